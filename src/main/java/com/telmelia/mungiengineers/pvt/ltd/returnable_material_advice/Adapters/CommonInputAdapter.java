/*
 * Shows a list of InputComponent items as editable rows in a RecyclerView, where each row shows an
 * item code, quantity, alternate quantity, rate and an amount of rate times quantity.
 * onBindViewHolder fills a row's views from its item, then attaches text watchers that parse the
 * quantity and rate boxes back into that item. Once the user has tapped the plain quantity or rate
 * label to edit it, the watchers also recompute the shown values through Calculation and
 * RateCalculation. A details icon opens a dialog whose boxes write challan quantities, thickness,
 * length, width and remarks into the item, and a delete icon removes the row. The adapter keeps
 * the caller's list itself, so every edit lands in the list that getallrecords returns, while
 * scratch numbers and edit flags are fields shared by all rows.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.InputComponent;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommonInputAdapter extends RecyclerView.Adapter<CommonInputAdapter.ViewHolder> {

    String LstrPicture = "", lStrRemark = "", lStrSignature = "", lStrEmployeeImage = "", lStrSSS = "";

    /**
     * lstrClickQty and lstrClickRate start as "No" and become "Yes" when any row's plain quantity
     * or rate label is tapped; nothing here sets them back, so after one tap the watchers of every
     * row recalculate. The other strings hold the text last read from a box.
     */
    String lStrQty = "",lstrClickQty = "No", lstrClickRate = "No", lStrRate = "", lStrRateInput = "", lStrQtyInput = "", lStrEdtQty = "";
    /**
     * Working numbers shared by all rows: each bind and each calculation overwrites them, so
     * between calls they hold the values of whichever row was handled last, and RateCalculation
     * reads DblRate as the previous call left it before replacing it.
     */
    double DblQty = 0, DblAltrQty = 0, DblRate = 0, DblSum = 0, DblAltQtySum = 0,DblConversionRatio = 0,DblACtlQty = 0,DblATCLAltrQty = 0,DblATCLRate = 0;

    ArrayList<String> ItemQty;
    String STrACtlQty = "", STrRate = "", STrQty = "";
    /**
     * Position of the row bound last; the bind uses it for the 1-based serial number.
     */
    int currentpos = 0;
    /**
     * Item of the row bound last; the click handlers and watchers fetch their own item by index
     * instead.
     */
    InputComponent checkList;
    /**
     * Loaded in onCreateViewHolder, which RecyclerView runs before a holder is first bound, so the
     * bind and the dialog can rely on them being set.
     */
    Typeface Font, FontBold, FontExtraBold;
    private List<InputComponent> items;
    private Context context;

    /**
     * The list is kept by reference, not copied: rows deleted here and values written by the
     * watchers change the caller's own list.
     */
    public CommonInputAdapter(Context context, List<InputComponent> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reloaded from the assets for every new holder; the fields keep the most recent load.
        Font = Typeface.createFromAsset(parent.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_component_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // Overwrites the shared fields with this row's item and position; click handlers below use
        // the captured position instead.
        checkList = items.get(position);
        currentpos = position;
        // A new empty list on every bind, so getItemQty returns the list made by the last bind.
        ItemQty = new ArrayList<>();
        // The watchers of this holder's last bind go before its boxes are filled again.
        viewHolder.txtQty.removeTextChangedListener(viewHolder.qtyWatcher);
        viewHolder.txtRateReq.removeTextChangedListener(viewHolder.rateWatcher);
        viewHolder.lblTxtHeaderPart.setVisibility(View.GONE);

        viewHolder.lblTxtHeaderPart.setTypeface(FontBold);
        viewHolder.lblTxtDateReq.setTypeface(FontBold);
        viewHolder.lblTxtQty.setTypeface(FontBold);
        viewHolder.lblTxtAltrQty.setTypeface(FontBold);
        viewHolder.lblTxtRateReq.setTypeface(FontBold);
        viewHolder.lblTxtAmount.setTypeface(FontBold);
        viewHolder.txtDateReq.setTypeface(Font);
        viewHolder.txtQty.setTypeface(Font);
        viewHolder.txtAltrQty.setTypeface(Font);
        viewHolder.txtRateReq.setTypeface(Font);
        viewHolder.txtAmount.setTypeface(Font);
        viewHolder.txt_Rate_Req_old.setTypeface(Font);
        viewHolder.txt_Qty_old.setTypeface(Font);
        viewHolder.txt_srno.setTypeface(Font);

        // Initial amount from the stored values, before any typing: rate 12.5 and quantity 4 give
        // DblSum 50.0, shown as "₹ 50.00".
        DblConversionRatio = checkList.getConvRatio();
        DblQty = checkList.getQty();
        DblRate = checkList.getItemRate();
        DblSum =DblRate * DblQty;

        String lStrAmount = String.format("%.2f", DblSum);
        // The alternate quantity shown comes from the item's getQtyToNos; only Calculation
        // recomputes it, as conversion ratio times quantity.
        String lStrAltQty = String.format("%.2f", checkList.getQtyToNos());
        // In the number form the rate box is read back with, whatever the device's language.
        String lStrRate = String.format(Locale.US, "%.2f", DblRate);

        // Position 0 shows as serial "1".
        viewHolder.txt_srno.setText("" + (currentpos + 1));
        viewHolder.txtDateReq.setText("" + checkList.getItemCode());
        viewHolder.txtQty.setText("" + checkList.getQty());
        viewHolder.txtAltrQty.setText("" + lStrAltQty);
        viewHolder.txtRateReq.setText("" + lStrRate);
        viewHolder.txtAmount.setText("₹ " + lStrAmount);
        // The plain labels start with the same values as the edit boxes; tapping a label swaps it
        // for its box.
        viewHolder.txt_Rate_Req_old.setText("" + lStrRate);
        viewHolder.txt_Qty_old.setText("" + checkList.getQty());
        viewHolder.img_deatils.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index captured when this row was bound.
                int lint = position;

                    try {
                        // Details of the row that was tapped, not the last one bound
                        InputComponent checkList = items.get(lint);
                        String ItemCode = checkList.getItemCode();
                        String ItemDesc = checkList.getItemDesc();
                        String lStrItemCode = checkList.getItemCode();
                        double lQty = checkList.getChallanQty();
                        double lQtyToNos = checkList.getChallanQtyNos();
                        Float convRatio = checkList.getConvRatio();
                        String lstrRemark = checkList.getItmRemarks();
                        double lThick = checkList.getThickness();
                        float lLength = checkList.getLength();
                        float lWidth = checkList.getWidth();

                        // The three sizes go to the dialog as text in the vehicle, process and
                        // reasons boxes, whose watchers write them back as thickness, length and
                        // width.
                        String strThickness = lThick + "";
                        String strLength = (double) lLength + "";
                        String strWidth = (double) lWidth + "";

                        // lint is passed twice: as the row number for the header and as the index
                        // the dialog's edits are written to.
                        NewshowItemDetailsDialog(ItemCode, ItemDesc, lStrItemCode, lQty, lQtyToNos, lstrRemark, strThickness, strLength, strWidth, lint, convRatio, lint);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }

            }
        });

        viewHolder.ImgDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int lint = position;
                try {
                    // Removes from the shared list, then reports the removal, a full refresh, and
                    // a range change from that index to the new size so later rows rebind with
                    // shifted positions and serial numbers.
                    items.remove(lint);
                    notifyItemRemoved(lint);
                    notifyDataSetChanged();
                    notifyItemRangeChanged(lint, items.size());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        // Computes the amount from the box texts just set; it runs before the watchers are
        // attached, so it writes nothing into the item.
        RateCalculation(viewHolder);

        viewHolder.txt_Rate_Req_old.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns on amount recalculation for rate edits in every row, then hides the plain
                // label and shows the edit box with focus.
                lstrClickRate = "Yes";
                viewHolder.txt_Rate_Req_old.setVisibility(View.GONE);
                viewHolder.txtRateReq.setVisibility(View.VISIBLE);
                viewHolder.txtRateReq.requestFocus();
            }
        });

        viewHolder.txt_Qty_old.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same swap for the quantity; the flag turns on Calculation in the quantity
                // watcher.
                lstrClickQty = "Yes";
                viewHolder.txt_Qty_old.setVisibility(View.GONE);
                viewHolder.txtQty.setVisibility(View.VISIBLE);
                viewHolder.txtQty.requestFocus();
            }
        });


        // The watcher is stored in the holder so the next bind of this holder can detach it;
        // adding it after setText means filling the box here does not fire it.
        viewHolder.txtQty.addTextChangedListener(viewHolder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                lStrQtyInput = String.valueOf(editable);
                if (lStrQtyInput == null) {
                    // A cleared box stores 0.1 in the item rather than 0, while RateCalculation
                    // counts an empty box as 0 for the amount shown.
                    items.get(position).setQty(0.1f);
                } else if (lStrQtyInput.equalsIgnoreCase("") || lStrQtyInput.equals(".")) {
                    items.get(position).setQty(0.1f);
                } else {
                    // The same text as editable, read again from the box.
                    STrQty = viewHolder.txtQty.getText().toString();
                    // A lone dot, the start of a decimal such as ".5", counts as empty above; the
                    // box takes no other text that is not a number.
                    float fnlQty = Float.parseFloat(STrQty);
                    items.get(position).setQty(fnlQty);
                    // Without the label tap the item is updated but the amount and alternate
                    // quantity on screen stay as bound.
                    if(lstrClickQty.equalsIgnoreCase("Yes")){
                        Calculation(viewHolder);
                    }
                }
            }
        });

        // Places the cursor after the existing text so typing appends.
        viewHolder.txtQty.setSelection(viewHolder.txtQty.getText().toString().length());
        viewHolder.txtRateReq.setSelection(viewHolder.txtRateReq.getText().toString().length());
        // Mirror of the quantity watcher for the rate box, attached after the rate text is set for
        // the same reason.
        viewHolder.txtRateReq.addTextChangedListener(viewHolder.rateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                lStrRateInput = String.valueOf(editable);
                if (lStrRateInput == null) {
                    // As for quantity, a cleared rate box stores 0.1.
                    items.get(position).setItemRate(0.1f);
                } else if (lStrRateInput.equalsIgnoreCase("") || lStrRateInput.equals(".")) {
                    items.get(position).setItemRate(0.1f);
                } else {
                    STrRate = viewHolder.txtRateReq.getText().toString();
                    float fnlRate = Float.parseFloat(STrRate);
                    items.get(position).setItemRate(fnlRate);
                    if(lstrClickRate.equalsIgnoreCase("Yes")){
                    // Only the amount is recalculated; the alternate quantity depends on the
                    // quantity alone.
                    RateCalculation(viewHolder);}
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the live list, so a deletion shrinks the count at once.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the index, not the item.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the
        // position it was made for, and rows at different positions never share a holder.
        return position;
    }

    public ArrayList<String> getItemQty() {
        return ItemQty;
    }

    /**
     * The live list, including every edit and deletion made through the rows and the dialog.
     */
    public List<InputComponent> getallrecords() {
        return items;
    }

    /**
     * Recomputes the amount from the current quantity and rate text. An empty box, or a lone dot,
     * counts as 0.
     */
    public void RateCalculation(final ViewHolder viewHolder) {
        // Both texts are trimmed, so " 4 " reads as 4.
        lStrQty = viewHolder.txtQty.getText().toString().trim();
        lStrRate = viewHolder.txtRateReq.getText().toString().trim();

        // The amount is written after each half; the last write, using the new quantity and the
        // new rate, is the one left on screen. Example: quantity "4" and rate "12.5" give ₹ 50.00,
        // and an empty quantity gives ₹ 0.00 whatever the rate.
        if (lStrQty.equalsIgnoreCase("") || lStrQty.equals(".")) {
            DblQty = 0;
            DblSum = DblRate * DblQty;
            String lStrAmount = String.format("%.2f", DblSum);
            viewHolder.txtAmount.setText("₹ " + lStrAmount);
        } else{
            // Double.valueOf throws NumberFormatException on text that is not a number, and
            // nothing here catches it.
            DblQty = Double.valueOf(lStrQty);
            DblSum = DblRate * DblQty;
            String lStrAmount = String.format("%.2f", DblSum);
            viewHolder.txtAmount.setText("₹ " + lStrAmount);
        }
        if (lStrRate.equalsIgnoreCase("") || lStrRate.equals(".")) {
            DblRate = 0;
            DblSum = DblRate * DblQty;
            String lStrAmount = String.format("%.2f", DblSum);
            viewHolder.txtAmount.setText("₹ " + lStrAmount);
        } else{
            // The rate parsed here stays in DblRate for the next call of either calculation.
            DblRate = Double.valueOf(lStrRate);
            DblSum = DblRate * DblQty;
            String lStrAmount = String.format("%.2f", DblSum);
            viewHolder.txtAmount.setText("₹ " + lStrAmount);
        }
    }

    /**
     * Recomputes the alternate quantity as conversion ratio times quantity, then the amount. It
     * must run while the holder is bound, because getAdapterPosition returns -1 otherwise and
     * items.get would throw. Example: ratio 2.5 and quantity "4" show alternate quantity 10.00.
     */
    public void Calculation(final ViewHolder viewHolder) {
        // The conversion ratio of the edited row, not of the row bound last
        DblConversionRatio = items.get(viewHolder.getAdapterPosition()).getConvRatio();
        lStrQty = viewHolder.txtQty.getText().toString().trim();
        lStrRate = viewHolder.txtRateReq.getText().toString().trim();

        if (lStrQty.equalsIgnoreCase("") || lStrQty.equals(".")) {
            DblQty = 0;
            DblSum = DblRate * DblQty;
            // This write shows DblSum without formatting, such as "₹ 0.0"; an empty quantity
            // leaves it that way, since only the other branch calls RateCalculation.
            viewHolder.txtAmount.setText("₹ " + DblSum);

            // With an empty quantity the alternate quantity shows 0.00 for any ratio.
            DblAltQtySum = DblConversionRatio * DblQty;
            String lStrAltQty = String.format("%.2f", DblAltQtySum);
            viewHolder.txtAltrQty.setText(lStrAltQty);
        } else{
            DblQty = Double.valueOf(lStrQty);
            DblSum = DblRate * DblQty;
            viewHolder.txtAmount.setText("₹ " + DblSum);

            DblAltQtySum = DblConversionRatio * DblQty;
            String lStrAltQty = String.format("%.2f", DblAltQtySum);
            viewHolder.txtAltrQty.setText(lStrAltQty);

            // Re-reads both boxes, so the amount shown ends up in the two-decimal form using the
            // current rate text rather than the DblRate left by an earlier call.
            RateCalculation(viewHolder);
        }
    }

    /**
     * Views of one row, looked up once per holder, plus the watchers last attached to its quantity
     * and rate boxes.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_srno;
        private TextView txt_Rate_Req_old;
        private TextView lblTxtHeaderPart;
        private ImageView ImgDeleteBtn;
        private ImageView img_deatils;
        private LinearLayout relativeLayout1;
        private TextView lblTxtDateReq;
        private TextView lblTxtQty;
        private TextView lblTxtAltrQty;
        private TextView lblTxtRateReq;
        private TextView lblTxtAmount;
        private LinearLayout relativeLayout12;
        private TextView txtDateReq;
        private EditText txtQty;
        private EditText txtAltrQty;
        private EditText txtRateReq;
        private TextView txtAmount;
        private TextView txt_Qty_old;
        /**
         * Set when the bind attaches a watcher and used at the start of the next bind to detach
         * it, so a holder never carries two watchers on one box.
         */
        private TextWatcher qtyWatcher, rateWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_srno = (TextView) itemView.findViewById(R.id.txt_srno);
            txt_Rate_Req_old = (TextView) itemView.findViewById(R.id.txt_Rate_Req_old);
            lblTxtHeaderPart = (TextView) itemView.findViewById(R.id.lbl_txt_Header_part);
            ImgDeleteBtn = (ImageView) itemView.findViewById(R.id.minus);
            img_deatils = (ImageView) itemView.findViewById(R.id.img_deatils);
            relativeLayout1 = (LinearLayout) itemView.findViewById(R.id.relativeLayout1);
            lblTxtDateReq = (TextView) itemView.findViewById(R.id.lbl_txt_Date_Req);
            lblTxtQty = (TextView) itemView.findViewById(R.id.lbl_txt_Qty);
            lblTxtAltrQty = (TextView) itemView.findViewById(R.id.lbl_txt_Altr_Qty);
            lblTxtRateReq = (TextView) itemView.findViewById(R.id.lbl_txt_Rate_Req);
            lblTxtAmount = (TextView) itemView.findViewById(R.id.lbl_txt_Amount);
            relativeLayout12 = (LinearLayout) itemView.findViewById(R.id.relativeLayout12);
            txtDateReq = (TextView) itemView.findViewById(R.id.txt_Date_Req);
            txtQty = (EditText) itemView.findViewById(R.id.txt_Qty);
            txtAltrQty = (EditText) itemView.findViewById(R.id.txt_Altr_Qty);
            txtRateReq = (EditText) itemView.findViewById(R.id.txt_Rate_Req);
            txtAmount = (TextView) itemView.findViewById(R.id.txt_Amount);
            txt_Qty_old = (TextView) itemView.findViewById(R.id.txt_Qty_old);
        }
    }

    /**
     * Parameters fill the dialog in order: challanQty goes to Quantity, challanQtyNos goes to
     * AltQuantity, remarks goes to Remarks, and vehicleName, Process and Reasons fill the boxes of
     * the same names. pos selects which item the edits are written to.
     */
    private void NewshowItemDetailsDialog(String PartNo, String PartDesc, String itemCode, double challanQty, double challanQtyNos, String remarks, String vehicleName, String Process, String Reasons, int rowData, Float convRatio, int pos) {

        // A new dialog on every tap, filled from the values passed in rather than read from the
        // item again.
        final Dialog dailougeview = new Dialog(context);
        dailougeview.setContentView(R.layout.input_extra_popup);
        TextView txt_header = (TextView) dailougeview.findViewById(R.id.txt_header);
        TextView txt_lbl_Supplier_Part_No = (TextView) dailougeview.findViewById(R.id.txt_lbl_partno);
        EditText Edt_Supplier_Part_No = (EditText) dailougeview.findViewById(R.id.Edt_PartNo);
        TextView txt_lbl_Supplier_Part_desc = (TextView) dailougeview.findViewById(R.id.txt_lbl_partdesc);
        EditText Edt_Supplier_Part_Desc = (EditText) dailougeview.findViewById(R.id.Edt_PartDesc);
        TextView txt_lbl_Vechical_No = (TextView) dailougeview.findViewById(R.id.txt_lbl_Vechical);
        EditText Edt_Vechical_No = (EditText) dailougeview.findViewById(R.id.Edt_Vechical);
        TextView txt_lbl_Qty = (TextView) dailougeview.findViewById(R.id.txt_lbl_Quantity);
        EditText Edt_Qty = (EditText) dailougeview.findViewById(R.id.Edt_Quantity);
        TextView txt_lbl_alt_Qty = (TextView) dailougeview.findViewById(R.id.txt_lbl_AltQuantity);
        EditText Edt_Alt_Qty = (EditText) dailougeview.findViewById(R.id.Edt_AltQuantity);
        TextView txt_lbl_Process = (TextView) dailougeview.findViewById(R.id.txt_lbl_process);
        EditText Edt_Process = (EditText) dailougeview.findViewById(R.id.Edt_Process);
        TextView txt_lbl_Reasons = (TextView) dailougeview.findViewById(R.id.txt_lbl_Reasons);
        EditText Edt_Reasons = (EditText) dailougeview.findViewById(R.id.Edt_Reasons);
        TextView txt_lbl_Remarks = (TextView) dailougeview.findViewById(R.id.txt_lbl_Remarks);
        final EditText EdtRemarks = (EditText) dailougeview.findViewById(R.id.Edt_Remarks);
        Button btn_Submit = (Button) dailougeview.findViewById(R.id.btn_Submit);
        Button btn_Cancel = (Button) dailougeview.findViewById(R.id.btn_Cancel);

        // The part number and description boxes get no watchers, so edits to them are not stored.
        Edt_Supplier_Part_No.setText(PartNo);
        Edt_Supplier_Part_Desc.setText(PartDesc);
        Edt_Vechical_No.setText(vehicleName);
        // Quantities are shown by string concatenation, so 4 appears as "4.0".
        Edt_Qty.setText("" + challanQty);
        Edt_Alt_Qty.setText("" + challanQtyNos);
        Edt_Process.setText(Process);
        Edt_Reasons.setText(Reasons);
        EdtRemarks.setText(remarks);

        txt_lbl_Supplier_Part_No.setTypeface(FontBold);
        Edt_Supplier_Part_No.setTypeface(FontBold);
        txt_lbl_Supplier_Part_desc.setTypeface(FontBold);
        Edt_Supplier_Part_Desc.setTypeface(FontBold);
        txt_lbl_Vechical_No.setTypeface(FontBold);
        Edt_Vechical_No.setTypeface(FontBold);
        txt_lbl_Qty.setTypeface(FontBold);
        Edt_Qty.setTypeface(FontBold);
        txt_lbl_alt_Qty.setTypeface(FontBold);
        Edt_Alt_Qty.setTypeface(FontBold);
        txt_lbl_Process.setTypeface(FontBold);
        Edt_Process.setTypeface(FontBold);
        txt_lbl_Reasons.setTypeface(FontBold);
        Edt_Reasons.setTypeface(FontBold);
        txt_lbl_Remarks.setTypeface(FontBold);
        EdtRemarks.setTypeface(FontBold);
        btn_Submit.setTypeface(FontBold);
        txt_header.setTypeface(FontBold);
        btn_Cancel.setTypeface(FontBold);

        // Row numbers are shown 1-based
        txt_header.setText("COMPONENTS ITEM DETAILS FOR ROW" + " " + (rowData + 1));
        // Only the remarks are read on submit; the numeric boxes have already written into the
        // item on each keystroke.
        btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lStrRemarks = EdtRemarks.getText().toString();
                dailougeview.dismiss();
                items.get(pos).setItmRemarks(lStrRemarks);
                // Refreshes the rows so the item's new remarks reach its row.
                notifyDataSetChanged();
                notifyItemRangeChanged(pos, items.size());
            }
        });
        // Dismisses without undoing edits the numeric boxes have already stored in the item.
        btn_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailougeview.dismiss();
            }
        });
        dailougeview.show();
        // The watchers are attached after the boxes are filled and the dialog is shown, so the
        // initial values are not written back. Each cleared box, or a lone dot, stores 0.1.
        Edt_Qty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Parsed with Float.parseFloat; text that is not a number, such as "1.2.3", throws
                // and is not caught.
                String lStrQty = String.valueOf(editable);
                if (lStrQty == null) {
                    items.get(pos).setChallanQty(0.1f);
                } else if (lStrQty.equalsIgnoreCase("") || lStrQty.equals(".")) {
                    items.get(pos).setChallanQty(0.1f);
                } else {
                    float value = Float.parseFloat(lStrQty);
                    items.get(pos).setChallanQty(value);
                }
            }
        });
        // Same handling for the alternate box, stored as challanQtyNos.
        Edt_Alt_Qty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String lStrQty = String.valueOf(editable);
                if (lStrQty == null) {
                    items.get(pos).setChallanQtyNos(0.1f);
                } else if (lStrQty.equalsIgnoreCase("") || lStrQty.equals(".")) {
                    items.get(pos).setChallanQtyNos(0.1f);
                } else {
                    float value = Float.parseFloat(lStrQty);
                    items.get(pos).setChallanQtyNos(value);
                }
            }
        });

        // The process box was filled with the length, so its edits go to setLength.
        Edt_Process.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String lStrValue = String.valueOf(editable);
                if (lStrValue == null) {
                    items.get(pos).setLength(0.1f);
                } else if (lStrValue.equalsIgnoreCase("") || lStrValue.equals(".")) {
                    items.get(pos).setLength(0.1f);
                } else {
                    float value = Float.parseFloat(lStrValue);
                    items.get(pos).setLength(value);
                }
            }
        });
        // The reasons box was filled with the width, so its edits go to setWidth.
        Edt_Reasons.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String lStrValue = String.valueOf(editable);
                if (lStrValue == null) {
                    items.get(pos).setWidth(0.1f);
                } else if (lStrValue.equalsIgnoreCase("") || lStrValue.equals(".")) {
                    items.get(pos).setWidth(0.1f);
                } else {
                    float value = Float.parseFloat(lStrValue);
                    items.get(pos).setWidth(value);
                }
            }
        });
        // The vehicle box was filled with the thickness, so its edits go to setThickness.
        Edt_Vechical_No.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String lStrValue = String.valueOf(editable);
                if (lStrValue == null) {
                    items.get(pos).setThickness(0.1f);
                } else if (lStrValue.equalsIgnoreCase("") || lStrValue.equals(".")) {
                    items.get(pos).setThickness(0.1f);
                } else {
                    float value = Float.parseFloat(lStrValue);
                    items.get(pos).setThickness(value);
                }
            }
        });
    }
}
