/*
 * Runs a screen for entering one advice. The user searches the server for a party and picks it,
 * picks an explode type from a server list, then opens a second screen. The rows that screen sends
 * back arrive in onActivityResult and are shown in recycler views under a three-button tab group.
 * The scrap button checks the input rows and posts the output and input lists to get scrap rows;
 * the save button posts the input, scrap and output lists together and shows the advice number the
 * server returns. All four network calls share one progress-dialog field. Running sums of
 * alternate quantity from the result, scrap and input steps feed the mismatch warning on save,
 * which needs the input list that only the scrap handler stores.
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

/**
 * Registers itself as the tab group's check listener, so onCheckedChanged decides which of the
 * output, input and scrap panels, and which of the scrap and save buttons, are visible after each
 * tab change.
 */
public class NewReturnableMainActivity extends BaseActivity implements  RadioGroup.OnCheckedChangeListener{


    /**
     * Column labels for the three lists plus the amount labels; apart from txt_amount_ruppes,
     * which shows the summed input amount, these are only bound and given fonts.
     */
    private TextView lbl_txtdelails,txt_amount_ruppes,txt_Amount_total_label;

    private TextView lbl_txt_scrap,lbl_txt_ScrapQty,lbl_txt_Altr_Qty_Scrap,lbl_txt_Rate_Req_Scrap,lbl_txt_Amount_Scrap;

    private TextView lbl_txt_sourceno,lbl_txt_itemcode,lbl_txt_part,lbl_txt_outQty , lbl_txt_outAltr_Qty, lbl_txtdel;
    /**
     * btn_Scrap checks the input rows and requests scrap rows; it appears when input components
     * arrive and is hidden once a scrap response has come back.
     */
    private Button btnScan,btn_Scrap;
    /************** Header Variables Starts ************/
    private RelativeLayout lytMain;
    private ViewStub vsHeader;
    private RelativeLayout topHeaderss;
    /**
     * lyt_output, lyt_input and lyt_scrap are the three panels the tabs switch between; each tab
     * shows one of them and hides the other two.
     */
    private LinearLayout topLinearLayoutId,lyt_output;
    private Button btn_Save;
    private LinearLayout lytDate,lyt_input, lyt_scrap;
    private TextView txtSelectDate, txtDisplayDate;
    private ImageView imgSelectDate;
    private TextView txtSelectTime, txtDisplayTime;
    private ImageView imgSelectTime;
    private TextView txtLblCustomer;
    /**
     * autoParty holds first the search text and then the chosen party name, autoExploreType the
     * chosen explode type; both are disabled as soon as any result list comes back.
     */
    private AutoCompleteTextView autoParty,autoExploreType;
    private LinearLayout lytExploreType,lyt_amount;
    private TextView txtLblExploreType;

    /**
     * The entry chosen here, kept in lStrSelectedInput, decides which screen the add button opens
     * and with which request code.
     */
    private Spinner SpnInputOutput;
    private TextView txtLblRequiredBy;
    private TextView txtLblViewLess;
    private TextView lblTxtDateReq,lblTxtQty,lblTxtAltrQty,lblTxtRateReq,lblTxtAmount,lbl_srno;
    private TextView txtDateReq,txtQty,txtAltrQty,txtRateReq,txtAmount;
    private LinearLayout relativeLayout1,relativeLayout12;
    private Button btnAdd,btnInputAdd;
    /**
     * rv shows input rows from either result request, rv2 shows output rows, and rv3 shows scrap
     * rows.
     */
    private RecyclerView rv,rv2,rv3;
    /************** Header Variables Ends ************/


    FinaloutputAdapter newoutputAdapter;
    /**
     * Adapter for the rows returned under request code 3; it is set on rv in place of any earlier
     * input adapter.
     */
    InnputlistfinalAdapter innputlistfinalAdapter;
    private LinearLayout bottomLinearLayoutId;
    private SegmentedGroup segmented2;
    SegmentedGroup segmented5;
    private Button btnSubmit;
    private RadioButton button21;
    private RadioButton button22;
    private RadioButton button23;
    private ImageView ImgDeleteBtn;
    /**
     * Item codes gathered by the scrap handler for rows with chapter heading 0, with a missing
     * quantity and with a missing rate; all three are cleared on every scrap click and decide
     * which error popup, if any, appears.
     */
    ArrayList<String> arrylistChapterItemCOde;
    ArrayList<String> arrylistQtyItemCOde;
    ArrayList<String> arrylistRateItemCOde;
    ArrayList<Float> arrayListQty,arrayListRate;
    ArrayList<String> arrayListChapterHeading;
    ArrayList<String> TestArrayListProcess;
    /**
     * Running totals of alternate quantity: output rows from request code 2 add to the first,
     * scrap rows' QtyNos add to the second. They are only ever added to; a new instance of this
     * screen starts them at zero.
     */
    double  flSumOutputAltQty =   0.0 , flSumScrapAltQty =  0.0;
    /**
     * Filled on save: flSumAll is output plus scrap alternate quantity, and flDifrence is input
     * alternate quantity minus that.
     */
    double flSumAll = 0.0 , flDifrence =   0.0;
    /**
     * flSumAltlQty collects input alt quantities (QtyToNos) and feeds the mismatch check on Save.
     * flSumAmount collects the input amounts, quantity times rate, for the amount label.
     */
    float flQty = 0.1f,flRate =0.1f,flTtlQty = 0.1f ,flSumAltlQty = 0f, flSumAmount = 0f, flTtlAltQty = 0.1f;


    // Global Variables
    private List<GetParty> getGetPartylist;
    private DataHandler datHandler;
    ScrapAdapter scrapAdapter;
    InputComponentAdapter inputComponentAdapter;
    List<InputComponent> inpputComponents;
    /**
     * Entries offered by the input/output spinner; the add button compares the chosen entry with
     * "Output Item".
     */
    String[] itemTypes = { "Input Item"};
    private ConnectionDetector connectionDetector;
    /**
     * Set to "Yes" once a non-empty scrap list has loaded; onCheckedChanged then keeps the scrap
     * tab visible and the scrap button hidden.
     */
    String lStrSoucreScrap = "No";
    /**
     * Explode types from the latest GetExplodeTypes response; the explode-type click handler looks
     * the picked text up in this list.
     */
    private List<GetProcess> getProcessList;
    /**
     * Scrap rows from the latest GetScrapItems response, stored as received even when null or
     * empty, and sent as the scrap list on save.
     */
    List<GetScrap> getScrapslist;
    List<InputComponent> listValCheck;
    GetPartyAdapter getPartyAdapter;
    GetProcessAdapter getProcessAdapter;
    /**
     * Output rows from request code 2; rv2 shows them, row clicks index into them, and both the
     * scrap and save requests send them.
     */
    ArrayList<Getoutputlist> getoutputlists;
    /**
     * Input rows as they stand in inputComponentAdapter, copied in by the scrap handler and by
     * nothing else; save sends this list and checks its size.
     */
    List<InputComponent> getPartDeatilsModify;


    /**
     * lStrGetPartySearch is the text sent to the party search, copied from the field before
     * GetParty clears it.
     */
    String lStrGetPartySearch ="",lStrGetItemsRSearch ="";
    String lStrMEssage = "";
    String lDeviceId = "";
    /**
     * Request bodies made once in onCreate and refilled before each call, so a second scrap or
     * save request overwrites the lists set earlier.
     */
    SendScrapItems sendScrapItems ;
    SendAdviceNo sendAdviceNo ;
    /**
     * Text of the spinner's current entry, written by its selection listener.
     */
    String lStrSelectedInput = "";
    String lStrClicked = "No" ;
    /**
     * Name of the party picked from the dropdown; add stops if the field text no longer matches
     * it, ignoring case.
     */
    String lstrselectedparty = "";
    /**
     * Explode-type text taken from the server list, set by the click handler or by preselection in
     * GetExplodeTypes; add compares the field text with it.
     */
    String lstrselcetdExploretype = "";
    /**
     * Text of each explode type, cleared before every request so the dropdown holds only the
     * latest response.
     */
    ArrayList<String> sEXploreList;
    Typeface Font , FontBold;
    /**
     * PartyId is the chosen party's id, passed to the next screen and sent with both post
     * requests.
     */
    Integer ItemId = 0 , PartyId = 0;
    /**
     * The chosen party's AbsMethod; when it is non-empty, picking the party triggers the
     * explode-type request, and the value is the substring used to preselect a type.
     */
    String lStrVlueExplore = "";

    /**
     * Binds every widget field to its view. It must run after setContentView, since the lookups
     * search that layout, and before assignFonts, which calls methods on these fields.
     */
    private void assignViews() {
        lbl_txtdelails = (TextView)findViewById(R.id.lbl_txtdelails);
        txt_amount_ruppes = (TextView)findViewById(R.id.txt_amount_ruppes);
        txt_Amount_total_label = (TextView)findViewById(R.id.txt_Amount_total_label);

        lbl_txt_scrap = (TextView)findViewById(R.id.lbl_txt_scrap);
        lbl_txt_ScrapQty = (TextView)findViewById(R.id.lbl_txt_ScrapQty);
        lbl_txt_Altr_Qty_Scrap = (TextView)findViewById(R.id.lbl_txt_Altr_Qty_Scrap);
        lbl_txt_Rate_Req_Scrap = (TextView)findViewById(R.id.lbl_txt_Rate_Req_Scrap);
        lbl_txt_Amount_Scrap = (TextView)findViewById(R.id.lbl_txt_Amount_Scrap);


        lbl_txt_sourceno = (TextView)findViewById(R.id.lbl_txt_sourceno);
        lbl_txt_outAltr_Qty = (TextView)findViewById(R.id.lbl_txt_outAltr_Qty);
        lbl_txtdel = (TextView)findViewById(R.id.lbl_txtdel);
        lbl_txt_itemcode = (TextView)findViewById(R.id.lbl_txt_itemcode);
        lbl_txt_part= (TextView)findViewById(R.id.lbl_txt_part);
        lbl_txt_outQty= (TextView)findViewById(R.id.lbl_txt_outQty);
        lytMain = (RelativeLayout)findViewById(R.id.lyt_main);
        vsHeader = (ViewStub)findViewById(R.id.vsHeader);
        topHeaderss = (RelativeLayout)findViewById(R.id.top_headerss);
        topLinearLayoutId = (LinearLayout)findViewById(R.id.top_linear_layout_id);
        lyt_output = (LinearLayout) findViewById(R.id.lyt_output);
        btnScan = (Button)findViewById(R.id.btn_Scan);
        btn_Save = (Button)findViewById(R.id.btn_Save);
        lytDate = (LinearLayout)findViewById(R.id.lyt_date);
        lyt_input = (LinearLayout)findViewById(R.id.lyt_input);
        txtSelectDate = (TextView) findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView)findViewById(R.id.txt_DisplayDate);
        imgSelectDate = (ImageView)findViewById(R.id.img_SelectDate);
        txtSelectTime = (TextView)findViewById(R.id.txt_Select_Time);
        txtDisplayTime = (TextView)findViewById(R.id.txt_Display_Time);
        imgSelectTime = (ImageView)findViewById(R.id.img_SelectTime);
        txtLblCustomer = (TextView) findViewById(R.id.txt_lbl_Customer);
        autoParty =(AutoCompleteTextView) findViewById(R.id.autoParty);
        lytExploreType = (LinearLayout)findViewById(R.id.lyt_ExploreType);
        lyt_amount = (LinearLayout)findViewById(R.id.lyt_amount);
        txtLblExploreType = (TextView) findViewById(R.id.txt_lbl_ExploreType);
        autoExploreType =(AutoCompleteTextView) findViewById(R.id.auto_ExploreType);
        SpnInputOutput = (Spinner) findViewById(R.id.Spn_InputOutput);
        txtLblRequiredBy = (TextView) findViewById(R.id.txt_lbl_RequiredBy);
        txtLblViewLess = (TextView) findViewById(R.id.txt_lbl_view_less);
        btnAdd = (Button)findViewById(R.id.btn_Add);
        btnInputAdd = (Button)findViewById(R.id.btn_inputAdd);
        segmented2 = (SegmentedGroup) findViewById(R.id.segmented2);
        button21 = (RadioButton)findViewById(R.id.button21);
        button22 = (RadioButton)findViewById(R.id.button22);
        button23 = (RadioButton)findViewById(R.id.button23);
        rv = (RecyclerView) findViewById(R.id.rv);
        rv2 = (RecyclerView) findViewById(R.id.rv2);
        rv3 = (RecyclerView) findViewById(R.id.rv3);
        bottomLinearLayoutId = (LinearLayout)findViewById(R.id.bottom_linear_layout_id);
        btnSubmit = (Button)findViewById(R.id.btn_Submit);
        btn_Scrap = (Button)findViewById(R.id.btn_Scrap);
        relativeLayout1 = (LinearLayout)findViewById(R.id.relativeLayout1);
        lyt_scrap = (LinearLayout) findViewById(R.id.lyt_scrap);
        lblTxtDateReq = (TextView)findViewById(R.id.lbl_txt_Date_Req);
        lblTxtQty = (TextView)findViewById(R.id.lbl_txt_Qty);
        lblTxtAltrQty = (TextView)findViewById(R.id.lbl_txt_Altr_Qty);
        lblTxtRateReq = (TextView)findViewById(R.id.lbl_txt_Rate_Req);
        lblTxtAmount = (TextView)findViewById(R.id.lbl_txt_Amount);
        relativeLayout12 = (LinearLayout)findViewById(R.id.relativeLayout12);
        txtDateReq = (TextView) findViewById(R.id.txt_Date_Req);
        txtQty = (TextView)findViewById(R.id.txt_Qty);
        txtAltrQty = (TextView)findViewById(R.id.txt_Altr_Qty);
        txtRateReq = (TextView)findViewById(R.id.txt_Rate_Req);
        txtAmount = (TextView)findViewById(R.id.txt_Amount);
        lbl_srno = (TextView)findViewById(R.id.lbl_srno);
    }

    /**
     * Gives labels, fields and list headers the regular font, and buttons, field captions and the
     * amount the bold font; Font and FontBold must already be loaded.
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
     * Loads fonts, lays out and binds the views, creates the helpers and request bodies, then
     * wires the listeners that carry the flow from party search to save.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both typefaces are read from the app's assets; createFromAsset throws if a file cannot
        // be loaded, and then the screen does not open.
        Font = Typeface.createFromAsset(getAssets(),"Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(),"DroidSerif-Bold.ttf");
        // Calling View Assigners
        setContentView(R.layout.activity_new_returnable_main);
        setHeader("Advice Returnable Issue", true , true);
        assignViews();
        assignFonts();

        // The device's ANDROID_ID, later sent as the first argument of JWAdviceEntry_Insert.
        lDeviceId = Settings.Secure.getString(NewReturnableMainActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);
        sEXploreList  = new ArrayList<>();
        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        TestArrayListProcess = new ArrayList<String>();
        // Submit stays hidden; the save button is the one that posts the entry.
        btnSubmit.setVisibility(View.GONE);


        autoParty.requestFocus();
        // Same view as segmented2, found again by the same id; because it is registered here,
        // every tab check, including setChecked calls made in code, goes through onCheckedChanged.
        segmented5 = (SegmentedGroup)findViewById(R.id.segmented2);
        segmented5.setOnCheckedChangeListener(this);

        //Creating the ArrayAdapter instance having the item types
        ArrayAdapter aa = new ArrayAdapter(this,android.R.layout.simple_spinner_item,itemTypes);
        // The spinner uses the platform's stock row layouts for both the closed view and the
        // dropdown.
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpnInputOutput.setAdapter(aa);
        sendScrapItems = new SendScrapItems();
        sendAdviceNo=  new SendAdviceNo();
        // These lists of item codes are emptied at the start of each scrap click.
        arrylistChapterItemCOde = new ArrayList<>();
        arrylistQtyItemCOde = new ArrayList<>();
        arrylistRateItemCOde = new ArrayList<>();
        arrayListQty = new ArrayList<>();
        arrayListRate = new ArrayList<>();


        // Opens the party suggestions on any touch; returning false leaves the event to the
        // field's own handling.
        autoParty.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent arg1) {

                autoParty.showDropDown();
                return false;
            }
        });
        // Runs when a party is picked from the search dropdown: it stores the party's id, name and
        // AbsMethod, then may load explode types.
        autoParty.setOnItemClickListener(   new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                autoParty.setError(null);
                // Cleared first so a pick whose lookup fails leaves no AbsMethod from an earlier
                // party.
                lStrVlueExplore = "";
                try {
                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    // The row is read from getPartyAdapter, the adapter GetParty sets, so this
                    // listener expects a search to have run.
                    GetParty data = getPartyAdapter.getItem(position);
                    PartyId = data.getPartyId();
                    lstrselectedparty = data.getPartyName();
                    lStrVlueExplore = data.getAbsMethod();
                    // A party with an empty AbsMethod skips the explode-type request, and
                    // autoExploreType keeps whatever list it already holds.
                    if (!lStrVlueExplore.equalsIgnoreCase("")) {
                        if (connectionDetector.isConnectingToInternet()) {
                            GetExplodeTypes();
                        } else {
                            // Offline, an alert appears whose Retry button only closes it; the
                            // user has to pick the party again to retry the request.
                            AlertDialog alertDialog = new AlertDialog.Builder(NewReturnableMainActivity.this).create();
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


        // Tapping the field's right drawable runs the server search on the typed text.
        autoParty.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(autoParty) {
            @Override
            public boolean onDrawableClick() {

                String lstrItemText = autoParty.getText().toString();
                // Empty text gets a toast instead of a request.
                if (!lstrItemText.equalsIgnoreCase("")) {
                    lStrGetPartySearch = lstrItemText;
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




        // Records the chosen spinner entry for the add button; nothing-selected only logs.
        SpnInputOutput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Log.i("Test","onItemSelected i : " + arg2);
                lStrSelectedInput = arg0.getItemAtPosition(arg2).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                Log.i("Test","onItemSelected  : " + arg0);
            }
        });


        // Runs its checks in order and stops at the first failure: party text not empty,
        // explode-type text not empty, party text equal to the name picked from the list, and
        // explode-type text equal to the type picked, both compared ignoring case. Typing "abc"
        // after picking "ABC" passes; editing it to "abd" brings up the invalid-party alert.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before any error or alert is shown.
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                String lStrPartNmae = autoParty.getText().toString().trim();
                String lStrExploreType = autoExploreType.getText().toString().trim();
                if (lStrPartNmae.equalsIgnoreCase("")){
                    autoParty.setError("Select Party Name");
                } else if (lStrExploreType.equalsIgnoreCase("")){
                    autoExploreType.setError("Select Explore Type");
                } else if (!lStrPartNmae.equalsIgnoreCase(lstrselectedparty)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(NewReturnableMainActivity.this).create();
                    alertDialog.setTitle("Invalid Party ");
                    alertDialog.setMessage("Please Selected From Search List ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alertDialog.show();
                } else if (!lStrExploreType.equalsIgnoreCase(lstrselcetdExploretype)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(NewReturnableMainActivity.this).create();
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

                        // Request code 2 opens the output screen and 3 the input-details screen;
                        // onActivityResult branches on these numbers, and both screens receive the
                        // party id and the explode-type text.
                        if (lStrSelectedInput.equalsIgnoreCase("Output Item")) {
                            Intent in = new Intent(getApplicationContext(), OutputitmeActivity.class);
                            in.putExtra("pIntSupplierItemId", PartyId);
                            in.putExtra("ExplodeType", lstrselcetdExploretype);
                            startActivityForResult(in, 2);
                        } else {
                            Intent in = new Intent(getApplicationContext(), NewReturnableDetailsActivity.class);
                            in.putExtra("pIntSupplierItemId", PartyId);
                            in.putExtra("ExplodeType", lstrselcetdExploretype);
                            startActivityForResult(in, 3);
                        }
                    } else {
                        Toasty.error(NewReturnableMainActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                    }
                }
            }
        });



        // Opens the explode-type suggestions on touch, like the party field.
        autoExploreType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent arg1) {
                autoExploreType.showDropDown();
                return false;
            }
        });
        // Runs when an explode type is picked from the dropdown.
        autoExploreType.setOnItemClickListener(   new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoExploreType.setError(null);
                // Reset first, so text that is not found in getProcessList leaves the type empty
                // and the add check then fails.
                lstrselcetdExploretype = "";
                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                }
                try {

                    String lstrExploteType =   parent.getItemAtPosition(position).toString();
                    // Looks up the picked text in the server list, ignoring case, and writes the
                    // list's own spelling back with the cursor at the end; if several entries
                    // match, the last one wins.
                    for (int i=0; i<getProcessList.size(); i++) {

                        if(lstrExploteType.equalsIgnoreCase(getProcessList.get(i).getText())){

                            lstrselcetdExploretype = getProcessList.get(i).getText();
                            String lStrValue =  getProcessList.get(i).getValue();
                            autoExploreType.setText(lstrselcetdExploretype);
                            autoExploreType.setSelection(autoExploreType.getText().length());

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Tapping an output row opens a dialog filled from that row; a long press does nothing.
        rv2.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rv2, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // position indexes getoutputlists, the same list the rv2 adapter shows.
                Getoutputlist getoutputlist  = getoutputlists.get(position);
                Toast.makeText(getApplicationContext(), getoutputlist.getPartName() + " is selected!", Toast.LENGTH_SHORT).show();

                String lStrPartNo = getoutputlist.getPartNo();
                String lStrPartName = getoutputlist.getPartName();
                String lStrItemCode= getoutputlist.getItemCode();
                double floQty = getoutputlist.getQty();
                double floAltQty = getoutputlist.getAltQty();
                String lstrRemakrs = getoutputlist.getRemarks();
                String lStrVechical = getoutputlist.getVechical();
                String lStrProcess = getoutputlist.getProcess();
                // Empty remarks become "No Remark", and a null reason becomes "No Reason" whatever
                // the remarks hold.
                if(lstrRemakrs.equalsIgnoreCase("")){
                    lstrRemakrs= "No Remark";
                }
                String lStrReasons = getoutputlist.getReason() ;
                if(lStrReasons == null){
                    if(lstrRemakrs.equalsIgnoreCase("")){
                        lStrReasons = "No Reason";
                    }else{
                        lStrReasons ="No Reason";
                    }
                }

                showItemDetailsDialog(lStrPartNo,lStrPartName,lStrItemCode, floQty,floAltQty,lstrRemakrs,lStrVechical,lStrProcess,lStrReasons,position);
            }

            @Override
            public void onLongClick(View view, int position) {


            }
        }));

        // Checks the current input rows and, if none fails, posts them with the output rows to get
        // scrap rows.
        btn_Scrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Cleared so each click reports only the problems of the rows as they are now.
                arrylistChapterItemCOde.clear();
                arrylistQtyItemCOde.clear();
                arrylistRateItemCOde.clear();
                String lstrList= "";
                Integer lIntChapterHeadNo= 0;
                String lstrListName1= "";
                String lstrListname2= "";
                String lstrListname3= "";
                // With no input adapter or no rows, the "Unable To Submit" alert is shown instead.
                if(inputComponentAdapter != null && inputComponentAdapter.getallrecords().size()>0){
                    if (inputComponentAdapter != null && inputComponentAdapter.getallrecords() != null  && inputComponentAdapter.getallrecords().size()>0) {
                        // This reference is what save later sends as the input list.
                        getPartDeatilsModify = inputComponentAdapter.getallrecords();

                        if (getPartDeatilsModify != null && getPartDeatilsModify.size()>0) {
                            // Reset so the input alternate quantity is rebuilt from the rows as
                            // they now stand, possibly edited, instead of adding to the sum from
                            // onActivityResult; rows with QtyToNos 4 and 6 give 10 however many
                            // times scrap is pressed.
                            flSumAltlQty = 0f;
                            for(int i=0; i< getPartDeatilsModify.size();i++){
                                lIntChapterHeadNo= getPartDeatilsModify.get(i).getChHeading();
                                flQty = getPartDeatilsModify.get(i).getQty();
                                flRate = getPartDeatilsModify.get(i).getItemRate();
                                flTtlAltQty = getPartDeatilsModify.get(i).getQtyToNos();
                                flSumAltlQty = flSumAltlQty + flTtlAltQty;
                                // Each check appends a line numbered by 1-based row position; if
                                // only row 2 of 3 has chapter heading 0, lstrListName1 becomes "2
                                // ) ItemCode :-  " followed by that row's code, a comma and a
                                // newline.
                                if(lIntChapterHeadNo == 0 ){
                                    int pos = i+1;
                                    lstrList = getPartDeatilsModify.get(i).getItemCode();
                                    lstrListName1 = lstrListName1 + pos+ " ) ItemCode :-  " +  lstrList + ",\n" ;
                                    arrylistChapterItemCOde.add(getPartDeatilsModify.get(i).getItemCode());

                                }
                                // A quantity of 0, or the 0.1f the field starts with, counts as
                                // missing; the rate check below uses the same test.
                                if(flQty==0.1f || flQty==0.0f || flQty==0.0 ){
                                    String lStrQtyItemCode = getPartDeatilsModify.get(i).getItemCode();
                                    flSumAmount = flSumAmount +  flQty;
                                    int pos2 = i+1;
                                    lstrListname2 = lstrListname2 + pos2 + " ) ItemCode :-  " +  lStrQtyItemCode + ",\n" ;
                                    arrylistQtyItemCOde.add(getPartDeatilsModify.get(i).getItemCode());
                                }
                                if(flRate==0.1f || flRate==0.0f || flRate==0.0){
                                    int pos3 = i+1;
                                    lstrListname3 = lstrListname3 + pos3+ " ) ItemCode :-  " +  getPartDeatilsModify.get(i).getItemCode() + ",\n" ;
                                    arrylistRateItemCOde.add(getPartDeatilsModify.get(i).getItemCode());
                                }

                            }
                        }

                        // Shows the amount sum with a rupee sign in front.
                        txt_amount_ruppes.setText("\u20B9 "+flSumAmount);
                        // Only the first non-empty list is shown, in the order chapter heading,
                        // quantity, rate; the request goes out only when all three are empty.
                        if(arrylistChapterItemCOde.size()>0){
                            PopupMessages( "This Items Having Chapter Heading Zero(0) " , lstrListName1);
                        } else  if(arrylistQtyItemCOde.size()>0){
                            PopupMessages( "Quantity Should Be Greater Than Zero(0) " , lstrListname2);

                        } else  if(arrylistRateItemCOde.size()>0){
                            PopupMessages( "Items Rate Should Be Greater Than Zero(0) " , lstrListname3);
                        }else {

                            if (connectionDetector.isConnectingToInternet()) {
                                // The scrap request carries the output rows from request code 2
                                // and the current input rows.
                                sendScrapItems.setOpItem(getoutputlists);
                                sendScrapItems.setIpItem(getPartDeatilsModify);
                                GetScrapItems();
                            } else {
                                Toasty.error(NewReturnableMainActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                            }
                        }
                    }
                } else{
                    AlertDialog alertDialog = new AlertDialog.Builder(NewReturnableMainActivity.this).create();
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

        // Compares the alternate-quantity totals, then posts the advice entry directly or after a
        // confirmation.
        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing through a String gives the double with the float's shortest decimal
                // form: 10.1f becomes 10.1 rather than 10.100000381469727.
                double dNTotal = Double.parseDouble(String.valueOf(flSumAltlQty));
                // Taken at save time, so scrap loads that came earlier are already included.
                flSumAll = flSumOutputAltQty + flSumScrapAltQty;

                // Input alt quantity not covered by output and scrap
                flDifrence = dNTotal - flSumAll;

                if (connectionDetector.isConnectingToInternet()) {
                    // getPartDeatilsModify is assigned only by the scrap handler, so save depends
                    // on scrap having run; with no rows it does nothing.
                    if(getPartDeatilsModify.size()>0) {

                        sendAdviceNo.setpLstAdviceVM(getPartDeatilsModify);
                        sendAdviceNo.setpLstScrap(getScrapslist);
                        sendAdviceNo.setpLstAdvKit(getoutputlists);

                        // Only a gap above 1 asks for confirmation. Input 10, output 6 and scrap 3
                        // give a gap of 1 and post at once; with output 5 the gap is 2 and the
                        // warning appears. A negative gap, where output and scrap exceed input,
                        // also posts without asking.
                        if (flDifrence > 1) {
                            new PromptDialog(NewReturnableMainActivity.this)
                                    .setDialogType(PromptDialog.DIALOG_TYPE_WARNING)
                                    .setAnimationEnable(true)
                                    .setTitleText(getString(R.string.warning))
                                    .setContentText("Input-Output Quantity Mismatch Accept ?")
                                    .setPositiveListener(getString(R.string.ok), new PromptDialog.OnPositiveListener() {
                                        @Override
                                        public void onClick(PromptDialog dialog) {

                                            // Confirming posts the entry if the device is still
                                            // online; Cancel only closes the prompt.
                                            dialog.dismiss();
                                            if (connectionDetector.isConnectingToInternet()) {
                                                dialog.dismiss();
                                                JWAdviceEntry_Insert();
                                            } else {
                                                Toasty.error(NewReturnableMainActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                                            }
                                        }
                                    }).setOnNagativeListener("Cancel", new PromptDialog.OnNagativeListener() {
                                @Override
                                public void onClick(PromptDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {

                            // A gap of 1 or less posts the entry straight away when online.
                            if (connectionDetector.isConnectingToInternet()) {
                                dialog.dismiss();
                                JWAdviceEntry_Insert();
                            } else {
                                Toasty.error(NewReturnableMainActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                            }

                        }
                    }
                } else {
                    Toasty.error(NewReturnableMainActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                }
            }
        });



    }



    /**
     * Receives the rows picked on the screens opened by add; a screen that closes without sending
     * data leads only to the "No Item Selected" toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            Toast.makeText(getApplicationContext(), "No Item Selected", Toast.LENGTH_SHORT).show();
        }else {

            if (requestCode == 2) {
                // Once any result arrives the tabs appear and party, explode type and add are
                // locked, which ties the entry to one party.
                segmented2.setVisibility(View.VISIBLE);
                autoParty.setEnabled(false);
                autoExploreType.setEnabled(false);
                btnAdd.setEnabled(false);
                // The same "outputitems" extra is read twice; the field keeps the second copy, and
                // the first only feeds the output sum.
                ArrayList<Getoutputlist> getoutputlistss = data.getParcelableArrayListExtra("outputitems");
                getoutputlists = data.getParcelableArrayListExtra("outputitems");
                inpputComponents = data.getParcelableArrayListExtra("inputcomponents");
                // Output rows are set up before input rows, so when both lists are non-empty the
                // input tab is checked last and its panel ends up showing.
                if (getoutputlists.size()>0){
                    newoutputAdapter = new FinaloutputAdapter(this, getoutputlists);
                    rv2.setHasFixedSize(true);
                    LinearLayoutManager llm = new LinearLayoutManager(this.getApplicationContext());
                    rv2.setLayoutManager(llm);
                    rv2.setItemAnimator(new DefaultItemAnimator());
                    rv2.setAdapter(newoutputAdapter);
                    lyt_output.setVisibility(View.VISIBLE);
                    lyt_input.setVisibility(View.GONE);
                    // setChecked triggers onCheckedChanged, which sets the rest of the panel and
                    // button visibility.
                    button21.setChecked(true);


                    if(getoutputlistss.size()>0){
                        for (int i=0;i<getoutputlistss.size();i++){
                            double fltQtyToNos = getoutputlistss.get(i).getAltQty();
                            // Output alternate quantities add onto the running total; rows with
                            // AltQty 2.5 and 3.5 add 6.0.
                            flSumOutputAltQty = flSumOutputAltQty + fltQtyToNos;
                        }
                    }
                }
                if (inpputComponents.size()>0){
                    inputComponentAdapter = new InputComponentAdapter(this, inpputComponents);
                    rv.setHasFixedSize(true);
                    LinearLayoutManager llm = new LinearLayoutManager(this.getApplicationContext());
                    rv.setLayoutManager(llm);
                    rv.setItemAnimator(new DefaultItemAnimator());
                    rv.setAdapter(inputComponentAdapter);
                    lyt_input.setVisibility(View.VISIBLE);
                    lyt_output.setVisibility(View.GONE);
                    button22.setChecked(true);
                    // The scrap button appears because there are now input rows to check; the
                    // amount row stays hidden.
                    btn_Scrap.setVisibility(View.VISIBLE);
                    lyt_amount.setVisibility(View.GONE);
                    if(inpputComponents.size()>0){
                        for (int i=0;i<inpputComponents.size();i++){
                            flQty = inpputComponents.get(i).getQty();
                            flRate = inpputComponents.get(i).getItemRate();
                            flTtlAltQty = inpputComponents.get(i).getQtyToNos();
                            flTtlAltQty = inpputComponents.get(i).getQtyToNos();
                            flSumAltlQty = flSumAltlQty + flTtlAltQty;
                            // Each row adds quantity times rate: rows of 2 × 50 and 1 × 30 give
                            // 130.0. This sum and the alt-quantity sum both add onto earlier
                            // values.
                            flSumAmount = flSumAmount +  flQty * flRate;

                        }
                    }
                    txt_amount_ruppes.setText("\u20B9 "+flSumAmount);
                }

            }
            // Request 3 shows the "extraextra" rows as input rows and disables the output tab.
            if (requestCode == 3) {
                segmented2.setVisibility(View.VISIBLE);
                autoParty.setEnabled(false);
                autoExploreType.setEnabled(false);
                btnAdd.setEnabled(false);
                ArrayList<GetInputlist> innputlistfinalF = data.getParcelableArrayListExtra("extraextra");
                ArrayList<GetInputlist> innputlistfinal = data.getParcelableArrayListExtra("extraextra");

                // An empty list leaves rv as it was.
                if (innputlistfinal.size() > 0) {
                    innputlistfinalAdapter = new InnputlistfinalAdapter(this, innputlistfinal);
                    rv.setHasFixedSize(true);
                    LinearLayoutManager llm = new LinearLayoutManager(this.getApplicationContext());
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
     * One progress dialog shared by all four request methods; each method assigns a new one, and
     * its callbacks dismiss whatever the field holds at that moment.
     */
    private ProgressDialog dialog;

    /**
     * Shows a non-cancelable progress dialog, clears the party field and searches parties by
     * lStrGetPartySearch; the results fill autoParty's dropdown.
     */
    public void GetParty() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Party...");
        dialog.show();
        // The typed fragment is removed, so the field ends up holding only a name picked from the
        // results.
        autoParty.setText("");
        // API

        RestAdapter.getRestAdapter().create(ApiService.class).GetParty(
                lStrGetPartySearch,  new Callback<List<GetParty>>() {
                    @Override
                    public void success(List<GetParty> getParties, Response response) {
                        getGetPartylist = null;
                        getGetPartylist = getParties;
                        // A null result dismisses the progress dialog without any message; an
                        // empty one says so.
                        if (getParties == null) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            if (getParties != null && getParties.size() > 0) {

                                // A new adapter for each search; the party click listener reads
                                // its items by position.
                                getPartyAdapter = new GetPartyAdapter(NewReturnableMainActivity.this, (ArrayList<GetParty>) getParties);
                                autoParty.setAdapter(getPartyAdapter);
                                autoParty.requestFocus();
                                // Focus and an open dropdown let the user pick a result right
                                // away.
                                autoParty.showDropDown();

                            } else {
                                Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The error body is read as ErrorResponse; its message, if any, is
                        // toasted, and the session-expired message sends the user to login and
                        // closes this screen. The last line dismisses the progress dialog in every
                        // failure case.
                        ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {
                                String message = errorResponse.getMessage();
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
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
     * Requests all explode types with no search text, fills autoExploreType's dropdown with their
     * text, and preselects the type whose value contains the party's AbsMethod.
     */
    public void GetExplodeTypes() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Process...");
        dialog.show();
        // Cleared so the dropdown does not pile up entries from earlier parties.
        sEXploreList.clear();
        // API
        RestAdapter.getRestAdapter().create(ApiService.class).GetExplodeTypes(
                new Callback<List<GetProcess>>() {
                    @Override
                    public void success(List<GetProcess> getProcess1, Response response) {
                        getProcessList = null;
                        getProcessList = getProcess1;
                        if (getProcess1 == null) {

                        } else {
                            if (getProcess1 != null && getProcess1.size() > 0) {

                                for (int i = 0; i < getProcess1.size(); i++) {
                                    sEXploreList.add(getProcess1.get(i).getText());
                                }
                                ArrayAdapter<String> autoComplete= new ArrayAdapter<String>(NewReturnableMainActivity.this, android.R.layout.select_dialog_item, sEXploreList);
                                autoExploreType.setAdapter(autoComplete);

                                // Suggestions start after one typed character.
                                autoExploreType.setThreshold(1);



                                // Preselect the explode type matching the party's method
                                if (getProcess1.size() > 0) {
                                    // Each entry whose value contains lStrVlueExplore overwrites
                                    // the selection, so the last matching entry wins: with
                                    // AbsMethod "X" and values "X" then "XY", the second entry's
                                    // text is chosen.
                                    for (int i = 0; i < getProcess1.size(); i++) {
                                        String lStrListValue =  getProcess1.get(i).getValue();
                                        if(lStrListValue.contains(lStrVlueExplore)){

                                            lstrselcetdExploretype = "";
                                            lstrselcetdExploretype = getProcess1.get(i).getText();
                                            autoExploreType.setText(lstrselcetdExploretype);
                                            autoExploreType.setSelection(autoExploreType.getText().length());
                                        }
                                    }
                                }


                            } else {
                                Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Dismissed after both null and non-empty responses.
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
     * Shows the panel and buttons for the checked tab; it also runs when code calls setChecked on
     * a tab.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // Output tab: the scrap tab stays visible only after scrap rows have loaded; before
            // that the save button is hidden too.
            case R.id.button21:
                lyt_output.setVisibility(View.VISIBLE);
                lyt_input.setVisibility(View.GONE);
                btn_Scrap.setVisibility(View.GONE);
                lyt_scrap.setVisibility(View.GONE);
                lyt_amount.setVisibility(View.GONE);
                if(lStrSoucreScrap.equalsIgnoreCase("Yes")){
                    button23.setVisibility(View.VISIBLE);
                } else{
                    button23.setVisibility(View.GONE);
                    lyt_scrap.setVisibility(View.GONE);
                    lyt_amount.setVisibility(View.GONE);
                    btn_Save.setVisibility(View.GONE);
                }


                break;
            // Input tab: the output and scrap panels are hidden whether or not scrap has loaded.
            case R.id.button22:
                lyt_input.setVisibility(View.VISIBLE);
                lyt_output.setVisibility(View.GONE);
                button23.setVisibility(View.GONE);
                lyt_scrap.setVisibility(View.GONE);
                lyt_amount.setVisibility(View.GONE);
                // After scrap has loaded the scrap button stays hidden, and this break skips the
                // three lines after the else block.
                if(lStrSoucreScrap.equalsIgnoreCase("Yes")){
                    button23.setVisibility(View.VISIBLE);
                    btn_Scrap.setVisibility(View.GONE);
                    lyt_amount.setVisibility(View.GONE);
                    break;
                }else {

                    // Before scrap, the scrap button appears only when request code 2 brought
                    // input components.
                    if(inpputComponents !=null){

                        if(inpputComponents.size()>0){
                            btn_Scrap.setVisibility(View.VISIBLE);
                            lyt_amount.setVisibility(View.GONE);
                        }else{
                            btn_Scrap.setVisibility(View.GONE);
                            lyt_amount.setVisibility(View.GONE);
                        }
                    }else{
                        btn_Scrap.setVisibility(View.GONE);
                        lyt_amount.setVisibility(View.GONE);
                    }



                }
                // Reached only through the else branch: with no scrap loaded the scrap tab and the
                // save button stay hidden.
                button23.setVisibility(View.GONE);
                lyt_scrap.setVisibility(View.GONE);
                btn_Save.setVisibility(View.GONE);
                break;
            // Scrap tab: the only tab that shows save. Here button23 is already checked, so
            // setChecked does not call this method again.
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
     * Inflates out_put_pop_up, fills it with one output row's values, applies the bold font and
     * shows it through the support AlertDialog builder.
     */
    private void showItemDetailsDialog(String pStrPartNo, String pStrPartName, String pStrItemCode, double floQty, double floAltQty, String lstrRemakrs, String lStrVechical, String lStrProcess, String lStrReasons, int position) {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.out_put_pop_up, null);
        TextView txt_lbl_PartNo, txt_lbl_PartDesc, txt_lbl_Vechical, txt_lbl_Quantity, txt_lbl_AltQuantity, txt_lbl_process, txt_lbl_Reasons, txt_lbl_Remarks,txt_header;
        Button btn_Submit;
        EditText Edt_PartNo, Edt_PartDesc, Edt_Vechical, Edt_Quantity, Edt_AltQuantity, Edt_Process, Edt_Reasons, Edt_Remarks;

        txt_header= (TextView) dialogView.findViewById(R.id.txt_header);
        txt_lbl_PartNo = (TextView) dialogView.findViewById(R.id.txt_lbl_partno);
        Edt_PartNo = (EditText) dialogView.findViewById(R.id.Edt_PartNo);
        txt_lbl_PartDesc = (TextView) dialogView.findViewById(R.id.txt_lbl_partdesc);
        Edt_PartDesc = (EditText) dialogView.findViewById(R.id.Edt_PartDesc);
        txt_lbl_Vechical = (TextView) dialogView.findViewById(R.id.txt_lbl_Vechical);
        Edt_Vechical = (EditText) dialogView.findViewById(R.id.Edt_Vechical);
        txt_lbl_Quantity = (TextView) dialogView.findViewById(R.id.txt_lbl_Quantity);
        Edt_Quantity = (EditText) dialogView.findViewById(R.id.Edt_Quantity);
        txt_lbl_AltQuantity = (TextView) dialogView.findViewById(R.id.txt_lbl_AltQuantity);
        Edt_AltQuantity = (EditText) dialogView.findViewById(R.id.Edt_AltQuantity);
        txt_lbl_process = (TextView) dialogView.findViewById(R.id.txt_lbl_process);
        Edt_Process = (EditText) dialogView.findViewById(R.id.Edt_Process);
        txt_lbl_Reasons = (TextView) dialogView.findViewById(R.id.txt_lbl_Reasons);
        Edt_Reasons = (EditText) dialogView.findViewById(R.id.Edt_Reasons);

        txt_lbl_Remarks = (TextView) dialogView.findViewById(R.id.txt_lbl_Remarks);
        Edt_Remarks = (EditText) dialogView.findViewById(R.id.Edt_Remarks);
        btn_Submit= (Button) dialogView.findViewById(R.id.btn_Submit);

        Edt_PartNo.setText(pStrPartNo);
        Edt_PartDesc.setText(pStrPartName);
        Edt_Vechical.setText(lStrVechical);
        // The numbers are written through string concatenation, so 5.0 shows as "5.0".
        Edt_Quantity.setText(""+floQty);
        Edt_AltQuantity.setText(""+floAltQty);
        Edt_Process.setText(lStrProcess);
        Edt_Reasons.setText(lStrReasons);
        Edt_Remarks.setText(lstrRemakrs);
        txt_lbl_PartNo.setTypeface(FontBold);Edt_PartNo.setTypeface(FontBold);
        txt_lbl_PartDesc.setTypeface(FontBold);Edt_PartDesc.setTypeface(FontBold);
        txt_lbl_Vechical.setTypeface(FontBold);Edt_Vechical.setTypeface(FontBold);
        txt_lbl_Quantity.setTypeface(FontBold);Edt_Quantity.setTypeface(FontBold);
        txt_lbl_AltQuantity.setTypeface(FontBold); Edt_AltQuantity.setTypeface(FontBold);
        txt_lbl_process.setTypeface(FontBold);Edt_Process.setTypeface(FontBold);
        txt_lbl_Reasons.setTypeface(FontBold);Edt_Reasons.setTypeface(FontBold);
        txt_lbl_Remarks.setTypeface(FontBold);Edt_Remarks.setTypeface(FontBold);
        btn_Submit.setTypeface(FontBold);
        txt_header.setTypeface(FontBold);
        // position is the zero-based adapter index, so the first row reads "ROW 0".
        txt_header.setText("OUTPUT ITEM DETAILS FOR ROW "+position);

        btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialogBuilder.setView(dialogView);
        dialogBuilder.show();
    }

    /**
     * Shows an error-style popup with the given title and message; the scrap handler uses it to
     * list failing item codes. Both buttons close it, and OK also shows a toast when offline.
     */
    public void PopupMessages( String pstrTitle, String pStrMessage) {
        new PromptDialog(this)
                .setDialogType(PromptDialog.DIALOG_TYPE_WRONG)
                .setAnimationEnable(true)
                .setTitleText(pstrTitle)
                .setContentText(pStrMessage)
                .setPositiveListener(getString(R.string.ok), new PromptDialog.OnPositiveListener() {
                    @Override
                    public void onClick(PromptDialog dialog) {

                        dialog.dismiss();
                        if (connectionDetector.isConnectingToInternet()) {
                            dialog.dismiss();
                        } else {
                            Toasty.error(NewReturnableMainActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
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
     * Posts sendScrapItems with "ADVR" and PartyId. A non-empty result goes to rv3, switches to
     * the scrap tab and adds to the scrap sum.
     */
    public void GetScrapItems() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Scrap Items...");
        dialog.show();
        // API
        RestAdapter.getRestAdapter().create(ApiService.class).GetScrapItems(
                "ADVR", PartyId, sendScrapItems,
                new Callback<List<GetScrap>>() {
                    @Override
                    public void success(List<GetScrap> getScraps, Response response) {
                        // Stored even when null or empty; save then sends that value as the scrap
                        // list.
                        getScrapslist = null;
                        getScrapslist = getScraps;
                        // Every successful response, an empty one too, swaps the scrap button for
                        // save.
                        btn_Scrap.setVisibility(View.GONE);
                        btn_Save.setVisibility(View.VISIBLE);
                        if (getScraps == null || getScraps.isEmpty()) {

                        } else {
                            if (getScraps != null && getScraps.size() > 0) {
                                lyt_scrap.setVisibility(View.VISIBLE);
                                button23.setVisibility(View.VISIBLE);
                                // The spinner is locked once scrap rows exist.
                                SpnInputOutput.setEnabled(false);
                                lyt_input.setVisibility(View.GONE);
                                lyt_output.setVisibility(View.GONE);
                                // Switching to the scrap tab here also shows save, through
                                // onCheckedChanged.
                                button23.setChecked(true);
                                btn_Scrap.setVisibility(View.GONE);
                                btn_Save.setVisibility(View.VISIBLE);

                                // DISABLe RV
                                rv.setClickable(false);
                                // The input list is disabled once scrap rows exist.
                                rv.setEnabled(false);
                                scrapAdapter = new ScrapAdapter(NewReturnableMainActivity.this, getScraps);
                                rv3.setHasFixedSize(true);
                                LinearLayoutManager llm = new LinearLayoutManager(NewReturnableMainActivity.this.getApplicationContext());
                                rv3.setLayoutManager(llm);
                                rv3.setItemAnimator(new DefaultItemAnimator());
                                rv3.setAdapter(scrapAdapter);
                                // Marks scrap as loaded for onCheckedChanged.
                                lStrSoucreScrap = "Yes";

                                if (getScrapslist.size() > 0) {
                                    for (int i = 0; i < getScrapslist.size(); i++) {
                                        // Scrap QtyNos add onto the running total; rows of 1.5 and
                                        // 1.5 add 3.0, and a second load adds again.
                                        float fltQtyToNos = getScrapslist.get(i).getQtyNos();
                                        flSumScrapAltQty = flSumScrapAltQty +  fltQtyToNos;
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
                        // A failure message is shown in a wrong_pop_up dialog, and the
                        // session-expired message also sends the user to login.
                        ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {
                                String message = errorResponse.getMessage();
                                // This local dialog hides the progress-dialog field only inside
                                // this block; the dismiss after the block again refers to the
                                // progress dialog.
                                final Dialog dialog = new Dialog(NewReturnableMainActivity.this);
                                dialog.setContentView(R.layout.wrong_pop_up);
                                dialog.setCancelable(false);
                                TextView txt_success=(TextView)dialog.findViewById(R.id.txt_success);
                                txt_success.setText("Fail !");
                                TextView txt_message=(TextView)dialog.findViewById(R.id.txt_message);
                                txt_message.setText(message);
                                Button yes=(Button)dialog.findViewById(R.id.buttonOk);
                                yes.setOnClickListener( new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();

                                    }
                                });
                                dialog.show();
                                if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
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
     * Posts the advice entry with the device id, PartyId, "ADVR" and sendAdviceNo, and on success
     * shows the returned advice number.
     */
    public void JWAdviceEntry_Insert() {
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Scrap Items...");
        dialog.show();
        // API
        RestAdapter.getRestAdapter().create(ApiService.class).JWAdviceEntry_Insert(
                lDeviceId, PartyId, "ADVR", sendAdviceNo,
                new Callback<AdviceNo>() {
                    @Override
                    public void success(AdviceNo adviceNo, Response response) {
                        dialog.dismiss();
                        String lStrSuccessMessage = "";
                        // The popup appears only for status 200 with a non-null advice number;
                        // otherwise the progress dialog just closes.
                        if(response.getStatus() ==200){
                            if(adviceNo.getAdviceNo() != null){
                                lStrSuccessMessage = adviceNo.getAdviceNo();
                                final Dialog dialog = new Dialog(NewReturnableMainActivity.this);
                                dialog.setContentView(R.layout.success_pop_up);
                                dialog.setCancelable(false);
                                TextView txt_success=(TextView)dialog.findViewById(R.id.txt_success);
                                txt_success.setText("Advice No");
                                TextView txt_message=(TextView)dialog.findViewById(R.id.txt_message);
                                txt_message.setText(lStrSuccessMessage);
                                Button yes=(Button)dialog.findViewById(R.id.buttonOk);
                                yes.setOnClickListener( new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // OK starts this screen as a new instance and finishes the
                                        // current one, so every list, sum and locked field starts
                                        // fresh.
                                        Intent in = new Intent(getApplicationContext(), NewReturnableMainActivity.class);
                                        startActivity(in);
                                        finish();
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Handles failure the same way as GetScrapItems, with the same local
                        // dialog hiding the field inside the block.
                        ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            dialog.dismiss();
                            if (errorResponse.getMessage() != null) {
                                String message = errorResponse.getMessage();
                                final Dialog dialog = new Dialog(NewReturnableMainActivity.this);
                                dialog.setContentView(R.layout.wrong_pop_up);
                                dialog.setCancelable(false);
                                TextView txt_success=(TextView)dialog.findViewById(R.id.txt_success);
                                txt_success.setText("Fail !");
                                TextView txt_message=(TextView)dialog.findViewById(R.id.txt_message);
                                txt_message.setText(message);
                                Button yes=(Button)dialog.findViewById(R.id.buttonOk);
                                yes.setOnClickListener( new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();

                                    }
                                });
                                dialog.show();
                                if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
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
}
