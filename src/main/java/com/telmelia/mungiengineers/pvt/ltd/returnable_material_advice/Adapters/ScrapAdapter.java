/*
 * Shows a list of GetScrap records as editable rows and writes edits straight back into those
 * records. Each bind fills a row from its record, detaches the watchers left by that holder's
 * previous bind, and attaches new ones that store the typed quantity and alternate quantity into
 * the record at the bound position. Tapping the read-only quantity switches the row to the
 * editable box and sets an adapter-wide flag. From then on, a typed quantity also runs
 * Calculation, which derives the alternate quantity from the record's conversion ratio. The delete
 * button removes the record, and getallrecords returns the same edited list to the caller.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetScrap;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ScrapAdapter extends RecyclerView.Adapter<ScrapAdapter.ViewHolder>  {

    Typeface Font,FontBold,FontExtraBold;
    GetScrap checkList;
    /**
     * The caller's list, kept by reference, so every edit and removal made here changes it.
     */
    private List<GetScrap> checkLists;
    String LstrPicture="";
    String lStrRemark="";
    String lStrSignature="";
    String lStrEmployeeImage="";
    String lStrSSS="";
    ArrayList<String> ItemQty;
    String lStrEdtQty="";
    double DblQty = 0.0;
    double DblAltrQty = 0.0;
    double DblRate = 0.0;
    double DblSum = 0.0;
    String lStrQty="";
    /**
     * Shared by all rows. The first tap on any row's read-only quantity sets it to Yes, and
     * nothing in this adapter sets it back.
     */
    String lstrClickQty="No";
    String lstrClickRate="No";
    String lStrRate="";
    String lStrRateInput="";
    String lStrQtyInput="";
    String STrQty="";
    String STrAltQty="";
    double DblAltQtySum = 0.0;
    double DblConversionRatio = 0.0;
    double DblACtlQty=0.0;
    double DblATCLAltrQty=0.0;
    double DblATCLRate=0.0;
    /**
     * Position of the last bound row, used by Calculation as the fallback row when the holder has
     * no adapter position.
     */
    int Currnetpos=0;
    private Context context;

    public ScrapAdapter(Context   context, List<GetScrap> checkLists) {
        this.context=context;
        this.checkLists = checkLists;

    }
    @Override
    public ScrapAdapter.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup, int viewType) {
        // Fonts are read from assets on each holder creation. Since every position is its own view
        // type, holders are not shared between positions, so this runs for each row index that
        // gets shown.
        Font=Typeface.createFromAsset(viewGroup.getContext().getAssets(),
                "Montserrat-Regular.ttf");
        FontBold=Typeface.createFromAsset(viewGroup.getContext().getAssets(),
                "DroidSerif-Bold.ttf");
        FontExtraBold=Typeface.createFromAsset(viewGroup.getContext().getAssets(),
                "DroidSerif-Bold.ttf");
        View itemView = LayoutInflater.from
                (viewGroup.getContext()).inflate(R.layout.scrap_row_adapter,
                viewGroup, false);

        return new ScrapAdapter.ViewHolder(itemView);


    }

    @Override
    public void onBindViewHolder(final ScrapAdapter.ViewHolder viewHolder, final int position) {
        checkList = checkLists.get(position);
        // Starts ItemQty over as an empty list on every bind, so getItemQty returns whichever list
        // the latest bind created.
        ItemQty=new ArrayList<String>();
        Currnetpos=position;
        // The watchers of this holder's last bind go before its boxes are filled again.
        viewHolder.txtQty.removeTextChangedListener(viewHolder.qtyWatcher);
        viewHolder.txtAltrQty.removeTextChangedListener(viewHolder.altQtyWatcher);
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
        viewHolder.txt_Qty_old.setTypeface(Font);


        // Stores this row's ratio, quantity and rate in the shared fields. Calculation later
        // reuses DblRate from whichever row was bound last.
        DblConversionRatio=checkList.getConvRatio().floatValue();
        DblQty =checkList.getQty().floatValue();
        DblRate = checkList.getItemRate().floatValue();
        DblSum = DblRate * DblQty;
        viewHolder.txtDateReq.setText("" + checkList.getItemCodeStr());
        // The boxes are filled before the new watchers are attached, so these setText calls write
        // nothing back into the record.
        viewHolder.txtQty.setText("" +checkList.getQty());
        viewHolder.txt_Qty_old.setText("" +checkList.getQty());
        viewHolder.txtAltrQty.setText("" +checkList.getQtyNos());
        viewHolder.txtAmount.setText(checkList.getItemDesc());
        viewHolder.lblTxtHeaderPart.setText(checkList.getItemDesc());

        // Tapping the read-only quantity switches the row to the editable quantity field
        viewHolder.txt_Qty_old.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lstrClickQty="Yes";
                viewHolder.txt_Qty_old.setVisibility(View.GONE);
                viewHolder.txtQty.setVisibility(View.VISIBLE);
                viewHolder.txtQty.requestFocus();
            }
        });

        // Keeping the watcher on the holder lets the next bind of this holder remove it. The
        // watcher writes to the position captured at this bind.
        viewHolder.txtQty.addTextChangedListener(viewHolder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input, or the lone dot that starts a decimal such as ".5", stores 0.1 as
                // the quantity, not zero.
                lStrQtyInput = String.valueOf(s);
                if (lStrQtyInput == null) {
                    checkLists.get(position).setQty(0.1f);
                } else if (lStrQtyInput.equalsIgnoreCase("") || lStrQtyInput.equals(".")) {

                    checkLists.get(position).setQty(0.1f);
                }else {
                    // Any other text is parsed as a float, so "2.5" stores 2.5f. Text that is not
                    // a number makes Float.parseFloat throw NumberFormatException.
                    STrQty = viewHolder.txtQty.getText().toString();
                    float f = Float.parseFloat(STrQty);
                    checkLists.get(position).setQty(f);
                    // A typed quantity updates the alternate quantity only once the read-only
                    // quantity of some row has been tapped.
                    if (lstrClickQty.equalsIgnoreCase("Yes")) {
                        Calculation(viewHolder);
                    }
                }
            }
        });
        viewHolder.txtAltrQty.addTextChangedListener(viewHolder.altQtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                STrAltQty = String.valueOf(s);
                if (STrAltQty == null) {
                    checkLists.get(position).setQtyNos(0.1f);
                } else if (STrAltQty.equalsIgnoreCase("") || STrAltQty.equals(".")) {

                    // An empty alternate quantity, or a lone dot, also stores 0.1.
                    checkLists.get(position).setQtyNos(0.1f);
                }else {
                    // Calculation's setText on this box also runs this branch, so its formatted
                    // value, such as "10.00", is parsed and stored before Calculation stores its
                    // own value.
                    STrAltQty= viewHolder.txtAltrQty.getText().toString();
                    float f=Float.parseFloat(STrAltQty);
                    checkLists.get(position).setQtyNos(f);
                }
            }
        });

        viewHolder.ImgDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. notifyDataSetChanged then rebinds every
                // visible row, which gives the other rows' listeners fresh positions.
                int Posiiton=position;
                try{
                    checkLists.remove(Posiiton);
                    notifyItemRemoved(Posiiton);
                    notifyDataSetChanged();
                    notifyItemRangeChanged(Posiiton, checkLists.size());
                }catch(IndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return checkLists.size();
    }

    public ArrayList<String> getItemQty() {
        return ItemQty;
    }
    public List<GetScrap> getallrecords(){
        return checkLists;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    // Recomputes the alternate quantity from the entered quantity and the conversion ratio
    public void Calculation(ViewHolder holder) {
        // Prefers the holder's live adapter position and falls back to the last bound position
        // when the holder is detached.
        int rowPos = holder.getAdapterPosition();
        if (rowPos == RecyclerView.NO_POSITION) {
            rowPos = Currnetpos;
        }
        DblConversionRatio = checkLists.get(rowPos).getConvRatio().floatValue();
        lStrQty = holder.txtQty.getText().toString().trim();
        lStrRate= holder.txtRateReq.getText().toString().trim();
        if (lStrQty.equalsIgnoreCase("")){
            DblQty=0;
            DblSum=DblRate*DblQty;
            // For example, ratio 2.5 and quantity 4 give 10.0, shown as "10.00" and stored as
            // 10.0f. An empty quantity counts as 0 and gives "0.00". The text is in the number
            // form the watcher reads back, whatever the device's language.
            DblAltQtySum=DblConversionRatio*DblQty;
            String lStrAltQty= String.format(Locale.US, "%.2f",DblAltQtySum);
            holder.txtAltrQty.setText(""+lStrAltQty);
            float altQty=Float.parseFloat(DblAltQtySum+"");
            checkLists.get(rowPos).setQtyNos(altQty);
        }else{
            DblQty=Double.valueOf(lStrQty);
            DblSum=DblRate*DblQty;
            DblAltQtySum=DblConversionRatio*DblQty;
            String lStrAltQty= String.format(Locale.US, "%.2f",DblAltQtySum);
            holder.txtAltrQty.setText(""+lStrAltQty);
            // The stored value skips the two-place rounding. For example, ratio 0.5 and quantity
            // 0.125 show "0.06" but store 0.0625f, which overwrites the 0.06f that the
            // alternate-quantity watcher stored during the setText just above.
            float altQty=Float.parseFloat(DblAltQtySum+"");
            checkLists.get(rowPos).setQtyNos(altQty);
        }
    }

    /**
     * Holds the row views, looked up once, and the two watchers attached by the latest bind so the
     * next bind can detach them.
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
        private EditText
                txtQty;
        private EditText
                txtAltrQty;
        private TextView
                txtRateReq;
        private TextView
                txtAmount;
        /**
         * Read-only copy of the quantity, shown until it is tapped; the tap hides it and shows
         * txtQty.
         */
        private TextView
                txt_Qty_old;
        private TextWatcher qtyWatcher, altQtyWatcher;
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
            txtQty = (EditText)itemView.findViewById(R.id.txt_Qty);
            txtAltrQty = (EditText)itemView.findViewById(R.id.txt_Altr_Qty);
            txtRateReq = (TextView)itemView.findViewById(R.id.txt_Rate_Req);
            txtAmount = (TextView)itemView.findViewById(R.id.txt_Amount);
            txt_Qty_old = (TextView)itemView.findViewById(R.id.txt_Qty_old);

        }
    }
}
