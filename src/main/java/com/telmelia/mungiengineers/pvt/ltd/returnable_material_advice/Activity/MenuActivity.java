/*
 * Shows the main menu, where each of five tappable layouts opens its own activity, and sends the
 * stored registration id to the server when the screen is created. onCreate runs in a fixed order:
 * it loads the typefaces, sets the layout, binds the views, applies the bold font and creates the
 * DataHandler and ConnectionDetector. It then wires the click listeners and, only when a
 * connection is detected, calls RegIdInsertUpdate. That call shows a progress dialog the user
 * cannot cancel, and the Retrofit callback closes it. A failure carrying the invalid-session
 * message sends the user to LoginActivity and closes this screen. showItemDetailsDialog builds a
 * separate pop-up from its own layout, using the same bold typeface.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Api.ApiService;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.ConnectionDetector.ConnectionDetector;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ConnectionStringResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ErrorResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SendRegIdInsertUpdate;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.datHandler.DataHandler;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.util.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MenuActivity extends BaseActivity
{
    /**
     * Both typefaces are filled in onCreate. FontBold is read by assignFonts and by
     * showItemDetailsDialog.
     */
    Typeface Font, FontBold;
    ImageView imageView;

    ImageView floating_action_button;
    CardView crd_line_report, crd_machine_report, crd_assignmanpower;
    TextView txt_hdr_desc, txt_desc_mid1, txt_header_mid1, txt_desc_mid2, txt_header_mid2, Txt_WelocmeInFo;

    private static final String TAG = MenuActivity.class.getSimpleName();
    private ConnectionDetector connectionDetector;
    private DataHandler datHandler;
    TextView txt_hdr_info;
    /**
     * lStrregId is read from DataHandler under the key "regId" and is the only value sent by
     * RegIdInsertUpdate. message keeps the last error text the server returned.
     */
    String lStrEmployeeName = "", message = "", lStrRegistration_Id = "", lStrregId = "", lStrAuthA12 = "", lStrAuthA15 = "", lStrRegIdDB = "";
    /**
     * dialog is replaced each time RegIdInsertUpdate runs, so the callbacks dismiss the dialog
     * from the latest call.
     */
    private ProgressDialog dialog, pdialog;
    private TextToSpeech mTts;
    private TextToSpeech tts;

    SendRegIdInsertUpdate sendRegIdInsertUpdate;
    private LinearLayout lytMahcineMain;
    private ViewStub vsHeader;
    private LinearLayout lytComponent;
    private ImageView imageViewComponent;
    private TextView textViewComponent;
    private LinearLayout lytReworking;
    private ImageView imageViewReworking;
    private TextView textViewReworking;
    private LinearLayout lytCapitla;
    private LinearLayout lyt_Returnable;
    private ImageView imageViewCapitla;
    private TextView textViewCapitla;
    private ImageView imageViewReturnable;
    private TextView textViewReturnable;
    private LinearLayout lytNonReturnable;
    private ImageView imageViewNonReturnable;
    private TextView textViewNonReturnable;

    /**
     * Binds every view of the menu from the activity_menu layout. It must run after
     * setContentView, or findViewById returns null and the later setTypeface and
     * setOnClickListener calls throw a NullPointerException.
     */
    private void assignViews() {


        lytMahcineMain = (LinearLayout) findViewById(R.id.lyt_mahcine_main);
        vsHeader = (ViewStub) findViewById(R.id.vsHeader);
        lytComponent = (LinearLayout) findViewById(R.id.lyt_Component);
        imageViewComponent = (ImageView) findViewById(R.id.imageView_Component);
        textViewComponent = (TextView) findViewById(R.id.textView_Component);
        lytReworking = (LinearLayout) findViewById(R.id.lyt_Reworking);
        imageViewReworking = (ImageView) findViewById(R.id.imageView_Reworking);
        textViewReworking = (TextView) findViewById(R.id.textView_Reworking);
        lytCapitla = (LinearLayout) findViewById(R.id.lyt_Capitla);
        lyt_Returnable = (LinearLayout) findViewById(R.id.lyt_Returnable);
        imageViewCapitla = (ImageView) findViewById(R.id.imageView_Capitla);
        textViewCapitla = (TextView) findViewById(R.id.textView_Capitla);
        imageViewReturnable = (ImageView) findViewById(R.id.imageView_Returnable);
        textViewReturnable = (TextView) findViewById(R.id.textView_Returnable);
        lytNonReturnable = (LinearLayout) findViewById(R.id.lyt_nonReturnable);
        imageViewNonReturnable = (ImageView) findViewById(R.id.imageView_Non_Returnable);
        textViewNonReturnable = (TextView) findViewById(R.id.textView_Non_Returnable);
    }
    /**
     * Applies FontBold to the five menu labels. It needs both assignViews and the typeface loading
     * to have run first.
     */
    private void assignFonts()
    {
        textViewComponent.setTypeface(FontBold);
        textViewReworking.setTypeface(FontBold);
        textViewCapitla.setTypeface(FontBold);
        textViewReturnable.setTypeface(FontBold);
        textViewNonReturnable.setTypeface(FontBold);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both typefaces must be loaded before assignFonts and showItemDetailsDialog run. Both of
        // them apply FontBold, which is null until this line. Font is loaded but not applied
        // anywhere on this screen.
        Font = Typeface.createFromAsset( getAssets(),  "Montserrat-Regular.ttf" );
        FontBold= Typeface.createFromAsset( getAssets(),  "DroidSerif-Bold.ttf" );
        // The layout has to be set here, before assignViews looks up its views.
        setContentView(R.layout.activity_menu);
        setHeader("Menu Screen ", true, true);
        assignViews();
        assignFonts();
        // Both helpers use the application context rather than the activity, so they do not hold a
        // reference to this screen.
        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());

        // The id is read once, at creation, so a value stored later is not seen until the activity
        // is created again.
        lStrregId = datHandler.getData("regId");

        // The five listeners each start one activity and keep this menu on the back stack, so Back
        // returns here.
        lytComponent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), NewAddComponentsActivity.class);
                startActivity(intent);
            }
        });
        lytReworking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), RewokingActivity.class);
                startActivity(intent);
            }
        });
        lytCapitla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getApplicationContext(), CapitalMainActivity.class);
                startActivity(intent);
            }
        });
        lyt_Returnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), NewReturnableMainActivity.class);
                startActivity(intent);
            }
        });
        lytNonReturnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), NonReturnableMainActivity.class);
                startActivity(intent);

            }
        });
        // The registration call is made only when a connection is detected. Offline, the user just
        // sees a toast, and nothing on this screen retries the call.
        if(connectionDetector.isConnectingToInternet())
        {
            RegIdInsertUpdate();


        }
        else
        {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds a pop-up from out_put_pop_up with labelled fields for part number, description,
     * vehicle, quantity, alternate quantity, process, reasons and remarks, plus a submit button.
     * It sets FontBold on every label, field, the button and the header, then shows the dialog
     * through the builder. No click handler is attached to the submit button here.
     */
    private void showItemDetailsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // The layout is inflated with a null parent because the AlertDialog becomes its container
        // once setView is called.
        View dialogLayout = inflater.inflate(R.layout.out_put_pop_up, null);
        TextView txt_header = (TextView) dialogLayout.findViewById(R.id.txt_header);

        TextView txt_lbl_partno = (TextView) dialogLayout.findViewById(R.id.txt_lbl_partno);
        EditText Edt_PartNo = (EditText) dialogLayout.findViewById(R.id.Edt_PartNo);

        TextView txt_lbl_partdesc = (TextView) dialogLayout.findViewById(R.id.txt_lbl_partdesc);
        EditText Edt_PartDesc = (EditText) dialogLayout.findViewById(R.id.Edt_PartDesc);

        TextView txt_lbl_Vechical = (TextView) dialogLayout.findViewById(R.id.txt_lbl_Vechical);
        EditText Edt_Vechical = (EditText) dialogLayout.findViewById(R.id.Edt_Vechical);

        TextView txt_lbl_Quantity = (TextView) dialogLayout.findViewById(R.id.txt_lbl_Quantity);
        EditText Edt_Quantity = (EditText) dialogLayout.findViewById(R.id.Edt_Quantity);

        TextView txt_lbl_AltQuantity = (TextView) dialogLayout.findViewById(R.id.txt_lbl_AltQuantity);
        EditText Edt_AltQuantity = (EditText) dialogLayout.findViewById(R.id.Edt_AltQuantity);

        TextView txt_lbl_process = (TextView) dialogLayout.findViewById(R.id.txt_lbl_process);
        EditText Edt_Process = (EditText) dialogLayout.findViewById(R.id.Edt_Process);

        TextView txt_lbl_Reasons = (TextView) dialogLayout.findViewById(R.id.txt_lbl_Reasons);
        EditText Edt_Reasons = (EditText) dialogLayout.findViewById(R.id.Edt_Reasons);

        TextView txt_lbl_Remarks = (TextView) dialogLayout.findViewById(R.id.txt_lbl_Remarks);
        EditText Edt_Remarks = (EditText) dialogLayout.findViewById(R.id.Edt_Remarks);

        Button  btn_Submit = (Button) dialogLayout.findViewById(R.id.btn_Submit);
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
        builder.setView(dialogLayout);
        builder.show();
    }
    // Registers the stored registration id with the server; an invalid session sends the user back to login
    public void RegIdInsertUpdate()
    {
        // The dialog is indeterminate and cannot be cancelled, which blocks the menu until a
        // callback dismisses it.
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();

        // A Retrofit 1 RestAdapter builds the ApiService implementation. Its Callback methods run
        // on the Android main thread, which is why they can touch the dialog and show toasts
        // directly.
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);

        apiService.RegIdInsertUpdate(lStrregId,new Callback<ConnectionStringResponse>()
        {
            @Override
            public void success(ConnectionStringResponse RegIdResponse, Response response)
            {
                // The dialog is dismissed for any successful response. The response body is
                // checked only for null and is not used further.
                dialog.dismiss();

                if(RegIdResponse != null)
                {
                    dialog.dismiss();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // getBodyAs tries to read the error body as an ErrorResponse. When it yields null,
                // the user gets no message, and only the final dismiss at the end of this method
                // runs.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if(errorResponse != null)
                {
                    dialog.dismiss();
                    if(errorResponse.getMessage() != null)
                    {
                        message = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        // The comparison ignores case but needs the exact text, punctuation
                        // included. "invalid session. please try to login again." matches, while a
                        // message without the final period does not.
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again."))
                        {
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            // LoginActivity is started before finish, so the login screen appears
                            // while this menu leaves the back stack and Back cannot return to it.
                            Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(i);
                            finish();
                        }
                    }
                }
                // This last dismiss covers the branches where no ErrorResponse or no message was
                // found. Dismissing a dialog that is already closed has no effect.
                dialog.dismiss();
            }
        });

    }
}
