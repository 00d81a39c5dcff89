package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.InputItemComponentActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.MenuActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.NewAddComponentsActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.OutputitmeActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.GetParty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The component advice (doc type FCI): output items exploded into their components, scrap and
 * save on NewAddComponentsActivity; input items saved from InputItemComponentActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentAdviceTest {

    private NewAddComponentsActivity screen;

    @Before
    public void setUp() throws Exception {
        ServerSession.signIn();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.lyt_Component).performClick();
        screen = Robolectric.buildActivity(NewAddComponentsActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    @Test
    public void outputItemsExplodedWithScrapAreSavedAsAnFciAdvice() {
        Activity output = openItemScreen("om sai", "Output Item");
        assertTrue(output instanceof OutputitmeActivity);
        assertEquals(105, output.getIntent().getIntExtra("pIntSupplierItemId", 0));
        assertEquals("Explode As Per BOM", output.getIntent().getStringExtra("ExplodeType"));
        addOutputItem(output, 0, "10", null);
        addOutputItem(output, 1, "5", null);
        click(output.findViewById(R.id.btn_Components));
        ServerSession.waitFor(output::isFinishing);
        returnToScreen(output);

        RecyclerView outputs = (RecyclerView) screen.findViewById(R.id.rv2);
        RecyclerView components = (RecyclerView) screen.findViewById(R.id.rv);
        click(screen.findViewById(R.id.button21));
        assertTrue(outputs.isShown());
        assertEquals("FG-SHF-102", text(row(outputs, 1), R.id.txt_Date_Req));
        click(screen.findViewById(R.id.button22));
        assertTrue(components.isShown());
        assertEquals(2, components.getAdapter().getItemCount());
        assertEquals("RM-BB-25", text(row(components, 0), R.id.txt_Date_Req));
        assertEquals("14.5", text(row(components, 0), R.id.txt_Qty_old));
        assertEquals("9.5", text(row(components, 1), R.id.txt_Qty_old));

        click(screen.findViewById(R.id.btn_Scrap));
        RecyclerView scrap = (RecyclerView) screen.findViewById(R.id.rv3);
        ServerSession.waitFor(() -> scrap.getAdapter() != null);
        assertEquals(1, scrap.getAdapter().getItemCount());
        assertEquals("SC-MS-01", text(row(scrap, 0), R.id.txt_Date_Req));
        assertEquals("4.325", text(row(scrap, 0), R.id.txt_Qty_old));

        String expected = nextNumber();
        click(screen.findViewById(R.id.btn_Save));
        assertFalse(dialogTexts().contains("Input-Output Quantity Mismatch Accept ?"));
        assertEquals(expected, savedNumberShown());
        JsonObject advice = last("FCI");
        assertEquals("FCI", advice.get("pStrDocType").getAsString());
        assertEquals("105", advice.get("pIntSupplierId").getAsString());
        JsonObject body = advice.getAsJsonObject("Body");
        assertEquals(2, body.getAsJsonArray("pLstAdviceVM").size());
        assertEquals("FG-SHF-101", body.getAsJsonArray("pLstAdvKit").get(0).getAsJsonObject().get("ItemCode").getAsString());
        assertEquals(4.325, body.getAsJsonArray("pLstScrap").get(0).getAsJsonObject().get("Qty").getAsDouble(), 0.0001);
    }

    @Test
    public void inputItemsAreSavedAsAnFciAdviceAndOkReopensTheAdviceScreen() {
        Activity input = openItemScreen("ganesh", "Input Item");
        assertTrue(input instanceof InputItemComponentActivity);
        assertEquals(101, input.getIntent().getIntExtra("pIntSupplierItemId", 0));
        addInputItem(input, "bar");
        addInputItem(input, "bearing");

        String expected = nextNumber();
        click(input.findViewById(R.id.btn_Components));
        assertEquals(expected, savedNumberShown());
        JsonObject advice = last("FCI");
        assertEquals("FCI", advice.get("pStrDocType").getAsString());
        assertEquals("101", advice.get("pIntSupplierId").getAsString());
        assertEquals(2, advice.getAsJsonObject("Body").getAsJsonArray("pLstAdviceVM").size());
        assertEquals("BO-BRG-6205", advice.getAsJsonObject("Body").getAsJsonArray("pLstAdviceVM").get(1).getAsJsonObject().get("ItemCode").getAsString());

        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk));
        assertTrue(input.isFinishing());
        assertEquals(NewAddComponentsActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scrapRefusesAComponentWhoseQuantityWasEmptied() {
        Activity output = openItemScreen("om sai", "Output Item");
        addOutputItem(output, 0, "10", null);
        click(output.findViewById(R.id.btn_Components));
        ServerSession.waitFor(output::isFinishing);
        returnToScreen(output);

        RecyclerView.ViewHolder component = row((RecyclerView) screen.findViewById(R.id.rv), 0);
        click(component.itemView.findViewById(R.id.txt_Qty_old));
        ((EditText) component.itemView.findViewById(R.id.txt_Qty)).setText("");
        click(screen.findViewById(R.id.btn_Scrap));

        assertTrue(dialogTexts().contains("Quantity Should Be Greater Than Zero(0)"));
        assertTrue(dialogTexts().contains("1 ) ItemCode :-  RM-BB-25,"));
        assertNull(((RecyclerView) screen.findViewById(R.id.rv3)).getAdapter());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_Save).getVisibility());
    }

    @Test
    public void saveWarnsOfAnInputOutputMismatchAndSavesOnlyOnceAccepted() {
        Activity output = openItemScreen("om sai", "Output Item");
        // 40 shafts take 58 kg of bar (15.08 m) and leave 11.6 kg of scrap, against 1 kg of output
        addOutputItem(output, 0, "40", "1");
        click(output.findViewById(R.id.btn_Components));
        ServerSession.waitFor(output::isFinishing);
        returnToScreen(output);
        click(screen.findViewById(R.id.btn_Scrap));
        ServerSession.waitFor(() -> screen.findViewById(R.id.btn_Save).isShown());

        int saved = ServerSession.server.advices("FCI").size();
        String expected = nextNumber();
        click(screen.findViewById(R.id.btn_Save));
        assertTrue(dialogTexts().contains("Input-Output Quantity Mismatch Accept ?"));
        assertEquals(saved, ServerSession.server.advices("FCI").size());

        click(button(ShadowDialog.getLatestDialog(), "OK"));
        assertEquals(expected, savedNumberShown());
    }

    @Test
    public void aPartySearchThatFindsNothingLeavesTheScreenUsable() {
        AutoCompleteTextView party = (AutoCompleteTextView) screen.findViewById(R.id.autoParty);
        party.setText("no such party");
        tapSearch(party);
        ServerSession.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(party.getAdapter());

        party.setText("deccan");
        tapSearch(party);
        ServerSession.waitFor(() -> party.getAdapter() != null);
        assertEquals("Deccan Heat Treaters", ((GetParty) party.getAdapter().getItem(0)).getPartyName());
    }

    // ---- helpers ----

    /** Finds and picks the party, keeps its explode type, chooses the item type and taps Add. */
    private Activity openItemScreen(String partySearch, String itemType) {
        AutoCompleteTextView party = (AutoCompleteTextView) screen.findViewById(R.id.autoParty);
        AutoCompleteTextView explodeType = (AutoCompleteTextView) screen.findViewById(R.id.auto_ExploreType);
        party.setText(partySearch);
        tapSearch(party);
        ServerSession.waitFor(() -> party.getAdapter() != null && party.getAdapter().getCount() > 0);
        pick(party, 0);
        ServerSession.waitFor(() -> explodeType.getText().length() > 0);
        Spinner type = (Spinner) screen.findViewById(R.id.Spn_InputOutput);
        for (int i = 0; i < type.getCount(); i++) {
            if (itemType.equals(type.getItemAtPosition(i))) {
                type.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        click(screen.findViewById(R.id.btn_Add));
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        return (Activity) Robolectric.buildActivity(activityClass(started), started).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Searches the shafts of the party, picks one, the first vehicle and process (the first row
     * only; later rows keep them), enters the quantity and, when given, the alternate quantity, and
     * adds the row.
     */
    private void addOutputItem(Activity output, int row, String qty, String altQty) {
        AutoCompleteTextView process = (AutoCompleteTextView) output.findViewById(R.id.auto_Process);
        ServerSession.waitFor(() -> process.getAdapter() != null);
        searchAndPick(output, "shaft", row);
        if (process.isEnabled()) {
            pick((AutoCompleteTextView) output.findViewById(R.id.auto_Vehicle), 0);
            pick(process, 0);
        }
        ((EditText) output.findViewById(R.id.Edt_Qty)).setText(qty);
        if (altQty != null) {
            ((EditText) output.findViewById(R.id.Edt_Alt_Qty)).setText(altQty);
        }
        click(output.findViewById(R.id.btn_Submit));
    }

    /** Adds the first input item the search finds, with 4 of it, the first vehicle and process and a reason. */
    private void addInputItem(Activity input, String search) {
        AutoCompleteTextView process = (AutoCompleteTextView) input.findViewById(R.id.auto_Process);
        ServerSession.waitFor(() -> process.getAdapter() != null);
        searchAndPick(input, search, 0);
        if (process.isEnabled()) {
            pick((AutoCompleteTextView) input.findViewById(R.id.auto_Vehicle), 0);
            pick(process, 0);
            ((EditText) input.findViewById(R.id.Edt_Reasons)).setText("Machining of shafts");
        }
        ((EditText) input.findViewById(R.id.Edt_Qty)).setText("4");
        click(input.findViewById(R.id.btn_Submit));
    }

    /** Searches the item field of an item screen, picks a row and waits for its rate. */
    private static void searchAndPick(Activity itemScreen, String search, int row) {
        AutoCompleteTextView item = (AutoCompleteTextView) itemScreen.findViewById(R.id.auto_Item_Code);
        EditText rate = (EditText) itemScreen.findViewById(R.id.Edt_Rate);
        item.setText(search);
        tapSearch(item);
        ServerSession.waitFor(() -> item.getAdapter() != null && item.getAdapter().getCount() > row);
        pick(item, row);
        ServerSession.waitFor(() -> rate.getText().length() > 0);
    }

    /** Hands the finished child screen's result to the advice screen, as Android would. */
    private void returnToScreen(Activity child) {
        shadowOf(screen).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private String nextNumber() {
        return "FCI/" + String.format("%04d", ServerSession.server.advices("FCI").size() + 1);
    }

    private static JsonObject last(String series) {
        List<JsonObject> saved = ServerSession.server.advices(series);
        return saved.get(saved.size() - 1);
    }

    /** The advice number in the success popup, once it shows. */
    private static String savedNumberShown() {
        ServerSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Advice No", text(popup.findViewById(android.R.id.content), R.id.txt_success));
        return text(popup.findViewById(android.R.id.content), R.id.txt_message);
    }

    /** The texts the latest dialog shows, trimmed. */
    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<String>();
        collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View button(Dialog dialog, String label) {
        ArrayList<View> found = new ArrayList<View>();
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        return found.get(0);
    }

    /** Taps a view the user can see and use. */
    static void click(View view) {
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
    }

    /** Taps the search icon at the right end of a field. */
    static void tapSearch(TextView field) {
        assertTrue(field.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getWidth() - 1, field.getHeight() / 2f, 0);
        field.dispatchTouchEvent(up);
        up.recycle();
    }

    /** Picks a row of a field's suggestions as a tap in its dropdown does. */
    static void pick(AutoCompleteTextView field, int position) {
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        Object row = field.getAdapter().getItem(position);
        field.setText(((Filterable) field.getAdapter()).getFilter().convertResultToString(row), false);
        field.getOnItemClickListener().onItemClick(list, null, position, position);
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
