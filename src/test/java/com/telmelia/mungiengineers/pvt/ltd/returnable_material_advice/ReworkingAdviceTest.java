/*
 * Robolectric tests of the reworking advice screens. One checks that a party search with no match
 * shows a toast. The other saves two input items from InputReworkingActivity, and the local server
 * keeps them in its FKI series under the party's id. setUp signs in before each test.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.AdviceScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.InputReworkingActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.RewokingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReworkingAdviceTest {

    @Before
    public void setUp() throws Exception {
        ServerSession.signIn();
    }

    @Test
    public void aPartySearchThatFindsNothingSaysSo() {
        RewokingActivity main = openFromMenu(R.id.lyt_Reworking, RewokingActivity.class);
        search(main, R.id.autoParty, "nobody");
        ServerSession.waitFor(() -> !progressShowing());
        assertTrue(ShadowToast.showedToast("No Record Found"));
    }

    @Test
    public void reworkingInputItemsAreSavedAsAnFkiAdviceForTheParty() {
        RewokingActivity main = openFromMenu(R.id.lyt_Reworking, RewokingActivity.class);
        chooseParty(main, "ganesh");
        InputReworkingActivity inputs = openItemScreen(main, InputReworkingActivity.class, 3, 101, "Explode As Per BOM");
        addItemRow(inputs, "shaft", 0, "4", "Regrind worn journals");
        addItemRow(inputs, "housing", 0, "2", "Regrind worn journals");
        // Taken before the save; the FKI series counts on its own, apart from ADVR and RMA.
        String expected = nextNumber("FKI");
        inputs.findViewById(R.id.btn_Components).performClick();

        assertEquals(expected, adviceNumberShown());
        JsonObject advice = lastAdvice("FKI");
        assertEquals(expected, advice.get("AdviceNo").getAsString());
        // pStrDocType is one of the query parameters as sent, so the screen itself tags the advice
        // as FKI.
        assertEquals("FKI", advice.get("pStrDocType").getAsString());
        assertEquals("101", advice.get("pIntSupplierId").getAsString());
        JsonArray rows = advice.getAsJsonObject("Body").getAsJsonArray("pLstAdviceVM");
        assertEquals(2, rows.size());
        // Rows keep the order they were added in: the shaft first, then the housing.
        assertEquals("FG-SHF-101", rows.get(0).getAsJsonObject().get("ItemCode").getAsString());
        assertEquals(4, rows.get(0).getAsJsonObject().get("Qty").getAsDouble(), 0);
        assertEquals("RM-CI-310", rows.get(1).getAsJsonObject().get("ItemCode").getAsString());
        // RewokingActivity is the screen expected once the number popup is confirmed.
        confirmAdviceNumber(inputs, RewokingActivity.class);
    }
}
