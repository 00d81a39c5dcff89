package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.ItemDeatilsActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.MenuActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's steps on the advice screens, shared by the screen tests: opening a screen from the
 * menu, searching and picking in the dropdown fields, the party and item type of a main screen,
 * item rows on an item screen, the item details form of the item-by-item screens, the popups,
 * and what the server kept.
 */
public class AdviceScreens {

    /** Taps a menu tile and builds the screen it starts. */
    public static <T extends Activity> T openFromMenu(int tile, Class<T> screen) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        click(menu.findViewById(tile));
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Taps a view the user can see and use. */
    public static void click(View view) {
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
    }

    /** Types the text into the field. */
    public static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /** Types the text into the field and taps its right-hand search icon. */
    public static void search(Activity screen, int field, String text) {
        AutoCompleteTextView auto = (AutoCompleteTextView) screen.findViewById(field);
        auto.setText(text);
        assertTrue("the field is not laid out", auto.getWidth() > 0);
        touch(auto, MotionEvent.ACTION_UP, auto.getWidth() - 1);
    }

    /** Taps a field whose suggestions are already loaded: its whole list drops down. */
    public static void tapToOpenList(Activity screen, int field) {
        // Kept beside search: vehicle and process lists load at start and open on a tap, not a search.
        AutoCompleteTextView auto = (AutoCompleteTextView) screen.findViewById(field);
        touch(auto, MotionEvent.ACTION_DOWN, auto.getWidth() / 2f);
        touch(auto, MotionEvent.ACTION_UP, auto.getWidth() / 2f);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(auto.isPopupShowing());
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Waits for the field's suggestions, then picks the one at the position from its dropdown,
     * which the screen (after a search) or a tap has dropped down.
     */
    public static void pick(Activity screen, int field, int position) {
        // Through the dropdown, not by calling the listener: vehicle listeners read the row from the list they get.
        final AutoCompleteTextView auto = (AutoCompleteTextView) screen.findViewById(field);
        ServerSession.waitFor(() -> auto.getAdapter() != null && auto.getAdapter().getCount() > position && !progressShowing());
        assertTrue("the suggestions are not dropped down", auto.isPopupShowing());
        auto.setListSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, auto.getListSelection());
        auto.performCompletion();
    }

    /** Whether a request's progress dialog is still up. */
    public static boolean progressShowing() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof ProgressDialog && latest.isShowing();
    }

    /** Whether none of the progress dialogs shown so far is still up. */
    public static boolean noProgressLeftUp() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the main looper's tasks one at a time, as the server's answers arrive, until a dialog
     * other than the given one is the latest, and returns it as that task left it.
     */
    public static Dialog nextDialogAfter(Dialog shown) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (ShadowDialog.getLatestDialog() == shown) {
            assertTrue("timed out waiting for the next dialog", System.currentTimeMillis() < end);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(20);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        return ShadowDialog.getLatestDialog();
    }

    /**
     * On a main screen: searches the party, picks the first one found and waits for the explode
     * type preselected for it, which it returns.
     */
    public static String chooseParty(Activity main, String search) {
        final AutoCompleteTextView explodeType = (AutoCompleteTextView) main.findViewById(R.id.auto_ExploreType);
        search(main, R.id.autoParty, search);
        pick(main, R.id.autoParty, 0);
        ServerSession.waitFor(() -> explodeType.getText().length() > 0 && !progressShowing());
        return explodeType.getText().toString();
    }

    /** Chooses "Output Item" or "Input Item" in the screen's item type spinner. */
    public static void chooseItemType(Activity screen, String itemType) {
        Spinner type = (Spinner) screen.findViewById(R.id.Spn_InputOutput);
        for (int i = 0; i < type.getCount(); i++) {
            if (itemType.equals(type.getItemAtPosition(i))) {
                type.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * On a main screen with the party chosen: Add starts the item screen for the request code
     * with the party's id and explode type; builds that screen.
     */
    public static <T extends Activity> T openItemScreen(Activity main, Class<T> screen, int requestCode, int partyId, String explodeType) {
        click(main.findViewById(R.id.btn_Add));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        assertEquals(partyId, started.intent.getIntExtra("pIntSupplierItemId", 0));
        assertEquals(explodeType, started.intent.getStringExtra("ExplodeType"));
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** On an item screen: waits for vehicles and processes, then picks the first of each. */
    public static void pickVehicleAndProcess(Activity itemScreen) {
        final AutoCompleteTextView process = (AutoCompleteTextView) itemScreen.findViewById(R.id.auto_Process);
        ServerSession.waitFor(() -> process.getAdapter() != null && !progressShowing());
        tapToOpenList(itemScreen, R.id.auto_Vehicle);
        pick(itemScreen, R.id.auto_Vehicle, 0);
        tapToOpenList(itemScreen, R.id.auto_Process);
        pick(itemScreen, R.id.auto_Process, 0);
    }

    /**
     * On an item screen with vehicle and process chosen: a lone dot, the start of a decimal,
     * typed as quantity and rate counts as empty, and the row is refused for want of a quantity.
     */
    public static void assertALoneDotCountsAsEmpty(Activity itemScreen, String search, String reason) {
        pickItem(itemScreen, search, 0);
        type(itemScreen, R.id.Edt_Qty, ".");
        type(itemScreen, R.id.Edt_Rate, ".");
        if (reason != null) {
            type(itemScreen, R.id.Edt_Reasons, reason);
        }
        click(itemScreen.findViewById(R.id.btn_Submit));
        assertEquals("Enter Qty.", ((EditText) itemScreen.findViewById(R.id.Edt_Qty)).getError().toString());
        assertEquals(View.GONE, itemScreen.findViewById(R.id.btn_Components).getVisibility());
    }

    /**
     * On an item screen with vehicle and process chosen: a row is refused for an item code typed
     * but not picked, and for the first item found picked again after its row was added, with
     * the warning closed by Back.
     */
    public static void assertOnlyPickedNewItemsMakeRows(Activity itemScreen, String code, String search, String qty, String altQty, String rate, String reason) {
        EditText itemCode = (EditText) itemScreen.findViewById(R.id.auto_Item_Code);
        type(itemScreen, R.id.auto_Item_Code, code);
        type(itemScreen, R.id.Edt_Qty, qty);
        type(itemScreen, R.id.Edt_Alt_Qty, altQty);
        type(itemScreen, R.id.Edt_Rate, rate);
        if (reason != null) {
            type(itemScreen, R.id.Edt_Reasons, reason);
        }
        click(itemScreen.findViewById(R.id.btn_Submit));
        assertEquals("Invalid Part No.", itemCode.getError().toString());
        assertEquals(View.GONE, itemScreen.findViewById(R.id.btn_Components).getVisibility());

        addItemRow(itemScreen, search, 0, qty, null);
        search(itemScreen, R.id.auto_Item_Code, search);
        pick(itemScreen, R.id.auto_Item_Code, 0);
        assertTrue(latestDialogTexts().contains("Try Another Item"));
        ShadowDialog.getLatestDialog().cancel();
        type(itemScreen, R.id.Edt_Qty, qty);
        type(itemScreen, R.id.Edt_Rate, rate);
        click(itemScreen.findViewById(R.id.btn_Submit));
        assertEquals("Invalid Part No.", itemCode.getError().toString());
        assertEquals(1, ((RecyclerView) itemScreen.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /** On an item screen: searches the item, picks the one at the position and waits for its rate. */
    public static void pickItem(Activity itemScreen, String search, int position) {
        final EditText rate = (EditText) itemScreen.findViewById(R.id.Edt_Rate);
        search(itemScreen, R.id.auto_Item_Code, search);
        pick(itemScreen, R.id.auto_Item_Code, position);
        ServerSession.waitFor(() -> rate.getText().length() > 0 && !progressShowing());
    }

    /**
     * On an item screen: picks the found item at the position, on the first row also the first
     * vehicle and process unless they are chosen, types the quantity and, when given, the reason,
     * and adds the row. After the first row the screen keeps vehicle, process and reason locked.
     */
    public static void addItemRow(Activity itemScreen, String search, int position, String qty, String reason) {
        final AutoCompleteTextView process = (AutoCompleteTextView) itemScreen.findViewById(R.id.auto_Process);
        ServerSession.waitFor(() -> process.getAdapter() != null && !progressShowing());
        pickItem(itemScreen, search, position);
        if (process.isEnabled() && process.getText().length() == 0) {
            pickVehicleAndProcess(itemScreen);
        }
        type(itemScreen, R.id.Edt_Qty, qty);
        if (reason != null && itemScreen.findViewById(R.id.Edt_Reasons).isEnabled()) {
            type(itemScreen, R.id.Edt_Reasons, reason);
        }
        click(itemScreen.findViewById(R.id.btn_Submit));
    }

    /** On an output item screen: Components fetches the rows' components and hands them back. */
    public static void fetchComponents(Activity main, Activity outputs) {
        click(outputs.findViewById(R.id.btn_Components));
        ServerSession.waitFor(outputs::isFinishing);
        returnResult(main, outputs);
    }

    /** Hands a finished screen's result back, written to a parcel and read back as the system does. */
    private static void returnResult(Activity screen, Activity finished) {
        Parcel parcel = Parcel.obtain();
        shadowOf(finished).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        shadowOf(screen).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), delivered);
    }

    /**
     * Starts an item-by-item screen by its intent, as the manifest lets it be started, and waits
     * for the process list it loads.
     */
    public static <T extends Activity> T openEntryScreen(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent().setClassName(
                "com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice", screen.getName())).setup().get();
        AutoCompleteTextView process = (AutoCompleteTextView) activity.findViewById(R.id.auto_Process);
        ServerSession.waitFor(() -> process.getAdapter() != null);
        return activity;
    }

    /** On an item-by-item screen: picks the first party found and the vehicle at the position. */
    public static void choosePartyAndVehicle(Activity screen, String party, int vehicle) {
        search(screen, R.id.autoParty, party);
        pick(screen, R.id.autoParty, 0);
        tapToOpenList(screen, R.id.auto_Vehicle);
        pick(screen, R.id.auto_Vehicle, vehicle);
    }

    /**
     * On an item-by-item screen: searches an item, picks the first row and opens the details
     * form it launches for the request code.
     */
    public static ItemDeatilsActivity openItemDetails(Activity screen, String search, int requestCode) {
        // Kept beside addItemRow: the item-by-item screens take each item's details in a form of its own.
        search(screen, R.id.auto_Item_Code, search);
        pick(screen, R.id.auto_Item_Code, 0);
        ShadowActivity.IntentForResult launch = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ItemDeatilsActivity.class.getName(), launch.intent.getComponent().getClassName());
        assertEquals(requestCode, launch.requestCode);
        ItemDeatilsActivity form = Robolectric.buildActivity(ItemDeatilsActivity.class, launch.intent).setup().get();
        TextView unit = (TextView) form.findViewById(R.id.txt_qty_unit);
        ServerSession.waitFor(() -> unit.getText().length() > 0);
        return form;
    }

    /** Types the quantity and remark into the details form; date, time and rate keep what it shows. */
    public static void fillItemDetails(ItemDeatilsActivity form, String qty, String remark) {
        type(form, R.id.Edt_Qty, qty);
        type(form, R.id.Edt_Remarks, remark);
    }

    /** Presses the details form's Add and hands its result back to the screen. */
    public static void addItemDetails(Activity screen, ItemDeatilsActivity form) {
        click(form.findViewById(R.id.btn_Add));
        assertTrue(form.isFinishing());
        returnResult(screen, form);
    }

    /**
     * On an item-by-item screen: opens the first item found through its details form, enters
     * the quantity and presses the screen's add button.
     */
    public static void addItemThroughForm(Activity screen, String search, int requestCode, String qty, int addButton) {
        ItemDeatilsActivity form = openItemDetails(screen, search, requestCode);
        fillItemDetails(form, qty, "");
        addItemDetails(screen, form);
        screen.findViewById(addButton).performClick();
    }

    /**
     * On an item-by-item screen: Submit fails with no answer from the server; once Submit shows
     * again it is pressed with the server back. Returns the rows of the advice the server kept.
     */
    public static JsonArray submitCutOffThenAgain(Activity screen) throws Exception {
        ServerSession.cutOff();
        screen.findViewById(R.id.btn_Submit).performClick();
        ServerSession.waitFor(() -> screen.findViewById(R.id.btn_Submit).getVisibility() == View.VISIBLE && !progressShowing());

        ServerSession.startServer();
        String expected = nextNumber("RMA");
        screen.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Your Advice No := " + expected, popupMessage());
        return lastAdvice("RMA").getAsJsonObject("Body").getAsJsonArray("Items");
    }

    /** The shown row at the position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text a view of a shown row holds. */
    public static String rowText(RecyclerView list, int position, int view) {
        return ((TextView) row(list, position).findViewById(view)).getText().toString();
    }

    /** The texts the latest dialog shows, trimmed. */
    public static List<String> latestDialogTexts() {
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

    /** Waits for the advice number popup and returns the number it shows. */
    public static String adviceNumberShown() {
        ServerSession.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Advice No", ((TextView) popup.findViewById(R.id.txt_success)).getText().toString());
        return ((TextView) popup.findViewById(R.id.txt_message)).getText().toString();
    }

    /** Confirms the advice number popup; the screen finishes and opens the given one. */
    public static void confirmAdviceNumber(Activity screen, Class<? extends Activity> next) {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk));
        assertTrue(screen.isFinishing());
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Waits for the AlertDialog that follows an item-by-item screen's Submit and gives its message. */
    public static String popupMessage() {
        ServerSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The number the server will give the next advice of the series. */
    public static String nextNumber(String series) {
        return series + "/" + String.format("%04d", ServerSession.server.advices(series).size() + 1);
    }

    /** The advice the server kept last in the series. */
    public static JsonObject lastAdvice(String series) {
        List<JsonObject> advices = ServerSession.server.advices(series);
        return advices.get(advices.size() - 1);
    }
}
