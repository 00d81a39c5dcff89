/*
 * Shows a list of Getoutputlist records in a RecyclerView, one output_row per record, with the
 * item code, quantity, alternate quantity and part name in labelled text fields. The adapter keeps
 * the caller's list itself, and getallrecords returns that same list, so a removal made from a row
 * changes the caller's data. onCreateViewHolder loads the typefaces that onBindViewHolder applies,
 * so binding relies on a holder having been created first. Each row's delete icon is hidden, and
 * its click handler removes the bound record and refreshes the list.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.Getoutputlist;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

import java.util.ArrayList;
import java.util.List;

public class FinaloutputAdapter extends RecyclerView.Adapter<FinaloutputAdapter.ViewHolder> {

    String LstrPicture = "";
    String lStrRemark = "";
    String lStrSignature = "";
    String lStrEmployeeImage = "";
    String lStrSSS = "";
    String lStrEdtQty = "";
    double DblQty = 0.0;
    double DblAltrQty = 0.0;
    double DblRate = 0.0;
    double DblSum = 0.0;
    private Context context;
    Typeface Font;
    Typeface FontBold;
    Typeface FontExtraBold;
    /**
     * Replaced by a new empty list on every bind, so getItemQty returns whatever list the most
     * recent bind created.
     */
    ArrayList<String> ItemQty;
    /**
     * Holds the record of the most recently bound row; one field is shared by all rows rather than
     * kept per holder.
     */
    Getoutputlist checkList;
    private List<Getoutputlist> outputList;

    /**
     * The list is stored by reference, not copied, and getItemCount reads its size on each call.
     */
    public FinaloutputAdapter(Context mCtx, List<Getoutputlist> outputList) {
        this.context = mCtx;
        this.outputList = outputList;

    }

    /**
     * The three typeface fields are loaded from assets again on every holder creation, and
     * FontBold and FontExtraBold come from the same font file.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        Font = Typeface.createFromAsset(parent.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");

        // attachToRoot is false because RecyclerView adds the row to its parent itself; attaching
        // here as well would add it twice.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.output_row, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /**
     * Every position is its own view type, so a recycled holder is reused only for the same
     * position, and onCreateViewHolder runs once for each distinct position shown.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids equal positions, so a record's id changes once an earlier record is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        checkList = outputList.get(position);
        ItemQty = new ArrayList<>();

        holder.lblTxtHeaderPart.setTypeface(FontBold);
        holder.lblTxtDateReq.setTypeface(FontBold);
        holder.lblTxtQty.setTypeface(FontBold);
        holder.lblTxtAltrQty.setTypeface(FontBold);
        holder.lblTxtRateReq.setTypeface(FontBold);
        holder.lblTxtAmount.setTypeface(FontBold);
        holder.txtDateReq.setTypeface(Font);
        holder.txtQty.setTypeface(Font);
        holder.txtAltrQty.setTypeface(Font);
        holder.txtRateReq.setTypeface(Font);
        holder.txtAmount.setTypeface(Font);
        // The empty-string prefix turns non-String values into text; the item code goes in the
        // date field, and the part name fills both the header and the amount field.
        holder.txtDateReq.setText("" + checkList.getItemCode());
        holder.txtQty.setText("" + checkList.getQty());
        holder.txtAltrQty.setText("" + checkList.getAltQty());
        holder.txtAmount.setText(checkList.getPartName());
        holder.lblTxtHeaderPart.setText(checkList.getPartName());
        // Hidden on every bind, so the listener below runs only if the icon is made visible again
        // elsewhere.
        holder.ImgDeleteBtn.setVisibility(View.GONE);
        holder.ImgDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the position captured when the row was bound, not the row's current one.
                // With three records and a captured position of 2, an earlier removal leaves two
                // records, so remove(2) throws and the catch below leaves the list unchanged.
                int currentPosition = position;
                try {
                    outputList.remove(currentPosition);
                    // notifyItemRemoved animates the removal, notifyDataSetChanged rebinds every
                    // row so each captures a fresh position, and notifyItemRangeChanged marks the
                    // rows from the removed index on.
                    FinaloutputAdapter.this.notifyItemRemoved(currentPosition);
                    FinaloutputAdapter.this.notifyDataSetChanged();
                    FinaloutputAdapter.this.notifyItemRangeChanged(currentPosition, outputList.size());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return outputList.size();
    }

    public ArrayList<String> getItemQty() {
        return ItemQty;
    }

    /**
     * Returns the live list, including any removals made through the rows.
     */
    public List<Getoutputlist> getallrecords() {
        return outputList;
    }

    /**
     * Looks up each view once per inflated row so binds do not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView lblTxtHeaderPart;
        private ImageView ImgDeleteBtn;
        private LinearLayout relativeLayout1;
        private TextView lblTxtDateReq;
        private TextView lblTxtQty;
        private TextView lblTxtAltrQty;
        private TextView lblTxtRateReq;
        private TextView lblTxtAmount;
        private LinearLayout relativeLayout12;
        private TextView txtDateReq;
        private TextView txtQty;
        private TextView txtAltrQty;
        private TextView txtRateReq;
        private TextView txtAmount;


        public ViewHolder(View itemView) {
            super(itemView);

            lblTxtHeaderPart = itemView.findViewById(R.id.lbl_txt_Header_part);
            ImgDeleteBtn = itemView.findViewById(R.id.minus);
            relativeLayout1 = itemView.findViewById(R.id.relativeLayout1);
            lblTxtDateReq = itemView.findViewById(R.id.lbl_txt_Date_Req);
            lblTxtQty = itemView.findViewById(R.id.lbl_txt_Qty);
            lblTxtAltrQty = itemView.findViewById(R.id.lbl_txt_Altr_Qty);
            lblTxtRateReq = itemView.findViewById(R.id.lbl_txt_Rate_Req);
            lblTxtAmount = itemView.findViewById(R.id.lbl_txt_Amount);
            relativeLayout12 = itemView.findViewById(R.id.relativeLayout12);
            txtDateReq = itemView.findViewById(R.id.txt_Date_Req);
            txtQty = itemView.findViewById(R.id.txt_Qty);
            txtAltrQty = itemView.findViewById(R.id.txt_Altr_Qty);
            txtRateReq = itemView.findViewById(R.id.txt_Rate_Req);
            txtAmount = itemView.findViewById(R.id.txt_Amount);
        }
    }
}
