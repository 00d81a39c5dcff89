/*
 * Shows material input rows stored as two dozen parallel lists, one value per row at the same
 * index, and keeps those lists in step when a row is deleted. getItemCount takes the row count
 * from ItemDesciption, and onBindViewHolder reads code, quantity, alternate quantity and rate at
 * the bound index and shows the amount as rate times quantity. addItem and UpdatePallet replace
 * one value in place and redraw from that row onward. onCreateViewHolder must set the shared fonts
 * before building the holder, because the holder's constructor applies them. The getters hand back
 * the lists given to the constructor, so callers see every deletion and edit.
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

public class InputAdapter extends RecyclerView.Adapter<InputAdapter.ViewHolder> {

    /**
     * Scratch values shared by all binds; each bind overwrites DblQty, DblRate and DblSum.
     */
    double DblQty = 0.00, DblAltrQty = 0.00, DblRate = 0.00, DblSum = 0.00;
    Typeface Font, FontBold;
    /**
     * Each list holds one value per row. Every list must be at least as long as ItemDesciption,
     * because binding and deleting index them all at the row's position.
     */
    ArrayList<String> Item_MainRemnarkList, listvehicleNo, listreason,
            listprocesses, ItemDesciption, ItemRemark, Item_PalletNo,
            listaltUnit, listrequiredOnTime, listrequiredOnDate, listkCFlag,
            listunit, listItemCode;
    ArrayList<Float> ItemQty, listDblAltrQty, listDblRates, listnetRate,
            listDblConversionRation, listDbluOMRatio;
    ArrayList<Integer> listUnitId, listRUnitId, listAltUnitId, listpartyId,
            listitemId;
    Context context;

    /**
     * Keeps the caller's list references as given, so the adapter and the caller share the same
     * lists.
     */
    public InputAdapter(ArrayList<String> ItemMainRemnarkList,
                        ArrayList<String> listvehicleNo, ArrayList<String> listreason,
                        ArrayList<String> listprocesses, ArrayList<String> ItemDesciption,
                        ArrayList<String> ItemRemark, ArrayList<String> ItemPalletNo,
                        ArrayList<String> listaltUnit, ArrayList<String> listrequiredOnTime,
                        ArrayList<String> listrequiredOnDate, ArrayList<String> listkCFlag,
                        ArrayList<String> listunit, ArrayList<Float> ItemQty,
                        ArrayList<Float> listDblAltrQty, ArrayList<Float> listDblRates,
                        ArrayList<Float> listnetRate,
                        ArrayList<Float> listDblConversionRation,
                        ArrayList<Float> listDbluOMRatio, ArrayList<Integer> listUnitId,
                        ArrayList<Integer> listRUnitId, ArrayList<Integer> listAltUnitId,
                        ArrayList<Integer> listpartyId, ArrayList<Integer> listitemId,
                        ArrayList<String> listItemCode, Context context) {
        this.Item_MainRemnarkList = ItemMainRemnarkList;
        this.listvehicleNo = listvehicleNo;
        this.listreason = listreason;
        this.listprocesses = listprocesses;
        this.ItemDesciption = ItemDesciption;
        this.ItemRemark = ItemRemark;
        this.Item_PalletNo = ItemPalletNo;
        this.listaltUnit = listaltUnit;
        this.listrequiredOnTime = listrequiredOnTime;
        this.listrequiredOnDate = listrequiredOnDate;
        this.listkCFlag = listkCFlag;
        this.listunit = listunit;
        this.ItemQty = ItemQty;
        this.listDblAltrQty = listDblAltrQty;
        this.listDblRates = listDblRates;
        this.listnetRate = listnetRate;
        this.listDblConversionRation = listDblConversionRation;
        this.listDbluOMRatio = listDbluOMRatio;
        this.listUnitId = listUnitId;
        this.listRUnitId = listRUnitId;
        this.listAltUnitId = listAltUnitId;
        this.listpartyId = listpartyId;
        this.listitemId = listitemId;
        this.listItemCode = listItemCode;
        this.context = context;
    }

    @Override
    public int getItemCount() {

        // The row count follows ItemDesciption alone; the lengths of the other lists are not
        // checked.
        return ItemDesciption.size();

    }

    @Override
    public InputAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.input_item_row, parent, false);
        // The fonts are stored in adapter fields before the ViewHolder is built, because its
        // constructor reads Font and FontBold. Swapping this order would hand the first holder
        // null typefaces and each later holder the previous ones.
        Font = Typeface.createFromAsset(view.getContext().getAssets(),
                "DroidSerif-Regular.ttf");
        FontBold = Typeface.createFromAsset(view.getContext().getAssets(),
                "DroidSerif-Bold.ttf");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InputAdapter.ViewHolder holder, int position) {
        // The bound position is the index into every list.
        int currentPosition = position;
        // Only rows with a non-empty description are filled in; the others stay unfilled, as a
        // removal notice here, during layout, would throw and remove no data. A null description
        // throws NullPointerException here.
        if(ItemDesciption.get(currentPosition).length()>0)
        {
            DblRate = listDblRates.get(currentPosition);
            DblQty = ItemQty.get(currentPosition);
            // The Float values unbox and widen to double before multiplying; e.g. rate 12.5 and
            // quantity 4 give 50.0, shown as "₹ 50.00".
            DblSum = DblRate * DblQty;
            String Currency = String.format("%.2f", DblSum);
            holder.txtDateReq.setText(listItemCode.get(currentPosition)+"");
            // String.valueOf on a Float always prints a fractional part, so a quantity of 4 shows
            // as "4.0".
            holder.txtQty.setText(String.valueOf(ItemQty.get(currentPosition))+ "");
            holder.txtAltrQty.setText(String.valueOf(listDblAltrQty.get(currentPosition))+ "");
            holder.txtRateReq.setText(String.valueOf(listDblRates.get(currentPosition))+ "");
            holder.txtAmount.setText("\u20B9" + " " +  Currency);
            holder.lblTxtHeaderPart.setText(ItemDesciption.get(currentPosition));
        }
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
     * Replaces the quantity at an existing index and leaves the list length unchanged; e.g.
     * ItemQty [2.0, 5.0, 7.0] with addItem(1, 3f) becomes [2.0, 3.0, 7.0]. A position outside the
     * list throws from remove before anything changes.
     */
    public void addItem(int position,Float qty) {

        ItemQty.remove(position);
        ItemQty.add(position,qty);
        notifyItemChanged(position);
        // Marks the changed row and every row after it for redrawing.
        notifyItemRangeChanged(position,
                ItemQty.size());
    }

    /**
     * Uses the same replace-in-place steps as addItem on Item_PalletNo, so the position must be an
     * existing index.
     */
    public void UpdatePallet(int position,String PalletName) {

        Item_PalletNo.remove(position);
        Item_PalletNo.add(position,PalletName);
        notifyItemChanged(position);
        notifyItemRangeChanged(position,
                Item_PalletNo.size());
    }

    /**
     * Built once per row view. It looks up the views, styles them with the adapter's current
     * fonts, and attaches delete and text-change listeners that act on the holder's live adapter
     * position.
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
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current index, or -1 when the holder is
                    // not bound; ArrayList.remove(-1) then throws and the catch prints it.
                    int currentPosition = getAdapterPosition();
                    // If one list is shorter and throws partway, the lists already shortened stay
                    // shortened and no removal is notified.
                    try {

                        // All 24 lists lose their entry at this index so the lists stay aligned.
                        // Because the argument is an int, remove on the Integer lists removes by
                        // index, not by value.
                        listItemCode.remove(currentPosition);
                        Item_MainRemnarkList.remove(currentPosition);
                        listvehicleNo.remove(currentPosition);
                        listreason.remove(currentPosition);
                        listprocesses.remove(currentPosition);
                        ItemDesciption.remove(currentPosition);
                        ItemRemark.remove(currentPosition);
                        Item_PalletNo.remove(currentPosition);
                        listaltUnit.remove(currentPosition);
                        listrequiredOnTime.remove(currentPosition);
                        listrequiredOnDate.remove(currentPosition);
                        listkCFlag.remove(currentPosition);
                        listunit.remove(currentPosition);
                        ItemQty.remove(currentPosition);

                        listDblAltrQty.remove(currentPosition);
                        listDblRates.remove(currentPosition);
                        listnetRate.remove(currentPosition);
                        listDblConversionRation.remove(currentPosition);
                        listDbluOMRatio.remove(currentPosition);
                        listUnitId.remove(currentPosition);
                        listRUnitId.remove(currentPosition);
                        listAltUnitId.remove(currentPosition);
                        listpartyId.remove(currentPosition);
                        listitemId.remove(currentPosition);

                        // Signals only this row's removal, so RecyclerView moves the later rows up
                        // one position without rebinding them.
                        notifyItemRemoved(currentPosition);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Each change to the amount label's text is copied into ItemDesciption at this row's
            // position. That value serves as the row header and drives the non-empty check in
            // onBindViewHolder.
            lblTxtAmount.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // If the holder is not bound, getAdapterPosition returns -1 and set throws
                    // IndexOutOfBoundsException, which nothing here catches.
                    ItemDesciption.set(getAdapterPosition(), s.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }
    }
}
