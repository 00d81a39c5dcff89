/*
 * Screen for entering a returnable material advice: the user picks a party, a vehicle, optional
 * processes and a reason, then adds item rows one at a time and submits them together in one
 * request. On start it loads vehicles and then processes from the server. Parties and items are
 * searched on demand by tapping the field's right-hand icon, and every server call stores its
 * progress dialog in one shared field. Picking an item opens ItemDeatilsActivity, whose result
 * fills single-item fields that Add appends to parallel lists, one index per row, shown by
 * ReturnableAdapter. Submit reads those lists back from the adapter, builds one SendReturnList per
 * row with its date rewritten, and posts them with the header values and the device id.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.GetItemsRAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.GetPartyAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.GetProcessAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.GetVehiclesAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.ReturnableAdapter;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * All entry state lives in fields, so values set in one callback (the party id, the item details)
 * are read later by the Add and Submit handlers.
 */
public class ReturnableEntryActivity extends BaseActivity {

    private RelativeLayout lytMain;
    private ViewStub vsHeader;

    private RelativeLayout topHeaderss;
    private LinearLayout topLinearLayoutId;

    private Button btnScan;
    private LinearLayout lytDate;

    private TextView txtSelectDate;
    private TextView txtDisplayDate;
    private ImageView imgSelectDate;

    private TextView txtSelectTime;
    private TextView txtDisplayTime;
    private ImageView imgSelectTime;

    private TextView txtLblCustomer;
    private AutoCompleteTextView autoParty;

    private LinearLayout lytVechicalno;
    private TextView txtLblVehicle;
    private AutoCompleteTextView autoVehicle;

    private LinearLayout lytProcessMode;
    private TextView txtLblProcess;
    private MultiAutoCompleteTextView autoProcess;

    private TextView txtLblItemCode;
    private AutoCompleteTextView autoItemCode;

    private TextView txtQTY;
    private EditText EdtQTY;

    private TextView txtReasons;
    private EditText EdtReasons;

    private TextView txtRemark;
    private EditText EdtRemark;
    private TextView txtLblRequiredBy;
    private TextView txtLblViewLess;

    private Button btnAdd;

    private RecyclerView rv;
    private LinearLayout bottomLinearLayoutId;
    private Button btnSubmit;


    /**
     * Looks up every widget in activity_returnable_entry. It must run after setContentView,
     * because findViewById before that finds nothing. It must also run before AssignFonts and
     * before the listener setup in onCreate, since both dereference these fields.
     */
    private void assignViews() {

        lytMain = (RelativeLayout) findViewById(R.id.lyt_main);
        vsHeader = (ViewStub) findViewById(R.id.vsHeader);

        topHeaderss = (RelativeLayout) findViewById(R.id.top_headerss);
        topLinearLayoutId = (LinearLayout) findViewById(R.id.top_linear_layout_id);

        btnScan = (Button) findViewById(R.id.btn_Scan);
        lytDate = (LinearLayout) findViewById(R.id.lyt_date);

        txtSelectDate = (TextView) findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView) findViewById(R.id.txt_DisplayDate);
        imgSelectDate = (ImageView) findViewById(R.id.img_SelectDate);

        txtSelectTime = (TextView) findViewById(R.id.txt_Select_Time);
        txtDisplayTime = (TextView) findViewById(R.id.txt_Display_Time);
        imgSelectTime = (ImageView) findViewById(R.id.img_SelectTime);

        txtLblCustomer = (TextView) findViewById(R.id.txt_lbl_Customer);
        autoParty = (AutoCompleteTextView) findViewById(R.id.autoParty);

        lytVechicalno = (LinearLayout) findViewById(R.id.lyt_vechicalno);
        txtLblVehicle = (TextView) findViewById(R.id.txt_lbl_Vehicle);
        autoVehicle = (AutoCompleteTextView) findViewById(R.id.auto_Vehicle);

        // The process row is bound to the layout id lyt_trasport_mode; the field name and the id
        // differ.
        lytProcessMode = (LinearLayout) findViewById(R.id.lyt_trasport_mode);
        txtLblProcess = (TextView) findViewById(R.id.txt_lbl_Process);
        autoProcess = (MultiAutoCompleteTextView) findViewById(R.id.auto_Process);

        txtLblItemCode = (TextView) findViewById(R.id.txt_lbl_Item_Code);
        autoItemCode = (AutoCompleteTextView) findViewById(R.id.auto_Item_Code);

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
        bottomLinearLayoutId = (LinearLayout) findViewById(R.id.bottom_linear_layout_id);
        btnSubmit = (Button) findViewById(R.id.btn_Submit);

    }

    /**
     * Applies the two typefaces loaded in onCreate: bold for Scan, Add and Submit, regular for
     * labels and inputs. Font and FontBold must already be created, which onCreate does before
     * calling this.
     */
    public void AssignFonts() {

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


    //====================================  Fonts

    Typeface Font;
    /**
     * Both typefaces are created from asset files at the start of onCreate and shared by
     * AssignFonts and the two show/hide labels.
     */
    Typeface FontBold;


    //====================================  Lists

    ArrayList<Integer> listAltUnitId;
    /**
     * Item ids already present in the row table, replaced with the adapter's item-id list each
     * time an item is picked. The pick handler refuses any item whose id is in here.
     */
    ArrayList<Integer> listCurrentIItemtId;

    /**
     * The MOdify lists are filled only at submit, from the adapter's getters, and are then read
     * index by index to build the request rows.
     */
    ArrayList<Integer> MOdifylistAltUnitId;

    /**
     * The list fields handed to ReturnableAdapter are parallel: each Add appends exactly one value
     * to each of them, so index i in every list describes row i of the table. Anything that adds
     * or removes a row must change all of them together, or the submit loop will pair values from
     * different rows.
     */
    ArrayList<Float> listDblAltrQty;
    ArrayList<Float> listDblRates;


    ArrayList<Float> MOdifylistDblAltrQty;
    ArrayList<Float> MOdifylistDblRates;


    ArrayList<Float> listnetRate;
    ArrayList<Float> listDblConversionRation;

    ArrayList<Float> MOdifylistnetRate;
    ArrayList<Float> MOdifylistDblConversionRation;

    ArrayList<Float> listDbluOMRatio;
    ArrayList<Float> MOdifylistDbluOMRatio;


    ArrayList<Integer> listUnitId;
    ArrayList<Integer> listRUnitId;
    ArrayList<Integer> listpartyId;
    ArrayList<Integer> listitemId;

    ArrayList<Integer> MOdifylistUnitId;
    ArrayList<Integer> MOdifylistRUnitId;
    ArrayList<Integer> MOdifylistpartyId;
    ArrayList<Integer> MOdifylistitemId;


    ArrayList<String> Item_MainRemnarkList;
    ArrayList<String> listvehicleNo;
    ArrayList<String> listreason;
    ArrayList<String> listprocesses;
    ArrayList<String> ItemDesciption;
    ArrayList<String> ItemRemark;
    ArrayList<String> Item_PalletNo;
    ArrayList<String> listaltUnit;
    ArrayList<String> listrequiredOnTime;
    ArrayList<String> listrequiredOnDate;
    ArrayList<String> listkCFlag;
    ArrayList<String> listunit;

    ArrayList<String> MOdifyItemRemark;
    ArrayList<String> MOdifylistaltUnit;
    ArrayList<String> MOdifylistrequiredOnTime;
    ArrayList<String> MOdifylistrequiredOnDate;
    ArrayList<String> MOdifylistkCFlag;
    ArrayList<String> MOdifylistunit;

    /**
     * Processes chosen so far, in pick order and without repeats. It is joined with ", " to form
     * the text of autoProcess.
     */
    ArrayList<String> TestArrayListProcess;


    /**
     * One progress dialog field shared by every server call. Each call stores its new dialog here,
     * and its callbacks dismiss whatever the field holds at that moment. For this reason
     * GetVehicles dismisses before it starts GetProcess.
     */
    private ProgressDialog dialog;
    private ConnectionDetector connectionDetector;

    /**
     * Null until the first Add. It is rebuilt on every Add over the parallel lists, then read back
     * by the duplicate check and at submit.
     */
    ReturnableAdapter listPalletInAdapter;

    LinearLayoutManager llm;

    ArrayList<Float> ItemQty;
    ArrayList<Float> MOdifyItemQty;

    LinearLayout lyt_mainRemarks;
    LinearLayout lyt_Reasons;

    /**
     * Request rows for the submit. Both Add and Submit clear it, and only Submit fills it.
     */
    List<SendReturnList> BodylistList = null;
    SendBodyMainReturnable sendBodyMainReturnable;
    SendReturnList sendReturnList;

    private List<GetParty>
            getGetPartylist;

    private List<GetProcess> getProcessList;
    private List<GetItemsReturnable>
            getItemsReturnableslist;

    GetItemsRAdapter getItemsRAdapter;
    GetPartyAdapter getPartyAdapter;
    GetProcessAdapter getProcessAdapter;


    private List<GetSubDocumentType> getVehicleslist;
    GetVehiclesAdapter AdapterVehiclesType;


    private DataHandler datHandler;
    /**
     * Quantity, alternate quantity and rate returned by the detail screen for the item in
     * progress. Add appends them as they are, so they keep the last result until another one
     * arrives.
     */
    Float DblValQty;
    Float DblValAltrQty;
    Float DblValRates;

    /**
     * Parcel of item details returned by ItemDeatilsActivity under the key "Deatils".
     */
    GetItemDetailsReturnable getItemDetailsReturnablePaasing;

    /**
     * ANDROID_ID read in onCreate and passed as the first argument of the entry request.
     */
    String lDeviceId = "";

    /**
     * Copied from the detail parcel only when the parcel's value is non-null, so a missing value
     * keeps the previous item's figure. Each is null until the first result arrives.
     */
    private Float ConversionRatio, NetRate, UOMRatio;

    /**
     * 0 means no item details have come back since the last Add. Add refuses a row while it is 0.
     */
    Integer ItemId = 0;
    /**
     * Changed only by picking a party from the dropdown. While it is 0, both Add and Submit stop
     * at the party check.
     */
    Integer PartyId = 0;
    Integer UnitId = 0;
    Integer RUnitId = 0;
    Integer AltUnitId = 0;

    String KCFlag = "";
    String Unit = "";
    String AltUnit = "";
    /**
     * Shared message slot. It holds the advice number after a successful submit, or the server's
     * error text after a failure, and the two dialog methods display it.
     */
    String lStrErrorStatus = "";

    /**
     * LstrPartNo and LstrPartDesc come from the item dropdown and are sent to the detail screen.
     * lStrPpartNo, lStrPpartDesc, lStrRemark, LstrTime and lStrDate come back from it in
     * onActivityResult.
     */
    String LstrPartNo = "", LstrPartDesc = "", lStrPpartNo = "", lStrPpartDesc = "", lStrRemark = "", LstrTime = "", lStrDate = "";
    String lStrRate = "";
    String lStrString = "";
    /**
     * Search terms taken from the field text when the field's right-hand icon is tapped, then sent
     * by GetParty and GetItems.
     */
    String lStrGetPartySearch = "";
    String lStrGetItemsRSearch = "";
    /**
     * Id of the item last picked in the dropdown. It is checked against the rows already added and
     * passed to the detail screen as pIntSupplierItemId.
     */
    int pIntItemId = 0;


    /**
     * Loads the fonts, sets the layout, binds the views, creates every list empty, wires every
     * listener and starts the vehicle-then-process loading chain when online. The order matters.
     * Views must exist before AssignFonts and the listeners use them, and the lists must exist
     * before any handler appends to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");

        setContentView(R.layout.activity_returnable_entry);

        assignViews();
        setHeader("Returnable Material Advice Entry", true, true);

        AssignFonts();

        sendBodyMainReturnable = new SendBodyMainReturnable();

        BodylistList = new ArrayList<>();

        datHandler = new DataHandler(this.getApplicationContext());
        connectionDetector = new ConnectionDetector(this.getApplicationContext());
        // These two rows are looked up here rather than in assignViews. The main remarks row
        // starts hidden, and nothing in this code shows it again.
        lyt_mainRemarks = (LinearLayout) findViewById(R.id.lyt_mainRemarks);
        lyt_Reasons = (LinearLayout) findViewById(R.id.lyt_Reasons);
        lyt_mainRemarks.setVisibility(View.GONE);
        lDeviceId = android.provider.Settings.Secure.getString(getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);


        ItemQty = new ArrayList<>();

        listDblAltrQty = new ArrayList<>();
        listDblRates = new ArrayList<>();

        listnetRate = new ArrayList<>();
        listDblConversionRation = new ArrayList<>();
        listDbluOMRatio = new ArrayList<>();

        listUnitId = new ArrayList<>();
        listRUnitId = new ArrayList<>();
        listAltUnitId = new ArrayList<>();
        listpartyId = new ArrayList<>();
        listitemId = new ArrayList<>();
        listCurrentIItemtId = new ArrayList<>();

        Item_MainRemnarkList = new ArrayList<>();

        listvehicleNo = new ArrayList<>();
        listreason = new ArrayList<>();
        listprocesses = new ArrayList<>();
        ItemDesciption = new ArrayList<>();
        Item_PalletNo = new ArrayList<>();
        ItemRemark = new ArrayList<>();
        listaltUnit = new ArrayList<>();
        listrequiredOnTime = new ArrayList<>();
        listrequiredOnDate = new ArrayList<>();
        listkCFlag = new ArrayList<>();
        listunit = new ArrayList<>();
        TestArrayListProcess = new ArrayList<>();


        MOdifyItemRemark = new ArrayList<>();
        MOdifylistaltUnit = new ArrayList<>();
        MOdifylistrequiredOnTime = new ArrayList<>();
        MOdifylistrequiredOnDate = new ArrayList<>();
        MOdifylistkCFlag = new ArrayList<>();
        MOdifylistunit = new ArrayList<>();
        MOdifyItemQty = new ArrayList<>();

        MOdifylistDblAltrQty = new ArrayList<>();
        MOdifylistDblRates = new ArrayList<>();
        MOdifylistnetRate = new ArrayList<>();
        MOdifylistDblConversionRation = new ArrayList<>();
        MOdifylistDbluOMRatio = new ArrayList<>();
        MOdifylistUnitId = new ArrayList<>();
        MOdifylistRUnitId = new ArrayList<>();
        MOdifylistAltUnitId = new ArrayList<>();
        MOdifylistitemId = new ArrayList<>();


        // Submit stays hidden until Add creates the first row.
        btnScan.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.GONE);


        autoParty.requestFocus();
        txtLblRequiredBy.setTypeface(FontBold);
        txtLblViewLess.setTypeface(FontBold);


        // Collapses the header section. The vehicle row always hides. The process and reason rows
        // hide only when they hold text, so an empty field stays on screen where it can still be
        // filled. The label then swaps itself for txtLblViewLess.
        txtLblRequiredBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lytVechicalno.setVisibility(View.GONE);
                if (!autoProcess.getText().toString().equalsIgnoreCase("")) {
                    lytProcessMode.setVisibility(View.GONE);
                }
                if (!EdtReasons.getText().toString().equalsIgnoreCase("")) {
                    lyt_Reasons.setVisibility(View.GONE);
                }
                txtLblRequiredBy.setVisibility(View.GONE);
                txtLblViewLess.setVisibility(View.VISIBLE);


            }
        });
        // Reverse of the handler above. It shows the vehicle row again, and shows the process and
        // reason rows under the same non-empty test, so rows the collapse left visible are not
        // touched.
        txtLblViewLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lytVechicalno.setVisibility(View.VISIBLE);
                if (!autoProcess.getText().toString().equalsIgnoreCase("")) {
                    lytProcessMode.setVisibility(View.VISIBLE);

                }
                if (!EdtReasons.getText().toString().equalsIgnoreCase("")) {
                    lyt_Reasons.setVisibility(View.VISIBLE);
                }


                txtLblRequiredBy.setVisibility(View.VISIBLE);
                txtLblViewLess.setVisibility(View.GONE);

            }
        });


        // hh is a 12-hour clock with no AM/PM marker. Both strings go into one label for display
        // only and are not read back by this code.
        String strTime = new SimpleDateFormat("hh:mm:ss").format(new Date());
        String strDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

        txtDisplayDate.setText(strDate + "   " + strTime);

        // Only the vehicle load starts here. Both of its callbacks start GetProcess, so processes
        // load after vehicles whether or not that call succeeded.
        if (connectionDetector.isConnectingToInternet()) {


            GetVehicles();

        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }


        // Opens the item dropdown on touch. Returning false lets the touch reach the view, so the
        // cursor and keyboard still work.
        autoItemCode.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoItemCode.showDropDown();
                return false;
            }
        });

        // Picking an item first refreshes the ids already in the table from the adapter. A
        // duplicate is refused with a dialog whose Retry clears the field. Any other item opens
        // ItemDeatilsActivity, and its result lands in onActivityResult.
        autoItemCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {

                autoItemCode.setError(null);

                try {

                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    // The refresh happens only when the adapter exists and holds at least one id.
                    // Before the first Add, the list is still the empty one created in onCreate.
                    if (listPalletInAdapter != null)
                        if (listPalletInAdapter.getListitemId() != null)
                            if (listPalletInAdapter.getListitemId().size() > 0)

                            {
                                listCurrentIItemtId = listPalletInAdapter.getListitemId();

                            }

                    // The picked entry is read from the adapter that fed the dropdown, which
                    // GetItems installs.
                    GetItemsReturnable item = getItemsRAdapter.getItem(pos);
                    LstrPartNo = item.getItemCode();
                    LstrPartDesc = item.getItemDesc();
                    pIntItemId = item.getItemId();

                    // Example: if the rows hold item ids 14 and 27, picking item 27 again shows
                    // this dialog, while picking item 31 opens the detail screen.
                    if (listCurrentIItemtId.contains(pIntItemId)) {

                        AlertDialog alertDialog = new AlertDialog.Builder(ReturnableEntryActivity.this).create();

                        alertDialog.setTitle("Try Another Item");

                        alertDialog.setMessage("Sorry,This Item Already Exist.\n Please Add Another Item. ");

                        alertDialog.setIcon(R.drawable.smile);

                        alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                autoItemCode.setText("");

                            }
                        });

                        alertDialog.show();

                    } else {


                        Intent in = new Intent(ReturnableEntryActivity.this, ItemDeatilsActivity.class);
                        in.putExtra("pIntSupplierItemId", pIntItemId);
                        in.putExtra("PartNo", LstrPartNo);
                        in.putExtra("PartDesc", LstrPartDesc);
                        // Request code 2 is the value onActivityResult tests before it reads the
                        // details.
                        startActivityForResult(in, 2);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // This right-icon listener replaces the plain touch listener set above, since a View holds
        // a single OnTouchListener. Tapping the icon with text typed searches items by that text.
        // With an empty field it only shows a hint.
        autoItemCode.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(autoItemCode) {
            public boolean onDrawableClick() {

                String ls = autoItemCode.getText().toString();
                if (!ls.equalsIgnoreCase("")) {

                    lStrGetItemsRSearch = ls;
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


        // The only place PartyId is set. Typing a party name without picking an entry leaves
        // PartyId as it was, and Add and Submit check it.
        autoParty.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {

                autoParty.setError(null);

                try {

                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    GetParty getParty = getPartyAdapter.getItem(pos);

                    PartyId = getParty.getPartyId();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Also replaces the plain touch listener above, as on the item field. A non-empty field
        // becomes the party search term. The search runs only when a connection is reported.
        autoParty.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(autoParty) {
            public boolean onDrawableClick() {


                String ls = autoParty.getText().toString();
                if (!ls.equalsIgnoreCase("")) {
                    lStrGetPartySearch = ls;

                    if (connectionDetector.isConnectingToInternet()) {
                        GetParty();
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Few Characters For Item Code", Toast.LENGTH_SHORT).show();
                }
                return true;
            }

        });


        autoVehicle.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoVehicle.showDropDown();
                return false;
            }
        });


        // Writes the chosen entry's getValue() text into the field and moves focus to the quantity
        // box.
        autoVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {

                autoVehicle.setError(null);
                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);

                }
                try {

                    autoVehicle.setError(null);
                    String lStrPCt = parent.getItemAtPosition(pos).toString();
                    GetSubDocumentType getVehicles = AdapterVehiclesType.getItem(pos);
                    String vehicleNo = getVehicles.getValue();

                    autoVehicle.setText(vehicleNo);
                    EdtQTY.requestFocus();

                } catch (Exception e) {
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


        // Builds the process list from picks. Example: picking A, then B, then A again gives the
        // list [A, B, A]. The LinkedHashSet reduces it to [A, B], so the field reads "A, B" and
        // the field shows the duplicate error. The text is rebuilt from the list each time, which
        // replaces the token that the comma tokenizer inserted.
        autoProcess.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {

                autoProcess.setError(null);


                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);

                }
                try {
                    autoVehicle.setError(null);
                    GetProcess getProcess = getProcessAdapter.getItem(pos);
                    String currentProcess = getProcess.getText();
                    if (TestArrayListProcess.contains(currentProcess)) {
                        autoProcess.setError("Same Process Not Allowed");
                    }

                    TestArrayListProcess.add(currentProcess);

                    // drop duplicates while keeping the selection order
                    Set<String> withoutDuplicatesList = new LinkedHashSet<String>();
                    withoutDuplicatesList.addAll(TestArrayListProcess);

                    TestArrayListProcess.clear();
                    TestArrayListProcess.addAll(withoutDuplicatesList);


                    String s = TextUtils.join(", ", TestArrayListProcess);


                    autoProcess.setText("");
                    autoProcess.setText(s);

                    // The cursor moves to the end so further typing starts after the joined text.
                    autoProcess.setSelection(autoProcess.getText().length());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Validates in the order party, vehicle, item, and marks only the first problem found. On
        // success it locks the header fields, appends one value to every parallel list, rebuilds
        // the adapter and shows Submit.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BodylistList.clear();


                String lStrParty = autoParty.getText().toString().trim();
                String lStrVehicle = autoVehicle.getText().toString().trim();
                String lStrProcess = autoProcess.getText().toString().trim();
                String lStrItemCode = autoItemCode.getText().toString().trim();
                String lStrReasons = EdtReasons.getText().toString().trim();
                String lStrRemarks = EdtRemark.getText().toString().trim();

                // The party and the item must each be picked from their lists: the ids come from
                // the picks, not from the text.
                if (lStrParty.equalsIgnoreCase("") || PartyId == 0) {

                    autoParty.setError("Enter Party Name");


                } else if (lStrVehicle.equalsIgnoreCase("")) {

                    autoParty.setError(null);
                    autoVehicle.setError("Enter Vehicle Name");


                } else if (lStrItemCode.equalsIgnoreCase("") || ItemId == 0) {

                    autoVehicle.setError(null);
                    autoItemCode.setError("Select Part Name");


                } else {

                    autoParty.setError(null);
                    autoVehicle.setError(null);
                    autoItemCode.setError(null);

                    // Party and vehicle lock after the first row, so every row is added under the
                    // same header values. Process and reason lock only when they hold text.
                    autoParty.setEnabled(false);
                    autoVehicle.setEnabled(false);


                    autoParty.setBackgroundResource(R.drawable.btn_edittext);
                    autoVehicle.setBackgroundResource(R.drawable.btn_edittext);


                    if (!lStrProcess.equalsIgnoreCase("")) {
                        autoProcess.setEnabled(false);
                        autoProcess.setBackgroundResource(R.drawable.btn_selected_spn);


                    }
                    if (!lStrReasons.equalsIgnoreCase("")) {
                        EdtReasons.setEnabled(false);
                    }


                    // These per-item values are whatever the last detail result left. They are not
                    // cleared after Add; only ItemId is reset.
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
                    // The next row needs its own item picked and its details entered.
                    ItemId = 0;

                    Item_MainRemnarkList.add(lStrRemarks);

                    // Header values are stored in every row as well, each as its text was when the
                    // row was added.
                    listvehicleNo.add(lStrVehicle);
                    listreason.add(lStrReasons);
                    listprocesses.add(lStrProcess);

                    ItemDesciption.add(lStrPpartDesc);
                    ItemRemark.add(lStrRemark);
                    // An empty pallet number per row keeps this list the same length as the
                    // others.
                    Item_PalletNo.add("");
                    listaltUnit.add(AltUnit);


                    listrequiredOnTime.add(LstrTime);
                    listrequiredOnDate.add(lStrDate);
                    listkCFlag.add(KCFlag);

                    listunit.add(Unit);


                    // A new adapter is built on each Add over the same list objects, so the table
                    // shows every row added so far. The layout manager is recreated each time as
                    // well.
                    rv.setHasFixedSize(true);
                    listPalletInAdapter = new ReturnableAdapter(Item_MainRemnarkList,
                            listvehicleNo, listreason, listprocesses, ItemDesciption, ItemRemark, Item_PalletNo,
                            listaltUnit,
                            listrequiredOnTime,
                            listrequiredOnDate,
                            listkCFlag,
                            listunit,
                            ItemQty,
                            listDblAltrQty, listDblRates,
                            listnetRate, listDblConversionRation,
                            listDbluOMRatio, listUnitId, listRUnitId, listAltUnitId, listpartyId, listitemId,
                            ReturnableEntryActivity.this);

                    llm = new LinearLayoutManager(ReturnableEntryActivity.this);


                    rv.setAdapter(listPalletInAdapter);

                    rv.setLayoutManager(llm);


                    // Clears the item field for the next pick. The last detail values stay in
                    // their fields until the next result replaces them.
                    autoItemCode.setText("");


                    btnSubmit.setVisibility(View.VISIBLE);


                    // Collapses the header rows under the same tests as the txtLblRequiredBy
                    // handler and makes that label visible. Tapping it reveals txtLblViewLess,
                    // which expands the rows again.
                    lytVechicalno.setVisibility(View.GONE);
                    if (!autoProcess.getText().toString().equalsIgnoreCase("")) {
                        lytProcessMode.setVisibility(View.GONE);
                    }


                    if (!EdtReasons.getText().toString().equalsIgnoreCase("")) {
                        lyt_Reasons.setVisibility(View.GONE);
                    }


                    txtLblRequiredBy.setVisibility(View.VISIBLE);


                }


            }
        });

        // Rechecks the header, then requires at least one row. The rows are read back through the
        // adapter's getters rather than the activity's own lists, so the adapter's current values
        // are what gets sent.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request rows are rebuilt from the adapter below, so a submit sent again
                // after a failure carries each row once.
                BodylistList.clear();

                String lStrParty = autoParty.getText().toString().trim();
                String lStrVehicle = autoVehicle.getText().toString().trim();
                String lStrProcess = autoProcess.getText().toString().trim();
                String lStrItemCode = autoItemCode.getText().toString().trim();
                String lStrReasons = EdtReasons.getText().toString().trim();
                String lStrRemarks = EdtRemark.getText().toString().trim();

                if (lStrParty.equalsIgnoreCase("") || PartyId == 0) {

                    autoParty.setError("Enter Party Name");


                } else if (lStrVehicle.equalsIgnoreCase("")) {

                    autoParty.setError(null);
                    autoVehicle.setError("Enter Vehicle Name");


                } else if (listPalletInAdapter == null || listPalletInAdapter.getListpartyId().size() <= 0) {

                    AlertDialog alertDialog = new AlertDialog.Builder(ReturnableEntryActivity.this).create();

                    alertDialog.setTitle("Unable To Submit");

                    alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");

                    alertDialog.setIcon(R.drawable.smile);

                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    alertDialog.show();

                } else {

                    autoParty.setError(null);
                    autoVehicle.setError(null);
                    autoItemCode.setError(null);


                    // If any of these checks fails, no rows are built. When online, the
                    // empty-record notice below then appears instead of a request.
                    if (listPalletInAdapter != null)
                        if (listPalletInAdapter.getItemQty() != null)
                            if (listPalletInAdapter.getListitemId() != null)
                                if (listPalletInAdapter.getListitemId().size() > 0) {

                                    MOdifyItemQty = listPalletInAdapter.getItemQty();


                                    MOdifylistDblAltrQty = listPalletInAdapter.getListDblAltrQty();
                                    MOdifylistDblRates = listPalletInAdapter.getListDblRates();

                                    MOdifylistnetRate = listPalletInAdapter.getListnetRate();
                                    MOdifylistDblConversionRation = listPalletInAdapter.getListDblConversionRation();
                                    MOdifylistDbluOMRatio = listPalletInAdapter.getListDbluOMRatio();

                                    MOdifylistUnitId = listPalletInAdapter.getListUnitId();
                                    MOdifylistRUnitId = listPalletInAdapter.getListRUnitId();
                                    MOdifylistAltUnitId = listPalletInAdapter.getListAltUnitId();
                                    MOdifylistitemId = listPalletInAdapter.getListitemId();


                                    MOdifyItemRemark = listPalletInAdapter.getItemRemark();
                                    MOdifylistaltUnit = listPalletInAdapter.getListaltUnit();

                                    MOdifylistrequiredOnTime = listPalletInAdapter.getListrequiredOnTime();
                                    MOdifylistrequiredOnDate = listPalletInAdapter.getListrequiredOnDate();

                                    MOdifylistkCFlag = listPalletInAdapter.getListkCFlag();

                                    MOdifylistunit = listPalletInAdapter.getListunit();


                                    if (MOdifylistitemId.size() > 0) {


                                        // Each pass reads index i from every list and turns it
                                        // into one SendReturnList. Every list must have at least
                                        // as many entries as the item-id list, or get(i) throws
                                        // IndexOutOfBoundsException.
                                        for (int i = 0; i < MOdifylistitemId.size(); i++) {

                                            Integer rowItemId = MOdifylistitemId.get(i);
                                            Float rowQty = MOdifyItemQty.get(i);
                                            Float rowAltQty = MOdifylistDblAltrQty.get(i);
                                            Float rowRate = MOdifylistDblRates.get(i);
                                            Float rowNetRate = MOdifylistnetRate.get(i);

                                            Float rowConversionRatio = MOdifylistDblConversionRation.get(i);
                                            Float rowUomRatio = MOdifylistDbluOMRatio.get(i);


                                            String rowRemarks = MOdifyItemRemark.get(i);


                                            String rowAltUnit = MOdifylistaltUnit.get(i);
                                            String rowRequiredOnDate = MOdifylistrequiredOnDate.get(i);
                                            String rowRequiredOnTime = MOdifylistrequiredOnTime.get(i);

                                            String rowKCFlag = MOdifylistkCFlag.get(i);
                                            String rowUnit = MOdifylistunit.get(i);

                                            Integer rowUnitId = MOdifylistUnitId.get(i);

                                            Integer rowRUnitId = MOdifylistRUnitId.get(i);
                                            Integer rowAltUnitId = MOdifylistAltUnitId.get(i);


                                            // The required-on date comes from the detail screen as
                                            // dd/MM/yyyy and is sent as MM-dd-yyyy: day and month
                                            // swap places and the slashes become dashes. A string
                                            // that fails to parse leaves date null for the format
                                            // call below.
                                            SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");


                                            Date date = null;
                                            try {
                                                // Parsing the Date (format that you have)
                                                date = inputFormat.parse(rowRequiredOnDate);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }

                                            // Create an instance of SimpleDateFormat used for formatting
                                            // the string representation of date (month/day/year)
                                            SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd-yyyy");


                                            String rowRequiredOnDateText = outputFormat.format(date);
                                            // A fresh object is built for each row. The
                                            // sendReturnList field only ever points at the last
                                            // one built.
                                            sendReturnList = new SendReturnList();

                                            sendReturnList.setItemId(rowItemId);
                                            sendReturnList.setKCFlag(rowKCFlag);
                                            sendReturnList.setQty(rowQty);
                                            sendReturnList.setAltQty(rowAltQty);
                                            sendReturnList.setRate(rowRate);
                                            sendReturnList.setNetRate(rowNetRate);
                                            sendReturnList.setRequiredOnDate(rowRequiredOnDateText);
                                            sendReturnList.setRequiredOnTime(rowRequiredOnTime);
                                            sendReturnList.setUnit(rowUnit);
                                            sendReturnList.setAltUnit(rowAltUnit);
                                            sendReturnList.setUnitId(rowUnitId);
                                            sendReturnList.setRUnitId(rowRUnitId);
                                            sendReturnList.setAltUnitId(rowAltUnitId);

                                            sendReturnList.setConversionRatio(rowConversionRatio);
                                            sendReturnList.setUOMRatio(rowUomRatio);
                                            sendReturnList.setRemarks(rowRemarks);

                                            BodylistList.add(sendReturnList);

                                            // printing added item
                                            System.out.println(BodylistList.toString());
                                        }

                                    }

                                }


                    //========================checking network connectivity
                    if (connectionDetector.isConnectingToInternet()) {


                        // The header comes from the current field text, which Add locked, and from
                        // PartyId, set by the dropdown pick.
                        sendBodyMainReturnable.setPartyId(PartyId);
                        sendBodyMainReturnable.setVehicleNo(lStrVehicle);
                        sendBodyMainReturnable.setProcesses(lStrProcess);
                        sendBodyMainReturnable.setReason(lStrReasons);
                        sendBodyMainReturnable.setRemarks(lStrRemarks);


                        sendBodyMainReturnable.setItems(BodylistList);

                        // Submit hides before the request goes out so it can't be tapped twice.
                        // The failure callback shows it again, and a success restarts the screen.
                        btnSubmit.setVisibility(View.GONE);
                        if (BodylistList.size() == 0) {
                            btnSubmit.setVisibility(View.GONE);
                            RecordEmpty();

                        } else {
                            btnSubmit.setVisibility(View.GONE);


                            ReturnableAdviceEntry();
                        }


                    } else {
                        // Retry only closes the alert. The hide above was skipped, so Submit is
                        // still visible to tap again once a connection is back.
                        AlertDialog alertDialog = new AlertDialog.Builder(ReturnableEntryActivity.this).create();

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

            }
        });


    }


    public void PartNoDailouge() {

        final Dialog dailouge = new Dialog(this);
        dailouge.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dailouge.setCancelable(false);
        dailouge.setContentView(R.layout.new_custom_dailouge);
        dailouge.show();
    }


    /**
     * Searches parties by lStrGetPartySearch and clears the field text while loading. The user
     * then picks an entry from the dropdown, which sets PartyId.
     */
    public void GetParty() {

        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Party...");
        dialog.show();
        autoParty.setText("");

        RestAdapter.getRestAdapter().create(ApiService.class).GetParty(lStrGetPartySearch,new Callback<List<GetParty>>() {
            @Override
            public void success(List<GetParty> partyList, Response response) {

                getGetPartylist = partyList;

                // A non-empty result replaces the adapter and opens the dropdown. A null or empty
                // result leaves the previous adapter in place; an empty one says so.
                if (partyList != null) {
                        if (partyList.size() > 0) {


                            getPartyAdapter = new GetPartyAdapter(ReturnableEntryActivity.this, (ArrayList<GetParty>) partyList);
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

                // getBodyAs decodes the error body as ErrorResponse. When that yields null, only
                // the dialog is dismissed. A message equal to the session text sends the user to
                // LoginActivity and finishes this screen, and the same handling repeats in every
                // call below.
                ErrorResponse postResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (postResponse != null) {

                    dialog.dismiss();
                    if (postResponse.getMessage() != null) {
                        String str = postResponse.getMessage();
                        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                        if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();

                            Intent in = new Intent(getApplicationContext(), LoginActivity.class);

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
     * Loads the full vehicle list with no search term. An adapter is installed, but the dropdown
     * is not opened here; it opens when the field is touched. This call heads the startup chain.
     */
    public void GetVehicles() {

        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Vehicles...");
        dialog.show();

        RestAdapter.getRestAdapter().create(ApiService.class).GetVehicles(new Callback<List<GetSubDocumentType>>() {
            @Override
            public void success(List<GetSubDocumentType> vehicleList, Response response) {

                getVehicleslist = vehicleList;

                if (getVehicleslist != null) {
                    if (getVehicleslist.size() > 0) {
                        AdapterVehiclesType = new GetVehiclesAdapter(ReturnableEntryActivity.this, (ArrayList<GetSubDocumentType>) getVehicleslist);
                        autoVehicle.setAdapter(AdapterVehiclesType);

                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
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

                ErrorResponse postResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (postResponse != null) {

                    dialog.dismiss();
                    if (postResponse.getMessage() != null) {
                        String str = postResponse.getMessage();
                        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                        if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();

                            Intent in = new Intent(getApplicationContext(), LoginActivity.class);

                            startActivity(in);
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
     * Loads the process list. Threshold 1 starts suggestions after one typed character.
     * CommaTokenizer makes each comma-separated token complete on its own, which matches the ", "
     * join used by the pick handler.
     */
    public void GetProcess() {

        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Process...");
        dialog.show();

        RestAdapter.getRestAdapter().create(ApiService.class).GetProcess( new Callback<List<GetProcess>>() {
            @Override
            public void success(List<GetProcess> processList, Response response) {

                getProcessList = processList;

                if (getProcessList != null) {
                    if (getProcessList.size() > 0) {

                        getProcessAdapter = new GetProcessAdapter(ReturnableEntryActivity.this, (ArrayList<GetProcess>) getProcessList);
                        autoProcess.setAdapter(getProcessAdapter);
                        autoProcess.setThreshold(1);
                        autoProcess.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());


                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }

                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {

                ErrorResponse postResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (postResponse != null) {

                    dialog.dismiss();
                    if (postResponse.getMessage() != null) {
                        String str = postResponse.getMessage();
                        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                        if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();

                            Intent in = new Intent(getApplicationContext(), LoginActivity.class);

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
     * Searches items by lStrGetItemsRSearch. A non-empty list installs a new adapter and opens the
     * dropdown. A null or empty list keeps the previous adapter.
     */
    public void GetItems() {

        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Item Deatils...");
        dialog.show();

        RestAdapter.getRestAdapter().create(ApiService.class).GetItems(lStrGetItemsRSearch ,new Callback<List<GetItemsReturnable>>() {
            @Override
            public void success(List<GetItemsReturnable> itemList, Response response) {

                getItemsReturnableslist = itemList;

                if (itemList != null) {
                    if (!itemList.isEmpty()) {
                        if (itemList.size() > 0) {


                            getItemsRAdapter = new GetItemsRAdapter(ReturnableEntryActivity.this, (ArrayList<GetItemsReturnable>) itemList);
                            autoItemCode.setAdapter(getItemsRAdapter);
                            autoItemCode.requestFocus();
                            autoItemCode.showDropDown();


                        } else {
                            Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {

                ErrorResponse postResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (postResponse != null) {

                    dialog.dismiss();
                    if (postResponse.getMessage() != null) {
                        String str = postResponse.getMessage();
                        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                        if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();

                            Intent in = new Intent(getApplicationContext(), LoginActivity.class);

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
     * Receives the detail screen's result. A null intent clears the item field. For request code
     * 2, the parcel fields are copied only when non-null, and then the plain extras overwrite the
     * quantities, texts and ItemId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (data == null) {

            Toast.makeText(getApplicationContext(), "No Item Selected", Toast.LENGTH_SHORT).show();
            autoItemCode.setText("");

        } else if (requestCode == 2) {
            getItemDetailsReturnablePaasing = new GetItemDetailsReturnable();
            getItemDetailsReturnablePaasing = data.getParcelableExtra("Deatils");

            if (getItemDetailsReturnablePaasing.getConversionRatio() != null) {
                ConversionRatio = getItemDetailsReturnablePaasing.getConversionRatio();
            }


            if (getItemDetailsReturnablePaasing.getUnitId() != null) {
                UnitId = getItemDetailsReturnablePaasing.getUnitId();
            }
            if (getItemDetailsReturnablePaasing.getRUnitId() != null) {
                RUnitId = getItemDetailsReturnablePaasing.getRUnitId();
            }
            if (getItemDetailsReturnablePaasing.getAltUnitId() != null) {
                AltUnitId = getItemDetailsReturnablePaasing.getAltUnitId();
            }

            if (getItemDetailsReturnablePaasing.getUnit() != null) {
                Unit = getItemDetailsReturnablePaasing.getUnit();
            }
            if (getItemDetailsReturnablePaasing.getAltUnit() != null) {
                AltUnit = getItemDetailsReturnablePaasing.getAltUnit();
            }
            if (getItemDetailsReturnablePaasing.getItemId() != null) {
                ItemId = getItemDetailsReturnablePaasing.getItemId();
            }

            if (getItemDetailsReturnablePaasing.getKCFlag() != null) {
                KCFlag = getItemDetailsReturnablePaasing.getKCFlag();
            }


            if (getItemDetailsReturnablePaasing.getUOMRatio() != null) {
                UOMRatio = getItemDetailsReturnablePaasing.getUOMRatio();
            }
            if (getItemDetailsReturnablePaasing.getNetRate() != null) {
                NetRate = getItemDetailsReturnablePaasing.getNetRate();
            }


            // Bundle.getFloat returns 0.0 for a missing key, so an absent quantity or rate becomes
            // 0 rather than null.
            DblValQty = data.getExtras().getFloat("Qty");
            DblValAltrQty = data.getExtras().getFloat("AltrQty");
            DblValRates = data.getExtras().getFloat("Rate");


            lStrRemark = data.getExtras().getString("Remark");
            lStrPpartNo = data.getExtras().getString("PartNo");

            lStrPpartDesc = data.getExtras().getString("PartDesc");

            LstrTime = data.getExtras().getString("Time");
            lStrDate = data.getExtras().getString("Date");

            // ItemId is set a second time from the int extra, replacing the parcel's value. getInt
            // returns 0 for a missing key, and 0 keeps Add from accepting the row.
            ItemId = data.getExtras().getInt("ItemId");


        }
    }


    /**
     * Posts sendBodyMainReturnable with the device id. Callers must fill in the header and items
     * first, as the Submit handler does.
     */
    public void ReturnableAdviceEntry() {

        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Sending Data To Server...");
        dialog.show();

        RestAdapter.getRestAdapter().create(ApiService.class).ReturnableAdviceEntry(lDeviceId,sendBodyMainReturnable,new Callback<ReturnableResponse>() {
            @Override
            public void success(ReturnableResponse SuccessResponse, Response response) {
                // Only status 200 stores the advice number and shows the success dialog. Any other
                // status in this callback only closes the progress dialog.
                if (response.getStatus() == 200) {

                    lStrErrorStatus = SuccessResponse.getAdviceNo();


                    SucessMessgaesMthd();


                    dialog.dismiss();


                }

                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {

                ErrorResponse postResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (postResponse != null) {

                    dialog.dismiss();
                    if (postResponse.getMessage() != null) {
                        String str = postResponse.getMessage();
                        lStrErrorStatus = str;
                        ErrorMessgaesMthd();


                        str.equalsIgnoreCase("No Records Found!");

                        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();

                        if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();

                            Intent in = new Intent(getApplicationContext(), LoginActivity.class);

                            startActivity(in);
                            finish();

                        }


                    }
                }
                // Show Submit again so the same rows can be resent after any failure, one with no
                // readable body included.
                btnSubmit.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });


    }

    /**
     * Shows lStrErrorStatus as an error. Both buttons only close the alert, so the entered rows
     * remain and can be resent through the Submit button that the failure callback shows again.
     */
    public void ErrorMessgaesMthd() {


        android.support.v7.app.AlertDialog.Builder updateAlert = new android.support.v7.app.AlertDialog.Builder(ReturnableEntryActivity.this);
        updateAlert.setTitle("Please try again !");
        updateAlert.setMessage(lStrErrorStatus);
        updateAlert.setIcon(R.drawable.ic_highlight_off_red_700_36dp);
        updateAlert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("NewApi")

            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
            }
        });
        updateAlert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
            }
        });


        updateAlert.show();


    }

    /**
     * Shows the advice number stored in lStrErrorStatus. Back can't dismiss the dialog. Ok starts
     * a fresh ReturnableEntryActivity and finishes this one, which resets the form, the lists and
     * the locked fields for the next advice.
     */
    public void SucessMessgaesMthd() {


        android.support.v7.app.AlertDialog.Builder updateAlert = new android.support.v7.app.AlertDialog.Builder(ReturnableEntryActivity.this);
        updateAlert.setTitle("SucessFully Submited !");
        updateAlert.setMessage("Your Advice No := " + lStrErrorStatus);
        updateAlert.setIcon(R.drawable.ic_verified_user_green_700_36dp);
        updateAlert.setCancelable(false);
        updateAlert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("NewApi")

            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(getApplicationContext(), ReturnableEntryActivity.class);
                startActivity(i);
                finish();

            }
        });


        updateAlert.show();
    }

    /**
     * Shown from Submit when no request rows were built; OK only closes it.
     */
    public void RecordEmpty() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle("Sorry")
                .setMessage("Empty Records Not Allowed . Please Add Atleast One Record:- ")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                        dialog.cancel();
                    }
                })

                .show();
    }
}
