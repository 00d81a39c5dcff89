/*
 * Runs sign-in in two stages on one screen. The login button passes the trimmed user code and the
 * raw password to LoginInteractorImpl. Its callbacks either flag an empty field or, through
 * onSuccess, post the credentials and device id to the server. A successful sign-in hides the
 * login layout, shows the selection layout and loads companies; picking a company loads its sites,
 * and picking a site loads its periods. OK then posts the three choices and, once accepted, opens
 * MenuActivity and finishes. Every request shows a blocking progress dialog that its callback or
 * showError dismisses.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.MySiteCodeAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.MySpinnerCompnayAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters.SpnAccountingAdapter;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Api.ApiService;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.ConnectionDetector.ConnectionDetector;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.AccountingResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.CompanyList;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ConnectionStringResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ErrorResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.LoginInteractor;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.LoginInteractorImpl;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.LoginResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.SlectedCompanyList;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.MyCustomViews.Toasty;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.util.RestAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Start screen: signs the user in with user code and password, then takes company, site and
 * accounting period, confirms them with the server and opens the menu.
 */
public class LoginActivity extends BaseActivity implements LoginInteractor.OnLoginFinishedListener {

    private EditText edtUserCode, edtPassword;
    private Button btnLogin, btnOk;
    private LinearLayout lytLogin, lytSelect;
    private Spinner spnCompany, spnSite, spnPeriod;
    /**
     * Holds only the latest progress dialog. showProgress replaces it on each request, and the
     * matching success handler or showError dismisses whatever it refers to at that moment.
     */
    private ProgressDialog dialog;
    private ConnectionDetector connectionDetector;
    private LoginInteractor loginInteractor;
    /**
     * The device's ANDROID_ID, read once on create and sent with the sign-in.
     */
    private String lDeviceId;
    /**
     * These start empty and are replaced by the server's lists. The spinner listeners index them
     * by position, so each list must be the one its spinner's adapter was built from.
     */
    private List<CompanyList> companyLists = new ArrayList<CompanyList>();
    private List<SlectedCompanyList> siteLists = new ArrayList<SlectedCompanyList>();
    private List<AccountingResponse> accountingLists = new ArrayList<AccountingResponse>();

    private void assignViews() {
        edtUserCode = (EditText) findViewById(R.id.edt_user_code);
        edtPassword = (EditText) findViewById(R.id.edt_password);
        btnLogin = (Button) findViewById(R.id.btn_login);
        lytLogin = (LinearLayout) findViewById(R.id.lyt_login);
        lytSelect = (LinearLayout) findViewById(R.id.lyt_select);
        spnCompany = (Spinner) findViewById(R.id.spn_company);
        spnSite = (Spinner) findViewById(R.id.spn_site);
        spnPeriod = (Spinner) findViewById(R.id.spn_period);
        btnOk = (Button) findViewById(R.id.btn_ok);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setHeader("Login", false, true);
        assignViews();
        connectionDetector = new ConnectionDetector(getApplicationContext());
        loginInteractor = new LoginInteractorImpl();
        lDeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the user code is trimmed, so a password of spaces is not empty to
                // TextUtils.isEmpty and reaches the server as typed.
                loginInteractor.login(edtUserCode.getText().toString().trim(), edtPassword.getText().toString(), LoginActivity.this);
            }
        });
        spnCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This also fires when a newly set adapter selects its first row. Loading
                // companies alone therefore chains into loading the first company's sites and then
                // that site's periods.
                getSites(companyLists.get(position).getCoCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getAccounting(siteLists.get(position).getSiteCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelectedItem is null while a spinner has no adapter or an empty list, so OK
                // is blocked until all three lists have loaded with at least one row.
                if (spnCompany.getSelectedItem() == null || spnSite.getSelectedItem() == null || spnPeriod.getSelectedItem() == null) {
                    Toasty.warning(LoginActivity.this, "Select company, site and period", Toast.LENGTH_SHORT, true).show();
                } else {
                    selectDateOk();
                }
            }
        });
    }

    @Override
    public void onUsernameError() {
        edtUserCode.setError("Enter user code");
    }

    @Override
    public void onPasswordError() {
        edtPassword.setError("Enter password");
    }

    // The fields are filled: sign in with the server, then load the companies
    @Override
    public void onSuccess() {
        // Only sign-in checks connectivity. With no network it stops here, before any dialog is
        // shown.
        if (!connectionDetector.isConnectingToInternet()) {
            Toasty.error(LoginActivity.this, R.string.no_internet, Toast.LENGTH_SHORT, true).show();
            return;
        }
        showProgress("Signing in...");
        // Sends the same trimmed user code and untrimmed password that passed the empty-field
        // check.
        apiService().postUserDetail(edtUserCode.getText().toString().trim(), edtPassword.getText().toString(), lDeviceId, new Callback<LoginResponse>() {
            @Override
            public void success(LoginResponse loginResponse, Response response) {
                // The reply body is not read; any success moves on to the selection stage.
                dialog.dismiss();
                lytLogin.setVisibility(View.GONE);
                lytSelect.setVisibility(View.VISIBLE);
                getCompanies();
            }

            @Override
            public void failure(RetrofitError error) {
                showError(error);
            }
        });
    }

    private void getCompanies() {
        showProgress("Loading Companies...");
        apiService().getCompanyResponse(new Callback<List<CompanyList>>() {
            @Override
            public void success(List<CompanyList> companies, Response response) {
                dialog.dismiss();
                companyLists = companies;
                spnCompany.setAdapter(new MySpinnerCompnayAdapter(LoginActivity.this, android.R.layout.simple_spinner_item, companyLists));
            }

            @Override
            public void failure(RetrofitError error) {
                showError(error);
            }
        });
    }

    private void getSites(String coCode) {
        showProgress("Loading Sites...");
        apiService().getSitesd(coCode, new Callback<List<SlectedCompanyList>>() {
            @Override
            public void success(List<SlectedCompanyList> sites, Response response) {
                dialog.dismiss();
                siteLists = sites;
                spnSite.setAdapter(new MySiteCodeAdapter(LoginActivity.this, android.R.layout.simple_spinner_item, siteLists));
            }

            @Override
            public void failure(RetrofitError error) {
                showError(error);
            }
        });
    }

    private void getAccounting(String siteCode) {
        showProgress("Loading Periods...");
        apiService().getAccounting(siteCode, new Callback<List<AccountingResponse>>() {
            @Override
            public void success(List<AccountingResponse> periods, Response response) {
                dialog.dismiss();
                accountingLists = periods;
                // Setting the period adapter ends the chain. spnPeriod has no selection listener,
                // and its choice is read only when OK is pressed.
                spnPeriod.setAdapter(new SpnAccountingAdapter(LoginActivity.this, android.R.layout.simple_spinner_item, accountingLists));
            }

            @Override
            public void failure(RetrofitError error) {
                showError(error);
            }
        });
    }

    // Confirms the chosen company, site and period, then opens the menu
    private void selectDateOk() {
        CompanyList company = (CompanyList) spnCompany.getSelectedItem();
        SlectedCompanyList site = (SlectedCompanyList) spnSite.getSelectedItem();
        AccountingResponse period = (AccountingResponse) spnPeriod.getSelectedItem();
        showProgress("Loading...");
        // Sends the company code, the site code and the period's PKId; the reply body is not read.
        apiService().postCompanyResponse(company.getCoCode(), site.getSiteCode(), period.getPKId(), new Callback<ConnectionStringResponse>() {
            @Override
            public void success(ConnectionStringResponse connectionStringResponse, Response response) {
                dialog.dismiss();
                startActivity(new Intent(getApplicationContext(), MenuActivity.class));
                // Finishing removes the login screen from the back stack, so Back from the menu
                // does not return here.
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                showError(error);
            }
        });
    }

    /**
     * Builds a new service proxy on every call; nothing is cached here.
     */
    private ApiService apiService() {
        return RestAdapter.getRestAdapter().create(ApiService.class);
    }

    private void showProgress(String message) {
        // The dialog is not cancellable, so the user waits for the callback that dismisses it.
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage(message);
        dialog.show();
    }

    // Shows the server's message; a refused session starts the sign-in again
    private void showError(RetrofitError error) {
        dialog.dismiss();
        // When the body yields no ErrorResponse or no message, the generic unreachable-server
        // toast is shown instead.
        ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
        if (errorResponse != null && errorResponse.getMessage() != null) {
            Toasty.error(LoginActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT, true).show();
            // This exact session text, ignoring case, sends the user back to the login layout. The
            // selection lists are left as they were.
            if (errorResponse.getMessage().equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                lytSelect.setVisibility(View.GONE);
                lytLogin.setVisibility(View.VISIBLE);
            }
        } else {
            Toasty.error(LoginActivity.this, "Unable to reach the server", Toast.LENGTH_SHORT, true).show();
        }
    }
}
