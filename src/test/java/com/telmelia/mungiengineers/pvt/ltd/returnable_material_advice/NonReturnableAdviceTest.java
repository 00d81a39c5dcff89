package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.AdviceScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.NonReturnableDetailsActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.NonReturnableMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NonReturnableAdviceTest {

    @Before
    public void setUp() throws Exception {
        ServerSession.signIn();
    }

    @Test
    public void aNonReturnableAdviceOfTwoInputItemsIsSavedUnderTheServersNumber() {
        NonReturnableMainActivity main = openFromMenu(R.id.lyt_nonReturnable, NonReturnableMainActivity.class);
        assertEquals("Single Level Explode", chooseParty(main, "plating"));
        NonReturnableDetailsActivity details = openItemScreen(main, NonReturnableDetailsActivity.class, 3, 102, "Single Level Explode");
        addItemRow(details, "sheet", 0, "120", "Press work");
        addItemRow(details, "bearing", 0, "24", null);

        String expected = nextNumber("ADNR");
        details.findViewById(R.id.btn_Components).performClick();
        assertEquals(expected, adviceNumberShown());

        JsonObject advice = lastAdvice("ADNR");
        assertEquals(expected, advice.get("AdviceNo").getAsString());
        assertEquals("102", advice.get("pIntSupplierId").getAsString());
        JsonArray rows = advice.getAsJsonObject("Body").getAsJsonArray("pLstAdviceVM");
        assertEquals(2, rows.size());
        assertEquals(1002, rows.get(0).getAsJsonObject().get("ItemId").getAsInt());
        assertEquals(120, rows.get(0).getAsJsonObject().get("Qty").getAsDouble(), 1e-6);
        assertEquals(1005, rows.get(1).getAsJsonObject().get("ItemId").getAsInt());
        assertEquals(24, rows.get(1).getAsJsonObject().get("Qty").getAsDouble(), 1e-6);

        confirmAdviceNumber(details, NonReturnableMainActivity.class);
    }

    /** From the menu tile: party 102 found by "plating", then Add, vehicle and process. */
    private NonReturnableDetailsActivity openDetails() {
        NonReturnableMainActivity main = openFromMenu(R.id.lyt_nonReturnable, NonReturnableMainActivity.class);
        chooseParty(main, "plating");
        NonReturnableDetailsActivity details = openItemScreen(main, NonReturnableDetailsActivity.class, 3, 102, "Single Level Explode");
        pickVehicleAndProcess(details);
        return details;
    }

    @Test
    public void theSavesProgressDialogStaysUpUntilTheServerAnswers() throws Exception {
        NonReturnableDetailsActivity details = openDetails();
        pickItem(details, "sheet", 0);
        type(details, R.id.Edt_Qty, "120");
        type(details, R.id.Edt_Reasons, "Press work");
        details.findViewById(R.id.btn_Submit).performClick();
        details.findViewById(R.id.btn_Components).performClick();

        Dialog sending = nextDialogAfter(ShadowDialog.getLatestDialog());
        assertTrue(sending instanceof ProgressDialog && sending.isShowing());
        adviceNumberShown();
    }

    @Test
    public void aLoneDecimalPointInQuantityOrRateCountsAsEmpty() {
        NonReturnableDetailsActivity details = openDetails();
        pickItem(details, "sheet", 0);
        type(details, R.id.Edt_Qty, ".");
        type(details, R.id.Edt_Rate, ".");
        type(details, R.id.Edt_Reasons, "Press work");
        details.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Enter Qty.", ((EditText) details.findViewById(R.id.Edt_Qty)).getError().toString());
        assertEquals(View.GONE, details.findViewById(R.id.btn_Components).getVisibility());
    }

    @Test
    public void onlyAnItemPickedFromTheListAndNotYetAddedMakesARow() {
        NonReturnableDetailsActivity details = openDetails();
        EditText itemCode = (EditText) details.findViewById(R.id.auto_Item_Code);
        type(details, R.id.auto_Item_Code, "RM-SH-03");
        type(details, R.id.Edt_Qty, "120");
        type(details, R.id.Edt_Alt_Qty, "12");
        type(details, R.id.Edt_Rate, "72");
        type(details, R.id.Edt_Reasons, "Press work");
        details.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Invalid Part No.", itemCode.getError().toString());
        assertEquals(View.GONE, details.findViewById(R.id.btn_Components).getVisibility());

        pickItem(details, "sheet", 0);
        type(details, R.id.Edt_Qty, "120");
        details.findViewById(R.id.btn_Submit).performClick();
        search(details, R.id.auto_Item_Code, "sheet");
        pick(details, R.id.auto_Item_Code, 0);
        assertTrue(latestDialogTexts().contains("Try Another Item"));
        ShadowDialog.getLatestDialog().cancel();
        type(details, R.id.Edt_Qty, "5");
        type(details, R.id.Edt_Rate, "72");
        details.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Invalid Part No.", itemCode.getError().toString());
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void vehiclesThatCannotLoadLeaveNoProgressDialogUp() throws Exception {
        NonReturnableMainActivity main = openFromMenu(R.id.lyt_nonReturnable, NonReturnableMainActivity.class);
        chooseParty(main, "plating");
        ServerSession.cutOff();
        openItemScreen(main, NonReturnableDetailsActivity.class, 3, 102, "Single Level Explode");
        ServerSession.waitFor(AdviceScreens::noProgressLeftUp);
    }

    @Test
    public void aPartySearchThatFindsNothingLeavesTheScreenUsable() {
        NonReturnableMainActivity main = openFromMenu(R.id.lyt_nonReturnable, NonReturnableMainActivity.class);
        search(main, R.id.autoParty, "no such party");
        ServerSession.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
        assertTrue(ShadowToast.showedToast("No Record Found"));

        assertEquals("Explode As Per BOM", chooseParty(main, "deccan"));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
