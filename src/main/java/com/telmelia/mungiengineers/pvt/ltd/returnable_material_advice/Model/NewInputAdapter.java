/*
 * Binds a list of GetInputlist entries to RecyclerView rows, showing each entry's part name, item
 * code, quantity, alternate quantity, rate and a computed amount, with a delete button per row.
 * The adapter keeps the list reference it is given, so deleting a row changes the caller's list as
 * well, and getallrecords hands that same list back. onCreateViewHolder loads fonts into adapter
 * fields that onBindViewHolder then applies; a holder must exist before it is bound, so the fonts
 * are set by then.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

import java.util.ArrayList;
import java.util.List;

public class NewInputAdapter extends RecyclerView.Adapter<NewInputAdapter.ViewHolder> {
    /**
     * Holds the entry bound most recently; every bind overwrites it, so it does not belong to any
     * one row.
     */
    GetInputlist checkList;
    private List<GetInputlist> inputList;
    private Context context;
    Typeface Font, FontBold, FontExtraBold;
    String LstrPicture = "";
    String lStrRemark = "";
    String lStrSignature = "";
    String lStrEmployeeImage = "";
    String lStrSSS = "";
    String lStrEdtQty = "";
    double DblQty = 0;
    double DblAltrQty = 0;
    double DblRate = 0;
    double DblSum = 0;

    ArrayList<String> ItemQty;

    /**
     * Stores the caller's list without copying it, so later changes by either side affect the same
     * list.
     */
    public NewInputAdapter(Context context, List<GetInputlist> inputList) {
        this.context = context;
        this.inputList = inputList;
    }

    @Override
    public NewInputAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {


        // Fonts are read from the app's assets each time a holder is created and kept in fields
        // shared by all rows; FontBold and FontExtraBold load the same file.
        Font = Typeface.createFromAsset(parent.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        // attachToRoot is false because RecyclerView attaches the row view to its parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.input_item_row, parent, false);
        NewInputAdapter.ViewHolder viewHolder = new NewInputAdapter.ViewHolder(v);



        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NewInputAdapter.ViewHolder holder, final int position) {
        checkList = inputList.get(position);
        // A new empty list replaces ItemQty on every bind and nothing here adds to it, so
        // getItemQty returns the empty list made by the latest bind.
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


        DblRate = checkList.getRate();
        DblQty = checkList.getQty();
        // The amount is rate times quantity in double arithmetic: rate 12.5 and quantity 4 give
        // 50.0, which is shown as the rupee sign followed by 50.00.
        DblSum = DblRate * DblQty;

        // %.2f rounds to two decimals using the default locale, so the decimal separator follows
        // the device's settings.
        String lStrsum=String.format("%.2f", DblSum);
        String lStrAltQty=String.format("%.2f", checkList.getAltQty());

        // The Date_Req view shows the item code; quantity and rate are turned into text by string
        // concatenation, so they print unrounded, such as 4.0.
        holder.txtDateReq.setText("" + checkList.getItemCode());
        holder.txtQty.setText("" + checkList.getQty());
        holder.txtAltrQty.setText( lStrAltQty);
        holder.txtRateReq.setText("" + checkList.getRate());
        holder.txtAmount.setText("\u20B9 " + lStrsum);
        holder.lblTxtHeaderPart.setText(checkList.getPartName());

        holder.ImgDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler uses the position passed to this bind call, captured when the
                // row was bound.
                int pos = position;
                try{
                    // The entry is removed from the shared list before the notify calls, so the
                    // item count they read already reflects the deletion; an index outside the
                    // list is caught and only printed.
                    inputList.remove(pos);
                    notifyItemRemoved(pos);
                    notifyDataSetChanged();
                    notifyItemRangeChanged(pos, inputList.size());
                }catch (IndexOutOfBoundsException e){
                    e.printStackTrace();
                }

            }
        });
        }

        @Override
        public int getItemCount () {
            return inputList.size();
        }

        @Override
        public int getItemViewType ( int position){
            // Returning the position makes every row its own view type, so RecyclerView reuses a
            // row view only for the position it was created for.
            return position; // Enables a ViewHolder to know its own position
        }

        @Override
        public long getItemId ( int position){
            return position; // Enables to get Position of ViewHolder
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView lblTxtDateReq, txtDateReq, lblTxtQty, txtQty, lblTxtAltrQty, txtAltrQty, lblTxtRateReq, txtRateReq, lblTxtAmount, txtAmount, lblTxtHeaderPart;
            private ImageView ImgDeleteBtn;
            private LinearLayout relativeLayout1, relativeLayout12;


            /**
             * Looks up each label and value view once per row, so binding does not search the
             * layout again.
             */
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

        /**
         * Returns the adapter's live list, including any deletions made through the row buttons.
         */
        public List<GetInputlist> getallrecords(){
            return inputList;
        }



        public ArrayList<String> getItemQty(){
            return ItemQty;
        }


}
