package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.refactor.lib.colordialog.PromptDialog;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.FinaloutputAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.GetPartyAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.GetProcessAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.InnputlistfinalAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.InputComponentAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.ScrapAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Api.ApiService;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.ConnectionDetector.ConnectionDetector;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.AdviceNo;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ErrorResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetParty;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetProcess;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetScrap;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.Getoutputlist;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.InputComponent;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.RecyclerTouchListener;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SendAdviceNo;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SendScrapItems;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.MyCustomViews.Toasty;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.TouchListener.DrawableClickListener;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.datHandler.DataHandler;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.util.RestAdapter;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements the radio group's check-change callback so that every tab switch, by touch or by
 * setChecked in code, arrives in onCheckedChanged.
 */
public class CapitalMainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Loaded from assets at the start of onCreate; assignFonts and both detail popups read them,
     * so they must be set before assignFonts runs.
     */
    Typeface Font, FontBold;
    private TextView txtLblCustomer, txtSelectDate, txtDisplayDate, txtSelectTime, txtDisplayTime, txtLblExploreType, txtLblRequiredBy, txtLblViewLess, lblTxtDateReq, lblTxtQty, lblTxtAltrQty, lblTxtRateReq, lblTxtAmount, txtDateReq, txtQty, txtAltrQty, txtRateReq, txtAmount, lbl_txtdel, lbl_srno, lbl_txtdelails, lbl_txt_scrap, lbl_txt_ScrapQty, lbl_txt_Altr_Qty_Scrap, lbl_txt_Rate_Req_Scrap, lbl_txt_Amount_Scrap, lbl_txt_sourceno, lbl_txt_itemcode, lbl_txt_part, lbl_txt_outQty, lbl_txt_outAltr_Qty, txt_amount_ruppes, txt_Amount_total_label;
    private RadioButton button21, button22, button23;
    private Button btnScan, btnAdd, btnInputAdd, btnSubmit, btn_Save, btn_Scrap;
    private AutoCompleteTextView autoParty, autoExploreType;
    private ViewStub vsHeader;
    private RelativeLayout lytMain, topHeaderss;
    /**
     * lyt_output, lyt_input and lyt_scrap are the three panels the tabs swap between; lyt_amount
     * holds the rupee total and is hidden in every tab branch.
     */
    private LinearLayout topLinearLayoutId, bottomLinearLayoutId, lytDate, lytExploreType, lyt_output, lyt_input, relativeLayout1, relativeLayout12, lyt_scrap, lyt_amount;
    private ImageView imgSelectDate, ImgDeleteBtn, imgSelectTime;
    private Spinner SpnInputOutput;
    /**
     * rv lists input rows (input components after request code 2, the final input list after code
     * 3), rv2 lists output items and rv3 lists scrap items.
     */
    private RecyclerView rv, rv2, rv3;
    /**
     * Request body for GetScrapItems; the Scrap button fills its output and input lists just
     * before the call.
     */
    SendScrapItems sendScrapItems;
    /**
     * Request body for JWAdviceEntry_Insert; the Save button fills it with the input snapshot, the
     * scrap list and the output list.
     */
    SendAdviceNo sendAdviceNo;
    /**
     * Output items returned under request code 2; rv2 taps, the scrap request and the advice
     * insert all read this list, and it stays null until an output pick screen has returned data.
     */
    ArrayList<Getoutputlist> getoutputlists;
    private SegmentedGroup segmented2;
    SegmentedGroup segmented5;
    /**
     * Double totals for the quantity balance at Save: output alt quantities are added in
     * onActivityResult, scrap alt quantities in the GetScrapItems callback, and Save derives
     * flSumAll and flDifrence from them.
     */
    double flSumOutputAltQty = 0, flSumScrapAltQty = 0, flSumAll = 0, flDifrence = 0;
    /**
     * Working floats reused by the loops; the qty, rate and alt-qty fields start at 0.1f, and the
     * Scrap button's checks treat 0.1 like zero. flSumAltlQty totals input alt quantities and
     * flSumAmount backs the rupee text.
     */
    float flQty = 0.1f, flRate = 0.1f, flTtlQty = 0.1f, flSumAltlQty = 0f, flSumAmount = 0f, flTtlAltQty = 0.1f;
    /**
     * inpputComponents comes from request code 2 and also decides, in onCheckedChanged, whether
     * the input tab offers the Scrap button.
     */
    List<InputComponent> inpputComponents;
    /**
     * Snapshot of the input adapter's records taken by the Scrap click and later sent by Save as
     * the advice lines.
     */
    List<InputComponent> getPartDeatilsModify;
    List<InputComponent> listValCheck;
    /**
     * Scrap rows returned by GetScrapItems; Save sends them as the scrap list of the advice.
     */
    List<GetScrap> getScrapslist;
    /**
     * Item codes that failed the chapter heading, quantity and rate checks; the Scrap button
     * clears them on entry and uses their sizes to choose which error to show.
     */
    ArrayList<String> arrylistRateItemCOde, arrayListChapterHeading, arrylistQtyItemCOde, arrylistChapterItemCOde;
    ArrayList<Float> arrayListRate, arrayListQty;
    private DataHandler datHandler;
    /**
     * A single progress dialog field: each network method replaces it with a new instance before
     * its request, and its callbacks dismiss whichever instance is current at that moment.
     */
    private ProgressDialog dialog;
    private ConnectionDetector connectionDetector;

    /**
     * Becomes "Yes" once scrap rows load; while it is "Yes", onCheckedChanged keeps the scrap tab
     * visible on the output and input tabs and keeps the Scrap button hidden.
     */
    String lStrSoucreScrap = "No";
    /**
     * Spinner choices in position order; the Add button routes on the text "Output Item" compared
     * without case, so anything else, including no selection reported yet, opens the input screen.
     */
    String[] itemTypes = {"Output Item", "Input Item"};

    private List<GetParty> getGetPartylist;
    GetPartyAdapter getPartyAdapter;
    /**
     * lStrGetPartySearch is the text captured on the drawable tap and sent by GetParty.
     */
    String lStrGetPartySearch = "", lStrGetItemsRSearch = "";
    /**
     * lDeviceId holds ANDROID_ID for the advice insert; lStrSelectedInput holds the spinner's
     * current text and stays empty until a selection is reported.
     */
    String lStrMEssage = "", lDeviceId = "", lStrSelectedInput = "";

    String lStrClicked = "No";
    private List<GetProcess> getProcessList;
    GetProcessAdapter getProcessAdapter;

    /**
     * Texts of the party and explode type chosen from the lists; the Add button compares the typed
     * texts with these to reject values edited by hand after a pick.
     */
    String lstrselectedparty = "", lstrselcetdExploretype = "";
    /**
     * PartyId comes from the chosen party and is passed to both pick screens, the scrap request
     * and the insert.
     */
    Integer ItemId = 0, PartyId = 0;
    /**
     * The chosen party's abs method value; GetExplodeTypes preselects an explode type whose value
     * contains it.
     */
    String lStrVlueExplore = "";
    /**
     * sEXploreList holds the explode type texts shown in the autoExploreType dropdown.
     */
    ArrayList<String> TestArrayListProcess, sEXploreList;
    InputComponentAdapter inputComponentAdapter;
    InnputlistfinalAdapter innputlistfinalAdapter;
    FinaloutputAdapter newoutputAdapter;
    ScrapAdapter scrapAdapter;

    /**
     * Binds each field to its view in activity_capital_main; it needs setContentView first, and
     * assignFonts and the listeners set in onCreate dereference these fields, so it must run
     * before them.
     */
    private void assignViews() {
        lbl_srno = findViewById(R.id.lbl_srno);
        lbl_txtdelails = findViewById(R.id.lbl_txtdelails);
        txt_amount_ruppes = findViewById(R.id.txt_amount_ruppes);
        txt_Amount_total_label = findViewById(R.id.txt_Amount_total_label);
        lbl_txt_scrap = findViewById(R.id.lbl_txt_scrap);
        lbl_txt_ScrapQty = findViewById(R.id.lbl_txt_ScrapQty);
        lbl_txt_Altr_Qty_Scrap = findViewById(R.id.lbl_txt_Altr_Qty_Scrap);
        lbl_txt_Rate_Req_Scrap = findViewById(R.id.lbl_txt_Rate_Req_Scrap);
        lbl_txt_Amount_Scrap = findViewById(R.id.lbl_txt_Amount_Scrap);
        lbl_txt_sourceno = findViewById(R.id.lbl_txt_sourceno);
        lbl_txt_outAltr_Qty = findViewById(R.id.lbl_txt_outAltr_Qty);
        lbl_txtdel = findViewById(R.id.lbl_txtdel);
        lbl_txt_itemcode = findViewById(R.id.lbl_txt_itemcode);
        lbl_txt_part = findViewById(R.id.lbl_txt_part);
        lbl_txt_outQty = findViewById(R.id.lbl_txt_outQty);
        lytMain = (RelativeLayout) findViewById(R.id.lyt_main);
        vsHeader = (ViewStub) findViewById(R.id.vsHeader);
        topHeaderss = (RelativeLayout) findViewById(R.id.top_headerss);
        topLinearLayoutId = (LinearLayout) findViewById(R.id.top_linear_layout_id);
        lyt_output = (LinearLayout) findViewById(R.id.lyt_output);
        btnScan = (Button) findViewById(R.id.btn_Scan);
        btn_Save = (Button) findViewById(R.id.btn_Save);
        lytDate = (LinearLayout) findViewById(R.id.lyt_date);
        lyt_input = (LinearLayout) findViewById(R.id.lyt_input);
        txtSelectDate = (TextView) findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView) findViewById(R.id.txt_DisplayDate);
        imgSelectDate = (ImageView) findViewById(R.id.img_SelectDate);
        txtSelectTime = (TextView) findViewById(R.id.txt_Select_Time);
        txtDisplayTime = (TextView) findViewById(R.id.txt_Display_Time);
        imgSelectTime = (ImageView) findViewById(R.id.img_SelectTime);
        txtLblCustomer = (TextView) findViewById(R.id.txt_lbl_Customer);
        autoParty = (AutoCompleteTextView) findViewById(R.id.autoParty);
        lytExploreType = (LinearLayout) findViewById(R.id.lyt_ExploreType);
        lyt_amount = (LinearLayout) findViewById(R.id.lyt_amount);
        txtLblExploreType = (TextView) findViewById(R.id.txt_lbl_ExploreType);
        autoExploreType = (AutoCompleteTextView) findViewById(R.id.auto_ExploreType);
        SpnInputOutput = (Spinner) findViewById(R.id.Spn_InputOutput);
        txtLblRequiredBy = (TextView) findViewById(R.id.txt_lbl_RequiredBy);
        txtLblViewLess = (TextView) findViewById(R.id.txt_lbl_view_less);
        btnAdd = (Button) findViewById(R.id.btn_Add);
        btnInputAdd = (Button) findViewById(R.id.btn_inputAdd);
        segmented2 = (SegmentedGroup) findViewById(R.id.segmented2);
        button21 = (RadioButton) findViewById(R.id.button21);
        button22 = (RadioButton) findViewById(R.id.button22);
        button23 = (RadioButton) findViewById(R.id.button23);
        rv = (RecyclerView) findViewById(R.id.rv);
        rv2 = (RecyclerView) findViewById(R.id.rv2);
        rv3 = (RecyclerView) findViewById(R.id.rv3);
        bottomLinearLayoutId = (LinearLayout) findViewById(R.id.bottom_linear_layout_id);
        btnSubmit = (Button) findViewById(R.id.btn_Submit);
        btn_Scrap = (Button) findViewById(R.id.btn_Scrap);
        relativeLayout1 = (LinearLayout) findViewById(R.id.relativeLayout1);
        lyt_scrap = (LinearLayout) findViewById(R.id.lyt_scrap);
        lblTxtDateReq = (TextView) findViewById(R.id.lbl_txt_Date_Req);
        lblTxtQty = (TextView) findViewById(R.id.lbl_txt_Qty);
        lblTxtAltrQty = (TextView) findViewById(R.id.lbl_txt_Altr_Qty);
        lblTxtRateReq = (TextView) findViewById(R.id.lbl_txt_Rate_Req);
        lblTxtAmount = (TextView) findViewById(R.id.lbl_txt_Amount);
        relativeLayout12 = (LinearLayout) findViewById(R.id.relativeLayout12);
        txtDateReq = (TextView) findViewById(R.id.txt_Date_Req);
        txtQty = (TextView) findViewById(R.id.txt_Qty);
        txtAltrQty = (TextView) findViewById(R.id.txt_Altr_Qty);
        txtRateReq = (TextView) findViewById(R.id.txt_Rate_Req);
        txtAmount = (TextView) findViewById(R.id.txt_Amount);
    }

    /**
     * Applies the regular face to labels and values and the bold face to buttons, tab buttons and
     * field labels; it needs both typefaces loaded and assignViews done.
     */
    private void assignFonts() {
        lbl_srno.setTypeface(Font);
        lbl_txtdelails.setTypeface(Font);
        lbl_txt_scrap.setTypeface(Font);
        lbl_txt_ScrapQty.setTypeface(Font);
        lbl_txt_Altr_Qty_Scrap.setTypeface(Font);
        lbl_txt_Rate_Req_Scrap.setTypeface(Font);
        lbl_txt_Amount_Scrap.setTypeface(Font);
        lbl_txt_sourceno.setTypeface(Font);
        lbl_txt_itemcode.setTypeface(Font);
        lbl_txt_part.setTypeface(Font);
        lbl_txt_outQty.setTypeface(Font);
        lbl_txt_outAltr_Qty.setTypeface(Font);
        lblTxtDateReq.setTypeface(Font);
        lblTxtQty.setTypeface(Font);
        lblTxtAltrQty.setTypeface(Font);
        lblTxtRateReq.setTypeface(Font);
        lblTxtAmount.setTypeface(Font);
        lbl_txtdel.setTypeface(Font);
        txtDateReq.setTypeface(Font);
        txtQty.setTypeface(Font);
        txtAltrQty.setTypeface(Font);
        txtRateReq.setTypeface(Font);
        txtAmount.setTypeface(Font);
        btnScan.setTypeface(FontBold);
         btn_Scrap.setTypeface(FontBold);
        txtSelectDate.setTypeface(Font);
        txtDisplayDate.setTypeface(Font);
        txtSelectTime.setTypeface(Font);
        txtDisplayTime.setTypeface(Font);
        txtLblCustomer.setTypeface(FontBold);
        autoParty.setTypeface(Font);
        txtLblExploreType.setTypeface(FontBold);
        autoExploreType.setTypeface(Font);
        txtLblRequiredBy.setTypeface(Font);
        txtLblViewLess.setTypeface(Font);
        btnAdd.setTypeface(FontBold);
        btnInputAdd.setTypeface(FontBold);
        button21.setTypeface(FontBold);
        button22.setTypeface(FontBold);
        button23.setTypeface(FontBold);
        btnSubmit.setTypeface(FontBold);
       btn_Save.setTypeface(FontBold);
        txt_amount_ruppes.setTypeface(FontBold);
        txt_Amount_total_label.setTypeface(FontBold);
      }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both typefaces are created before assignFonts below, which reads them.
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        // Layout, header, view binding and fonts run in this order because each step uses what the
        // previous one set.
        setContentView(R.layout.activity_capital_main);
        setHeader("Advice Capital Goods", true, true);
        assignViews();
        assignFonts();
        // Device identifier sent with JWAdviceEntry_Insert.
        lDeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        sEXploreList = new ArrayList<>();
        datHandler = new DataHandler(getApplicationContext());
        // Network calls below start only when connectionDetector reports a connection; offline
        // paths show an alert or toast instead.
        connectionDetector = new ConnectionDetector(getApplicationContext());
        TestArrayListProcess = new ArrayList<>();
        btnSubmit.setVisibility(View.GONE);
        autoParty.requestFocus();
        // Same view id as segmented2, so segmented5 and segmented2 refer to one group; registering
        // here routes tab changes, including the setChecked calls in onActivityResult and
        // GetScrapItems, to onCheckedChanged.
        segmented5 = (SegmentedGroup) findViewById(R.id.segmented2);
        segmented5.setOnCheckedChangeListener(this);
        // Spinner built from itemTypes, so position 0 is "Output Item" and position 1 is "Input
        // Item".
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, itemTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpnInputOutput.setAdapter(adapter);
        // Request bodies and item-code lists are created here because the Scrap and Save listeners
        // fill them without null checks.
        sendScrapItems = new SendScrapItems();
        sendAdviceNo = new SendAdviceNo();
        arrylistChapterItemCOde = new ArrayList<>();
        arrylistQtyItemCOde = new ArrayList<>();
        arrylistRateItemCOde = new ArrayList<>();
        arrayListQty = new ArrayList<>();
        arrayListRate = new ArrayList<>();
        autoParty.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoParty.showDropDown();
                return false;
            }
        });
        // Picking a party records its id, name and abs method, then loads explode types when the
        // abs method is non-empty and the device is online. getPartyAdapter is set by GetParty, so
        // picks come from the latest search.
        autoParty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoParty.setError(null);
                // Cleared first so a failed read leaves no value from the previous party.
                lStrVlueExplore = "";
                try {
                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    GetParty getParty = getPartyAdapter.getItem(position);
                    PartyId = getParty.getPartyId();
                    lstrselectedparty = getParty.getPartyName();
                    lStrVlueExplore = getParty.getAbsMethod();
                    // With an empty abs method no request is made and the explode type field keeps
                    // whatever it held.
                    if (!lStrVlueExplore.equalsIgnoreCase("")) {
                        if (connectionDetector.isConnectingToInternet()) {
                            GetExplodeTypes();
                        } else {
                            // Offline case: the alert's Retry button only closes the alert, so the
                            // user must pick the party again to repeat the request.
                            final AlertDialog alertDialog = new AlertDialog.Builder(CapitalMainActivity.this).create();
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Tapping the right-hand drawable uses the typed text as the party search and runs
        // GetParty when online.
        autoParty.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(autoParty) {
            public boolean onDrawableClick() {
                String lStrmTypeSearch = autoParty.getText().toString();
                // Empty text gives a toast and no request, so GetParty is not started with an
                // empty search from here.
                if (!lStrmTypeSearch.equalsIgnoreCase("")) {
                    lStrGetPartySearch = lStrmTypeSearch;
                    if (connectionDetector.isConnectingToInternet())
                        GetParty();
                    else
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(getApplicationContext(), "Enter Few Characters For Item Code", Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        // Stores the chosen spinner text for the Add button's routing.
        SpnInputOutput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                Log.i("Test", "onItemSelected i : " + i);
                lStrSelectedInput = parent.getItemAtPosition(i).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.i("Test", "onItemSelected  : " + parent);
            }
        });
        // Validates in order: party text empty, explode type empty, party text differing from the
        // picked party, type text differing from the picked type; only the first failure is
        // reported. Example: pick "Party A", then edit the field to "Party"; the names no longer
        // match (case is ignored), so the Invalid Party alert appears.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                String lStrPartName = autoParty.getText().toString().trim();
                String lStrExploreType = autoExploreType.getText().toString().trim();
                if (lStrPartName.equalsIgnoreCase("")) {
                    autoParty.setError("Select Party Name");
                } else if (lStrExploreType.equalsIgnoreCase("")) {
                    autoExploreType.setError("Select Explore Type");
                } else if (!lStrPartName.equalsIgnoreCase(lstrselectedparty)) {
                    final AlertDialog alertDialog = new AlertDialog.Builder(CapitalMainActivity.this).create();
                    alertDialog.setTitle("Invalid Party ");
                    alertDialog.setMessage("Please Selected From Search List ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alertDialog.show();
                } else if (!lStrExploreType.equalsIgnoreCase(lstrselcetdExploretype)) {
                    final AlertDialog alertDialog = new AlertDialog.Builder(CapitalMainActivity.this).create();
                    alertDialog.setTitle("Invalid Explore Type ");
                    alertDialog.setMessage("Please Selected From Search List ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                } else {
                    autoParty.setError(null);
                    if (connectionDetector.isConnectingToInternet()) {
                        // Routes by spinner text: "Output Item" opens OutputitmeActivity with
                        // request code 2, anything else opens CapitalInputScreenActivity with code
                        // 3; both receive PartyId and the explode type text, and onActivityResult
                        // branches on these codes.
                        if (lStrSelectedInput.equalsIgnoreCase("Output Item")) {
                            Intent intent = new Intent(getApplicationContext(), OutputitmeActivity.class);
                            intent.putExtra("pIntSupplierItemId", PartyId);
                            intent.putExtra("ExplodeType", lstrselcetdExploretype);
                            startActivityForResult(intent, 2);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), CapitalInputScreenActivity.class);
                            intent.putExtra("pIntSupplierItemId", PartyId);
                            intent.putExtra("ExplodeType", lstrselcetdExploretype);
                            startActivityForResult(intent, 3);
                        }
                    } else {
                        Toasty.error(CapitalMainActivity.this,
                                R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                    }
                }
            }
        });
        autoExploreType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field opens the full list; returning false lets the text field
                // handle the touch as usual.
                autoExploreType.showDropDown();
                return false;
            }
        });
        // Re-resolves the picked text against getProcessList, comparing without case, and stores
        // the match's text; with no match lstrselcetdExploretype stays empty and Add then reports
        // an invalid explode type.
        autoExploreType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int pos, long id) {
                autoExploreType.setError(null);
                lstrselcetdExploretype = "";
                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                }
                try {
                    // Matching by text rather than by pos keeps the lookup correct when the
                    // dropdown is filtered, since pos indexes the filtered items, not
                    // getProcessList.
                    String pickedText = parent.getItemAtPosition(pos).toString();
                    for (int i = 0; i < getProcessList.size(); i++) {
                        if (pickedText.equalsIgnoreCase(getProcessList.get(i).getText())) {
                            lstrselcetdExploretype = getProcessList.get(i).getText();
                            String lStrValueExLpore = getProcessList.get(i).getValue();
                            autoExploreType.setText(lstrselcetdExploretype);
                            autoExploreType.setSelection(autoExploreType.getText().length());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A tap on an output row opens its details popup; positions index getoutputlists, the list
        // given to rv2's adapter in onActivityResult.
        rv2.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rv2, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Getoutputlist listitem = getoutputlists.get(position);
                Toast.makeText(getApplicationContext(), listitem.getPartName() + " is selected!", Toast.LENGTH_SHORT).show();
                String lStr_PartNo, lStr_PartDescription, lStr_ItemCode, lStr_ReemarkAfterCheck_List, lStr_Process, lStrVechical_List, lStrReasons_List;
                double fLQty = 0, fLQty_AltQty = 0;
                lStr_PartNo = listitem.getPartNo();
                lStr_PartDescription = listitem.getPartName();
                lStr_ItemCode = listitem.getItemCode();
                fLQty = listitem.getQty();
                fLQty_AltQty = listitem.getAltQty();
                lStr_Process = listitem.getProcess();
                lStr_ReemarkAfterCheck_List = listitem.getRemarks();
                lStrVechical_List = listitem.getVechical();
                // A blank remark is shown as "No Remark" in the popup.
                if (lStr_ReemarkAfterCheck_List.equalsIgnoreCase(""))
                    lStr_ReemarkAfterCheck_List = "No Remark";
                lStrReasons_List = listitem.getReason();
                // A null reason is shown as "No Reason"; both inner branches give the same text,
                // so the remark check does not change the result.
                if (lStrReasons_List == null) {
                    if (lStr_ReemarkAfterCheck_List.equalsIgnoreCase(""))
                        lStrReasons_List = "No Reason";
                    else
                        lStrReasons_List = "No Reason";
                }
                showItemDetailsDialog(lStr_PartNo, lStr_PartDescription, lStr_ItemCode, fLQty, fLQty_AltQty, lStr_ReemarkAfterCheck_List, lStrVechical_List, lStr_Process, lStrReasons_List, position);
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Checks each input record, including edits made through the adapter, then asks the server
        // for scrap items built from the outputs and inputs. A failing check shows a popup instead
        // of calling the server.
        btn_Scrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Emptied first so codes from an earlier click are not counted again.
                arrylistChapterItemCOde.clear();
                arrylistQtyItemCOde.clear();
                arrylistRateItemCOde.clear();
                String lStrChapterHeading = "";
                Integer iIntChapterHeading = 0;
                String lStrMesChHeading = "";
                String lStrMesQty = "";
                String lStrMesRate = "";
                // With no input records the Unable To Submit alert is shown and nothing is sent.
                if (inputComponentAdapter != null && inputComponentAdapter.getallrecords().size() > 0) {
                    if (inputComponentAdapter != null && inputComponentAdapter.getallrecords() != null && inputComponentAdapter.getallrecords().size() > 0) {
                        // This snapshot is what Save later sends as the advice lines.
                        getPartDeatilsModify = inputComponentAdapter.getallrecords();
                        if (getPartDeatilsModify.size() > 0) {
                            String lLstrItemCode = "";
                            // Reset so repeated clicks recompute the input alt total instead of
                            // adding to the previous one.
                            flSumAltlQty = 0f;
                            for (int j = 0; j < getPartDeatilsModify.size(); j++) {
                                // Each row feeds three independent checks; messages are numbered
                                // from 1 by row position, so a failing third row adds "3 )
                                // ItemCode :-  " plus its code, a comma and a line break.
                                iIntChapterHeading = getPartDeatilsModify.get(j).getChHeading();
                                flQty = getPartDeatilsModify.get(j).getQty();
                                flRate = getPartDeatilsModify.get(j).getItemRate();
                                flTtlAltQty = getPartDeatilsModify.get(j).getQtyToNos();
                                flSumAltlQty = flSumAltlQty + flTtlAltQty;
                                if (iIntChapterHeading == 0) {
                                    lLstrItemCode = getPartDeatilsModify.get(j).getItemCode();
                                    lStrMesChHeading = lStrMesChHeading + (j + 1) + " ) ItemCode :-  " + lLstrItemCode + ",\n";
                                    arrylistChapterItemCOde.add(getPartDeatilsModify.get(j).getItemCode());
                                }
                                // A quantity of zero or exactly 0.1, the starting value of flQty,
                                // counts as missing.
                                if (flQty == 0.1f || flQty == 0.0f || flQty == 0.0) {
                                    lLstrItemCode = getPartDeatilsModify.get(j).getItemCode();
                                    flSumAmount = flSumAmount + flQty;
                                    lStrMesQty = lStrMesQty + (j + 1) + " ) ItemCode :-  " + lLstrItemCode + ",\n";
                                    arrylistQtyItemCOde.add(getPartDeatilsModify.get(j).getItemCode());
                                }
                                // Same rule for rate: zero or exactly 0.1 is reported.
                                if (flRate == 0.1f || flRate == 0.0f || flRate == 0.0) {
                                    lLstrItemCode = getPartDeatilsModify.get(j).getItemCode();
                                    lStrMesRate = lStrMesRate + (j + 1) + " ) ItemCode :-  " + lLstrItemCode + ",\n";
                                    arrylistRateItemCOde.add(getPartDeatilsModify.get(j).getItemCode());
                                }
                            }
                        }
                        // Shows flSumAmount after a rupee sign in Java's float text form, e.g. "₹
                        // 102.0".
                        txt_amount_ruppes.setText("₹ " + String.valueOf(flSumAmount));
                        // Only one message is shown, chosen in priority order: chapter heading,
                        // then quantity, then rate. A row with heading 0 and rate 0 first reports
                        // the heading; once that heading is nonzero, the next click reports the
                        // rate.
                        if (arrylistChapterItemCOde.size() > 0) {
                            PopupMessages("This Items Having Chapter Heading Zero(0) ", lStrMesChHeading);
                        } else if (arrylistQtyItemCOde.size() > 0) {
                            PopupMessages("Quantity Should Be Greater Than Zero(0) ", lStrMesQty);
                        } else if (arrylistRateItemCOde.size() > 0) {
                            PopupMessages("Items Rate Should Be Greater Than Zero(0) ", lStrMesRate);
                        } else {
                            if (connectionDetector.isConnectingToInternet()) {
                                // The body carries the output list from request code 2 and the
                                // input snapshot; the response is handled in GetScrapItems.
                                sendScrapItems.setOpItem(getoutputlists);
                                sendScrapItems.setIpItem(getPartDeatilsModify);
                                GetScrapItems();
                            } else
                                Toasty.error(CapitalMainActivity.this,
                                        R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                        }
                    }
                } else {
                    final AlertDialog alertDialog = new AlertDialog.Builder(CapitalMainActivity.this).create();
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
        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Balances quantities: difference = input alt total minus (output alt total plus
                // scrap alt total). Example: input 10, output 6, scrap 2.5 gives 1.5, above 1, so
                // a mismatch warning asks for acceptance; a difference of 1 or less, including a
                // negative one, posts at once.
                double dbSumInputAltQty = 0;
                // Going through String.valueOf keeps the float's short decimal form: 0.1f becomes
                // 0.1 rather than the 0.10000000149011612 a direct widening gives.
                dbSumInputAltQty = Double.parseDouble(String.valueOf(flSumAltlQty));
                flSumAll = flSumOutputAltQty + flSumScrapAltQty;
                flDifrence = dbSumInputAltQty - flSumAll;
                if (connectionDetector.isConnectingToInternet()) {
                    // getPartDeatilsModify is set by the Scrap click, so Save depends on that step
                    // having run; with no rows nothing is sent.
                    if (getPartDeatilsModify.size() > 0) {
                        sendAdviceNo.setpLstAdviceVM(getPartDeatilsModify);
                        sendAdviceNo.setpLstScrap(getScrapslist);
                        sendAdviceNo.setpLstAdvKit(getoutputlists);
                        // The threshold is strict: a difference of exactly 1 skips the warning.
                        if (flDifrence > 1) {
                            new PromptDialog(CapitalMainActivity.this).setDialogType(PromptDialog.DIALOG_TYPE_WARNING).setAnimationEnable(true)
                                    .setTitleText(getString(R.string.warning))
                                    .setContentText("Input-Output Quantity Mismatch Accept ?")
                                    .setPositiveListener(getString(R.string.ok), new PromptDialog.OnPositiveListener() {
                                        @Override
                                        public void onClick(PromptDialog dialog) {
                                            dialog.dismiss();
                                            // OK closes the warning and posts only if the device
                                            // is still online.
                                            if (connectionDetector.isConnectingToInternet()) {
                                                dialog.dismiss();
                                                JWAdviceEntry_Insert();
                                            } else
                                                Toasty.error(CapitalMainActivity.this,
                                                        R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                                        }
                                    }).setOnNagativeListener("Cancel", new PromptDialog.OnNagativeListener() {
                                @Override
                                public void onClick(PromptDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            if (connectionDetector.isConnectingToInternet()) {
                                // Dismisses the progress dialog held in the field, normally the
                                // one from GetScrapItems, before the insert creates a new one.
                                dialog.dismiss();
                                JWAdviceEntry_Insert();
                            } else
                                Toasty.error(CapitalMainActivity.this,
                                        R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                        }
                    }
                } else
                    Toasty.error(CapitalMainActivity.this,
                            R.string.no_internet, Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent Data) {
        super.onActivityResult(requestCode, resultCode, Data);
        ArrayList<Getoutputlist> outUtlist;
        ArrayList inutlist;
        if (Data == null) {
            Toast.makeText(getApplicationContext(), "No Item Selected", Toast.LENGTH_SHORT).show();
        } else {
            if (requestCode == 2) {
                segmented2.setVisibility(View.VISIBLE);
                autoParty.setEnabled(false);
                autoExploreType.setEnabled(false);
                btnAdd.setEnabled(false);
                outUtlist = Data.getParcelableArrayListExtra("outputitems");
                // Code 2 returns output items and their input components as parcelable lists under
                // "outputitems" and "inputcomponents".
                getoutputlists = Data.getParcelableArrayListExtra("outputitems");
                inpputComponents = Data.getParcelableArrayListExtra("inputcomponents");
                if (getoutputlists.size() > 0) {
                    newoutputAdapter = new FinaloutputAdapter(this, getoutputlists);
                    rv2.setHasFixedSize(true);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    rv2.setLayoutManager(mLayoutManager);
                    rv2.setItemAnimator(new DefaultItemAnimator());
                    rv2.setAdapter(newoutputAdapter);
                    lyt_output.setVisibility(View.VISIBLE);
                    lyt_input.setVisibility(View.GONE);
                    // Checking a tab button runs onCheckedChanged, which resets panel visibility
                    // for the output tab; the input branch below may then switch to the input tab.
                    button21.setChecked(true);
                    if (getoutputlists.size() > 0) {
                        // Adds each output alt quantity to flSumOutputAltQty, which Save compares
                        // with the input total.
                        for (int j = 0; j < getoutputlists.size(); j++) {
                            double fLQty_CURRENT = getoutputlists.get(j).getAltQty();
                            flSumOutputAltQty = flSumOutputAltQty + fLQty_CURRENT;
                        }
                    }
                }
                // When input components arrive, the input tab is checked after the output tab, so
                // the input panel is the one shown, with the Scrap button available.
                if (inpputComponents.size() > 0) {
                    inputComponentAdapter = new InputComponentAdapter(this, inpputComponents);
                    rv.setHasFixedSize(true);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    rv.setLayoutManager(mLayoutManager);
                    rv.setItemAnimator(new DefaultItemAnimator());
                    rv.setAdapter(inputComponentAdapter);
                    lyt_input.setVisibility(View.VISIBLE);
                    lyt_output.setVisibility(View.GONE);
                    button22.setChecked(true);
                    btn_Scrap.setVisibility(View.VISIBLE);
                    lyt_amount.setVisibility(View.GONE);
                    if (inpputComponents.size() > 0) {
                        // Totals alt quantity and amount over the inputs; the amount adds qty ×
                        // rate, e.g. qty 4 and rate 25.5 add 102.0.
                        for (int j = 0; j < inpputComponents.size(); j++) {
                            flQty = inpputComponents.get(j).getQty();
                            flRate = inpputComponents.get(j).getItemRate();
                            flTtlAltQty = inpputComponents.get(j).getQtyToNos();
                            flTtlAltQty = inpputComponents.get(j).getQtyToNos();
                            flSumAltlQty = flSumAltlQty + flTtlAltQty;
                            flSumAmount = flSumAmount + flQty * flRate;
                        }
                    }
                    txt_amount_ruppes.setText("₹ " + String.valueOf(flSumAmount));
                }
            }
            // Code 3 returns one list under "extraextra", shown in rv with the final-input
            // adapter; the input tab is checked and the output tab button is disabled.
            if (requestCode == 3) {
                segmented2.setVisibility(View.VISIBLE);
                autoParty.setEnabled(false);
                autoExploreType.setEnabled(false);
                btnAdd.setEnabled(false);
                inutlist = Data.getParcelableArrayListExtra("extraextra");
                inutlist = Data.getParcelableArrayListExtra("extraextra");
                if (inutlist.size() > 0) {
                    innputlistfinalAdapter = new InnputlistfinalAdapter(this, inutlist);
                    rv.setHasFixedSize(true);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    rv.setLayoutManager(mLayoutManager);
                    rv.setItemAnimator(new DefaultItemAnimator());
                    rv.setAdapter(innputlistfinalAdapter);
                    lyt_input.setVisibility(View.VISIBLE);
                    lyt_output.setVisibility(View.GONE);
                    button22.setChecked(true);
                    button21.setEnabled(false);
                }
            }
        }
    }

    /**
     * Searches parties by lStrGetPartySearch and fills autoParty's dropdown. Success with rows
     * sets a new GetPartyAdapter and opens the list; an empty list gives "No Record Found".
     * Failure shows the server message and, for the invalid-session message, opens LoginActivity
     * and finishes this screen.
     */
    public void GetParty() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        // Not cancelable, so the user waits for the callback, which dismisses it on both the
        // success and failure paths.
        dialog.setCancelable(false);
        dialog.setMessage("Loading Party...");
        dialog.show();
        // The field text is cleared; the search term was already copied into lStrGetPartySearch.
        autoParty.setText("");
        RestAdapter.getRestAdapter().create(ApiService.class).GetParty(lStrGetPartySearch, new retrofit.Callback<List<GetParty>>() {
            @Override
            public void success(List<GetParty> getpartyvms, Response response) {
                getGetPartylist = getpartyvms;
                dialog.dismiss();
                // A null body only closes the progress dialog; no toast is shown.
                if (getpartyvms != null) {
                    dialog.dismiss();
                    if (getpartyvms.size() > 0) {
                        getPartyAdapter = new GetPartyAdapter(CapitalMainActivity.this,
                                (ArrayList<GetParty>) getpartyvms);
                        autoParty.setAdapter(getPartyAdapter);
                        autoParty.requestFocus();
                        autoParty.showDropDown();
                    } else Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void failure(RetrofitError error) {
                // Parses the error body as ErrorResponse; when that yields null no message is
                // shown and only the dismiss at the end runs.
                ErrorResponse errorbody = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorbody != null) {
                    dialog.dismiss();
                    if (errorbody.getMessage() != null) {
                        String lStrmsg = errorbody.getMessage();
                        Toast.makeText(getApplicationContext(), lStrmsg, Toast.LENGTH_SHORT).show();
                        // The session check compares the whole message text, ignoring case, so any
                        // change in the server's wording stops the redirect to login.
                        if (lStrmsg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), lStrmsg, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads all explode types into the dropdown and preselects the one whose value contains the
     * chosen party's abs method.
     */
    public void GetExplodeTypes() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Process...");
        dialog.show();
        // Cleared before the request so picking another party does not append a second copy of the
        // list.
        sEXploreList.clear();
        RestAdapter.getRestAdapter().create(ApiService.class).GetExplodeTypes(new retrofit.Callback<List<GetProcess>>() {
            @Override
            public void success(List<GetProcess> getprocess, Response response) {
                getProcessList = getprocess;
                if (getprocess != null) {
                    if (getprocess.size() > 0) {
                        for (int i = 0; i < getprocess.size(); i++) {
                            sEXploreList.add(getprocess.get(i).getText());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                                (CapitalMainActivity.this, android.R.layout.select_dialog_item, sEXploreList);
                        autoExploreType.setAdapter(adapter);
                        // Threshold 1 starts filtering after one typed character.
                        autoExploreType.setThreshold(1);
                        if (getprocess.size() > 0) {
                            // Each matching value overwrites the selection, so the last match
                            // wins. Example: values "A" and "AB" with abs method "A" both match,
                            // and the text belonging to "AB" is shown.
                            for (int i = 0; i < getprocess.size(); i++) {
                                if (getprocess.get(i).getValue().contains(lStrVlueExplore)) {
                                    lstrselcetdExploretype = "";
                                    lstrselcetdExploretype = getprocess.get(i).getText();
                                    autoExploreType.setText(lstrselcetdExploretype);
                                    autoExploreType.setSelection(autoExploreType.getText().length());
                                }
                            }
                        }
                    } else
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
            @Override
            public void failure(RetrofitError error) {
                ErrorResponse errorbody = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorbody != null) {
                    dialog.dismiss();
                    if (errorbody.getMessage() != null) {
                        String lStrmsg = errorbody.getMessage();
                        Toast.makeText(getApplicationContext(), lStrmsg, Toast.LENGTH_SHORT).show();
                        if (lStrmsg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), lStrmsg, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.button21:
                lyt_output.setVisibility(View.VISIBLE);
                lyt_input.setVisibility(View.GONE);
                btn_Scrap.setVisibility(View.GONE);
                lyt_scrap.setVisibility(View.GONE);
                lyt_amount.setVisibility(View.GONE);
                // After scrap has loaded, the scrap tab stays reachable from the output tab.
                if (lStrSoucreScrap.equalsIgnoreCase("Yes")) {
                    button23.setVisibility(View.VISIBLE);
                } else {
                    button23.setVisibility(View.GONE);
                    lyt_scrap.setVisibility(View.GONE);
                    lyt_amount.setVisibility(View.GONE);
                    btn_Save.setVisibility(View.GONE);
                }
                break;

            case R.id.button22:
                lyt_input.setVisibility(View.VISIBLE);
                lyt_output.setVisibility(View.GONE);
                button23.setVisibility(View.GONE);
                lyt_scrap.setVisibility(View.GONE);
                lyt_amount.setVisibility(View.GONE);
                // After scrap has loaded, the Scrap button stays hidden, so scrap cannot be
                // requested a second time from this tab.
                if (lStrSoucreScrap.equalsIgnoreCase("Yes")) {
                    button23.setVisibility(View.VISIBLE);
                    btn_Scrap.setVisibility(View.GONE);
                    lyt_amount.setVisibility(View.GONE);
                } else {
                    // Before scrap loads, the Scrap button shows only when request code 2 returned
                    // at least one input component.
                    if (inpputComponents != null) {
                        if (inpputComponents.size() > 0) {
                            btn_Scrap.setVisibility(View.VISIBLE);
                            lyt_amount.setVisibility(View.GONE);
                        } else {
                            btn_Scrap.setVisibility(View.GONE);
                            lyt_amount.setVisibility(View.GONE);
                        }
                    } else {
                        btn_Scrap.setVisibility(View.GONE);
                        lyt_amount.setVisibility(View.GONE);
                    }
                    button23.setVisibility(View.GONE);
                    lyt_scrap.setVisibility(View.GONE);
                    btn_Save.setVisibility(View.GONE);
                }
                break;

            case R.id.button23:
                // The scrap tab shows the scrap list and Save and hides the other panels, the
                // amount row and the Scrap button.
                lyt_scrap.setVisibility(View.VISIBLE);
                button23.setVisibility(View.VISIBLE);
                btn_Save.setVisibility(View.VISIBLE);
                lyt_input.setVisibility(View.GONE);
                lyt_output.setVisibility(View.GONE);
                lyt_amount.setVisibility(View.GONE);
                button23.setChecked(true);
                btn_Scrap.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fills the out_put_pop_up layout with one output row's values and shows it; Row is the
     * zero-based adapter position, so the first row's header reads "ROW 0". Quantities use Java's
     * double text, e.g. 5 becomes "5.0".
     */
    private void showItemDetailsDialog(String PartNo, String Partname, String itemcode, double qty, double alrtqty, String remark, String vechical, String process, String reason, int Row) {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.out_put_pop_up, null);
        TextView txt_header = (TextView) dialogView.findViewById(R.id.txt_header);
        TextView txt_lbl_partno = (TextView) dialogView.findViewById(R.id.txt_lbl_partno);
        EditText Edt_PartNo = (EditText) dialogView.findViewById(R.id.Edt_PartNo);
        TextView txt_lbl_partdesc = (TextView) dialogView.findViewById(R.id.txt_lbl_partdesc);
        EditText Edt_PartDesc = (EditText) dialogView.findViewById(R.id.Edt_PartDesc);
        TextView txt_lbl_Vechical = (TextView) dialogView.findViewById(R.id.txt_lbl_Vechical);
        EditText Edt_Vechical = (EditText) dialogView.findViewById(R.id.Edt_Vechical);
        TextView txt_lbl_Quantity = (TextView) dialogView.findViewById(R.id.txt_lbl_Quantity);
        EditText Edt_Quantity = (EditText) dialogView.findViewById(R.id.Edt_Quantity);
        TextView txt_lbl_AltQuantity = (TextView) dialogView.findViewById(R.id.txt_lbl_AltQuantity);
        EditText Edt_AltQuantity = (EditText) dialogView.findViewById(R.id.Edt_AltQuantity);
        TextView txt_lbl_process = (TextView) dialogView.findViewById(R.id.txt_lbl_process);
        EditText Edt_Process = (EditText) dialogView.findViewById(R.id.Edt_Process);
        TextView txt_lbl_Reasons = (TextView) dialogView.findViewById(R.id.txt_lbl_Reasons);
        EditText Edt_Reasons = (EditText) dialogView.findViewById(R.id.Edt_Reasons);
        TextView txt_lbl_Remarks = (TextView) dialogView.findViewById(R.id.txt_lbl_Remarks);
        EditText Edt_Remarks = (EditText) dialogView.findViewById(R.id.Edt_Remarks);
        Button btn_Submit = (Button) dialogView.findViewById(R.id.btn_Submit);
        Edt_PartNo.setText(PartNo);
        Edt_PartDesc.setText(Partname);
        Edt_Vechical.setText(vechical);
        Edt_Quantity.setText(qty + "");
        Edt_AltQuantity.setText(alrtqty + "");
        Edt_Process.setText(process);
        Edt_Reasons.setText(reason);
        Edt_Remarks.setText(remark);
        txt_lbl_partno.setTypeface(FontBold);
        Edt_PartNo.setTypeface(FontBold);
        txt_lbl_partdesc.setTypeface(FontBold);
        Edt_PartDesc.setTypeface(FontBold);
        txt_lbl_Vechical.setTypeface(FontBold);
        Edt_Vechical.setTypeface(FontBold);
        txt_lbl_Quantity.setTypeface(FontBold);
        Edt_Quantity.setTypeface(FontBold);
        txt_lbl_AltQuantity.setTypeface(FontBold);
        Edt_AltQuantity.setTypeface(FontBold);
        txt_lbl_process.setTypeface(FontBold);
        Edt_Process.setTypeface(FontBold);
        txt_lbl_Reasons.setTypeface(FontBold);
        Edt_Reasons.setTypeface(FontBold);
        txt_lbl_Remarks.setTypeface(FontBold);
        Edt_Remarks.setTypeface(FontBold);
        btn_Submit.setTypeface(FontBold);
        txt_header.setTypeface(FontBold);
        txt_header.setText("OUTPUT ITEM DETAILS FOR ROW " + Row);
        btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The built dialog is not stored, so no other code can dismiss it; the user closes it.
        dialogBuilder.setView(dialogView);
        dialogBuilder.show();
    }

    /**
     * Shows an error prompt with the given title and body; OK and Cancel both close it, and OK
     * also shows the no-internet toast when offline.
     */
    public void PopupMessages(String lStrHeader, String lStrMessage) {
        new PromptDialog(this).setDialogType(PromptDialog.DIALOG_TYPE_WRONG).setAnimationEnable(true)
                .setTitleText(lStrHeader)
                .setContentText(lStrMessage)
                .setPositiveListener(getString(R.string.ok), new PromptDialog.OnPositiveListener() {
                    @Override
                    public void onClick(PromptDialog dialog) {
                        dialog.dismiss();
                        if (connectionDetector.isConnectingToInternet()) {
                            dialog.dismiss();
                        } else
                            Toasty.error(CapitalMainActivity.this,
                                    R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                    }
                }).setOnNagativeListener("Cancel", new PromptDialog.OnNagativeListener() {
            @Override
            public void onClick(PromptDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Posts sendScrapItems with the fixed "FGI" argument and PartyId and shows the returned scrap
     * rows. Success moves the screen to the final step: Scrap hidden, Save visible, and, when rows
     * arrive, the scrap tab selected, the spinner and input list disabled, rv3 bound and
     * lStrSoucreScrap set to "Yes".
     */
    public void GetScrapItems() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Scrap Items...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).GetScrapItems("FGI", PartyId, sendScrapItems, new retrofit.Callback<List<GetScrap>>() {
            @Override
            public void success(List<GetScrap> getScrapviewmodellist, Response response) {
                getScrapslist = getScrapviewmodellist;
                // Runs even when no scrap rows come back, so Save becomes available with an empty
                // or null scrap list.
                btn_Scrap.setVisibility(View.GONE);
                btn_Save.setVisibility(View.VISIBLE);
                if (getScrapslist != null && !getScrapslist.isEmpty()) {
                    if (getScrapslist.size() > 0) {
                        lyt_scrap.setVisibility(View.VISIBLE);
                        button23.setVisibility(View.VISIBLE);
                        SpnInputOutput.setEnabled(false);
                        lyt_input.setVisibility(View.GONE);
                        lyt_output.setVisibility(View.GONE);
                        // Checking button23 runs onCheckedChanged for the scrap tab.
                        button23.setChecked(true);
                        btn_Scrap.setVisibility(View.GONE);
                        btn_Save.setVisibility(View.VISIBLE);
                        rv.setClickable(false);
                        rv.setEnabled(false);
                        scrapAdapter = new ScrapAdapter(CapitalMainActivity.this,
                                getScrapslist);
                        rv3.setHasFixedSize(true);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        rv3.setLayoutManager(mLayoutManager);
                        rv3.setItemAnimator(new DefaultItemAnimator());
                        rv3.setAdapter(scrapAdapter);
                        lStrSoucreScrap = "Yes";
                        if (getScrapslist.size() > 0) {
                            // Adds each scrap row's qty in nos to flSumScrapAltQty for the balance
                            // check in Save.
                            for (int j = 0; j < getScrapslist.size(); j++) {
                                double fLQty_CURRENT = getScrapslist.get(j).getQtyNos();
                                flSumScrapAltQty = flSumScrapAltQty + fLQty_CURRENT;
                            }
                        }
                    } else
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
            @Override
            public void failure(RetrofitError error) {
                ErrorResponse errorbody = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorbody != null) {
                    dialog.dismiss();
                    if (errorbody.getMessage() != null) {
                        String lStr_Message = errorbody.getMessage();
                        // This local dialog shadows the progress-dialog field inside the block;
                        // its OK button closes only this error popup, while the dismiss after the
                        // block still targets the progress dialog.
                        Dialog dialog = new Dialog(CapitalMainActivity.this);
                        dialog.setContentView(R.layout.wrong_pop_up);
                        dialog.setCancelable(false);
                        TextView txt_success = (TextView) dialog.findViewById(R.id.txt_success);
                        txt_success.setText("Fail !");
                        TextView txt_Message = (TextView) dialog.findViewById(R.id.txt_message);
                        txt_Message.setText(lStr_Message);
                        Button dialogOkButton = (Button) dialog.findViewById(R.id.buttonOk);
                        dialogOkButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                            }
                        });
                        dialog.show();
                        // The invalid-session message both shows the popup and opens
                        // LoginActivity, finishing this screen.
                        if (lStr_Message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), lStr_Message, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts the complete advice with device id, PartyId, the fixed "FGI" argument and
     * sendAdviceNo. A 200 response with an advice number shows it in a success popup; its OK
     * button starts a new CapitalMainActivity and finishes this one, so the next advice begins
     * from empty state.
     */
    public void JWAdviceEntry_Insert() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Scrap Items...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).JWAdviceEntry_Insert(lDeviceId, PartyId, "FGI", sendAdviceNo, new retrofit.Callback<AdviceNo>() {
            @Override
            public void success(AdviceNo adviceResult, Response response) {
                dialog.dismiss();
                // Any other status, or a null advice number, only closes the progress dialog, with
                // no message.
                if (response.getStatus() == 200) {
                    if (adviceResult.getAdviceNo() != null) {
                        String lStr_Adviceno = adviceResult.getAdviceNo();
                        // A local final dialog shadows the progress field so the OK listener can
                        // close this popup.
                        final Dialog dialog = new Dialog(CapitalMainActivity.this);
                        dialog.setContentView(R.layout.success_pop_up);
                        dialog.setCancelable(false);
                        TextView txt_success = (TextView) dialog.findViewById(R.id.txt_success);
                        txt_success.setText("Advice No");
                        TextView txt_Message = (TextView) dialog.findViewById(R.id.txt_message);
                        txt_Message.setText(lStr_Adviceno);
                        Button dialogOkButton = (Button) dialog.findViewById(R.id.buttonOk);
                        dialogOkButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent intent = new Intent(getApplicationContext(), CapitalMainActivity.class);
                                startActivity(intent);
                                finish();

                            }
                        });

                        dialog.show();
                    }
                }
            }
            @Override
            public void failure(RetrofitError error) {
                ErrorResponse errorbody = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorbody != null) {
                    dialog.dismiss();
                    if (errorbody.getMessage() != null) {
                        String lStr_Message = errorbody.getMessage();
                        // Local error popup shadowing the progress field; its OK button closes
                        // only the popup.
                        final Dialog dialog = new Dialog(CapitalMainActivity.this);
                        dialog.setContentView(R.layout.wrong_pop_up);
                        dialog.setCancelable(false);
                        TextView txt_success = (TextView) dialog.findViewById(R.id.txt_success);
                        txt_success.setText("Fail !");
                        TextView txt_Message = (TextView) dialog.findViewById(R.id.txt_message);
                        txt_Message.setText(lStr_Message);
                        Button dialogOkButton = (Button) dialog.findViewById(R.id.buttonOk);
                        dialogOkButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        if (lStr_Message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), lStr_Message, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                // Outside the block this name refers to the progress-dialog field again.
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the same output-item popup as showItemDetailsDialog from the given values and shows
     * it, with identical header numbering and number formatting.
     */
    private void NewshowItemDetailsDialog(String PartNo, String Partname, String itemcode, double qty, double alrtqty, String remark, String vechical, String process, String reason, int Row) {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.out_put_pop_up, null);
        TextView txt_header = (TextView) dialogView.findViewById(R.id.txt_header);
        TextView txt_lbl_partno = (TextView) dialogView.findViewById(R.id.txt_lbl_partno);
        EditText Edt_PartNo = (EditText) dialogView.findViewById(R.id.Edt_PartNo);
        TextView txt_lbl_partdesc = (TextView) dialogView.findViewById(R.id.txt_lbl_partdesc);
        EditText Edt_PartDesc = (EditText) dialogView.findViewById(R.id.Edt_PartDesc);
        TextView txt_lbl_Vechical = (TextView) dialogView.findViewById(R.id.txt_lbl_Vechical);
        EditText Edt_Vechical = (EditText) dialogView.findViewById(R.id.Edt_Vechical);
        TextView txt_lbl_Quantity = (TextView) dialogView.findViewById(R.id.txt_lbl_Quantity);
        EditText Edt_Quantity = (EditText) dialogView.findViewById(R.id.Edt_Quantity);
        TextView txt_lbl_AltQuantity = (TextView) dialogView.findViewById(R.id.txt_lbl_AltQuantity);
        EditText Edt_AltQuantity = (EditText) dialogView.findViewById(R.id.Edt_AltQuantity);
        TextView txt_lbl_process = (TextView) dialogView.findViewById(R.id.txt_lbl_process);
        EditText Edt_Process = (EditText) dialogView.findViewById(R.id.Edt_Process);
        TextView txt_lbl_Reasons = (TextView) dialogView.findViewById(R.id.txt_lbl_Reasons);
        EditText Edt_Reasons = (EditText) dialogView.findViewById(R.id.Edt_Reasons);
        TextView txt_lbl_Remarks = (TextView) dialogView.findViewById(R.id.txt_lbl_Remarks);
        EditText Edt_Remarks = (EditText) dialogView.findViewById(R.id.Edt_Remarks);
        Button btn_Submit = (Button) dialogView.findViewById(R.id.btn_Submit);
        Edt_PartNo.setText(PartNo);
        Edt_PartDesc.setText(Partname);
        Edt_Vechical.setText(vechical);
        Edt_Quantity.setText(qty + "");
        Edt_AltQuantity.setText(alrtqty + "");
        Edt_Process.setText(process);
        Edt_Reasons.setText(reason);
        Edt_Remarks.setText(remark);
        txt_lbl_partno.setTypeface(FontBold);
        Edt_PartNo.setTypeface(FontBold);
        txt_lbl_partdesc.setTypeface(FontBold);
        Edt_PartDesc.setTypeface(FontBold);
        txt_lbl_Vechical.setTypeface(FontBold);
        Edt_Vechical.setTypeface(FontBold);
        txt_lbl_Quantity.setTypeface(FontBold);
        Edt_Quantity.setTypeface(FontBold);
        txt_lbl_AltQuantity.setTypeface(FontBold);
        Edt_AltQuantity.setTypeface(FontBold);
        txt_lbl_process.setTypeface(FontBold);
        Edt_Process.setTypeface(FontBold);
        txt_lbl_Reasons.setTypeface(FontBold);
        Edt_Reasons.setTypeface(FontBold);
        txt_lbl_Remarks.setTypeface(FontBold);
        Edt_Remarks.setTypeface(FontBold);
        btn_Submit.setTypeface(FontBold);
        txt_header.setTypeface(FontBold);
        txt_header.setText("OUTPUT ITEM DETAILS FOR ROW " + Row);
        btn_Submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        dialogBuilder.setView(dialogView);
        dialogBuilder.show();
    }
}
