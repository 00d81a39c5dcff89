/*
 * Robolectric tests of the returnable issue advice entry screen, where party, vehicle and process
 * are chosen on ReturnableEntryActivity and each item goes through the separate
 * ItemDeatilsActivity form before Add turns it into a row. setUp signs into the local server and
 * opens a fresh entry screen for each test. Saved advices land in the server's RMA series, and the
 * tests read the kept JSON back. Other tests check that items or parties typed but not picked, an
 * empty quantity and failed loads leave no row and no dialog behind.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.AdviceScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.ItemDeatilsActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.ReturnableEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReturnableEntryTest {

    /**
     * Rebuilt by setUp before every test, so rows never carry over from one test to the next.
     */
    private ReturnableEntryActivity activity;

    @Before
    public void setUp() throws Exception {
        ServerSession.signIn();
        activity = openEntryScreen(ReturnableEntryActivity.class);
    }

    @Test
    public void twoItemsPickedThroughTheirFormsAreSavedAsOneAdvice() {
        choosePartyAndVehicle(activity, "ganesh", 1);
        // The process list opens on a tap; position 1 is the process saved below as "Plating".
        tapToOpenList(activity, R.id.auto_Process);
        pick(activity, R.id.auto_Process, 1);
        ((EditText) activity.findViewById(R.id.Edt_Reasons)).setText("Zinc plating");

        ItemDeatilsActivity form = openItemDetails(activity, "bar", 2);
        fillItemDetails(form, "40", "Bundle of 4");
        // 40 KGS gives an alternate quantity shown as "10.40" in the form and saved as the number
        // 10.4.
        assertEquals("10.40", ((EditText) form.findViewById(R.id.Edt_AltQty)).getText().toString());
        // The required-on date is not fixed, so it is read from the form here and checked against
        // the saved item further down.
        String requiredOn = ((TextView) form.findViewById(R.id.txt_Display_Date)).getText().toString();
        // Both steps are needed for each item: addItemDetails hands the form's values back, and
        // btn_Add then makes the row.
        addItemDetails(activity, form);
        activity.findViewById(R.id.btn_Add).performClick();

        form = openItemDetails(activity, "casting", 2);
        fillItemDetails(form, "6", "");
        addItemDetails(activity, form);
        activity.findViewById(R.id.btn_Add).performClick();

        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.rv);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("EN8 Bright Bar 25 mm Dia", rowText(rows, 0, R.id.lbl_txt_Header_part));
        // The row shows the quantity as a double's text, "40.0", not the "40" typed.
        assertEquals("40.0", rowText(rows, 0, R.id.txt_Qty));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_Submit).getVisibility());

        // Taken before the submit because the server numbers the RMA series from the advices it
        // already holds.
        String expected = nextNumber("RMA");
        activity.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Your Advice No := " + expected, popupMessage());

        JsonObject advice = lastAdvice("RMA");
        assertEquals(expected, advice.get("AdviceNo").getAsString());
        JsonObject body = advice.getAsJsonObject("Body");
        assertEquals(101, body.get("PartyId").getAsInt());
        assertEquals("MH 14 CX 0876", body.get("VehicleNo").getAsString());
        assertEquals("Plating", body.get("Processes").getAsString());
        assertEquals("Zinc plating", body.get("Reason").getAsString());
        JsonArray items = body.getAsJsonArray("Items");
        assertEquals(2, items.size());
        JsonObject bar = items.get(0).getAsJsonObject();
        assertEquals(1001, bar.get("ItemId").getAsInt());
        assertEquals(40, bar.get("Qty").getAsDouble(), 0.001);
        assertEquals(10.4, bar.get("AltQty").getAsDouble(), 0.001);
        // No rate is typed in this test, so 78 comes with the picked item.
        assertEquals(78, bar.get("Rate").getAsDouble(), 0.001);
        assertEquals("KGS", bar.get("Unit").getAsString());
        assertEquals("Bundle of 4", bar.get("Remarks").getAsString());
        String[] dayMonthYear = requiredOn.split("/");
        // The screen shows day/month/year and the advice saves month-day-year, so dd/MM/yyyy on
        // screen becomes MM-dd-yyyy here.
        assertEquals(dayMonthYear[1] + "-" + dayMonthYear[0] + "-" + dayMonthYear[2], bar.get("RequiredOnDate").getAsString());
        JsonObject casting = items.get(1).getAsJsonObject();
        assertEquals(1004, casting.get("ItemId").getAsInt());
        assertEquals(6, casting.get("Qty").getAsDouble(), 0.001);
        // AltQty is not typed for the casting either; 75 is what its 6 NOS save with.
        assertEquals(75, casting.get("AltQty").getAsDouble(), 0.001);
        assertEquals("NOS", casting.get("Unit").getAsString());
    }

    @Test
    public void aSubmitThatFailsCanBeSentAgainWithEachRowOnce() throws Exception {
        choosePartyAndVehicle(activity, "ganesh", 1);
        addItemThroughForm(activity, "bar", 2, "40", R.id.btn_Add);
        addItemThroughForm(activity, "casting", 2, "6", R.id.btn_Add);
        // A size of 2 means that, after the failed submit and the second one, each of the two rows
        // was sent once, not twice.
        assertEquals(2, submitCutOffThenAgain(activity).size());
    }

    @Test
    public void anItemTypedButNotPickedAddsNoRow() {
        choosePartyAndVehicle(activity, "ganesh", 1);
        addItemThroughForm(activity, "bar", 2, "40", R.id.btn_Add);

        type(activity, R.id.auto_Item_Code, "casting");
        activity.findViewById(R.id.btn_Add).performClick();
        // Typing an item code without picking it from the list leaves no item chosen, so Add is
        // refused and the row count stays at 1.
        assertEquals("Select Part Name", ((EditText) activity.findViewById(R.id.auto_Item_Code)).getError().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void aPartyTypedButNotPickedAddsNoRow() {
        type(activity, R.id.autoParty, "Shree Ganesh Engineering Works");
        tapToOpenList(activity, R.id.auto_Vehicle);
        pick(activity, R.id.auto_Vehicle, 1);
        addItemThroughForm(activity, "bar", 2, "40", R.id.btn_Add);
        assertEquals("Enter Party Name", ((EditText) activity.findViewById(R.id.autoParty)).getError().toString());
        // A refused first item leaves the list with no adapter at all, so null is expected rather
        // than a count of 0.
        assertNull(((RecyclerView) activity.findViewById(R.id.rv)).getAdapter());
    }

    @Test
    public void vehiclesThatCannotLoadLeaveNoProgressDialogUp() throws Exception {
        ServerSession.cutOff();
        // A second entry screen built after cutOff loads its vehicles from a closed port;
        // noProgressLeftUp must then hold within ten seconds.
        Robolectric.buildActivity(ReturnableEntryActivity.class, activity.getIntent()).setup();
        ServerSession.waitFor(AdviceScreens::noProgressLeftUp);
    }

    @Test
    public void aPartySearchThatFindsNothingSaysSo() {
        search(activity, R.id.autoParty, "nobody");
        ServerSession.waitFor(() -> !progressShowing());
        assertTrue(ShadowToast.showedToast("No Record Found"));
    }

    @Test
    public void theItemFormRefusesAnEmptyQuantity() {
        ItemDeatilsActivity form = openItemDetails(activity, "plate", 2);
        fillItemDetails(form, "", "");
        form.findViewById(R.id.btn_Add).performClick();
        assertNotNull(((EditText) form.findViewById(R.id.Edt_Qty)).getError());
        // The form stays open on an empty quantity, so nothing is handed back to the entry screen.
        assertFalse(form.isFinishing());
    }
}
