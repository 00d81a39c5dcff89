/*
 * Robolectric tests for the component advice with doc type FCI, each starting signed in with
 * NewAddComponentsActivity opened from its menu tile. Output items are added on
 * OutputitmeActivity, and their components are fetched back onto the advice screen, scrapped and
 * saved; input items are saved straight from InputItemComponentActivity. Each save is checked
 * twice: against the advice number the screen shows and against the JSON the server recorded, read
 * back with lastAdvice. The AdviceScreens and ServerSession helpers do the clicking, waiting and
 * server bookkeeping.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.AdviceScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.InputItemComponentActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.NewAddComponentsActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.OutputitmeActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetParty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The component advice (doc type FCI): output items exploded into their components, scrap and
 * save on NewAddComponentsActivity; input items saved from InputItemComponentActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentAdviceTest {

    /**
     * Advice screen under test, rebuilt in setUp for every test so no list or selection carries
     * over between tests.
     */
    private NewAddComponentsActivity screen;

    @Before
    public void setUp() throws Exception {
        // Sign-in must come first because the screen is reached through the menu, which sends a
        // session-less user back to login.
        ServerSession.signIn();
        screen = openFromMenu(R.id.lyt_Component, NewAddComponentsActivity.class);
    }

    @Test
    public void outputItemsExplodedWithScrapAreSavedAsAnFciAdvice() {
        OutputitmeActivity output = openOutputItemScreen();
        // Positions 0 and 1 of the shaft search are two different items; the asserts below see
        // them as FG-SHF-101 and FG-SHF-102.
        addItemRow(output, "shaft", 0, "10", null);
        addItemRow(output, "shaft", 1, "5", null);
        fetchComponents(screen, output);
        // Fetching components must leave no progress dialog up before the lists are inspected.
        assertTrue(noProgressLeftUp());

        RecyclerView outputs = (RecyclerView) screen.findViewById(R.id.rv2);
        RecyclerView components = (RecyclerView) screen.findViewById(R.id.rv);
        // Each list is checked visible only after its own toggle button, button21 for outputs and
        // button22 for components, has been clicked.
        click(screen.findViewById(R.id.button21));
        assertTrue(outputs.isShown());
        assertEquals("FG-SHF-102", rowText(outputs, 1, R.id.txt_Date_Req));
        click(screen.findViewById(R.id.button22));
        assertTrue(components.isShown());
        assertEquals(2, components.getAdapter().getItemCount());
        assertEquals("RM-BB-25", rowText(components, 0, R.id.txt_Date_Req));
        assertEquals("14.5", rowText(components, 0, R.id.txt_Qty_old));
        assertEquals("9.5", rowText(components, 1, R.id.txt_Qty_old));

        click(screen.findViewById(R.id.btn_Scrap));
        RecyclerView scrap = (RecyclerView) screen.findViewById(R.id.rv3);
        // The scrap list is not filled at once on the click, so the test waits for its adapter
        // instead of reading it straight away.
        ServerSession.waitFor(() -> scrap.getAdapter() != null);
        assertEquals(1, scrap.getAdapter().getItemCount());
        assertEquals("SC-MS-01", rowText(scrap, 0, R.id.txt_Date_Req));
        assertEquals("4.325", rowText(scrap, 0, R.id.txt_Qty_old));

        // The expected number is read before Save, so it is the one this save should receive.
        String expected = nextNumber("FCI");
        click(screen.findViewById(R.id.btn_Save));
        // No mismatch warning is expected here, unlike the 40-shaft case further down, where the
        // same Save stops on it.
        assertFalse(latestDialogTexts().contains("Input-Output Quantity Mismatch Accept ?"));
        assertEquals(expected, adviceNumberShown());
        assertTrue(noProgressLeftUp());
        JsonObject advice = lastAdvice("FCI");
        assertEquals("FCI", advice.get("pStrDocType").getAsString());
        // Supplier id 105 is the party chosen by openOutputItemScreen.
        assertEquals("105", advice.get("pIntSupplierId").getAsString());
        JsonObject body = advice.getAsJsonObject("Body");
        // The body carries components as pLstAdviceVM, output items as pLstAdvKit and scrap as
        // pLstScrap; the scrap Qty must equal the 4.325 the scrap list showed.
        assertEquals(2, body.getAsJsonArray("pLstAdviceVM").size());
        assertEquals("FG-SHF-101", body.getAsJsonArray("pLstAdvKit").get(0).getAsJsonObject().get("ItemCode").getAsString());
        assertEquals(4.325, body.getAsJsonArray("pLstScrap").get(0).getAsJsonObject().get("Qty").getAsDouble(), 0.0001);
    }

    @Test
    public void inputItemsAreSavedAsAnFciAdviceAndOkReopensTheAdviceScreen() {
        chooseParty(screen, "ganesh");
        chooseItemType(screen, "Input Item");
        // Party "ganesh" is id 101, as the saved advice's pIntSupplierId confirms below.
        InputItemComponentActivity input = openItemScreen(screen, InputItemComponentActivity.class, 3, 101, "Explode As Per BOM");
        addItemRow(input, "bar", 0, "4", "Machining of shafts");
        addItemRow(input, "bearing", 0, "4", "Machining of shafts");

        String expected = nextNumber("FCI");
        // On the input screen btn_Components saves the advice directly; input items have no scrap
        // step.
        click(input.findViewById(R.id.btn_Components));
        assertEquals(expected, adviceNumberShown());
        JsonObject advice = lastAdvice("FCI");
        assertEquals("FCI", advice.get("pStrDocType").getAsString());
        assertEquals("101", advice.get("pIntSupplierId").getAsString());
        assertEquals(2, advice.getAsJsonObject("Body").getAsJsonArray("pLstAdviceVM").size());
        assertEquals("BO-BRG-6205", advice.getAsJsonObject("Body").getAsJsonArray("pLstAdviceVM").get(1).getAsJsonObject().get("ItemCode").getAsString());

        // Pressing OK on the advice number must land back on NewAddComponentsActivity.
        confirmAdviceNumber(input, NewAddComponentsActivity.class);
    }

    @Test
    public void scrapRefusesAComponentWhoseQuantityWasEmptied() {
        OutputitmeActivity output = openOutputItemScreen();
        addItemRow(output, "shaft", 0, "10", null);
        fetchComponents(screen, output);

        View component = row((RecyclerView) screen.findViewById(R.id.rv), 0);
        // The shown quantity is clicked before the edit box is emptied, the order a user follows
        // to change it.
        click(component.findViewById(R.id.txt_Qty_old));
        ((EditText) component.findViewById(R.id.txt_Qty)).setText("");
        click(screen.findViewById(R.id.btn_Scrap));

        assertTrue(latestDialogTexts().contains("Quantity Should Be Greater Than Zero(0)"));
        // The refusal lists each failing item by a running number and its code, and the text,
        // including the double space after ":-", must match exactly.
        assertTrue(latestDialogTexts().contains("1 ) ItemCode :-  RM-BB-25,"));
        // A refused scrap leaves rv3 without an adapter and Save hidden, so nothing can be saved
        // from this state.
        assertNull(((RecyclerView) screen.findViewById(R.id.rv3)).getAdapter());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_Save).getVisibility());
    }

    @Test
    public void aLoneDecimalPointInAComponentsBoxesCountsAsEmptied() {
        OutputitmeActivity output = openOutputItemScreen();
        addItemRow(output, "shaft", 0, "10", null);
        fetchComponents(screen, output);

        View component = row((RecyclerView) screen.findViewById(R.id.rv), 0);
        EditText qty = (EditText) component.findViewById(R.id.txt_Qty);
        click(component.findViewById(R.id.txt_Qty_old));
        qty.setText(".");
        click(component.findViewById(R.id.txt_Rate_Req_old));
        ((EditText) component.findViewById(R.id.txt_Rate_Req)).setText(".");
        // The quantity is put back to 5 after the rate is set to ".", so only the rate is left as
        // a lone dot and the expected complaint is about the rate, not the quantity.
        qty.setText("5");
        click(component.findViewById(R.id.img_deatils));
        Dialog details = ShadowDialog.getLatestDialog();
        // Every box in the details dialog also gets a lone dot before Submit; the rate message
        // must still be the one that comes through.
        for (int box : new int[] {R.id.Edt_Quantity, R.id.Edt_AltQuantity, R.id.Edt_Vechical, R.id.Edt_Process, R.id.Edt_Reasons}) {
            ((EditText) details.findViewById(box)).setText(".");
        }
        click(details.findViewById(R.id.btn_Submit));

        click(screen.findViewById(R.id.btn_Scrap));
        assertTrue(latestDialogTexts().contains("Items Rate Should Be Greater Than Zero(0)"));
    }

    @Test
    public void outputsAndComponentsWorkInALanguageThatWritesADecimalComma() {
        Locale device = Locale.getDefault();
        // Locale.GERMANY formats decimals with a comma by default, so the "78.00" assertion
        // requires the rate text to keep a dot; the finally block restores the device locale for
        // later tests in the same JVM.
        Locale.setDefault(Locale.GERMANY);
        try {
            OutputitmeActivity output = openOutputItemScreen();
            addItemRow(output, "shaft", 0, "10", null);
            fetchComponents(screen, output);
            RecyclerView components = (RecyclerView) screen.findViewById(R.id.rv);
            assertEquals("RM-BB-25", rowText(components, 0, R.id.txt_Date_Req));
            assertEquals("78.00", rowText(components, 0, R.id.txt_Rate_Req_old));
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void anOutputRowDeletedWithADoubleTapGoesOnce() {
        OutputitmeActivity output = openOutputItemScreen();
        addItemRow(output, "shaft", 0, "10", null);
        addItemRow(output, "shaft", 1, "5", null);
        RecyclerView rows = (RecyclerView) output.findViewById(R.id.rv);
        View delete = row(rows, 1).findViewById(R.id.minus);
        // The same delete view is clicked twice; of the two rows only one may go.
        delete.performClick();
        delete.performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void saveWarnsOfAnInputOutputMismatchAndSavesOnlyOnceAccepted() {
        OutputitmeActivity output = openOutputItemScreen();
        // 40 shafts take 58 kg of bar (15.08 m) and leave 11.6 kg of scrap, against 1 kg of output
        pickItem(output, "shaft", 0);
        pickVehicleAndProcess(output);
        type(output, R.id.Edt_Qty, "40");
        type(output, R.id.Edt_Alt_Qty, "1");
        click(output.findViewById(R.id.btn_Submit));
        fetchComponents(screen, output);
        click(screen.findViewById(R.id.btn_Scrap));
        // Save appears only after a successful scrap, so the test waits for it to show.
        ServerSession.waitFor(() -> screen.findViewById(R.id.btn_Save).isShown());

        // The saved count is taken before Save, so an unchanged count after the warning shows that
        // nothing was sent.
        int saved = ServerSession.server.advices("FCI").size();
        String expected = nextNumber("FCI");
        click(screen.findViewById(R.id.btn_Save));
        assertTrue(latestDialogTexts().contains("Input-Output Quantity Mismatch Accept ?"));
        assertEquals(saved, ServerSession.server.advices("FCI").size());

        // Only accepting the warning with OK saves the advice, under the number read beforehand.
        click(button(ShadowDialog.getLatestDialog(), "OK"));
        assertEquals(expected, adviceNumberShown());
    }

    @Test
    public void aLoneDecimalPointInAnOutputsQuantityOrRateCountsAsEmpty() {
        OutputitmeActivity output = openOutputItemScreen();
        pickVehicleAndProcess(output);
        // Output rows are checked with null remarks.
        assertALoneDotCountsAsEmpty(output, "shaft", null);
    }

    @Test
    public void onlyAnOutputItemPickedFromTheListAndNotYetAddedMakesARow() {
        OutputitmeActivity output = openOutputItemScreen();
        pickVehicleAndProcess(output);
        assertOnlyPickedNewItemsMakeRows(output, "FG-SHF-101", "shaft", "10", "1", "420", null);
    }

    @Test
    public void vehiclesThatCannotLoadLeaveNoProgressDialogUpOnTheOutputScreen() throws Exception {
        chooseParty(screen, "om sai");
        chooseItemType(screen, "Output Item");
        // cutOff comes after the party and item type are chosen, so only what the item screen
        // loads on opening runs after it.
        ServerSession.cutOff();
        openItemScreen(screen, OutputitmeActivity.class, 2, 105, "Explode As Per BOM");
        ServerSession.waitFor(AdviceScreens::noProgressLeftUp);
    }

    @Test
    public void aPartySearchThatFindsNothingLeavesTheScreenUsable() {
        AutoCompleteTextView party = (AutoCompleteTextView) screen.findViewById(R.id.autoParty);
        search(screen, R.id.autoParty, "no such party");
        // Waits for the search's dialog to close before checking the adapter and toast.
        ServerSession.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(party.getAdapter());
        assertTrue(ShadowToast.showedToast("No Record Found"));

        // A second search that does match shows the field still works after an empty result.
        search(screen, R.id.autoParty, "deccan");
        ServerSession.waitFor(() -> party.getAdapter() != null);
        assertEquals("Deccan Heat Treaters", ((GetParty) party.getAdapter().getItem(0)).getPartyName());
    }

    // ---- helpers ----

    /** Chooses party 105 ("om sai") and opens its output item screen. */
    private OutputitmeActivity openOutputItemScreen() {
        chooseParty(screen, "om sai");
        chooseItemType(screen, "Output Item");
        return openItemScreen(screen, OutputitmeActivity.class, 2, 105, "Explode As Per BOM");
    }

    private static View button(Dialog dialog, String label) {
        ArrayList<View> found = new ArrayList<View>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the label, ignoring case, so
        // the first match in traversal order is returned; the assert fails the test when nothing
        // matches.
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        return found.get(0);
    }
}
