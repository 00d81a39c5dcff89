/*
 * Shows one item's details form. On create it reads the item id, part number and description from
 * the starting intent, stamps the current date and time, and calls GetItemDetails. That reply
 * fills the rate and units and stores itemDetails. Until the reply arrives, the quantity watcher
 * does nothing and Add refuses with a toast. Add then checks for a positive quantity, and
 * returnDetails copies the form onto itemDetails and into result extras before finishing. A
 * session-expired reply opens LoginActivity instead.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Api.ApiService;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ErrorResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetItemDetailsReturnable;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.util.RestAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Item details form of the item-by-item advice screens. It loads the item's details, takes
 * quantity (the alternate quantity follows the conversion ratio), rate, remark and the required
 * date and time, and returns them to the screen that started it.
 */
public class ItemDeatilsActivity extends BaseActivity {

    private EditText EdtPartNo, EdtPartDesc, EdtQty, EdtAltQty, EdtRate, EdtRemarks;
    private TextView txtDisplayDate, txtDisplayTime, txt_qty_unit, txt_Alt_unit;
    private Button btnAdd;
    private ProgressDialog dialog;
    /**
     * Null until GetItemDetails succeeds. The alternate-quantity watcher and the Add button both
     * test it, and returnDetails writes the entered values onto this same object.
     */
    private GetItemDetailsReturnable itemDetails;
    /**
     * Taken from the pIntSupplierItemId extra, or 0 when the extra is missing. It is both the
     * lookup key for GetItemDetails and the ItemId sent back.
     */
    private int pIntItemId;
    /**
     * Part number and description from the caller, shown in the form and returned unchanged in the
     * result.
     */
    private String LstrPartNo, LstrPartDesc;

    private void assignViews() {
        EdtPartNo = (EditText) findViewById(R.id.Edt_PartNo);
        EdtPartDesc = (EditText) findViewById(R.id.Edt_PartDesc);
        EdtQty = (EditText) findViewById(R.id.Edt_Qty);
        EdtAltQty = (EditText) findViewById(R.id.Edt_AltQty);
        EdtRate = (EditText) findViewById(R.id.Edt_Rate);
        EdtRemarks = (EditText) findViewById(R.id.Edt_Remarks);
        txtDisplayDate = (TextView) findViewById(R.id.txt_Display_Date);
        txtDisplayTime = (TextView) findViewById(R.id.txt_Display_Time);
        txt_qty_unit = (TextView) findViewById(R.id.txt_qty_unit);
        txt_Alt_unit = (TextView) findViewById(R.id.txt_Alt_unit);
        btnAdd = (Button) findViewById(R.id.btn_Add);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_deatils);
        setHeader("Item Details", true, true);
        assignViews();

        Intent in = getIntent();
        pIntItemId = in.getIntExtra("pIntSupplierItemId", 0);
        LstrPartNo = in.getStringExtra("PartNo");
        LstrPartDesc = in.getStringExtra("PartDesc");
        EdtPartNo.setText(LstrPartNo);
        EdtPartDesc.setText(LstrPartDesc);
        // Both stamps use the same dd/MM/yyyy and HH:mm shapes that the pickers write, so the Date
        // and Time results keep one format however they were set.
        txtDisplayDate.setText(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        txtDisplayTime.setText(new SimpleDateFormat("HH:mm").format(new Date()));

        // The alternate quantity is the quantity times the item's conversion ratio
        EdtQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (itemDetails != null && itemDetails.getConversionRatio() != null) {
                    // Locale.US forces a dot decimal separator, so parse can read the alternate
                    // quantity back in returnDetails. For example, quantity 3 with ratio 2.5 shows
                    // 7.50, and text that is not a number counts as 0 and shows 0.00.
                    EdtAltQty.setText(String.format(Locale.US, "%.2f", parse(EdtQty) * itemDetails.getConversionRatio()));
                }
            }
        });
        txtDisplayDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date, not on the date already shown.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(ItemDeatilsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1; day 5 of month index 0 becomes
                        // 05/01 followed by the year.
                        txtDisplayDate.setText(String.format("%02d/%02d/%d", dayOfMonth, monthOfYear + 1, year));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        txtDisplayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                new TimePickerDialog(ItemDeatilsActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Zero-padded 24-hour form, so hour 9 and minute 5 give 09:05, matching
                        // the HH:mm stamp set on create.
                        txtDisplayTime.setText(String.format("%02d:%02d", hourOfDay, minute));
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add is refused until the lookup has answered, since returnDetails writes onto
                // itemDetails. A quantity that is empty, not a number, zero or negative parses to
                // at most 0 and is refused as well.
                if (itemDetails == null) {
                    Toast.makeText(getApplicationContext(), "Item details not loaded", Toast.LENGTH_SHORT).show();
                } else if (parse(EdtQty) <= 0) {
                    EdtQty.setError("Enter Quantity");
                } else {
                    returnDetails();
                }
            }
        });
        GetItemDetails();
    }

    /**
     * Reads a field as a float after trimming. Empty or non-numeric text throws
     * NumberFormatException and is read as 0, so callers never see the exception.
     */
    private float parse(EditText editText) {
        try {
            return Float.parseFloat(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // Hands the entered details back under the extras the calling screens read
    private void returnDetails() {
        // The values go both onto itemDetails, which is sent whole under Deatils, and into
        // separate extras, so a caller can read either form.
        itemDetails.setQty(parse(EdtQty));
        itemDetails.setAltQty(parse(EdtAltQty));
        itemDetails.setRate(parse(EdtRate));
        itemDetails.setRemarks(EdtRemarks.getText().toString());
        itemDetails.setRequiredOnDate(txtDisplayDate.getText().toString());
        itemDetails.setRequiredOnTime(txtDisplayTime.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("Deatils", itemDetails);
        intent.putExtra("Qty", parse(EdtQty));
        intent.putExtra("AltrQty", parse(EdtAltQty));
        intent.putExtra("Rate", parse(EdtRate));
        intent.putExtra("Remark", EdtRemarks.getText().toString());
        intent.putExtra("PartNo", LstrPartNo);
        intent.putExtra("PartDesc", LstrPartDesc);
        intent.putExtra("Date", txtDisplayDate.getText().toString());
        intent.putExtra("Time", txtDisplayTime.getText().toString());
        intent.putExtra("ItemId", pIntItemId);
        // The starting screen receives RESULT_OK and this intent in onActivityResult only if it
        // started this screen for a result; finish closes this screen at once.
        setResult(RESULT_OK, intent);
        finish();
    }

    // Loads the item's rate, units and conversion ratio
    public void GetItemDetails() {
        // A new dialog is built on each call and cannot be cancelled, so the screen stays blocked
        // until success or failure dismisses it.
        dialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading Item Details...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).GetItemDetails(pIntItemId, new Callback<GetItemDetailsReturnable>() {
            @Override
            public void success(GetItemDetailsReturnable details, Response response) {
                dialog.dismiss();
                itemDetails = details;
                // A null rate leaves the rate field empty, which parse later reads as 0.
                if (details.getRate() != null) {
                    EdtRate.setText("" + details.getRate());
                }
                txt_qty_unit.setText(details.getUnit());
                txt_Alt_unit.setText(details.getAltUnit());
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                // When the error body gives no ErrorResponse or no message, nothing is shown
                // beyond dismissing the dialog.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null && errorResponse.getMessage() != null) {
                    String message = errorResponse.getMessage();
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    // Only this exact message, ignoring case, sends the user to LoginActivity.
                    // This screen is finished so Back does not return to it.
                    if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                        Intent in = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(in);
                        finish();
                    }
                }
            }
        });
    }
}
