/*
 * Walks the user through building a non-returnable advice: a party search and pick, an explode
 * type that GetExplodeTypes fills and preselects from the party's method, and an Add button that
 * opens a detail screen for a result. onActivityResult loads the returned output and input rows
 * into recycler views, locks the header fields and adds their alternate quantities and amounts
 * into shared sum fields. The Scrap button checks every input row for chapter heading, quantity
 * and rate before GetScrapItems posts the rows, and a non-empty reply sets lStrSoucreScrap to
 * "Yes", which onCheckedChanged reads to keep the scrap tab and Save button on. Save compares the
 * input alternate quantity with output plus scrap, may ask for confirmation, and posts everything
 * through JWAdviceEntry_Insert, whose advice number is shown before the screen restarts. The steps
 * depend on that order, since each one fills fields that the next one reads.
 */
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
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetInputlist;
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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NonReturnableMainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Built in onCreate from the application context rather than the activity, so it does not hold
     * a reference to this screen.
     */
    private DataHandler datHandler;
    /**
     * Holds the progress dialog of the most recent network call; GetParty, GetExplodeTypes,
     * GetScrapItems and JWAdviceEntry_Insert each replace it with a new instance and dismiss it in
     * their callbacks.
     */
    private ProgressDialog dialog;
    /**
     * Checked before every network call; when it reports no connection the call is skipped and a
     * toast or alert is shown instead.
     */
    private ConnectionDetector connectionDetector;
    private ImageView imgSelectDate, imgSelectTime, ImgDeleteBtn;
    private TextView txtLblExploreType, txtLblRequiredBy, txtLblViewLess, txtDisplayDate, txtSelectTime;
    private Button btnScan, btnAdd, btnInputAdd, btnSubmit, btn_Scrap, btn_Save;
    private TextView txtDateReq, txtQty, txtAltrQty, txtRateReq, txt_Amount_total_label, txt_amount_ruppes;
    private TextView txtAmount, lbl_txtdelails, lbl_txt_scrap, lbl_txt_ScrapQty, lbl_txt_Altr_Qty_Scrap, lbl_txt_Rate_Req_Scrap, lbl_txt_Amount_Scrap;
    private TextView lbl_txt_sourceno, lbl_txt_itemcode, lbl_txt_part, lbl_txt_outQty, lbl_txt_outAltr_Qty, lbl_txtdel, lbl_srno;
    private TextView lblTxtDateReq, lblTxtQty, lblTxtAltrQty, lblTxtRateReq, lblTxtAmount, lblTxtHeaderPart;
    private AutoCompleteTextView autoParty, autoExploreType;
    private TextView txtLblCustomer, txtSelectDate, txtDisplayTime;
    private Spinner SpnInputOutput;
    private RecyclerView rv;
    private RecyclerView rv2;
    private RecyclerView rv3;
    private SegmentedGroup segmented2;
    private RadioButton button21, button22, button23;
    private RelativeLayout topHeaderss, lytMain;
    private LinearLayout lyt_scrap, lyt_output, lyt_input, lyt_amount;
    private LinearLayout bottomLinearLayoutId, topLinearLayoutId, relativeLayout1, relativeLayout12, lytExploreType, lytDate;
    private ViewStub vsHeader;
    /**
     * The last party search result from GetParty; the party dropdown's adapter is built over this
     * list.
     */
    private List<GetParty> getGetPartylist;
    /**
     * Explode types from the last GetExplodeTypes reply; the explode type click handler matches
     * the clicked text against this list to confirm the choice.
     */
    private List<GetProcess> getProcessList;
    /**
     * Running total of the alternate quantity of every output row returned with request code 2;
     * Save adds it to the scrap total and subtracts the result from the input total.
     */
    double flSumOutputAltQty = 0;
    /**
     * Running total of QtyNos over the scrap rows returned by GetScrapItems.
     */
    double flSumScrapAltQty = 0;
    /**
     * Output plus scrap alternate quantity, recomputed on each Save tap.
     */
    double flSumAll = 0;
    /**
     * Input alternate quantity minus flSumAll; Save asks for confirmation only when this exceeds
     * 1.
     */
    double flDifrence = 0;
    /**
     * The current row's values start at 0.1, the value an emptied box holds; the two sums start
     * at 0.
     */
    float flQty = 0.1f;
    float flRate = 0.1f;
    float flTtlQty = 0.1f;
    /**
     * Sum of the input rows' QtyToNos; onActivityResult adds to it, and the Scrap handler resets
     * it to 0 and rebuilds it from the adapter's rows.
     */
    float flSumAltlQty = 0f;
    /**
     * Amount shown after the rupee sign in txt_amount_ruppes; neither handler that adds to it
     * resets it first.
     */
    float flSumAmount = 0f;
    float flTtlAltQty = 0.1f;
    /**
     * "No" until GetScrapItems returns at least one scrap row, then "Yes"; onCheckedChanged uses
     * it to decide whether the scrap tab, panel and Save button stay visible.
     */
    String lStrSoucreScrap = "No";
    /**
     * Looked up with the same id as segmented2, so both fields point at one view; this reference
     * is the one given the checked-change listener.
     */
    SegmentedGroup segmented5;

    List<InputComponent> listValCheck;

    /**
     * Texts of the explode types; cleared before each fetch and used as the backing list of the
     * explode type dropdown.
     */
    ArrayList<String> sEXploreList;
    GetPartyAdapter getPartyAdapter;
    GetProcessAdapter getProcessAdapter;
    Typeface Font, FontBold;
    String[] itemTypes = {"Input Item"};
    /**
     * lStrGetPartySearch keeps the text typed before the search icon was tapped, since GetParty
     * clears the box; lDeviceId holds the ANDROID_ID sent with the advice insert.
     */
    String lStrGetPartySearch = "", lStrGetItemsRSearch = "", lStrMEssage = "", lDeviceId = "";
    /**
     * Input rows read from inputComponentAdapter when Scrap is tapped; the same list goes into
     * both the scrap request and the final advice request, and Save only proceeds when it has
     * rows.
     */
    List<InputComponent> getPartDeatilsModify;
    /**
     * Item codes failing one check each (chapter heading zero, quantity unset, rate unset); all
     * three are cleared at the start of every Scrap tap, so they describe only the latest check.
     */
    ArrayList<String> arrylistChapterItemCOde;
    ArrayList<String> arrylistQtyItemCOde;
    ArrayList<String> arrylistRateItemCOde;
    ArrayList<Float> arrayListQty;
    ArrayList<Float> arrayListRate;
    /**
     * Text of the spinner's selected entry; the Add button compares it with "Output Item" to
     * choose which detail screen and request code to use.
     */
    String lStrSelectedInput = "";
    String lStrClicked = "No";
    /**
     * The party name and explode type confirmed by picking from a dropdown; Add compares the typed
     * text with these, ignoring case, so text typed by hand without a pick is refused.
     */
    String lstrselectedparty = "", lstrselcetdExploretype = "";
    /**
     * PartyId comes from the picked party and is passed to both detail screens, the scrap request
     * and the advice insert.
     */
    Integer ItemId = 0, PartyId = 0;
    /**
     * Input components returned with request code 2; onCheckedChanged checks its size to decide
     * whether the Scrap button appears on the input tab.
     */
    List<InputComponent> inpputComponents;
    ArrayList<String> arrayListChapterHeading;


    ArrayList<String> TestArrayListProcess;
    /**
     * Output rows returned with request code 2; taps on rv2 index into it by position, and it is
     * sent as the output part of both the scrap and the advice requests.
     */
    ArrayList<Getoutputlist> getoutputlists;
    /**
     * Scrap rows from the last GetScrapItems reply, sent with the advice as its scrap list.
     */
    List<GetScrap> getScrapslist;
    /**
     * Request body for GetScrapItems, filled with the output and input lists just before the call.
     */
    SendScrapItems sendScrapItems;
    /**
     * Request body for JWAdviceEntry_Insert, filled with input, scrap and output lists in the Save
     * handler.
     */
    SendAdviceNo sendAdviceNo;

    InputComponentAdapter inputComponentAdapter;
    ScrapAdapter scrapAdapter;
    FinaloutputAdapter newoutputAdapter;
    InnputlistfinalAdapter innputlistfinalAdapter;

    /**
     * The picked party's AbsMethod; when empty no explode types are fetched, otherwise
     * GetExplodeTypes uses it to preselect a type whose value contains it.
     */
    String lStrVlueExplore = "";


    /**
     * Binds each view field to its id in activity_non_returnable_main; it must run after
     * setContentView, and assignFonts dereferences these fields, so it must run before that too.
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
        lbl_txt_itemcode = (TextView) findViewById(R.id.lbl_txt_itemcode);
        lbl_txt_part = (TextView) findViewById(R.id.lbl_txt_part);
        lbl_txt_outQty = (TextView) findViewById(R.id.lbl_txt_outQty);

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
        lbl_srno = (TextView) findViewById(R.id.lbl_srno);

    }

    /**
     * Sets the regular face on labels and values and the bold face on buttons, headers and the
     * total; Font and FontBold must already be loaded, which onCreate does first.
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
     * Loads fonts, inflates and binds views, then wires every listener; the order matters because
     * assignViews needs the content view and assignFonts needs both the views and the typefaces.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_non_returnable_main);
        setHeader("Advice Non Returnable Issue", true, true);

        assignViews();
        assignFonts();
        // This per-device string is sent as the first argument of the advice insert request.
        lDeviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        sEXploreList = new ArrayList<>();
        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        TestArrayListProcess = new ArrayList<>();
        btnSubmit.setVisibility(View.GONE);
        autoParty.requestFocus();
        // Registering the activity here routes tab changes, including those caused by setChecked
        // calls in code, to onCheckedChanged.
        segmented5 = (SegmentedGroup) findViewById(R.id.segmented2);
        segmented5.setOnCheckedChangeListener(this);
        // The spinner is filled from itemTypes, which holds the single entry "Input Item".
        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, itemTypes);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpnInputOutput.setAdapter(adapterSpinner);
        // Both request bodies are created once and refilled before each call, so a later call
        // overwrites the lists an earlier one set.
        sendScrapItems = new SendScrapItems();
        sendAdviceNo = new SendAdviceNo();

        // The item code lists must exist before the first Scrap tap, since the handler clears them
        // without a null check.
        arrylistChapterItemCOde = new ArrayList<>();
        arrylistQtyItemCOde = new ArrayList<>();
        arrylistRateItemCOde = new ArrayList<>();
        arrayListQty = new ArrayList<>();
        arrayListRate = new ArrayList<>();

        // Opens the suggestion list on any touch; returning false lets the touch continue to the
        // field's normal handling, so the cursor and keyboard still work.
        autoParty.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoParty.showDropDown();
                return false;
            }
        });

        // Runs when a party is picked: the previous party's method is cleared first so it cannot
        // drive the explode type lookup for the new party.
        autoParty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                autoParty.setError(null);
                lStrVlueExplore="";
                try {
                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    // The picked entry is read from the adapter by position, giving the id, name
                    // and method that later steps rely on.
                    GetParty mEntry = getPartyAdapter.getItem(position);
                    PartyId = mEntry.getPartyId();
                    lstrselectedparty = mEntry.getPartyName();
                    // A null method makes the comparison below throw, which the catch block prints
                    // and swallows, so the explode types are not fetched.
                    lStrVlueExplore=mEntry.getAbsMethod();
                    // An empty method leaves the explode type field untouched and the user picks
                    // one from whatever list is loaded.
                    if(lStrVlueExplore.equalsIgnoreCase("")){


                    }else{
                        if (connectionDetector.isConnectingToInternet()) {
                            GetExplodeTypes();
                        } else {
                            AlertDialog alertDialog = new AlertDialog.Builder(NonReturnableMainActivity.this).create();
                            alertDialog.setTitle("Unable To Connect Internet Connection");
                            alertDialog.setMessage("Sorry,we couldn't find any internet connection. \n Please Check WIFI Connection. ");
                            alertDialog.setIcon(R.drawable.ic_network_check_red_700_36dp);
                            // AlertDialog buttons close the dialog on click and this handler does
                            // nothing else, so Retry does not repeat the fetch; the user must pick
                            // the party again.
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

        // A tap on the field's right-hand drawable starts the party search; returning true
        // consumes the touch.
        autoParty.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(autoParty) {
            @Override
            public boolean onDrawableClick() {
                String text = autoParty.getText().toString();
                // An empty box shows a prompt instead of searching; otherwise the text is saved to
                // lStrGetPartySearch before GetParty clears the box.
                if (!text.equalsIgnoreCase("")) {
                    lStrGetPartySearch = text;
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


        // The spinner reports its initial selection as well, so lStrSelectedInput is set to the
        // single "Input Item" entry without a user tap.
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

        // Validates the header before opening a detail screen: both fields must be filled, and
        // each must match the value last confirmed from its dropdown.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                String str_Cstomer = autoParty.getText().toString().trim();
                String str_ExploreType = autoExploreType.getText().toString().trim();

                // Empty fields are reported on the field itself, party first; an empty explode
                // type is only reported once the party box is filled.
                if (str_Cstomer.equalsIgnoreCase("")) {
                    autoParty.setError("Select Party Name");
                } else if (str_ExploreType.equalsIgnoreCase("")) {
                    autoExploreType.setError("Select Explore Type");
                } else {
                    // Example: after picking party "A Ltd" and editing the box to "A", the names
                    // differ and the Invalid Party alert is shown instead of opening a screen.
                    if (str_Cstomer.equalsIgnoreCase(lstrselectedparty)) {
                        if (str_ExploreType.equalsIgnoreCase(lstrselcetdExploretype)) {

                            autoParty.setError(null);
                            if (connectionDetector.isConnectingToInternet()) {
                                // Request code 2 goes with OutputitmeActivity and 3 with
                                // NonReturnableDetailsActivity; onActivityResult reads different
                                // extras for each code.
                                if (lStrSelectedInput.equalsIgnoreCase("Output Item")) {
                                    Intent intentOutTPut = new Intent(getApplicationContext(), OutputitmeActivity.class);
                                    // Both screens receive the party id and the explode type text
                                    // under the same keys.
                                    intentOutTPut.putExtra("pIntSupplierItemId", PartyId);
                                    intentOutTPut.putExtra("ExplodeType", lstrselcetdExploretype);
                                    startActivityForResult(intentOutTPut, 2);
                                } else {
                                    Intent intentIn = new Intent(getApplicationContext(), NonReturnableDetailsActivity.class);
                                    intentIn.putExtra("pIntSupplierItemId", PartyId);
                                    intentIn.putExtra("ExplodeType", lstrselcetdExploretype);
                                    startActivityForResult(intentIn, 3);
                                }

                            } else {
                                Toasty.error(NonReturnableMainActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                            }
                        } else {
                            AlertDialog alertDialog = new AlertDialog.Builder(NonReturnableMainActivity.this).create();
                            alertDialog.setTitle("Invalid Explore Type ");
                            alertDialog.setMessage("Please Selected From Search List ");
                            alertDialog.setIcon(R.drawable.smile);
                            alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            alertDialog.show();

                        }


                    } else {
                        AlertDialog alertDialog = new AlertDialog.Builder(NonReturnableMainActivity.this).create();
                        alertDialog.setTitle("Invalid Party ");
                        alertDialog.setMessage("Please Selected From Search List ");
                        alertDialog.setIcon(R.drawable.smile);
                        alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        alertDialog.show();

                    }


                }

            }
        });

        // Opens the explode type suggestions on any touch, letting the touch continue as with the
        // party field.
        autoExploreType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoExploreType.showDropDown();
                return false;
            }
        });

        // Confirms an explode type pick: the previous choice is cleared first, so if no fetched
        // type matches the clicked text, lstrselcetdExploretype stays empty and Add later shows
        // the Invalid Explore Type alert.
        autoExploreType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                autoExploreType.setError(null);
                lstrselcetdExploretype = "";

                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                }


                try {
                    // The loop scans every type rather than stopping at a match; with duplicate
                    // texts the last one wins.
                    String chlidsdata = parent.getItemAtPosition(position).toString();
                    for (int i = 0; i < getProcessList.size(); i++) {

                        // Matching ignores case, and the box is then rewritten with the list's own
                        // spelling with the cursor moved to the end.
                        if (chlidsdata.equalsIgnoreCase(getProcessList.get(i).getText())) {

                             lstrselcetdExploretype = getProcessList.get(i).getText();
                            String lStrValue = getProcessList.get(i).getValue();
                            autoExploreType.setText(lstrselcetdExploretype);
                            autoExploreType.setSelection(autoExploreType.getText().length());


                        }
                    }




                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });


        // A tap on an output row opens a read-only popup with that row's values, found in
        // getoutputlists by the tapped position.
        rv2.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rv2, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                Getoutputlist mEntry = getoutputlists.get(position);
                Toast.makeText(getApplicationContext(), mEntry.getPartName() + " is selected!", Toast.LENGTH_SHORT).show();

                String partno = mEntry.getPartNo();
                String partname = mEntry.getPartName();
                String itemcode = mEntry.getItemCode();
                double quantity = mEntry.getQty();
                double altquantity = mEntry.getAltQty();
                String remarks = mEntry.getRemarks();
                String vechical = mEntry.getVechical();
                String process = mEntry.getProcess();
                String reasons;

                // An empty remark is shown as "No Remark" instead of a blank field.
                if (remarks.equalsIgnoreCase("")) {
                    remarks = "No Remark";
                } else {
                    remarks = mEntry.getRemarks();
                }

                // A null reason is shown as "No Reason" whatever the remark holds; a non-null
                // reason is shown as is.
                if (mEntry.getReason() == null) {
                    if (remarks.equalsIgnoreCase("")) {
                        reasons = "No Reason";

                    } else {
                        reasons = "No Reason";
                    }
                } else {
                    reasons = mEntry.getReason();
                }

                showItemDetailsDialog(partno, partname, itemcode, quantity, altquantity, remarks, vechical, process, reasons, position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        // Checks every input row before requesting scrap: at least one row must exist, and rows
        // with chapter heading 0 or an unset quantity or rate are listed back to the user instead
        // of being sent.
        btn_Scrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // The lists are cleared on every tap so codes from an earlier check do not
                // reappear in a later message.
                arrylistChapterItemCOde.clear();
                arrylistQtyItemCOde.clear();
                arrylistRateItemCOde.clear();
                Integer intChapterHeadingval = 0;

                String chapteritemcode = "";
                String chapteritemcodelist = "";
                String qtyitemcode = "";
                String rateitemcode = "";
                // Without an adapter, or with one that has no rows, the else branch shows the
                // Unable To Submit alert.
                if (inputComponentAdapter != null && inputComponentAdapter.getallrecords().size() > 0) {

                    if (inputComponentAdapter != null) {
                        if (inputComponentAdapter.getallrecords() != null) {
                            if (inputComponentAdapter.getallrecords().size() > 0) {

                                getPartDeatilsModify = inputComponentAdapter.getallrecords();
                                if (getPartDeatilsModify.size() > 0) {

                                    // Reset before the loop so repeated taps rebuild the input
                                    // total instead of adding the same rows again.
                                    flSumAltlQty = 0f;
                                    for (int i = 0; i < getPartDeatilsModify.size(); i++) {

                                        intChapterHeadingval = getPartDeatilsModify.get(i).getChHeading();
                                        flQty = getPartDeatilsModify.get(i).getQty();
                                        flRate = getPartDeatilsModify.get(i).getItemRate();
                                        flTtlAltQty = getPartDeatilsModify.get(i).getQtyToNos();

                                        flSumAltlQty = flSumAltlQty + flTtlAltQty;
                                        if (intChapterHeadingval.intValue() == 0) {
                                            chapteritemcode = getPartDeatilsModify.get(i).getItemCode();
                                            // Each message line numbers rows from 1, for example
                                            // the third row with chapter heading 0 adds "3 )
                                            // ItemCode :-  " plus its code, a comma and a line
                                            // break.
                                            chapteritemcodelist = chapteritemcodelist + "" + (i + 1) + " ) ItemCode :-  " + chapteritemcode + "" + "," + "\n";
                                            arrylistChapterItemCOde.add(getPartDeatilsModify.get(i).getItemCode());

                                        }

                                        // Only the exact float 0.1f counts as unset, together with
                                        // zero; a quantity of 0.2 or 0.09 passes.
                                        if (flQty == 0.1f || flQty == 0 || flQty == 0.0) {
                                            String lstrItemCodeQty = getPartDeatilsModify.get(i).getItemCode();
                                            flSumAmount = flSumAmount + flQty;
                                            qtyitemcode = qtyitemcode + "" + (i + 1) + " ) ItemCode :-  " + lstrItemCodeQty + "" + "," + "\n";
                                            arrylistQtyItemCOde.add(getPartDeatilsModify.get(i).getItemCode());
                                        }


                                        // Rates follow the same rule as quantities: exactly 0.1f
                                        // or zero puts the code in the rate list.
                                        if (flRate == 0.1f || flRate == 0 || flRate == 0.0) {
                                            rateitemcode = rateitemcode + "" + (i + 1) + " ) ItemCode :-  " + getPartDeatilsModify.get(i).getItemCode() + "" + "," + "\n";
                                            arrylistRateItemCOde.add(getPartDeatilsModify.get(i).getItemCode());
                                        }


                                    }

                                }


                                // The rupee sign is followed by the float's default text, for
                                // example 50.0.
                                txt_amount_ruppes.setText("\u20B9 " + flSumAmount);

                                // Only one problem is shown per tap, in the order chapter heading,
                                // quantity, rate. Example: row 1 has chapter heading 0 and row 2
                                // has quantity 0.1; only the chapter message lists row 1, and the
                                // quantity message appears on the next tap once that is corrected.
                                if (arrylistChapterItemCOde.size() > 0) {
                                    PopupMessages("This Items Having Chapter Heading Zero(0) ", chapteritemcodelist);

                                } else if (arrylistQtyItemCOde.size() > 0) {
                                    PopupMessages("Quantity Should Be Greater Than Zero(0) ", qtyitemcode);

                                } else if (arrylistRateItemCOde.size() > 0) {
                                    PopupMessages("Items Rate Should Be Greater Than Zero(0) ", rateitemcode);
                                } else {

                                    // With every row valid, the output and input lists are placed
                                    // in the request body before GetScrapItems posts it.
                                    if (connectionDetector.isConnectingToInternet()) {
                                        sendScrapItems.setOpItem(getoutputlists);
                                        sendScrapItems.setIpItem(getPartDeatilsModify);
                                        GetScrapItems();
                                    } else {
                                        Toasty.error(NonReturnableMainActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                                    }

                                }


                            }
                        }

                    }

                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(NonReturnableMainActivity.this).create();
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

        // Decides whether the advice can be posted: the input alternate quantity is compared with
        // output plus scrap, and a surplus above 1 needs the user's confirmation.
        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going through the float's text gives the double its shortest decimal, so 0.1f
                // becomes 0.1 rather than about 0.10000000149 from a plain widening.
                double flSumLblAltQty = Double.parseDouble(String.valueOf(flSumAltlQty));
                flSumAll = flSumOutputAltQty + flSumScrapAltQty;
                // Example: inputs total 10, outputs 6 and scrap 2.5 give flSumAll 8.5 and a
                // difference of 1.5, so the warning prompt appears; outputs of 7 give 0.5 and the
                // insert runs at once.
                flDifrence = flSumLblAltQty - flSumAll;
                if (connectionDetector.isConnectingToInternet()) {
                    // getPartDeatilsModify is only filled by the Scrap handler, so Save relies on
                    // Scrap having been tapped first; with no rows, nothing happens.
                    if (getPartDeatilsModify.size() > 0) {
                        // The request body gets all three lists before either branch, so the
                        // confirmed and the direct insert send the same data.
                        sendAdviceNo.setpLstAdviceVM(getPartDeatilsModify);
                        sendAdviceNo.setpLstScrap(getScrapslist);
                        sendAdviceNo.setpLstAdvKit(getoutputlists);
                        // The test is strictly greater than 1, so a difference of exactly 1, or
                        // any negative difference when outputs exceed inputs, goes straight to the
                        // insert.
                        if (flDifrence > 1) {
                            new PromptDialog(NonReturnableMainActivity.this)
                                    .setDialogType(PromptDialog.DIALOG_TYPE_WARNING)
                                    .setAnimationEnable(true)
                                    .setTitleText(getString(R.string.warning))
                                    .setContentText("Input-Output Quantity Mismatch Accept ?")
                                    .setPositiveListener(getString(R.string.ok), new PromptDialog.OnPositiveListener() {
                                        @Override
                                        public void onClick(PromptDialog dialog) {
                                            dialog.dismiss();
                                            // Connectivity is checked again when OK is pressed,
                                            // since the prompt may have stayed open for some time.
                                            if (connectionDetector.isConnectingToInternet()) {
                                                dialog.dismiss();
                                                JWAdviceEntry_Insert();
                                            } else {
                                                Toasty.error(NonReturnableMainActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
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
                                Toasty.error(NonReturnableMainActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                            }
                        }
                    }
                } else {
                    Toasty.error(NonReturnableMainActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                }

            }
        });

    }

    /**
     * Handles both detail screens: any result without data only shows "No Item Selected";
     * otherwise the request code picks which extras are read, and the result code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            Toast.makeText(getApplicationContext(), "No Item Selected", Toast.LENGTH_SHORT).show();
        } else {
            // Request code 2 returns output and input lists; the party, explode type and Add
            // button are locked so the loaded rows cannot be paired with a different header.
            if (requestCode == 2) {

                segmented2.setVisibility(View.VISIBLE);
                autoParty.setEnabled(false);
                autoExploreType.setEnabled(false);
                btnAdd.setEnabled(false);
                data.getParcelableArrayListExtra("outputitems");
                getoutputlists = data.getParcelableArrayListExtra("outputitems");
                inpputComponents = data.getParcelableArrayListExtra("inputcomponents");
                if (getoutputlists.size() > 0) {
                    newoutputAdapter = new FinaloutputAdapter(this, getoutputlists);
                    rv2.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    rv2.setLayoutManager(mLayoutManager);
                    rv2.setItemAnimator(new DefaultItemAnimator());
                    rv2.setAdapter(newoutputAdapter);
                    lyt_output.setVisibility(View.VISIBLE);
                    lyt_input.setVisibility(View.GONE);
                    // Checking this tab fires onCheckedChanged, which sets the panels for the
                    // output view.
                    button21.setChecked(true);

                    // Each result adds to the existing total rather than replacing it. Example:
                    // alternate quantities 2.5 and 3.5 add 6.0.
                    if (getoutputlists.size() > 0) {
                        for (int i = 0; i < getoutputlists.size(); i++) {
                            double outputQty = getoutputlists.get(i).getAltQty();
                            flSumOutputAltQty = flSumOutputAltQty + outputQty;
                        }
                    }


                }


                // Runs after the output block, so when both lists have rows, button22 is checked
                // last and the input panel is the one left showing.
                if (inpputComponents.size() > 0) {

                    inputComponentAdapter = new InputComponentAdapter(this, (ArrayList) inpputComponents);
                    rv.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    rv.setLayoutManager(mLayoutManager);
                    rv.setItemAnimator(new DefaultItemAnimator());
                    rv.setAdapter(inputComponentAdapter);
                    lyt_input.setVisibility(View.VISIBLE);
                    lyt_output.setVisibility(View.GONE);
                    button22.setChecked(true);
                    // The Scrap button is the next step once input rows exist; the amount row
                    // stays hidden.
                    btn_Scrap.setVisibility(View.VISIBLE);
                    lyt_amount.setVisibility(View.GONE);


                    // The input alternate quantities and amounts, quantity times rate, are added
                    // to flSumAltlQty and flSumAmount.
                    if (inpputComponents.size() > 0) {
                        for (int i = 0; i < inpputComponents.size(); i++) {
                            flQty = inpputComponents.get(i).getQty();
                            flRate = inpputComponents.get(i).getItemRate();
                            flTtlAltQty = inpputComponents.get(i).getQtyToNos();
                            flTtlAltQty = inpputComponents.get(i).getQtyToNos();
                            flSumAltlQty = flSumAltlQty + flTtlAltQty;
                            // Example: quantity 4 at rate 12.5 adds 50.0 to the amount.
                            flSumAmount = flSumAmount + flQty * flRate;
                        }
                    }

                    txt_amount_ruppes.setText("\u20B9 " + flSumAmount);

                }

            }

            // Request code 3 returns a single list under "extraextra", shown on rv with a
            // different adapter; no sums are updated on this path.
            if (requestCode == 3) {

                segmented2.setVisibility(View.VISIBLE);
                autoParty.setEnabled(false);
                autoExploreType.setEnabled(false);
                btnAdd.setEnabled(false);
                data.getParcelableArrayListExtra("extraextra");
                ArrayList<GetInputlist> finalList = data.getParcelableArrayListExtra("extraextra");
                if (finalList.size() > 0) {
                    innputlistfinalAdapter = new InnputlistfinalAdapter(this, finalList);
                    rv.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    rv.setLayoutManager(mLayoutManager);
                    rv.setItemAnimator(new DefaultItemAnimator());
                    rv.setAdapter(innputlistfinalAdapter);
                    lyt_input.setVisibility(View.VISIBLE);
                    lyt_output.setVisibility(View.GONE);
                    button22.setChecked(true);
                    // Disabling the output tab keeps the user on the input tab for this kind of
                    // result.
                    button21.setEnabled(false);

                }

            }

        }
    }

    /**
     * Searches parties by lStrGetPartySearch and fills the party dropdown; the progress dialog
     * cannot be cancelled and blocks the screen until a callback dismisses it.
     */
    public void GetParty() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Party...");
        dialog.show();
        // The box is cleared before the reply arrives, so it is empty when the suggestions open.
        autoParty.setText("");
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetParty(lStrGetPartySearch, new Callback<List<GetParty>>() {
            @Override
            public void success(List<GetParty> getSupplerslist, Response response) {
                getGetPartylist = getSupplerslist;
                dialog.dismiss();

                // A null reply only dismisses the progress; an empty list shows "No Record Found"
                // and keeps the old adapter.
                if (getGetPartylist != null) {
                    dialog.dismiss();
                    if (getGetPartylist.size() > 0) {
                        // A new adapter is built for each search, so positions in the item click
                        // handler refer to this latest list.
                        getPartyAdapter = new GetPartyAdapter(NonReturnableMainActivity.this, (ArrayList) getGetPartylist);
                        autoParty.setAdapter(getPartyAdapter);
                        autoParty.requestFocus();
                        autoParty.showDropDown();
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                //Assign Error Response to Error Class
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String strErrorMessage = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), strErrorMessage, Toast.LENGTH_SHORT).show();

                        // Only this exact message, ignoring case, sends the user to the login
                        // screen and closes this one; other messages are only toasted.
                        if (strErrorMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), strErrorMessage, Toast.LENGTH_SHORT).show();
                            Intent intentValidadinn = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intentValidadinn);
                            finish();
                        }

                    }
                }
                dialog.dismiss();
            }

        });

    }

    /**
     * Fetches every explode type, fills the dropdown with their texts and preselects one whose
     * value contains the picked party's method.
     */
    public void GetExplodeTypes() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Process...");
        dialog.show();
        // Cleared before the request so the dropdown never shows types from an earlier fetch
        // alongside new ones.
        sEXploreList.clear();
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetExplodeTypes(new Callback<List<GetProcess>>() {
            @Override
            public void success(List<GetProcess> getProcesseslist, Response response) {

                getProcessList = getProcesseslist;
                if (getProcessList != null) {
                    if (getProcesseslist.size() > 0) {
                        for (int i = 0; i < getProcesseslist.size(); i++) {
                            sEXploreList.add(getProcessList.get(i).getText());
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(NonReturnableMainActivity.this, android.R.layout.select_dialog_item, sEXploreList);
                        autoExploreType.setAdapter(adapter);
                        // Threshold 1 makes suggestions appear after one typed character.
                        autoExploreType.setThreshold(1);
                        if (getProcesseslist.size() > 0) {
                            for (int j = 0; j < getProcesseslist.size(); j++) {
                                String lStrValue = getProcesseslist.get(j).getValue();
                               // Every type is checked, so the last match wins. Example: method
                               // "B" with values "AB" then "BC" selects the second type's text.
                               if(lStrValue.contains(lStrVlueExplore)){
                                   // Setting lstrselcetdExploretype here has the same effect as a
                                   // dropdown pick, so Add accepts the preselected text.
                                   lstrselcetdExploretype = "";
                                   lstrselcetdExploretype = getProcesseslist.get(j).getText();
                                   autoExploreType.setText(lstrselcetdExploretype);
                                   autoExploreType.setSelection(autoExploreType.getText().length());
                               }        }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                //Assign Error Response to Error Class
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String strErrorMessage = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), strErrorMessage, Toast.LENGTH_SHORT).show();

                        if (strErrorMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), strErrorMessage, Toast.LENGTH_SHORT).show();
                            Intent intentValidadinn = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intentValidadinn);
                            finish();
                        }

                    }
                }
                dialog.dismiss();
            }

        });

    }


    /**
     * Switches the panels for the three tabs: button21 output, button22 input, button23 scrap. The
     * scrap tab and Save button only stay visible once lStrSoucreScrap is "Yes".
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // The output tab always hides the input and scrap panels, the amount and the Scrap
            // button; before a scrap fetch it also hides the scrap tab and Save.
            case R.id.button21:
                lyt_output.setVisibility(View.VISIBLE);
                lyt_input.setVisibility(View.GONE);
                btn_Scrap.setVisibility(View.GONE);
                lyt_scrap.setVisibility(View.GONE);
                lyt_amount.setVisibility(View.GONE);
                if (lStrSoucreScrap.equalsIgnoreCase("Yes")) {
                    button23.setVisibility(View.VISIBLE);
                } else {
                    button23.setVisibility(View.GONE);
                    lyt_scrap.setVisibility(View.GONE);
                    lyt_amount.setVisibility(View.GONE);
                    btn_Save.setVisibility(View.GONE);
                }
                break;
            // On the input tab the Scrap button appears only before a scrap fetch and only when
            // input components were returned with rows; after a fetch the scrap tab stays
            // reachable instead.
            case R.id.button22:
                lyt_input.setVisibility(View.VISIBLE);
                lyt_output.setVisibility(View.GONE);
                button23.setVisibility(View.GONE);
                lyt_scrap.setVisibility(View.GONE);
                lyt_amount.setVisibility(View.GONE);
                if (lStrSoucreScrap.equalsIgnoreCase("Yes")) {
                    button23.setVisibility(View.VISIBLE);
                    btn_Scrap.setVisibility(View.GONE);
                    lyt_amount.setVisibility(View.GONE);
                } else {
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
            // The scrap tab shows the scrap panel and Save and hides the Scrap button, so scrap
            // cannot be requested twice from here.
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
     * Shows one output row in a popup. position is the row's list index, so the first row reads
     * "ROW 0". The Submit button has no action, and the popup only displays the values.
     */
    private void showItemDetailsDialog(String str_partnoo, String str_partDesc, final String str_itemcode, double quantity, double altQuantity, String str_remarks, String str_vechical, String str_process, String str_reasons, int position) {
        // The view is inflated with no parent because the dialog supplies its own container once
        // setView is called.
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.out_put_pop_up, null);

        TextView txt_header = (TextView) dialogView.findViewById(R.id.txt_header);
        TextView lbl_txt_partno = (TextView) dialogView.findViewById(R.id.txt_lbl_partno);
        final EditText Edt_PartNo = (EditText) dialogView.findViewById(R.id.Edt_PartNo);

        TextView lbl_txt_partdesc = (TextView) dialogView.findViewById(R.id.txt_lbl_partdesc);
        final EditText Edt_PartDesc = (EditText) dialogView.findViewById(R.id.Edt_PartDesc);

        TextView lbl_txt_Vechical = (TextView) dialogView.findViewById(R.id.txt_lbl_Vechical);
        final EditText Edt_Vechical = (EditText) dialogView.findViewById(R.id.Edt_Vechical);

        TextView lbl_txt_Quantity = (TextView) dialogView.findViewById(R.id.txt_lbl_Quantity);
        final EditText Edt_Quantity = (EditText) dialogView.findViewById(R.id.Edt_Quantity);

        TextView lbl_txt_AltQuantity = (TextView) dialogView.findViewById(R.id.txt_lbl_AltQuantity);
        final EditText Edt_AltQuantity = (EditText) dialogView.findViewById(R.id.Edt_AltQuantity);

        TextView lbl_txt_process = (TextView) dialogView.findViewById(R.id.txt_lbl_process);
        final EditText Edt_Process = (EditText) dialogView.findViewById(R.id.Edt_Process);

        TextView lbl_txt_Reasons = (TextView) dialogView.findViewById(R.id.txt_lbl_Reasons);
        final EditText Edt_Reasons = (EditText) dialogView.findViewById(R.id.Edt_Reasons);

        TextView lbl_txt_Remarks = (TextView) dialogView.findViewById(R.id.txt_lbl_Remarks);
        final EditText Edt_Remarks = (EditText) dialogView.findViewById(R.id.Edt_Remarks);

        final Button btn_Submit = (Button) dialogView.findViewById(R.id.btn_Submit);

        Edt_PartNo.setText(str_partnoo);
        Edt_PartDesc.setText(str_partDesc);
        Edt_Vechical.setText(str_vechical);
        // Numbers are turned into text by concatenation, so 5 shows as "5.0".
        Edt_Quantity.setText(quantity + "");
        Edt_AltQuantity.setText(altQuantity + "");
        Edt_Process.setText(str_process);
        Edt_Reasons.setText(str_reasons);
        Edt_Remarks.setText(str_remarks);


        lbl_txt_partno.setTypeface(FontBold);
        Edt_PartNo.setTypeface(FontBold);
        lbl_txt_partdesc.setTypeface(FontBold);
        Edt_PartDesc.setTypeface(FontBold);
        lbl_txt_Vechical.setTypeface(FontBold);
        Edt_Vechical.setTypeface(FontBold);
        lbl_txt_Quantity.setTypeface(FontBold);
        Edt_Quantity.setTypeface(FontBold);
        lbl_txt_AltQuantity.setTypeface(FontBold);
        Edt_AltQuantity.setTypeface(FontBold);
        lbl_txt_process.setTypeface(FontBold);
        Edt_Process.setTypeface(FontBold);
        lbl_txt_Reasons.setTypeface(FontBold);
        Edt_Reasons.setTypeface(FontBold);
        lbl_txt_Remarks.setTypeface(FontBold);
        Edt_Remarks.setTypeface(FontBold);
        btn_Submit.setTypeface(FontBold);
        txt_header.setTypeface(FontBold);

        txt_header.setText("OUTPUT ITEM DETAILS FOR ROW " + position);

        btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        dialogBuilder.setView(dialogView);

        // The built dialog is only kept in a local, so the popup is closed by the user, for
        // example with the back key.
        android.support.v7.app.AlertDialog b = dialogBuilder.show();


    }

    /**
     * Shows an error-styled prompt with the given title and message; both buttons close it, and OK
     * also shows a no-internet toast when offline.
     */
    public void PopupMessages(String title, String message) {
        new PromptDialog(this)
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
                            Toasty.error(NonReturnableMainActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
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
     * Posts the validated rows with the fixed code "ADNR" and the party id; the reply decides
     * whether the scrap tab opens and Save becomes available.
     */
    public void GetScrapItems() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Scrap Items...");
        dialog.show();
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetScrapItems("ADNR", PartyId, sendScrapItems, new Callback<List<GetScrap>>() {
            @Override
            public void success(List<GetScrap> getScrapslist, Response response) {
                // The parameter has the same name as the field, so the field is set through the
                // activity reference.
                NonReturnableMainActivity.this.getScrapslist = getScrapslist;
                // Scrap is hidden and Save shown before the row check, so Save becomes available
                // even when the reply holds no scrap rows.
                btn_Scrap.setVisibility(View.GONE);
                btn_Save.setVisibility(View.VISIBLE);
                if (NonReturnableMainActivity.this.getScrapslist != null && !NonReturnableMainActivity.this.getScrapslist.isEmpty()) {
                    if (NonReturnableMainActivity.this.getScrapslist.size() > 0) {
                        lyt_scrap.setVisibility(View.VISIBLE);
                        button23.setVisibility(View.VISIBLE);
                        // Disabling the spinner and input list keeps the header and inputs from
                        // changing after scrap has been computed for them.
                        SpnInputOutput.setEnabled(false);
                        lyt_input.setVisibility(View.GONE);
                        lyt_output.setVisibility(View.GONE);
                        // Checking the scrap tab runs the button23 branch of onCheckedChanged.
                        button23.setChecked(true);
                        btn_Scrap.setVisibility(View.GONE);
                        btn_Save.setVisibility(View.VISIBLE);
                        rv.setClickable(false);
                        rv.setEnabled(false);
                        scrapAdapter = new ScrapAdapter(NonReturnableMainActivity.this, getScrapslist);
                        rv3.setHasFixedSize(true);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        rv3.setLayoutManager(mLayoutManager);
                        rv3.setItemAnimator(new DefaultItemAnimator());
                        rv3.setAdapter(scrapAdapter);
                        // Set after the rows are shown so later tab switches keep the scrap tab
                        // and Save visible.
                        lStrSoucreScrap = "Yes";

                        if (getScrapslist.size() > 0) {
                            for (int k = 0; k < getScrapslist.size(); k++) {
                                // Each QtyNos passes through float before it is widened, so 0.1
                                // enters the total as about 0.10000000149; values 1.5 and 1.0 add
                                // 2.5.
                                double scrapAltQty = getScrapslist.get(k).getQtyNos().floatValue();
                                flSumScrapAltQty = flSumScrapAltQty + scrapAltQty;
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
                //Assign Error Response to Error Class
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String strErrorMessage = errorResponse.getMessage();

                        // This local popup has the same name as the progress dialog field, so
                        // within this block dialog means the popup, and its OK button closes only
                        // the popup.
                        final Dialog dialog = new Dialog(NonReturnableMainActivity.this);
                        dialog.setContentView(R.layout.wrong_pop_up);
                        dialog.setCancelable(false);

                        TextView txt_success = (TextView) dialog.findViewById(R.id.txt_success);
                        txt_success.setText("Fail !");

                        TextView txt_message = (TextView) dialog.findViewById(R.id.txt_message);
                        txt_message.setText(strErrorMessage);
                        Button btn = (Button) dialog.findViewById(R.id.buttonOk);
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        dialog.show();

                        // An invalid session also opens the login screen and closes this one, on
                        // top of the popup.
                        if (strErrorMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), strErrorMessage, Toast.LENGTH_SHORT).show();
                            Intent intentValidadinn = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intentValidadinn);
                            finish();
                        }

                    }
                }
                // Outside the block the name refers to the progress dialog field again, so the
                // spinner is closed on every failure.
                dialog.dismiss();
            }

        });

    }

    /**
     * Posts the finished advice with the device id, party id and the fixed code "ADNR"; a returned
     * advice number is shown and then the screen restarts.
     */
    public void JWAdviceEntry_Insert() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Scrap Items...");
        dialog.show();
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.JWAdviceEntry_Insert(lDeviceId, PartyId, "ADNR", sendAdviceNo, new Callback<AdviceNo>() {
            @Override
            public void success(AdviceNo advice, Response response) {
                dialog.dismiss();
                // Only status 200 with a non-null advice number shows the popup; any other
                // successful reply just closes the progress.
                if (response.getStatus() == 200) {
                    if (advice.getAdviceNo() != null) {
                        String strAdviceNo = advice.getAdviceNo();
                        // The local popup shadows the progress dialog field, which was already
                        // dismissed above.
                        final Dialog dialog = new Dialog(NonReturnableMainActivity.this);
                        dialog.setContentView(R.layout.success_pop_up);
                        dialog.setCancelable(false);


                        TextView txt_success = (TextView) dialog.findViewById(R.id.txt_success);

                        txt_success.setText("Advice No");
                        TextView txt_message = (TextView) dialog.findViewById(R.id.txt_message);
                        txt_message.setText(strAdviceNo);
                        Button btn = (Button) dialog.findViewById(R.id.buttonOk);
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Starting a new instance and finishing this one gives a fresh
                                // screen, so every list and sum starts again from its initial
                                // value.
                                Intent intentHom = new Intent(getApplicationContext(), NonReturnableMainActivity.class);
                                startActivity(intentHom);
                                finish();
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure without a parsed body only closes the progress; with a message, a
                // popup shows it, and the invalid session message also returns the user to login.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String strErrorMessage = errorResponse.getMessage();
                        final Dialog dialog = new Dialog(NonReturnableMainActivity.this);
                        dialog.setContentView(R.layout.wrong_pop_up);
                        dialog.setCancelable(false);
                        TextView txt_success = (TextView) dialog.findViewById(R.id.txt_success);
                        txt_success.setText("Fail !");

                        TextView txt_message = (TextView) dialog.findViewById(R.id.txt_message);
                        txt_message.setText(strErrorMessage);
                        Button btn = (Button) dialog.findViewById(R.id.buttonOk);
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        if (strErrorMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), strErrorMessage, Toast.LENGTH_SHORT).show();
                            Intent intentValidadinn = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intentValidadinn);
                            finish();
                        }

                    }
                }
                // Here the name refers to the progress dialog field, as the popup was local to the
                // block above.
                dialog.dismiss();

            }
        });
    }

    /**
     * Builds the same output row popup as showItemDetailsDialog, with the same values and layout.
     */
    private void NewshowItemDetailsDialog(String str_partnoo, String str_partDesc, final String str_itemcode, double quantity, double altQuantity, String str_remarks, String str_vechical, String str_process, String str_reasons, int position) {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.out_put_pop_up, null);

        TextView txt_header = (TextView) dialogView.findViewById(R.id.txt_header);
        TextView lbl_txt_partno = (TextView) dialogView.findViewById(R.id.txt_lbl_partno);
        final EditText Edt_PartNo = (EditText) dialogView.findViewById(R.id.Edt_PartNo);

        TextView lbl_txt_partdesc = (TextView) dialogView.findViewById(R.id.txt_lbl_partdesc);
        final EditText Edt_PartDesc = (EditText) dialogView.findViewById(R.id.Edt_PartDesc);

        TextView lbl_txt_Vechical = (TextView) dialogView.findViewById(R.id.txt_lbl_Vechical);
        final EditText Edt_Vechical = (EditText) dialogView.findViewById(R.id.Edt_Vechical);

        TextView lbl_txt_Quantity = (TextView) dialogView.findViewById(R.id.txt_lbl_Quantity);
        final EditText Edt_Quantity = (EditText) dialogView.findViewById(R.id.Edt_Quantity);

        TextView lbl_txt_AltQuantity = (TextView) dialogView.findViewById(R.id.txt_lbl_AltQuantity);
        final EditText Edt_AltQuantity = (EditText) dialogView.findViewById(R.id.Edt_AltQuantity);

        TextView lbl_txt_process = (TextView) dialogView.findViewById(R.id.txt_lbl_process);
        final EditText Edt_Process = (EditText) dialogView.findViewById(R.id.Edt_Process);

        TextView lbl_txt_Reasons = (TextView) dialogView.findViewById(R.id.txt_lbl_Reasons);
        final EditText Edt_Reasons = (EditText) dialogView.findViewById(R.id.Edt_Reasons);

        TextView lbl_txt_Remarks = (TextView) dialogView.findViewById(R.id.txt_lbl_Remarks);
        final EditText Edt_Remarks = (EditText) dialogView.findViewById(R.id.Edt_Remarks);

        final Button btn_Submit = (Button) dialogView.findViewById(R.id.btn_Submit);

        // The same values fill the same fields in the same way as in showItemDetailsDialog.
        Edt_PartNo.setText(str_partnoo);
        Edt_PartDesc.setText(str_partDesc);
        Edt_Vechical.setText(str_vechical);
        Edt_Quantity.setText(quantity + "");
        Edt_AltQuantity.setText(altQuantity + "");
        Edt_Process.setText(str_process);
        Edt_Reasons.setText(str_reasons);
        Edt_Remarks.setText(str_remarks);


        lbl_txt_partno.setTypeface(FontBold);
        Edt_PartNo.setTypeface(FontBold);
        lbl_txt_partdesc.setTypeface(FontBold);
        Edt_PartDesc.setTypeface(FontBold);
        lbl_txt_Vechical.setTypeface(FontBold);
        Edt_Vechical.setTypeface(FontBold);
        lbl_txt_Quantity.setTypeface(FontBold);
        Edt_Quantity.setTypeface(FontBold);
        lbl_txt_AltQuantity.setTypeface(FontBold);
        Edt_AltQuantity.setTypeface(FontBold);
        lbl_txt_process.setTypeface(FontBold);
        Edt_Process.setTypeface(FontBold);
        lbl_txt_Reasons.setTypeface(FontBold);
        Edt_Reasons.setTypeface(FontBold);
        lbl_txt_Remarks.setTypeface(FontBold);
        Edt_Remarks.setTypeface(FontBold);
        btn_Submit.setTypeface(FontBold);
        txt_header.setTypeface(FontBold);

        // position is shown as given, so the first row reads "ROW 0" here too.
        txt_header.setText("OUTPUT ITEM DETAILS FOR ROW " + position);

        btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        dialogBuilder.setView(dialogView);

        // The dialog is only held in a local, so the user is the one who closes it.
        android.support.v7.app.AlertDialog b = dialogBuilder.show();
    }
}
