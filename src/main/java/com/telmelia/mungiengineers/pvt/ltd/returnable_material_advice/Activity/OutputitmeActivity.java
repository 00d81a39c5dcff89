/*
 * Builds a list of output item rows and, on request, fetches matching input components from the
 * server, then hands rows and components back to the calling screen with result code 2. Each row
 * starts with an item search (GetItems). Picking a result loads the item's conversion ratio, rate
 * and units (GetItemDetails), and Submit validates the quantities and appends the row. onCreate
 * loads vehicles and then processes, one call after the other. The row being entered lives in
 * fields shared by listeners, text watchers and callbacks, and every network call reuses one
 * progress dialog field.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.GetItemsRAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.GetProcessAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.GetVehiclesAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.InputAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.NewoutputAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.TestautoAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Api.ApiService;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.ConnectionDetector.ConnectionDetector;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.CopyInputComponent;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ErrorResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetItemDetailsReturnable;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetItemsReturnable;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetProcess;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetSubDocumentType;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.Getoutputlist;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.InputComponent;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.InputNewScrap;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SendOutputCompnent;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.MyCustomViews.Toasty;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.TouchListener.DrawableClickListener;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.datHandler.DataHandler;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.util.RestAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OutputitmeActivity extends BaseActivity {
    private TextView lbl_txt_Date_Req, txtSelectDate, txtDisplayDate,txt_qty_unit,txt_Alt_unit,txt_Amount,txt_lbl_Reasons;
    private TextView txt_lblAmount, txtSelectTime, txtDisplayTime, txtLblPartNo, txtLblPartDesc, txtLblQty, txtLblMainUnit, txtLblAltQty, txtLblRate, txtLblRemarks,lbl_txt_Amount,lbl_txt_Qty,lbl_txt_Altr_Qty,lbl_txt_Rate_Req;
    private MultiAutoCompleteTextView autoProcess ,auto_ExploreType;
    private AutoCompleteTextView autoVehicle, autoItemCode;
    /**
     * ItemCode and OldItemCode come from the item picked in autoItemCode. ExplodeType comes from
     * the launching intent, is copied into every added row, and reaches the component request from
     * those rows.
     */
    String ItemCode = "",OldItemCode="", ExplodeType = "";
    private TextView txtHeader;
    Typeface Font, FontBold;
    private RecyclerView rv, rv2;
    private LinearLayout linearLayout;
    private DataHandler datHandler;
    /**
     * Filled by GetVehicles. Their TrimText values fill sList for the vehicle dropdown, and a
     * picked string is mapped back to its entry by that same TrimText.
     */
    private List<GetSubDocumentType> getVehicleslist;
    private LinearLayout lyt_main_item, lytProcessMode;
    private Button btnSubmit, btn_Components;
    private EditText EdtPartNo, EdtPartDesc, EdtQty, EdtMainUnit, EdtAltQty, EdtRate, EdtRemarks,Edt_Reasons;
    private ConnectionDetector connectionDetector;
    private ProgressDialog dialog;
    ArrayList<String> sList;
    /**
     * Filled by GetProcess and wrapped in GetProcessAdapter, which the process pick listener reads
     * by position.
     */
    private List<GetProcess> getProcessList;
    private List<GetItemsReturnable> getItemsReturnableslist;
    private RelativeLayout lytMahcineMain;
    GetProcessAdapter getProcessAdapter;
    GetItemsRAdapter getItemsRAdapter;
    TestautoAdapter testautoAdapter;
    /**
     * Working values of the row being entered. DblQty and DblRate are the last values parsed by
     * the Qty and Rate watchers. DblAltQtySum is conversion ratio times quantity, and DblSum is
     * rate times quantity, which Submit stores as the row amount.
     */
    double DblQty = 0d, DblAltrQty = 0d, DblRate = 0d, DblAltQtySum = 0d,DblSum=0d;
    /**
     * Set by GetItemDetails and kept when the server sends no ratio. It starts at 0, so Alt Qty
     * shows 0 until details for an item arrive.
     */
    double DblConversionRatio = 0d;
    int IntQty = 0, IntAltrQty = 0, IntRate = 0;
    String lStrRemark = "";
    ArrayList<Float> ItemQty, listDblRates, listDblAltrQty,listnetRate, listDblConversionRation, listDbluOMRatio;
    ArrayList<Integer> listpartyId, listitemId,MOdifylistitemId;
    ArrayList<String> listaltUnit, listunit, ItemRemark, listkCFlag, Item_MainRemnarkList, Item_PalletNo, listrequiredOnTime, listrequiredOnDate, listItemCode, ItemDesciption;
    String lStrPartNp = "", lStrQty = "", lStrRate = "", lStrAltQty = "", lStrMainUnit = "", lStrPartDesc = "", lStrGetItemsRSearch = "";
    String LstrPartNo = "", LstrPartDesc = "", CurrentDate = "", currentTime = "", lStrVechno = "", lStrProcesss = "";
    int ValdiateItemID = 0;
    /**
     * Rows added by Submit, in the order they were added. NewoutputAdapter is rebuilt over this
     * same list after each add, and the pick listener and Components button read the rows back
     * through that adapter.
     */
    private List<Getoutputlist> ADDPartDeatilslist;
    NewoutputAdapter newoutputAdapter;
    InputAdapter inputAdapter;
    private ImageView imgSelectDate, imgSelectTime;
    private ScrollView svMainCreateBatch;
    LinearLayoutManager llm;
    private int mYear, mMonth, mDay, mHour, mMinute,mSecond;
    /**
     * pIntSupplierItemId comes from the launching intent and scopes the item search and both
     * component requests. ItemID is the id of the last picked item; GetItemDetails reads it and
     * Submit compares it.
     */
    int pIntSupplierItemId = 0,ItemID=0;
    GetVehiclesAdapter AdapterVehiclesType;
    /**
     * Item ids of the rows already added, gathered again at each pick so that an item already in
     * the list can be refused.
     */
    ArrayList<Integer> listCurrentIItemtId;
    ArrayList<Integer> MOdifylistCurrentIItemtId, MOdifylistRUnitId,MOdifylistAltUnitId,MOdifylistpartyId;
    /**
     * Reply of GetComponents, held until NewCopyGetComponents succeeds and passes it on under
     * "inputcomponents".
     */
    private List<InputComponent> inputComponents;
    /**
     * Set by the Components button to the adapter's rows and returned to the caller under
     * "outputitems".
     */
    List<Getoutputlist> getPartDeatilsModify;
    List<InputNewScrap> inputNewScraps ;
    /**
     * Last reply of GetItemDetails. It starts as an empty instance and each successful detail load
     * replaces it.
     */
    GetItemDetailsReturnable getItemDetailsReturnablePaasing;

    /**
     * Process names picked for the current entry, in pick order and without repeats. autoProcess
     * shows them joined by ", ", and Submit clears the list after each added row.
     */
    ArrayList<String> TestArrayListProcess;


    /**
     * Binds every view field to the layout. It has to run after setContentView, as onCreate does,
     * because findViewById only finds views of the layout already set.
     */
    private void assignViews(){
        rv = findViewById(R.id.rv);
        autoProcess = findViewById(R.id.auto_Process);
        autoItemCode   = (AutoCompleteTextView) findViewById(R.id.auto_Item_Code);
        autoVehicle   = (AutoCompleteTextView) findViewById(R.id.auto_Vehicle);
        txtHeader = (TextView) findViewById(R.id.txt_header);
        lbl_txt_Date_Req = (TextView) findViewById(R.id.lbl_txt_Date_Req);
        txt_lblAmount = (TextView) findViewById(R.id.txt_lblAmount);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        lyt_main_item = (LinearLayout) findViewById(R.id.lyt_main_item);
        svMainCreateBatch = (ScrollView) findViewById(R.id.svMainCreateBatch);
        txtSelectDate = (TextView) findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView) findViewById(R.id.txt_DisplayDate);
        imgSelectDate = (ImageView) findViewById(R.id.img_SelectDate);
        txtSelectTime = (TextView) findViewById(R.id.txt_Select_Time);
        txtDisplayTime = (TextView) findViewById(R.id.txt_Display_Time);
        imgSelectTime = (ImageView) findViewById(R.id.img_SelectTime);
        txtLblPartNo = (TextView) findViewById(R.id.txt_lbl_Part_No);
        EdtPartNo = (EditText) findViewById(R.id.Edt_Part_No);
        txtLblPartDesc = (TextView) findViewById(R.id.txt_lbl_Part_Desc);
        EdtPartDesc = (EditText) findViewById(R.id.Edt_Part_Desc);
        txtLblQty = (TextView) findViewById(R.id.txt_lbl_Qty);
        EdtQty = (EditText) findViewById(R.id.Edt_Qty);
        txtLblMainUnit = (TextView) findViewById(R.id.txt_lbl_Main_Unit);
        EdtMainUnit = (EditText) findViewById(R.id.Edt_Main_Unit);
        txtLblAltQty = (TextView) findViewById(R.id.txt_lbl_Alt_Qty);
        EdtAltQty = (EditText) findViewById(R.id.Edt_Alt_Qty);
        txtLblRate = (TextView) findViewById(R.id.txt_lbl_Rate);
        EdtRate = (EditText) findViewById(R.id.Edt_Rate);
        txtLblRemarks = (TextView) findViewById(R.id.txt_lbl_Remarks);
        EdtRemarks = (EditText) findViewById(R.id.Edt_Remarks);
        btnSubmit = (Button) findViewById(R.id.btn_Submit);
        btn_Components = (Button) findViewById(R.id.btn_Components);
        txt_qty_unit = (TextView) findViewById(R.id.txt_qty_unit);
        txt_Alt_unit = (TextView) findViewById(R.id.txt_Alt_unit);
        txt_Amount = (TextView) findViewById(R.id.txt_Amount);
        txt_lbl_Reasons = (TextView) findViewById(R.id.txt_lbl_Reasons);
        Edt_Reasons = (EditText) findViewById(R.id.Edt_Reasons);
        lbl_txt_Amount = findViewById(R.id.lbl_txt_Amount);
        lbl_txt_Qty = findViewById(R.id.lbl_txt_Qty);
        lbl_txt_Altr_Qty = findViewById(R.id.lbl_txt_Altr_Qty);
        lbl_txt_Rate_Req = findViewById(R.id.lbl_txt_Rate_Req);

    }

    /**
     * Sets up the screen in this order: fonts, layout, view binding, intent extras, empty lists,
     * current date and time, listeners, and then the vehicle-then-process load when online. The
     * listeners come after assignViews because they use the bound fields directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Font= Typeface.createFromAsset(getAssets(),"Montserrat-Regular.ttf");
        FontBold= Typeface.createFromAsset(getAssets(),"DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_outputitme);
        setHeader("Output Items Details", true, true);
        assignViews();
        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        Intent NavLayIn = getIntent();
        // Falls back to 0 when the extra is absent, and that value goes as is to the item search
        // and the component calls.
        pIntSupplierItemId = NavLayIn.getIntExtra("pIntSupplierItemId", 0);
        sList = new ArrayList<String>();
        // getStringExtra gives null when the extra is absent, and that null is then copied into
        // each added row.
        ExplodeType = NavLayIn.getStringExtra("ExplodeType");
        // Created before any listener can fire, because Submit, the pick listener and the
        // Components button add to these lists without creating them.
        BodylistList = new ArrayList<>();
        getItemDetailsReturnablePaasing = new GetItemDetailsReturnable();
        listCurrentIItemtId = new ArrayList<>();
        TestArrayListProcess = new ArrayList<>();
        autoItemCode.requestFocus();
        ADDPartDeatilslist = new ArrayList<>();
        ItemQty = new ArrayList<Float>();
        listDblAltrQty = new ArrayList<Float>();
        listDblRates = new ArrayList<Float>();
        listnetRate = new ArrayList<Float>();
        listDblConversionRation = new ArrayList<Float>();
        listDbluOMRatio = new ArrayList<Float>();
        listpartyId = new ArrayList<Integer>();
        listitemId = new ArrayList<Integer>();
        Item_MainRemnarkList = new ArrayList<String>();
        listvehicleNo = new ArrayList<String>();
        listreason = new ArrayList<String>();
        listprocesses = new ArrayList<String>();
        listItemCode = new ArrayList<String>();
        ItemDesciption = new ArrayList<String>();
        Item_PalletNo = new ArrayList<String>();
        ItemRemark = new ArrayList<String>();
        listaltUnit =  new ArrayList<String>();
        listrequiredOnTime = new ArrayList<String>();
        listrequiredOnDate = new ArrayList<String>();
        listkCFlag = new ArrayList<String>();
        listunit = new ArrayList<String>();
        TestArrayListProcess = new ArrayList<>();
        MOdifylistRUnitId = new ArrayList<>();
        MOdifylistAltUnitId = new ArrayList<>();
        MOdifylistitemId = new ArrayList<>();
        EdtQty.requestFocus();
        EdtPartNo.setText(LstrPartNo);
        EdtPartDesc.setText(LstrPartDesc);
        // currentTime is also the lower limit in TimePicker.
        currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
        txtDisplayTime.setText(currentTime);

        // CurrentDate uses the same dd/MM/yyyy form that DatePicker parses. It is the earliest
        // date the date picker accepts and the day on which TimePicker compares times.
        CurrentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        txtDisplayDate.setText(CurrentDate);

        autoProcess.setTypeface(Font);
        autoItemCode.setTypeface(Font);
        autoVehicle.setTypeface(Font);
        txtHeader.setTypeface(FontBold);
        txt_Amount.setTypeface(FontBold);
        txt_Alt_unit.setTypeface(Font);
        txt_lblAmount.setTypeface(Font);
        txtSelectDate.setTypeface(Font);
        txtDisplayDate.setTypeface(Font);
        btn_Components.setTypeface(FontBold);
        txtSelectTime.setTypeface(Font);
        txtDisplayTime.setTypeface(Font);
        txt_lbl_Reasons.setTypeface(Font);
        Edt_Reasons.setTypeface(Font);
        lbl_txt_Date_Req.setTypeface(Font);
        lbl_txt_Amount.setTypeface(Font);
        lbl_txt_Qty.setTypeface(Font);
        lbl_txt_Altr_Qty.setTypeface(Font);
        lbl_txt_Rate_Req.setTypeface(Font);
        txt_qty_unit.setTypeface(Font);
        txtLblPartNo.setTypeface(Font);
        EdtPartNo.setTypeface(Font);
        txtLblPartDesc.setTypeface(Font);
        EdtPartDesc.setTypeface(Font);
        txtLblQty.setTypeface(Font);
        EdtQty.setTypeface(Font);
        txtLblMainUnit.setTypeface(Font);
        EdtMainUnit.setTypeface(Font);
        txtLblAltQty.setTypeface(Font);
        EdtAltQty.setTypeface(Font);
        txtLblRate.setTypeface(Font);
        EdtRate.setTypeface(Font);
        txtLblRemarks.setTypeface(Font);
        EdtRemarks.setTypeface(Font);
        btnSubmit.setTypeface(FontBold);
        // This is the last of several requestFocus calls here, so autoItemCode holds the focus
        // when the screen opens.
        autoItemCode.requestFocus();
        // The watchers fire on every change, including setText from code. GetItemDetails writing
        // the rate and Submit clearing the fields both run these calculations.
        EdtQty.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Calculation();
            }
        });

        EdtRate.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // RateCalculation rereads both Qty and Rate, so DblRate is current before the next
                // Calculation uses it for the amount.
                RateCalculation();
            }
        });
        // Both pickers only change the displayed date and time labels.
        imgSelectDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DatePicker();
            }
        });
        imgSelectTime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TimePicker();
            }
        });
        // Starts GetVehicles, which chains GetProcess. Offline, neither list is loaded here, and
        // nothing else in this activity calls GetVehicles.
        if(connectionDetector.isConnectingToInternet()){
            GetVehicles();
        }else{
            Toasty.error(OutputitmeActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
        }
        // One typed character is enough to filter the item dropdown, which lists the results of
        // the last GetItems search.
        autoItemCode.setThreshold(1);
        autoItemCode.setOnTouchListener(new android.view.View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, android.view.MotionEvent arg1) {
                autoItemCode.showDropDown();
                return false;
            }
        });

        autoItemCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Records the picked search result's code, description and id as the current item.
                // Details are loaded only when the item is not already a row. Before the first row
                // no adapter exists, so no duplicate check runs.
                autoItemCode.setError(null);
                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                }
                try {
                    autoItemCode.setError(null);
                    // Position indexes getItemsRAdapter, the adapter GetItems attached to this
                    // field.
                    GetItemsReturnable item = getItemsRAdapter.getItem(position);
                    LstrPartNo = item.getItemCode();
                    LstrPartDesc = item.getItemDesc();
                    ItemID = item.getItemId();
                    ItemCode = item.getItemCode();
                    OldItemCode = item.getOldItemCode();
                    ValdiateItemID = ItemID;
                    if (newoutputAdapter == null) {
                        if(connectionDetector.isConnectingToInternet()){
                            GetItemDetails();
                        }else{
                            Toasty.error(OutputitmeActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        // Gathers the item ids of the added rows at each pick. For example, rows
                        // for items 12 and 40 make a pick of item 40 show the dialog below and
                        // skip GetItemDetails.
                        List<Getoutputlist> currentallAddlist = newoutputAdapter.getallrecords();
                        if (currentallAddlist.size() > 0) {
                            listCurrentIItemtId.clear();
                            for (int i = 0; i < currentallAddlist.size(); i++) {
                                int MlistCurrentIItemId = currentallAddlist.get(i).getItemId();
                                listCurrentIItemtId.add(MlistCurrentIItemId);
                            }
                        }
                        if (listCurrentIItemtId.contains(ItemID)) {
                            // Refused however the dialog is closed: Submit needs a new pick.
                            ValdiateItemID = 0;
                            final AlertDialog alertDialog = new AlertDialog.Builder(OutputitmeActivity.this).create();
                            alertDialog.setTitle("Try Another Item");
                            alertDialog.setMessage("Sorry,This Item Already Exist.\n Please Add Another Item. ");
                            alertDialog.setIcon(R.drawable.smile);
                            alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Retry empties the item field so a fresh search can be typed.
                                    autoItemCode.setText("");
                                }
                            });
                            alertDialog.show();
                        } else{
                            if(connectionDetector.isConnectingToInternet()){
                                GetItemDetails();
                                }else{
                                Toasty.error(OutputitmeActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                            }
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        // Item search starts only from this drawable tap. The typed text becomes
        // lStrGetItemsRSearch, and GetItems then replaces the dropdown's adapter. Returning true
        // consumes the touch.
        autoItemCode.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(autoItemCode) {
            @Override
            public boolean onDrawableClick() {
                String curText = autoItemCode.getText().toString();
                if(!curText.equalsIgnoreCase("")){
                    lStrGetItemsRSearch = curText;
                    if(connectionDetector.isConnectingToInternet()){
                        GetItems();
                    }else{
                        Toasty.error(OutputitmeActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                    }
                }else{
                    Toast.makeText(getApplicationContext(), "Enter Few Characters For Item Code", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        // Returning false lets normal touch handling continue, so the field still takes focus
        // while its dropdown opens.
        autoVehicle.setOnTouchListener(new android.view.View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, android.view.MotionEvent arg1) {
                autoVehicle.showDropDown();
                return false;
            }
        });
        autoVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                autoVehicle.setError(null);
                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                }
                try {
                    autoVehicle.setError(null);
                    // The dropdown shows TrimText strings, so the picked string is matched back
                    // case-insensitively. lStrVechno gets the entry's Text, which Submit stores as
                    // both vehicle and transporter, and the field shows the entry's Value. The
                    // loop does not stop at a match, so the last matching entry wins.
                    String item = parent.getItemAtPosition(position).toString();
                    for (int i = 0; i < getVehicleslist.size(); i++) {
                        if (item.equalsIgnoreCase(getVehicleslist.get(i).TrimText)) {
                            lStrVechno = getVehicleslist.get(i).getText();
                            autoVehicle.setText(getVehicleslist.get(i).getValue());
                        }
                    }
                    // Moves focus on to the next field in entry order, the process.
                    autoProcess.requestFocus();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        autoProcess.setOnTouchListener(new android.view.View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, android.view.MotionEvent arg1) {
                autoProcess.showDropDown();
                return false;
            }
        });
        autoProcess.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                autoProcess.setError(null);
                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                }
                try {
                    autoVehicle.setError(null);
                    // A process already in the list sets the error but still runs the steps below,
                    // and the set then drops the repeat. For example, picks A, B, A leave the list
                    // [A, B] and the field "A, B", with the error shown.
                    GetProcess getProcess = getProcessAdapter.getItem(position);
                    EdtQty.requestFocus();
                    String GetAutoText = getProcess.getText();
                    if (TestArrayListProcess.contains(GetAutoText)) {
                        autoProcess.setError("Same Process Not Allowed");
                    }
                    TestArrayListProcess.add(GetAutoText);
                    // drop duplicate processes while keeping selection order
                    LinkedHashSet<String> set = new LinkedHashSet<>();
                    set.addAll(TestArrayListProcess);
                    TestArrayListProcess.clear();
                    TestArrayListProcess.addAll(set);
                    // The whole field is rewritten from the list, so it shows exactly the picked
                    // names. The ", " join matches the comma tokenizer set in GetProcess, and the
                    // cursor goes to the end for the next entry.
                    String SendProcessSingleString = TextUtils.join(", ", TestArrayListProcess);
                    autoProcess.setText("");
                    autoProcess.setText(SendProcessSingleString);
                    autoProcess.setSelection(autoProcess.getText().length());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        btn_Components.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Rebuilds the request body from the current rows on each tap, so rows added since
                // the last tap are included and no row is sent twice.
                if(BodylistList !=null && BodylistList.size() > 0){
                    BodylistList.clear();
                }
                if (newoutputAdapter != null && newoutputAdapter.getallrecords().size() > 0) {
                    getPartDeatilsModify = new ArrayList<>();
                    getPartDeatilsModify = newoutputAdapter.getallrecords();
                    if (getPartDeatilsModify.size() > 0) {
                        for (int i = 0; i < getPartDeatilsModify.size(); i++) {
                            // Each request line carries the row's item id, codes, explode type and
                            // quantity as a float. For example, a quantity of 2.5 passes through
                            // the string "2.5" to become 2.5f.
                            SendOutputCompnent getOutPutdata = new SendOutputCompnent();
                            getOutPutdata.setItemId(getPartDeatilsModify.get(i).getItemId());
                            getOutPutdata.setOrderQty(Float.valueOf(String.valueOf(getPartDeatilsModify.get(i).getQty())));
                            getOutPutdata.setItemCode(getPartDeatilsModify.get(i).getItemCode());
                            getOutPutdata.setOldItemCode(getPartDeatilsModify.get(i).getOldItemCode());
                            getOutPutdata.setExplodeType(getPartDeatilsModify.get(i).getExplodeType());
                            BodylistList.add(getOutPutdata);
                        }
                    }
                    if (BodylistList.size() > 0) {
                        if (connectionDetector.isConnectingToInternet()) {
                            if(connectionDetector.isConnectingToInternet()) {
                                GetComponents();
                            } else {
                                Toasty.error(OutputitmeActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                            }
                        } else {
                            Toasty.error(OutputitmeActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        final AlertDialog alertDialog = new AlertDialog.Builder(OutputitmeActivity.this).create();
                        alertDialog.setTitle("Unable To Submit");
                        alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                        alertDialog.setIcon(R.drawable.smile);
                        alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        alertDialog.show();
                    }
                } else {
                    // Shown when no row has been added yet; Retry only closes the dialog.
                    final AlertDialog alertDialog = new AlertDialog.Builder(OutputitmeActivity.this).create();
                    alertDialog.setTitle("Unable To Submit");
                    alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure: item code, process,
                // quantity, alternate quantity, positive values, then a valid pick. Vehicle, rate,
                // remarks and reason are not required.
                String GetVeccchilename = autoVehicle.getText().toString().trim();
                String GetProcessNames = autoProcess.getText().toString().trim();
                String GetItemCcode = autoItemCode.getText().toString().trim();
                String GetItemName = autoItemCode.getText().toString().trim();
                String GetItemCdesc = EdtPartDesc.getText().toString().trim();
                String GetRemarks = EdtRemarks.getText().toString().trim();
                String GetQty = EdtQty.getText().toString().trim();
                String GetAltQty = EdtAltQty.getText().toString().trim();
                String GetRatee = EdtRate.getText().toString().trim();
                String GetReasons = Edt_Reasons.getText().toString().trim();
                // An empty rate, or a lone dot, counts as 0.0; quantity and alternate quantity
                // are required, and a lone dot in them counts as empty.
                if(GetRatee.equalsIgnoreCase("") || GetRatee.equals(".")){
                    GetRatee = "0.0";
                }
                if (GetItemCcode.equalsIgnoreCase("")) {
                    autoItemCode.setError("Enter Part No.");
                }  else if (GetProcessNames.equalsIgnoreCase("")) {
                    autoItemCode.setError(null);
                    autoVehicle.setError(null);
                    autoProcess.setError("Enter Process");
                }  else if (GetQty.equalsIgnoreCase("") || GetQty.equals(".")) {
                    autoProcess.setError(null);
                    EdtQty.setError("Enter Qty.");
                }else if (GetAltQty.equalsIgnoreCase("") || GetAltQty.equals(".")) {

                    EdtQty.setError(null);
                    EdtAltQty.setError("Enter Alternate Qty.");
                }
                else {
                    EdtPartNo.setError(null);
                    EdtPartDesc.setError(null);
                    EdtQty.setError(null);
                    EdtAltQty.setError(null);
                    EdtRate.setError(null);
                    // Parsed only here. The row stores these typed values, while its amount comes
                    // from DblRate and DblQty kept by the watchers.
                    Double IsQty = Double.parseDouble(GetQty);
                    Double IsAltQty = Double.parseDouble(GetAltQty);
                    Double IsRatee = Double.parseDouble(GetRatee);
                    if(IsQty <=0){
                        EdtQty.setError("Quantity should be greater than 0");
                    }else if(IsAltQty <=0){
                        EdtQty.setError(null);
                        EdtAltQty.setError("Alternate Quantity should be greater than 0");
                    }else {
                        // ValdiateItemID is set when an item is picked from the list and reset to
                        // 0 after each added row. A row is accepted only when it is set and still
                        // equals ItemID; otherwise it is reported as an invalid part number.
                        if(ValdiateItemID != 0 && ValdiateItemID == ItemID){
                            EdtQty.setError(null);
                            EdtAltQty.setError(null);
                            EdtRate.setError(null);
                            // Uses the watcher fields, not the parsed values above. For example,
                            // rate 12.5 and quantity 4 give 50.0.
                            DblSum = DblRate*DblQty;

                            // Some setters receive the same value: Qty and OrderQty get the
                            // quantity, AltQty and QtyNos get the alternate quantity, and Vechical
                            // and Transporter get the vehicle Text.
                            Getoutputlist getOutPutdata = new Getoutputlist();
                            getOutPutdata.setItemCode(ItemCode);
                            getOutPutdata.setOldItemCode(OldItemCode);
                            getOutPutdata.setPartName(LstrPartDesc);
                            getOutPutdata.setPartNo(LstrPartNo);
                            getOutPutdata.setExplodeType(ExplodeType);
                            getOutPutdata.setRate(IsRatee);
                            getOutPutdata.setAltQty(IsAltQty);
                            getOutPutdata.setQtyNos(IsAltQty);
                            getOutPutdata.setQty(IsQty);
                            getOutPutdata.setOrderQty(IsQty);
                            getOutPutdata.setAmount(DblSum);
                            getOutPutdata.setRemarks(GetRemarks);
                            getOutPutdata.setVechical(lStrVechno);
                            getOutPutdata.setTransporter(lStrVechno);
                            getOutPutdata.setProcess(GetProcessNames);
                            getOutPutdata.setReason(GetReasons);
                            getOutPutdata.setItemId(ItemID);
                            ADDPartDeatilslist.add(getOutPutdata);
                            // A new adapter is built over the same list after each add, and the
                            // layout manager is reset. The list itself keeps all earlier rows.
                            newoutputAdapter = new NewoutputAdapter(OutputitmeActivity.this, ADDPartDeatilslist);
                            rv.setHasFixedSize(true);
                            llm = new LinearLayoutManager(getApplicationContext());
                            rv.setLayoutManager(llm);
                            rv.setItemAnimator(new DefaultItemAnimator());
                            rv.setAdapter(newoutputAdapter);
                            autoItemCode.setText("");
                            // Vehicle, process, remarks and reason are disabled but keep their
                            // text, so each later row repeats the values entered with the first
                            // one.
                            autoVehicle.setEnabled(false);
                            autoProcess.setEnabled(false);
                            EdtAltQty.setText("");
                            // Clearing Qty runs Calculation, which sets DblQty to 0 and writes
                            // "0.0" back into the Alt Qty field cleared just above. Clearing Rate
                            // runs RateCalculation, which sets DblRate to 0. The amount label is
                            // blanked after both watchers have written to it.
                            EdtQty.setText("");
                            EdtRate.setText("");
                            EdtRemarks.setEnabled(false);
                            Edt_Reasons.setEnabled(false);
                            txt_Amount.setText("");
                            btn_Components.setVisibility(View.VISIBLE);
                            TestArrayListProcess.clear();
                            lyt_main_item.setVisibility(View.VISIBLE);
                            ValdiateItemID = 0;
                            autoItemCode.requestFocus();
                            // Drops the search results, so the next item needs a new search
                            // through the drawable.
                            getItemsRAdapter.clear();
                            autoItemCode.setAdapter(null);
                        }else {
                            autoItemCode.setError("Invalid Part No.");
                        }
                    }}}});}
    /**
     * Runs on every Qty change. The alternate quantity is DblConversionRatio × quantity, e.g.
     * ratio 2.5 and quantity 4 give "10.00". An empty quantity, or the lone dot that starts a
     * decimal such as ".5", gives an unformatted "0.0". The
     * amount uses the rate last stored by RateCalculation, because the rate text read here is
     * never parsed. Alt Qty has no watcher, so writing to it triggers nothing further.
     */
    public void Calculation() {
        lStrQty = EdtQty.getText().toString().trim();
        lStrRate = EdtRate.getText().toString().trim();
        if (lStrQty.equalsIgnoreCase("") || lStrQty.equals(".")) {
            DblQty = 0.0;
            DblSum = DblRate*DblQty;
            // The amount text is "₹ " followed by Java's default double text. For example, rate
            // 12.5 and quantity 4 give "₹ 50.0".
            txt_Amount.setText("\u20B9 "+DblSum);
            DblAltQtySum = DblConversionRatio * DblQty;
            EdtAltQty.setText(""+DblAltQtySum);
        } else {
            DblQty = Double.valueOf(lStrQty);
            DblSum = DblRate*DblQty;
            txt_Amount.setText("\u20B9 "+DblSum);
            DblAltQtySum = DblConversionRatio * DblQty;
            // Two decimals: ratio 1.1111 and quantity 3 show as "3.33", in the number form
            // Submit reads back, whatever the device's language.
            String Result = String.format(Locale.US, "%.2f", DblAltQtySum);
            EdtAltQty.setText(Result);
        }

    }
    /**
     * Recomputes the amount from both fields, reading quantity first and then rate, so the last
     * write uses fresh values. For example, Qty "4" and Rate "12.5" end with DblRate 12.5 and "₹
     * 50.0". An empty or lone-dot field counts as 0. Unlike Calculation, it leaves Alt Qty alone.
     */
    public void RateCalculation() {
        lStrQty = EdtQty.getText().toString().trim();
        lStrRate = EdtRate.getText().toString().trim();
        if (lStrQty.equalsIgnoreCase("") || lStrQty.equals(".")) {
            DblQty = 0.0;
            DblSum = DblRate*DblQty;
            txt_Amount.setText("\u20B9 "+DblSum);
        } else {
            DblQty = Double.valueOf(lStrQty);
            DblSum = DblRate*DblQty;
            txt_Amount.setText("\u20B9 "+DblSum);
        }
        if (lStrRate.equalsIgnoreCase("") || lStrRate.equals(".")) {
            DblRate = 0.0;
            DblSum = DblRate*DblQty;
            txt_Amount.setText("\u20B9 "+DblSum);
        } else {
            DblRate = Double.valueOf(lStrRate);
            DblSum = DblRate*DblQty;
            txt_Amount.setText("\u20B9 "+DblSum);
        }
    }
    /**
     * Opens on today's date and accepts any day from CurrentDate onward. An earlier pick shows a
     * warning and restores CurrentDate. The shown text has no zero padding: monthOfYear counts
     * from 0, so day 5 with monthOfYear 2 shows as 5/3/ followed by the year.
     */
    public void DatePicker() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

                try {
                    Date Date1 = simpleDateFormat.parse(CurrentDate);
                    Date Date2 = simpleDateFormat.parse((dayOfMonth) + "/" + (monthOfYear + 1) + "/" + year);
                    // Both dates parse to midnight, so picking the same day compares as 0 and is
                    // accepted.
                    if(Date2.compareTo(Date1)<0)
                    {
                        System.out.println("Date1 is before Date2");
                        Toasty.warning(OutputitmeActivity.this, R.string.warning_message_date, Toast.LENGTH_SHORT, true).show();
                        txtDisplayDate.setText(CurrentDate);
                    }else{
                        txtDisplayDate.setText((dayOfMonth) + "/" + (monthOfYear + 1) + "/" + year);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
    /**
     * Opens on the current hour and minute in a 12-hour picker, set by the final false argument.
     * onTimeSet still receives hourOfDay from 0 to 23. The seconds come from the moment the dialog
     * opened. The pick is compared with currentTime on CurrentDate, whatever date is shown.
     */
    public void TimePicker() {
// Get Current Time
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        mSecond = c.get(Calendar.SECOND);
        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,int minute) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

                        try {
                            Date Date1 = simpleDateFormat.parse(CurrentDate+" "+ currentTime);
                            // For example, with currentTime 10:15:30, picking 10:15 when the
                            // dialog opened at second 20 gives 10:15:20, which is earlier and is
                            // refused. Accepted times are shown unpadded, as in 9:5:20.
                            Date Date2 = simpleDateFormat.parse(CurrentDate+" "+ (hourOfDay) + ":" + (minute) + ":" + mSecond);
                            if(Date2.compareTo(Date1)<0)
                            {
                                System.out.println("Start time is greater than end time");
                                Toasty.warning(OutputitmeActivity.this, R.string.warning_message_time, Toast.LENGTH_SHORT, true).show();
                                txtDisplayTime.setText(currentTime);
                            }else{
                                System.out.println("Start time is greater than end time");
                                txtDisplayTime.setText((hourOfDay) + ":" + (minute) + ":" + mSecond);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, mHour, mMinute,false);
        timePickerDialog.show();
    }
    /**
     * Loads details for ItemID, which the pick listener sets just before. Writing the rate into
     * EdtRate fires RateCalculation, so DblRate and the amount update at once. The stored
     * conversion ratio only reaches Alt Qty through Calculation, on the next Qty change.
     */
    public void GetItemDetails() {
        dialog = new ProgressDialog(OutputitmeActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Validating...");
        dialog.show();
        final ApiService apiservice = RestAdapter.getRestAdapter().create(ApiService.class);
        apiservice.GetItemDetails( ItemID, new Callback<GetItemDetailsReturnable>() {
            @Override
            public void success(GetItemDetailsReturnable getItemDetailsReturnablePaasings, Response response) {
                // A reply with any other status only closes the dialog and loads nothing.
                if (response.getStatus() == 200) {
                    dialog.dismiss();
                    getItemDetailsReturnablePaasing = getItemDetailsReturnablePaasings;
                    if (getItemDetailsReturnablePaasing != null) {
                        if (getItemDetailsReturnablePaasing.getConversionRatio() != null) {
                            // The ratio is narrowed through floatValue, so it has float precision:
                            // 0.1 is kept as about 0.10000000149.
                            DblConversionRatio = getItemDetailsReturnablePaasings.getConversionRatio().floatValue();
                        }
                        if (getItemDetailsReturnablePaasing.getRate() != null) {
                            EdtRate.setText(""+ getItemDetailsReturnablePaasing.getRate());
                        }
                        // Both unit labels are set only when an alternate unit is present;
                        // otherwise they keep the text they had before.
                        if(getItemDetailsReturnablePaasing.getAltUnit() != null){
                            txt_Alt_unit.setText(""+getItemDetailsReturnablePaasing.getAltUnit());
                            // The unit is shown beside the quantity.
                            txt_qty_unit.setText(""+getItemDetailsReturnablePaasing.getUnit());
                        }
                        autoVehicle.requestFocus();
                    }}
                dialog.dismiss();
            }
            @Override
            public void failure(RetrofitError e) {
                // The error body is read as ErrorResponse. An expired session opens LoginActivity
                // and closes this screen, and other messages are not shown for this call.
                ErrorResponse errorResponse = (ErrorResponse) e.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String message = errorResponse.getMessage();
                        if(message.equalsIgnoreCase("No Records Found!")) {
                        }if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toasty.warning(OutputitmeActivity.this, "Invalid Session. Please try to login again.", Toast.LENGTH_SHORT, true).show();
                            Intent NavLay = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(NavLay);
                            finish();
                        }
                    }}
                dialog.dismiss();
            }
        });
    }
    /**
     * Fetches vehicles into getVehicleslist and a plain string adapter of their TrimText values.
     * GetProcess starts afterwards whether this call succeeds or fails, so the two loads run one
     * after the other.
     */
    public void GetVehicles() {
        dialog = new ProgressDialog(OutputitmeActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Vehicles...");
        dialog.show();
        // sList is emptied first so that a repeated call does not append the same names again.
        sList.clear();
        final ApiService apiservice = RestAdapter.getRestAdapter().create(ApiService.class);
        apiservice.GetVehicles(new Callback<List<GetSubDocumentType>>() {
            @Override
            public void success(List<GetSubDocumentType> GetSubDocumentTypes,final Response response) {
                getVehicleslist = GetSubDocumentTypes;
                if (getVehicleslist != null) {
                    if (getVehicleslist.size() > 0) {
                        for(int i = 0 ;i<getVehicleslist.size();i++){
                            sList.add(getVehicleslist.get(i).TrimText);
                        }
                        ArrayAdapter adapter = new ArrayAdapter(OutputitmeActivity.this,android.R.layout.select_dialog_item,sList);
                        autoVehicle.setAdapter(adapter);
                        autoVehicle.setThreshold(1);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                dialog.dismiss();
                if(connectionDetector.isConnectingToInternet()){
                    GetProcess();
                }else{
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError e) {
                ErrorResponse errorResponse = (ErrorResponse) e.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String message = errorResponse.getMessage();
                        // The server's message is shown as a toast; an expired session also leads
                        // to LoginActivity.
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            Intent NavLay = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(NavLay);
                            finish();
                        }
                    }
                }
                // Dismissed before GetProcess puts its own dialog in the field, as on success.
                dialog.dismiss();
                if(connectionDetector.isConnectingToInternet()){
                    GetProcess();
                }else{
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Loads processes into GetProcessAdapter. The cast requires the reply list to be an ArrayList.
     * The comma tokenizer lets autoProcess offer a new suggestion after each ", ", matching the
     * join in the pick listener.
     */
    public void GetProcess() {
        dialog = new ProgressDialog(OutputitmeActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Process...");
        dialog.show();
        final ApiService apiservice = RestAdapter.getRestAdapter().create(ApiService.class);
        apiservice.GetProcess(new Callback<List<GetProcess>>() {
            @Override
            public void success(List<GetProcess> processes,final Response response) {
                getProcessList = processes;
                if (getProcessList != null) {
                    if (getProcessList.size() > 0) {
                        getProcessAdapter = new GetProcessAdapter(OutputitmeActivity.this, (ArrayList<GetProcess>) getProcessList);
                        autoProcess.setAdapter(getProcessAdapter);
                        autoProcess.setThreshold(1);
                        autoProcess.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }}
                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError e) {
                ErrorResponse errorResponse = (ErrorResponse) e.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String message = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            Intent NavLay = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(NavLay);
                            finish();
                        }
                    }}
                dialog.dismiss();
            }
        });
    }

    /**
     * Searches items matching lStrGetItemsRSearch within pIntSupplierItemId, replaces the item
     * field's adapter with the results and opens the dropdown at once. A null or empty result
     * changes nothing and shows no message.
     */
    public void GetItems() {
        dialog = new ProgressDialog(OutputitmeActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Item ...");
        dialog.show();
        final ApiService apiservice = RestAdapter.getRestAdapter().create(ApiService.class);
        apiservice.GetOpItems( pIntSupplierItemId,lStrGetItemsRSearch, new Callback<List<GetItemsReturnable>>() {
            @Override
            public void success(List<GetItemsReturnable> items,final Response response) {
                getItemsReturnableslist = items;
                if (getItemsReturnableslist != null && !getItemsReturnableslist.isEmpty()) {
                    if (getItemsReturnableslist.size() > 0) {
                        getItemsRAdapter = new GetItemsRAdapter(OutputitmeActivity.this, (ArrayList<GetItemsReturnable>) getItemsReturnableslist);
                        autoItemCode.setAdapter(getItemsRAdapter);
                        autoItemCode.setThreshold(1);
                        autoItemCode.showDropDown();
                        autoItemCode.requestFocus();
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }}
                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError e) {
                ErrorResponse errorResponse = (ErrorResponse) e.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String message = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            Intent NavLay = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(NavLay);
                            finish();
                        }
                    }}
                dialog.dismiss();
            }
        });
    }
    ArrayList<String> listprocesses;
    ArrayList<String> listreason;
    ArrayList<String> listvehicleNo;
    /**
     * Request body for both component calls, rebuilt by the Components button from the added rows.
     */
    List<SendOutputCompnent> BodylistList;
    /**
     * Reply of NewCopyGetComponents, returned to the caller under "copyinputcomponents".
     */
    List<CopyInputComponent> copyInputComponents;
    /**
     * Second step of the Components flow, sent with the same "FCI" value, supplier id and body as
     * GetComponents. A non-empty reply packs the rows and both component lists into the result
     * intent, sets result code 2 and finishes. A null or empty reply leaves the screen open with
     * no message.
     */
    public void  NewCopyGetComponents() {
        dialog = new ProgressDialog(OutputitmeActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Components...");
        dialog.show();
        ApiService apis = RestAdapter.getRestAdapter().create(ApiService.class);
        apis.NewCopyGetComponents( "FCI", pIntSupplierItemId, BodylistList,new Callback<List<CopyInputComponent>>() {
            @Override
            public void success(List<CopyInputComponent> copyComponents, Response response) {
                copyInputComponents = copyComponents;
                if (copyInputComponents != null && !copyInputComponents.isEmpty()) {
                    if (copyInputComponents.size() > 0) {

                        Intent intent = new Intent(OutputitmeActivity.this, NewAddComponentsActivity.class);

// passing array list
                        intent.putParcelableArrayListExtra("outputitems", (ArrayList<? extends Parcelable>) getPartDeatilsModify);
                        intent.putParcelableArrayListExtra("inputcomponents", (ArrayList<? extends Parcelable>) inputComponents);
                        intent.putParcelableArrayListExtra("copyinputcomponents", (ArrayList<? extends Parcelable>) copyInputComponents);
                        // The caller receives the three lists under these keys together with
                        // result code 2.
                        setResult(2, intent);
                        finish();


                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }}
                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError e) {
                ErrorResponse errorResponse = (ErrorResponse) e.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String message = errorResponse.getMessage();
                        // This local Dialog shadows the progress dialog field only inside this
                        // block, so the dismiss after the block acts on the progress dialog.
                        final Dialog dialog = new Dialog(OutputitmeActivity.this);
                        dialog.setContentView(R.layout.wrong_pop_up);
                        dialog.setCancelable(false);
                        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_success);
                        txtMessage.setText("Fail !");
                        TextView txtMessages = (TextView) dialog.findViewById(R.id.txt_message);
                        txtMessages.setText(message);
                        Button btnOk = (Button) dialog.findViewById(R.id.buttonOk);
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            Intent NavLay = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(NavLay);
                            finish();
                        }
                    }}
                dialog.dismiss();
            }
        });
    }
    /**
     * First step of the Components flow. It posts BodylistList with "FCI" and the supplier id,
     * keeps the reply in inputComponents and, if the reply has entries, starts
     * NewCopyGetComponents. The progress dialog is dismissed before that call, because the next
     * call puts a new dialog in the same field.
     */
    public void  GetComponents() {
        dialog = new ProgressDialog(OutputitmeActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Components...");
        dialog.show();
        ApiService apis = RestAdapter.getRestAdapter().create(ApiService.class);
        apis.GetComponents( "FCI", pIntSupplierItemId, BodylistList,new Callback<List<InputComponent>>() {
            @Override
            public void success(List<InputComponent> NInputComponents, Response response) {
                inputComponents = NInputComponents;
                dialog.dismiss();
                if (inputComponents != null && !inputComponents.isEmpty()) {
                    if (inputComponents.size() > 0) {
                        NewCopyGetComponents();
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }}
            }
            @Override
            public void failure(RetrofitError e) {
                ErrorResponse errorResponse = (ErrorResponse) e.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String message = errorResponse.getMessage();
                        // A popup with the server's message replaces the progress dialog. Its
                        // local name shadows the field only inside this block, so the dismiss
                        // below the block acts on the progress dialog.
                        final Dialog dialog = new Dialog(OutputitmeActivity.this);
                        dialog.setContentView(R.layout.wrong_pop_up);
                        dialog.setCancelable(false);
                        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_success);
                        txtMessage.setText("Fail !");
                        TextView txtMessages = (TextView) dialog.findViewById(R.id.txt_message);
                        txtMessages.setText(message);
                        Button btnOk = (Button) dialog.findViewById(R.id.buttonOk);
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        // The popup is shown first; for an expired session the screen then opens
                        // LoginActivity and finishes.
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            Intent NavLay = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(NavLay);
                            finish();
                        }
                    }}
                dialog.dismiss();
            }
        });
    }
}
