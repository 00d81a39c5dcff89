/*
 * Robolectric tests for the non-returnable advice (doc type ADNR), opened from the menu's
 * lyt_nonReturnable tile after signing in. NonReturnableMainActivity picks the party, whose
 * explode mode text comes back from chooseParty, and NonReturnableDetailsActivity collects input
 * items and saves them with btn_Components. Saves are checked against the advice number shown and
 * the JSON the server recorded. Other tests check the progress dialog while saving, input the
 * screen must refuse, a failed vehicle load and an empty party search.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.AdviceScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;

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
        // Only signs in; each test opens its own screens, because some stop before the details
        // screen.
        ServerSession.signIn();
    }

    @Test
    public void aNonReturnableAdviceOfTwoInputItemsIsSavedUnderTheServersNumber() {
        NonReturnableMainActivity main = openFromMenu(R.id.lyt_nonReturnable, NonReturnableMainActivity.class);
        // The "plating" party reports "Single Level Explode", the same text openItemScreen is then
        // told to expect.
        assertEquals("Single Level Explode", chooseParty(main, "plating"));
        NonReturnableDetailsActivity details = openItemScreen(main, NonReturnableDetailsActivity.class, 3, 102, "Single Level Explode");
        addItemRow(details, "sheet", 0, "120", "Press work");
        addItemRow(details, "bearing", 0, "24", null);

        // Read before the save, so it is the number this save should receive.
        String expected = nextNumber("ADNR");
        details.findViewById(R.id.btn_Components).performClick();
        assertEquals(expected, adviceNumberShown());

        JsonObject advice = lastAdvice("ADNR");
        assertEquals(expected, advice.get("AdviceNo").getAsString());
        assertEquals("102", advice.get("pIntSupplierId").getAsString());
        JsonArray rows = advice.getAsJsonObject("Body").getAsJsonArray("pLstAdviceVM");
        assertEquals(2, rows.size());
        // Rows keep the order they were added, sheet then bearing, with the quantities as typed.
        assertEquals(1002, rows.get(0).getAsJsonObject().get("ItemId").getAsInt());
        assertEquals(120, rows.get(0).getAsJsonObject().get("Qty").getAsDouble(), 1e-6);
        assertEquals(1005, rows.get(1).getAsJsonObject().get("ItemId").getAsInt());
        assertEquals(24, rows.get(1).getAsJsonObject().get("Qty").getAsDouble(), 1e-6);

        // OK on the advice number must return to NonReturnableMainActivity.
        confirmAdviceNumber(details, NonReturnableMainActivity.class);
    }

    /** From the menu tile: party 102 found by "plating", then Add, vehicle and process. */
    private NonReturnableDetailsActivity openDetails() {
        NonReturnableMainActivity main = openFromMenu(R.id.lyt_nonReturnable, NonReturnableMainActivity.class);
        chooseParty(main, "plating");
        NonReturnableDetailsActivity details = openItemScreen(main, NonReturnableDetailsActivity.class, 3, 102, "Single Level Explode");
        // Vehicle and process are already picked when the screen is returned, so callers can add
        // rows straight away.
        pickVehicleAndProcess(details);
        return details;
    }

    @Test
    public void theSavesProgressDialogStaysUpUntilTheServerAnswers() throws Exception {
        NonReturnableDetailsActivity details = openDetails();
        addItemRow(details, "sheet", 0, "120", "Press work");
        details.findViewById(R.id.btn_Components).performClick();

        // The dialog opened after the latest one at click time must be a ProgressDialog that is
        // still showing.
        Dialog sending = nextDialogAfter(ShadowDialog.getLatestDialog());
        assertTrue(sending instanceof ProgressDialog && sending.isShowing());
        // Its value is not compared here.
        adviceNumberShown();
    }

    @Test
    public void aLoneDecimalPointInQuantityOrRateCountsAsEmpty() {
        assertALoneDotCountsAsEmpty(openDetails(), "sheet", "Press work");
    }

    @Test
    public void onlyAnItemPickedFromTheListAndNotYetAddedMakesARow() {
        // The same row check as on the output screen, here with the sheet item and remarks.
        assertOnlyPickedNewItemsMakeRows(openDetails(), "RM-SH-03", "sheet", "120", "12", "72", "Press work");
    }

    @Test
    public void vehiclesThatCannotLoadLeaveNoProgressDialogUp() throws Exception {
        NonReturnableMainActivity main = openFromMenu(R.id.lyt_nonReturnable, NonReturnableMainActivity.class);
        chooseParty(main, "plating");
        // cutOff comes after the party is chosen, so only the details screen's loading runs after
        // it.
        ServerSession.cutOff();
        openItemScreen(main, NonReturnableDetailsActivity.class, 3, 102, "Single Level Explode");
        ServerSession.waitFor(AdviceScreens::noProgressLeftUp);
    }

    @Test
    public void aPartySearchThatFindsNothingLeavesTheScreenUsable() {
        NonReturnableMainActivity main = openFromMenu(R.id.lyt_nonReturnable, NonReturnableMainActivity.class);
        search(main, R.id.autoParty, "no such party");
        // Waits for the search dialog to close before checking the screen.
        ServerSession.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
        assertTrue(ShadowToast.showedToast("No Record Found"));

        assertEquals("Explode As Per BOM", chooseParty(main, "deccan"));
        // Choosing another party afterwards must leave no dialog showing; a null latest dialog
        // also passes.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
