/*
 * Drives an advice-reworking screen. The user picks a party from a server search, which can
 * preselect an explode type, and then opens a picker screen whose result fills the output and
 * input lists. A scrap check validates the input rows and posts both lists to fetch scrap items.
 * Save then posts the input, scrap and output lists together to create an advice and shows the
 * advice number that comes back. Running totals are kept in fields between these steps, and a
 * segmented radio group switches between the output, input and scrap panels, with lStrSoucreScrap
 * deciding whether the scrap tab is offered.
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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Listens to its own segmented radio group, so checking a tab button from code also runs
 * onCheckedChanged and switches the panels.
 */
public class RewokingActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Double totals for the save check: alt quantity summed over the returned output rows, alt
     * quantity summed over the loaded scrap rows, their sum, and input alt quantity minus that
     * sum. The two source totals are never reset while the activity lives. A fresh activity
     * started after a saved advice begins them at 0 again.
     */
    double flSumOutputAltQty = 0, flSumScrapAltQty = 0, flSumAll = 0, flDifrence = 0;
    /**
     * Scratch values for the current row, plus float totals. flSumAltlQty and flSumAmount start at
     * 0; the scrap check starts flSumAltlQty again from 0 on each press.
     */
    float flQty = 0.1F, flRate = 0.1F, flTtlQty = 0.1F, flSumAltlQty = 0F, flSumAmount = 0F, flTtlAltQty = 0.1F;
    /**
     * Becomes "Yes" once a scrap load returns rows. From then on, onCheckedChanged offers the
     * scrap tab (button23) from the output and input tabs and keeps the scrap-check button hidden
     * on the input tab.
     */
    String lStrSoucreScrap = "No";
    /**
     * Built only from the inputcomponents list of a request-code-2 result. The scrap check reads
     * its current records, so without it that check shows the empty-items alert.
     */
    InputComponentAdapter inputComponentAdapter;
    List<InputComponent> listValCheck;
    private RecyclerView rv, rv2, rv3;
    /**
     * Scrap rows from the last scrap load; Save sends them as the advice's scrap list.
     */
    List<GetScrap> getScrapslist;
    ScrapAdapter  scrapAdapter;
    private Spinner SpnInputOutput;
    /**
     * Output rows from the request-code-2 result. They are shown in rv2, read by row taps, and
     * sent with both the scrap request and the advice.
     */
    ArrayList<Getoutputlist> getoutputlists;
    /**
     * inpputComponents holds the input rows of the request-code-2 result. getPartDeatilsModify is
     * set from the adapter's records by the scrap check and is the list Save sends, so Save needs
     * a scrap check to have run first.
     */
    List<InputComponent> inpputComponents, getPartDeatilsModify;
    private DataHandler datHandler;
    /**
     * Item codes that fail each scrap-check rule: chapter heading zero, quantity missing, and rate
     * missing. All three are cleared at the start of each press.
     */
    ArrayList<String> arrylistChapterItemCOde, arrylistQtyItemCOde, arrylistRateItemCOde;
    InnputlistfinalAdapter innputlistfinalAdapter;
    FinaloutputAdapter newoutputAdapter;
    private List<GetProcess> getProcessList;
    private RelativeLayout topHeaderss, lytMain;
    /**
     * One progress dialog shared by the four server calls; each call replaces it with a new one
     * before showing it.
     */
    private ProgressDialog dialog;

    private ImageView ImgDeleteBtn;
    private ViewStub vsHeader;
    Typeface Font, FontBold;
    private TextView txtSelectDate, txtDisplayDate, txtSelectTime, txtDisplayTime, txtLblCustomer, txtLblExploreType, txtLblRequiredBy, txtLblViewLess, lbl_txt_ScrapQty,
            txt_amount_ruppes, txt_Amount_total_label, lbl_txt_itemcode,lbl_txt_part,lbl_txt_outQty,
            lbl_txt_Altr_Qty_Scrap, lbl_txt_Amount_Scrap, lbl_txt_Rate_Req_Scrap, lbl_txt_scrap, lbl_txt_outAltr_Qty, lbl_txt_sourceno, lbl_txtdel, lbl_txtdelails,
            lblTxtDateReq, lblTxtQty, lblTxtAltrQty, lblTxtRateReq, lblTxtAmount, lblTxtHeaderPart, txtDateReq, txtQty, txtAltrQty, txtRateReq, txtAmount,lbl_srno;
    private LinearLayout topLinearLayoutId, lyt_output, lytDate, lyt_input, relativeLayout1, relativeLayout12,
            lytExploreType, bottomLinearLayoutId,lyt_scrap,lyt_amount;
    private ImageView imgSelectDate, imgSelectTime;
    private Button btnScan,btn_Scrap, btnAdd,btn_Save, btnInputAdd, btnSubmit;
    private AutoCompleteTextView autoParty, autoExploreType;
    private RadioButton button21, button22, button23;
    private List<GetParty> getGetPartylist;
    private SegmentedGroup segmented2;
    ArrayList<String> arrayListChapterHeading;
    ArrayList<Float> arrayListQty, arrayListRate;
    ArrayList<String> sEXploreList;
    ArrayList<String> TestArrayListProcess;
    /**
     * The only entry SpnInputOutput offers. The chosen text lands in lStrSelectedInput, which
     * btnAdd compares with "Output Item".
     */
    String[] itemTypes = new String[]{"Input Item"} ;
    /**
     * Search term sent to the party lookup, copied from the field text when the field's drawable
     * click fires.
     */
    String lStrGetPartySearch = "";
    String lStrGetItemsRSearch = "";
    /**
     * Request bodies reused across presses. sendScrapItems carries output and input rows to the
     * scrap lookup, and sendAdviceNo carries input, scrap and output rows to the advice insert.
     */
    SendScrapItems sendScrapItems;
    SendAdviceNo sendAdviceNo;
    private ConnectionDetector connectionDetector;
    /**
     * lstrselectedparty and lstrselcetdExploretype hold the texts last picked from the two
     * suggestion lists, and btnAdd requires the fields to still match them, ignoring case.
     * lDeviceId holds the secure Android ID sent with the advice insert.
     */
    String lStrMEssage = "", lDeviceId="",lStrSelectedInput = "",lStrClicked = "No",lstrselectedparty = "",
            lstrselcetdExploretype = "";
    /**
     * PartyId comes from the picked party. It is passed to the picker screen, the scrap lookup and
     * the advice insert.
     */
    Integer ItemId = 0,PartyId = 0;
    SegmentedGroup segmented5;
    GetProcessAdapter getProcessAdapter;
    GetPartyAdapter getPartyAdapter;
    /**
     * Taken from the picked party's getAbsMethod. GetExplodeTypes preselects each process whose
     * value contains this text, so the last such process wins.
     */
    String lStrVlueExplore = "";


    /**
     * Sets up views, fonts and helpers, then wires every listener. No data loads until the user
     * searches for a party.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Both typefaces are loaded from assets before assignFonts applies them to the views.
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");

        // The layout must be set before assignViews, because every findViewById there searches it.
        // assignViews in turn must run before assignFonts, which dereferences those views.
        setContentView(R.layout.activity_rewoking);
        setHeader("Advice Reworking", true, true);
        assignViews();
        assignFonts();

        // Read once here and sent later with the advice insert.
        lDeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        sEXploreList	= new ArrayList<String>();
        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        TestArrayListProcess = new ArrayList<String>();

        // The layout's submit button stays hidden; saving goes through btn_Save instead.
        btnSubmit.setVisibility(View.GONE);



        autoParty.requestFocus();


        // Same view id as segmented2. The listener registered here is this activity's
        // onCheckedChanged, so setChecked calls on button21, button22 and button23 also switch the
        // panels.
        segmented5 =  findViewById(R.id.segmented2);
        segmented5.setOnCheckedChangeListener(this);

        //Creating the ArrayAdapter instance having the item types
        ArrayAdapter aa = new ArrayAdapter(this,android.R.layout.simple_spinner_item,itemTypes);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        SpnInputOutput.setAdapter(aa);

        // Created once and refilled before each request, so a later press overwrites the lists an
        // earlier press set.
        sendScrapItems = new SendScrapItems();
        sendAdviceNo = new SendAdviceNo();

        arrylistChapterItemCOde = new ArrayList<>();
        arrylistQtyItemCOde = new ArrayList<>();
        arrylistRateItemCOde = new ArrayList<>();

        arrayListQty = new ArrayList<>();
        arrayListRate = new ArrayList<>();

        // Shows the party suggestions when the field is touched.
        autoParty.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                autoParty.showDropDown();
                return false;
            }
        });


        // Runs when a party is chosen from the suggestions. It records the party's id and name,
        // then loads explode types only when the party carries a non-empty method value.
        autoParty.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                autoParty.setError(null);
                lStrVlueExplore = "";

                try{
                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    GetParty getParty = getPartyAdapter.getItem(position);
                    PartyId = getParty.getPartyId();
                    lstrselectedparty = getParty.getPartyName();
                    lStrVlueExplore = getParty.getAbsMethod();

                    // lStrVlueExplore was cleared above, so an empty method value skips the lookup
                    // and the explode field keeps whatever text it already had.
                    if(!lStrVlueExplore.equalsIgnoreCase("")) {
                        if(connectionDetector.isConnectingToInternet()) {
                            GetExplodeTypes();
                        } else {
                            // The Retry button only closes the alert; to retry the lookup, the
                            // user picks the party again.
                            AlertDialog alertDialog = new AlertDialog.Builder(RewokingActivity.this).create();
                            alertDialog.setTitle("Unable To Connect Internet Connection");
                            alertDialog.setMessage("Sorry,we couldn't find any internet connection. \n Please Check WIFI Connection. ");
                            alertDialog.setIcon(R.drawable.ic_network_check_red_700_36dp);
                            alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            alertDialog.show();
                        }

                    }

                } catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        });

        // Installed as the field's touch listener. When onDrawableClick fires, the current text
        // becomes the search term and the party lookup runs. An empty field only shows a toast and
        // sends nothing, and returning true consumes the touch.
        autoParty.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(autoParty) {
            @Override
            public boolean onDrawableClick() {

                String lStrCusSearch = autoParty.getText().toString();
                if (!lStrCusSearch.equalsIgnoreCase("")) {
                    lStrGetPartySearch = lStrCusSearch;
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


        // Records the chosen entry's text; btnAdd later chooses the picker screen by comparing it
        // with "Output Item".
        SpnInputOutput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                Log.i("Test", "onItemSelected i : " + i);
                lStrSelectedInput = parent.getItemAtPosition(i).toString();
            }

            public void onNothingSelected(AdapterView<?> parent) {
                Log.i("Test", "onItemSelected  : " + parent);
            }
        });


        // Validates in a fixed order and stops at the first failure: empty party, empty explode
        // type, party text not matching the picked party, then explode text not matching the
        // picked type. Example: picking "Alpha" and then editing the field to "Alph" fails the
        // third check and shows the Invalid Party alert.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                // The texts are trimmed, so spaces typed around a picked name do not fail the
                // match checks below.
                String searchParty1 = autoParty.getText().toString().trim();
                String lStrExplore = autoExploreType.getText().toString().trim();


                if (searchParty1.equalsIgnoreCase("")) {
                    autoParty.setError("Select Party Name");
                }
                else if (lStrExplore.equalsIgnoreCase("")){
                    autoExploreType.setError("Select Explore Type");
                }
                else if(!searchParty1.equalsIgnoreCase(lstrselectedparty)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(RewokingActivity.this).create();
                    alertDialog.setTitle("Invalid Party ");
                    alertDialog.setMessage("Please Selected From Search List ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                }
                else if(!lStrExplore.equalsIgnoreCase(lstrselcetdExploretype)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(RewokingActivity.this).create();
                    alertDialog.setTitle("Invalid Explore Type ");
                    alertDialog.setMessage("Please Selected From Search List ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                }
                else {
                    autoParty.setError(null);
                    if(connectionDetector.isConnectingToInternet()) {

                        // Request code 2 opens the output picker and code 3 opens the input
                        // picker; onActivityResult branches on the same numbers. Both pickers
                        // receive the party id and the picked explode type text.
                        if(lStrSelectedInput.equalsIgnoreCase("Output Item")) {

                            Intent intent = new Intent(getApplicationContext(), OutputitmeActivity.class);
                            intent.putExtra("pIntSupplierItemId", PartyId);
                            intent.putExtra("ExplodeType", lstrselcetdExploretype);
                            startActivityForResult(intent, 2);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), InputReworkingActivity.class);
                            intent.putExtra("pIntSupplierItemId", PartyId);
                            intent.putExtra("ExplodeType", lstrselcetdExploretype);
                            startActivityForResult(intent, 3);
                        }

                    } else {
                        Toasty.error(RewokingActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                    }
                }

            }


        });



        // Opens the explode-type suggestions on every touch. Returning false lets the field handle
        // the touch normally as well.
        autoExploreType.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                autoExploreType.showDropDown();
                return false;
            }
        });

        // Maps the chosen suggestion back to a process by its text. The loop compares against
        // every loaded process ignoring case and keeps the text of the last match as the selected
        // explode type.
        autoExploreType.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                autoExploreType.setError(null);
                lstrselcetdExploretype = "";

                if (parent != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                }

                try {

                    // The suggestions come from sEXploreList, which is built from getProcessList
                    // in the same order, so the process list is loaded by the time a suggestion
                    // can be chosen.
                    String seleString = parent.getItemAtPosition(position).toString();
                    for (int i = 0; i < getProcessList.size(); i++) {

                        if(seleString.equalsIgnoreCase(getProcessList.get(i).getText())) {

                            lstrselcetdExploretype = getProcessList.get(i).getText();
                            getProcessList.get(i).getValue();
                            autoExploreType.setText(lstrselcetdExploretype);
                            autoExploreType.setSelection(autoExploreType.getText().length());
                        }
                    }

                } catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        });

        // Tapping an output row opens a details dialog for the getoutputlists entry at that
        // position; long presses do nothing.
        rv2.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rv2, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Reads the tapped row from getoutputlists, the same list rv2's adapter was built
                // from in onActivityResult.
                Getoutputlist getoutputlist = getoutputlists.get(position);
                Toast.makeText(getApplicationContext(), getoutputlist.getPartName() + " is selected!", Toast.LENGTH_SHORT).show();

                String lStrPartNo = getoutputlist.getPartNo();
                String lStrPartName = getoutputlist.getPartName();
                String lStrItemCode = getoutputlist.getItemCode();
                double lIntQty = getoutputlist.getQty();
                double lIntAltQty = getoutputlist.getAltQty();
                String lStrRemarks = getoutputlist.getRemarks();
                String lStrVechical = getoutputlist.getVechical();
                String lStrProcess = getoutputlist.getProcess();

                // An empty remark is shown as "No Remark". A null reason is shown as "No Reason"
                // whatever the remark is, and any other reason is shown unchanged.
                if(lStrRemarks.equalsIgnoreCase(""))
                {
                    lStrRemarks ="No Remark";
                }
                String lStrReason = getoutputlist.getReason();
                if(lStrReason == null) {
                    if (lStrRemarks.equalsIgnoreCase("")) {
                        lStrReason = "No Reason";
                    } else {
                        lStrReason = "No Reason";
                    }
                } else {

                    lStrReason = getoutputlist.getReason();
                }

                showItemDetailsDialog(lStrPartNo,lStrPartName,lStrItemCode,lIntQty,lIntAltQty,lStrRemarks,lStrVechical,lStrProcess,lStrReason,position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        // Runs the scrap check over the current input records. For every row it adds the row's
        // getQtyToNos value into flSumAltlQty and records the row's item code under each rule it
        // breaks. Only when no rule fails does it send the output and input rows to GetScrapItems.
        btn_Scrap.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                String lStrItemCodeHeading = "";
                Integer lIntHeading = 0;
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                String lStrQty = ""; String lStrRate = ""; String lStrChapterHeading = "";
                arrylistChapterItemCOde.clear();
                arrylistQtyItemCOde.clear();
                arrylistRateItemCOde.clear();
                // With no adapter or no records, the empty-items alert is shown instead and
                // nothing is sent.
                if(inputComponentAdapter != null && inputComponentAdapter.getallrecords().size() > 0) {

                    if (inputComponentAdapter != null) {
                        if (inputComponentAdapter.getallrecords() != null) {
                            if (inputComponentAdapter.getallrecords().size() > 0) {

                                getPartDeatilsModify = inputComponentAdapter.getallrecords();
                                if (getPartDeatilsModify.size() > 0) {
                                    flSumAltlQty = 0F;
                                    for (int i = 0; i < getPartDeatilsModify.size(); i++) {

                                        lIntHeading = getPartDeatilsModify.get(i).getChHeading();
                                        flQty = getPartDeatilsModify.get(i).getQty();
                                        flRate = getPartDeatilsModify.get(i).getItemRate();
                                        flTtlAltQty = getPartDeatilsModify.get(i).getQtyToNos();
                                        flSumAltlQty = flSumAltlQty + flTtlAltQty;
                                        if (lIntHeading == 0) {

                                            lStrItemCodeHeading = getPartDeatilsModify.get(i).getItemCode();
                                            // A chapter heading of 0 fails the first rule. Each
                                            // failure appends a numbered line; for example, a
                                            // third row with code A adds "3 ) ItemCode :-  A," and
                                            // a line break to the message.
                                            lStrChapterHeading = lStrChapterHeading + (i + 1) + " ) ItemCode :-  " + lStrItemCodeHeading + ",\n";
                                            arrylistChapterItemCOde.add(getPartDeatilsModify.get(i).getItemCode());
                                        }

                                        // A quantity equal to 0.1f (the value the scratch fields
                                        // start with) or to zero counts as missing. The comparison
                                        // is exact, so a row whose stored quantity is 0.1 also
                                        // fails.
                                        if (flQty == 0.1f || flQty == 0 || flQty == 0.0) {
                                            String lStrQtyItemCode = getPartDeatilsModify.get(i).getItemCode();
                                            flSumAmount = flSumAmount + flQty;
                                            lStrQty = lStrQty + (i + 1) + " ) ItemCode :-  " + lStrQtyItemCode + ",\n";
                                            arrylistQtyItemCOde.add(getPartDeatilsModify.get(i).getItemCode());


                                        }
                                        // The same missing-value test is applied to the rate.
                                        if (flRate == 0.1f || flRate == 0 || flRate == 0.0) {

                                            lStrRate = lStrRate + (i + 1) + " ) ItemCode :-  " + getPartDeatilsModify.get(i).getItemCode() + ",\n";
                                            arrylistRateItemCOde.add(getPartDeatilsModify.get(i).getItemCode());
                                        }

                                    }
                                }

                                // Shows the running amount built up in onActivityResult plus any
                                // additions above, formatted from a float; for example, 130
                                // appears as "₹ 130.0".
                                txt_amount_ruppes.setText("₹ " + flSumAmount);

                                // Only one rule's list is reported per press, in the order
                                // heading, quantity, rate. Rows that break a later rule appear
                                // only on a later press.
                                if (arrylistChapterItemCOde.size() > 0) {
                                    PopupMessages("This Items Having Chapter Heading Zero(0) ", lStrChapterHeading);
                                } else if (arrylistQtyItemCOde.size() > 0) {
                                    PopupMessages("Quantity Should Be Greater Than Zero(0) ", lStrQty);
                                } else if (arrylistRateItemCOde.size() > 0) {
                                    PopupMessages("Items Rate Should Be Greater Than Zero(0) ", lStrRate);
                                } else {

                                    if (connectionDetector.isConnectingToInternet()) {
                                        // Both lists go into the reused request body.
                                        // getPartDeatilsModify is also the list Save sends later.
                                        sendScrapItems.setOpItem(getoutputlists);
                                        sendScrapItems.setIpItem(getPartDeatilsModify);
                                        GetScrapItems();
                                    } else {
                                        Toasty.error(RewokingActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                                    }
                                }
                            }
                        }
                    }

                } else{
                    AlertDialog alertDialog = new AlertDialog.Builder(RewokingActivity.this).create();
                    alertDialog.setTitle("Unable To Submit");
                    alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                }
            }
        });


        // Compares input alt quantity with output plus scrap alt quantity. Example: input 10,
        // output 6 and scrap 2 give a difference of 2, which is above 1, so a warning asks before
        // saving. A difference of 1 or less, negative included, saves without asking.
        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Converting through the float's string keeps its shortest decimal form, so 0.1F
                // becomes 0.1 rather than the wider value a direct widening cast would give.
                double dbSumInputAltQty = Double.parseDouble(String.valueOf(flSumAltlQty));

                flSumAll = flSumOutputAltQty + flSumScrapAltQty;
                flDifrence = dbSumInputAltQty - flSumAll;

                if (connectionDetector.isConnectingToInternet()) {
                    // Needs getPartDeatilsModify to have been set by a scrap check. The three
                    // lists below are placed on the reused request body before either path posts
                    // it.
                    if(getPartDeatilsModify.size() > 0) {

                        sendAdviceNo.setpLstAdviceVM(getPartDeatilsModify);
                        sendAdviceNo.setpLstScrap(getScrapslist);
                        sendAdviceNo.setpLstAdvKit(getoutputlists);

                        // Input alt quantity exceeds output plus scrap: ask before saving.
                        if(flDifrence > 1) {

                            // OK re-checks connectivity and posts the advice. Cancel only closes
                            // the prompt and leaves every list as it was, so Save can be pressed
                            // again.
                            new PromptDialog(RewokingActivity.this)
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
                                                Toasty.error(RewokingActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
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
                                Toasty.error(RewokingActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                            }
                        }

                    }
                }else{
                    Toasty.error(RewokingActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
                }

            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result that carries data is processed whatever its resultCode. A null data intent
        // only shows a toast and changes nothing.
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            Toast.makeText(getApplicationContext(), "No Item Selected", Toast.LENGTH_SHORT).show();
        } else {

            // Once a list comes back, the party field, the explode field and the add button are
            // disabled, so the picker cannot be reopened for another party in this activity.
            if (requestCode == 2) {
                segmented2.setVisibility(View.VISIBLE);
                autoParty.setEnabled(false);
                autoExploreType.setEnabled(false);
                btnAdd.setEnabled(false);

                data.getParcelableArrayListExtra("outputitems");
                // Output and input lists come from the same result intent under separate keys.
                getoutputlists = data.getParcelableArrayListExtra("outputitems");

                inpputComponents = data.getParcelableArrayListExtra("inputcomponents");


                // Output rows go into rv2, and their alt quantities are added to
                // flSumOutputAltQty, the total Save compares against. The sum is not reset first,
                // so a repeated result adds on top of it.
                if (getoutputlists.size() > 0) {

                    newoutputAdapter = new FinaloutputAdapter(this, getoutputlists);
                    rv2.setHasFixedSize(true);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                    rv2.setLayoutManager(linearLayoutManager);
                    rv2.setItemAnimator(new DefaultItemAnimator());

                    rv2.setAdapter(newoutputAdapter);

                    lyt_output.setVisibility(View.VISIBLE);
                    lyt_input.setVisibility(View.GONE);


                    // Checking button21 also fires onCheckedChanged, which sets the output panel's
                    // visibility the same way.
                    button21.setChecked(true);

                    if(getoutputlists.size() > 0) {

                        for (int i = 0; i < getoutputlists.size(); i++) {

                             double lFlOutputAlrQty = getoutputlists.get(i).getAltQty();
                            flSumOutputAltQty = flSumOutputAltQty + lFlOutputAlrQty;
                        }
                    }
                }


                // Inputs are handled last, so the input tab ends up selected even when outputs
                // came back too. Checking button22 fires onCheckedChanged, which shows the
                // scrap-check button because inpputComponents is already assigned above.
                if (inpputComponents.size() > 0) {

                    inputComponentAdapter = new InputComponentAdapter(this, inpputComponents);
                    rv.setHasFixedSize(true);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                    rv.setLayoutManager(linearLayoutManager);
                    rv.setItemAnimator(new DefaultItemAnimator());

                    rv.setAdapter(inputComponentAdapter);


                    lyt_input.setVisibility(View.VISIBLE);
                    lyt_output.setVisibility(View.GONE);

                    button22.setChecked(true);
                    btn_Scrap.setVisibility(View.VISIBLE);
                    lyt_amount.setVisibility(View.GONE);

                    if(inpputComponents.size() > 0) {

                        for (int i = 0; i < inpputComponents.size(); i++) {

                            // For each row, alt quantity is added to flSumAltlQty and quantity
                            // times rate is added to flSumAmount. Example: rows of 2 x 50 and 3 x
                            // 10 add 130 to the amount.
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

            // Request 3 fills rv from the extraextra list using a different adapter and disables
            // the output tab. It sets neither inputComponentAdapter nor any totals, so a later
            // scrap check finds no records unless a request-2 result came first.
            if (requestCode == 3) {
                segmented2.setVisibility(View.VISIBLE);
                autoParty.setEnabled(false);
                autoExploreType.setEnabled(false);
                btnAdd.setEnabled(false);

                data.getParcelableArrayListExtra("extraextra");
                 ArrayList innputlistfinalModels = data.getParcelableArrayListExtra("extraextra");

                if (innputlistfinalModels.size() > 0) {

                    innputlistfinalAdapter = new InnputlistfinalAdapter(this, innputlistfinalModels);
                    rv.setHasFixedSize(true);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                    rv.setLayoutManager(linearLayoutManager);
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
     * Binds every view field by id. It must run after setContentView and before assignFonts or any
     * listener that touches these fields.
     */
    private void assignViews() {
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

        lytMain = findViewById(R.id.lyt_main);
        vsHeader = findViewById(R.id.vsHeader);
        topHeaderss = findViewById(R.id.top_headerss);
        topLinearLayoutId = findViewById(R.id.top_linear_layout_id);
        lyt_output = findViewById(R.id.lyt_output);
        btnScan =  findViewById(R.id.btn_Scan);
        btn_Save = findViewById(R.id.btn_Save);
        lytDate =  findViewById(R.id.lyt_date);
        lyt_input = findViewById(R.id.lyt_input);
        txtSelectDate = findViewById(R.id.txt_SelectDate);
        txtDisplayDate = findViewById(R.id.txt_DisplayDate);
        imgSelectDate = findViewById(R.id.img_SelectDate);
        txtSelectTime = findViewById(R.id.txt_Select_Time);
        txtDisplayTime = findViewById(R.id.txt_Display_Time);

        imgSelectTime = findViewById(R.id.img_SelectTime);

        txtLblCustomer = findViewById(R.id.txt_lbl_Customer);
        autoParty = findViewById(R.id.autoParty);

        lytExploreType = findViewById(R.id.lyt_ExploreType);
        lyt_amount = findViewById(R.id.lyt_amount);

        txtLblExploreType = findViewById(R.id.txt_lbl_ExploreType);
        autoExploreType = findViewById(R.id.auto_ExploreType);

        SpnInputOutput = findViewById(R.id.Spn_InputOutput);

        txtLblRequiredBy = findViewById(R.id.txt_lbl_RequiredBy);

        txtLblViewLess = findViewById(R.id.txt_lbl_view_less);
        btnAdd = findViewById(R.id.btn_Add);
        btnInputAdd = findViewById(R.id.btn_inputAdd);
        segmented2  = findViewById(R.id.segmented2);
        button21 = findViewById(R.id.button21);
        button22 = findViewById(R.id.button22);
        button23 = findViewById(R.id.button23);
        rv = findViewById(R.id.rv);
        rv2 = findViewById(R.id.rv2);
        rv3 = findViewById(R.id.rv3);

        bottomLinearLayoutId = findViewById(R.id.bottom_linear_layout_id);

        btnSubmit = findViewById(R.id.btn_Submit);
        btn_Scrap = findViewById(R.id.btn_Scrap);
        relativeLayout1 = findViewById(R.id.relativeLayout1);

        lyt_scrap = findViewById(R.id.lyt_scrap);

        lblTxtDateReq = findViewById(R.id.lbl_txt_Date_Req);
        lblTxtQty = findViewById(R.id.lbl_txt_Qty);
        lblTxtAltrQty = findViewById(R.id.lbl_txt_Altr_Qty);
        lblTxtRateReq = findViewById(R.id.lbl_txt_Rate_Req);
        lblTxtAmount = findViewById(R.id.lbl_txt_Amount);

        relativeLayout12 = findViewById(R.id.relativeLayout12);


        txtDateReq = findViewById(R.id.txt_Date_Req);
        txtQty = findViewById(R.id.txt_Qty);
        txtAltrQty = findViewById(R.id.txt_Altr_Qty);
        txtRateReq = findViewById(R.id.txt_Rate_Req);
        txtAmount = findViewById(R.id.txt_Amount);
        lbl_srno = findViewById(R.id.lbl_srno);

    }

    /**
     * Applies the regular face to labels and values and the bold face to buttons, headings and the
     * amount. It needs every view that assignViews looks up to exist in the layout.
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
     * Searches for parties matching lStrGetPartySearch. It clears the field first, so the search
     * term then exists only in that field. A non-empty result becomes the suggestion adapter and
     * its drop-down opens; an empty result shows a toast.
     */
    public void GetParty() {

        dialog = new ProgressDialog(this,R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Party...");
        dialog.show();

        autoParty.setText("");
        ApiService exploApiInterface = RestAdapter.getRestAdapter().create(ApiService.class);

        exploApiInterface.GetParty(lStrGetPartySearch, new Callback<List<GetParty>>() {
            @Override
            public void success(List<GetParty> getPartylist5, Response response) {

                getGetPartylist = getPartylist5;
                if (getGetPartylist != null) {
                    dialog.dismiss();
                    if(getGetPartylist.size() > 0) {

                        getPartyAdapter = new GetPartyAdapter(RewokingActivity.this, (ArrayList<GetParty>) getPartylist5);
                        autoParty.setAdapter(getPartyAdapter);
                        autoParty.requestFocus();
                        autoParty.showDropDown();

                    }else{
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }

                }
                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {

                // Server failures are read as an ErrorResponse and its message is toasted. The
                // session message also sends the user to LoginActivity and finishes this screen.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String lStrMsg = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), lStrMsg, Toast.LENGTH_SHORT).show();
                        if (lStrMsg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getApplicationContext(), lStrMsg, Toast.LENGTH_SHORT).show();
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
     * Loads all process types and rebuilds sEXploreList from their texts for the suggestion
     * adapter. It then preselects a process whose value contains lStrVlueExplore.
     */
    public void GetExplodeTypes() {

        dialog = new ProgressDialog(this,R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Process...");
        dialog.show();

        // Cleared before the request, so texts from an earlier party's lookup are not mixed into
        // the new suggestions.
        sEXploreList.clear();
        ApiService exploApiInterface = RestAdapter.getRestAdapter().create(ApiService.class);
        exploApiInterface.GetExplodeTypes(new Callback<List<GetProcess>>() {
            @Override
            public void success(List<GetProcess> getProcessList5, Response response) {

                getProcessList = getProcessList5;

                if(getProcessList != null) {

                    if(getProcessList.size() > 0) {

                        for(int y = 0; y<getProcessList5.size();y++)
                        {
                            sEXploreList.add(getProcessList5.get(y).getText());
                        }

                        // A threshold of 1 lets the suggestions filter from the first typed
                        // character.
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(RewokingActivity.this,android.R.layout.select_dialog_item, sEXploreList);
                        autoExploreType.setAdapter(adapter);
                        autoExploreType.setThreshold(1);

                        if(getProcessList5.size() > 0) {
                            for(int u = 0; u<getProcessList5.size();u++)
                            {
                                // The test is containment, not equality, so any value that
                                // includes the party's method text matches. With several matches,
                                // the last one overwrites the earlier ones in both the field and
                                // lstrselcetdExploretype.
                                if (getProcessList5.get(u).getValue().contains(lStrVlueExplore))
                                {
                                    lstrselcetdExploretype = "";
                                    lstrselcetdExploretype = getProcessList5.get(u).getText();
                                    autoExploreType.setText(lstrselcetdExploretype);
                                    autoExploreType.setSelection(autoExploreType.getText().length());
                                }

                            }
                        }

                    } else{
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
                        String lStrMsg = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), lStrMsg, Toast.LENGTH_SHORT).show();
                        if (lStrMsg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getApplicationContext(), lStrMsg, Toast.LENGTH_SHORT).show();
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


        // Tab switch: button21 shows the output rows, button22 the input rows and button23 the
        // scrap rows. Each case hides the other panels and the amount panel.
        switch (checkedId) {

            case R.id.button21:
                lyt_output.setVisibility(View.VISIBLE);
                lyt_input.setVisibility(View.GONE);
                btn_Scrap.setVisibility(View.GONE);
                lyt_scrap.setVisibility(View.GONE);
                lyt_amount.setVisibility(View.GONE);

                // After scrap has loaded, the scrap tab stays reachable from the output tab.
                // Before that, the scrap tab, the save button and the scrap panel are hidden.
                if(lStrSoucreScrap.equalsIgnoreCase("Yes")) {

                    button23.setVisibility(View.VISIBLE);
                }else {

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

                // Before scrap has loaded, the scrap-check button is shown only when input
                // components exist. After it has loaded, the scrap tab takes that button's place.
                if(lStrSoucreScrap.equalsIgnoreCase("Yes")) {

                    button23.setVisibility(View.VISIBLE);
                    btn_Scrap.setVisibility(View.GONE);
                    lyt_amount.setVisibility(View.GONE);
                }else{

                    if(inpputComponents != null) {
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
                lyt_scrap.setVisibility(View.VISIBLE);
                button23.setVisibility(View.VISIBLE);
                btn_Save.setVisibility(View.VISIBLE);
                lyt_input.setVisibility(View.GONE);
                lyt_output.setVisibility(View.GONE);
                lyt_amount.setVisibility(View.GONE);
                // button23 is already the checked button in this case, so this call leaves the
                // selection unchanged.
                button23.setChecked(true);
                btn_Scrap.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Fills the output-details dialog from the tapped row's values. position also indexes
     * getoutputlists, so the first row's header reads ROW 0.
     */
    private void showItemDetailsDialog(String lStrPartNo, String lStrPartName, String lStrItemCode,double lIntQty,double lIntAltQty,String lStrRemarks,String lStrVechical,String lStrProcess,String lStrReason,int position) {

        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.out_put_pop_up, null);

        TextView txtHeader = dialogView.findViewById(R.id.txt_header);
        TextView txt_lbl_partno = dialogView.findViewById(R.id.txt_lbl_partno);
        EditText Edt_PartNo = dialogView.findViewById(R.id.Edt_PartNo);
        TextView txt_lbl_partdesc = dialogView.findViewById(R.id.txt_lbl_partdesc);
        EditText Edt_PartDesc = dialogView.findViewById(R.id.Edt_PartDesc);
        TextView txt_lbl_Vechical = dialogView.findViewById(R.id.txt_lbl_Vechical);
        EditText Edt_Vechical = dialogView.findViewById(R.id.Edt_Vechical);
        TextView txt_lbl_Quantity = dialogView.findViewById(R.id.txt_lbl_Quantity);
        EditText Edt_Quantity = dialogView.findViewById(R.id.Edt_Quantity);
        TextView txt_lbl_AltQuantity = dialogView.findViewById(R.id.txt_lbl_AltQuantity);
        EditText Edt_AltQuantity = dialogView.findViewById(R.id.Edt_AltQuantity);
        TextView txt_lbl_process = dialogView.findViewById(R.id.txt_lbl_process);
        EditText Edt_Process = dialogView.findViewById(R.id.Edt_Process);
        TextView txt_lbl_Reasons = dialogView.findViewById(R.id.txt_lbl_Reasons);
        EditText Edt_Reasons = dialogView.findViewById(R.id.Edt_Reasons);
        TextView txt_lbl_Remarks = dialogView.findViewById(R.id.txt_lbl_Remarks);
        EditText Edt_Remarks = dialogView.findViewById(R.id.Edt_Remarks);
        // This local btnSubmit belongs to the dialog layout and hides the activity field of the
        // same name.
        Button btnSubmit = dialogView.findViewById(R.id.btn_Submit);


        Edt_PartNo.setText(lStrPartNo);
        Edt_PartDesc.setText(lStrPartName);
        Edt_Vechical.setText(lStrVechical);
        // Quantities are shown through double-to-string conversion, so 5 appears as 5.0.
        Edt_Quantity.setText(lIntQty + "");
        Edt_AltQuantity.setText(lIntAltQty + "");
        Edt_Process.setText(lStrProcess);
        Edt_Reasons.setText(lStrReason);
        Edt_Remarks.setText(lStrRemarks);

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
        btnSubmit.setTypeface(FontBold);
        txtHeader.setTypeface(FontBold);

        txtHeader.setText("OUTPUT ITEM DETAILS FOR ROW "+ position);


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // A new builder runs on each tap, so each tap creates and shows its own dialog.
        dialogBuilder.setView(dialogView);


        dialogBuilder.show();

    }

    /**
     * Shows a validation-failure prompt with a title and the list of failing items. Both buttons
     * close it, and OK also shows a no-internet toast when offline. The second parameter hides the
     * field of the same name.
     */
    public void PopupMessages(String lStrMEssageTitle,String lStrMEssage)
    {
        new PromptDialog(this)
                .setDialogType(PromptDialog.DIALOG_TYPE_WRONG)
                .setAnimationEnable(true)
                .setTitleText(lStrMEssageTitle)
                .setContentText(lStrMEssage)
                .setPositiveListener(getString(R.string.ok), new PromptDialog.OnPositiveListener() {
                    @Override
                    public void onClick(PromptDialog dialog) {

                        dialog.dismiss();
                        if (connectionDetector.isConnectingToInternet()) {

                            dialog.dismiss();

                        } else {
                            Toasty.error(RewokingActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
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
     * Posts the reused scrap request for PartyId with a fixed "FKI" argument. On success it swaps
     * the scrap-check button for btn_Save, even when no scrap rows return.
     */
    public void GetScrapItems() {

        dialog = new ProgressDialog(this,R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Scrap Items...");
        dialog.show();

        ApiService exploApiInterface = RestAdapter.getRestAdapter().create(ApiService.class);
        exploApiInterface.GetScrapItems("FKI",PartyId,sendScrapItems,new Callback<List<GetScrap>>()
        {
            @Override
            public void success(List<GetScrap> getScrapslist5, Response response) {

                getScrapslist = getScrapslist5;

                btn_Scrap.setVisibility(View.GONE);
                btn_Save.setVisibility(View.VISIBLE);
                // With rows present, the scrap tab is selected and the type spinner and the input
                // list are disabled. lStrSoucreScrap becomes "Yes", so later tab switches keep
                // offering the scrap tab.
                if (getScrapslist != null && !getScrapslist.isEmpty()) {

                    if (getScrapslist.size() > 0){

                        lyt_scrap.setVisibility(View.VISIBLE);
                        button23.setVisibility(View.VISIBLE);
                        SpnInputOutput.setEnabled(false);
                        lyt_input.setVisibility(View.GONE);
                        lyt_output.setVisibility(View.GONE);
                        // Fires onCheckedChanged for button23, which shows the same scrap panel
                        // and save button that these lines set.
                        button23.setChecked(true);
                        btn_Scrap.setVisibility(View.GONE);
                        btn_Save.setVisibility(View.VISIBLE);

                        rv.setClickable(false);
                        rv.setEnabled(false);

                        scrapAdapter = new ScrapAdapter(RewokingActivity.this, getScrapslist5);
                        rv3.setHasFixedSize(true);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                        rv3.setLayoutManager(linearLayoutManager);
                        rv3.setItemAnimator(new DefaultItemAnimator());

                        rv3.setAdapter(scrapAdapter);

                        lStrSoucreScrap = "Yes";

                        if(getScrapslist.size() > 0) {

                            for (int i = 0; i < getScrapslist.size(); i++) {

                                double lFlScrapQtyNos = getScrapslist.get(i).getQtyNos().floatValue();
                                // Each scrap quantity is unboxed through floatValue before it is
                                // added to the double total. A repeated load adds on top of the
                                // earlier sum.
                                flSumScrapAltQty = flSumScrapAltQty + lFlScrapQtyNos;
                            }
                        }

                    }else{
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }

                }
                dialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {


                // When no ErrorResponse comes back, only the progress dialog closes and no message
                // appears.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String lStrMsg = errorResponse.getMessage();

                        // Shows the server's message in a non-cancelable popup that only its OK
                        // button closes.
                        final Dialog lDilog = new Dialog(RewokingActivity.this);
                        lDilog.setContentView(R.layout.wrong_pop_up);
                        lDilog.setCancelable(false);

                        TextView txt_success = (TextView) lDilog.findViewById(R.id.txt_success);
                        txt_success.setText("Fail !");
                        TextView txt_message = (TextView) lDilog.findViewById(R.id.txt_message);
                        txt_message.setText(lStrMsg);

                        Button buttonOk = (Button) lDilog.findViewById(R.id.buttonOk);
                        buttonOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                lDilog.dismiss();
                            }

                        });

                        lDilog.show();

                        // A session error shows the message popup, then moves to LoginActivity and
                        // finishes this screen.
                        if (lStrMsg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getApplicationContext(), lStrMsg, Toast.LENGTH_SHORT).show();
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
     * Posts the advice with the device id, PartyId, the same fixed argument the scrap lookup uses,
     * and the request body Save filled.
     */
    public void JWAdviceEntry_Insert() {

        dialog = new ProgressDialog(this,R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Scrap Items...");
        dialog.show();

        ApiService exploApiInterface = RestAdapter.getRestAdapter().create(ApiService.class);
        exploApiInterface.JWAdviceEntry_Insert(lDeviceId,PartyId,"FKI",sendAdviceNo,new Callback<AdviceNo>()
        {
            @Override
            public void success(AdviceNo adviceNo, Response response) {
                // The progress dialog closes before the status is checked, so it goes away even
                // when nothing else is shown.
                dialog.dismiss();

                // Only a 200 status with a non-null advice number shows the success popup; any
                // other success response just closes the progress dialog.
                if(response.getStatus() == 200) {
                    if (adviceNo.getAdviceNo() != null) {
                        String lStrMessage = adviceNo.getAdviceNo();
                       final Dialog lDilog = new Dialog(RewokingActivity.this);
                        lDilog.setContentView(R.layout.success_pop_up);
                        lDilog.setCancelable(false);

                        TextView txt_success = (TextView) lDilog.findViewById(R.id.txt_success);
                        txt_success.setText("Advice No");
                        TextView txt_message = (TextView) lDilog.findViewById(R.id.txt_message);
                        txt_message.setText(lStrMessage);

                        Button buttonOk = (Button) lDilog.findViewById(R.id.buttonOk);
                        buttonOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                lDilog.dismiss();

                                // OK starts this activity fresh and finishes the current one, so
                                // every total, list and field lock from this advice is dropped.
                                Intent intent = new Intent(getApplicationContext(), RewokingActivity.class);
                                startActivity(intent);
                                finish();

                            }
                        });
                        lDilog.show();

                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {

                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    dialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String lStrMsg = errorResponse.getMessage();

                        // Uses the same failure popup as the scrap lookup, with the server's
                        // message as its text.
                        final Dialog lDilog = new Dialog(RewokingActivity.this);
                        lDilog.setContentView(R.layout.wrong_pop_up);
                        lDilog.setCancelable(false);

                        TextView txt_success = (TextView) lDilog.findViewById(R.id.txt_success);
                        txt_success.setText("Fail !");
                        TextView txt_message = (TextView) lDilog.findViewById(R.id.txt_message);
                        txt_message.setText(lStrMsg);

                        Button buttonOk = (Button) lDilog.findViewById(R.id.buttonOk);
                        buttonOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                lDilog.dismiss();
                            }

                        });

                        lDilog.show();

                        if (lStrMsg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getApplicationContext(), lStrMsg, Toast.LENGTH_SHORT).show();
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
}
