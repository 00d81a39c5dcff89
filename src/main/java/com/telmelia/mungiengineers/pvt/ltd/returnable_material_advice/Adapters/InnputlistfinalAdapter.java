/*
 * Shows a list of GetInputlist entries as rows of item code, quantity, alternate quantity, rate
 * and an amount equal to rate times quantity, and lets the user drop a row with its minus button.
 * onCreateViewHolder loads the fonts into shared fields and inflates the row. onBindViewHolder
 * styles the row and fills it from the entry at its position. The delete listener edits the same
 * list passed to the constructor, so the caller's list and getallrecords both reflect each
 * removal.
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

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetInputlist;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

import java.util.ArrayList;
import java.util.List;

public class InnputlistfinalAdapter extends RecyclerView.Adapter<InnputlistfinalAdapter.ViewHolder> {

    /**
     * Holds the entry bound most recently; each bind overwrites it, so it does not follow any one
     * row.
     */
    GetInputlist checkList;
    /**
     * Replaced by a new empty list on every bind and returned as is by getItemQty.
     */
    ArrayList<String> ItemQty;
    private List<GetInputlist> checkLists;
    private Context context;
    String LstrPicture = "", lStrRemark = "", lStrSignature = "", lStrEmployeeImage = "", lStrSSS = "", lStrEdtQty = "";
    double DblQty = 0.00, DblAltrQty = 0.00, DblRate = 0.00, DblSum = 0.00;
    Typeface Font, FontBold, FontExtraBold;

    public InnputlistfinalAdapter(Context context, List<GetInputlist> checkLists) {
        this.context = context;
        this.checkLists = checkLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fonts are loaded from assets on each holder creation into fields that onBindViewHolder
        // reads, so binding relies on a holder having been created first. FontExtraBold loads the
        // same file as FontBold.
        Font = Typeface.createFromAsset(parent.getContext()
                .getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext()
                .getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext()
                .getAssets(), "DroidSerif-Bold.ttf");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.final_inout_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id shifts when an earlier row is removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for a row at
        // the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        checkList = checkLists.get(position);
        ItemQty = new ArrayList<>();
        // Every bind hides the part-name header and shows the delete button, so the header text
        // set below stays hidden.
        holder.lblTxtHeaderPart.setVisibility(View.GONE);
        holder.ImgDeleteBtn.setVisibility(View.VISIBLE);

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

        DblRate = checkList.getRate();
        DblQty = checkList.getQty();
        // Amount is rate times quantity; e.g. rate 12.5 and quantity 4 give 50.0, shown as "₹
        // 50.00".
        DblSum = DblRate * DblQty;

        String changedValue = String.format("%.2f", DblSum);
        // Only the alternate quantity and the amount are rounded to two decimals; quantity and
        // rate are shown through plain string concatenation.
        String getCurrentAltQty= String.format("%.2f",checkList.getAltQty());

        holder.txtDateReq.setText(checkList.getItemCode()+"");
        holder.txtQty.setText(checkList.getQty()+"");
        holder.txtAltrQty.setText(getCurrentAltQty+"");
        holder.txtRateReq.setText(checkList.getRate()+"");
        holder.txtAmount.setText("\u20B9" + " " + changedValue);
        holder.lblTxtHeaderPart.setText(checkList.getPartName());

        holder.ImgDeleteBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the position this row was bound with, captured by the listener, not the
                // holder's current adapter position.
                int currentPosition = position;
                try {
                    // Removing here also shortens the caller's list. An index past the end raises
                    // IndexOutOfBoundsException, which is caught and only printed, leaving the
                    // list unchanged.
                    checkLists.remove(currentPosition);
                    notifyItemRemoved(currentPosition);
                    notifyDataSetChanged();
                    // After the removal notice and a full refresh, the rows from the removed index
                    // to the end are marked changed so they rebind with their new positions.
                    notifyItemRangeChanged(currentPosition,
                            checkLists.size());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return checkLists.size();
    }

    /**
     * Returns the list created during the latest bind, not one kept per row.
     */
    public ArrayList<String> getItemQty() {
        return ItemQty;
    }

    /**
     * Returns the live list, including every deletion made through the rows.
     */
    public List<GetInputlist> getallrecords() {
        return checkLists;
    }

    /**
     * Looks up each view of final_inout_row once per holder; fonts and text are applied later in
     * onBindViewHolder.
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


        public ViewHolder(View view) {
            super(view);

            lblTxtHeaderPart = (TextView) view.findViewById(R.id.lbl_txt_Header_part);
            ImgDeleteBtn = (ImageView) view.findViewById(R.id.minus);
            relativeLayout1 = (LinearLayout) view.findViewById(R.id.relativeLayout1);
            lblTxtDateReq = (TextView) view.findViewById(R.id.lbl_txt_Date_Req);
            lblTxtQty = (TextView) view.findViewById(R.id.lbl_txt_Qty);
            lblTxtAltrQty = (TextView) view.findViewById(R.id.lbl_txt_Altr_Qty);
            lblTxtRateReq = (TextView) view.findViewById(R.id.lbl_txt_Rate_Req);
            lblTxtAmount = (TextView) view.findViewById(R.id.lbl_txt_Amount);
            relativeLayout12 = (LinearLayout) view.findViewById(R.id.relativeLayout12);

            txtDateReq = (TextView) view.findViewById(R.id.txt_Date_Req);
            txtQty = (TextView) view.findViewById(R.id.txt_Qty);
            txtAltrQty = (TextView) view.findViewById(R.id.txt_Altr_Qty);
            txtRateReq = (TextView) view.findViewById(R.id.txt_Rate_Req);
            txtAmount = (TextView) view.findViewById(R.id.txt_Amount);
        }

    }


}
