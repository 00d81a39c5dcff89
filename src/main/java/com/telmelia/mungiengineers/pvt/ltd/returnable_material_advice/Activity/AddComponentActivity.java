/*
 * Collects a returnable material advice on one screen and posts it to the server through
 * ApiService. At startup the vehicle list loads, and its callback then loads the process list;
 * parties and items are searched on the server when the drawable on their fields is tapped.
 * Picking an item opens ItemDeatilsActivity for a result, onActivityResult stores that item's
 * details in fields, and an add button copies those fields and the header texts into one new index
 * of a set of parallel lists shown by OutputAdapter or InputAdapter. Submit reads the rows back
 * through an OutputAdapter, turns each index into a SendReturnList, and sends them in one
 * SendBodyMainReturnable with the party id, vehicle, processes, reason and remark. The
 * ProgressDialog field, the row lists and the picked ids are shared by all these handlers, so the
 * order pick item, receive result, add, submit matters.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.GetItemsRAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.GetPartyAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.GetProcessAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.GetVehiclesAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.InputAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.OutputAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Api.ApiService;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.ConnectionDetector.ConnectionDetector;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ErrorResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetItemDetailsReturnable;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetItemsReturnable;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetParty;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetProcess;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetSubDocumentType;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ReturnableResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SendBodyMainReturnable;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SendReturnList;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.TouchListener.DrawableClickListener;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.datHandler.DataHandler;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.util.RestAdapter;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Screen for building one advice from header fields and item rows. As the RadioGroup listener it
 * lets the segmented group switch between the output list, rv, and the input list, rv2; that
 * switch changes only which list is visible, never the rows themselves.
 */
public class AddComponentActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Replaced by a new LinearLayoutManager on every add, because each add also builds a new
     * adapter and attaches it to rv or rv2 together with this manager.
     */
    LinearLayoutManager llm;

    /**
     * Loaded from assets in onCreate before AssignFonts runs; AssignFonts and the later bold
     * labels read these two fields, so they must be set first.
     */
    Typeface Font;
    Typeface FontBold;
    private LinearLayout bottomLinearLayoutId;
    private LinearLayout topLinearLayoutId;
    private RelativeLayout topHeaderss;
    private ViewStub vsHeader;
    private RelativeLayout lytMain;
    private TextView txtSelectDate;
    private TextView txtDisplayDate;
    private LinearLayout lytProcessMode;
    private LinearLayout lyt_ExploreType;
    private ImageView imgSelectDate;
    private ImageView imgSelectTime;
    private TextView txtDisplayTime;
    private TextView txtSelectTime;
    private TextView txtLblVehicle;
    private TextView txtLblProcess;
    private TextView txt_lbl_ExploreType;
    private TextView txtLblItemCode;
    private TextView txtQTY;
    private TextView txtReasons;
    private TextView txtRemark;
    private TextView txtLblRequiredBy;
    private TextView txtLblViewLess;
    private TextView txtLblCustomer;
    private Button btnSubmit;
    private Button btnScan;
    private Button btnAdd;
    private Button btn_inputAdd;
    private EditText EdtQTY;
    private EditText EdtRemark;
    private EditText EdtReasons;
    private RecyclerView rv;
    private LinearLayout lytDate;
    private RecyclerView rv2;
    private AutoCompleteTextView autoParty;
    /**
     * Last process list from the server; one adapter built from it serves both the process field
     * and the explore type field.
     */
    private List<GetProcess> getProcessList;
    private List<GetParty> getGetPartylist;
    private AutoCompleteTextView autoVehicle;
    private LinearLayout lytVechicalno;
    private AutoCompleteTextView autoItemCode;
    private List<GetItemsReturnable> getItemsReturnableslist;
    private MultiAutoCompleteTextView autoProcess;
    private MultiAutoCompleteTextView auto_ExploreType;
    private DataHandler datHandler;
    private ConnectionDetector connectionDetector;
    private ProgressDialog dialog;
    /**
     * Id of the item last picked from the item drop-down. It is sent to ItemDeatilsActivity and
     * checked against the rows already added; the row itself takes its id from ItemId, which the
     * details result sets.
     */
    int pIntItemId = 0;
    private List<GetSubDocumentType> getVehicleslist;
    GetVehiclesAdapter AdapterVehiclesType;
    GetProcessAdapter getProcessAdapter;
    GetPartyAdapter getPartyAdapter;
    GetItemsRAdapter getItemsRAdapter;
    InputAdapter inputAdapter;
    OutputAdapter listPalletInAdapter;
    LinearLayout lyt_mainRemarks;
    LinearLayout lyt_Reasons;


    /**
     * Request rows for a submit. Every add click and the start of every submit empty it, and only
     * the submit loop fills it, so rows never carry over from one submit to the next.
     */
    List<SendReturnList> BodylistList=null;
    SendBodyMainReturnable sendBodyMainReturnable;
    SendReturnList sendReturnList;
    //Output Details

    ArrayList<Float> ItemQty;
    /**
     * Row store. Each add appends exactly one value to ItemQty, to this list and to every other
     * list handed to the adapters, so index i in every list describes the same item row. Example:
     * after three adds each list holds three entries and index 2 is the third item in all of them.
     * Both adapters are built over these same list objects.
     */
    ArrayList<Float> listDblAltrQty;
    ArrayList<Float> listDblRates;
    ArrayList<Float> listnetRate;
    ArrayList<Float> listDblConversionRation;
    ArrayList<Float> listDbluOMRatio;
    ArrayList<Integer> listUnitId;
    ArrayList<Integer> listRUnitId;
    ArrayList<Integer> listAltUnitId;
    ArrayList<Integer> listpartyId;
    ArrayList<Integer> listitemId;
    /**
     * Item ids of rows already added, used only for the duplicate check when an item is picked. It
     * is refreshed from the output adapter at each pick, and only while that adapter exists and
     * holds at least one id.
     */
    ArrayList<Integer> listCurrentIItemtId;



    /**
     * Header remark copied into each row at add time, so every row carries the remark text as it
     * stood when that row was added.
     */
    ArrayList<String> Item_MainRemnarkList;
    /**
     * Vehicle, reason and process texts are copied per row as well; the vehicle field is disabled
     * after the first add, so later rows copy the text it held then.
     */
    ArrayList<String> listvehicleNo;
    ArrayList<String> listreason;
    ArrayList<String> listprocesses;

    ArrayList<String> listItemCode;
    ArrayList<String> ItemDesciption;
    ArrayList<String> Item_PalletNo;
    ArrayList<String> ItemRemark;
    ArrayList<String> listaltUnit;
    ArrayList<String> listrequiredOnTime;
    ArrayList<String> listrequiredOnDate;
    ArrayList<String> listkCFlag;
    ArrayList<String> listunit;





    //Spinner choices
    String[] itemTypes = { "Output Item", "Input Item"};
    /**
     * Its selected label is copied into lStrSelectedInput; that text decides which add button is
     * visible, which request code the details screen is opened with, and which list and adapter an
     * added row is shown in.
     */
    Spinner Spn_InputOutput;


    /**
     * Per-item details from the last ItemDeatilsActivity result. Each is overwritten only when the
     * returned Parcelable has a non-null value, so a null keeps the value left by the previous
     * result, and add copies whatever is held here into the new row.
     */
    Float ConversionRatio;
    private Float UOMRatio;
    /**
     * Quantity, alternate quantity and rate from the result extras; a missing extra reads as 0.0
     * through Bundle.getFloat.
     */
    Float DblValQty;
    Float DblValAltrQty;
    Float DblValRates;
    private Float NetRate;

    /**
     * 0 means no item details are ready. onActivityResult sets it last from the ItemId extra, add
     * refuses a row while it is 0, and add sets it back to 0 after each row.
     */
    Integer ItemId=0;
    /**
     * 0 until a party is picked from the drop-down. Only the party item click changes it, so
     * editing the party text afterwards keeps the last picked id; add and submit both refuse 0.
     */
    Integer PartyId=0;

    String KCFlag="";
    String Unit="";
    String AltUnit="";
    /**
     * Holds the advice number after a successful send or the server message after a failed one;
     * SucessMessgaesMthd and ErrorMessgaesMthd read it, so it must be set before either is called.
     */
    String lStrErrorStatus="";
    String LstrPartNo="";
    String LstrPartDesc="" ;
    /**
     * Set once in onCreate from Settings.Secure.ANDROID_ID and passed as the first argument of the
     * advice entry call.
     */
    String lDeviceId="";
    String lStrPpartNo="" ;
    String lStrPpartDesc="";
    String lStrRemark="" ;
    String LstrTime="" ;
    /**
     * Required date from the details result; submit parses it with the pattern dd/MM/yyyy, so the
     * details screen has to return it in that form.
     */
    String lStrDate="";
    String lStrRate="";
    Integer UnitId=0;
    Integer RUnitId=0;
    Integer AltUnitId=0;


    String lStrString="";
    /**
     * Search text for GetParty. It is saved before the call because GetParty clears the party
     * field before it sends the request.
     */
    String lStrGetPartySearch="";
    /**
     * Search text for GetItems, taken from the item field when its drawable is tapped.
     */
    String lStrGetItemsRSearch="";
    /**
     * Label of the selected spinner entry. Every check compares it to "Output Item" ignoring case;
     * any other value, the initial empty value included, takes the input path.
     */
    String lStrSelectedInput="";


    /**
     * Process names chosen so far, in pick order and without repeats. The process field and the
     * explore type field both add to and display this one list.
     */
    ArrayList<String> TestArrayListProcess;

    /**
     * Filled at submit with the lists the output adapter returns; the empty lists created in
     * onCreate are replaced at that point.
     */
    ArrayList<String> MOdifyItemRemark;
    ArrayList<String> MOdifylistaltUnit;
    ArrayList<String> MOdifylistrequiredOnTime;
    ArrayList<String> MOdifylistrequiredOnDate;
    ArrayList<String> MOdifylistkCFlag;
    ArrayList<String> MOdifylistunit;
    ArrayList<Float> MOdifyItemQty;
    ArrayList<Float> MOdifylistDblAltrQty;
    ArrayList<Float> MOdifylistDblRates;
    ArrayList<Float> MOdifylistnetRate;
    ArrayList<Float> MOdifylistDblConversionRation;
    ArrayList<Float> MOdifylistDbluOMRatio;
    ArrayList<Integer> MOdifylistUnitId;
    ArrayList<Integer> MOdifylistRUnitId;
    ArrayList<Integer> MOdifylistAltUnitId;
    ArrayList<Integer> MOdifylistitemId;
    ArrayList<Integer> MOdifylistpartyId;
    ArrayList<Integer> MOdifylistCurrentIItemtId;

    /**
     * Segmented control whose buttons switch between rv and rv2 through onCheckedChanged.
     */
    SegmentedGroup segmented5;

    /**
     * Parcelable read from the "Deatils" extra of the details result; its non-null fields feed the
     * per-item fields above.
     */
    GetItemDetailsReturnable getItemDetailsReturnablePaasing;

    /**
     * Looks up the views of activity_add_component. It must run after setContentView, because
     * findViewById searches the set layout, and before AssignFonts and the listener setup in
     * onCreate, which use these fields.
     */
    private void assignViews() {
        Spn_InputOutput = (Spinner) findViewById(R.id.Spn_InputOutput);


        lytMain = (RelativeLayout) findViewById(R.id.lyt_main);
        vsHeader = (ViewStub) findViewById(R.id.vsHeader);
        topHeaderss = (RelativeLayout) findViewById(R.id.top_headerss);
        topLinearLayoutId = (LinearLayout) findViewById(R.id.top_linear_layout_id);

        btnScan = (Button) findViewById(R.id.btn_Scan);

        lytDate = (LinearLayout) findViewById(R.id.lyt_date);
        txt_lbl_ExploreType=(TextView) findViewById(R.id.txt_lbl_ExploreType);
        txtSelectDate = (TextView) findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView) findViewById(R.id.txt_DisplayDate);
        imgSelectDate = (ImageView) findViewById(R.id.img_SelectDate);
        txtSelectTime = (TextView) findViewById(R.id.txt_Select_Time);
        txtDisplayTime = (TextView) findViewById(R.id.txt_Display_Time);
        imgSelectTime = (ImageView) findViewById(R.id.img_SelectTime);
        txtLblCustomer = (TextView) findViewById(R.id.txt_lbl_Customer);
        autoParty = (AutoCompleteTextView) findViewById(R.id.autoParty);
        lytVechicalno = (LinearLayout) findViewById(R.id.lyt_vechicalno);
        lyt_ExploreType= (LinearLayout) findViewById(R.id.lyt_ExploreType);
        txtLblVehicle = (TextView) findViewById(R.id.txt_lbl_Vehicle);
        lytProcessMode = (LinearLayout) findViewById(R.id.lyt_trasport_mode);
        txtLblProcess = (TextView) findViewById(R.id.txt_lbl_Process);
        autoProcess = (MultiAutoCompleteTextView) findViewById(R.id.auto_Process);
        auto_ExploreType=(MultiAutoCompleteTextView) findViewById(R.id.auto_ExploreType);
        txtLblItemCode = (TextView) findViewById(R.id.txt_lbl_Item_Code);
        autoItemCode = (AutoCompleteTextView) findViewById(R.id.auto_Item_Code);
        autoVehicle = (AutoCompleteTextView) findViewById(R.id.auto_Vehicle);
        txtQTY = (TextView) findViewById(R.id.txt_QTY);
        EdtQTY = (EditText) findViewById(R.id.Edt_QTY);
        txtReasons = (TextView) findViewById(R.id.txt_Reasons);
        EdtReasons = (EditText) findViewById(R.id.Edt_Reasons);
        txtRemark = (TextView) findViewById(R.id.txt_Remark);
        EdtRemark = (EditText) findViewById(R.id.Edt_Remark);
        txtLblRequiredBy = (TextView) findViewById(R.id.txt_lbl_RequiredBy);
        txtLblViewLess = (TextView) findViewById(R.id.txt_lbl_view_less);
        btnAdd = (Button) findViewById(R.id.btn_Add);
        rv = (RecyclerView) findViewById(R.id.rv);
        rv2 = (RecyclerView) findViewById(R.id.rv2);
        bottomLinearLayoutId = (LinearLayout) findViewById(R.id.bottom_linear_layout_id);
        btnSubmit = (Button) findViewById(R.id.btn_Submit);
        btn_inputAdd = (Button) findViewById(R.id.btn_inputAdd);
    }

    /**
     * Applies Font to labels and inputs and FontBold to the buttons; onCreate calls it only after
     * both typefaces are created and assignViews has filled the view fields.
     */
    public void AssignFonts(){
        auto_ExploreType.setTypeface(Font);
        txt_lbl_ExploreType.setTypeface(Font);
        btn_inputAdd.setTypeface(FontBold);
        btnScan.setTypeface(FontBold);
        txtSelectDate.setTypeface(Font);
        txtDisplayDate.setTypeface(Font);
        txtSelectTime.setTypeface(Font);
        txtDisplayTime.setTypeface(Font);
        txtLblCustomer.setTypeface(Font);
        autoParty.setTypeface(Font);
        txtLblVehicle.setTypeface(Font);
        autoVehicle.setTypeface(Font);
        txtLblProcess.setTypeface(Font);
        autoProcess.setTypeface(Font);
        txtLblItemCode.setTypeface(Font);
        autoItemCode.setTypeface(Font);
        txtQTY.setTypeface(Font);
        EdtQTY.setTypeface(Font);
        txtReasons.setTypeface(Font);
        EdtReasons.setTypeface(Font);
        txtRemark.setTypeface(Font);
        EdtRemark.setTypeface(Font);

        txtLblRequiredBy.setTypeface(Font);
        txtLblViewLess.setTypeface(Font);
        btnAdd.setTypeface(FontBold);
        btnSubmit.setTypeface(FontBold);

    }

    /**
     * Builds the screen in a fixed order: fonts, layout and header, view lookup, fonts applied,
     * row lists and helpers, label and spinner listeners, the displayed date, the vehicle load,
     * then the field and button listeners. The vehicle load is asynchronous, so its callbacks run
     * after onCreate has finished registering every listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both fonts are read from the app assets by file name; AssignFonts below depends on them.
        Font =Typeface.createFromAsset(getAssets(),"Montserrat-Regular.ttf");
        FontBold=Typeface.createFromAsset(getAssets(),"DroidSerif-Bold.ttf");

        setContentView(R.layout.activity_add_component);
        setHeader("Advice Component",true,true);

        assignViews();
        AssignFonts();

        // Checked changes of this group go to onCheckedChanged in this class.
        segmented5 = (SegmentedGroup) findViewById(R.id.segmented2);
        segmented5.setOnCheckedChangeListener(this);

        // Spinner entries come from itemTypes, with "Output Item" at position 0 and "Input Item"
        // at position 1.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, itemTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spn_InputOutput.setAdapter(adapter);





        // One request body object is made here and reused: each submit overwrites its header
        // fields and item list rather than creating a new body.
        sendBodyMainReturnable = new SendBodyMainReturnable();
        BodylistList=new ArrayList<>();

        //Initialise Sqlite
        datHandler = new DataHandler(getApplicationContext());

        //Initialise Internet connection
        connectionDetector = new ConnectionDetector(getApplicationContext());

        //MainHeaderLayout
        lyt_mainRemarks=(LinearLayout)findViewById(R.id.lyt_mainRemarks);
        lyt_Reasons=(LinearLayout)findViewById(R.id.lyt_Reasons);

        lyt_mainRemarks.setVisibility(View.GONE);

        // ANDROID_ID is read once here and kept for every send from this screen.
        lDeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        //OutPut Details

        ItemQty=new ArrayList<>();
        // Row lists start empty; the first add gives each of them its index 0.
        listDblAltrQty=new ArrayList<>();
        listDblRates=new ArrayList<>();
        listnetRate=new ArrayList<>();
        listDblConversionRation=new ArrayList<>();
        listDbluOMRatio=new ArrayList<>();
        listUnitId=new ArrayList<>();
        listRUnitId =new ArrayList<>();
        listAltUnitId =new ArrayList<>();
        listpartyId=new ArrayList<>();
        listitemId=new ArrayList<>();
        listCurrentIItemtId=new ArrayList<>();
        Item_MainRemnarkList = new ArrayList<String>();
        listvehicleNo = new ArrayList<String>();
        listreason = new ArrayList<String>();
        listprocesses = new ArrayList<String>();
        listItemCode = new ArrayList<String>();
        ItemDesciption = new ArrayList<String>();
        Item_PalletNo = new ArrayList<String>();
        ItemRemark = new ArrayList<String>();
        listaltUnit=new ArrayList<>();
        listrequiredOnTime=new ArrayList<>();
        listrequiredOnDate=new ArrayList<>();
        listkCFlag=new ArrayList<>();
        listunit=new ArrayList<>();


        //array List of Process
        TestArrayListProcess = new ArrayList<>();

        //Modify Item List

        MOdifyItemRemark=new ArrayList<>();
        MOdifylistaltUnit=new ArrayList<>();
        MOdifylistrequiredOnTime=new ArrayList<>();
        MOdifylistrequiredOnDate=new ArrayList<>();
        MOdifylistkCFlag=new ArrayList<>();
        MOdifylistunit=new ArrayList<>();
        MOdifyItemQty=new ArrayList<>();
        MOdifylistDblAltrQty=new ArrayList<>();
        MOdifylistDblRates=new ArrayList<>();
        MOdifylistnetRate=new ArrayList<>();
        MOdifylistDblConversionRation=new ArrayList<>();
        MOdifylistDbluOMRatio=new ArrayList<>();
        MOdifylistUnitId=new ArrayList<>();
        MOdifylistRUnitId =new ArrayList<>();
        MOdifylistAltUnitId =new ArrayList<>();
        MOdifylistitemId=new ArrayList<>();

        // Submit stays hidden until the first row is added.
        btnScan.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.GONE);

        // Focus starts on the party field, the first field the add checks look at.
        autoParty.requestFocus();

        // These two labels are set again in bold after AssignFonts gave them the regular font.
        txtLblRequiredBy.setTypeface(FontBold);
        txtLblViewLess.setTypeface(FontBold);


        // Collapses the header: vehicle and explore type rows are hidden, and the process and
        // reason rows are hidden only when they hold text, so an empty one stays visible for
        // entry. It then shows the view-less label in its place, whose handler reverses these
        // steps.
        txtLblRequiredBy.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                lytVechicalno.setVisibility(View.GONE);
                lyt_ExploreType.setVisibility(View.GONE);
                if(!autoProcess.getText().toString().equalsIgnoreCase("")){
                    lytProcessMode.setVisibility(View.GONE);
                }if(!EdtReasons.getText().toString().equalsIgnoreCase("")){
                lyt_Reasons.setVisibility(View.GONE);
            }
                txtLblRequiredBy.setVisibility(View.GONE);
                txtLblViewLess.setVisibility(View.VISIBLE);
            }
        });



        //Spinner Inputs

        Spn_InputOutput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int i, long l) {
                // Called with the position of the chosen spinner entry. Output Item shows btnAdd
                // and any other entry shows btn_inputAdd; both buttons run the same code, and the
                // row's list is chosen from the spinner text, not from which button was pressed.
                Log.i("Test", "onItemSelected i : " + i);
                lStrSelectedInput = parent.getItemAtPosition(i).toString();
                Toast.makeText(getApplicationContext(),lStrSelectedInput,Toast.LENGTH_SHORT).show();

                if(lStrSelectedInput.equalsIgnoreCase("Output Item")){
                    btnAdd.setVisibility(View.VISIBLE);
                    btn_inputAdd.setVisibility(View.GONE);
                }
                else {
                    btn_inputAdd.setVisibility(View.VISIBLE);
                    btnAdd.setVisibility(View.GONE);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.i("Test", "onItemSelected  : " + parent);

            }
        });
        // Expands the header again: vehicle and explore type rows return, and process and reason
        // rows return only if they hold text, matching what the collapse hid.
        txtLblViewLess.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                lytVechicalno.setVisibility(View.VISIBLE);
                lyt_ExploreType.setVisibility(View.VISIBLE);

                if(!autoProcess.getText().toString().equalsIgnoreCase("")){
                    lytProcessMode.setVisibility(View.VISIBLE);
                }
                if(!EdtReasons.getText().toString().equalsIgnoreCase("")){
                    lyt_Reasons.setVisibility(View.VISIBLE);
                }
                txtLblRequiredBy.setVisibility(View.VISIBLE);
                txtLblViewLess.setVisibility(View.GONE);
            }
        });

        //set Dates

        Date now = new Date();
        // The time uses hh, the 12-hour clock with no AM/PM marker, so a time of 14:05:09 shows as
        // 02:05:09. This date and time are only displayed; the request takes its dates from each
        // row.
        String strTime = new SimpleDateFormat("hh:mm:ss").format(now);
        String strDate =new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        txtDisplayDate.setText(strDate + "   " + strTime);

        // Starts the startup chain: GetVehicles, then GetProcess from its callback. When offline
        // neither runs, so the vehicle and process fields get no adapters on this screen.
        if (connectionDetector.isConnectingToInternet()) {
            GetVehicles();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }



        autoItemCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoItemCode.showDropDown();
                return false;
            }
        });
        // Runs when an item is picked from the search results. It refreshes the ids of rows
        // already added, rejects an item already among the rows, and otherwise opens
        // ItemDeatilsActivity with the item id, code and description for a result handled in
        // onActivityResult.
        autoItemCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               autoItemCode.setError(null);
                try {

                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    // Until the output adapter exists and has at least one id, listCurrentIItemtId
                    // stays the empty list made in onCreate and no pick counts as a duplicate.
                    if(listPalletInAdapter!=null && listPalletInAdapter.getListitemId()!=null) {
                        if (listPalletInAdapter.getListitemId().size() > 0) {
                            listCurrentIItemtId=listPalletInAdapter.getListitemId();
                        }
                    }
                    // getItem takes the position in the list shown, which holds the results of the
                    // last GetItems search.
                    GetItemsReturnable get = getItemsRAdapter.getItem(position);

                    LstrPartNo = get.getItemCode();

                    LstrPartDesc= get.getItemDesc();

                    pIntItemId = get.getItemId();



                    // Example: rows hold item ids 11 and 14; picking item 14 shows this dialog and
                    // Retry empties the item text, while picking item 12 opens the details screen.
                    if (listCurrentIItemtId.contains(pIntItemId)) {

                        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(AddComponentActivity.this).create();
                        alertDialog.setTitle("Try Another Item");
                        alertDialog.setMessage("Sorry,This Item Already Exist.\n Please Add Another Item. ");
                        alertDialog.setIcon(R.drawable.smile);
                        alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                autoItemCode.setText("");
                            }
                        });

                        alertDialog.show();

                    }
                    else {
                        // Both branches send the same extras; only the request code differs, 2 for
                        // an output item and 3 for anything else, and onActivityResult handles
                        // both codes with the same steps.
                        if(lStrSelectedInput.equalsIgnoreCase("Output Item")) {

                            Intent intent = new Intent(AddComponentActivity.this, ItemDeatilsActivity.class);
                            intent.putExtra("pIntSupplierItemId", pIntItemId);
                            intent.putExtra("PartNo", LstrPartNo);
                            intent.putExtra("PartDesc", LstrPartDesc);

                            startActivityForResult(intent, 2);
                        }
                        else
                        {
                            Intent intent = new Intent(AddComponentActivity.this, ItemDeatilsActivity.class);
                            intent.putExtra("pIntSupplierItemId", pIntItemId);
                            intent.putExtra("PartNo", LstrPartNo);
                            intent.putExtra("PartDesc", LstrPartDesc);
                            startActivityForResult(intent, 3);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // When RightDrawableClickListener reports a tap on the field's drawable, items are
        // searched with the typed text; an empty field only shows a toast and starts no search.
        autoItemCode.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(autoItemCode) {
            @Override
            public boolean onDrawableClick() {

               String LStrItemCode = autoItemCode.getText().toString();
                if (!LStrItemCode.equalsIgnoreCase("")) {
                    lStrGetItemsRSearch=LStrItemCode;
                    GetItems();
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Few Characters For Item Code", Toast.LENGTH_SHORT).show();
                }
                return true;

            }
        });







        autoParty.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
             autoParty.showDropDown();
                return false;
            }
        });
        // Sets PartyId from the picked entry; this is the only place the id changes, and add and
        // submit both need it to be non-zero.
        autoParty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoParty.setError(null);
                try {

                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    GetParty get = getPartyAdapter.getItem(position);

                    PartyId = get.getPartyId();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Saves the typed text as the search term and loads matching parties when online; GetParty
        // then clears the field and, when results arrive, opens the drop-down with them.
        autoParty.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(autoParty) {
            @Override
            public boolean onDrawableClick() {

                String LStrGetParty = autoParty.getText().toString();
                if (!LStrGetParty.equalsIgnoreCase("")) {
                    lStrGetPartySearch=LStrGetParty;
                    if(connectionDetector.isConnectingToInternet())
                    {
                        GetParty();
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Few Characters For Item Code", Toast.LENGTH_SHORT).show();
                }
                return true;

            }
        });




        // Any touch opens the drop-down with the vehicles loaded at startup.
        autoVehicle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoVehicle.showDropDown();

                return false;
            }
        });
        // Writes the picked entry's value into the field and moves focus on to the quantity field.
        autoVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoVehicle.setError(null);
                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                }
                try {


                    autoVehicle.setError(null);

                    parent.getItemAtPosition(position).toString();

                    // The text placed in the field is the entry's getValue, which add and submit
                    // later read back from the field as the vehicle number.
                    String vehicleNo = AdapterVehiclesType.getItem(position).getValue();

                    autoVehicle.setText(vehicleNo);

                    EdtQTY.requestFocus();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });




        auto_ExploreType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_ExploreType.showDropDown();

                return false;
            }
        });


        // Any touch opens the process drop-down; its adapter comes from GetProcess, set with
        // threshold 1 and a comma tokenizer.
        autoProcess.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoProcess.showDropDown();

                return false;
            }
        });
        // Adds the picked process to TestArrayListProcess and rewrites the whole field from that
        // list, joined by comma and space. A repeat pick sets an error and the dedupe drops it.
        // Example: picks A, B, then A give the list A, B, A, which LinkedHashSet reduces to A, B
        // in first-seen order, and the field shows "A, B".
        autoProcess.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoProcess.setError(null);
                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                }
                try {


                    autoVehicle.setError(null);

                    String str = getProcessAdapter.getItem(position).getText();
                    if(TestArrayListProcess.contains(str)){
                        autoProcess.setError("Same Process Not Allowed");
                    }
                    TestArrayListProcess.add(str);
                    //Remove Duplicates
                    LinkedHashSet<String> hashSet = new LinkedHashSet<>(TestArrayListProcess);

                    ArrayList<String> listWithoutDuplicates = new ArrayList<>(hashSet);
                    TestArrayListProcess.clear();
                    TestArrayListProcess.addAll(listWithoutDuplicates);
                    String stringWIthoutDuplicates=TextUtils.join(", ", TestArrayListProcess);
                    // Typed text that was not picked from the list is overwritten here, since the
                    // field is rebuilt only from the picked names.
                    autoProcess.setText("");
                    autoProcess.setText(stringWIthoutDuplicates);
                    autoProcess.setSelection(autoProcess.getText().length());



                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Same steps as the process field, over the same shared list, so picks from both fields
        // end up together. Example: A picked in the process field, then B here, makes this field
        // show "A, B" while the process field still shows "A".
        auto_ExploreType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                auto_ExploreType.setError(null);
                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                }
                try {


                    autoVehicle.setError(null);

                    String str = getProcessAdapter.getItem(position).getText();
                    if(TestArrayListProcess.contains(str)){
                        auto_ExploreType.setError("Same Process Not Allowed");
                    }
                    TestArrayListProcess.add(str);
                    //Remove Duplicates
                    LinkedHashSet<String> hashSet = new LinkedHashSet<>(TestArrayListProcess);

                    ArrayList<String> listWithoutDuplicates = new ArrayList<>(hashSet);
                    TestArrayListProcess.clear();
                    TestArrayListProcess.addAll(listWithoutDuplicates);
                    String stringWIthoutDuplicates=TextUtils.join(", ", TestArrayListProcess);
                    auto_ExploreType.setText("");
                    auto_ExploreType.setText(stringWIthoutDuplicates);
                    auto_ExploreType.setSelection(auto_ExploreType.getText().length());



                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });






        // Adds one row. It reads and trims every header field, checks party, vehicle and item in
        // turn, then locks the header, appends the current item details to every row list,
        // rebuilds the adapter for rv or rv2 and clears the item field for the next pick.
        btnAdd.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
               //Party
                BodylistList.clear();
                // Each field is trimmed first, so text made only of spaces counts as empty in the
                // checks below.
                String party ="";
                String strParty = autoParty.getText().toString().trim();

                if(!strParty.equalsIgnoreCase("")){
                     party=strParty;
                }

                //Vehicle NO
                String vehicleNo="";
                String strVehicle= autoVehicle.getText().toString().trim();

                if(!strVehicle.equalsIgnoreCase("")){
                    vehicleNo=strVehicle;
                }


                //Process
                String procees="";
                String strProcess= autoProcess.getText().toString().trim();
                if(!strProcess.equalsIgnoreCase("")){
                    procees=strProcess;
                }

                //ItemCode
                String itemCode="";
                String strItemCode=autoItemCode.getText().toString().trim();
                if(!strItemCode.equalsIgnoreCase("")){
                    itemCode=strItemCode;
                }


                //Reason
                String reason="";
                String strReason= EdtReasons.getText().toString().trim();
                if(!strReason.equalsIgnoreCase("")){
                    reason=strReason;
                }


                //Remark
                String remark="";
                String strRemark= EdtRemark.getText().toString().trim();
                if(!strRemark.equalsIgnoreCase("")){
                    remark=strRemark;
                }


                // Fields are checked in order: party, vehicle, item code. Only the first missing
                // one gets an error, and the check before it has its error cleared. Party and item
                // count only when picked from their lists, as the ids come from the picks.
                if(party.equalsIgnoreCase("") || PartyId == 0){
                    autoParty.setError("Enter Party Name");
                }

                else if(vehicleNo.equalsIgnoreCase("")){
                    autoParty.setError(null);
                    autoVehicle.setError("Enter Vehicle Name");
                }

                else if(itemCode.equalsIgnoreCase("") || ItemId == 0){
                    autoVehicle.setError(null);
                    autoItemCode.setError("Select Part Name");
                }

                else{
                    //Set Error To Default
                    autoParty.setError(null);
                    autoVehicle.setError(null);
                    autoItemCode.setError(null);

                    // Party and vehicle are disabled after the first row, and process and reason
                    // too when they hold text, so the header that submit reads stays the one every
                    // added row was built with.
                    autoParty.setEnabled(false);
                    autoVehicle.setEnabled(false);
                    autoParty.setBackgroundResource(R.drawable.btn_edittext);
                    autoVehicle.setBackgroundResource(R.drawable.btn_edittext);
                    if(!procees.equalsIgnoreCase("")){
                        autoProcess.setEnabled(false);
                        autoProcess.setBackgroundResource(R.drawable.btn_selected_spn);

                    }if(!strReason.equalsIgnoreCase("")){
                    EdtReasons.setEnabled(false);

                }
                    // The spinner text picks the target: Output Item shows the row in rv through a
                    // new OutputAdapter, anything else in rv2 through a new InputAdapter. Both
                    // adapters are built over the same list objects, so rows of both kinds share
                    // one set of indexes.
                    if(lStrSelectedInput.equalsIgnoreCase("Output Item")){
                        rv.setVisibility(View.VISIBLE);
                        rv2.setVisibility(View.GONE);


                        //Fill Details to Array List

                        listItemCode.add(lStrPpartNo);
                        // The row takes the values stored by the last details result, not the
                        // current item field text. Appending to every list in the same step keeps
                        // index i the same row everywhere.
                        ItemQty.add(DblValQty);
                        listDblAltrQty.add(DblValAltrQty);
                        listDblRates.add(DblValRates);

                        listnetRate.add(NetRate);
                        listDblConversionRation.add(ConversionRatio);
                        listDbluOMRatio.add(UOMRatio);
                        listUnitId.add(UnitId);
                        listRUnitId.add(RUnitId);
                        listAltUnitId.add(AltUnitId);
                        listpartyId.add(PartyId);
                        listitemId.add(ItemId);
                        // Header texts are copied into the row as they stand now.
                        Item_MainRemnarkList.add(remark);
                        listvehicleNo.add(vehicleNo);
                        listreason.add(reason);
                        listprocesses.add(procees);
                        ItemDesciption.add(lStrPpartDesc);
                        ItemRemark.add(lStrRemark);
                        // The pallet number has no source on this screen and is stored as empty
                        // text.
                        Item_PalletNo.add("");
                        listaltUnit.add(AltUnit);
                        listrequiredOnTime.add(LstrTime);
                        listrequiredOnDate.add(lStrDate);
                        listkCFlag.add(KCFlag);
                        listunit.add(Unit);
                        rv.setHasFixedSize(true);
                        // A new adapter is built on each add over the whole lists, so it shows
                        // every row added so far, not only the new one.
                        listPalletInAdapter = new OutputAdapter(Item_MainRemnarkList, listvehicleNo,listreason,listprocesses, ItemDesciption, ItemRemark,Item_PalletNo,listaltUnit,listrequiredOnTime,listrequiredOnDate,listkCFlag,listunit,ItemQty,listDblAltrQty,listDblRates,listnetRate,listDblConversionRation,listDbluOMRatio,listUnitId,listRUnitId,listAltUnitId,listpartyId,listitemId,listItemCode, AddComponentActivity.this);
                        llm = new LinearLayoutManager(AddComponentActivity.this);
                        rv.setAdapter(listPalletInAdapter);
                        rv.setLayoutManager(llm);

                        // The item field is emptied so it is ready for the next search.
                        autoItemCode.setText("");
                        //Button Submit
                        btnSubmit.setVisibility(View.VISIBLE);
                        lyt_ExploreType.setVisibility(View.GONE);
                        lytVechicalno.setVisibility(View.GONE);
                        if(!autoProcess.getText().toString().equalsIgnoreCase("")){
                            lytProcessMode.setVisibility(View.GONE);
                        }if(!EdtReasons.getText().toString().equalsIgnoreCase("")){
                            lyt_Reasons.setVisibility(View.GONE);
                        }
                        txtLblRequiredBy.setVisibility(View.VISIBLE);
                        // The item adapter is detached and emptied, so the next item needs a new
                        // search through the field's drawable.
                        autoItemCode.setAdapter(null);
                        getItemsRAdapter.clear();

                    }
                    else {
                        rv.setVisibility(View.GONE);
                        rv2.setVisibility(View.VISIBLE);
                        //Fill Details to Array List

                        listItemCode.add(lStrPpartNo);
                        ItemQty.add(DblValQty);
                        listDblAltrQty.add(DblValAltrQty);
                        listDblRates.add(DblValRates);

                        listnetRate.add(NetRate);
                        listDblConversionRation.add(ConversionRatio);
                        listDbluOMRatio.add(UOMRatio);
                        listUnitId.add(UnitId);
                        listRUnitId.add(RUnitId);
                        listAltUnitId.add(AltUnitId);
                        listpartyId.add(PartyId);
                        listitemId.add(ItemId);
                        Item_MainRemnarkList.add(remark);
                        listvehicleNo.add(vehicleNo);
                        listreason.add(reason);
                        listprocesses.add(procees);
                        ItemDesciption.add(lStrPpartDesc);
                        ItemRemark.add(lStrRemark);
                        Item_PalletNo.add("");
                        listaltUnit.add(AltUnit);
                        listrequiredOnTime.add(LstrTime);
                        listrequiredOnDate.add(lStrDate);
                        listkCFlag.add(KCFlag);
                        listunit.add(Unit);
                        rv2.setHasFixedSize(true);
                        inputAdapter = new InputAdapter(Item_MainRemnarkList, listvehicleNo,listreason,listprocesses, ItemDesciption, ItemRemark,Item_PalletNo,listaltUnit,listrequiredOnTime,listrequiredOnDate,listkCFlag,listunit,ItemQty,listDblAltrQty,listDblRates,listnetRate,listDblConversionRation,listDbluOMRatio,listUnitId,listRUnitId,listAltUnitId,listpartyId,listitemId,listItemCode, AddComponentActivity.this);
                        llm = new LinearLayoutManager(AddComponentActivity.this);
                        rv2.setAdapter(inputAdapter);
                        rv2.setLayoutManager(llm);

                        autoItemCode.setText("");
                        //Button Submit
                        btnSubmit.setVisibility(View.VISIBLE);
                        lyt_ExploreType.setVisibility(View.GONE);
                        lytVechicalno.setVisibility(View.GONE);
                        if(!autoProcess.getText().toString().equalsIgnoreCase("")){
                            lytProcessMode.setVisibility(View.GONE);
                        }if(!EdtReasons.getText().toString().equalsIgnoreCase("")){
                            lyt_Reasons.setVisibility(View.GONE);
                        }
                        txtLblRequiredBy.setVisibility(View.VISIBLE);
                        autoItemCode.setAdapter(null);
                        getItemsRAdapter.clear();
                    }
                    // The next row needs its own item picked and its details entered.
                    ItemId = 0;





                }


            }
        });
        // Same steps as btnAdd. Since the row's target list comes from the spinner text, this
        // button and btnAdd add to rv or rv2 in the same way.
        btn_inputAdd.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                BodylistList.clear();
                //Party
                String party ="";
                String strParty = autoParty.getText().toString().trim();

                if(!strParty.equalsIgnoreCase("")){
                    party=strParty;
                }

                //Vehicle NO
                String vehicleNo="";
                String strVehicle= autoVehicle.getText().toString().trim();

                if(!strVehicle.equalsIgnoreCase("")){
                    vehicleNo=strVehicle;
                }


                //Process
                String procees="";
                String strProcess= autoProcess.getText().toString().trim();
                if(!strProcess.equalsIgnoreCase("")){
                    procees=strProcess;
                }

                //ItemCode
                String itemCode="";
                String strItemCode=autoItemCode.getText().toString().trim();
                if(!strItemCode.equalsIgnoreCase("")){
                    itemCode=strItemCode;
                }


                //Reason
                String reason="";
                String strReason= EdtReasons.getText().toString().trim();
                if(!strReason.equalsIgnoreCase("")){
                    reason=strReason;
                }


                //Remark
                String remark="";
                String strRemark= EdtRemark.getText().toString().trim();
                if(!strRemark.equalsIgnoreCase("")){
                    remark=strRemark;
                }


                // Same order of checks as the other add button: party with a picked id, then
                // vehicle, then item code with item details loaded.
                if(party.equalsIgnoreCase("") || PartyId == 0){
                    autoParty.setError("Enter Party Name");
                }

                else if(vehicleNo.equalsIgnoreCase("")){
                    autoParty.setError(null);
                    autoVehicle.setError("Enter Vehicle Name");
                }

                else if(itemCode.equalsIgnoreCase("") || ItemId == 0){
                    autoVehicle.setError(null);
                    autoItemCode.setError("Select Part Name");
                }

                else{
                    //Set Error To Default
                    autoParty.setError(null);
                    autoVehicle.setError(null);
                    autoItemCode.setError(null);

                    // Locks the header fields exactly as the other add button does.
                    autoParty.setEnabled(false);
                    autoVehicle.setEnabled(false);
                    autoParty.setBackgroundResource(R.drawable.btn_edittext);
                    autoVehicle.setBackgroundResource(R.drawable.btn_edittext);
                    if(!procees.equalsIgnoreCase("")){
                        autoProcess.setEnabled(false);
                        autoProcess.setBackgroundResource(R.drawable.btn_selected_spn);

                    }if(!strReason.equalsIgnoreCase("")){
                    EdtReasons.setEnabled(false);

                }
                    // Target list chosen by the spinner text, as in btnAdd.
                    if(lStrSelectedInput.equalsIgnoreCase("Output Item")){
                        rv.setVisibility(View.VISIBLE);
                        rv2.setVisibility(View.GONE);


                        //Fill Details to Array List

                        listItemCode.add(lStrPpartNo);
                        // Appends one value per list for this row, keeping all list sizes equal.
                        ItemQty.add(DblValQty);
                        listDblAltrQty.add(DblValAltrQty);
                        listDblRates.add(DblValRates);

                        listnetRate.add(NetRate);
                        listDblConversionRation.add(ConversionRatio);
                        listDbluOMRatio.add(UOMRatio);
                        listUnitId.add(UnitId);
                        listRUnitId.add(RUnitId);
                        listAltUnitId.add(AltUnitId);
                        listpartyId.add(PartyId);
                        listitemId.add(ItemId);
                        Item_MainRemnarkList.add(remark);
                        listvehicleNo.add(vehicleNo);
                        listreason.add(reason);
                        listprocesses.add(procees);
                        ItemDesciption.add(lStrPpartDesc);
                        ItemRemark.add(lStrRemark);
                        Item_PalletNo.add("");
                        listaltUnit.add(AltUnit);
                        listrequiredOnTime.add(LstrTime);
                        listrequiredOnDate.add(lStrDate);
                        listkCFlag.add(KCFlag);
                        listunit.add(Unit);
                        rv.setHasFixedSize(true);
                        // Rebuilds the output adapter over all rows so far.
                        listPalletInAdapter = new OutputAdapter(Item_MainRemnarkList, listvehicleNo,listreason,listprocesses, ItemDesciption, ItemRemark,Item_PalletNo,listaltUnit,listrequiredOnTime,listrequiredOnDate,listkCFlag,listunit,ItemQty,listDblAltrQty,listDblRates,listnetRate,listDblConversionRation,listDbluOMRatio,listUnitId,listRUnitId,listAltUnitId,listpartyId,listitemId,listItemCode, AddComponentActivity.this);
                        llm = new LinearLayoutManager(AddComponentActivity.this);
                        rv.setAdapter(listPalletInAdapter);
                        rv.setLayoutManager(llm);

                        autoItemCode.setText("");
                        //Button Submit
                        btnSubmit.setVisibility(View.VISIBLE);
                        lyt_ExploreType.setVisibility(View.GONE);
                        lytVechicalno.setVisibility(View.GONE);
                        if(!autoProcess.getText().toString().equalsIgnoreCase("")){
                            lytProcessMode.setVisibility(View.GONE);
                        }if(!EdtReasons.getText().toString().equalsIgnoreCase("")){
                            lyt_Reasons.setVisibility(View.GONE);
                        }
                        txtLblRequiredBy.setVisibility(View.VISIBLE);
                        autoItemCode.setAdapter(null);
                        getItemsRAdapter.clear();

                    }
                    else {
                        rv.setVisibility(View.GONE);
                        rv2.setVisibility(View.VISIBLE);
                        //Fill Details to Array List

                        listItemCode.add(lStrPpartNo);
                        ItemQty.add(DblValQty);
                        listDblAltrQty.add(DblValAltrQty);
                        listDblRates.add(DblValRates);

                        listnetRate.add(NetRate);
                        listDblConversionRation.add(ConversionRatio);
                        listDbluOMRatio.add(UOMRatio);
                        listUnitId.add(UnitId);
                        listRUnitId.add(RUnitId);
                        listAltUnitId.add(AltUnitId);
                        listpartyId.add(PartyId);
                        listitemId.add(ItemId);
                        Item_MainRemnarkList.add(remark);
                        listvehicleNo.add(vehicleNo);
                        listreason.add(reason);
                        listprocesses.add(procees);
                        ItemDesciption.add(lStrPpartDesc);
                        ItemRemark.add(lStrRemark);
                        Item_PalletNo.add("");
                        listaltUnit.add(AltUnit);
                        listrequiredOnTime.add(LstrTime);
                        listrequiredOnDate.add(lStrDate);
                        listkCFlag.add(KCFlag);
                        listunit.add(Unit);
                        rv2.setHasFixedSize(true);
                        // Rebuilds the input adapter over all rows so far.
                        inputAdapter = new InputAdapter(Item_MainRemnarkList, listvehicleNo,listreason,listprocesses, ItemDesciption, ItemRemark,Item_PalletNo,listaltUnit,listrequiredOnTime,listrequiredOnDate,listkCFlag,listunit,ItemQty,listDblAltrQty,listDblRates,listnetRate,listDblConversionRation,listDbluOMRatio,listUnitId,listRUnitId,listAltUnitId,listpartyId,listitemId,listItemCode, AddComponentActivity.this);
                        llm = new LinearLayoutManager(AddComponentActivity.this);
                        rv2.setAdapter(inputAdapter);
                        rv2.setLayoutManager(llm);

                        autoItemCode.setText("");
                        //Button Submit
                        btnSubmit.setVisibility(View.VISIBLE);
                        lyt_ExploreType.setVisibility(View.GONE);
                        lytVechicalno.setVisibility(View.GONE);
                        if(!autoProcess.getText().toString().equalsIgnoreCase("")){
                            lytProcessMode.setVisibility(View.GONE);
                        }if(!EdtReasons.getText().toString().equalsIgnoreCase("")){
                            lyt_Reasons.setVisibility(View.GONE);
                        }
                        txtLblRequiredBy.setVisibility(View.VISIBLE);
                        autoItemCode.setAdapter(null);
                        getItemsRAdapter.clear();
                    }
                    // The next row needs its own item picked and its details entered.
                    ItemId = 0;





                }


            }
        });






        // Sends the advice. After the party and vehicle checks it needs at least one row; it
        // copies the rows out of the output adapter, builds one SendReturnList per index, fills
        // the shared request body and sends it when online.
        btnSubmit.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // The request rows are rebuilt below, so a submit sent again after a failure
                // carries each row once.
                BodylistList.clear();

                // The same trimmed header texts as in add; process, reason and remark go into the
                // request body, while the item code text is read but not checked here.
                String party ="";
                String strParty = autoParty.getText().toString().trim();

                if(!strParty.equalsIgnoreCase("")){
                    party=strParty;
                }

                //Vehicle NO
                String vehicleNo="";
                String strVehicle= autoVehicle.getText().toString().trim();

                if(!strVehicle.equalsIgnoreCase("")){
                    vehicleNo=strVehicle;
                }


                //Process
                String procees="";
                String strProcess= autoProcess.getText().toString().trim();
                if(!strProcess.equalsIgnoreCase("")){
                    procees=strProcess;
                }

                //ItemCode
                String itemCode="";
                String strItemCode=autoItemCode.getText().toString().trim();
                if(!strItemCode.equalsIgnoreCase("")){
                    itemCode=strItemCode;
                }


                //Reason
                String reason="";
                String strReason= EdtReasons.getText().toString().trim();
                if(!strReason.equalsIgnoreCase("")){
                    reason=strReason;
                }


                //Remark
                String remark="";
                String strRemark= EdtRemark.getText().toString().trim();
                if(!strRemark.equalsIgnoreCase("")){
                    remark=strRemark;
                }


                // Output and input rows sit in the same lists. With input rows alone, the rows
                // are read through an output adapter over those lists.
                if (listPalletInAdapter == null && inputAdapter != null) {
                    listPalletInAdapter = new OutputAdapter(Item_MainRemnarkList, listvehicleNo,listreason,listprocesses, ItemDesciption, ItemRemark,Item_PalletNo,listaltUnit,listrequiredOnTime,listrequiredOnDate,listkCFlag,listunit,ItemQty,listDblAltrQty,listDblRates,listnetRate,listDblConversionRation,listDbluOMRatio,listUnitId,listRUnitId,listAltUnitId,listpartyId,listitemId,listItemCode, AddComponentActivity.this);
                }

                // Unlike add, there is no item check: the rows already carry their items, and the
                // branch after the vehicle check requires rows.
                if(party.equalsIgnoreCase("") || PartyId == 0){
                    autoParty.setError("Enter Party Name");
                }

                else if(vehicleNo.equalsIgnoreCase("")){
                    autoParty.setError(null);
                    autoVehicle.setError("Enter Vehicle Name");
                }

               else if(listPalletInAdapter!=null && listPalletInAdapter.getListpartyId().size()>0) {
                    //Set Error To Default
                    autoParty.setError(null);
                    // Reached only with an output adapter whose party id list is non-empty, that
                    // is, after at least one add.
                    autoVehicle.setError(null);
                    autoItemCode.setError(null);


                   // Every list is taken from the same adapter in one pass, so index i refers to
                   // the same row in all of them.
                   if(listPalletInAdapter!=null && listPalletInAdapter.getItemQty()!=null && listPalletInAdapter.getListitemId()!=null && listPalletInAdapter.getListitemId().size()>0) {

                        MOdifyItemQty = listPalletInAdapter.getItemQty();
                       MOdifylistDblAltrQty=listPalletInAdapter.getListDblAltrQty();
                       MOdifylistDblRates=listPalletInAdapter.getListDblRates();
                       MOdifylistnetRate=listPalletInAdapter.getListnetRate();
                       MOdifylistDblConversionRation=listPalletInAdapter.getListDblConversionRation();
                       MOdifylistDbluOMRatio=listPalletInAdapter.getListDbluOMRatio();
                       MOdifylistUnitId=listPalletInAdapter.getListUnitId();
                       MOdifylistRUnitId=listPalletInAdapter.getListRUnitId();
                       MOdifylistAltUnitId=listPalletInAdapter.getListAltUnitId();
                       MOdifylistitemId=listPalletInAdapter.getListitemId();
                       MOdifyItemRemark=listPalletInAdapter.getItemRemark();
                       MOdifylistaltUnit=listPalletInAdapter.getListaltUnit();
                       MOdifylistrequiredOnTime=listPalletInAdapter.getListrequiredOnTime();
                       MOdifylistrequiredOnDate=listPalletInAdapter.getListrequiredOnDate();
                       MOdifylistkCFlag=listPalletInAdapter.getListkCFlag();
                       MOdifylistunit=listPalletInAdapter.getListunit();


                        if(MOdifylistitemId.size()>0){

                            // Builds one request row per item id. Example: with two rows, i = 0
                            // and i = 1 each read quantity, rates, units, remarks and required
                            // date and time at that index and give one SendReturnList each.
                            for (int i = 0; i < MOdifylistitemId.size(); i++) {
                                Integer iItemId = 0;
                                Integer iUnitId = 0;
                                Integer iRUnitId = 0;
                                Integer iAltUnitId = 0;

                                iItemId = MOdifylistitemId.get(i);
                                Float fItemQty = (float) 0;
                                fItemQty = MOdifyItemQty.get(i);




                                Float fAltrQty = (float) 0;
                                fAltrQty = MOdifylistDblAltrQty.get(i);

                                Float fRate = (float) 0;
                                fRate = MOdifylistDblRates.get(i);

                                Float fNetRate = (float) 0;
                                fNetRate = MOdifylistnetRate.get(i);

                                Float fCRatio = (float) 0;
                                fCRatio = MOdifylistDblConversionRation.get(i);

                                Float fUOMRatio = (float) 0;
                                fUOMRatio = MOdifylistDbluOMRatio.get(i);

                                String iRemarks = "";
                                iRemarks = MOdifyItemRemark.get(i);


                                String iAltUnit = "";
                                iAltUnit = MOdifylistaltUnit.get(i);

                                String irequiredTime="";
                                irequiredTime=MOdifylistrequiredOnTime.get(i);


                                String irequiredDate="";
                                irequiredDate=MOdifylistrequiredOnDate.get(i);

                                String iKFlage="";
                                iKFlage=MOdifylistkCFlag.get(i);

                                String iUnit="";
                                iUnit=MOdifylistunit.get(i);




                                // Unit ids are read like the other columns, from the same index.
                                iUnitId = MOdifylistUnitId.get(i);
                                iRUnitId = MOdifylistRUnitId.get(i);
                                iAltUnitId = MOdifylistAltUnitId.get(i);


                                //Requered Date
                                //Parse the string into Date object
                                Date d = null;
                                // The row keeps its required date as day/month/year text with
                                // slashes; the request takes month-day-year with hyphens, so the
                                // date is parsed with the first pattern and written with the
                                // second, which swaps day and month and changes the separator.
                                SimpleDateFormat sdfSource = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    d = sdfSource.parse(irequiredDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                //Instantiate SimpleDateFormat obj with the desired format
                                SimpleDateFormat sdfDestination = new SimpleDateFormat("MM-dd-yyyy");
                                //Format the date into another format
                                String strOrderDate = sdfDestination.format(d);




                                // A new object for each row; the field keeps only the last one,
                                // while the list holds all of them.
                                sendReturnList = new SendReturnList();
                                sendReturnList.setItemId(iItemId);
                                sendReturnList.setKCFlag(iKFlage);
                                sendReturnList.setQty(fItemQty);
                                sendReturnList.setAltQty(fAltrQty);
                                sendReturnList.setRate(fRate);
                                sendReturnList.setNetRate(fNetRate);
                                // The converted date goes into the request, while the time is sent
                                // in the form the details screen returned it.
                                sendReturnList.setRequiredOnDate(strOrderDate);
                                sendReturnList.setRequiredOnTime(irequiredTime);
                                sendReturnList.setUnit(iUnit);
                                sendReturnList.setAltUnit(iAltUnit);
                                sendReturnList.setUnitId(iUnitId);
                                sendReturnList.setRUnitId(iRUnitId);
                                sendReturnList.setAltUnitId(iAltUnitId);
                                sendReturnList.setConversionRatio(fCRatio);
                                sendReturnList.setUOMRatio(fUOMRatio);
                                // Per-row remark from the details screen; the header remark goes
                                // into the body separately.
                                sendReturnList.setRemarks(iRemarks);



                                // BodylistList is cleared at the start of each submit and by each
                                // Add click.
                                BodylistList.add(sendReturnList);

                                // Prints the request rows built so far on every pass, through the
                                // list's toString.
                                System.out.println(BodylistList.toString());

                            }
                        }
                    }





                    // When offline nothing is sent: the dialog below appears, Submit stays visible
                    // and the rows stay as they are, so Submit can be pressed again.
                    if (connectionDetector.isConnectingToInternet()) {

                        // PartyId is the id of the last party picked from the drop-down; the
                        // checks above refuse 0, when none was picked.
                        sendBodyMainReturnable.setPartyId(PartyId);

                        // Header values come from the trimmed field texts read at the start of
                        // this click.
                        sendBodyMainReturnable.setVehicleNo(vehicleNo);
                        sendBodyMainReturnable.setProcesses(procees);
                        sendBodyMainReturnable.setReason(strReason);
                        sendBodyMainReturnable.setRemarks(strRemark);
                        // The body takes the list object itself, so the rows built above are what
                        // the call sends.
                        sendBodyMainReturnable.setItems(BodylistList);

                        // Hidden before the send so the advice cannot be sent twice while the
                        // request runs; the failure handler shows it again and success leads to a
                        // new screen.
                        btnSubmit.setVisibility(View.GONE);
                        //Rec Validations
                        if(BodylistList.size()==0){
                            //Button visibility Gone
                            btnSubmit.setVisibility(View.GONE);
                            // With no request rows built, nothing is sent and RecordEmpty tells
                            // the user.
                            RecordEmpty();

                        }
                        else
                        {
                            //Button VisiBlity Gone
                            btnSubmit.setVisibility(View.GONE);
                            // Sends sendBodyMainReturnable as filled above.
                            ReturnableAdviceEntry();


                        }


                    }
                    else {

                        // Retry only closes the dialog; the user presses Submit again to resend.
                        AlertDialog alertDialog = new AlertDialog.Builder(AddComponentActivity.this).create();
                        alertDialog.setTitle("Unable To Connect Internet Connection");
                        alertDialog.setMessage("Sorry,we couldn't find any internet connection. \n Please Check WIFI Connection. ");
                        alertDialog.setIcon(R.drawable.ic_network_check_red_700_36dp);
                        alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        alertDialog.show();

                    }




                }
                else {

                    // Reached when no row was added.
                    AlertDialog alertDialog = new AlertDialog.Builder(AddComponentActivity.this).create();
                    // Shown when party and vehicle pass but the output adapter reports no rows.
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

    }

    /**
     * Shows a title-less dialog with the new_custom_dailouge layout; setCancelable(false) keeps
     * back presses and outside taps from closing it.
     */
    public void PartNoDailouge(){
        Dialog getDailouge=new Dialog(this);
        getDailouge.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDailouge.setCancelable(false);
        getDailouge.setContentView(R.layout.new_custom_dailouge);
        getDailouge.show();
    }



    /**
     * Searches parties by lStrGetPartySearch. The field is cleared first, so the search term has
     * to be stored before the call; on a non-empty result a new adapter replaces the old one and
     * the drop-down opens, and the session-expiry message sends the user to LoginActivity.
     */
    public void GetParty() {

        // The shared dialog field now points to this loader's dialog; its callbacks dismiss
        // whatever dialog the field holds when they run.
        dialog = new ProgressDialog(this,R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Party...");
        dialog.show();
        autoParty.setText("");
        final ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetParty(lStrGetPartySearch,new Callback<List<GetParty>>() {
            @Override
            public void success(List<GetParty> partyList, Response response) {
                getGetPartylist = partyList;

                // A null result leaves the previous adapter in place; an empty one says so.
                if (partyList != null) {

                    // An empty list gives a toast and keeps the adapter from the previous search.
                    if (getGetPartylist.size() > 0) {
                        getPartyAdapter = new GetPartyAdapter(AddComponentActivity.this, (ArrayList<GetParty>) getGetPartylist);
                        autoParty.setAdapter(getPartyAdapter);
                        autoParty.requestFocus();
                        autoParty.showDropDown();
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }


                }
                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // The error body is read as ErrorResponse; when it has a message the message is
                // shown, and the session-expiry text opens LoginActivity and closes this screen.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String message = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        // The session check is an exact text match that ignores only letter case.
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            final Intent logIntent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(logIntent);
                            finish();
                        }

                    }
                }
                dialog.dismiss();

            }

        });

    }

    /**
     * Loads all vehicles once at startup, with no search term. Both success and failure go on to
     * GetProcess when online, so the process list is requested after the vehicle call ends,
     * whatever its outcome.
     */
    public void GetVehicles() {

        dialog = new ProgressDialog(this,R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Vehicles...");
        dialog.show();
        final ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetVehicles(new Callback<List<GetSubDocumentType>>() {
            @Override
            public void success(List<GetSubDocumentType> vehicleList, Response response) {
                getVehicleslist = vehicleList;

                // A null or empty list leaves the vehicle field without an adapter.
                if (getVehicleslist != null) {

                    if (getVehicleslist.size() > 0) {
                        AdapterVehiclesType = new GetVehiclesAdapter(AddComponentActivity.this, (ArrayList<GetSubDocumentType>) getVehicleslist);
                        autoVehicle.setAdapter(AdapterVehiclesType);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }


                }
                // The order matters here too: GetProcess reassigns the dialog field, so dismissing
                // after it would close the new dialog instead of this one.
                dialog.dismiss();
                if (connectionDetector.isConnectingToInternet()) {
                    GetProcess();
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);

                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String message = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            final Intent logIntent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(logIntent);
                            finish();
                        }

                    }

                }
                // Dismissed before GetProcess puts its own dialog in the field, as on success.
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
     * Loads all processes and gives one adapter to both multi-select fields, each set to suggest
     * from the first typed character and to split entries at commas.
     */
    public void GetProcess() {
        dialog = new ProgressDialog(this,R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Process...");
        dialog.show();
        final ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetProcess( new Callback<List<GetProcess>>() {
            @Override
            public void success(List<GetProcess> processList, Response response) {
                getProcessList = processList;

                if (getProcessList != null) {
                    if (getProcessList.size() > 0) {
                        getProcessAdapter = new GetProcessAdapter(AddComponentActivity.this, (ArrayList<GetProcess>) getProcessList);
                        autoProcess.setAdapter(getProcessAdapter);
                        autoProcess.setThreshold(1);//will start working from first character
                        autoProcess.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());//append with comma
                        auto_ExploreType.setAdapter(getProcessAdapter);
                        auto_ExploreType.setThreshold(1);//will start working from first character
                        auto_ExploreType.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());//append with comma

                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }


                }
                // Closes the process dialog; no further load is chained from here.
                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // Same error handling as the other loaders, with nothing started afterwards.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String message = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            final Intent logIntent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(logIntent);
                            finish();
                        }

                    }
                }
                dialog.dismiss();

            }

        });

    }




    /**
     * Searches items by lStrGetItemsRSearch and, on a non-empty result, gives the item field a new
     * adapter and opens its drop-down. A null or empty result shows nothing and leaves the field's
     * adapter as it was.
     */
    public void GetItems() {
        dialog = new ProgressDialog(this,R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Item Deatils...");
        dialog.show();
        final ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetItems(lStrGetItemsRSearch, new Callback<List<GetItemsReturnable>>() {
            @Override
            public void success(List<GetItemsReturnable> itemList, Response response) {
                getItemsReturnableslist = itemList;

                if ((itemList != null) && (!getItemsReturnableslist.isEmpty())) {

                    if (getItemsReturnableslist.size() > 0) {
                        getItemsRAdapter = new GetItemsRAdapter(AddComponentActivity.this, (ArrayList<GetItemsReturnable>) getItemsReturnableslist);
                        autoItemCode.setAdapter(getItemsRAdapter);
                        autoItemCode.requestFocus();
                        autoItemCode.showDropDown();

                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }


                }
                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);

                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String message = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            final Intent logIntent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(logIntent);
                            finish();
                        }

                    }

                }
                dialog.dismiss();
            }

        });

    }

    /**
     * Receives the details screen result for request codes 2 and 3, which are handled the same
     * way. No data counts as no item chosen; otherwise the Parcelable's non-null fields and then
     * the extras are copied into the per-item fields that the next add reads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With no data the item text is cleared and the per-item fields keep their old values, so
        // ItemId stays as it was.
        if(data==null) {
            Toast.makeText(getApplicationContext(),"No Item Selected",Toast.LENGTH_SHORT).show();
            autoItemCode.setText("");
        }


       else{
            if(requestCode==2){
                getItemDetailsReturnablePaasing = new GetItemDetailsReturnable();

                getItemDetailsReturnablePaasing = data.getParcelableExtra("Deatils");

                // Each field changes only when the Parcelable has a value for it. Example: a first
                // item returns UOMRatio 2.0 and a second returns null for it; the second row is
                // added with 2.0.
                if(getItemDetailsReturnablePaasing.getConversionRatio()!=null){
                    ConversionRatio = getItemDetailsReturnablePaasing.getConversionRatio();
                }
                if(getItemDetailsReturnablePaasing.getUnitId()!=null){
                    UnitId = getItemDetailsReturnablePaasing.getUnitId();
                }
                if(getItemDetailsReturnablePaasing.getRUnitId()!=null){
                    RUnitId = getItemDetailsReturnablePaasing.getRUnitId();
                }
                if(getItemDetailsReturnablePaasing.getAltUnitId()!=null){
                    AltUnitId = getItemDetailsReturnablePaasing.getAltUnitId();
                }
                if(getItemDetailsReturnablePaasing.getUnit()!=null){
                    Unit  = getItemDetailsReturnablePaasing.getUnit();
                }
                if(getItemDetailsReturnablePaasing.getAltUnit()!=null){
                    AltUnit = getItemDetailsReturnablePaasing.getAltUnit();
                }
                if(getItemDetailsReturnablePaasing.getItemId()!=null){
                    ItemId = getItemDetailsReturnablePaasing.getItemId();
                }
                if(getItemDetailsReturnablePaasing.getKCFlag()!=null){
                    KCFlag = getItemDetailsReturnablePaasing.getKCFlag();
                }
                if(getItemDetailsReturnablePaasing.getUOMRatio()!=null){
                    UOMRatio = getItemDetailsReturnablePaasing.getUOMRatio();
                }
                if(getItemDetailsReturnablePaasing.getNetRate()!=null){
                    NetRate= getItemDetailsReturnablePaasing.getNetRate();
                }



                // Bundle.getFloat returns 0.0 for a missing key, so an absent Qty becomes a
                // quantity of 0 in the row.
                DblValQty=data.getExtras().getFloat("Qty");
                DblValAltrQty=data.getExtras().getFloat("AltrQty");
                DblValRates=data.getExtras().getFloat("Rate");
                lStrRemark=data.getExtras().getString("Remark");
                lStrPpartNo=data.getExtras().getString("PartNo");
                lStrPpartDesc=data.getExtras().getString("PartDesc");
                LstrTime=data.getExtras().getString("Time");
                lStrDate=data.getExtras().getString("Date");
                // Read after the Parcelable, so this extra decides the final ItemId; getInt gives
                // 0 for a missing key, and add then refuses the row.
                ItemId=data.getExtras().getInt("ItemId");


            }
            // Same steps as request code 2.
            if(requestCode==3){
                getItemDetailsReturnablePaasing = new GetItemDetailsReturnable();
                getItemDetailsReturnablePaasing = data.getParcelableExtra("Deatils");

                if(getItemDetailsReturnablePaasing.getConversionRatio()!=null){
                    ConversionRatio = getItemDetailsReturnablePaasing.getConversionRatio();
                }
                if(getItemDetailsReturnablePaasing.getUnitId()!=null){
                    UnitId = getItemDetailsReturnablePaasing.getUnitId();
                }
                if(getItemDetailsReturnablePaasing.getRUnitId()!=null){
                    RUnitId = getItemDetailsReturnablePaasing.getRUnitId();
                }
                if(getItemDetailsReturnablePaasing.getAltUnitId()!=null){
                    AltUnitId = getItemDetailsReturnablePaasing.getAltUnitId();
                }
                if(getItemDetailsReturnablePaasing.getUnit()!=null){
                    Unit  = getItemDetailsReturnablePaasing.getUnit();
                }
                if(getItemDetailsReturnablePaasing.getAltUnit()!=null){
                    AltUnit = getItemDetailsReturnablePaasing.getAltUnit();
                }
                if(getItemDetailsReturnablePaasing.getItemId()!=null){
                    ItemId = getItemDetailsReturnablePaasing.getItemId();
                }
                if(getItemDetailsReturnablePaasing.getKCFlag()!=null){
                    KCFlag = getItemDetailsReturnablePaasing.getKCFlag();
                }
                if(getItemDetailsReturnablePaasing.getUOMRatio()!=null){
                    UOMRatio = getItemDetailsReturnablePaasing.getUOMRatio();
                }
                if(getItemDetailsReturnablePaasing.getNetRate()!=null){
                    NetRate= getItemDetailsReturnablePaasing.getNetRate();
                }



                // Extras copied as for code 2; the ItemId extra again overrides the Parcelable's
                // item id.
                DblValQty=data.getExtras().getFloat("Qty");
                DblValAltrQty=data.getExtras().getFloat("AltrQty");
                DblValRates=data.getExtras().getFloat("Rate");
                lStrRemark=data.getExtras().getString("Remark");
                lStrPpartNo=data.getExtras().getString("PartNo");
                lStrPpartDesc=data.getExtras().getString("PartDesc");
                LstrTime=data.getExtras().getString("Time");
                lStrDate=data.getExtras().getString("Date");
                ItemId=data.getExtras().getInt("ItemId");
            }

        }

    }



    //Send the advice to the server
    public void ReturnableAdviceEntry() {
        // The dialog field now holds the send dialog, which both callbacks dismiss.
        dialog = new ProgressDialog(this,R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Sending Data To Server...");
        dialog.show();
        final ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        // Posts the device id and the filled request body. On status 200 the returned advice
        // number goes into lStrErrorStatus before the success dialog reads it.
        apiService.ReturnableAdviceEntry(lDeviceId, sendBodyMainReturnable, new Callback<ReturnableResponse>() {
            @Override
            public void success(ReturnableResponse advice, Response response) {
                // Only a 200 status shows the advice number; for any other status passed here the
                // handler just closes the progress dialog.
                int status = response.getStatus();
                if (status == 200) {
                    lStrErrorStatus = advice.getAdviceNo();
                    SucessMessgaesMthd();
                    dialog.dismiss();

                }
                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // A readable error message is stored in lStrErrorStatus before ErrorMessgaesMthd
                // shows it, and is also shown as a toast; the session-expiry text opens
                // LoginActivity and closes this screen.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);

                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String message = errorResponse.getMessage();

                        lStrErrorStatus = message;
                        ErrorMessgaesMthd();

                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            final Intent logIntent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(logIntent);
                            finish();
                        }
                    }
                }
                // Show Submit again so the same rows can be resent after any failure, one with no
                // readable body included.
                btnSubmit.setVisibility(View.VISIBLE);
                dialog.dismiss();
            } });

    }
    /**
     * Both buttons only close the dialog. Submit is made visible again by the failure handler.
     */
    public void ErrorMessgaesMthd() {
        // Builds the failure dialog with lStrErrorStatus as its message.
        android.support.v7.app.AlertDialog.Builder builder1 = new android.support.v7.app.AlertDialog.Builder(AddComponentActivity.this);
        builder1.setTitle("Please try again !");
        builder1.setMessage(lStrErrorStatus);
        builder1.setIcon(R.drawable.ic_highlight_off_red_700_36dp);

        builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });


        builder1.show();
    }




    /**
     * Shows the advice number held in lStrErrorStatus. The dialog cannot be cancelled, so OK is
     * the only way out; it starts a new AddComponentActivity and finishes this one, so the next
     * advice begins with empty rows and header.
     */
    public void SucessMessgaesMthd() {
        android.support.v7.app.AlertDialog.Builder builder1 = new android.support.v7.app.AlertDialog.Builder(AddComponentActivity.this);
        builder1.setTitle("SucessFully Submited !");
        builder1.setMessage("Your Advice No := "+lStrErrorStatus);
        builder1.setIcon(R.drawable.ic_verified_user_green_700_36dp);
        builder1.setCancelable(false);
        builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int id) {
                Intent intent=new Intent(getApplicationContext(),AddComponentActivity.class);
                startActivity(intent);
                finish();
            }
        });



        builder1.show();
    }
    /**
     * Tells the user that no row was built for the request; OK only closes the dialog.
     */
    public void RecordEmpty() {
        new android.support.v7.app.AlertDialog.Builder(AddComponentActivity.this)
                .setTitle("Sorry")
                .setMessage("Empty Records Not Allowed . Please Add Atleast One Record:- ")
                .setPositiveButton("OK", new DialogInterface.OnClickListener()        {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.cancel();
                    }
                }
                ).show();
    }
    /**
     * button21 shows rv, the output list, and button22 shows rv2, the input list. Only visibility
     * changes, and any other id leaves both lists as they are.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.button21:
                rv.setVisibility(View.VISIBLE);
                rv2.setVisibility(View.GONE);
                break;
            case R.id.button22:
                rv.setVisibility(View.GONE);
                rv2.setVisibility(View.VISIBLE);
                break;

        }

    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

}
