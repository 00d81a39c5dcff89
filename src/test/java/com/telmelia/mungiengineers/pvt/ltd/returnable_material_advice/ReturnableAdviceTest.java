/*
 * Robolectric tests walk the returnable material advice screens from the menu tile, through item
 * entry, to saving, against the local HTTP server that ServerSession starts and signs into. Each
 * test clicks views directly and then checks what the screen shows or the JSON the server kept in
 * its ADVR series. Server answers arrive on the main looper, so waits go through
 * ServerSession.waitFor, which idles that looper for at most ten seconds. Some tests cut the
 * server off or clear the session cookie to drive the error paths.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.AdviceScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.LoginActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.NewReturnableDetailsActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.NewReturnableMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReturnableAdviceTest {

    @Before
    public void setUp() throws Exception {
        // The server is created only once per JVM, so advices saved by earlier tests stay in its
        // series, but each test signs in again and gets a new session cookie.
        ServerSession.signIn();
    }

    /** From the menu tile: party 101 found by "ganesh", its explode type preselected, then Add. */
    private NewReturnableDetailsActivity openDetails() {
        NewReturnableMainActivity main = openFromMenu(R.id.lyt_Returnable, NewReturnableMainActivity.class);
        // The preselected type is checked before Add, so a wrong party fails here rather than
        // later on the item screen.
        assertEquals("Explode As Per BOM", chooseParty(main, "ganesh"));
        NewReturnableDetailsActivity details = openItemScreen(main, NewReturnableDetailsActivity.class, 3, 101, "Explode As Per BOM");
        pickVehicleAndProcess(details);
        return details;
    }

    @Test
    public void aReturnableAdviceOfTwoInputItemsIsSavedUnderTheServersNumber() {
        NewReturnableDetailsActivity details = openDetails();
        pickItem(details, "bar", 0);
        type(details, R.id.Edt_Qty, "10");
        // RM-BB-25 converts at 0.26 MTR per KGS
        assertEquals(2.6, Double.parseDouble(((EditText) details.findViewById(R.id.Edt_Alt_Qty)).getText().toString()), 1e-6);
        type(details, R.id.Edt_Reasons, "Hardening");
        details.findViewById(R.id.btn_Submit).performClick();

        // The reason is passed as null for this row, yet the second kit entry below still holds
        // "Hardening", so the reason typed for the first row stays in place.
        addItemRow(details, "plate", 0, "40", null);

        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rv)).getAdapter().getItemCount());

        // Read before the save because the server numbers a series from how many advices it
        // already holds there (ADVR/0001, ADVR/0002, ...), and earlier tests in the run may have
        // saved ADVR advices.
        String expected = nextNumber("ADVR");
        details.findViewById(R.id.btn_Components).performClick();
        assertEquals(expected, adviceNumberShown());

        // The kept advice holds the query parameters as sent, plus AdviceNo and Body, which is the
        // posted JSON.
        JsonObject advice = lastAdvice("ADVR");
        assertEquals(expected, advice.get("AdviceNo").getAsString());
        assertEquals("101", advice.get("pIntSupplierId").getAsString());
        JsonArray rows = advice.getAsJsonObject("Body").getAsJsonArray("pLstAdviceVM");
        assertEquals(2, rows.size());
        assertEquals(1001, rows.get(0).getAsJsonObject().get("ItemId").getAsInt());
        // The first row saves the converted 2.6 as QtyToNos, not the 10 that was typed.
        assertEquals(2.6, rows.get(0).getAsJsonObject().get("QtyToNos").getAsDouble(), 1e-6);
        assertEquals(1003, rows.get(1).getAsJsonObject().get("ItemId").getAsInt());
        assertEquals(40, rows.get(1).getAsJsonObject().get("Qty").getAsDouble(), 1e-6);
        assertEquals("Machining", rows.get(1).getAsJsonObject().get("ProcessDesc").getAsString());
        // Index 1 is the second row's kit entry, so reason and vehicle-with-transporter text must
        // reach rows added after the first.
        JsonObject kit = advice.getAsJsonObject("Body").getAsJsonArray("pLstAdvKit").get(1).getAsJsonObject();
        assertEquals("Hardening", kit.get("Reason").getAsString());
        assertEquals("MH 12 AB 4521 - Tata 407", kit.get("Transporter").getAsString());

        // NewReturnableMainActivity is the screen expected once the number popup is confirmed.
        confirmAdviceNumber(details, NewReturnableMainActivity.class);
    }

    @Test
    public void anItemWithAnEmptyQuantityIsNotAdded() {
        NewReturnableDetailsActivity details = openDetails();
        pickItem(details, "bar", 0);
        type(details, R.id.Edt_Reasons, "Hardening");
        details.findViewById(R.id.btn_Submit).performClick();
        // Without a quantity, Submit only marks the field with an error; no row is made, so the
        // save button stays GONE.
        assertNotNull(((EditText) details.findViewById(R.id.Edt_Qty)).getError());
        assertEquals(View.GONE, details.findViewById(R.id.btn_Components).getVisibility());
    }

    @Test
    public void theSavesProgressDialogStaysUpUntilTheServerAnswers() throws Exception {
        NewReturnableDetailsActivity details = openDetails();
        addItemRow(details, "plate", 0, "40", "Hardening");
        details.findViewById(R.id.btn_Components).performClick();

        // The dialog opened after the latest one at this point is the save's progress dialog,
        // checked before anything waits on the server.
        Dialog sending = nextDialogAfter(ShadowDialog.getLatestDialog());
        assertEquals("Sending Data...", shadowOf((ProgressDialog) sending).getMessage().toString());
        assertTrue(sending.isShowing());
        // Lets the save's answer be handled before the test ends.
        adviceNumberShown();
    }

    @Test
    public void aLoneDecimalPointInQuantityOrRateCountsAsEmpty() {
        assertALoneDotCountsAsEmpty(openDetails(), "bar", "Hardening");
    }

    @Test
    public void onlyAnItemPickedFromTheListAndNotYetAddedMakesARow() {
        assertOnlyPickedNewItemsMakeRows(openDetails(), "RM-BB-25", "bar", "10", "2.6", "78", "Hardening");
    }

    @Test
    public void aRowDeletedWithADoubleTapGoesOnce() {
        NewReturnableDetailsActivity details = openDetails();
        addItemRow(details, "bar", 0, "10", "Hardening");
        addItemRow(details, "plate", 0, "40", null);

        RecyclerView rows = (RecyclerView) details.findViewById(R.id.rv);
        View delete = row(rows, 1).findViewById(R.id.minus);
        // Two clicks on the same delete view stand in for a double tap; a count of 1 shows the
        // second click removed nothing more.
        delete.performClick();
        delete.performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void vehiclesThatCannotLoadLeaveNoProgressDialogUp() throws Exception {
        NewReturnableMainActivity main = openFromMenu(R.id.lyt_Returnable, NewReturnableMainActivity.class);
        chooseParty(main, "ganesh");
        // cutOff points the app at a port that was free and is now closed, so the item screen's
        // loads fail with no response.
        ServerSession.cutOff();
        openItemScreen(main, NewReturnableDetailsActivity.class, 3, 101, "Explode As Per BOM");
        ServerSession.waitFor(AdviceScreens::noProgressLeftUp);
    }

    @Test
    public void aPartySearchThatFindsNothingSaysSo() {
        NewReturnableMainActivity main = openFromMenu(R.id.lyt_Returnable, NewReturnableMainActivity.class);
        search(main, R.id.autoParty, "nobody");
        // The search answers asynchronously; waiting for its progress dialog to close ensures the
        // answer was handled before the toast is checked.
        ServerSession.waitFor(() -> !progressShowing());
        assertTrue(ShadowToast.showedToast("No Record Found"));
    }

    @Test
    public void aRefusedSessionSendsTheScreenBackToLogin() {
        NewReturnableMainActivity main = openFromMenu(R.id.lyt_Returnable, NewReturnableMainActivity.class);
        // Clearing the app's cookie store leaves no live session, so the server answers 401 with
        // the invalid-session message.
        ServerSession.signOut();
        search(main, R.id.autoParty, "ganesh");
        // The screen finishes itself and starts LoginActivity only after the 401 comes back, hence
        // the wait.
        ServerSession.waitFor(() -> main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("Invalid Session. Please try to login again."));
    }
}
