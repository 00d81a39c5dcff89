/*
 * Collects the item rows of a returnable material advice on one Android screen and sends them to
 * the server. At start it loads the vehicles and then the processes. The user searches items by
 * typed text and picks one, which fetches its rate, units and conversion ratio, then fills
 * quantity, alternate quantity, rate and reason and adds the entry as a row in the list; text
 * watchers keep the amount and alternate quantity in step with the quantity and rate fields. The
 * Components button turns all rows into input items and output rows, asks the server for the
 * matching components and, when any come back, posts the whole advice; confirming the returned
 * advice number opens the main screen. All six network calls share one progress dialog field, and
 * a session error from any of them opens the login screen.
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
import android.provider.Settings;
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
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Api.ApiService;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.ConnectionDetector.ConnectionDetector;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.AdviceNo;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ErrorResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetInputComponents;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetInputlist;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetItemDetailsReturnable;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetItemsReturnable;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetProcess;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetScrap;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetSubDocumentType;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.Getoutputlist;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.InputComponent;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.IpItem;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.NewInputAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.OpItem;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SendAdviceNo;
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
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity keeps its working state in fields: the row list, the chosen item, the running
 * totals and the request bodies. So the order of the user's actions decides what each network call
 * sends.
 */
public class NewReturnableDetailsActivity extends BaseActivity {
    // Doc type, title and the main screen reopened after a save; the input screens of the other
    // advices set their own.
    protected String lStrDocType = "ADVR";
    protected String lStrTitle = "Returnable Input Item Details";
    protected Class<?> mainScreen = NewReturnableMainActivity.class;
    private EditText EdtPartNo,EdtRemarks,EdtPartDesc,Edt_Reasons,EdtMainUnit,EdtQty,EdtAltQty,EdtRate;
    private TextView txtSelectDate,txtDisplayDate,txtSelectTime,txtDisplayTime,
            txtHeader, txt_lblAmount, txt_qty_unit, txt_Alt_unit, txt_Amount,txtLblPartNo,txt_lbl_Reasons,txtLblPartDesc,txtLblQty,txtLblMainUnit
    ,txtLblAltQty,txtLblRate,txtLblRemarks;
    private ImageView  imgSelectDate,imgSelectTime;
    private Button btnAddNew,btn_Components,btn_FinalSubmit;
    /**
     * Start values for the pickers, read from the clock each time a picker opens; mSecond also
     * supplies the seconds of the chosen time.
     */
    private int mYear, mMonth, mDay, mHour, mMinute,mSecond;
    /**
     * One progress dialog field shared by every network call. Each call stores a new dialog here,
     * so a callback that dismisses it closes whichever dialog was stored last.
     */
    private ProgressDialog dialog;
    private LinearLayout linearLayout;
    private ScrollView svMainCreateBatch;
    private MultiAutoCompleteTextView autoProcess,auto_ExploreType;
    private AutoCompleteTextView autoItemCode,autoVehicle;
    private ConnectionDetector connectionDetector;
    /**
     * Vehicles from the server, searched by TrimText in the vehicle pick handler; it stays null
     * until GetVehicles succeeds.
     */
    private List<GetSubDocumentType> getVehicleslist;
    private  List<GetProcess> getProcessList;
    private List<GetItemsReturnable> getItemsReturnableslist;
    /**
     * Set by GetProcess; the process pick handler maps a dropdown position to a process through
     * it.
     */
    GetProcessAdapter getProcessAdapter;
    /**
     * Vehicle labels (TrimText) shown in the vehicle dropdown, in server order; GetVehicles clears
     * them at the start of each call.
     */
    ArrayList<String> sList;
    ArrayList<String> ItemDesciption, Item_PalletNo,ItemRemark,listaltUnit,listrequiredOnTime,listrequiredOnDate,listkCFlag,listItemCode,listunit,listreason,listprocesses;
    ArrayList<Float> ItemQty,listnetRate,listDblAltrQty,listDblConversionRation,listDbluOMRatio,listDblRates;
    ArrayList<Integer> listitemId,listpartyId;
    ArrayList<Integer> listCurrentIItemtId;
    ArrayList<Integer> MOdifylistCurrentIItemtId,MOdifylistRUnitId,MOdifylistAltUnitId,MOdifylistitemId,MOdifylistpartyId;
    ArrayList<String> Item_MainRemnarkList,listvehicleNo;
    /**
     * Processes picked for the current row, in pick order and without duplicates; the process
     * field shows them joined with commas.
     */
    ArrayList<String> TestArrayListProcess;
    GetVehiclesAdapter AdapterVehiclesType;
    /**
     * Adapter of the last item search; the item pick handler reads the picked item from it.
     */
    GetItemsRAdapter getItemsRAdapter;
    /**
     * Last numbers worked out by Calculation and RateCalculation: DblQty and DblRate follow the
     * quantity and rate fields, DblSum is their product, and DblAltQtySum is DblConversionRatio
     * times the quantity. DblConversionRatio keeps its last value until an item details call
     * returns a non-null ratio.
     */
    double DblQty = 0.000, DblAltrQty = 0.000, DblRate = 0.000, DblAltQtySum = 0.000,DblSum =0.000, DblConversionRatio = 0.000;
    int IntQty = 0, IntAltrQty = 0, IntRate = 0;
    String lStrRemark = "", lStrPartNp ="",lStrQty="",lStrRate="",lStrAltQty="",lStrMainUnit="",lStrPartDesc="";
    /**
     * pIntSupplierItemId comes from the launching intent, 0 if absent, and is sent with the
     * components and insert calls; pIntSelectedItem is the id of the item last picked, sent to
     * GetItemDetails and stored on the row.
     */
    int pIntSupplierItemId = 0, pIntSelectedItem = 0;
    /**
     * Code and description of the item last picked; a new row takes its item code, part number and
     * part name from these, not from the text field.
     */
    String LstrPartNo = "",LstrPartDesc = "";
    /**
     * Explode type from the launching intent, copied onto every input item and output row; it is
     * null if the intent has no such extra.
     */
    String ExplodeType = "";
    /**
     * Date and time at which the screen opened, formatted dd/MM/yyyy and HH:mm:ss; the pickers
     * refuse anything earlier than these.
     */
    String CurrentDate = "",currentTime = "";
    /**
     * Search text of the last item search, sent with lStrDocType to GetIpItems.
     */
    String lStrGetItemsRSearch = "";
    private DataHandler datHandler;
    private RecyclerView rv,rv2;
    LinearLayoutManager llm;
    NewInputAdapter newInputAdapter;
    /**
     * Rows added so far. Each add builds a fresh NewInputAdapter over this same list, so the list
     * is the single source of the rows.
     */
    private List<GetInputlist> ADDPartDeatilslist;
    /**
     * Body of the insert call, filled by the components callback with the returned components, the
     * scrap list and the output rows.
     */
    SendAdviceNo sendAdviceNo;
    /**
     * Last item details reply; each reply with status 200 replaces it, even a null one.
     */
    GetItemDetailsReturnable getItemDetailsReturnablePaasing;
    /**
     * Body of the components call: the input items built from the rows and the output item list.
     */
    GetInputComponents sendgetInputComponents;
    /**
     * Components from the last successful components call; the final submit button sends only
     * while this list holds entries.
     */
    private List<InputComponent> inputComponents;
    /**
     * Output rows rebuilt from the added rows on each Components click, one per row, and sent as
     * the kit list of the advice.
     */
    List<Getoutputlist> getoutputlists = null;
    List<GetScrap> getScrapslist = null;
    /**
     * Vehicle text stored on each row; it is set when a vehicle is picked and is empty until then.
     */
    String lStrVechno="";
    /**
     * OldItemCode belongs to the item last picked and is copied onto the row and onto both request
     * lists.
     */
    String lStrProcesss="",OldItemCode = "" ;
    /**
     * Input items rebuilt on each Components click, one per added row.
     */
    List<IpItem> ipItemList = null;
    List<OpItem> opItemList = null;
    /**
     * ItemID is the id of the last pick. ValdiateItemID equals it only between a pick that is not
     * refused and the next add, and is 0 otherwise; Add refuses to make a row unless the two
     * match.
     */
    int ItemID = 0;
    InputAdapter inputAdapter;
    int ValdiateItemID = 0;
    Typeface Font , FontBold;
    /**
     * Secure Android id of the device, sent as the first argument of the insert call.
     */
    String lDeviceId = "";
    private RelativeLayout  lytMahcineMain;
    private LinearLayout lytProcessMode;
    private TextView txtLblProcess;

    /**
     * Binds the view fields to the layout ids. It must run after setContentView and before any
     * field below is used, as findViewById searches the content set there.
     */
    private void assignViews() {
        rv = (RecyclerView) findViewById(R.id.rv);
        rv2 = (RecyclerView) findViewById(R.id.rv2);
        autoProcess = (MultiAutoCompleteTextView ) findViewById(R.id.auto_Process);
        autoItemCode = (AutoCompleteTextView ) findViewById(R.id.auto_Item_Code);
        autoVehicle = (AutoCompleteTextView ) findViewById(R.id.auto_Vehicle);
        txtHeader = (TextView) findViewById(R.id.txt_header);
        txt_lblAmount = (TextView) findViewById(R.id.txt_lblAmount);

        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        svMainCreateBatch = (ScrollView) findViewById(R.id.svMainCreateBatch);
        txtSelectDate = (TextView) findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView) findViewById(R.id.txt_DisplayDate);
        imgSelectDate= (ImageView) findViewById(R.id.img_SelectDate);
        txtSelectTime = (TextView) findViewById(R.id.txt_Select_Time);
        txtDisplayTime = (TextView) findViewById(R.id.txt_Display_Time);
        imgSelectTime= (ImageView) findViewById(R.id.img_SelectTime);
        txtLblPartNo = (TextView) findViewById(R.id.txt_lbl_Part_No);
        EdtPartNo = (EditText) findViewById(R.id.Edt_Part_No);
        txtLblPartDesc= (TextView) findViewById(R.id.txt_lbl_Part_Desc);
        EdtPartDesc= (EditText) findViewById(R.id.Edt_Part_Desc);
        txtLblQty = (TextView) findViewById(R.id.txt_lbl_Qty);
        EdtQty = (EditText) findViewById(R.id.Edt_Qty);
        txtLblMainUnit = (TextView) findViewById(R.id.txt_lbl_Main_Unit);
        EdtMainUnit= (EditText) findViewById(R.id.Edt_Main_Unit);
        txtLblAltQty = (TextView) findViewById(R.id.txt_lbl_Alt_Qty);
        EdtAltQty= (EditText) findViewById(R.id.Edt_Alt_Qty);
        txtLblRate= (TextView) findViewById(R.id.txt_lbl_Rate);
        EdtRate= (EditText) findViewById(R.id.Edt_Rate);
        txtLblRemarks = (TextView) findViewById(R.id.txt_lbl_Remarks);
        EdtRemarks = (EditText) findViewById(R.id.Edt_Remarks);
        btnAddNew= (Button) findViewById(R.id.btn_Submit);
        btn_Components= (Button) findViewById(R.id.btn_Components);
        btn_FinalSubmit= (Button) findViewById(R.id.btn_FinalSubmit);
        txt_qty_unit = (TextView) findViewById(R.id.txt_qty_unit);
        txt_Alt_unit = (TextView) findViewById(R.id.txt_Alt_unit);
        txt_Amount = (TextView) findViewById(R.id.txt_Amount);
        txt_lbl_Reasons = (TextView) findViewById(R.id.txt_lbl_Reasons);
        Edt_Reasons = (EditText) findViewById(R.id.Edt_Reasons);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fonts load from the app's assets; createFromAsset throws if a file is missing.
        Font = Typeface.createFromAsset(getAssets(),  "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(),  "DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_new_returnable_details);

        // The title comes from lStrTitle, so screens built on this class show their own title; the
        // two flags go to setHeader of the base class.
        setHeader(lStrTitle,true,true);

        // Views are bound right after the layout is set and before any of them is touched below.
        assignViews();
        sList = new ArrayList<String>();

        datHandler = new DataHandler(getApplicationContext());

        // Checked before the network calls, except the item search started from the drawable; when
        // offline, the call is skipped and an error toast is shown.
        connectionDetector = new ConnectionDetector(getApplicationContext());
        Intent in2 = getIntent();
        sendAdviceNo = new SendAdviceNo();
        sendgetInputComponents = new GetInputComponents();
        // A missing extra gives 0 for the supplier item id.
        pIntSupplierItemId = in2.getIntExtra("pIntSupplierItemId", 0);
        ExplodeType  = in2.getStringExtra("ExplodeType");
        ipItemList = new ArrayList<IpItem>();
        opItemList = new ArrayList<OpItem>();
        getoutputlists = new ArrayList<Getoutputlist>();
        getScrapslist = new ArrayList<GetScrap>();
        getItemDetailsReturnablePaasing = new GetItemDetailsReturnable();

        listCurrentIItemtId = new ArrayList<Integer>();
        TestArrayListProcess = new ArrayList<String>();
        autoItemCode.requestFocus();
        ADDPartDeatilslist = new ArrayList<>();
        // Read once here; every insert call sends this value.
        lDeviceId =  Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        ItemQty = new ArrayList<Float>();
        listDblAltrQty = new ArrayList<Float>();
        listDblRates= new ArrayList<Float>();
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
        listaltUnit = new ArrayList<String>();
        listrequiredOnTime = new ArrayList<String>();
        listrequiredOnDate= new ArrayList<String>();
        listkCFlag = new ArrayList<String>();
        listunit = new ArrayList<String>();
        TestArrayListProcess = new ArrayList<String>();
        MOdifylistRUnitId = new ArrayList<Integer>();
        MOdifylistAltUnitId = new ArrayList<Integer>();
        MOdifylistitemId = new ArrayList<Integer>();

        // Focus moves to the quantity field here and back to the item code field further down; the
        // last request is the one that holds.
        EdtQty.requestFocus();
        // Both values are still empty here, so the part fields start blank.
        EdtPartNo.setText(LstrPartNo);
        EdtPartDesc.setText(LstrPartDesc);
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // The opening time, which is also the floor the time picker checks against.
        currentTime = simpleDateFormat.format(date);
        txtDisplayTime.setText(currentTime);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date1 = new Date();
        // The opening day in dd/MM/yyyy; it is the floor for the date picker and the day the time
        // check uses.
        CurrentDate = dateFormat.format(date1);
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
        Edt_Reasons.setTypeface(Font);
        txt_qty_unit.setTypeface(Font);
        txtLblPartNo.setTypeface(Font);
        EdtPartNo.setTypeface(Font);
        txt_lbl_Reasons.setTypeface(Font);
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
        btnAddNew.setTypeface(FontBold);
        btn_FinalSubmit.setTypeface(FontBold);
        autoItemCode.requestFocus();
        // Each edit of the quantity reworks the amount and rewrites the alternate quantity. The
        // alternate field has no watcher, so writing to it starts no further calls.
        EdtQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Calculation();
            }
        });
        // Each edit of the rate reworks only the amount and leaves the alternate quantity alone.
        // Setting the rate from the item details also fires this watcher.
        EdtRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                RateCalculation();

            }
        });
        //************************ Click Listeners Start Here************************//
        imgSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker();
            }
        });
        imgSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePicker();
            }
        });
        //************************ Click Listeners End Here************************//

        if(connectionDetector.isConnectingToInternet()) {
            GetVehicles();
        }
        else
        {
            Toasty.error(NewReturnableDetailsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
        }
        // One typed character is enough to filter the item dropdown once it has an adapter.
        autoItemCode.setThreshold(1);
        autoItemCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoItemCode.showDropDown();
                return false;
            }
        });
        // On a pick the item's code, description, id and old code are stored and ValdiateItemID is
        // armed; then, unless the id is already on a row, the item's details are fetched.
        autoItemCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int arg2, long arg3) {
                autoItemCode.setError(null);
                try {
                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    // Ids from inputAdapter, when it holds any, seed the duplicate list.
                    if (inputAdapter != null) {
                        if (inputAdapter.getListitemId() != null && inputAdapter.getListitemId().size() > 0) {
                            listCurrentIItemtId = inputAdapter.getListitemId();
                        }
                    }
                    // arg2 indexes the current list of the adapter last set by GetItems.
                    GetItemsReturnable obj=getItemsRAdapter.getItem(arg2);
                    LstrPartNo =obj.getItemCode();
                    LstrPartDesc = obj.getItemDesc();
                    pIntSelectedItem = obj.getItemId();
                    ItemID = obj.getItemId();
                    OldItemCode =  obj.getOldItemCode();
                    ValdiateItemID = ItemID;

                    // With no rows added yet there is nothing to clash with, so the details are
                    // fetched at once.
                    if (newInputAdapter == null) {
                        if(connectionDetector.isConnectingToInternet()) {
                            GetItemDetails();
                        }
                        else
                        {
                            Toasty.error(NewReturnableDetailsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        // The duplicate list is rebuilt from the current rows; with no rows the
                        // earlier list is kept as it is.
                        List<GetInputlist> getDataFromDatabase = newInputAdapter.getallrecords();
                        if (getDataFromDatabase.size() > 0) {
                            listCurrentIItemtId.clear();
                            for (int i = 0; i < getDataFromDatabase.size(); i++) {
                                int itemID = getDataFromDatabase.get(i).getItemId();
                                listCurrentIItemtId.add(itemID);
                            }
                        }
                        // Example: a row with item id 57 exists and 57 is picked again, so the
                        // dialog appears and no details are fetched.
                        if (listCurrentIItemtId.contains(ItemID)) {
                            // The picked item is refused, so Add stays refused however the
                            // dialog is closed.
                            ValdiateItemID = 0;
                            final AlertDialog alertDialog = new AlertDialog.Builder(
                                    NewReturnableDetailsActivity.this).create();
                            alertDialog.setTitle("Try Another Item");
                            alertDialog.setMessage("Sorry,This Item Already Exist.\n Please Add Another Item. ");
                            alertDialog.setIcon(R.drawable.smile);
                            alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog, int which) {
                                    // Retry clears the typed code. LstrPartNo and the other pick
                                    // fields still hold the refused item, but ValdiateItemID at 0
                                    // keeps Add from using them.
                                    autoItemCode.setText("");
                                }
                            });
                            alertDialog.show();
                        } else {
                            if(connectionDetector.isConnectingToInternet()) {
                                GetItemDetails();
                            }
                            else
                            {
                                Toasty.error(NewReturnableDetailsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                            }
                        }
                    }
                }catch (Exception e)
                {e.printStackTrace();}
            }
        });
        // A View keeps a single touch listener, so this one replaces the dropdown listener set
        // above, and touches on the field go to the drawable click listener.
        autoItemCode.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(autoItemCode) {
            @Override
            public boolean onDrawableClick() {
                String LstrSearch =autoItemCode.getText().toString();
                // An empty field gives a hint and starts no search; any other text starts a search
                // with that text.
                if(!LstrSearch.equalsIgnoreCase("")) {
                    lStrGetItemsRSearch = LstrSearch;
                    GetItems();
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Enter Few Characters For Item Code",Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        autoVehicle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows the vehicle list loaded by GetVehicles.
                autoVehicle.showDropDown();
                return false;
            }
        });
        autoVehicle.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoVehicle.setError(null);
                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                }
                try {
                    autoVehicle.setError(null);
                    // The dropdown shows TrimText labels, so the picked label is matched back to
                    // its vehicle, ignoring case.
                    String InVehicles = parent.getItemAtPosition(position).toString();

                    // getVehicleslist is non-null here, because the dropdown gets entries only
                    // after GetVehicles has filled it.
                    for (int i = 0; i < getVehicleslist.size(); i++)
                    {
                        // The loop does not stop at a match, so if several vehicles share a label
                        // the last one wins.
                        if (InVehicles.equalsIgnoreCase(getVehicleslist.get(i).TrimText))
                        {
                            // The row keeps getText while the field shows getValue, so the stored
                            // vehicle and the shown vehicle can differ.
                            lStrVechno = getVehicleslist.get(i).getText();
                            autoVehicle.setText(getVehicleslist.get(i).getValue());
                        }
                    }
                    try {
                        autoProcess.requestFocus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        autoProcess.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoProcess.showDropDown();
                return false;
            }
        });
        autoProcess.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoProcess.setError(null);
                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                }
                try {
                    autoVehicle.setError(null);
                    // The adapter set by GetProcess maps the position to a process, and its
                    // getText is the name added to the list.
                    GetProcess obj=getProcessAdapter.getItem(position);
                    EdtQty.requestFocus();


                String ProcessData = obj.getText();

                // A repeat pick shows the error, but the name is still appended and the set below
                // removes the second copy.
                if (TestArrayListProcess.contains(ProcessData)) {
                    autoProcess.setError("Same Process Not Allowed");
                }
                TestArrayListProcess.add(ProcessData);
                // Drop duplicate processes while keeping the selection order
                Set<String> tmpSet = new LinkedHashSet<>(TestArrayListProcess);
                TestArrayListProcess.clear();
                TestArrayListProcess.addAll(tmpSet);
                // Example: picking P1, then P2, then P1 again leaves the list as P1, P2 and the
                // field text as "P1, P2".
                String newData = TextUtils.join(", ", TestArrayListProcess);
                autoProcess.setText("");
                autoProcess.setText(newData);
                // Places the cursor after the joined text.
                autoProcess.setSelection(autoProcess.getText().length());
                }
                catch(Exception e)
                {e.printStackTrace();}
            }
        });
        // Turns every added row into an input item for the components request and an output row
        // for the final advice, then asks for the components. With no rows it shows the
        // empty-items dialog and sends nothing.
        btn_Components.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newInputAdapter != null && newInputAdapter.getallrecords().size() > 0) {
                    // The two lists are only ever filled together, in the loop below. Clearing
                    // them together whenever ipItemList has entries means each click starts from
                    // empty, and rows are never doubled across clicks.
                    if(ipItemList!=null && ipItemList.size() > 0)
                    {
                        ipItemList.clear();
                        getoutputlists.clear();
                    }
                    List<GetInputlist> getInputlistList = newInputAdapter.getallrecords();
                    if(getInputlistList.size() >0) {
                        for(int i=0; i<getInputlistList.size(); i++) {
                            double DQty = (getInputlistList.get(i).getQty());
                            double DAltQty = (getInputlistList.get(i).getAltQty());
                            double DRate = (getInputlistList.get(i).getRate());
                            // The doubles become floats through their decimal text; for example, a
                            // quantity of 2.5 becomes the string 2.5 and then 2.5f. Values beyond
                            // the float range become infinity.
                            float Qty = Float.valueOf(DQty + "");
                            float AltQty = Float.valueOf(DAltQty + "");
                            float Rate = Float.valueOf(DRate + "");
                            IpItem obj1 = new IpItem();
                            obj1.setExplodeType(ExplodeType);
                            obj1.setProcess(getInputlistList.get(i).getProcess());
                            obj1.setTransporter(getInputlistList.get(i).getVechical());
                            obj1.setReason(getInputlistList.get(i).getReason());
                            obj1.setRemarks(getInputlistList.get(i).getRemark());
                            obj1.setItemCode(getInputlistList.get(i).getItemCode());
                            obj1.setItemId(getInputlistList.get(i).getItemId());
                            obj1.setOldItemCode(getInputlistList.get(i).getOldItemCode());
                            obj1.setOrderQty(Qty);
                            obj1. setQtyNos (AltQty);
                            obj1. setItemRate(Rate);
                            ipItemList.add(obj1);
                            Getoutputlist getoutputlist = new Getoutputlist();
                            getoutputlist.setItemCode(getInputlistList.get(i).getItemCode());
                            getoutputlist.setPartName(getInputlistList.get(i).getPartName());
                            getoutputlist.setPartNo(getInputlistList.get(i).getPartNo());
                            getoutputlist.setRate(Rate);
                            getoutputlist.setAltQty(AltQty);
                            getoutputlist.setQty(Qty);
                            // The amount is worked out in float; for example, quantity 3 and rate
                            // 12.5 give 37.5.
                            getoutputlist.setAmount(Rate * Qty);
                            getoutputlist.setVechical(getInputlistList.get(i).getVechical());
                            getoutputlist.setProcess(getInputlistList.get(i).getProcess());
                            getoutputlist.setOldItemCode(getInputlistList.get(i).getOldItemCode());
                            getoutputlist.setItemId(getInputlistList.get(i).getItemId());
                            getoutputlist.setReason(getInputlistList.get(i).getReason());
                            // Output rows carry the quantities in Qty and AltQty, with the order
                            // quantity and the count set to 0.
                            getoutputlist.setOrderQty(0);
                            getoutputlist. setQtyNos (0);
                            getoutputlist.setTransporter(getInputlistList.get(i).getVechical());
                            getoutputlist.setRemarks(getInputlistList.get(i).getRemark());
                            getoutputlist.setItemRate(Rate);
                            getoutputlist.setExplodeType(ExplodeType);
                            getoutputlists.add(getoutputlist);
                        }
                    }
                    // Offline, nothing is sent; the built lists stay and are rebuilt on the next
                    // click.
                    if (connectionDetector.isConnectingToInternet()) {
                        // Rows exist in this branch and the loop adds one item per row, so this
                        // test passes whenever the loop has run.
                        if(ipItemList.size() >0) {
                            sendgetInputComponents.setIpItem(ipItemList);
                            sendgetInputComponents.setOpItem(opItemList);
                            // The components callback goes on to the insert, so this click submits
                            // the advice once the components come back.
                            GetInputComponents();
                        }
                    }else{
                        Toasty.error(NewReturnableDetailsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                    }
                }
                else
                {
                    final AlertDialog alertDialog = new AlertDialog.Builder(
                            NewReturnableDetailsActivity.this).create();
                    alertDialog.setTitle("Unable To Submit");
                    alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(
                                DialogInterface dialog, int which) {

                        }
                    });
                    alertDialog.show();
                }

            }
        });
        // Resends the insert with sendAdviceNo as last filled by the components callback. Before
        // any components have arrived, the click does nothing and shows nothing.
        btn_FinalSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connectionDetector.isConnectingToInternet()) {
                    if(inputComponents != null && inputComponents.size() >0) {
                        JWAdviceEntry_Insert();
                    }
                }else{
                    Toasty.error(NewReturnableDetailsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                }
            }
        });
        // Checks the entry fields in a fixed order and shows one error at a time. A row is added
        // only when all the checks pass and the item was picked from the list.
        btnAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String LstrProcess= autoProcess.getText().toString().trim();
                String LstrItemCode=autoItemCode.getText().toString().trim();
                String LstrRemark= EdtRemarks.getText().toString().trim();
                String lStrQty =EdtQty.getText().toString().trim();
                String lStrAltQty =EdtAltQty.getText().toString().trim();
                String lStrRate =EdtRate.getText().toString().trim();
                String lStrReasons =Edt_Reasons.getText().toString().trim();
                // Fields are checked in this order: item code, process, quantity, alternate
                // quantity, rate, reason. Each branch clears only the error of the field checked
                // just before it. Vehicle and remark are not checked.
                if (LstrItemCode.equalsIgnoreCase(""))
                {
                    autoItemCode.setError("Enter Part No.");
                }
                else if (LstrProcess.equalsIgnoreCase(""))
                {
                    autoItemCode.setError(null);
                    autoVehicle.setError(null);
                    autoProcess.setError("Enter Process");
                }
                else if (lStrQty.equalsIgnoreCase("") || lStrQty.equals("."))
                {
                    autoProcess.setError(null);
                    EdtQty.setError("Enter Qty.");
                }
                else if (lStrAltQty.equalsIgnoreCase("") || lStrAltQty.equals("."))
                {
                    EdtQty.setError(null);
                    EdtAltQty.setError("Enter Alternate Qty.");
                }
                else if (lStrRate.equalsIgnoreCase("") || lStrRate.equals("."))
                {
                    EdtAltQty.setError(null);
                    EdtRate.setError("Enter Rate");
                }
                else if (lStrReasons.equalsIgnoreCase(""))
                {
                    EdtRate.setError(null);
                    Edt_Reasons.setError("Enter Reason");
                }
                else
                {
                    Edt_Reasons.setError(null);
                    EdtPartNo.setError(null);
                    EdtPartDesc.setError(null);
                    EdtQty.setError(null);
                    EdtAltQty.setError(null);
                    EdtRate.setError(null);
                    // Double.parseDouble throws NumberFormatException for text that is not a
                    // number. Empty fields and a lone dot never reach this point because of the
                    // checks above.
                    double dblQty = Double.parseDouble(lStrQty);
                    double dblAltQty = Double.parseDouble(lStrAltQty);
                    double dblRate = Double.parseDouble(lStrRate);
                    // Zero or negative values are refused; for example, a quantity of 0 shows the
                    // error and no row is added.
                    if (dblQty <=0) {
                        EdtQty.setError("Quantity should be greater than 0");
                    }
                    else if(dblAltQty <=0)
                    {   EdtQty.setError(null);
                        EdtAltQty.setError("Alternate Quantity should be greater than 0");
                    }
                    else if(dblRate <=0)
                    {   EdtAltQty.setError(null);
                        EdtRate.setError("Rate should be greater than 0");
                    }
                    else {
                        // ValdiateItemID is set to ItemID only when an item is picked from the
                        // list, and it is reset to 0 after each add. So every row, the first
                        // included, needs a fresh pick from the dropdown, or the Invalid Part No
                        // error is shown.
                        if (ValdiateItemID != 0 && ValdiateItemID == ItemID) {
                            EdtQty.setError(null);
                            EdtAltQty.setError(null);
                            EdtRate.setError(null);
                            // The amount uses DblRate and DblQty as kept by the text watchers,
                            // which hold the same numbers as the fields just parsed; for example,
                            // rate 40 and quantity 2.5 give 100.0.
                            DblSum = DblRate * DblQty;
                            GetInputlist obj = new GetInputlist();
                            // The item code, part number and part name come from the last pick,
                            // not from the field text.
                            obj.setItemCode(LstrPartNo);
                            obj.setPartName(LstrPartDesc);
                            obj.setPartNo(LstrPartNo);
                            obj.setRate(dblRate);
                            obj.setAltQty(dblAltQty);
                            obj.setQty(dblQty);
                            obj.setAmount(DblSum);
                            obj.setRemark(LstrRemark);
                            // Vehicle is not among the checks, so a row carries an empty vehicle
                            // if none was picked.
                            obj.setVechical(lStrVechno);
                            // Process, remark and reason are read from fields that are disabled
                            // below and not cleared, so every later row repeats the values of the
                            // first.
                            obj.setProcess(LstrProcess);
                            obj.setOldItemCode(OldItemCode);
                            obj.setItemId(pIntSelectedItem);
                            obj.setReason(lStrReasons);
                            ADDPartDeatilslist.add(obj);
                            // A new adapter over the same list is set on each add, so the list
                            // view shows every row; the duplicate check reads the rows through
                            // this adapter.
                            newInputAdapter = new NewInputAdapter(NewReturnableDetailsActivity.this, ADDPartDeatilslist);
                            rv.setHasFixedSize(true);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            rv.setLayoutManager(layoutManager);
                            rv.setItemAnimator(new DefaultItemAnimator());
                            rv.setAdapter(newInputAdapter);
                            // Clearing the quantity below fires Calculation, which writes 0.0 back
                            // into the alternate quantity cleared just above, so that field shows
                            // 0.0 after an add. Clearing the rate then resets DblRate, and the
                            // amount text is cleared last.
                            autoItemCode.setText("");
                            autoVehicle.setEnabled(false);
                            autoProcess.setEnabled(false);
                            EdtAltQty.setText("");
                            EdtQty.setText("");
                            EdtRate.setText("");
                            EdtRemarks.setEnabled(false);
                            Edt_Reasons.setEnabled(false);
                            txt_Amount.setText("");
                            btn_Components.setVisibility(View.VISIBLE);
                            // getItemsRAdapter is non-null here, as ValdiateItemID is non-zero
                            // only after a pick from its list. Emptying it and removing it from
                            // the field means the next row needs a new search.
                            getItemsRAdapter.clear();
                            autoItemCode.setAdapter(null);
                            TestArrayListProcess.clear();
                            // Disarms Add until the next pick that is not refused.
                            ValdiateItemID = 0;
                            autoItemCode.requestFocus();
                        } else {
                            // Reached, for example, when a code was typed without a pick, the pick
                            // was a duplicate, or a row was just added and no new item has been
                            // picked.
                            autoItemCode.setError("Invalid Part No.");
                        }
                    }
                }
            }
        });
    }
    /**
     * Reworks the amount and the alternate quantity from the quantity and rate fields. The first
     * block uses the rate from the previous call; the second parses the rate again and sets the
     * amount shown last. Example: quantity 2, rate 40 and ratio 12 give an amount of ₹ 80.0 and an
     * alternate quantity of 24.0. Text such as 1.2.3 makes Double.valueOf throw
     * NumberFormatException, which nothing here catches.
     */
    public void Calculation() {
                lStrQty = EdtQty.getText().toString().trim();
                lStrRate = EdtRate.getText().toString().trim();
                if (lStrQty.equalsIgnoreCase("") || lStrQty.equals(".")) {
                    DblQty = 0;
                    DblSum =  DblRate*DblQty;
                    txt_Amount.setText("₹ " + DblSum);

                    // The alternate quantity is the conversion ratio times the quantity; before
                    // any item details arrive the ratio is 0, so it shows 0.0.
                    DblAltQtySum = DblConversionRatio*DblQty;

                    EdtAltQty.setText("" + DblAltQtySum);
                } else {

                    // A lone dot, the start of a decimal such as ".5", counts as empty above, as
                    // Double.valueOf would throw on it.
                    DblQty =     Double.valueOf(lStrQty);
                    DblSum =  DblRate*DblQty;
                    txt_Amount.setText("₹ " + DblSum);


                    DblAltQtySum = DblConversionRatio*DblQty;

                    EdtAltQty.setText("" + DblAltQtySum);
                }
                // An empty rate, or a lone dot, counts as 0, which makes the amount 0.0.
                if (lStrRate.equalsIgnoreCase("") || lStrRate.equals(".")) {
                    DblRate = 0;
                    DblSum =  DblRate*DblQty;
                    txt_Amount.setText("₹ " + DblSum);
                } else {

                    DblRate =     Double.valueOf(lStrRate);
                    DblSum =  DblRate*DblQty;
                    txt_Amount.setText("₹ " + DblSum);
                }
    }
    /**
     * Works like Calculation but leaves the alternate quantity alone. The amount is worked out
     * from both fields, so it matches whichever field was edited last.
     */
    public void RateCalculation() {

                lStrQty = EdtQty.getText().toString().trim();
                lStrRate = EdtRate.getText().toString().trim();
                if (lStrQty.equalsIgnoreCase("") || lStrQty.equals(".")) {
                    DblQty = 0;
                    DblSum =  DblRate*DblQty;
                    txt_Amount.setText("₹ " + DblSum);

                } else {

                    DblQty =     Double.valueOf(lStrQty);
                    DblSum =  DblRate*DblQty;
                    txt_Amount.setText("₹ " + DblSum);
                }
                if (lStrRate.equalsIgnoreCase("") || lStrRate.equals(".")) {
                    DblRate = 0;
                    DblSum =  DblRate*DblQty;
                    txt_Amount.setText("₹ " + DblSum);
                } else {
                    DblRate =     Double.valueOf(lStrRate);
                    DblSum =  DblRate*DblQty;
                    txt_Amount.setText("₹ " + DblSum);
                }
    }

    /* This method is called on date button click
      Get Current Date Using Calender */
    public void DatePicker() {

        // The dialog opens on today's date each time, not on the date currently shown.
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
         /* Compairing Date Format*/
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Date Date1 = null, Date2 = null;
                try {
                    // Both dates go through the same format, so only the day is compared. The
                    // picked date is built without zero padding, which the parser still reads.
                    Date1 = sdf.parse(CurrentDate);
                    Date2 = sdf.parse(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);

                    //Compare dates
                    if (Date2.compareTo(Date1) < 0) {
                        System.out.println("Date1 is before Date2");
                        Toasty.warning(NewReturnableDetailsActivity.this, R.string.warning_message_date, Toast.LENGTH_SHORT, true).show();
                        txtDisplayDate.setText(CurrentDate);
                    } else {
                        txtDisplayDate.setText(dayOfMonth + "/"
                                + (monthOfYear + 1) + "/" + year);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }, mYear, mMonth, mDay);

        datePickerDialog.show();


    }

  /* This method is called on time button click
      Get Current time Using Calender */
    public void TimePicker() {

        Calendar calendar = Calendar.getInstance();
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        // Seconds are taken when the dialog opens and used as the seconds of the picked time.
        mSecond = calendar.get(Calendar.SECOND);

           /* Compairing Date Format*/
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date Date1 = null, Date2 = null;
                try {
                    // The opening time and the picked time are both paired with CurrentDate, so
                    // only the clock times are compared. Example: if the screen opened at
                    // 10:15:00, picking 9:30 is refused and 10:15:00 is shown again.
                    Date1 = sdf.parse(CurrentDate + " " + currentTime);

                    Date2 = sdf.parse(CurrentDate + " " + hour + ":" + minute + ":" + mSecond);
                    //Compare times
                    if (Date2.compareTo(Date1) < 0) {
                        System.out.println("Start time is greater than end time");
                        Toasty.warning(NewReturnableDetailsActivity.this, R.string.warning_message_time, Toast.LENGTH_SHORT, true).show();
                        txtDisplayTime.setText(currentTime);
                    } else {
                        System.out.println("Start time is greater than end time");

                        // The picked time is shown without padding, such as 9:5:7 for 09:05:07.
                        txtDisplayTime.setText(hour + ":" + minute + ":" + mSecond);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

   /* Get Item details By Item ID
       Get Items  Method To Get Item Details Using ItemId*/
    public void GetItemDetails() {
        // Fetches the details of the picked item by pIntSelectedItem and fills the rate, the unit
        // labels and the conversion ratio that Calculation uses. The dialog cannot be cancelled,
        // so the screen waits for the reply.
        dialog = new ProgressDialog(this,R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Validating...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class)
                .GetItemDetails(pIntSelectedItem,new Callback<GetItemDetailsReturnable>() {
                    @Override
                    public void success(GetItemDetailsReturnable pGetItemDetailsReturnable, Response response) {
                        // Only a reply with status 200 is read.
                        if(response.getStatus() == 200) {
                            dialog.dismiss();
                            getItemDetailsReturnablePaasing = pGetItemDetailsReturnable;
                            if(pGetItemDetailsReturnable != null) {
                                dialog.dismiss();
                                // A null ratio keeps the previous item's ratio, so the alternate
                                // quantity goes on using it.
                                if(pGetItemDetailsReturnable.getConversionRatio() != null){
                                    DblConversionRatio = pGetItemDetailsReturnable.getConversionRatio();
                                }
                                if(pGetItemDetailsReturnable.getRate() != null){
                                    // Setting the rate fires the rate watcher, which reworks the
                                    // amount at once.
                                    EdtRate.setText(""+pGetItemDetailsReturnable.getRate());
                                }
                                if(pGetItemDetailsReturnable.getAltUnit() != null){
                                    // The alternate unit is shown next to the alternate quantity,
                                    // the unit next to the quantity.
                                    txt_Alt_unit.setText(""+pGetItemDetailsReturnable.getAltUnit());
                                    txt_qty_unit.setText(""+pGetItemDetailsReturnable.getUnit());
                                }
                                autoVehicle.requestFocus();
                            }
                        }
                        // Dismissing an already dismissed dialog does nothing, so this line covers
                        // replies without status 200 at no cost.
                        dialog.dismiss();
                    }@Override
                    public void failure(RetrofitError error) {
                        // The error body is read as ErrorResponse; when it comes back null, only
                        // the progress dialog is closed.
                        ErrorResponse errorResponse = (ErrorResponse) error
                                .getBodyAs(ErrorResponse.class);

                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {
                                String message = errorResponse.getMessage();
                                // "No Records Found!" is passed over without a message; the
                                // session error shows a warning and replaces this screen with
                                // login.
                                if (message.equalsIgnoreCase("No Records Found!")) {
                                } else if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toasty.warning(NewReturnableDetailsActivity.this, "Invalid Session. Please try to login again.", Toast.LENGTH_SHORT, true).show();
                                    Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }
                        dialog.dismiss();
                    }
                });
    }

  /* Get Vehicles Method To Get Vehicles Using GetSubDocumentType
       Get Vehicles */
    public void GetVehicles() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Vehicles...");
        dialog.show();
        // The labels are cleared first, so a repeated call does not double the dropdown.
        sList.clear();
        RestAdapter.getRestAdapter().create(ApiService.class)
                .GetVehicles(new Callback<List<GetSubDocumentType>>() {
                    @Override
                    public void success(List<GetSubDocumentType> pGetVehicleDeatils, Response response) {
                        getVehicleslist = pGetVehicleDeatils;
                        if (getVehicleslist != null) {
                            if (getVehicleslist.size() > 0) {

                                for (int i = 0; i < getVehicleslist.size(); i++) {
                                    sList.add(getVehicleslist.get(i).TrimText);
                                }
                                // The dropdown shows TrimText labels; the pick handler maps them
                                // back to vehicles.
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(NewReturnableDetailsActivity.this, android.R.layout.select_dialog_item, sList);
                                autoVehicle.setAdapter(adapter);
                            }
                            else
                                {
                                // Shown when the server returns an empty list; the dropdown then
                                // keeps no adapter from this call.
                                Toast.makeText(getApplicationContext(),"No Record Found",Toast.LENGTH_SHORT).show();
                            }
                        }
                        dialog.dismiss();
                        if (connectionDetector.isConnectingToInternet()) {
                            GetProcess();
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        ErrorResponse errorResponse = (ErrorResponse) error
                                .getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {
                                String message = errorResponse.getMessage();
                                // The server message is shown; the session message is shown a
                                // second time and the login screen replaces this one, yet
                                // GetProcess still runs below.
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                    Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }
                        // Dismissed before GetProcess puts its own dialog in the field, as on
                        // success.
                        dialog.dismiss();
                        if (connectionDetector.isConnectingToInternet()) {
                            GetProcess();
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Loads the process list into the multi-pick process field; the comma tokenizer lets several
     * names share the field.
     */
    public void GetProcess() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Process...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class)
                .GetProcess(new Callback<List<GetProcess>>() {
                    @Override
                    public void success(List<GetProcess> pGetProcessList, Response response) {
                        getProcessList = pGetProcessList;
                        if (getProcessList != null) {

                            if (getProcessList.size() > 0) {
                                getProcessAdapter = new GetProcessAdapter(NewReturnableDetailsActivity.this, (ArrayList<GetProcess>) getProcessList);
                                autoProcess.setAdapter(getProcessAdapter);
                                autoProcess.setThreshold(1);
                                // CommaTokenizer splits the field at commas, which matches the
                                // comma-joined text written by the pick handler.
                                autoProcess.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
                            }
                            else
                               {
                                Toast.makeText(getApplicationContext(),"No Record Found",Toast.LENGTH_SHORT).show();

                            }
                        }
                        dialog.dismiss();
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        ErrorResponse errorResponse = (ErrorResponse) error
                                .getBodyAs(ErrorResponse.class);
                        // Failure handling matches GetVehicles, but nothing is started afterwards.
                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {
                                String message = errorResponse.getMessage();
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                    Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }
                        dialog.dismiss();
                    }
                });
    }
  /* Get Items  Method To Get IpItems Using Transaction Type
       and the entered search text */
    public void GetItems() {
        // Searches items of type lStrDocType by the typed text and puts the results in a new item
        // adapter, replacing the one from the previous search.
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Item ...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class)
                .GetIpItems(lStrDocType, lStrGetItemsRSearch, new Callback<List<GetItemsReturnable>>() {
                    @Override
                    public void success(List<GetItemsReturnable> pGetItemsList, Response response) {
                        // Kept in a field; it is the same list the adapter is built from.
                        getItemsReturnableslist = pGetItemsList;
                        // A null or empty reply leaves the previous adapter in place and shows no
                        // message.
                        if (getItemsReturnableslist != null && !getItemsReturnableslist.isEmpty()) {
                            if (getItemsReturnableslist.size() > 0) {
                                getItemsRAdapter = new GetItemsRAdapter(NewReturnableDetailsActivity.this, (ArrayList<GetItemsReturnable>) getItemsReturnableslist);
                                autoItemCode.setAdapter(getItemsRAdapter);
                                // Opens the list at once, so the user can pick without typing
                                // more.
                                autoItemCode.showDropDown();
                                autoItemCode.setThreshold(1);
                                autoItemCode.requestFocus();
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                            }

                        }
                        dialog.dismiss();
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        ErrorResponse errorResponse = (ErrorResponse) error
                                .getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {
                                String message = errorResponse.getMessage();
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                    Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }
                        dialog.dismiss();
                    }
                });
    }

    /* Get Input Components Using Transaction Type
      and submits the advice once they are received */
    public void GetInputComponents() {
        // Posts the input items for lStrDocType and pIntSupplierItemId and, when components come
        // back, fills sendAdviceNo and calls JWAdviceEntry_Insert straight from the callback.
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Components...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class)
                .GetInputComponents(lStrDocType,pIntSupplierItemId, sendgetInputComponents, new Callback<List<InputComponent>>() {
                    @Override
                    public void success(List<InputComponent> inputComponents, Response response) {
                        // The parameter has the same name as the field, so the field is reached
                        // through the qualified this; keeping the list here lets the final submit
                        // button resend later.
                        NewReturnableDetailsActivity.this.inputComponents = inputComponents;
                        // The components dialog is closed before the insert stores its own dialog
                        // in the shared field.
                        dialog.dismiss();
                        if (NewReturnableDetailsActivity.this.inputComponents != null && !NewReturnableDetailsActivity.this.inputComponents.isEmpty()) {
                            if (NewReturnableDetailsActivity.this.inputComponents.size() > 0) {
                                if (connectionDetector.isConnectingToInternet()) {
                                    if (NewReturnableDetailsActivity.this.inputComponents.size() > 0) {
                                        // The advice body is the components plus the scrap list
                                        // and the output rows built by the Components click.
                                        sendAdviceNo.setpLstAdviceVM(inputComponents);
                                        sendAdviceNo.setpLstScrap(getScrapslist);
                                        sendAdviceNo.setpLstAdvKit(getoutputlists);
                                        JWAdviceEntry_Insert();
                                    }
                                } else {
                                    Toasty.error(NewReturnableDetailsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The progress dialog was dismissed above: by now the field may hold the
                        // insert's, which its own callback dismisses.
                    }@Override
                    public void failure(RetrofitError error) {
                        ErrorResponse errorResponse = (ErrorResponse) error
                                .getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {
                                String message = errorResponse.getMessage();
                                // This popup is a local that hides the progress dialog field
                                // inside this block, so its OK button closes only the popup.
                                final Dialog dialog = new Dialog(NewReturnableDetailsActivity.this);
                                dialog.setContentView(R.layout.wrong_pop_up);
                                // The popup cannot be cancelled, so only OK closes it.
                                dialog.setCancelable(false);
                                TextView txt_success = (TextView) dialog.findViewById(R.id.txt_success);
                                txt_success.setText("Fail !");
                                TextView txt_message = (TextView) dialog.findViewById(R.id.txt_message);
                                txt_message.setText(message);
                                Button dialogButton = (Button) dialog.findViewById(R.id.buttonOk);
                                dialogButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });

                                dialog.show();
                                // On the session message the popup and a toast are both shown, and
                                // the screen is replaced with login.
                                if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                    Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                            }

                        }
                        // Outside the block, dialog is the progress dialog field again; it is
                        // closed even when the error body could not be read.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Posts sendAdviceNo with the device id, the supplier item id and the doc type; the returned
     * advice number is shown in a popup whose OK button leaves for mainScreen.
     */
    public void JWAdviceEntry_Insert() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Sending Data...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class)
                .JWAdviceEntry_Insert (lDeviceId, pIntSupplierItemId, lStrDocType, sendAdviceNo, new Callback<AdviceNo>() {
                    @Override
                    public void success(AdviceNo reqNo, Response response) {
                        dialog.dismiss();

                        // A reply without status 200 or without an advice number shows nothing and
                        // leaves the screen as it is, rows included.
                        if (response.getStatus() == 200 && reqNo.getAdviceNo() != null) {
                            String AdviceNo = reqNo.getAdviceNo();
                            // The local popup hides the progress dialog field, so the dismiss
                            // inside its button closes the popup.
                            final Dialog dialog = new Dialog(NewReturnableDetailsActivity.this);
                            dialog.setContentView(R.layout.success_pop_up);
                            dialog.setCancelable(false);
                            TextView txt_success = (TextView) dialog.findViewById(R.id.txt_success);
                            txt_success.setText("Advice No");
                            TextView txt_message = (TextView) dialog.findViewById(R.id.txt_message);
                            txt_message.setText(AdviceNo);
                            Button dialogButton = (Button) dialog.findViewById(R.id.buttonOk);
                            dialogButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    // Confirming the popup goes back to the main screen
                                    // and finishes this screen, so the submitted rows cannot be
                                    // submitted again from here.
                                    Intent intent = new Intent(getApplicationContext(),mainScreen);
                                    startActivity(intent);
                                    finish();
                                }
                            });

                            // The popup cannot be cancelled, so OK is the only way on from here.
                            dialog.show();
                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        ErrorResponse errorResponse = (ErrorResponse) error
                                .getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {
                                String message = errorResponse.getMessage();
                                // As in the components failure, this local popup hides the
                                // progress dialog field only inside this block.
                                final Dialog dialog = new Dialog(NewReturnableDetailsActivity.this);
                                dialog.setContentView(R.layout.wrong_pop_up);
                                dialog.setCancelable(false);
                                TextView txt_success = (TextView) dialog.findViewById(R.id.txt_success);
                                txt_success.setText("Fail !");
                                TextView txt_message = (TextView) dialog.findViewById(R.id.txt_message);
                                txt_message.setText(message);
                                Button dialogButton = (Button) dialog.findViewById(R.id.buttonOk);
                                dialogButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });

                                dialog.show();
                                if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                    Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }
                        // Here dialog is the progress dialog field again, closed whatever the
                        // error body held.
                        dialog.dismiss();
                    }
                });
    }

}
