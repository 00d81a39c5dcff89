/*
 * Shows material rows in a RecyclerView. Each row's data sits at the same index across many
 * parallel lists handed in by the caller. The row count comes from the description list. Binding
 * reads quantity, alternate quantity, rate and item code at that index, and the getters hand back
 * the same list objects, so the caller sees every edit made here. Edits come in through addItem
 * and UpdatePallet, which replace one entry and refresh rows, and through each holder's delete
 * button, which removes the index from every list. The two typefaces are adapter fields loaded in
 * onCreateViewHolder and read by each new ViewHolder, so they must be set before a holder is
 * built.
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

public class OutputAdapter extends RecyclerView.Adapter<OutputAdapter.ViewHolder> {
    /**
     * Set on every onCreateViewHolder call and read by the ViewHolder constructor; both stay null
     * until the first holder is created.
     */
    Typeface Font,FontBold;
    /**
     * Scratch values shared by all rows: each bind overwrites DblRate, DblQty and DblSum, so they
     * only hold the numbers of the most recently bound row.
     */
    double DblQty=0,DblAltrQty=0,DblRate=0,DblSum=0;
    /**
     * Parallel lists: index i in each list describes the same row, so every list must stay at
     * least as long as ItemDesciption for binding and deletion to line up.
     */
    ArrayList<String>Item_MainRemnarkList,listvehicleNo ,listreason ,listprocesses,ItemDesciption,ItemRemark,Item_PalletNo,
            listaltUnit,listrequiredOnTime,listrequiredOnDate,listkCFlag,listunit;
    ArrayList<Float>ItemQty,listDblAltrQty,listDblRates,listnetRate,listDblConversionRation,listDbluOMRatio;
    ArrayList<Integer>listUnitId,listRUnitId,listAltUnitId,listpartyId,listitemId;
    ArrayList<String>listItemCode;
    Context context;
    /**
     * Keeps the caller's list objects as given, with no copy, so later changes made on either side
     * are seen by both.
     */
    public OutputAdapter(ArrayList<String> item_MainRemnarkList, ArrayList<String> listvehicleNo, ArrayList<String> listreason, ArrayList<String> listprocesses, ArrayList<String> itemDesciption, ArrayList<String> itemRemark, ArrayList<String> item_PalletNo,
                         ArrayList<String> listaltUnit, ArrayList<String> listrequiredOnTime, ArrayList<String> listrequiredOnDate, ArrayList<String> listkCFlag, ArrayList<String> listunit, ArrayList<Float> itemQty,
                         ArrayList<Float> listDblAltrQty, ArrayList<Float> listDblRates, ArrayList<Float> listnetRate, ArrayList<Float> listDblConversionRation, ArrayList<Float> listDbluOMRatio,
                         ArrayList<Integer> listUnitId, ArrayList<Integer> listRUnitId, ArrayList<Integer> listAltUnitId, ArrayList<Integer> listpartyId, ArrayList<Integer> listitemId, ArrayList<String> listItemCode, Context context) {
        this.Item_MainRemnarkList=item_MainRemnarkList;
        this.listvehicleNo=listvehicleNo;
        this.listreason=listreason;
        this.listprocesses=listprocesses;
        this.ItemDesciption=itemDesciption;
        this.ItemRemark=itemRemark;
        this.Item_PalletNo=item_PalletNo;
        this.listaltUnit=listaltUnit;
        this.listrequiredOnTime=listrequiredOnTime;
        this.listrequiredOnDate=listrequiredOnDate;
        this.listkCFlag=listkCFlag;
        this.listunit=listunit;
        this.ItemQty=itemQty;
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
        this.listItemCode =listItemCode;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        // The row count follows the description list alone; any other list read in
        // onBindViewHolder that is shorter makes binding throw.
        return ItemDesciption.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.outputiems_row, parent, false);
        // The fonts are loaded before the ViewHolder is constructed because its constructor
        // applies these fields; in the other order the first holder would get no custom font.
        Font= Typeface.createFromAsset(v.getContext().getAssets(), "DroidSerif-Regular.ttf");
        FontBold= Typeface.createFromAsset(v.getContext().getAssets(), "DroidSerif-Bold.ttf");
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int pos = position;
        // Only rows with a non-empty description get their fields filled in; the others stay
        // unfilled, as a removal notice here, during layout, would throw and remove no data.
        if (ItemDesciption.get(pos).length()>0) {
            // Float entries are unboxed and widened to double; for example, rate 12.5 and qty 4
            // give DblSum 50.0, shown as "₹ 50.0".
            DblRate = listDblRates.get(pos);
            DblQty = ItemQty.get(pos);
            DblSum = DblRate * DblQty;
            // The view held in txtDateReq shows the item code here, not a date.
            holder.txtDateReq.setText("" + listItemCode.get(pos));
            holder.txtQty.setText("" + String.valueOf(ItemQty.get(pos)));
            holder.txtAltrQty.setText("" + String.valueOf(listDblAltrQty.get(pos)));
            holder.txtRateReq.setText("" + String.valueOf(listDblRates.get(pos)));
            holder.txtAmount.setText("₹ " + DblSum);
            holder.lblTxtHeaderPart.setText(ItemDesciption.get(pos));
        }

    }

    /**
     * Like every getter below, this returns the live list rather than a copy, so edits made by the
     * caller, addItem, UpdatePallet or the delete button show in both places.
     */
    public ArrayList<String> getItem_listItemCode() {
        return listItemCode;
    }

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
     * Replaces the quantity at position while keeping the list length: position 2 with qty 5.0
     * drops index 2's old value and inserts 5.0 at index 2. The range notice then rebinds from
     * position onward, with ItemQty.size() passed as the item count.
     */
    public void addItem(int position,Float qty) {
        ItemQty.remove(position);
        ItemQty.add(position,qty);
        notifyItemChanged(position);
        notifyItemRangeChanged(position, ItemQty.size());
    }

    /**
     * Uses the same replace-then-refresh steps as addItem, for the pallet number; onBindViewHolder
     * does not read Item_PalletNo, so the rebinding leaves the shown text unchanged.
     */
    public void UpdatePallet(int position,String palletNo){
        Item_PalletNo.remove(position);
        Item_PalletNo.add(position,palletNo);
        notifyItemChanged(position);
        notifyItemRangeChanged(position, Item_PalletNo.size());
    }

    /**
     * Looks up the row's views once and wires the delete button and the amount-label watcher; as
     * an inner class it reaches the adapter's lists and fonts directly.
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

            // Labels get the bold face and value fields the regular one, both taken from the
            // adapter fields set just before this holder was created.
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

            // Removes the row from every parallel list
            ImgDeleteBtn .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time rather than bind time, so the index reflects earlier
                    // removals. It is RecyclerView.NO_POSITION (-1) when the holder has no
                    // position, which makes the first remove throw and the catch skip the rest.
                    int position = getAdapterPosition();
                    try {
                        listItemCode.remove(position);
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
                        // position is a primitive int, so these Integer lists use remove(int
                        // index) and drop the entry by index, not by value.
                        listUnitId.remove(position);
                        listRUnitId.remove(position);
                        listAltUnitId.remove(position);
                        listpartyId.remove(position);
                        listitemId.remove(position);
                        notifyItemRemoved(position);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Each change to the amount label's text is copied into ItemDesciption at this
            // holder's current position.
            lblTxtAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // getAdapterPosition returns -1 when the holder has no position, and set then
                    // throws.
                    ItemDesciption.set(getAdapterPosition(),charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


        }
    }
}
