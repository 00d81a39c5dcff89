package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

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

@RunWith(RobolectricTestRunner.class)
public class ComponentEntryTest {

    private AddComponentActivity activity;

    @Before
    public void setUp() throws Exception {
        ServerSession.signIn();
        activity = Robolectric.buildActivity(AddComponentActivity.class,
                new Intent().setClassName("com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice",
                        AddComponentActivity.class.getName())).setup().get();
        AutoCompleteTextView process = (AutoCompleteTextView) activity.findViewById(R.id.auto_Process);
        ServerSession.waitFor(() -> process.getAdapter() != null);
    }

    private void chooseItemKind(int position) {
        ((Spinner) activity.findViewById(R.id.Spn_InputOutput)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anOutputAndAnInputItemAreSavedAsOneAdvice() {
        EntryScreens.search(activity, R.id.autoParty, "deccan");
        EntryScreens.pick(activity, R.id.autoParty, 0);
        EntryScreens.tap(activity, R.id.auto_Vehicle);
        EntryScreens.pick(activity, R.id.auto_Vehicle, 2);
        EntryScreens.tap(activity, R.id.auto_Process);
        EntryScreens.pick(activity, R.id.auto_Process, 2);

        ItemDeatilsActivity form = EntryScreens.openItem(activity, "FG-GBH", 2);
        EntryScreens.fill(form, "5", "");
        EntryScreens.add(activity, form);
        activity.findViewById(R.id.btn_Add).performClick();
        RecyclerView outputs = (RecyclerView) activity.findViewById(R.id.rv);
        assertEquals("Gear Box Housing (Machined)", EntryScreens.rowText(outputs, 0, R.id.lbl_txt_Header_part));

        chooseItemKind(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_inputAdd).getVisibility());
        form = EntryScreens.openItem(activity, "casting", 3);
        EntryScreens.fill(form, "5", "Raw castings");
        EntryScreens.add(activity, form);
        activity.findViewById(R.id.btn_inputAdd).performClick();
        RecyclerView inputs = (RecyclerView) activity.findViewById(R.id.rv2);
        assertEquals(View.VISIBLE, inputs.getVisibility());
        assertEquals("62.5", EntryScreens.rowText(inputs, 1, R.id.txt_Altr_Qty));

        String expected = "RMA/" + String.format("%04d", ServerSession.server.advices("RMA").size() + 1);
        activity.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Your Advice No := " + expected, EntryScreens.popupMessage());

        JsonObject body = EntryScreens.saved("RMA", expected).getAsJsonObject("Body");
        assertEquals(103, body.get("PartyId").getAsInt());
        assertEquals("MH 20 DE 3310", body.get("VehicleNo").getAsString());
        assertEquals("Heat Treatment", body.get("Processes").getAsString());
        JsonArray items = body.getAsJsonArray("Items");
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
    public void anItemAlreadyAddedIsRefusedWithoutOpeningItsForm() {
        EntryScreens.search(activity, R.id.autoParty, "deccan");
        EntryScreens.pick(activity, R.id.autoParty, 0);
        EntryScreens.tap(activity, R.id.auto_Vehicle);
        EntryScreens.pick(activity, R.id.auto_Vehicle, 0);
        ItemDeatilsActivity form = EntryScreens.openItem(activity, "FG-GBH", 2);
        EntryScreens.fill(form, "2", "");
        EntryScreens.add(activity, form);
        activity.findViewById(R.id.btn_Add).performClick();

        EntryScreens.search(activity, R.id.auto_Item_Code, "FG-GBH");
        EntryScreens.pick(activity, R.id.auto_Item_Code, 0);
        assertEquals("Try Another Item", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
