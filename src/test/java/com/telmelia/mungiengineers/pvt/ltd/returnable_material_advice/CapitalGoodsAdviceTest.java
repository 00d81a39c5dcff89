/*
 * Drives the capital goods advice screens end to end under Robolectric, against the server that
 * ServerSession holds. Each test signs in, opens the capital main screen from the menu, and takes
 * one of two paths. The output path covers output items, fetched components, scrap and then Save;
 * the input path saves input rows directly. Each test then checks both the screens and the FGI
 * advice the server kept. The shared steps come from AdviceScreens, and the server's store of
 * advices carries over between tests.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.AdviceScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.CapitalInputScreenActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.CapitalMainActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.OutputitmeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import cn.refactor.lib.colordialog.PromptDialog;

@RunWith(RobolectricTestRunner.class)
public class CapitalGoodsAdviceTest {

    /**
     * Rebuilt before each test, so no test sees the screen another test left.
     */
    private CapitalMainActivity main;

    @Before
    public void openTheCapitalGoodsScreenFromTheMenu() throws Exception {
        // Runs before the menu is built, so every request the screens make is sent in a signed-in
        // session.
        ServerSession.signIn();
        main = openFromMenu(R.id.lyt_Capitla, CapitalMainActivity.class);
    }

    /** Chooses party 101 and the item type, presses Add and builds the item screen it opens. */
    private <T extends Activity> T add(String itemType, Class<T> screen, int requestCode) {
        // The search "ganesh" finds party 101, Shree Ganesh Engineering Works, which is
        // preselected with the explode type Explode As Per BOM; openItemScreen asserts that both
        // reach the item screen's intent.
        chooseParty(main, "ganesh");
        chooseItemType(main, itemType);
        return openItemScreen(main, screen, requestCode, 101, "Explode As Per BOM");
    }

    /**
     * Counts adapter items, not laid-out row views, so rows that are off screen still count.
     */
    private int rows(int list) {
        return ((RecyclerView) main.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * Takes the output path up to its result: adds one output row per search on the output item
     * screen, fetches their components there and hands the result back to the main screen.
     */
    private void addOutputItemsWithComponents(String... searches) {
        // Request code 2 is the one the main screen uses to start the output item screen.
        OutputitmeActivity outputs = add("Output Item", OutputitmeActivity.class, 2);
        for (int i = 0; i < searches.length; i++) {
            // The first row gets quantity 4 and later rows get 2, so "shaft" and "housing" give
            // rows of 4 and 2. The reason is typed only while the screen still lets it be edited.
            addItemRow(outputs, searches[i], 0, i == 0 ? "4" : "2", "Job work");
        }
        // Components fetches the components and finishes the output screen, and its result reaches
        // main through a parcel, as the system would deliver it.
        fetchComponents(main, outputs);
    }

    @Test
    public void outputItemsWithTheirComponentsAndScrapAreSavedAsAnFgiAdvice() {
        addOutputItemsWithComponents("shaft", "housing");
        assertEquals(2, rows(R.id.rv2));
        // For these two outputs the server's data gives three component rows between them.
        assertEquals(3, rows(R.id.rv));
        // Save turns visible only once the scrap rows have arrived, which is what the wait relies
        // on.
        main.findViewById(R.id.btn_Scrap).performClick();
        ServerSession.waitFor(() -> main.findViewById(R.id.btn_Save).getVisibility() == View.VISIBLE && !progressShowing());
        assertEquals(2, rows(R.id.rv3));

        // The number is read before Save because nextNumber counts the advices already kept; with
        // three FGI advices kept it gives FGI/0004.
        String expected = nextNumber("FGI");
        main.findViewById(R.id.btn_Save).performClick();
        assertEquals(expected, adviceNumberShown());
        JsonObject advice = lastAdvice("FGI");
        assertEquals("FGI", advice.get("pStrDocType").getAsString());
        assertEquals("101", advice.get("pIntSupplierId").getAsString());
        JsonObject body = advice.getAsJsonObject("Body");
        // Components are saved under pLstAdviceVM and scrap rows under pLstScrap; pLstAdvKit lists
        // the output items in the order they were added.
        assertEquals(3, body.getAsJsonArray("pLstAdviceVM").size());
        assertEquals(2, body.getAsJsonArray("pLstScrap").size());
        assertEquals("FG-SHF-101", body.getAsJsonArray("pLstAdvKit").get(0).getAsJsonObject().get("ItemCode").getAsString());
        // Confirming the number finishes this screen and starts a fresh CapitalMainActivity.
        confirmAdviceNumber(main, CapitalMainActivity.class);
    }

    @Test
    public void scrapBoxesTakeALoneDecimalPointAndADecimalCommaLanguage() {
        Locale device = Locale.getDefault();
        // The German locale writes decimals with a comma, and finally puts the device locale back
        // so later tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            addOutputItemsWithComponents("shaft");
            main.findViewById(R.id.btn_Scrap).performClick();
            ServerSession.waitFor(() -> main.findViewById(R.id.btn_Save).getVisibility() == View.VISIBLE && !progressShowing());
            View scrap = row((RecyclerView) main.findViewById(R.id.rv3), 0);
            EditText qty = (EditText) scrap.findViewById(R.id.txt_Qty);
            EditText altQty = (EditText) scrap.findViewById(R.id.txt_Altr_Qty);
            scrap.findViewById(R.id.txt_Qty_old).performClick();
            qty.setText("2");
            // Even under the German locale, quantity 2 shows as "2.00" with a point, so the
            // screen's formatting does not follow the locale.
            assertEquals("2.00", altQty.getText().toString());
            // A lone point in both boxes must not stop Save from completing.
            qty.setText(".");
            altQty.setText(".");

            main.findViewById(R.id.btn_Save).performClick();
            adviceNumberShown();
            JsonObject saved = lastAdvice("FGI").getAsJsonObject("Body").getAsJsonArray("pLstScrap").get(0).getAsJsonObject();
            // The test expects 0.1 to be saved after the lone point. The tolerance of 1e-6 absorbs
            // the float-to-double widening, since 0.1f reads back as about 0.10000000149.
            assertEquals(0.1, saved.get("Qty").getAsDouble(), 1e-6);
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void capitalGoodsInputItemsAreSavedAsAnFgiAdvice() {
        // Request code 3 opens the input screen. On this path the input rows themselves make up
        // the advice, with no components and no scrap.
        CapitalInputScreenActivity inputs = add("Input Item", CapitalInputScreenActivity.class, 3);
        addItemRow(inputs, "die", 0, "1", "Tool trial");
        addItemRow(inputs, "fixture", 0, "1", "Tool trial");
        String expected = nextNumber("FGI");
        // On the input screen, btn_Components saves the advice and leads straight to the advice
        // number popup.
        inputs.findViewById(R.id.btn_Components).performClick();

        assertEquals(expected, adviceNumberShown());
        JsonObject advice = lastAdvice("FGI");
        assertEquals("FGI", advice.get("pStrDocType").getAsString());
        assertEquals("101", advice.get("pIntSupplierId").getAsString());
        assertEquals(2, advice.getAsJsonObject("Body").getAsJsonArray("pLstAdviceVM").size());
        confirmAdviceNumber(inputs, CapitalMainActivity.class);
    }

    @Test
    public void aPartySearchThatFindsNothingLeavesTheScreenUsable() {
        AutoCompleteTextView party = (AutoCompleteTextView) main.findViewById(R.id.autoParty);
        // A search that finds nothing must leave the adapter empty or null and show a "No Record
        // Found" toast, not a dialog that blocks the screen.
        search(main, R.id.autoParty, "nobody");
        ServerSession.waitFor(() -> !progressShowing());
        assertFalse(party.getAdapter() != null && party.getAdapter().getCount() > 0);
        assertTrue(ShadowToast.showedToast("No Record Found"));

        // A later search on the same field must still pick the party and enable Add.
        chooseParty(main, "ganesh");
        assertEquals("Shree Ganesh Engineering Works", party.getText().toString());
        assertTrue(main.findViewById(R.id.btn_Add).isEnabled());
    }

    @Test
    public void aComponentsAlternateQuantityFollowsItsOwnConversionRatio() {
        addOutputItemsWithComponents("shaft", "housing");
        RecyclerView components = (RecyclerView) main.findViewById(R.id.rv);
        // In a component row, txt_Date_Req holds the item code, here RM-BB-25.
        assertEquals("RM-BB-25", rowText(components, 0, R.id.txt_Date_Req));
        View component = row(components, 0);
        // Quantity 10 at this component's ratio gives 10 × 0.26 = 2.6, which the row shows to two
        // places as "2.60".
        component.findViewById(R.id.txt_Qty_old).performClick();
        ((EditText) component.findViewById(R.id.txt_Qty)).setText("10");
        // RM-BB-25 converts at 0.26 MTR per KGS
        assertEquals("2.60", ((EditText) component.findViewById(R.id.txt_Altr_Qty)).getText().toString());
    }

    @Test
    public void aComponentWithItsQuantityClearedIsRefusedBeforeScrap() {
        addOutputItemsWithComponents("shaft");
        View component = row((RecyclerView) main.findViewById(R.id.rv), 0);
        component.findViewById(R.id.txt_Qty_old).performClick();
        ((EditText) component.findViewById(R.id.txt_Qty)).setText("");

        // With a component quantity cleared, Scrap raises a PromptDialog instead of fetching
        // scrap. The dialog lists each offending row numbered from 1 by its item code.
        main.findViewById(R.id.btn_Scrap).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof PromptDialog && warning.isShowing());
        assertTrue(latestDialogTexts().contains("Quantity Should Be Greater Than Zero(0)"));
        assertTrue(latestDialogTexts().contains("1 ) ItemCode :-  RM-BB-25,"));
        // Save stays hidden and Scrap stays visible, so the advice cannot be saved until the
        // quantity is fixed.
        assertEquals(View.GONE, main.findViewById(R.id.btn_Save).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_Scrap).getVisibility());
    }
}
