/*
 * Robolectric tests for AddComponentActivity, which takes a party, vehicle and process, adds
 * output items through btn_Add and input items through btn_inputAdd, and submits them together as
 * one RMA advice. Each item goes through ItemDeatilsActivity, whose filled form is handed back to
 * the entry screen before the Add button commits the row. Successful submits are checked against
 * the popup message and the JSON the server recorded. The other tests check what the screen
 * refuses: items or parties typed instead of picked, an item added twice, an empty party search, a
 * failed submit and vehicles that fail to load.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.AdviceScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.AddComponentActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.ItemDeatilsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComponentEntryTest {

    /**
     * Entry screen under test, rebuilt in setUp for every test.
     */
    private AddComponentActivity activity;

    @Before
    public void setUp() throws Exception {
        ServerSession.signIn();
        activity = openEntryScreen(AddComponentActivity.class);
    }

    @Test
    public void anOutputAndAnInputItemAreSavedAsOneAdvice() {
        choosePartyAndVehicle(activity, "deccan", 2);
        tapToOpenList(activity, R.id.auto_Process);
        // The process list opens only on a tap, then position 2 is picked; the saved body must
        // show it as "Heat Treatment".
        pick(activity, R.id.auto_Process, 2);

        ItemDeatilsActivity form = openItemDetails(activity, "FG-GBH", 2);
        fillItemDetails(form, "5", "");
        // addItemDetails hands the form's result back to the entry screen; the Add click after it
        // turns that result into a row.
        addItemDetails(activity, form);
        activity.findViewById(R.id.btn_Add).performClick();
        RecyclerView outputs = (RecyclerView) activity.findViewById(R.id.rv);
        // The output row shows the part name, not the code typed into the search.
        assertEquals("Gear Box Housing (Machined)", rowText(outputs, 0, R.id.lbl_txt_Header_part));

        chooseItemType(activity, "Input Item");
        // Choosing Input Item brings up a separate add button for input rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_inputAdd).getVisibility());
        form = openItemDetails(activity, "casting", 3);
        fillItemDetails(form, "5", "Raw castings");
        addItemDetails(activity, form);
        activity.findViewById(R.id.btn_inputAdd).performClick();
        RecyclerView inputs = (RecyclerView) activity.findViewById(R.id.rv2);
        assertEquals(View.VISIBLE, inputs.getVisibility());
        // A quantity of 5 castings shows an alternate quantity of 62.5, the same AltQty the saved
        // casting row must carry.
        assertEquals("62.5", rowText(inputs, 1, R.id.txt_Altr_Qty));

        // Read before Submit, so it is the number this submit should receive.
        String expected = nextNumber("RMA");
        activity.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Your Advice No := " + expected, popupMessage());

        JsonObject advice = lastAdvice("RMA");
        assertEquals(expected, advice.get("AdviceNo").getAsString());
        JsonObject body = advice.getAsJsonObject("Body");
        // Party 103 is the "deccan" party, and the vehicle is the one at position 2 of its list.
        assertEquals(103, body.get("PartyId").getAsInt());
        assertEquals("MH 20 DE 3310", body.get("VehicleNo").getAsString());
        assertEquals("Heat Treatment", body.get("Processes").getAsString());
        JsonArray items = body.getAsJsonArray("Items");
        // Items keep the order they were added: the housing 2004 with Qty 5 and AltQty 56 first,
        // then the casting 1004.
        assertEquals(2, items.size());
        assertEquals(2004, items.get(0).getAsJsonObject().get("ItemId").getAsInt());
        assertEquals(5, items.get(0).getAsJsonObject().get("Qty").getAsDouble(), 0.001);
        assertEquals(56, items.get(0).getAsJsonObject().get("AltQty").getAsDouble(), 0.001);
        JsonObject casting = items.get(1).getAsJsonObject();
        assertEquals(1004, casting.get("ItemId").getAsInt());
        assertEquals(62.5, casting.get("AltQty").getAsDouble(), 0.001);
        assertEquals("Raw castings", casting.get("Remarks").getAsString());
    }

    @Test
    public void inputItemsAloneAreSavedAsAnAdvice() {
        choosePartyAndVehicle(activity, "deccan", 2);
        chooseItemType(activity, "Input Item");
        // No output item is added, so Items must hold the casting alone.
        addItemThroughForm(activity, "casting", 3, "5", R.id.btn_inputAdd);

        String expected = nextNumber("RMA");
        activity.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Your Advice No := " + expected, popupMessage());
        JsonArray items = lastAdvice("RMA").getAsJsonObject("Body").getAsJsonArray("Items");
        assertEquals(1, items.size());
        assertEquals(1004, items.get(0).getAsJsonObject().get("ItemId").getAsInt());
    }

    @Test
    public void aSubmitThatFailsCanBeSentAgainWithEachRowOnce() throws Exception {
        choosePartyAndVehicle(activity, "deccan", 2);
        addItemThroughForm(activity, "FG-GBH", 2, "5", R.id.btn_Add);
        // After a submit that fails and one that is sent again, the single row added must be
        // present once, not doubled.
        assertEquals(1, submitCutOffThenAgain(activity).size());
    }

    @Test
    public void anItemTypedButNotPickedAddsNoRow() {
        choosePartyAndVehicle(activity, "deccan", 2);
        EditText itemCode = (EditText) activity.findViewById(R.id.auto_Item_Code);
        type(activity, R.id.auto_Item_Code, "FG-GBH");
        activity.findViewById(R.id.btn_Add).performClick();
        // A code typed without picking from the list is refused with an error on the code field.
        assertEquals("Select Part Name", itemCode.getError().toString());

        addItemThroughForm(activity, "FG-GBH", 2, "5", R.id.btn_Add);
        type(activity, R.id.auto_Item_Code, "casting");
        activity.findViewById(R.id.btn_Add).performClick();
        // With one valid row already present, another unpicked code is still refused and the row
        // count stays at 1.
        assertEquals("Select Part Name", itemCode.getError().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void aPartyTypedButNotPickedAddsNoRow() {
        type(activity, R.id.autoParty, "Deccan Heat Treaters");
        tapToOpenList(activity, R.id.auto_Vehicle);
        pick(activity, R.id.auto_Vehicle, 2);
        // The form flow runs with a party that was typed but not picked; the party field gets the
        // error and the list gets no adapter, so no row is made.
        addItemThroughForm(activity, "FG-GBH", 2, "5", R.id.btn_Add);
        assertEquals("Enter Party Name", ((EditText) activity.findViewById(R.id.autoParty)).getError().toString());
        assertNull(((RecyclerView) activity.findViewById(R.id.rv)).getAdapter());
    }

    @Test
    public void vehiclesThatCannotLoadLeaveNoProgressDialogUp() throws Exception {
        ServerSession.cutOff();
        // A fresh instance is built after cutOff with the same intent, because the one from setUp
        // has already finished its start-up loading.
        Robolectric.buildActivity(AddComponentActivity.class, activity.getIntent()).setup();
        ServerSession.waitFor(AdviceScreens::noProgressLeftUp);
    }

    @Test
    public void aPartySearchThatFindsNothingSaysSo() {
        search(activity, R.id.autoParty, "nobody");
        // Waits for the progress dialog to clear before looking for the toast.
        ServerSession.waitFor(() -> !progressShowing());
        assertTrue(ShadowToast.showedToast("No Record Found"));
    }

    @Test
    public void anItemAlreadyAddedIsRefusedWithoutOpeningItsForm() {
        choosePartyAndVehicle(activity, "deccan", 0);
        ItemDeatilsActivity form = openItemDetails(activity, "FG-GBH", 2);
        fillItemDetails(form, "2", "");
        addItemDetails(activity, form);
        activity.findViewById(R.id.btn_Add).performClick();

        search(activity, R.id.auto_Item_Code, "FG-GBH");
        pick(activity, R.id.auto_Item_Code, 0);
        // Picking an item already in the list raises an alert titled "Try Another Item", and no
        // activity is started for a result, so the details form never opens.
        assertEquals("Try Another Item", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
