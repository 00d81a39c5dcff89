/*
 * Shows output items in a RecyclerView, one card per item with its part name as header, item code,
 * quantity and alternate quantity to two decimals, and lets the user delete a card with its minus
 * icon. Fonts are loaded when a holder is created and kept in fields that binding then applies, so
 * binding relies on RecyclerView creating the holder first. The list passed in is held by
 * reference, so deletes change the caller's list and getallrecords hands that same list back.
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

public class NewoutputAdapter extends RecyclerView.Adapter<NewoutputAdapter.ViewHolder> {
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
    Getoutputlist checkList;
    ArrayList<String> ItemQty;

    Typeface FontBold, FontExtraBold, Font;
    private Context context;
    private List<Getoutputlist> objects;


    /**
     * Keeps the given list by reference; nothing is copied or checked, so a null list fails on the
     * first getItemCount.
     */
    public NewoutputAdapter(Context context, List<Getoutputlist> objects) {

        this.context = context;
        this.objects = objects;
    }

    @Override
    public NewoutputAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fonts are reloaded from assets for every new holder and overwrite the shared fields.
        Font = Typeface.createFromAsset(parent.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.output_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final NewoutputAdapter.ViewHolder holder, int position) {

        ////////////////typeface for view//////////////////////////////////////////////////////////////////////////////
       final int adapterPosition = position;
        // checkList and ItemQty are fields, so they hold whatever row was bound last; ItemQty is
        // replaced by a new empty list on every bind.
        checkList = objects.get(position);
        ItemQty = new ArrayList<String>();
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

       // Uses the default locale, so 3.5 shows as "3.50", or "3,50" where the locale uses a
       // decimal comma.
       String altQty = String.format("%.2f", checkList.getAltQty());
        holder.txtDateReq.setText(""+checkList.getItemCode());
        holder.txtQty.setText(""+checkList.getQty());
        holder.txtAltrQty.setText(altQty);
        holder.txtAmount.setText(checkList.getPartName());
        holder.lblTxtHeaderPart.setText(checkList.getPartName());

        // The listener captures the position from this bind; after the removal, the notify calls
        // refresh the list so the remaining rows rebind with their new positions.
        holder.ImgDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    objects.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    notifyDataSetChanged();
                    notifyItemRangeChanged(adapterPosition, objects.size());

                } catch (IndexOutOfBoundsException aie) {
                    aie.printStackTrace();
                }

            }
        });

    }
    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Returns the list from the latest bind, not one kept per row.
     */
    public ArrayList<String> getItemQty() {
        return ItemQty;
    }
    /**
     * Same list object the constructor received, including any deletions made through the row
     * buttons.
     */
    public List<Getoutputlist> getallrecords() {
        return objects;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for a row at the
     * same position and otherwise creates a new one through onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Looks up the row views once when the holder is created, so binding only sets text and fonts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView lblTxtHeaderPart, txtDateReq, txtQty, txtAltrQty, txtRateReq, txtAmount;
        private TextView lblTxtDateReq, lblTxtQty, lblTxtAltrQty, lblTxtRateReq, lblTxtAmount;
        private LinearLayout relativeLayout1, relativeLayout12;
        private ImageView ImgDeleteBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            lblTxtHeaderPart = (TextView) itemView.findViewById(R.id.lbl_txt_Header_part);
            ImgDeleteBtn = (ImageView) itemView.findViewById(R.id.minus);
            relativeLayout1 = (LinearLayout) itemView.findViewById(R.id.relativeLayout1);
            lblTxtDateReq = (TextView) itemView.findViewById(R.id.lbl_txt_Date_Req);
            lblTxtQty = (TextView) itemView.findViewById(R.id.lbl_txt_Qty);
            lblTxtAltrQty = (TextView) itemView.findViewById(R.id.lbl_txt_Altr_Qty);
            lblTxtRateReq = (TextView) itemView.findViewById(R.id.lbl_txt_Rate_Req);
            lblTxtAmount = (TextView) itemView.findViewById(R.id.lbl_txt_Amount);
            relativeLayout12 = (LinearLayout) itemView.findViewById(R.id.relativeLayout12);
            txtDateReq = (TextView) itemView.findViewById(R.id.txt_Date_Req);
            txtQty = (TextView) itemView.findViewById(R.id.txt_Qty);
            txtAltrQty = (TextView) itemView.findViewById(R.id.txt_Altr_Qty);
            txtRateReq = (TextView) itemView.findViewById(R.id.txt_Rate_Req);
            txtAmount = (TextView) itemView.findViewById(R.id.txt_Amount);

        }


    }
}
