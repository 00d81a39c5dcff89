/*
 * Drives one advice-entry screen. The user searches for and picks a party, gets an explode type
 * prefilled from that party, then opens a picker screen for output or input items and receives the
 * chosen lists back through onActivityResult. The returned lists appear in three recycler views
 * switched by a segmented tab group, and running sums of their alternate quantities are kept in
 * fields. The Scrap button checks every input row, then posts output and copied input items to
 * fetch scrap rows; Save compares input against output plus scrap quantity and posts the assembled
 * advice. All four server calls are asynchronous Retrofit callbacks that share one progress-dialog
 * field and send the user to the login screen when the error body carries the invalid-session
 * message.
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
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.CopyInputComponent;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ErrorResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetParty;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetProcess;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetScrap;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.Getoutputlist;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetInputlist;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.InputComponent;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.NewSendScrapItemsV1;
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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * This activity is registered as the segmented tab group's listener in onCreate. Every tab change
 * therefore arrives in onCheckedChanged, including the programmatic setChecked calls made in
 * onActivityResult and GetScrapItemsV1.
 */
public class NewAddComponentsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * These view fields stay null until assignViews runs in onCreate after setContentView, so no
     * code may touch them earlier.
     */
    private TextView txt_amount_ruppes;
    private TextView txt_Amount_total_label;
    private TextView lbl_txt_scrap;
    private TextView lbl_txt_ScrapQty;
    private TextView lbl_txt_Altr_Qty_Scrap;
    private TextView lbl_txt_Rate_Req_Scrap;
    private TextView lbl_txt_Amount_Scrap;
    private TextView lbl_txt_sourceno;
    private TextView lbl_txt_outAltr_Qty;
    private TextView lbl_txtdel;
    private RelativeLayout lytMain;
    private ViewStub vsHeader;
    private RelativeLayout topHeaderss;
    private LinearLayout topLinearLayoutId;
    private LinearLayout lyt_output, lyt_scrap;
    private Button btnScan, btn_Scrap, btn_Save;
    private LinearLayout lytDate;
    private TextView txtSelectDate;
    private TextView txtDisplayDate;
    private ImageView imgSelectDate;
    private TextView txtSelectTime;
    private TextView txtDisplayTime;
    private ImageView imgSelectTime;
    private TextView txtLblCustomer;
    private AutoCompleteTextView autoParty;
    private LinearLayout lytExploreType;
    private LinearLayout lyt_amount;
    private TextView txtLblExploreType;
    private AutoCompleteTextView autoExploreType;
    private Spinner SpnInputOutput;
    private TextView txtLblRequiredBy;
    private TextView txtLblViewLess;
    private Button btnAdd;
    private Button btnInputAdd;
    private SegmentedGroup segmented2;
    private RadioButton button21;
    private RadioButton button22;
    private RadioButton button23;
    private LinearLayout lyt_input;
    private RecyclerView rv;
    private RecyclerView rv2, rv3;
    private LinearLayout bottomLinearLayoutId;
    private Button btnSubmit;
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
    private TextView lbl_srno;
    private TextView lbl_txtdelails;
    private TextView lbl_txt_itemcode;
    private TextView lbl_txt_part;
    private TextView lbl_txt_outQty;



    /**
     * Binds each view field to its view in activity_new_add_components by id. findViewById
     * searches the current content view, so this must follow setContentView; before it, every
     * lookup yields null and assignFonts would then fail. The segmented2 view is looked up again
     * in onCreate under the name segmented5.
     */
    private void assignViews() {
        lbl_txtdelails = (TextView) findViewById(R.id.lbl_txtdelails);
        txt_amount_ruppes = (TextView) findViewById(R.id.txt_amount_ruppes);
        txt_Amount_total_label = (TextView) findViewById(R.id.txt_Amount_total_label);
        lbl_txt_scrap = (TextView) findViewById(R.id.lbl_txt_scrap);
        lbl_txt_ScrapQty = (TextView) findViewById(R.id.lbl_txt_ScrapQty);
        lbl_txt_Altr_Qty_Scrap = (TextView) findViewById(R.id.lbl_txt_Altr_Qty_Scrap);
        lbl_txt_Rate_Req_Scrap = (TextView) findViewById(R.id.lbl_txt_Rate_Req_Scrap);
        lbl_txt_Amount_Scrap = (TextView) findViewById(R.id.lbl_txt_Amount_Scrap);
        lbl_txt_sourceno = (TextView) findViewById(R.id.lbl_txt_sourceno);
        lbl_txt_outAltr_Qty = (TextView) findViewById(R.id.lbl_txt_outAltr_Qty);
        lbl_txtdel = (TextView) findViewById(R.id.lbl_txtdel);

        lbl_txt_itemcode= (TextView) findViewById(R.id.lbl_txt_itemcode);
        lbl_txt_part= (TextView) findViewById(R.id.lbl_txt_part);
        lbl_txt_outQty= (TextView) findViewById(R.id.lbl_txt_outQty);

        // lyt_output, lyt_input and lyt_scrap are the three list panels whose visibility
        // onCheckedChanged swaps; lyt_amount holds the rupee total and is hidden on every tab
        // change.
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
        btnInputAdd=(Button) findViewById(R.id.btn_inputAdd);
        // segmented2 holds three tabs, mapped in onCheckedChanged: button21 shows the output list,
        // button22 the input list and button23 the scrap list.
        segmented2 = (SegmentedGroup) findViewById(R.id.segmented2);
        button21 = (RadioButton) findViewById(R.id.button21);
        button22 = (RadioButton) findViewById(R.id.button22);
        button23 = (RadioButton) findViewById(R.id.button23);
        // rv shows input rows, through InputComponentAdapter after an output-picker result or
        // through InnputlistfinalAdapter after an input-picker result; rv2 shows output rows and
        // rv3 scrap rows.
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
        lbl_srno = (TextView) findViewById(R.id.lbl_srno);
    }

    /**
     * Applies the regular face to labels and values and the bold face to buttons, tab buttons and
     * headings. Font and FontBold are loaded from assets in onCreate before this runs, and every
     * view used here must already be bound by assignViews.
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

    /**
     * flSumOutputAltQty adds getAltQty of each returned output row, and flSumScrapAltQty adds the
     * QtyNos of each scrap row. Both add onto their current value each time a list arrives. Save
     * sets flSumAll to their sum and flDifrence to the input total minus flSumAll.
     */
    double flSumOutputAltQty = 0;
    double flSumScrapAltQty = 0;
    double flSumAll = 0;
    double flDifrence = 0;
    /**
     * Snapshot of the input adapter's rows, taken by the Scrap button. Save reads its size and
     * sends it as the advice list, so Save depends on Scrap having run first.
     */
    List<InputComponent> getPartDeatilsModify;
    /**
     * Input rows returned under "inputcomponents" by the output picker (request 2).
     * onCheckedChanged shows the Scrap button on the input tab only while this list has rows.
     */
    protected List<InputComponent> inpputComponents;
    /**
     * Output rows returned under "outputitems". rv2 clicks index into this list, and it is sent
     * both as OpItem in the scrap request and as AdvKit on Save.
     */
    ArrayList<Getoutputlist> getoutputlists;
    /**
     * Scrap rows from the last successful GetScrapItemsV1 call; Save sends this list as the
     * advice's scrap list.
     */
    List<GetScrap> getScrapslist;
    /**
     * Returned under "copyinputcomponents" with request 2 and posted as IpItem in the scrap
     * request, apart from the rows the input adapter holds.
     */
    List<CopyInputComponent> copyInputComponents;
    List<InputComponent> inputNewScraps;
    List<InputComponent> listValCheck;
    private DataHandler datHandler;
    /**
     * One progress dialog shared by all four server calls. Each call assigns a new dialog here,
     * and its callbacks dismiss whatever this field holds when they run.
     */
    private ProgressDialog dialog;
    InputComponentAdapter inputComponentAdapter;
    InnputlistfinalAdapter innputlistfinalAdapter;
    FinaloutputAdapter newoutputAdapter;
    ScrapAdapter scrapAdapter;
    /**
     * Request body for JWAdviceEntry_Insert; Save fills its three lists just before the call.
     */
    SendAdviceNo sendAdviceNo;
    private ImageView ImgDeleteBtn;
    private ConnectionDetector connectionDetector;
    Typeface Font, FontBold;
    ArrayList<String> arrayListChapterHeading;
    /**
     * These are shared by the input-result loop and the scrap check. Both add to flSumAltlQty and
     * flSumAmount; the scrap check starts flSumAltlQty again from 0 on each press.
     */
    float flQty = 0.1f, flRate = 0.1f, flTtlQty = 0.1f, flSumAltlQty = 0f, flSumAmount = 0f, flTtlAltQty = 0.1f;
    SendScrapItems sendScrapItems;
    /**
     * Item codes that failed each Scrap check: zero chapter heading, missing quantity and missing
     * rate. They are cleared at the start of each press, and their sizes decide which popup
     * appears.
     */
    ArrayList<String> arrylistChapterItemCOde, arrylistQtyItemCOde, arrylistRateItemCOde;
    ArrayList<Float> arrayListQty, arrayListRate;
    SegmentedGroup segmented5;
    /**
     * Turns "Yes" once GetScrapItemsV1 returns a non-empty list. onCheckedChanged then keeps the
     * scrap tab visible when the user moves back to the output or input tab.
     */
    String lStrSoucreScrap = "No";

    /**
     * Spinner entries. The Add button compares the selected text with "Output Item", so changing
     * this label needs the same change there.
     */
    String[] itemTypes = {"Output Item", "Input Item"};

    /**
     * lstrselectedparty and lstrselcetdExploretype hold the names picked from the dropdowns, and
     * Add rejects typed text that does not match them. lStrSelectedInput holds the spinner's text
     * and starts empty. lStrGetPartySearch is the text sent to GetParty, and lDeviceId holds
     * ANDROID_ID for the insert call.
     */
    String lStrGetPartySearch = "", lStrGetItemsRSearch = "", lStrMEssage = "", lDeviceId = "", lStrSelectedInput = "", lStrClicked = "No", lstrselectedparty = "", lstrselcetdExploretype = "";
    ArrayList<String> sEXploreList, TestArrayListProcess;
    /**
     * PartyId starts at 0 and is set when a party is picked. It goes to both picker screens and to
     * the scrap and insert calls.
     */
    Integer ItemId = 0, PartyId = 0;

    private List<GetParty> getGetPartylist;
    GetPartyAdapter getPartyAdapter;
    /**
     * Explode types from the last GetExplodeTypes call; the explode-type click handler matches the
     * selected text against this list.
     */
    private List<GetProcess> getProcessList;
    GetProcessAdapter getProcessAdapter;

    /**
     * The picked party's abs method. An empty value skips loading explode types; otherwise
     * GetExplodeTypes prefills the type whose value contains this text.
     */
    String lStrVlueExplore = "";

    /**
     * Body for GetScrapItemsV1; the Scrap button sets its output list and copied input list just
     * before the call.
     */
    NewSendScrapItemsV1 newSendScrapItemsV1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fonts are loaded first because assignFonts uses them. The order must stay: fonts,
        // setContentView, assignViews, assignFonts.
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_new_add_components);
        setHeader("Advice Component", true, true);
        assignViews();
        assignFonts();
        // ANDROID_ID of this device, later sent as the first argument of JWAdviceEntry_Insert.
        lDeviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Holds the explode-type texts shown in the dropdown; GetExplodeTypes clears and refills
        // it.
        sEXploreList = new ArrayList<String>();
        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        TestArrayListProcess = new ArrayList<String>();

        // Submit stays hidden on this screen. Saving goes through btn_Save, which becomes visible
        // once scrap rows load or the scrap tab is chosen.
        btnSubmit.setVisibility(View.GONE);

        autoParty.requestFocus();

        // Same view as segmented2, since it uses the same id. Registering this activity here
        // routes tab changes to onCheckedChanged.
        segmented5 = (SegmentedGroup) findViewById(R.id.segmented2);
        segmented5.setOnCheckedChangeListener(this);

        // The spinner's position order follows itemTypes, so position 0 is "Output Item" and
        // position 1 is "Input Item".
        ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, itemTypes);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpnInputOutput.setAdapter(aa);

        // Request-body holders are created once per screen and then filled by the Scrap and Save
        // handlers.
        sendScrapItems = new SendScrapItems();
        newSendScrapItemsV1 = new NewSendScrapItemsV1();
        sendAdviceNo = new SendAdviceNo();
        arrylistChapterItemCOde = new ArrayList<>();
        arrylistQtyItemCOde = new ArrayList<>();
        arrylistRateItemCOde = new ArrayList<>();
        arrayListQty = new ArrayList<Float>();
        arrayListRate = new ArrayList<Float>();

        autoParty.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                autoParty.showDropDown();
                return false;
            }
        });
        // Picking a party records its id, name and abs method. A non-empty abs method loads
        // explode types when online; offline, an alert appears whose Retry button only closes it.
        // Any exception in this block is printed and swallowed, leaving the fields as far as they
        // had been set.
        autoParty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoParty.setError(null);
                lStrVlueExplore = "";
                try {
                    // hide the soft keyboard
                    if (parent != null) {
                        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    // position indexes getPartyAdapter, the adapter built from the latest GetParty
                    // response.
                    GetParty getParty = getPartyAdapter.getItem(position);
                    PartyId = getParty.getPartyId();
                    lstrselectedparty = getParty.getPartyName();
                    lStrVlueExplore = getParty.getAbsMethod();
                    // An empty abs method leaves the explode-type field and its dropdown
                    // unchanged.
                    if (lStrVlueExplore.equalsIgnoreCase("")) {

                    } else {
                        if (connectionDetector.isConnectingToInternet()) {
                            GetExplodeTypes();
                        } else {
                            AlertDialog alertDialog = new AlertDialog.Builder(NewAddComponentsActivity.this).create();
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
        // A view keeps a single OnTouchListener, so this replaces the dropdown listener set above.
        // A tap on the right drawable copies non-empty text into lStrGetPartySearch and calls
        // GetParty when online; empty text only shows a toast. Returning true consumes the touch.
        autoParty.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(autoParty) {
            public boolean onDrawableClick() {
                String partySearch = autoParty.getText().toString();
                if (!partySearch.equalsIgnoreCase("")) {
                    lStrGetPartySearch = partySearch;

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
        // Keeps the selected spinner text in lStrSelectedInput, which Add reads to choose which
        // picker to open.
        SpnInputOutput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                Log.i("Test", "onItemSelected i : " + i);
                lStrSelectedInput = parent.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.i("Test", "onItemSelected  : " + adapterView);
            }
        });
        // Checks run in this order: empty party, empty explode type, party text differing from the
        // picked name, explode text differing from the picked type, then connectivity. Only the
        // first failing check is reported. Example: picking party "ABC" and then editing the field
        // to "ABD" fails the third check and shows the Invalid Party alert.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if (view != null) {
                        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                String sParty = autoParty.getText().toString().trim();
                String sExploreType = autoExploreType.getText().toString().trim();



                if (sParty.equalsIgnoreCase("")) {
                    autoParty.setError("Select Party Name");
                } else if (sExploreType.equalsIgnoreCase("")) {
                    autoExploreType.setError("Select Explore Type");
                } else if (!sParty.equalsIgnoreCase(lstrselectedparty)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(NewAddComponentsActivity.this).create();
                    alertDialog.setTitle("Invalid Party ");
                    alertDialog.setMessage("Please Selected From Search List ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) { }
                    });
                    alertDialog.show();
                } else if (!sExploreType.equalsIgnoreCase(lstrselcetdExploretype)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(NewAddComponentsActivity.this).create();
                    alertDialog.setTitle("Invalid Explore Type ");
                    alertDialog.setMessage("Please Selected From Search List ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {}
                    });
                    alertDialog.show();
                } else {
                    autoParty.setError(null);
                    if (connectionDetector.isConnectingToInternet()) {
                       // Only "Output Item", in any case, opens the output picker with request
                       // code 2. Any other value, including the empty start value, opens the input
                       // picker with request code 3. onActivityResult tells the results apart by
                       // these codes.
                       if (lStrSelectedInput.equalsIgnoreCase("Output Item")){
                        Intent intent = new Intent(getApplicationContext(), OutputitmeActivity.class);
                        intent.putExtra("pIntSupplierItemId", PartyId);
                        intent.putExtra("ExplodeType", lstrselcetdExploretype);
                        startActivityForResult(intent, 2);
                   }else{
                           Intent intent = new Intent(getApplicationContext(), InputItemComponentActivity.class);
                           intent.putExtra("pIntSupplierItemId", PartyId);
                           intent.putExtra("ExplodeType", lstrselcetdExploretype);
                           startActivityForResult(intent, 3);
                       }
                    } else {
                        Toasty.error(NewAddComponentsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                    }
                }
            }
        });

        autoExploreType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                autoExploreType.showDropDown();
                return false;
            }
        });
        // lstrselcetdExploretype is cleared first, so it stays empty unless the lookup below finds
        // a match, and Add then rejects the typed text.
        autoExploreType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoExploreType.setError(null);
                lstrselcetdExploretype = "";
                // hide the soft keyboard
                if (parent != null) {
                    InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                }
                try {
                    String selected = parent.getItemAtPosition(position).toString();
                    // Look up the explode type matching the selected text
                    for (int i = 0; i < getProcessList.size(); i++) {
                        // The comparison ignores case. When several entries share the text, the
                        // last one wins because the loop does not stop at a match.
                        if (selected.equalsIgnoreCase(getProcessList.get(i).getText())) {
                            lstrselcetdExploretype = "";
                            lstrselcetdExploretype = getProcessList.get(i).getText();
                            String sCodeValue = getProcessList.get(i).getValue();
                            autoExploreType.setText(lstrselcetdExploretype);
                            autoExploreType.setSelection(autoExploreType.getText().length());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Clicking an output row opens its details dialog. The row is read from getoutputlists at
        // the clicked adapter position, so that list and rv2's adapter must hold the same rows in
        // the same order.
        rv2.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                rv2, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Getoutputlist getoutputlist = getoutputlists.get(position);
                Toast.makeText(getApplicationContext(), getoutputlist.getPartName() + " is selected!", Toast.LENGTH_SHORT).show();

                String sPartNo = getoutputlist.getPartNo();
                String sPartDesc = getoutputlist.getPartName();
                String sItemCode = getoutputlist.getItemCode();
                double sQty = getoutputlist.getQty();
                double sAltQty = getoutputlist.getAltQty();
                String sRemarks = getoutputlist.getRemarks();
                String sVechical = getoutputlist.getVechical();
                String sProcess = getoutputlist.getProcess();
                String sQReasons = "";
                // An empty remark is shown as "No Remark". A null reason becomes "No Reason" in
                // both inner branches; any other reason is passed through unchanged.
                if (sRemarks.equalsIgnoreCase("")) {
                   sRemarks = "No Remark";
                }
                if (getoutputlist.getReason() == null) {

                    if (sRemarks.equalsIgnoreCase("")) {

                        sQReasons = "No Reason";
                    } else {
                        sQReasons = "No Reason";
                    }
                } else {
                    sQReasons = getoutputlist.getReason();
                }



                // position is zero-based and is passed as the row number, so the first row's
                // dialog header reads row 0.
                showItemDetailsDialog(sPartNo, sPartDesc, sItemCode, sQty, sAltQty, sRemarks, sVechical, sProcess, sQReasons,position);
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Scrap checks every input row before asking the server for scrap items. With no adapter
        // or no rows, it shows the Unable To Submit alert. Otherwise it snapshots the rows, resets
        // flSumAltlQty, re-adds each row's QtyToNos and records failures. Popups follow the order
        // chapter heading, quantity, rate. Example: one row with heading 0 and another with rate 0
        // shows only the chapter-heading popup; after the heading is fixed, the next press shows
        // the rate popup.
        btn_Scrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view != null) {
                    InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // Clearing here keeps codes from a previous press from being counted again.
                arrylistChapterItemCOde.clear();
                arrylistQtyItemCOde.clear();
                arrylistRateItemCOde.clear();

                String zeroHeadingItemCode = "";
                String chapterItemCodes = "";
                String quantityItemCodes = "";
                String rateItemCodes = "";

                Integer chHeading = 0;

                // This branch needs inputComponentAdapter, which only an output-picker result
                // creates. Request 3 fills rv through innputlistfinalAdapter and leaves this
                // adapter unset, so that path lands in the alert below.
                if (inputComponentAdapter != null && inputComponentAdapter.getallrecords().size() > 0) {
                    if ((inputComponentAdapter != null && inputComponentAdapter.getallrecords() != null
                            && inputComponentAdapter.getallrecords().size() > 0)) {
                        getPartDeatilsModify = inputComponentAdapter.getallrecords();

                        if (getPartDeatilsModify.size() > 0) {
                            // Reset so the total reflects only this snapshot. Save later uses it
                            // as the input side of its quantity comparison.
                            flSumAltlQty = 0f;
                            for (int i = 0; i < getPartDeatilsModify.size(); i++) {

                                chHeading = getPartDeatilsModify.get(i).getChHeading();
                                flQty = getPartDeatilsModify.get(i).getQty();
                                flRate = getPartDeatilsModify.get(i).getItemRate();
                                flTtlAltQty = getPartDeatilsModify.get(i).getQtyToNos();
                                flSumAltlQty = flSumAltlQty + flTtlAltQty;

                                if (chHeading == 0) {
                                    zeroHeadingItemCode = getPartDeatilsModify.get(i).getItemCode();
                                    // Each failing row adds a numbered line using i + 1. For
                                    // example, the third row gives "3 ) ItemCode :-  " followed by
                                    // its code, a comma and a newline.
                                    chapterItemCodes += (i+1) + " ) ItemCode :-  " + zeroHeadingItemCode + ",\n";
                                    arrylistChapterItemCOde.add(getPartDeatilsModify.get(i).getItemCode());
                                }
                                // A quantity of zero, or of exactly 0.1f, counts as missing; 0.1f
                                // matches the fields' start value.
                                if (flQty == 0.1f || flQty == 0 || flQty == 0.0) {
                                    String itemCode = getPartDeatilsModify.get(i).getItemCode();
                                    flSumAmount += flQty;
                                    quantityItemCodes += (i+1) + " ) ItemCode :-  " + itemCode + ",\n";
                                    arrylistQtyItemCOde.add(getPartDeatilsModify.get(i).getItemCode());
                                }
                                // The same rule applies to the rate: zero or exactly 0.1f is
                                // reported.
                                if (flRate == 0.1f || flRate == 0 || flRate == 0.0) {
                                    rateItemCodes += (i+1) + " ) ItemCode :-  " + getPartDeatilsModify.get(i).getItemCode() + ",\n";
                                    arrylistRateItemCOde.add(getPartDeatilsModify.get(i).getItemCode());
                                }
                            }
                        }

                        txt_amount_ruppes.setText("₹ " + flSumAmount);

                        // Because this is an else-if chain, a later category is shown only once
                        // every earlier category passes.
                        if (arrylistChapterItemCOde.size() > 0) {
                            PopupMessages("This Items Having Chapter Heading Zero(0) ", chapterItemCodes);
                        } else if (arrylistQtyItemCOde.size() > 0) {
                            PopupMessages("Quantity Should Be Greater Than Zero(0) ", quantityItemCodes);
                        } else if (arrylistRateItemCOde.size() > 0) {
                            PopupMessages("Items Rate Should Be Greater Than Zero(0) ", rateItemCodes);
                        } else {
                            if (connectionDetector.isConnectingToInternet()) {
                                Log.e("Print", copyInputComponents.toString());
                                // Output rows go as OpItem and the copied input rows as IpItem.
                                // The copied list is logged first.
                                newSendScrapItemsV1.setOpItem(getoutputlists);
                                newSendScrapItemsV1.setIpItem(copyInputComponents);
                                GetScrapItemsV1();
                            } else {
                                Toasty.error(NewAddComponentsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                            }
                        }
                    }
                } else {
                    // Shown when no input adapter exists or it holds no rows; the Retry button
                    // only closes the alert.
                    AlertDialog alertDialog = new AlertDialog.Builder(NewAddComponentsActivity.this).create();
                    alertDialog.setTitle("Unable To Submit");
                    alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) { }
                    });
                    alertDialog.show();
                }
            }
        });

        // Save compares input against output plus scrap alternate quantities. A difference above 1
        // asks for confirmation first; otherwise the advice is posted right away. Example: input
        // 10, output 6 and scrap 2.5 give 1.5 and the warning; output 8 and scrap 1.5 give 0.5 and
        // a direct post. A negative difference, with more output than input, also posts directly.
        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Going through String.valueOf keeps the float's short decimal form: 0.1f becomes
                // "0.1" and then 0.1, not the 0.10000000149 that a direct widening gives.
                double dbSumInputAltQty = Double.parseDouble(String.valueOf(flSumAltlQty));
                flSumAll = flSumOutputAltQty +flSumScrapAltQty;
                flDifrence =dbSumInputAltQty-flSumAll;

                if (connectionDetector.isConnectingToInternet()) {

                   // When the snapshot is empty, nothing happens. Otherwise the three lists are
                   // attached before either branch posts.
                   if(getPartDeatilsModify.size()>0){
                       sendAdviceNo.setpLstAdviceVM(getPartDeatilsModify);
                       sendAdviceNo.setpLstScrap(getScrapslist);
                       sendAdviceNo.setpLstAdvKit(getoutputlists);
                       // The threshold is strict, so a difference of exactly 1 posts without the
                       // warning.
                       if (flDifrence > 1) {
                           new PromptDialog(NewAddComponentsActivity.this)
                                   .setDialogType(PromptDialog.DIALOG_TYPE_WARNING)
                                   .setAnimationEnable(true)
                                   .setTitleText(getString(R.string.warning))
                                   .setContentText("Input-Output Quantity Mismatch Accept ?")
                                   .setPositiveListener(getString(R.string.ok), new PromptDialog.OnPositiveListener() {
                                       @Override
                                       public void onClick(PromptDialog dialog) {
                                           dialog.dismiss();
                                           if (connectionDetector.isConnectingToInternet()) {
                                               dialog.dismiss();
                                               JWAdviceEntry_Insert();
                                           } else {
                                               Toasty.error(NewAddComponentsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                                           }
                                       }
                                   }).setOnNagativeListener("Cancel", new PromptDialog.OnNagativeListener() {
                               @Override
                               public void onClick(PromptDialog dialog) {
                                   dialog.dismiss();
                               }
                           }).show();
                       } else {
                           if (connectionDetector.isConnectingToInternet()) {
                               dialog.dismiss();
                               JWAdviceEntry_Insert();
                           } else {
                               Toasty.error(NewAddComponentsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                           }
                       }
                   }
                } else {
                    Toasty.error(NewAddComponentsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                }
            }
        });
    }


    /**
     * A null intent only shows a toast, whatever the result code. Request 2 brings output, input
     * and copied input lists; request 3 brings only an input list. Both lock the party field, the
     * explode-type field and the Add button, so each screen builds one advice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            Toast.makeText(getApplicationContext(), "No Item Selected", Toast.LENGTH_SHORT).show();
        } else {

            if (requestCode == 2) {
                segmented2.setVisibility(View.VISIBLE);
                autoParty.setEnabled(false);
                autoExploreType.setEnabled(false);
                btnAdd.setEnabled(false);
                data.getParcelableArrayListExtra("outputitems");
                // The lists are read by key, so the picker must put them under these exact names.
                getoutputlists = data.getParcelableArrayListExtra("outputitems");
                inpputComponents = data.getParcelableArrayListExtra("inputcomponents");
                copyInputComponents = data.getParcelableArrayListExtra("copyinputcomponents");


                if (getoutputlists.size() > 0) {

                    newoutputAdapter = new
                            FinaloutputAdapter(NewAddComponentsActivity.this, getoutputlists);
                    rv2.setHasFixedSize(true);
                    LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                    rv2.setLayoutManager(llm);
                    rv2.setItemAnimator(new DefaultItemAnimator());
                    rv2.setAdapter(newoutputAdapter);

                    lyt_output.setVisibility(View.VISIBLE);
                    lyt_input.setVisibility(View.GONE);
                    // setChecked fires onCheckedChanged for the output tab, which hides the Scrap
                    // button. The input block below may then check another tab.
                    button21.setChecked(true);
                    if (getoutputlists.size()>0){
                        for (int i = 0; i <getoutputlists .size(); i++) {
                            double flTtlQtyTONos =getoutputlists.get(i).getAltQty();
                            // Adds onto the existing total rather than starting from zero.
                            flSumOutputAltQty =flSumOutputAltQty+flTtlQtyTONos;
                        }
                    }

                }
                // When input rows exist, the input tab is checked last, so it is the tab shown
                // after a result that carries both lists.
                if (inpputComponents.size() > 0) {
                    inputComponentAdapter = new
                            InputComponentAdapter(NewAddComponentsActivity.this, inpputComponents);
                    rv.setHasFixedSize(true);
                    LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                    rv.setLayoutManager(llm);
                    rv.setItemAnimator(new DefaultItemAnimator());
                    rv.setAdapter(inputComponentAdapter);

                    lyt_input.setVisibility(View.VISIBLE);
                    lyt_output.setVisibility(View.GONE);
                    button22.setChecked(true);
                    // Shown here directly as well as through onCheckedChanged, so Scrap is
                    // available as soon as input rows arrive.
                    btn_Scrap.setVisibility(View.VISIBLE);
                    lyt_amount.setVisibility(View.GONE);


                   // Adds each row's QtyToNos into flSumAltlQty and quantity times rate into
                   // flSumAmount. Example: rows of 4 at 12.5 and 2 at 10 add 70, displayed as "₹
                   // 70.0" through float string concatenation. The Scrap button later rebuilds
                   // flSumAltlQty from the adapter rows.
                   if (inpputComponents.size()>0){
                        for (int i = 0; i < inpputComponents.size(); i++) {
                            flQty = inpputComponents.get(i).getQty();
                            flRate = inpputComponents.get(i).getItemRate();
                            flTtlAltQty = inpputComponents.get(i).getQtyToNos();
                            flTtlAltQty = inpputComponents.get(i).getQtyToNos();
                            flSumAltlQty = flSumAltlQty + flTtlAltQty;
                            flSumAmount = flSumAmount + flQty * flRate;
                        }
                   }


                    txt_amount_ruppes.setText("₹ " + flSumAmount);

                }

            }
            // Input-picker result: rows are shown through InnputlistfinalAdapter and the output
            // tab is disabled, since this path brings no output list.
            if (requestCode == 3) {
                segmented2.setVisibility(View.VISIBLE);
                autoParty.setEnabled(false);
                autoExploreType.setEnabled(false);
                btnAdd.setEnabled(false);
                data.getParcelableArrayListExtra("extraextra");
                ArrayList<GetInputlist> getPartDetails = data.getParcelableArrayListExtra("extraextra");

                // An empty list leaves the panels and tabs as they were, although the party,
                // explode type and Add button are already locked above.
                if (getPartDetails.size() > 0) {

                    innputlistfinalAdapter = new
                            InnputlistfinalAdapter(NewAddComponentsActivity.this, getPartDetails);
                    rv.setHasFixedSize(true);
                    LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                    rv.setLayoutManager(llm);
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
     * Searches parties by lStrGetPartySearch. A non-empty response replaces the dropdown adapter
     * and opens it; an empty one shows No Record Found; a null one only closes the progress
     * dialog.
     */
    public void GetParty() {

        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Party...");
        dialog.show();
        // The field is cleared while loading, so the search text must already be saved in
        // lStrGetPartySearch before this call, as the drawable handler does.
        autoParty.setText("");
        RestAdapter.getRestAdapter().create(ApiService.class).GetParty(lStrGetPartySearch, new Callback<List<GetParty>>() {
            @Override
            public void success(List<GetParty> getPartylist, Response response) {
                getGetPartylist = getPartylist;
                dialog.dismiss();
                if (getPartylist != null) {
                        {
                            dialog.dismiss();

                            if (getPartylist.size() > 0) {

                                    getPartyAdapter = new GetPartyAdapter(NewAddComponentsActivity.this, (ArrayList<GetParty>) getPartylist);
                                    autoParty.setAdapter(getPartyAdapter);
                                    autoParty.requestFocus();
                                    autoParty.showDropDown();




                            } else {
                                Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                            }
                        }
                }
            }

            @Override
            public void failure(RetrofitError error) {

                // The error body is parsed as ErrorResponse. When it carries a message, the
                // message is toasted, and the invalid-session text also opens LoginActivity and
                // finishes this screen.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String sMessage = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), sMessage, Toast.LENGTH_SHORT).show();
                        //Making Login Again
                        if (sMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), sMessage, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                // Runs whether or not an error body was parsed, so the progress dialog also closes
                // when the body could not be read.
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads every explode type, fills the dropdown with their texts and prefills the type whose
     * value contains the party's abs method. Example: with abs method "P" and values "P1" and
     * "XP", both contain it, and the later entry's text is shown because the loop does not stop at
     * a match.
     */
    public void GetExplodeTypes() {

        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Process...");
        dialog.show();
        // Cleared before the request so repeated party picks do not pile up duplicate entries.
        sEXploreList.clear();
        RestAdapter.getRestAdapter().create(ApiService.class).GetExplodeTypes(new Callback<List<GetProcess>>() {
            @Override
            public void success(List<GetProcess> getProcessList1, Response response) {
                getProcessList = getProcessList1;

                if (getProcessList1 != null) {
                    if (getProcessList1.size() > 0) {

                        for (int i = 0; i < getProcessList1.size(); i++) {
                            sEXploreList.add(getProcessList1.get(i).getText());
                        }
                        ArrayAdapter adapter = new ArrayAdapter(NewAddComponentsActivity.this,
                                android.R.layout.select_dialog_item, sEXploreList);
                        autoExploreType.setAdapter(adapter);
                        // Suggestions appear after one typed character.
                        autoExploreType.setThreshold(1);
                        if (getProcessList1.size() > 0) {

                            // Setting lstrselcetdExploretype here counts as a pick from the list,
                            // so Add accepts the prefilled text without the user touching the
                            // dropdown.
                            for (int i = 0; i < getProcessList1.size(); i++) {
                                if (getProcessList1.get(i).getValue().contains(lStrVlueExplore)) {
                                    lstrselcetdExploretype = "";
                                    lstrselcetdExploretype = getProcessList1.get(i).getText();

                                    autoExploreType.setText(lstrselcetdExploretype);
                                    autoExploreType.setSelection(autoExploreType.getText().length());
                                }
                            }
                        }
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
                        String sMessage = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), sMessage, Toast.LENGTH_SHORT).show();
                        //Making Login Again
                        if (sMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), sMessage, Toast.LENGTH_SHORT).show();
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
     * Shows the list for the chosen tab and hides lyt_amount in every case. Once scrap rows have
     * loaded, the output and input tabs keep the scrap tab visible and leave Save as it was.
     * Before that, both tabs hide the scrap tab and Save.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.button21:
                lyt_output.setVisibility(View.VISIBLE);
                lyt_input.setVisibility(View.GONE);
                btn_Scrap.setVisibility(View.GONE);


                if (lStrSoucreScrap.equalsIgnoreCase("Yes")) {
                    lyt_scrap.setVisibility(View.GONE);
                    button23.setVisibility(View.VISIBLE);
                    lyt_amount.setVisibility(View.GONE);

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


                // Before scrap rows load, the Scrap button shows on the input tab only when
                // inpputComponents holds rows; a null or empty list hides it.
                if (lStrSoucreScrap.equalsIgnoreCase("Yes")) {
                    button23.setVisibility(View.VISIBLE);
                    btn_Scrap.setVisibility(View.GONE);
                    lyt_amount.setVisibility(View.GONE);
                } else {
                    if (inpputComponents!=null){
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
            // Scrap tab: shows the scrap rows and Save, and hides the other lists and the Scrap
            // button.
            case R.id.button23:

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
     * Fills the out_put_pop_up layout with one output row's values and shows it through the
     * support AlertDialog builder. All text uses the bold face, and the header carries the row
     * number as passed in.
     */
    private void showItemDetailsDialog(String sPartNo, String sPartDesc, String sItemCode,
                                       double sQty, double sALtQty, String remarks, String vechiclename, String sProcessName, String sQtyReason_header, final int iRow) {

        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(NewAddComponentsActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.out_put_pop_up, null);
        dialogBuilder.setView(dialogView);

        TextView txtHeader = (TextView) dialogView.findViewById(R.id.txt_header);
        TextView txtLblPartNo = (TextView) dialogView.findViewById(R.id.txt_lbl_partno);
        EditText EdtPartNo = (EditText) dialogView.findViewById(R.id.Edt_PartNo);
        TextView txtLblPartDesc = (TextView) dialogView.findViewById(R.id.txt_lbl_partdesc);
        EditText EdtPartDesc = (EditText) dialogView.findViewById(R.id.Edt_PartDesc);
        TextView txtLblVechical = (TextView) dialogView.findViewById(R.id.txt_lbl_Vechical);
        EditText EdtVechical = (EditText) dialogView.findViewById(R.id.Edt_Vechical);
        TextView txtLblQuantity = (TextView) dialogView.findViewById(R.id.txt_lbl_Quantity);
        EditText EdtQuantity = (EditText) dialogView.findViewById(R.id.Edt_Quantity);
        TextView txtLblAltQuantity = (TextView) dialogView.findViewById(R.id.txt_lbl_AltQuantity);
        EditText EdtAltQuantity = (EditText) dialogView.findViewById(R.id.Edt_AltQuantity);
        TextView txtLblProcess = (TextView) dialogView.findViewById(R.id.txt_lbl_process);
        EditText EdtProcess = (EditText) dialogView.findViewById(R.id.Edt_Process);
        TextView txtLblReasons = (TextView) dialogView.findViewById(R.id.txt_lbl_Reasons);
        EditText EdtReasons = (EditText) dialogView.findViewById(R.id.Edt_Reasons);
        TextView txtLblRemarks = (TextView) dialogView.findViewById(R.id.txt_lbl_Remarks);
        EditText EdtRemarks = (EditText) dialogView.findViewById(R.id.Edt_Remarks);
        Button btnSubmit = (Button) dialogView.findViewById(R.id.btn_Submit);

        EdtPartNo.setText(sPartNo);
        EdtPartDesc.setText(sPartDesc);
        EdtVechical.setText(vechiclename);
        EdtQuantity.setText("" + sQty);
        EdtAltQuantity.setText("" + sALtQty);
        EdtProcess.setText(sProcessName);
        EdtReasons.setText(sQtyReason_header);
        EdtRemarks.setText(remarks);

        txtLblPartNo.setTypeface(FontBold);
        EdtPartNo.setTypeface(FontBold);
        txtLblPartDesc.setTypeface(FontBold);
        EdtPartDesc.setTypeface(FontBold);
        txtLblVechical.setTypeface(FontBold);
        EdtVechical.setTypeface(FontBold);
        txtLblQuantity.setTypeface(FontBold);
        EdtQuantity.setTypeface(FontBold);
        txtLblAltQuantity.setTypeface(FontBold);
        EdtAltQuantity.setTypeface(FontBold);
        txtLblProcess.setTypeface(FontBold);
        EdtProcess.setTypeface(FontBold);
        txtLblReasons.setTypeface(FontBold);
        EdtReasons.setTypeface(FontBold);
        txtLblRemarks.setTypeface(FontBold);
        EdtRemarks.setTypeface(FontBold);
        btnSubmit.setTypeface(FontBold);
        txtHeader.setTypeface(FontBold);
        txtHeader.setText("OUTPUT ITEM DETAILS FOR ROW "+iRow);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The builder's show creates and displays the dialog in one step; no dialog reference is
        // kept, so the user closes it by the normal dialog dismissal.
        dialogBuilder.show();
    }

    /**
     * Shows a validation failure. message is the numbered item list built by the scrap check.
     */
    public void PopupMessages(final String title, final String message) {

        // Both buttons close the popup, and OK also shows the no-internet toast when offline.
        // Nothing is retried: the user fixes the rows and presses Scrap again.
        new PromptDialog(NewAddComponentsActivity.this)
                .setDialogType(PromptDialog.DIALOG_TYPE_WRONG)
                .setAnimationEnable(true)
                .setTitleText(title)
                .setContentText(message)
                .setPositiveListener(getString(R.string.ok), new PromptDialog.OnPositiveListener() {
                    @Override
                    public void onClick(PromptDialog dialog) {
                        dialog.dismiss();
                        if (connectionDetector.isConnectingToInternet()) {
                            dialog.dismiss();
                        } else {
                            Toasty.error(NewAddComponentsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                        }
                    }
                }).setOnNagativeListener("Cancel", new PromptDialog.OnNagativeListener() {
            @Override
            public void onClick(PromptDialog dialog) {
                dialog.dismiss();
            }
        }).show();

    }

    /**
     * Posts the output and copied input rows with PartyId and a fixed code string. A non-empty
     * reply switches to the scrap tab, disables the spinner and rv, fills rv3, sets
     * lStrSoucreScrap to "Yes" and adds each row's QtyNos to flSumScrapAltQty.
     */
    public void GetScrapItemsV1() {

        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Scrap Items...");
        dialog.show();

        RestAdapter.getRestAdapter().create(ApiService.class).GetScrapItemsV1("FCI", PartyId, newSendScrapItemsV1, new Callback<List<GetScrap>>() {
            @Override
            public void success(List<GetScrap> getScrapslist1, Response response) {
                getScrapslist = getScrapslist1;

                // These run for any successful reply, even a null or empty list, so afterwards
                // Save is offered and Scrap is hidden.
                btn_Scrap.setVisibility(View.GONE);
                btn_Save.setVisibility(View.VISIBLE);

                if (getScrapslist != null) {
                    if (!getScrapslist.isEmpty()) {
                        if (getScrapslist.size() > 0) {
                            lyt_scrap.setVisibility(View.VISIBLE);
                            button23.setVisibility(View.VISIBLE);

                            SpnInputOutput.setEnabled(false);
                            lyt_input.setVisibility(View.GONE);
                            lyt_output.setVisibility(View.GONE);
                            // Checking the scrap tab fires onCheckedChanged, which repeats the
                            // visibility changes for that tab.
                            button23.setChecked(true);
                            btn_Scrap.setVisibility(View.GONE);
                            btn_Save.setVisibility(View.VISIBLE);
                            rv.setClickable(false);
                            rv.setEnabled(false);
                            scrapAdapter = new
                                    ScrapAdapter(NewAddComponentsActivity.this, getScrapslist);
                            rv3.setHasFixedSize(true);
                            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                            rv3.setLayoutManager(llm);
                            rv3.setItemAnimator(new DefaultItemAnimator());
                            rv3.setAdapter(scrapAdapter);
                            // From here on, tab switches in onCheckedChanged keep the scrap tab
                            // reachable.
                            lStrSoucreScrap = "Yes";

                            if (getScrapslist.size()>0){
                                for (int i = 0; i< getScrapslist.size(); i++) {
                                    // Each value passes through floatValue before being widened to
                                    // double and added onto the running scrap total.
                                    double flScrapQtyNos = getScrapslist.get(i).getQtyNos().floatValue();
                                    flSumScrapAltQty =flSumScrapAltQty+flScrapQtyNos;
                                }
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                        }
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
                        String sMessage = errorResponse.getMessage();
                        // This local dialog holds the failure popup and hides the progress-dialog
                        // field inside this block; the progress dialog was dismissed just above.
                        final Dialog dialog = new Dialog(NewAddComponentsActivity.this);
                        dialog.setContentView(R.layout.wrong_pop_up);
                        dialog.setCancelable(false);
                        TextView txtSuccess = (TextView) dialog.findViewById(R.id.txt_success);
                        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
                        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
                        txtSuccess.setText("Fail !");
                        txtMessage.setText(sMessage);
                        buttonOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        //Making Login Again
                        if (sMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), sMessage, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                // Outside the block, dialog names the progress-dialog field again, so this closes
                // it even when no error body was parsed.
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts the device id, PartyId, a fixed code string and sendAdviceNo. On a 200 reply that
     * carries an advice number, a non-cancelable popup shows that number. Any other successful
     * reply only closes the progress dialog.
     */
    public void JWAdviceEntry_Insert() {

        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Scrap Items...");
        dialog.show();
        // Logs the request body through its toString before sending.
        Log.d("JWAdviceEntry_Insert", sendAdviceNo.toString());
        RestAdapter.getRestAdapter().create(ApiService.class).JWAdviceEntry_Insert(lDeviceId, PartyId, "FCI", sendAdviceNo, new Callback<AdviceNo>() {
            @Override
            public void success(AdviceNo adviceNo, Response response) {
                dialog.dismiss();
                if (response.getStatus() == 200) {
                    if (adviceNo.getAdviceNo() != null) {
                        String sMessage = adviceNo.getAdviceNo();
                        final Dialog dialog = new Dialog(NewAddComponentsActivity.this);
                        dialog.setContentView(R.layout.success_pop_up);
                        dialog.setCancelable(false);
                        TextView txtSuccess = (TextView) dialog.findViewById(R.id.txt_success);
                        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
                        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
                        txtSuccess.setText("Advice No");
                        txtMessage.setText(sMessage);
                        buttonOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // OK starts a fresh copy of this screen and finishes the current
                                // one, which discards every list, sum and lock built up here.
                                Intent intent = new Intent(getApplicationContext(), NewAddComponentsActivity.class);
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
                // Failure handling matches GetScrapItemsV1: the server message appears in a
                // non-cancelable popup, and the invalid-session message also returns to
                // LoginActivity.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String sMessage = errorResponse.getMessage();
                        final Dialog dialog = new Dialog(NewAddComponentsActivity.this);
                        dialog.setContentView(R.layout.wrong_pop_up);
                        dialog.setCancelable(false);
                        TextView txtSuccess = (TextView) dialog.findViewById(R.id.txt_success);
                        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
                        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
                        txtSuccess.setText("Fail !");
                        txtMessage.setText(sMessage);
                        buttonOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        //Making Login Again
                        if (sMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), sMessage, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                // As in the other calls, dialog here is the progress-dialog field, not the popup
                // declared inside the block.
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the same out_put_pop_up dialog as showItemDetailsDialog, with the same field mapping,
     * bold faces and header text.
     */
    private void NewshowItemDetailsDialog(String sPartNo, String sPartDesc, String sItemCode,
                                          double sQty,double sALtQty, String  remarks,String vechiclename, String sProcessName, String  sQtyReason_header,  final int iRow) {

        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(NewAddComponentsActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.out_put_pop_up, null);
        dialogBuilder.setView(dialogView);

        TextView txtHeader = (TextView) dialogView.findViewById(R.id.txt_header);
        TextView txtLblPartNo = (TextView) dialogView.findViewById(R.id.txt_lbl_partno);
        EditText EdtPartNo = (EditText) dialogView.findViewById(R.id.Edt_PartNo);
        TextView txtLblPartDesc = (TextView) dialogView.findViewById(R.id.txt_lbl_partdesc);
        EditText EdtPartDesc = (EditText) dialogView.findViewById(R.id.Edt_PartDesc);
        TextView txtLblVechical = (TextView) dialogView.findViewById(R.id.txt_lbl_Vechical);
        EditText EdtVechical = (EditText) dialogView.findViewById(R.id.Edt_Vechical);
        TextView txtLblQuantity = (TextView) dialogView.findViewById(R.id.txt_lbl_Quantity);
        EditText EdtQuantity = (EditText) dialogView.findViewById(R.id.Edt_Quantity);
        TextView txtLblAltQuantity = (TextView) dialogView.findViewById(R.id.txt_lbl_AltQuantity);
        EditText EdtAltQuantity = (EditText) dialogView.findViewById(R.id.Edt_AltQuantity);
        TextView txtLblProcess = (TextView) dialogView.findViewById(R.id.txt_lbl_process);
        EditText EdtProcess = (EditText) dialogView.findViewById(R.id.Edt_Process);
        TextView txtLblReasons = (TextView) dialogView.findViewById(R.id.txt_lbl_Reasons);
        EditText EdtReasons = (EditText) dialogView.findViewById(R.id.Edt_Reasons);
        TextView txtLblRemarks = (TextView) dialogView.findViewById(R.id.txt_lbl_Remarks);
        EditText EdtRemarks = (EditText) dialogView.findViewById(R.id.Edt_Remarks);
        Button btnSubmit=(Button) dialogView.findViewById(R.id.btn_Submit);

        EdtPartNo.setText(sPartNo);
        EdtPartDesc.setText(sPartDesc);
        EdtVechical.setText(vechiclename);
        EdtQuantity.setText(""+sQty);
        EdtAltQuantity.setText(""+sALtQty);
        EdtProcess.setText(sProcessName);
        EdtReasons.setText(sQtyReason_header);
        EdtRemarks.setText(remarks);

        txtLblPartNo.setTypeface(FontBold);
        EdtPartNo.setTypeface(FontBold);
        txtLblPartDesc.setTypeface(FontBold);
        EdtPartDesc.setTypeface(FontBold);
        txtLblVechical.setTypeface(FontBold);
        EdtVechical.setTypeface(FontBold);
        txtLblQuantity.setTypeface(FontBold);
        EdtQuantity.setTypeface(FontBold);
        txtLblAltQuantity.setTypeface(FontBold);
        EdtAltQuantity.setTypeface(FontBold);
        txtLblProcess.setTypeface(FontBold);
        EdtProcess.setTypeface(FontBold);
        txtLblReasons.setTypeface(FontBold);
        EdtReasons.setTypeface(FontBold);
        txtLblRemarks.setTypeface(FontBold);
        EdtRemarks.setTypeface(FontBold);
        btnSubmit.setTypeface(FontBold);
        txtHeader.setTypeface(FontBold);
        txtHeader.setText("OUTPUT ITEM DETAILS FOR ROW "+iRow);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        dialogBuilder.show();
    }

}
