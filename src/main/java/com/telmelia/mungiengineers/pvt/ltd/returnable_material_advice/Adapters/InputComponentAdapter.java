/*
 * Shows a list of InputComponent objects as rows whose quantity and rate can be edited, keeping
 * each row's amount in step with what is typed and, once switched on, its converted quantity too.
 * Binding fills a row from its model, then attaches text watchers that write every edit straight
 * back into the same list, which getallrecords returns. Tapping an old-value label swaps in its
 * edit box and turns on recalculation. The details icon opens a dialog whose number fields also
 * write into the model as typed, and the minus icon removes the row. Working values sit in adapter
 * fields shared by all rows and overwritten by each bind or calculation.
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

public class InputComponentAdapter extends RecyclerView.Adapter<InputComponentAdapter.ViewHolder> {
    private Context context;
    private List<InputComponent> components;
    String LstrPicture = "";
    String lStrRemark = "";
    String lStrSignature = "";
    String lStrEmployeeImage = "";
    String lStrSSS = "";
    String lStrQty = "";
    /**
     * Set to "Yes" by tapping any row's old quantity label, and nothing in this adapter sets it
     * back to "No"; from then on the quantity watcher of every row runs Calculation, not just the
     * tapped row's.
     */
    String lstrClickQty = "No";
    /**
     * The same switch for the rate label: once "Yes", each rate edit in any row reruns
     * RateCalculation for that row.
     */
    String lstrClickRate = "No";
    String lStrRate = "";
    String lStrRateInput = "";
    String lStrQtyInput = "";
    String lStrEdtQty = "";
    /**
     * Loaded from assets in onCreateViewHolder and shared by every row and the details dialog;
     * null until the first holder is created.
     */
    Typeface Font;
    Typeface FontBold;
    Typeface FontExtraBold;
    /**
     * Scratch numbers shared by all rows: RateCalculation and Calculation first use DblRate as the
     * previous bind or calculation left it, which may have been another row, before overwriting
     * it.
     */
    double DblQty = 0.0;
    double DblAltrQty = 0.0;
    double DblRate = 0.0;
    double DblSum = 0.0;
    double DblAltQtySum = 0.0;
    double DblConversionRatio = 0.0;
    double DblACtlQty = 0.0;
    double DblATCLAltrQty = 0.0;
    double DblATCLRate = 0.0;

    String STrACtlQty = "";
    String STrRate = "";
    String STrQty = "";
    /**
     * Model and index of the row bound most recently; each bind overwrites them, so the listeners
     * use the position their own closure captured instead.
     */
    InputComponent checkList;
    int currentpos = 0;
    /**
     * Replaced by a new empty list on every bind and handed out by getItemQty.
     */
    ArrayList<String> ItemQty;

    /**
     * Keeps the caller's list itself: row edits, removals and dialog entries change that list in
     * place.
     */
    public InputComponentAdapter(Context context, List<InputComponent> components) {
        this.context = context;
        this.components = components;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs once for each new holder, so the font files are read again every time a holder is
        // created.
        Font = Typeface.createFromAsset(parent.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        View MyViewer = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_component_row, parent, false);
        return new ViewHolder(MyViewer);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // checkList and currentpos are adapter-wide; the click and text listeners below read
        // position, which each closure captures for this row.
        checkList = components.get(position);
        currentpos = position;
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


        // The amount shown on bind is the model's rate times quantity: quantity 4 and rate 12.5
        // give 50.0, shown as "₹ 50.00" with two decimals in the device's number format.
        DblConversionRatio = checkList.getConvRatio().floatValue();
        DblQty = checkList.getQty().floatValue();
        DblRate = checkList.getItemRate().floatValue();
        DblSum = DblRate * DblQty;
        String Sum = String.format("%.2f", DblSum);
        String Cnvt = String.format("%.2f", checkList.getQtyToNos());
        // In the number form the rate box is read back with, whatever the device's language.
        String Rate = String.format(Locale.US, "%.2f", DblRate);
        // Serial numbers are one-based: position 0 shows "1".
        viewHolder.txt_srno.setText("" + (currentpos + 1));
        viewHolder.txtDateReq.setText("" + checkList.getItemCode());
        viewHolder.txtQty.setText("" + checkList.getQty());
        viewHolder.txtAltrQty.setText("" + Cnvt);
        viewHolder.txtRateReq.setText("" + Rate);
        viewHolder.txtAmount.setText("₹ " + Sum);
        // The read-only labels start with the same values as the edit boxes they are swapped for
        // on tap.
        viewHolder.txt_Rate_Req_old.setText("" + Rate);
        viewHolder.txt_Qty_old.setText("" + checkList.getQty());


        viewHolder.img_deatils.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index this row had when bound; after a removal, the rebind from
                // notifyDataSetChanged gives each visible row's listeners its new index.
                int rowNo = position;
                try {
                    // Details of the row that was clicked, not the last bound one
                    InputComponent checkList = components.get(rowNo);

                    String ComponentPartNo = checkList.getItemCode();
                    String ComponentPartDesc = checkList.getItemDesc();
                    String AddNewComponentItemCode = checkList.getItemCode();
                    double AddNewComponentChallanQty1 = checkList.getChallanQty().floatValue();
                    double AddNewComponentAltchallanQty1 = checkList.getChallanQtyNos().floatValue();
                    Float AddNewComponentConversionFactor = checkList.getConvRatio();
                    String AddNewChallanRemarks = checkList.getItmRemarks();
                    double AddNewComponentThickness = checkList.getThickness().floatValue();
                    float AddNewComponentLength = checkList.getLength();
                    float AddNewComponentWidth = checkList.getWidth();


                    // A float widened to double prints its exact binary value, so a stored 0.1f
                    // shows as 0.10000000149011612 while 2.5f shows as 2.5.
                    String strAddNewComponentThickness = AddNewComponentThickness + "";
                    String strAddNewComponentLength = (double) AddNewComponentLength + "";
                    String strAddNewComponentWidth = (double) AddNewComponentWidth + "";
                    // rowNo goes in twice: once for the header's row number and once as the index
                    // the dialog writes back to.
                    NewshowItemDetailsDialog(ComponentPartNo, ComponentPartDesc, AddNewComponentItemCode, AddNewComponentChallanQty1, AddNewComponentAltchallanQty1, AddNewChallanRemarks, strAddNewComponentThickness, strAddNewComponentLength, strAddNewComponentWidth, rowNo, AddNewComponentConversionFactor, rowNo);

                } catch (IndexOutOfBoundsException e1) {
                    // An index past the end of the list skips the dialog and is only logged.
                    e1.printStackTrace();

                }

            }
        });
        viewHolder.ImgDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int rowNo = position;

                try {
                    // Deleting row 0 of three moves rows 1 and 2 to indices 0 and 1;
                    // notifyDataSetChanged rebinds the visible rows so their listeners and serial
                    // numbers pick up the new indices.
                    components.remove(rowNo);
                    notifyItemRemoved(rowNo);
                    notifyDataSetChanged();
                    notifyItemRangeChanged(rowNo, components.size());
                } catch (IndexOutOfBoundsException e1) {
                    // An index no longer in the list is only logged, and nothing is removed.
                    e1.printStackTrace();

                }

            }
        });


        // Sets the amount from the text just placed in the boxes, and leaves DblQty and DblRate
        // holding this row's values.
        RateCalculation(viewHolder);

        viewHolder.txt_Rate_Req_old.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the shared switch and this row's views change; the flag stays on for every
                // row.
                lstrClickRate = "Yes";
                viewHolder.txt_Rate_Req_old.setVisibility(View.GONE);
                viewHolder.txtRateReq.setVisibility(View.VISIBLE);
                viewHolder.txtRateReq.requestFocus();

            }
        });

        viewHolder.txt_Qty_old.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lstrClickQty = "Yes";
                viewHolder.txt_Qty_old.setVisibility(View.GONE);
                viewHolder.txtQty.setVisibility(View.VISIBLE);
                viewHolder.txtQty.requestFocus();
            }
        });

        // Attached only after the boxes are filled, so the bind's own setText calls never fire it,
        // and kept on the holder so the next bind can detach it. Each edit is written to the model
        // at the captured position before any recalculation.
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
                    components.get(position).setQty(0.1f);

                } else if (lStrQtyInput.equalsIgnoreCase("") || lStrQtyInput.equals(".")) {
                    // An empty box stores 0.1f as the quantity, while RateCalculation treats the
                    // same text as 0 for the amount.
                    components.get(position).setQty(0.1f);

                } else {

                    STrQty = viewHolder.txtQty.getText().toString();

                    // A lone dot, the start of a decimal such as ".5", counts as empty above; the
                    // box takes no other text that is not a number.
                    float fnlQty = Float.parseFloat(STrQty);


                    components.get(position).setQty(fnlQty);

                    // Until some row's quantity label has been tapped, typing here only changes
                    // the model and leaves the amount as it was.
                    if (lstrClickQty.equalsIgnoreCase("Yes")) {
                        Calculation(viewHolder);
                    }


                }
            }
        });
        // Moves the cursor to the end of each box so typing continues after the filled value.
        viewHolder.txtQty.setSelection(viewHolder.txtQty.getText().toString().length());
        viewHolder.txtRateReq.setSelection(viewHolder.txtRateReq.getText().toString().length());

        // Follows the quantity watcher's pattern: empty text or "." stores 0.1f, other text is
        // parsed and stored, and the amount is refreshed only once lstrClickRate is "Yes".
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

                    components.get(position).setItemRate(0.1f);

                } else if (lStrRateInput.equalsIgnoreCase("") || lStrRateInput.equals(".")) {

                    components.get(position).setItemRate(0.1f);

                } else {
                    STrRate = viewHolder.txtRateReq.getText().toString();
                    // Float.parseFloat reads the dot decimal that the bind's Locale.US formatting
                    // writes.
                    float fnlRate = Float.parseFloat(STrRate);


                    components.get(position).setItemRate(fnlRate);


                    if (lstrClickRate.equalsIgnoreCase("Yes")) {
                        RateCalculation(viewHolder);
                    }

                }
            }
        });
    }


    @Override
    public int getItemCount() {

        return components.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the row index it was
        // created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes when a row before it is removed.
        return position;
    }


    /**
     * Looks up a row's views once; qtyWatcher and rateWatcher remember the watchers the last bind
     * attached so the next bind can remove them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private TextView txt_srno;
        private TextView txt_Rate_Req_old;
        private LinearLayout relativeLayout1;
        private TextView lblTxtHeaderPart;
        private ImageView ImgDeleteBtn;
        private ImageView img_deatils;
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
     * Null until the first bind; after that, the empty list made by the most recent bind, since
     * nothing in this adapter adds to it.
     */
    public ArrayList<String> getItemQty() {

        return ItemQty;
    }

    /**
     * The adapter's live list, holding every edit and removal made through the rows and the
     * dialog.
     */
    public List<InputComponent> getallrecords() {
        return components;
    }

    /**
     * Sets the amount from the text in the quantity and rate boxes. An empty box, or a lone dot,
     * counts as 0, so the amount shows "₹ 0.00".
     */
    public void RateCalculation(ViewHolder viewHolder) {
        // The quantity step multiplies by DblRate as it was before this call; the rate step then
        // parses the rate box and overwrites the amount, so the final text is rate box times
        // quantity box. Example: "4" and "12.50" give "₹ 50.00", and "" with "12.50" gives "₹
        // 0.00".
        lStrQty = viewHolder.txtQty.getText().toString().trim();
        lStrRate = viewHolder.txtRateReq.getText().toString().trim();

        if (lStrQty.equalsIgnoreCase("") || lStrQty.equals(".")) {
            DblQty = 0.0;
            DblSum = DblRate * DblQty;
            String Sum = String.format("%.2f", DblSum);
            viewHolder.txtAmount.setText("₹ " + Sum);
        } else {
            // Double.valueOf throws NumberFormatException for text that is not empty, not ".", and
            // not a number.
            DblQty = Double.valueOf(lStrQty);
            DblSum = DblRate * DblQty;
            String Sum = String.format("%.2f", DblSum);
            viewHolder.txtAmount.setText("₹ " + Sum);
        }
        if (lStrRate.equalsIgnoreCase("") || lStrRate.equals(".")) {
            DblRate = 0.0;
            DblSum = DblRate * DblQty;
            String Sum = String.format("%.2f", DblSum);
            viewHolder.txtAmount.setText("₹ " + Sum);
        } else {
            DblRate = Double.valueOf(lStrRate);
            DblSum = DblRate * DblQty;
            String Sum = String.format("%.2f", DblSum);
            viewHolder.txtAmount.setText("₹ " + Sum);
        }
    }

    /**
     * Refreshes the converted quantity as conversion ratio times the quantity box, shown with two
     * decimals: ratio 2.5 and quantity "4" give "10.00". The amount is first set unformatted, for
     * example "₹ 50.0". A non-empty quantity then runs RateCalculation, which replaces it with the
     * two-decimal form, while an empty quantity leaves "₹ 0.0".
     */
    public void Calculation(ViewHolder viewHolder) {

        // The ratio is read at the holder's current adapter position, not at the bind-time index
        // the watchers write to.
        DblConversionRatio = components.get(viewHolder.getAdapterPosition()).getConvRatio().floatValue();
        lStrQty = viewHolder.txtQty.getText().toString().trim();
        lStrRate = viewHolder.txtRateReq.getText().toString().trim();
        if (lStrQty.equalsIgnoreCase("") || lStrQty.equals(".")) {
            DblQty = 0.0;
            DblSum = DblRate * DblQty;
            viewHolder.txtAmount.setText("₹ " + DblSum);
            DblAltQtySum = DblConversionRatio * DblQty;
            String AltrQty = String.format("%.2f", DblAltQtySum);
            viewHolder.txtAltrQty.setText(AltrQty);

        } else {
            DblQty = Double.valueOf(lStrQty);
            DblSum = DblRate * DblQty;
            viewHolder.txtAmount.setText("₹ " + DblSum);
            DblAltQtySum = DblConversionRatio * DblQty;
            String AltrQty = String.format("%.2f", DblAltQtySum);
            viewHolder.txtAltrQty.setText(AltrQty);
            RateCalculation(viewHolder);
        }
    }

    /**
     * Opens a dialog for one component and writes edits back to components at position. Thickness,
     * length and width appear in the boxes with the ids Vechical, Process and Reasons. The number
     * boxes update the model on every keystroke, so Cancel only closes the dialog and keeps those
     * changes; the remark is stored only on Submit.
     */
    private void NewshowItemDetailsDialog(String ComponentPartNo, String componentDesc, String componentItemCode, double componentChallanQty1, double componentAltchallanQty1, String challanRemarks, String componentThickness, String componentLength, String componentWidth, int rowNo, Float conversionFactor, final int position) {
        final Dialog dailougeview;

        dailougeview = new Dialog(context);
        dailougeview.setContentView(R.layout.input_extra_popup);

        final TextView header = (TextView) dailougeview.findViewById(R.id.txt_header);
        TextView Part_No = (TextView) dailougeview.findViewById(R.id.txt_lbl_partno);
        final EditText Edt_partNo = (EditText) dailougeview.findViewById(R.id.Edt_PartNo);
        TextView Part_Desc = (TextView) dailougeview.findViewById(R.id.txt_lbl_partdesc);
        final EditText Edt_PartDesc = (EditText) dailougeview.findViewById(R.id.Edt_PartDesc);
        TextView Vechical = (TextView) dailougeview.findViewById(R.id.txt_lbl_Vechical);
        final EditText Edt_Vechical = (EditText) dailougeview.findViewById(R.id.Edt_Vechical);
        TextView Quantity = (TextView) dailougeview.findViewById(R.id.txt_lbl_Quantity);
        final EditText Edt_Quantity = (EditText) dailougeview.findViewById(R.id.Edt_Quantity);
        TextView AltQuantity = (TextView) dailougeview.findViewById(R.id.txt_lbl_AltQuantity);
        final EditText Edt_AltQuantity = (EditText) dailougeview.findViewById(R.id.Edt_AltQuantity);
        TextView process = (TextView) dailougeview.findViewById(R.id.txt_lbl_process);
        final EditText Edt_process = (EditText) dailougeview.findViewById(R.id.Edt_Process);
        TextView Reasons = (TextView) dailougeview.findViewById(R.id.txt_lbl_Reasons);
        final EditText Edt_Reasons = (EditText) dailougeview.findViewById(R.id.Edt_Reasons);
        TextView remarks = (TextView) dailougeview.findViewById(R.id.txt_lbl_Remarks);
        final EditText EdtRemarks = (EditText) dailougeview.findViewById(R.id.Edt_Remarks);
        Button Btn_Submit = (Button) dailougeview.findViewById(R.id.btn_Submit);
        Button Btn_Cancel = (Button) dailougeview.findViewById(R.id.btn_Cancel);


        Edt_partNo.setText(ComponentPartNo);
        Edt_PartDesc.setText(componentDesc);
        Edt_Vechical.setText(componentThickness);
        // The challan quantities arrive as floats widened to double, so 0.1f stored by an emptied
        // box reopens as 0.10000000149011612.
        Edt_Quantity.setText(componentChallanQty1 + "");
        Edt_AltQuantity.setText(componentAltchallanQty1 + "");
        Edt_process.setText(componentLength);
        Edt_Reasons.setText(componentWidth);
        EdtRemarks.setText(challanRemarks);

        Part_No.setTypeface(FontBold);
        Edt_partNo.setTypeface(FontBold);
        Part_Desc.setTypeface(FontBold);
        Edt_PartDesc.setTypeface(FontBold);
        Vechical.setTypeface(FontBold);
        Edt_Vechical.setTypeface(FontBold);
        Quantity.setTypeface(FontBold);
        Edt_Quantity.setTypeface(FontBold);
        AltQuantity.setTypeface(FontBold);
        Edt_AltQuantity.setTypeface(FontBold);
        process.setTypeface(FontBold);
        Edt_process.setTypeface(FontBold);
        Reasons.setTypeface(FontBold);
        Edt_Reasons.setTypeface(FontBold);
        remarks.setTypeface(FontBold);
        EdtRemarks.setTypeface(FontBold);
        Btn_Submit.setTypeface(FontBold);
        header.setTypeface(FontBold);
        Btn_Cancel.setTypeface(FontBold);
        // The header shows the one-based row number: index 0 is "ROW 1".
        header.setText("COMPONENTS ITEM DETAILS FOR ROW " + (rowNo + 1));


        Btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark is read before dismiss and then stored, and every row is rebound from
                // the model.
                String Remark = EdtRemarks.getText().toString();
                dailougeview.dismiss();
                components.get(position).setItmRemarks(Remark);
                notifyDataSetChanged();
                notifyItemRangeChanged(position, components.size());

            }
        });

        Btn_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailougeview.dismiss();

            }
        });

        dailougeview.show();


        // The watchers are added after the boxes were filled above, so that initial text does not
        // write to the model.
        Edt_Quantity.addTextChangedListener(new TextWatcher() {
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
                    components.get(position).setChallanQty(0.1f);

                } else if (lStrValue.equalsIgnoreCase("") || lStrValue.equals(".")) {
                    components.get(position).setChallanQty(0.1f);

                } else {

                    // Empty text, or a lone dot, stores 0.1f; the box takes no other text that is
                    // not a number.
                    float value = Float.parseFloat(lStrValue);
                    components.get(position).setChallanQty(value);

                }
            }
        });

        // Uses the same rule for the alternate challan quantity: empty text or "." stores 0.1f,
        // otherwise the parsed number is stored.
        Edt_AltQuantity.addTextChangedListener(new TextWatcher() {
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
                    components.get(position).setChallanQtyNos(0.1f);

                } else if (lStrValue.equalsIgnoreCase("") || lStrValue.equals(".")) {
                    components.get(position).setChallanQtyNos(0.1f);

                } else {

                    float value = Float.parseFloat(lStrValue);
                    components.get(position).setChallanQtyNos(value);

                }
            }
        });

        // The Process box edits the component's length, with the same rule for empty text.
        Edt_process.addTextChangedListener(new TextWatcher() {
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
                    components.get(position).setLength(0.1f);

                } else if (lStrValue.equalsIgnoreCase("") || lStrValue.equals(".")) {
                    components.get(position).setLength(0.1f);

                } else {

                    float value = Float.parseFloat(lStrValue);
                    components.get(position).setLength(value);

                }
            }
        });

        // The Reasons box edits the component's width.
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
                    components.get(position).setWidth(0.1f);

                } else if (lStrValue.equalsIgnoreCase("") || lStrValue.equals(".")) {
                    components.get(position).setWidth(0.1f);

                } else {

                    float value = Float.parseFloat(lStrValue);
                    components.get(position).setWidth(value);

                }
            }
        });

        // The Vechical box edits the component's thickness.
        Edt_Vechical.addTextChangedListener(new TextWatcher() {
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
                    components.get(position).setThickness(0.1f);

                } else if (lStrValue.equalsIgnoreCase("") || lStrValue.equals(".")) {
                    components.get(position).setThickness(0.1f);

                } else {

                    float value = Float.parseFloat(lStrValue);
                    components.get(position).setThickness(value);

                }
            }
        });

    }

}
