/*
 * Shows one row per entry of a set of parallel lists in a RecyclerView: index i of every list
 * describes the same row, and the description list alone sets the row count. The constructor keeps
 * each list by reference, so the caller sees every removal or replacement made here, and the
 * getters hand the same lists back out. onCreateViewHolder loads two typefaces into adapter fields
 * before building a holder, whose constructor applies them to its views. onBindViewHolder shows
 * the date, quantities, rate and a rate-times-quantity amount. The holder's delete button drops
 * one index from all lists, while addItem and UpdatePallet replace a single entry in place.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

import java.util.ArrayList;

public class ReturnableAdapter extends RecyclerView.Adapter<ReturnableAdapter.ViewHolder>{
    /**
     * Parallel lists. Each needs one entry per row, in the same order as ItemDesciption, because
     * binding and deleting index every list by the same row position.
     */
    ArrayList<String> listvehicleNo,listreason,listprocesses,listaltUnit,listrequiredOnTime,listrequiredOnDate,listkCFlag,listunit;
    ArrayList<Float> listDblAltrQty,listDblRates,listnetRate,listDblConversionRation,listDbluOMRatio;
    ArrayList<Integer> listUnitId,listRUnitId,listAltUnitId,listpartyId,listitemId;
    Context context;
    /**
     * Assigned in onCreateViewHolder just before each holder is built. The ViewHolder constructor
     * reads them, so they must be loaded before that constructor runs.
     */
    Typeface Font,FontBold;

    ArrayList<String> Item_MainRemnarkList;

    ArrayList<String>
            ItemDesciption;

    ArrayList<String>
            ItemRemark;

    ArrayList<String>
            Item_PalletNo;

    ArrayList<Float>
            ItemQty;
    /**
     * Takes 23 lists plus a context and stores each reference as given. The lists must be of equal
     * length, because the delete button removes the same index from every one of them.
     */
    public ReturnableAdapter(ArrayList<String> Item_MainRemnarkList, ArrayList<String> listvehicleNo, ArrayList<String> listreason,
                             ArrayList<String>   listprocesses,ArrayList<String>   ItemDesciption, ArrayList<String>    ItemRemark,
                             ArrayList<String>   Item_PalletNo, ArrayList<String>    listaltUnit,ArrayList<String>   listrequiredOnTime,
                             ArrayList<String>   listrequiredOnDate,  ArrayList<String>
                                     listkCFlag, ArrayList<String> listunit,
                             ArrayList<Float>   ItemQty,
                             ArrayList<Float>   listDblAltrQty, ArrayList<Float>   listDblRates,
                             ArrayList<Float>   listnetRate, ArrayList<Float>   listDblConversionRation,
                             ArrayList<Float>   listDbluOMRatio,

                             ArrayList<Integer>   listUnitId, ArrayList<Integer>   listRUnitId,
                             ArrayList<Integer>   listAltUnitId, ArrayList<Integer>   listpartyId,
                             ArrayList<Integer>   listitemId
                                 , Context context){
        this.Item_MainRemnarkList=Item_MainRemnarkList;
        this.listvehicleNo=listvehicleNo;
        this.listreason=listreason;
        this.listprocesses=listprocesses;
        this.ItemDesciption=ItemDesciption;
        this.ItemRemark=ItemRemark;
        this.Item_PalletNo=Item_PalletNo;
        this.listaltUnit=listaltUnit;
        this.listrequiredOnTime=listrequiredOnTime;
        this.listrequiredOnDate=listrequiredOnDate;
        this.listkCFlag=listkCFlag;
        this.listunit=listunit;
        this.ItemQty=ItemQty;
        this.listDblAltrQty=listDblAltrQty;
        this.listDblRates=listDblRates;
        this.listnetRate=listnetRate;
        this.listDblConversionRation=listDblConversionRation;
        this.listDbluOMRatio=listDbluOMRatio;
        this.listUnitId=listUnitId;
        this.listRUnitId=listRUnitId;
        this.listAltUnitId=listAltUnitId;
        this.listpartyId=listpartyId;
        this.listitemId=listitemId;
        this.context=context;
    }


    /**
     * Scratch values shared by all binds. onBindViewHolder overwrites DblRate, DblQty and DblSum
     * for each row it fills, so they describe only the last filled row.
     */
    double DblQty = 0.0;
    double DblAltrQty = 0.0;
    double DblRate = 0.0;
    double DblSum = 0;
    @Override
    public int getItemCount() {
        // The row count follows the description list alone. Every list read in onBindViewHolder
        // needs at least this many entries, or binding a row throws IndexOutOfBoundsException.
        return ItemDesciption.size();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_row_list, parent, false);
        // Both typefaces are read from assets on every holder creation and are stored in fields
        // before the ViewHolder constructor runs, because that constructor applies them.
        Font = Typeface.createFromAsset(view.getContext().getAssets(),
                "DroidSerif-Regular.ttf");
        FontBold = Typeface.createFromAsset(view.getContext().getAssets(),
                "DroidSerif-Bold.ttf");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ReturnableAdapter.ViewHolder holder, int position) {
        // The row index is the bound position. Only rows with a non-empty description are filled
        // in; the others stay unfilled, as a removal notice here, during layout, would throw and
        // remove no data.
        final int position1 = position;

        if (ItemDesciption.get(position1).length() >0){

            // The amount is the float rate times the float quantity, widened to double. For
            // example, rate 12.5 and quantity 4 give 50.0, which is shown as "₹ 50.0".
            DblRate = listDblRates.get(position1);
            DblQty = ItemQty.get(position1);
            DblSum = DblRate * DblQty;

            holder.txtDateReq.setText("" + listrequiredOnDate.get(position1));
            holder.txtQty.setText("" + String.valueOf(ItemQty.get(position1)));
            holder.txtAltrQty.setText("" + String.valueOf(listDblAltrQty.get(position1)));
            holder.txtRateReq.setText("" + String.valueOf(listDblRates.get(position1)));
            holder.txtAmount.setText("₹ " +(DblSum));
            holder.lblTxtHeaderPart.setText(ItemDesciption.get(position1));
        }


    }


    /**
     * Each getter returns the adapter's own list, not a copy. A change made through it alters the
     * rows, and RecyclerView only shows that change after a notify call.
     */
    public ArrayList<String> getItem_MainRemnarkList() {
        return Item_MainRemnarkList;
    }
    public ArrayList<String> getListvehicleNo() {
        return listvehicleNo;
    }
    public ArrayList<String> getListreason() {
        return listreason;
    }
    public ArrayList<String> getListprocesses() {
        return listprocesses;
    }
    public ArrayList<String> getItemDesciption() {
        return ItemDesciption;
    }
    public ArrayList<String> getItemRemark() {
        return ItemRemark;
    }
    public ArrayList<String> getItem_PalletNo() {
        return Item_PalletNo;
    }
    public ArrayList<String> getListaltUnit() {
        return listaltUnit;
    }
    public ArrayList<String> getListrequiredOnTime() {
        return listrequiredOnTime;
    }
    public ArrayList<String> getListrequiredOnDate() {
        return listrequiredOnDate;
    }
    public ArrayList<String> getListkCFlag() {
        return listkCFlag;
    }
    public ArrayList<String> getListunit() {
        return listunit;
    }
    public ArrayList<Float> getItemQty() {
        return ItemQty;
    }
    public ArrayList<Float> getListDblAltrQty() {
        return listDblAltrQty;
    }
    public ArrayList<Float> getListDblRates() {
        return listDblRates;
    }
    public ArrayList<Float> getListnetRate() {
        return listnetRate;
    }
    public ArrayList<Float> getListDblConversionRation() {
        return listDblConversionRation;
    }
    public ArrayList<Float> getListDbluOMRatio() {
        return listDbluOMRatio;
    }
    public ArrayList<Integer> getListUnitId() {
        return listUnitId;
    }
    public ArrayList<Integer> getListRUnitId() {
        return listRUnitId;
    }
    public ArrayList<Integer> getListAltUnitId() {
        return listAltUnitId;
    }
    public ArrayList<Integer> getListpartyId() {
        return listpartyId;
    }
    public ArrayList<Integer> getListitemId() {
        return listitemId;
    }

    /**
     * Replaces the quantity at position rather than inserting one: it removes and re-adds at the
     * same index, so the list length, and with it the row alignment, is unchanged. A position
     * outside the list makes remove throw IndexOutOfBoundsException before anything is notified.
     * The two notifications ask RecyclerView to rebind that row and the rows after it.
     */
    public void addItem(int position, Float lQty) {


        ItemQty.remove(position);
        ItemQty.add(position, lQty);

        notifyItemChanged(position);
        notifyItemRangeChanged(position, ItemQty.size());

    }
    /**
     * Uses the same in-place replacement as addItem, for the pallet list. The length is kept so
     * that this list stays aligned with the others.
     */
    public void UpdatePallet(int position, String Pallent) {
        Item_PalletNo.remove(position);
        Item_PalletNo.add(position, Pallent);

        notifyItemChanged(position);
        notifyItemRangeChanged(position, Item_PalletNo.size());

    }


    /**
     * Looks up the row views once, applies the fonts held by the adapter, and wires the delete
     * button and the amount label's watcher.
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
        private TextView
                txtQty;
        private TextView
                txtAltrQty;
        private TextView
                txtRateReq;
        private TextView
                txtAmount;
        public ViewHolder(View itemView) {
            super(itemView);

            lblTxtHeaderPart = (TextView)itemView.findViewById(R.id.lbl_txt_Header_part);
            ImgDeleteBtn = (ImageView)itemView.findViewById(R.id.minus);
            relativeLayout1 = (LinearLayout)itemView.findViewById(R.id.relativeLayout1);
            lblTxtDateReq = (TextView)itemView.findViewById(R.id.lbl_txt_Date_Req);
            lblTxtQty = (TextView)itemView.findViewById(R.id.lbl_txt_Qty);
            lblTxtAltrQty = (TextView)itemView.findViewById(R.id.lbl_txt_Altr_Qty);
            lblTxtRateReq = (TextView)itemView.findViewById(R.id.lbl_txt_Rate_Req);
            lblTxtAmount = (TextView)itemView.findViewById(R.id.lbl_txt_Amount);
            relativeLayout12 = (LinearLayout)itemView.findViewById(R.id.relativeLayout12);
            txtDateReq = (TextView)itemView.findViewById(R.id.txt_Date_Req);
            txtQty = (TextView)itemView.findViewById(R.id.txt_Qty);
            txtAltrQty = (TextView)itemView.findViewById(R.id.txt_Altr_Qty);
            txtRateReq = (TextView)itemView.findViewById(R.id.txt_Rate_Req);
            txtAmount = (TextView)itemView.findViewById(R.id.txt_Amount);

            // Labels get the bold face and values the regular one. Both fields were filled in
            // onCreateViewHolder just before this constructor ran.
            lblTxtHeaderPart.setTypeface(FontBold);
            lblTxtDateReq.setTypeface(FontBold);
            lblTxtQty.setTypeface(FontBold);
            lblTxtAltrQty.setTypeface(FontBold);
            lblTxtRateReq.setTypeface(FontBold);
            lblTxtAmount.setTypeface(FontBold);

            txtDateReq.setTypeface(Font);
            txtQty.setTypeface(Font);
            txtAltrQty.setTypeface(Font);
            txtRateReq.setTypeface(Font);
            txtAmount.setTypeface(Font);
            ImgDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's current adapter position rather than a position captured
                    // at bind time, so after earlier removals it still names this row. Because
                    // position is an int, remove picks the by-index overload even on the Integer
                    // lists, so it does not remove by value. The same index comes out of all 23
                    // lists in turn to keep them aligned. NO_POSITION (-1) or an index past the
                    // end throws IndexOutOfBoundsException, which is caught and logged.
                    int position = getAdapterPosition();
                    try{
                        Item_MainRemnarkList.remove(position);
                        listvehicleNo.remove(position);
                        listreason.remove(position);
                        listprocesses.remove(position);
                        ItemDesciption.remove(position);
                        ItemRemark.remove(position);
                        Item_PalletNo.remove(position);
                        listaltUnit.remove(position);
                        listrequiredOnTime.remove(position);
                        listrequiredOnDate.remove(position);
                        listkCFlag.remove(position);
                        listunit.remove(position);
                        ItemQty.remove(position);
                        listDblAltrQty.remove(position);
                        listDblRates.remove(position);
                        listnetRate.remove(position);
                        listDblConversionRation.remove(position);
                        listDbluOMRatio.remove(position);
                        listUnitId.remove(position);
                        listRUnitId.remove(position);
                        listAltUnitId.remove(position);
                        listpartyId.remove(position);
                        listitemId.remove(position);

                        // Reports only this row as removed, so RecyclerView shifts the rows below
                        // up, and their adapter positions drop by one.
                        notifyItemRemoved(position);
                    }catch(IndexOutOfBoundsException e){
                        e.printStackTrace();
                    }

                }
            });
            // Each change to the amount label's text is written into the description list at the
            // holder's current position. Since onBindViewHolder fills a row only when its
            // description is non-empty, an empty label text leaves that row unfilled on its next
            // bind.
            lblTxtAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ItemDesciption.set(getAdapterPosition(),charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }


    }
}
