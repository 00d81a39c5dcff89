package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.AdviceScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AutoCompleteTextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.NonReturnableDetailsActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.NonReturnableMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NonReturnableAdviceTest {

    @Before
    public void setUp() throws Exception {
        ServerSession.signIn();
    }

    @Test
    public void aNonReturnableAdviceOfTwoInputItemsIsSavedUnderTheServersNumber() {
        NonReturnableMainActivity main = openFromMenu(R.id.lyt_nonReturnable, NonReturnableMainActivity.class);
        assertEquals("Single Level Explode", pickParty(main, "plating"));
        NonReturnableDetailsActivity details = openDetails(main, NonReturnableDetailsActivity.class, 102, "Single Level Explode");
        pickVehicleAndProcess(details);

        pickItem(details, "sheet");
        type(details, R.id.Edt_Qty, "120");
        type(details, R.id.Edt_Reasons, "Press work");
        details.findViewById(R.id.btn_Submit).performClick();

        pickItem(details, "bearing");
        type(details, R.id.Edt_Qty, "24");
        details.findViewById(R.id.btn_Submit).performClick();

        String expected = nextNumber("ADNR");
        details.findViewById(R.id.btn_Components).performClick();
        assertEquals(expected, shownAdviceNo());

        JsonObject advice = lastAdvice("ADNR");
        assertEquals(expected, advice.get("AdviceNo").getAsString());
        assertEquals("102", advice.get("pIntSupplierId").getAsString());
        JsonArray rows = advice.getAsJsonObject("Body").getAsJsonArray("pLstAdviceVM");
        assertEquals(2, rows.size());
        assertEquals(1002, rows.get(0).getAsJsonObject().get("ItemId").getAsInt());
        assertEquals(120, rows.get(0).getAsJsonObject().get("Qty").getAsDouble(), 1e-6);
        assertEquals(1005, rows.get(1).getAsJsonObject().get("ItemId").getAsInt());
        assertEquals(24, rows.get(1).getAsJsonObject().get("Qty").getAsDouble(), 1e-6);

        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        assertEquals(NonReturnableMainActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPartySearchThatFindsNothingLeavesTheScreenUsable() {
        NonReturnableMainActivity main = openFromMenu(R.id.lyt_nonReturnable, NonReturnableMainActivity.class);
        search((AutoCompleteTextView) main.findViewById(R.id.autoParty), "no such party");
        ServerSession.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());

        assertEquals("Explode As Per BOM", pickParty(main, "deccan"));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
