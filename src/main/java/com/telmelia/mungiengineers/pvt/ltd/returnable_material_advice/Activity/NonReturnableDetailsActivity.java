/*
 * Collects non-returnable input items for one advice and submits them to the server in two steps.
 * On start the screen loads vehicles and then processes. Items are found by a server search on the
 * typed code, and a picked item's conversion ratio, rate and units are fetched before it may be
 * added as a row. Added rows sit in ADDPartDeatilslist and show in rv through NewInputAdapter. The
 * components button turns those rows into request lists and posts them to GetInputComponents,
 * whose answer feeds JWAdviceEntry_Insert, which returns the advice number. All network methods
 * share one progress dialog field, so each one puts a new dialog there before its call, and its
 * callbacks dismiss whatever dialog the field holds at that moment.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Screen state lives in fields that the listeners and the Retrofit callbacks share. ItemID and
 * ValdiateItemID decide whether Add accepts a row. DblQty, DblRate and DblConversionRatio feed the
 * amount and the alternate quantity. After the first Add, the vehicle, process, remarks and reason
 * fields are disabled but keep their text, so every later row carries those same values.
 */
public class NonReturnableDetailsActivity extends BaseActivity {

    /**
     * Entry form fields. Each edit of EdtQty runs Calculation, which rewrites EdtAltQty. Each edit
     * of EdtRate runs RateCalculation, which updates only the amount.
     */
    private EditText Edt_Reasons, EdtPartNo, EdtPartDesc, EdtQty, EdtMainUnit, EdtAltQty, EdtRate, EdtRemarks;
    /**
     * btnAddNew appends a row. btn_Components is shown after the first row and starts the two-step
     * submit. btn_FinalSubmit reruns only the insert step, and only once components have come
     * back.
     */
    private Button btnAddNew,btn_Components,btn_FinalSubmit;
    private TextView txtLblProcess, txtSelectDate, txtDisplayDate, txtSelectTime, txtDisplayTime,txt_lblAmount, txtHeader, txtLblPartNo, txtLblPartDesc, txtLblQty, txtLblMainUnit, txtLblAltQty, txtLblRate, txtLblRemarks,txt_qty_unit,txt_Alt_unit,txt_Amount,txt_lbl_Reasons;

    /**
     * Tapping either image opens a picker. The choice is checked against CurrentDate or
     * currentTime and then shown in txtDisplayDate or txtDisplayTime.
     */
    private ImageView imgSelectDate, imgSelectTime;
    /**
     * Each picker sets these from the clock as it opens. mSecond also supplies the seconds of the
     * chosen time, because the time dialog gives only hours and minutes.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    private int mSecond;
    Typeface Font,FontBold;
    /**
     * getoutputlists is rebuilt on each components press and goes out as pLstAdvKit. getScrapslist
     * is created empty in onCreate and goes out as pLstScrap.
     */
    List<Getoutputlist> getoutputlists=null;
    List<GetScrap> getScrapslist=null;
    /**
     * Holds the last item search result. getItemsRAdapter is built on it, and the pick handler
     * reads the chosen row from that adapter by position.
     */
    private List<GetItemsReturnable> getItemsReturnableslist;
    private MultiAutoCompleteTextView autoProcess,auto_ExploreType;
    GetProcessAdapter getProcessAdapter;
    /**
     * Set from the process call. The pick handler reads the chosen process through
     * getProcessAdapter by position.
     */
    private List<GetProcess> getProcessList;
    /**
     * Rows added with btnAddNew, in the order they were added. A new NewInputAdapter is built on
     * this list at each Add. Its getallrecords feeds both the duplicate check and the components
     * request.
     */
    private List<GetInputlist> ADDPartDeatilslist;
    private RecyclerView rv,rv2;
    /**
     * Server answer to GetInputComponents. A non-empty list is what btn_FinalSubmit checks before
     * it reruns the insert.
     */
    private List<InputComponent> inputComponents;
    NewInputAdapter newInputAdapter;
    InputAdapter inputAdapter;
    private ConnectionDetector connectionDetector;
    private DataHandler datHandler;
    GetItemsRAdapter getItemsRAdapter;
    private AutoCompleteTextView autoItemCode,autoVehicle;
    /**
     * Vehicle rows from the server. The dropdown lists their TrimText values. A pick is matched
     * back by that text: getText is stored in lStrVechno and getValue is written into the field.
     */
    private List<GetSubDocumentType>getVehicleslist;
    GetVehiclesAdapter AdapterVehiclesType;
    private RelativeLayout lytMahcineMain;
    /**
     * DblQty and DblRate hold the values the text watchers last parsed. DblConversionRatio comes
     * from the item details and times DblQty gives DblAltQtySum. DblSum is DblRate times DblQty,
     * so rate 12.5 and Qty 4 give 50.0.
     */
    double DblQty=0,DblAltrQty=0,DblRate=0,DblAltQtySum=0,DblSum=0,DblConversionRatio=0;

    int IntQty=0,IntAltrQty=0,IntRate=0;
    String lStrRemark="", lStrPartNp="", lStrQty="", lStrRate="", lStrAltQty="", lStrMainUnit="", lStrPartDesc="",lStrGetItemsRSearch="";
    /**
     * pIntSupplierItemId comes from the intent, reads 0 if the extra is absent, and is sent with
     * both submit calls. pIntSelectedItem is the id of the last picked item and is the id the
     * details call asks for.
     */
    int pIntSupplierItemId=0,pIntSelectedItem=0;
    private LinearLayout linearLayout, lytProcessMode;
    /**
     * One progress dialog slot reused by every network call. Each call puts a new dialog here
     * before showing it, so a callback always dismisses the latest dialog, not necessarily its
     * own.
     */
    private ProgressDialog dialog;
    private ScrollView svMainCreateBatch;
    /**
     * Keeps the last item details response. A null response is stored here too.
     */
    GetItemDetailsReturnable getItemDetailsReturnablePaasing;

    /**
     * LstrPartNo and LstrPartDesc hold the picked item's code and description; both the row's item
     * code and its part no. come from LstrPartNo. ExplodeType comes from the intent and is copied
     * into every IpItem and output row. lDeviceId is the Android ID sent with the insert.
     */
    String LstrPartNo="", LstrPartDesc="",ExplodeType="",lDeviceId="";
    /**
     * Formatted once in onCreate. The pickers compare against these values, so the limits stay at
     * the moment the screen was opened.
     */
    String CurrentDate ="",currentTime="";
    /**
     * lStrVechno is set when a vehicle is picked and is reused for every row added after that.
     */
    String lStrVechno="",lStrProcesss="";
    /**
     * ipItemList is rebuilt on each components press. opItemList is sent as the output item list
     * and stays as it was created in onCreate.
     */
    List<IpItem> ipItemList=null;
    List<OpItem> opItemList=null;

    /**
     * Request bodies. sendgetInputComponents carries the input and output item lists. sendAdviceNo
     * carries the components, scrap and kit lists for the insert.
     */
    GetInputComponents sendgetInputComponents;
    SendAdviceNo sendAdviceNo;

    /**
     * ItemID is the id of the last picked item. ValdiateItemID equals it only while that pick is
     * neither a duplicate nor already added; otherwise it is 0.
     */
    int ItemID=0,ValdiateItemID=0;
    /**
     * Copied from the picked item into each row's old item code.
     */
    String OldItemCode="";

    LinearLayoutManager llm;

    ArrayList<Float> ItemQty;
    /**
     * TestArrayListProcess holds the distinct processes picked so far, in the order they were
     * picked. It is cleared after each Add.
     */
    ArrayList<String> ItemDesciption,Item_PalletNo,ItemRemark,listItemCode,listaltUnit,listrequiredOnTime,listrequiredOnDate,listkCFlag,listunit,Item_MainRemnarkList,listprocesses,listreason,listvehicleNo,TestArrayListProcess;
    ArrayList<Float>listDbluOMRatio,listDblRates,listDblAltrQty,listnetRate,listDblConversionRation;
    ArrayList<Integer>listitemId,listpartyId,MOdifylistpartyId,MOdifylistRUnitId,MOdifylistAltUnitId,MOdifylistitemId,MOdifylistCurrentIItemtId,listCurrentIItemtId;

    /**
     * Display strings for the vehicle dropdown. It is cleared before each load so that a second
     * load does not double the entries.
     */
    ArrayList<String> sList;

    /**
     * Builds the form, reads the intent extras, wires every listener and starts the
     * vehicle-then-process load. The item dropdown stays empty until the user runs a search.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both font files must exist in the app's assets, since Typeface.createFromAsset throws
        // when it cannot load one.
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        // Must come before assignViews; otherwise its findViewById calls would find no views and
        // every widget field would stay null.
        setContentView(R.layout.activity_non_returnable_details);
        setHeader("Non Returnable Input Item Details", true, true);
        assignViews();
        sList=new ArrayList<>();

        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());

        Intent in = getIntent();

        sendAdviceNo=new SendAdviceNo();
        sendgetInputComponents=new GetInputComponents();

        // Both extras come from the screen that started this one. A missing supplier id reads as 0
        // and a missing ExplodeType as null.
        pIntSupplierItemId=in.getIntExtra("pIntSupplierItemId",0);
        ExplodeType=in.getStringExtra("ExplodeType");
        ipItemList=new ArrayList<>();
        opItemList=new ArrayList<>();
        getoutputlists=new ArrayList<>();
        getScrapslist=new ArrayList<>();

        getItemDetailsReturnablePaasing=new GetItemDetailsReturnable();
        listCurrentIItemtId=new ArrayList<>();
        TestArrayListProcess=new ArrayList<>();

        autoItemCode.requestFocus();

        ADDPartDeatilslist = new ArrayList<GetInputlist>();
        // The device's Android ID, read once here and later sent as the first argument of the
        // insert.
        lDeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        ItemQty=new ArrayList<>();
        listDblAltrQty=new ArrayList<>();
        listDblRates=new ArrayList<>();
        listnetRate=new ArrayList<>();
        listDblConversionRation=new ArrayList<>();
        listDbluOMRatio=new ArrayList<>();

        listpartyId=new ArrayList<>();
        listitemId=new ArrayList<>();
        Item_MainRemnarkList=new ArrayList<>();
        listvehicleNo=new ArrayList<>();
        listreason=new ArrayList<>();
        listprocesses=new ArrayList<>();
        listItemCode=new ArrayList<>();
        ItemDesciption=new ArrayList<>();
        Item_PalletNo=new ArrayList<>();
        ItemRemark=new ArrayList<>();
        listaltUnit=new ArrayList<>();
        listrequiredOnTime=new ArrayList<>();
        listrequiredOnDate=new ArrayList<>();
        listkCFlag=new ArrayList<>();
        listunit=new ArrayList<>();
        TestArrayListProcess=new ArrayList<>();
        MOdifylistRUnitId=new ArrayList<>();
        MOdifylistAltUnitId=new ArrayList<>();
        MOdifylistitemId=new ArrayList<>();
        EdtQty.requestFocus();


        // LstrPartNo and LstrPartDesc are still empty at this point, so both fields start blank.
        EdtPartNo.setText(LstrPartNo);
        EdtPartDesc.setText(LstrPartDesc);

        // Current time as HH:mm:ss, such as 14:05:09. TimePicker refuses any chosen time earlier
        // than this value.
        Date c = new Date();
        SimpleDateFormat times = new SimpleDateFormat("HH:mm:ss");
        currentTime = times.format(c);
        txtDisplayTime.setText(currentTime);

        // Current date as dd/MM/yyyy. DatePicker parses this same string back to compare choices
        // with it.
        SimpleDateFormat dfs = new SimpleDateFormat("dd/MM/yyyy");
        CurrentDate = dfs.format(new Date());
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

        // Focus ends on the item code field; this overrides the earlier focus request on EdtQty.
        autoItemCode.requestFocus();

        // Every Qty edit runs Calculation, which refreshes both Alt Qty and the amount.
        EdtQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable)

            {
                Calculation();
            } });

        // Every Rate edit refreshes only the amount. This includes the rate that GetItemDetails
        // writes into the field.
        EdtRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }
            @Override
            public void afterTextChanged(Editable editable)
            {
                RateCalculation();
            }
        });

        // Opens the date dialog, whose callback checks the choice against CurrentDate.
        imgSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                DatePicker();

            }
        });

        // Opens the time dialog, whose callback checks the choice against currentTime.
        imgSelectTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                TimePicker();
            }
        });


        // Vehicles load first. GetVehicles then calls GetProcess from both its success and its
        // failure callbacks.
        if (connectionDetector.isConnectingToInternet()) {

            GetVehicles();

        } else {
            // Without a connection GetProcess is not reached either, since only GetVehicles calls
            // it.
            Toasty.error(NonReturnableDetailsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
        }

        autoItemCode.setThreshold(1);
        autoItemCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoItemCode.showDropDown();
                return false;
            }
        });

        // On a pick, the item's code, description, id and old code are copied into fields. The
        // item is then checked against the rows already added: a new item has its details loaded,
        // and a repeat is refused with a dialog.
        autoItemCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {
                autoItemCode.setError(null);
                try {

                    // arg0 is the dropdown's adapter view. Its window token is what the keyboard
                    // is hidden from.
                    if (arg0 != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
                    }


                    if (inputAdapter != null) {
                        if (inputAdapter.getListitemId() != null) {
                            if (inputAdapter.getListitemId().size() > 0) {
                                listCurrentIItemtId = inputAdapter.getListitemId();
                            }
                        }
                    }
                    // Reading by position from the same adapter the dropdown shows keeps the
                    // picked row and the stored ids in step.
                    GetItemsReturnable item = getItemsRAdapter.getItem(pos);
                    LstrPartNo = item.getItemCode();
                    LstrPartDesc = item.getItemDesc();
                    pIntSelectedItem = item.getItemId();
                    ItemID = item.getItemId();
                    OldItemCode = item.getOldItemCode();
                    // ValdiateItemID starts equal to ItemID and drops to 0 only if the item proves
                    // to be a duplicate.
                    ValdiateItemID=ItemID;

                    // Before the first Add there are no rows, so the details load at once with no
                    // duplicate check.
                    if (newInputAdapter==null) {

                        if (connectionDetector.isConnectingToInternet()) {

                            GetItemDetails();

                        } else {
                            Toasty.error(NonReturnableDetailsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                        }

                    }
                    else
                    {
                        // The id list is rebuilt from the added rows each time. Rows for items 11
                        // and 12 give [11, 12], so picking item 12 again opens the dialog below.
                        List<GetInputlist> ItemsLst= newInputAdapter.getallrecords();
                        if (ItemsLst.size() > 0) {
                            listCurrentIItemtId.clear();
                            for (int i = 0; i < ItemsLst.size(); i++)
                            {
                                int items = ItemsLst.get(i).getItemId();
                                listCurrentIItemtId.add(items);
                            }
                        }

                        // The int ItemID is boxed to Integer here, so contains matches by item id
                        // value, not by index. The item is refused, so Add fails until a new
                        // item is picked, however the dialog is closed.
                        if (listCurrentIItemtId.contains(ItemID))
                        {
                            ValdiateItemID = 0;
                            final AlertDialog alertDialog = new AlertDialog.Builder(NonReturnableDetailsActivity.this).create();
                            alertDialog.setTitle("Try Another Item");
                            alertDialog.setMessage("Sorry,This Item Already Exist.\n Please Add Another Item. ");
                            alertDialog.setIcon(R.drawable.smile);

                            alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    // Only the item text is cleared. The refused item's details
                                    // were not loaded, so rate and units still show the previous
                                    // item's values.
                                    autoItemCode.setText("");
                                }
                            });

                            alertDialog.show();

                        }
                        else
                            {

                            // The item is new, so its ratio, rate and units are fetched before Add
                            // can use them.
                            if (connectionDetector.isConnectingToInternet()) {

                                GetItemDetails();

                            } else {
                                Toasty.error(NonReturnableDetailsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception here only prints its trace. Any fields already assigned above
                    // keep their new values.
                    e.printStackTrace();
                }
            }
        });

        // When the listener reports a drawable click, the typed text is stored in
        // lStrGetItemsRSearch and the search runs. With an empty field only a toast appears.
        // Returning true consumes the touch.
        autoItemCode.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(autoItemCode) {
            @Override
            public boolean onDrawableClick() {
                String ItemCode = autoItemCode.getText().toString();
                if (!ItemCode.equalsIgnoreCase("")) {
                    lStrGetItemsRSearch=ItemCode;
                    GetItems();
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Few Characters For Item Code", Toast.LENGTH_SHORT).show();
                }

                return true;
            }
        });

        // Opens the full vehicle list on touch. Returning false lets the field still handle the
        // touch for typing and focus.
        autoVehicle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoVehicle.showDropDown();
                return false;
            }
        });


        // Maps the picked display text back to its vehicle row, stores the row's text and shows
        // its value in the field.
        autoVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {
                autoVehicle.setError(null);

                if (arg0 != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
                }
                try {
                    autoVehicle.setError(null);
                    // The clicked string is matched case-insensitively against each TrimText. If
                    // several rows match, the last one sets both lStrVechno and the field.
                    String LstrVech = arg0.getItemAtPosition(pos).toString();
                    for (int i = 0; i < getVehicleslist.size(); i++)
                    {
                        if(LstrVech.equalsIgnoreCase(getVehicleslist.get(i).TrimText))
                        {
                            lStrVechno= getVehicleslist.get(i).getText();

                            String    LstrId = getVehicleslist.get(i).getValue();
                             // The field then shows getValue rather than the TrimText that was
                             // picked.
                             autoVehicle.setText(LstrId);
                        }
                    }
                    // Moves on to the process field, the next step in the form.
                    autoProcess.requestFocus();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        // Opens the process list on touch, so the user can pick without typing a first character.
        autoProcess.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoProcess.showDropDown();
                return false;
            }
        });

        // Adds the picked process to TestArrayListProcess and rewrites the field as the
        // comma-joined list of distinct picks.
        autoProcess.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {

                autoProcess.setError(null);

                if (arg0 != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
                }
                try {
                    autoVehicle.setError(null);
                    // Read from the process adapter by position, as items are.
                    GetProcess item = getProcessAdapter.getItem(pos);

                    EdtQty.requestFocus();

                    String ProcessString =item.getText();

                    // A repeat pick shows this error and is still appended, but the LinkedHashSet
                    // below then drops it, so the list never holds the same process twice.
                    if (TestArrayListProcess.contains(ProcessString))
                    {
                        autoProcess.setError("Same Process Not Allowed");
                    }
                    TestArrayListProcess.add(ProcessString);
                    // drop duplicates while keeping selection order
                    LinkedHashSet<String> hashSet = new LinkedHashSet<>(TestArrayListProcess);

                    TestArrayListProcess.clear();
                    TestArrayListProcess.addAll(hashSet);

                    // Picking A, then B, then A again gives the text "A, B".
                    String processesText = TextUtils.join(", ", TestArrayListProcess);
                    // Setting the text replaces any partial token that was typed, so the field
                    // holds only the joined picks.
                    autoProcess.setText("");
                    autoProcess.setText(processesText);

                    // Puts the caret at the end so that typing continues after the last process.
                    autoProcess.setSelection(autoProcess.getText().length());

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

        });

        // Step one of the submit. Each added row becomes an IpItem for the request and a
        // Getoutputlist entry for the later kit list, then GetInputComponents is called, and its
        // success callback starts the insert.
        btn_Components.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With no rows this shows a dialog instead, and its Retry button only closes it.
                if(newInputAdapter!=null && newInputAdapter.getallrecords().size()>0)
                {

                        // Both lists are cleared together, so a second press rebuilds them from
                        // the current rows instead of appending to the previous ones.
                        if (ipItemList != null)
                        {
                            if (ipItemList.size() > 0) {
                                ipItemList.clear();
                                getoutputlists.clear();
                            }
                        }
                        List<IpItem> InputItemList=new ArrayList<>();
                        List<GetInputlist> ItemsLst=newInputAdapter.getallrecords();
                        if(ItemsLst.size()>0) {
                            for (int i = 0; i < ItemsLst.size(); i++) {
                                double OrderQty = ItemsLst.get(i).getQty();
                                double QtyNo= ItemsLst.get(i).getAltQty();
                                double ItemRate= ItemsLst.get(i).getRate();

                                // The doubles become floats through their string form, so 2.5
                                // becomes "2.5" and then 2.5f.
                                float lOrderQty=Float.valueOf(""+OrderQty);
                                float lQtyNo=Float.valueOf(""+QtyNo);
                                float lItemRate=Float.valueOf(""+ItemRate);



                                // Transporter takes the row's vehicle text. ExplodeType is the
                                // same for every row.
                                IpItem gettingFixedIpItem = new IpItem();

                                gettingFixedIpItem.setExplodeType(ExplodeType);
                                gettingFixedIpItem.setProcess(ItemsLst.get(i).getProcess());
                                gettingFixedIpItem.setTransporter(ItemsLst.get(i).getVechical());
                                gettingFixedIpItem.setReason(ItemsLst.get(i).getReason());
                                gettingFixedIpItem.setRemarks(ItemsLst.get(i).getRemark());
                                gettingFixedIpItem.setItemCode(ItemsLst.get(i).getItemCode());
                                gettingFixedIpItem.setItemId(ItemsLst.get(i).getItemId());
                                gettingFixedIpItem.setOldItemCode(ItemsLst.get(i).getOldItemCode());
                                gettingFixedIpItem.setOrderQty(lOrderQty);
                                gettingFixedIpItem.setQtyNos(lQtyNo);
                                gettingFixedIpItem.setItemRate(lItemRate);

                                ipItemList.add(gettingFixedIpItem);

                                //OPlist
                                Getoutputlist gettingoutputlist=new Getoutputlist();

                                gettingoutputlist.setItemCode(ItemsLst.get(i).getItemCode());
                                gettingoutputlist.setPartName(ItemsLst.get(i).getPartName());
                                gettingoutputlist.setPartNo(ItemsLst.get(i).getPartNo());
                                gettingoutputlist.setRate(lItemRate);
                                gettingoutputlist.setAltQty(lQtyNo);
                                gettingoutputlist.setQty(lOrderQty);
                                // The amount is recomputed in floats rather than copied from the
                                // row, so rate 12.5 times Qty 4 gives 50.0.
                                gettingoutputlist.setAmount(lItemRate*lOrderQty);
                                gettingoutputlist.setVechical(ItemsLst.get(i).getVechical());
                                gettingoutputlist.setProcess(ItemsLst.get(i).getProcess());
                                gettingoutputlist.setOldItemCode(ItemsLst.get(i).getOldItemCode());
                                gettingoutputlist.setItemId(ItemsLst.get(i).getItemId());
                                gettingoutputlist.setReason(ItemsLst.get(i).getReason());
                                // The output rows send OrderQty and QtyNos as 0, while Qty and
                                // AltQty carry the entered values.
                                gettingoutputlist.setOrderQty(0);
                                gettingoutputlist.setQtyNos(0);
                                gettingoutputlist.setTransporter(ItemsLst.get(i).getVechical());
                                gettingoutputlist.setRemarks(ItemsLst.get(i).getRemark());
                                gettingoutputlist.setItemRate(lItemRate);
                                gettingoutputlist.setExplodeType(ExplodeType);

                                getoutputlists.add(gettingoutputlist);

                            }

                        }

                        // The call runs only if at least one input row was built. opItemList goes
                        // as it was created in onCreate.
                        if (connectionDetector.isConnectingToInternet())
                        {
                            if (ipItemList.size() > 0) {
                                sendgetInputComponents.setIpItem(ipItemList);
                                sendgetInputComponents.setOpItem(opItemList);
                                GetInputComponents();
                            }

                        } else {
                            Toasty.error(NonReturnableDetailsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                        }
                }
                else{

                            // Reached when there is no adapter yet or it holds no rows, so the
                            // request is never sent empty.
                            final AlertDialog alertDialog = new AlertDialog.Builder(NonReturnableDetailsActivity.this).create();
                            alertDialog.setTitle("Unable To Submit");
                            alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                            alertDialog.setIcon(R.drawable.smile);

                            alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which)
                                {

                                }
                            });

                            alertDialog.show();

                }
            }
        });

        // Reruns only the insert, using the sendAdviceNo that a successful components call filled.
        btn_FinalSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (connectionDetector.isConnectingToInternet()) {
                    // Before GetInputComponents has stored a non-empty answer, this press does
                    // nothing.
                    if (inputComponents != null && inputComponents.size() > 0) {
                        JWAdviceEntry_Insert();
                    }

                } else {
                    Toasty.error(NonReturnableDetailsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                }


            }
        });

        // Validates the form and appends one row for the picked item, then clears the quantities
        // and locks the fields shared by all rows.
        btnAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // These strings are locals that shadow fields of the same names. The vehicle comes
                // from the lStrVechno field instead.
                String lStrProcesss=    autoProcess.getText().toString().trim();
                String lStrPartNp = autoItemCode.getText().toString().trim();
                String lStrRemark = EdtRemarks.getText().toString().trim();
                String lStrQty = EdtQty.getText().toString().trim();
                String lStrAltQty = EdtAltQty.getText().toString().trim();
                String lStrRate = EdtRate.getText().toString().trim();
               String lstrReason = Edt_Reasons.getText().toString().trim();

                // Only the first empty field gets an error; a lone dot counts as empty. The checks
                // run in order: item, then Qty, then Alt Qty, then Rate.
                if (lStrPartNp.equalsIgnoreCase("")) {
                    autoItemCode.setError("Enter Part No.");
                }  else   if (lStrQty.equalsIgnoreCase("") || lStrQty.equals(".")) {
                    autoProcess.setError(null);
                    EdtQty.setError("Enter Qty.");
                } else   if (lStrAltQty.equalsIgnoreCase("") || lStrAltQty.equals(".")) {
                    EdtQty.setError(null);
                    EdtAltQty.setError("Enter Alternate Qty.");
                }else   if (lStrRate.equalsIgnoreCase("") || lStrRate.equals(".")) {
                    EdtAltQty.setError(null);
                    EdtRate.setError("Enter Rate");
                }  else {

                    EdtPartNo.setError(null);
                    EdtPartDesc.setError(null);
                    EdtQty.setError(null);
                    EdtAltQty.setError(null);
                    EdtRate.setError(null);

                    double qty =Double.parseDouble(lStrQty);
                    double altQty =Double.parseDouble(lStrAltQty);
                    double Rate =Double.parseDouble(lStrRate);

                    // Each value must be above zero, checked in the same order as the empty
                    // checks, and only the first failure is flagged.
                    if(qty <=0)
                    {
                        EdtQty.setError("Quantity should be greater than 0");
                    }
                     else if(altQty <=0)
                    {
                        EdtQty.setError(null);
                        EdtAltQty.setError("Alternate Quantity should be greater than 0");
                    }
                     else if(Rate <= 0)
                    {
                        EdtAltQty.setError(null);
                        EdtRate.setError("Rate should be greater than 0");
                    }
                    else {

                        // only an item picked from the list (and not yet added) is accepted
                        if(ValdiateItemID!=0 && ValdiateItemID==ItemID)
                        {

                            EdtQty.setError(null);
                            EdtAltQty.setError(null);
                            EdtRate.setError(null);

                            // The amount comes from DblRate and DblQty, the values the text
                            // watchers last parsed from these same fields, not from Rate and
                            // qty parsed above.
                            DblSum = DblRate * DblQty;

                            // Code and part no. both take the picked item's code. The id comes
                            // from pIntSelectedItem, which equals ItemID whenever this branch
                            // runs.
                            GetInputlist getInputlist = new GetInputlist();

                            getInputlist.setItemCode(LstrPartNo);
                            getInputlist.setPartName(LstrPartDesc);
                            getInputlist.setPartNo(LstrPartNo);
                            getInputlist.setRate(Rate);
                            getInputlist.setAltQty(altQty);
                            getInputlist.setQty(qty);
                            getInputlist.setAmount(DblSum);
                            getInputlist.setRemark(lStrRemark);
                            getInputlist.setVechical(lStrVechno);
                            getInputlist.setProcess(lStrProcesss);
                            getInputlist.setOldItemCode(OldItemCode);
                            getInputlist.setItemId(pIntSelectedItem);
                            getInputlist.setReason(lstrReason);

                            // Rows keep the order they were added in. That order is the order of
                            // the components request and of the kit list.
                            ADDPartDeatilslist.add(getInputlist);


                                // A new adapter is built over the whole list at each Add, so rv
                                // always shows every row in order.
                                newInputAdapter = new NewInputAdapter(NonReturnableDetailsActivity.this, ADDPartDeatilslist);
                                rv.setHasFixedSize(true);
                                LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                                rv.setLayoutManager(llm);
                                rv.setItemAnimator(new DefaultItemAnimator());
                                rv.setAdapter(newInputAdapter);

                            autoItemCode.setText("");
                            // Vehicle and process are locked after the first row, and so are
                            // remarks and reason just below. All later rows reuse their current
                            // text.
                            autoVehicle.setEnabled(false);
                            autoProcess.setEnabled(false);

                            // Alt Qty is cleared first. Clearing Qty next runs Calculation, which
                            // writes "0.0" back into Alt Qty, and clearing Rate then sets DblRate
                            // to 0.
                            EdtAltQty.setText("");
                            EdtQty.setText("");
                            EdtRate.setText("");
                            EdtRemarks.setEnabled(false);
                            Edt_Reasons.setEnabled(false);

                            txt_Amount.setText("");
                            btn_Components.setVisibility(View.VISIBLE);
                            // Any pick sets getItemsRAdapter, so it is not null here. Dropping the
                            // results means the next item needs a fresh search.
                            getItemsRAdapter.clear();
                            autoItemCode.setAdapter(null);
                            // Clearing the picks lets the duplicate-process check start over.
                            TestArrayListProcess.clear();
                            // With this at 0, pressing Add again without a new pick gives "Invalid
                            // Part No.".
                            ValdiateItemID=0;
                            autoItemCode.requestFocus();
                        }
                        else
                        {
                            // Reached when no item was picked from the list, or when the pick was
                            // a duplicate or was already added.
                            autoItemCode.setError("Invalid Part No.");
                        }

                    }
                }
            }
        });
    }

    /**
     * Binds every widget by its id. It must run after setContentView and before any widget field
     * is used.
     */
    private void assignViews() {

        rv = (RecyclerView) findViewById(R.id.rv);
        rv2 = (RecyclerView) findViewById(R.id.rv2);
        autoProcess=(MultiAutoCompleteTextView)findViewById(R.id.auto_Process);
        autoItemCode=(AutoCompleteTextView)findViewById(R.id.auto_Item_Code);
        autoVehicle=(AutoCompleteTextView)findViewById(R.id.auto_Vehicle);
        txtHeader = (TextView) findViewById(R.id.txt_header);
        txt_lblAmount= (TextView)findViewById(R.id.txt_lblAmount);

        linearLayout = (LinearLayout)findViewById(R.id.linearLayout);
        svMainCreateBatch = (ScrollView)findViewById(R.id.svMainCreateBatch);

        txtSelectDate = (TextView)findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView)findViewById(R.id.txt_DisplayDate);
        imgSelectDate = (ImageView)findViewById(R.id.img_SelectDate);

        txtSelectTime = (TextView)findViewById(R.id.txt_Select_Time);
        txtDisplayTime = (TextView)findViewById(R.id.txt_Display_Time);
        imgSelectTime = (ImageView)findViewById(R.id.img_SelectTime);

        txtLblPartNo = (TextView)findViewById(R.id.txt_lbl_Part_No);
        EdtPartNo = (EditText)findViewById(R.id.Edt_Part_No);
        txtLblPartDesc= (TextView)findViewById(R.id.txt_lbl_Part_Desc);
        EdtPartDesc= (EditText)findViewById(R.id.Edt_Part_Desc);
        txtLblQty= (TextView)findViewById(R.id.txt_lbl_Qty);
        EdtQty= (EditText)findViewById(R.id.Edt_Qty);
        txtLblMainUnit= (TextView)findViewById(R.id.txt_lbl_Main_Unit);
        EdtMainUnit= (EditText)findViewById(R.id.Edt_Main_Unit);
        txtLblAltQty= (TextView)findViewById(R.id.txt_lbl_Alt_Qty);
        EdtAltQty= (EditText)findViewById(R.id.Edt_Alt_Qty);
        txtLblRate= (TextView)findViewById(R.id.txt_lbl_Rate);
        EdtRate= (EditText)findViewById(R.id.Edt_Rate);
        txtLblRemarks= (TextView)findViewById(R.id.txt_lbl_Remarks);
        EdtRemarks= (EditText)findViewById(R.id.Edt_Remarks);
        btnAddNew= (Button)findViewById(R.id.btn_Submit);

        btn_Components= (Button)findViewById(R.id.btn_Components);
        btn_FinalSubmit= (Button)findViewById(R.id.btn_FinalSubmit);

        txt_qty_unit= (TextView)findViewById(R.id.txt_qty_unit);
        txt_Alt_unit= (TextView)findViewById(R.id.txt_Alt_unit);
        txt_Amount= (TextView)findViewById(R.id.txt_Amount);
        txt_lbl_Reasons=(TextView)findViewById(R.id.txt_lbl_Reasons);

        Edt_Reasons=(EditText)findViewById(R.id.Edt_Reasons);
    }

    /**
     * Parses Qty and Rate, counting empty text or a lone dot as 0. It then writes Alt Qty as ratio
     * times Qty and the amount as rate times Qty.
     */
    public void Calculation()
    {
        lStrQty=EdtQty.getText().toString().trim();
        lStrRate=EdtRate.getText().toString().trim();

        // The Qty branch runs first, so DblQty is updated before the Rate branch multiplies by it.
        if(lStrQty.equalsIgnoreCase("") || lStrQty.equals(".")) {
            DblQty=0;
            DblSum = DblRate * DblQty;
            txt_Amount.setText("₹ " + DblSum);
            // Example: ratio 2 and Qty 4 give Alt Qty "8.0". An empty Qty, or the lone dot that
            // starts a decimal such as ".5", counts as 0, giving "0.0" and "₹ 0.0". Because this
            // writes EdtAltQty, anything typed into Alt Qty is replaced on the next Qty edit.
            DblAltQtySum = DblConversionRatio * DblQty;
            EdtAltQty.setText("" + DblAltQtySum);
        }
        else {
            DblQty = Double.valueOf(lStrQty);
            DblSum = DblRate * DblQty;
            txt_Amount.setText("₹ " + DblSum);

            DblAltQtySum = DblConversionRatio * DblQty;
            EdtAltQty.setText("" + DblAltQtySum);
        }

        // The amount is written up to three times, and the last write, from the Rate branch, is
        // the one shown. Qty 4 and Rate 12.5 give "₹ 50.0".
        if(lStrRate.equalsIgnoreCase("") || lStrRate.equals(".")) {
            DblRate=0;
            DblSum = DblRate * DblQty;
            txt_Amount.setText("₹ " + DblSum);
        }
        else {
            DblRate = Double.valueOf(lStrRate);
            DblSum = DblRate * DblQty;
            txt_Amount.setText("₹ " + DblSum);
        }
    }

    /**
     * Same amount logic as Calculation but leaves Alt Qty alone, so a typed Alt Qty survives
     * changes to the rate.
     */
    public void RateCalculation()
    {
        lStrQty=EdtQty.getText().toString().trim();
        lStrRate=EdtRate.getText().toString().trim();

        if(lStrQty.equalsIgnoreCase("") || lStrQty.equals(".")) {
            DblQty=0;
            DblSum = DblRate * DblQty;
            txt_Amount.setText("₹ " + DblSum);
        }
        else {
            DblQty = Double.valueOf(lStrQty);
            DblSum = DblRate * DblQty;
            txt_Amount.setText("₹ " + DblSum);
        }

        // Runs after the Qty branch, so the amount shown always uses the current rate and
        // quantity.
        if(lStrRate.equalsIgnoreCase("") || lStrRate.equals(".")) {
            DblRate=0;
            DblSum = DblRate * DblQty;
            txt_Amount.setText("₹ " + DblSum);
        }
        else {
            DblRate = Double.valueOf(lStrRate);
            DblSum = DblRate * DblQty;
            txt_Amount.setText("₹ " + DblSum);       }
    }

    /**
     * Opens on today's date. A choice earlier than CurrentDate is refused with a warning and the
     * display goes back to CurrentDate; any other choice is shown.
     */
    public void DatePicker()
    {
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        try
                        {
                            Date startDate = sdf.parse(CurrentDate);
                            // monthOfYear is zero-based, hence the +1 before the string is parsed
                            // with the same pattern as CurrentDate.
                            Date endDate = sdf.parse(""+dayOfMonth+"/"+(monthOfYear + 1)+"/"+year);

                            // Equal dates compare as 0 and are accepted, so today is allowed.
                            if(endDate.compareTo(startDate)<0)
                            {
                                System.out.println("Date1 is before Date2");
                                Toasty.warning(NonReturnableDetailsActivity.this, R.string.warning_message_date, Toast.LENGTH_SHORT, true).show();
                                txtDisplayDate.setText(CurrentDate);
                            }
                            else
                            {
                                // Shown without zero padding, unlike CurrentDate's dd/MM/yyyy, so
                                // single-digit days and months show one digit.
                                txtDisplayDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            }
                        }
                        catch (ParseException e)
                        {
                            e.printStackTrace();
                        }

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Compares the chosen time, taken on CurrentDate, with the currentTime captured in onCreate;
     * earlier times revert with a warning. The dialog opens in 12-hour mode, but the callback
     * receives hourOfDay in the 0 to 23 range.
     */
    public void TimePicker()
    {
        Calendar cs = Calendar.getInstance();
        mHour = cs.get(Calendar.HOUR_OF_DAY);
        mMinute = cs.get(Calendar.MINUTE);
        // Taken when the dialog opens and reused as the seconds of the chosen time.
        mSecond = cs.get(Calendar.SECOND);

        // Launch Time Picker Dialog

        TimePickerDialog timePickerDialog = new TimePickerDialog(NonReturnableDetailsActivity.this,    new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay,
                                  int minute) {

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                try {
                    Date startDate = sdf.parse(CurrentDate+" "+ currentTime);
                    // With currentTime 10:30:00, picking 10:15 compares as earlier and is refused,
                    // while picking 11:00 is accepted.
                    Date endDate = sdf.parse(CurrentDate+" "+ hourOfDay+ ":"+ minute + ":" + mSecond);

                    if (endDate.compareTo(startDate) < 0) {
                        System.out.println("Start time is greater than end time");
                        Toasty.warning(NonReturnableDetailsActivity.this, R.string.warning_message_time, Toast.LENGTH_SHORT, true).show();
                        txtDisplayTime.setText(currentTime);
                    } else {
                        System.out.println("Start time is greater than end time");
                        // Shown without padding, so 9:05:07 appears as 9:5:7.
                        txtDisplayTime.setText(hourOfDay + ":" + minute + ":" + mSecond);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Loads the picked item's ratio, rate and units. It is called only after a pick that passed
     * the duplicate check.
     */
    public void GetItemDetails() {


        // Replaces the shared dialog field. The dialog cannot be cancelled, so it stays until a
        // callback dismisses it.
        dialog = new ProgressDialog(NonReturnableDetailsActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);


        dialog.setMessage("Validating...");
        dialog.show();

        RestAdapter.getRestAdapter().create(ApiService.class)
                .GetItemDetails(pIntSelectedItem, new Callback<GetItemDetailsReturnable>() {
                    @Override
                    public void success(GetItemDetailsReturnable itemDetailsReturnable, Response response) {

                        // Only status 200 is used. A null body leaves the form as it was.
                        if (response.getStatus() == 200) {
                            dialog.dismiss();

                            getItemDetailsReturnablePaasing=itemDetailsReturnable;

                            if (itemDetailsReturnable != null) {

                                dialog.dismiss();

                                // With a null ratio, DblConversionRatio keeps its current value.
                                if(itemDetailsReturnable.getConversionRatio()!=null) {
                                    DblConversionRatio = itemDetailsReturnable.getConversionRatio().floatValue();
                                }

                                if (itemDetailsReturnable.getRate() != null) {
                                    // Setting the rate text fires the Rate watcher, so the amount
                                    // updates at once.
                                    EdtRate.setText("" +itemDetailsReturnable.getRate());
                                }

                                if (itemDetailsReturnable.getAltUnit() != null)
                                {
                                    // Both unit labels are set only when the alternate unit is
                                    // present.
                                    txt_Alt_unit.setText("" +itemDetailsReturnable.getAltUnit());
                                    // The unit is shown beside the Qty field.
                                    txt_qty_unit.setText("" +itemDetailsReturnable.getUnit());
                                }

                                autoVehicle.requestFocus();
                            }
                        }

                        // Dismissing again has no effect on a dialog that is already closed. This
                        // line covers the responses that skip the branches above.
                        dialog.dismiss();
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        // getBodyAs gives null when there is no response body, as on a network
                        // failure, and then only the dialog is dismissed.
                        ErrorResponse errorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);

                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {

                                String str = errorResponse.getMessage();

                                // The session message sends the user to LoginActivity and closes
                                // this screen. Any other message is ignored here.
                                if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toasty.warning(NonReturnableDetailsActivity.this, "Invalid Session. Please try to login again.", Toast.LENGTH_SHORT, true).show();
                                    Intent in = new Intent(getApplicationContext(),
                                            LoginActivity.class);
                                    startActivity(in);
                                    finish();
                                }
                            }
                        }

                        dialog.dismiss();
                    }
                });

    }

    /**
     * First call of the start-up chain. It fills sList with each vehicle's TrimText for the
     * dropdown, then starts GetProcess whether it succeeds or fails.
     */
    public void GetVehicles() {


        dialog = new ProgressDialog(NonReturnableDetailsActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);


        dialog.setMessage("Loading Vehicles...");
        dialog.show();

        sList.clear();

        RestAdapter.getRestAdapter().create(ApiService.class)
                .GetVehicles(new Callback<List<GetSubDocumentType>>() {
                    @Override
                    public void success(List<GetSubDocumentType> getSubDocumentTypes, Response response) {

                        // A null list skips the dropdown setup; the dialog is still dismissed and
                        // processes still load.
                        getVehicleslist = getSubDocumentTypes;

                        if (getVehicleslist != null) {

                            if (getVehicleslist.size() > 0)
                            {

                                for (int i = 0; i < getVehicleslist.size(); i++)
                                {
                                    sList.add(getVehicleslist.get(i). TrimText);

                                }

                                // The ArrayAdapter filters sList by the typed prefix and shows
                                // each row in the platform's select_dialog_item layout.
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(NonReturnableDetailsActivity.this,android.R.layout.select_dialog_item,sList);
                                autoVehicle.setAdapter(adapter);
                            }
                            else {

                                Toast.makeText(getApplicationContext(),"No Record Found",Toast.LENGTH_SHORT).show();
                            }
                        }

                        // If this came after GetProcess, it would close the process dialog and
                        // leave this one on screen with no field pointing to it.
                        dialog.dismiss();

                        if (connectionDetector.isConnectingToInternet()) {

                            GetProcess();

                        } else {
                            Toast.makeText(getApplicationContext(),
                                    getResources().getString(R.string.no_internet),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {

                        ErrorResponse errorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);

                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {

                                String str = errorResponse.getMessage();

                                // Every server message is shown. The session message is shown a
                                // second time before the switch to login.
                                Toast.makeText(getApplicationContext(), str,
                                        Toast.LENGTH_SHORT).show();

                                if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(),
                                            str, Toast.LENGTH_SHORT)
                                            .show();
                                    Intent in = new Intent(getApplicationContext(),
                                            LoginActivity.class);
                                    startActivity(in);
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
                            Toast.makeText(getApplicationContext(),
                                    getResources().getString(R.string.no_internet),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Second call of the start-up chain. It builds the process adapter and a comma tokenizer so
     * that several processes can be entered in one field.
     */
    public void GetProcess()
    {
        dialog = new ProgressDialog(NonReturnableDetailsActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);

        dialog.setMessage("Loading Process...");
        dialog.show();

        RestAdapter.getRestAdapter().create(ApiService.class)
                .GetProcess(new Callback<List<GetProcess>>() {
                    @Override
                    public void success(List<GetProcess> getProcessesList, Response response) {

                        getProcessList = getProcessesList;

                        if (getProcessList != null) {

                            if (getProcessList.size() > 0) {

                                getProcessAdapter = new GetProcessAdapter(NonReturnableDetailsActivity.this, (ArrayList<GetProcess>) getProcessList);

                                autoProcess.setAdapter(getProcessAdapter);
                                autoProcess.setThreshold(1);
                                // CommaTokenizer ends each completed token with ", ", the same
                                // separator TextUtils.join uses in the pick handler.
                                autoProcess.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
                            }
                            else {
                                Toast.makeText(getApplicationContext(),"No Record Found",Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Dismissed on success whether or not the list was null or empty.
                        dialog.dismiss();
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        ErrorResponse errorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);

                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {

                                String str = errorResponse.getMessage();

                                Toast.makeText(getApplicationContext(), str,
                                        Toast.LENGTH_SHORT).show();

                                if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(),
                                            str, Toast.LENGTH_SHORT)
                                            .show();
                                    Intent in = new Intent(getApplicationContext(),
                                            LoginActivity.class);
                                    startActivity(in);
                                    finish();
                                }
                            }
                        }
                        dialog.dismiss();
                    }
                });

    }

    /**
     * Searches items with the text stored in lStrGetItemsRSearch and opens the dropdown on the
     * results.
     */
    public void GetItems()
    {
        dialog = new ProgressDialog(NonReturnableDetailsActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);

        dialog.setMessage("Loading Item ...");
        dialog.show();

        // "ADNR" is the same first argument that the components and insert calls pass.
        RestAdapter.getRestAdapter().create(ApiService.class)
                .GetIpItems("ADNR",lStrGetItemsRSearch, new Callback<List<GetItemsReturnable>>() {
                    @Override
                    public void success(List<GetItemsReturnable> getItemsRS, Response response) {

                        getItemsReturnableslist = getItemsRS;

                        // A null or empty result shows no toast and leaves the previous adapter in
                        // place.
                        if (getItemsReturnableslist != null && !getItemsReturnableslist.isEmpty()) {

                            if (getItemsReturnableslist.size() > 0) {

                                getItemsRAdapter = new GetItemsRAdapter(NonReturnableDetailsActivity.this, (ArrayList<GetItemsReturnable>) getItemsReturnableslist);

                                autoItemCode.setAdapter(getItemsRAdapter);
                                autoItemCode.setThreshold(1);
                                // showDropDown opens the list at once, without waiting for the
                                // user to type.
                                autoItemCode.showDropDown();
                                autoItemCode.requestFocus();
                            }
                            else {
                                Toast.makeText(getApplicationContext(),"No Record Found",Toast.LENGTH_SHORT).show();
                            }
                        }

                        dialog.dismiss();
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        ErrorResponse errorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);

                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {

                                String str = errorResponse.getMessage();

                                Toast.makeText(getApplicationContext(), str,
                                        Toast.LENGTH_SHORT).show();

                                if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(),
                                            str, Toast.LENGTH_SHORT)
                                            .show();
                                    Intent in = new Intent(getApplicationContext(),
                                            LoginActivity.class);
                                    startActivity(in);
                                    finish();
                                }
                            }
                        }
                        dialog.dismiss();
                    }
                });


    }


    /**
     * Step one of the submit. It posts the input and output lists with the supplier id; on a
     * non-empty answer it fills sendAdviceNo and calls JWAdviceEntry_Insert directly.
     */
    public void GetInputComponents()
    {
        dialog = new ProgressDialog(NonReturnableDetailsActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);

        dialog.setMessage("Loading Components...");
        dialog.show();

        RestAdapter.getRestAdapter().create(ApiService.class)
                .GetInputComponents("ADNR",pIntSupplierItemId,sendgetInputComponents,new Callback<List<InputComponent>>() {
                    @Override
                    public void success(List<InputComponent> getInputComponentList, Response response) {

                        // Stored even when null or empty, so btn_FinalSubmit checks it before
                        // rerunning the insert.
                        inputComponents = getInputComponentList;
                        dialog.dismiss();
                        if (inputComponents != null && !inputComponents.isEmpty()) {

                            if (inputComponents.size() > 0)
                            {

                                if (connectionDetector.isConnectingToInternet()) {
                                    if (inputComponents.size() > 0) {
                                        // The returned components become pLstAdviceVM.
                                        // getoutputlists, rebuilt on the same button press,
                                        // becomes pLstAdvKit.
                                        sendAdviceNo.setpLstAdviceVM(inputComponents);
                                        sendAdviceNo.setpLstScrap(getScrapslist);
                                        sendAdviceNo.setpLstAdvKit(getoutputlists);

                                        JWAdviceEntry_Insert();
                                    }

                                } else {
                                    Toasty.error(NonReturnableDetailsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                                }

                            }
                            else {
                                Toast.makeText(getApplicationContext(),"No Record Found",Toast.LENGTH_SHORT).show();
                            }
                        }

                        // The progress dialog was dismissed above: by now the field may hold the
                        // insert's, which its own callback dismisses.
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        ErrorResponse errorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);

                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {

                                String str = errorResponse.getMessage();

                                // Inside this block the local Dialog shadows the field, so the OK
                                // button closes the popup. The dismiss after the block still
                                // reaches the progress dialog field.
                                final Dialog dialog = new Dialog(NonReturnableDetailsActivity.this);
                                dialog.setContentView(R.layout.wrong_pop_up);
                                dialog.setCancelable(false);

                                TextView txtMessage = (TextView)dialog.findViewById(R.id.txt_message);
                                TextView txt_success = (TextView)dialog.findViewById(R.id.txt_success);
                                txt_success.setText("Fail !");
                                txtMessage.setText(str);

                                Button buttonOk = (Button)dialog.findViewById(R.id.buttonOk);
                                // if button is clicked, close the custom dialog
                                buttonOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                dialog.show();

                                // The popup has already been shown when the session message
                                // switches to LoginActivity and finishes this screen.
                                if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(),
                                            str, Toast.LENGTH_SHORT)
                                            .show();
                                    Intent in = new Intent(getApplicationContext(),
                                            LoginActivity.class);
                                    startActivity(in);
                                    finish();
                                }
                            }
                        }
                        dialog.dismiss();
                    }
                });


    }


    /**
     * Step two of the submit. It sends the device id, the supplier id and sendAdviceNo; on an
     * advice number it shows that number in a popup whose OK button returns to
     * NonReturnableMainActivity.
     */
    public void JWAdviceEntry_Insert()
    {
        dialog = new ProgressDialog(NonReturnableDetailsActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);

        dialog.setMessage("Sending Data...");
        dialog.show();

        RestAdapter.getRestAdapter().create(ApiService.class)
                .JWAdviceEntry_Insert(lDeviceId, pIntSupplierItemId,"ADNR", sendAdviceNo, new Callback<AdviceNo>() {
                    @Override
                    public void success(AdviceNo adviceNo, Response response) {

                        // Dismissed first, before any branch, so the progress dialog closes
                        // whatever the answer holds.
                        dialog.dismiss();

                        if (response.getStatus() == 200) {

                            // A 200 answer with no advice number shows nothing more. The rows stay
                            // in place for another try with the final submit button.
                            if (adviceNo.getAdviceNo()!= null) {

                                String strAdviceNo = adviceNo.getAdviceNo();

                                // This local Dialog shadows the field only inside the block. The
                                // progress dialog was already dismissed above.
                                final Dialog dialog = new Dialog(NonReturnableDetailsActivity.this);
                                dialog.setContentView(R.layout.success_pop_up);
                                // Not cancellable, so OK is the only way out, and OK finishes this
                                // screen.
                                dialog.setCancelable(false);

                                TextView txtMessage = (TextView)dialog.findViewById(R.id.txt_message);
                                TextView txt_success = (TextView)dialog.findViewById(R.id.txt_success);
                                txt_success.setText("Advice No");
                                txtMessage.setText(strAdviceNo);

                                Button buttonOk = (Button)dialog.findViewById(R.id.buttonOk);
                                // if button is clicked, close the custom dialog and go back to the main screen
                                buttonOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // Opens the main list screen and finishes this one, so the
                                        // added rows are not kept.
                                        Intent in = new Intent(getApplicationContext(),
                                                NonReturnableMainActivity.class);
                                        startActivity(in);
                                        finish();
                                    }
                                });

                                dialog.show();
                            }

                        }

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        ErrorResponse errorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);

                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {

                                String str = errorResponse.getMessage();

                                // The same failure popup as in the components step. OK only closes
                                // it, leaving the rows in place for another try.
                                final Dialog dialog = new Dialog(NonReturnableDetailsActivity.this);
                                dialog.setContentView(R.layout.wrong_pop_up);
                                dialog.setCancelable(false);

                                TextView txtMessage = (TextView)dialog.findViewById(R.id.txt_message);
                                TextView txt_success = (TextView)dialog.findViewById(R.id.txt_success);
                                txt_success.setText("Fail !");
                                txtMessage.setText(str);

                                Button buttonOk = (Button)dialog.findViewById(R.id.buttonOk);
                                // if button is clicked, close the custom dialog
                                buttonOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                dialog.show();

                                if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(),
                                            str, Toast.LENGTH_SHORT)
                                            .show();
                                    Intent in = new Intent(getApplicationContext(),
                                            LoginActivity.class);
                                    startActivity(in);
                                    finish();
                                }
                            }
                        }
                        // Reaches the progress dialog field, because the local popup is declared
                        // only inside the blocks above.
                        dialog.dismiss();
                    }
                });


    }

}
