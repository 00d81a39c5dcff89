package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.MenuActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the issue advice tests share: opening a screen from the menu, the search drawables and
 * dropdown picks of the main screens (one layout) and of the input item screens (one layout), and
 * the success popup.
 */
public class AdviceScreens {

    /** Taps a menu tile and builds the screen it starts. */
    public static <T extends Activity> T openFromMenu(int tile, Class<T> screen) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(tile).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /**
     * On a main screen with party and explode type picked: Add starts the input item screen for
     * request 3 with the party's id and the explode type; builds that screen.
     */
    public static <T extends Activity> T openDetails(Activity main, Class<T> details, int partyId, String explodeType) {
        main.findViewById(R.id.btn_Add).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(details.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.requestCode);
        assertEquals(partyId, started.intent.getIntExtra("pIntSupplierItemId", 0));
        assertEquals(explodeType, started.intent.getStringExtra("ExplodeType"));
        return Robolectric.buildActivity(details, started.intent).setup().get();
    }

    /** Types the text and taps the field's right-hand search drawable. */
    public static void search(AutoCompleteTextView field, String text) {
        field.setText(text);
        assertTrue("the field is not laid out", field.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getWidth() - 1, field.getHeight() / 2f, 0);
        field.dispatchTouchEvent(up);
        up.recycle();
    }

    /** Waits for the field's suggestions, then picks the one at the position from its dropdown. */
    public static void pick(final AutoCompleteTextView field, int position) {
        ServerSession.waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > position);
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        field.setListSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, field.getListSelection());
        field.performCompletion();
    }

    /**
     * On a main screen: finds the party by the search text, picks the first one found and waits
     * for the explode type preselected for it, which it returns.
     */
    public static String pickParty(Activity main, String search) {
        AutoCompleteTextView party = (AutoCompleteTextView) main.findViewById(R.id.autoParty);
        final AutoCompleteTextView explodeType = (AutoCompleteTextView) main.findViewById(R.id.auto_ExploreType);
        search(party, search);
        pick(party, 0);
        ServerSession.waitFor(() -> explodeType.getText().length() > 0);
        return explodeType.getText().toString();
    }

    /** On an input item screen: finds the item, picks the first found and waits for its rate. */
    public static void pickItem(Activity details, String search) {
        AutoCompleteTextView item = (AutoCompleteTextView) details.findViewById(R.id.auto_Item_Code);
        final EditText rate = (EditText) details.findViewById(R.id.Edt_Rate);
        search(item, search);
        pick(item, 0);
        ServerSession.waitFor(() -> rate.getText().length() > 0);
    }

    /** On an input item screen: waits for vehicles and processes, then picks the first of each. */
    public static void pickVehicleAndProcess(Activity details) {
        final AutoCompleteTextView vehicle = (AutoCompleteTextView) details.findViewById(R.id.auto_Vehicle);
        final AutoCompleteTextView process = (AutoCompleteTextView) details.findViewById(R.id.auto_Process);
        ServerSession.waitFor(() -> process.getAdapter() != null);
        pick(vehicle, 0);
        pick(process, 0);
    }

    public static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /** The advice number the success popup shows, once it is up. */
    public static String shownAdviceNo() {
        ServerSession.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Advice No", ((TextView) popup.findViewById(R.id.txt_success)).getText().toString());
        return ((TextView) popup.findViewById(R.id.txt_message)).getText().toString();
    }

    /** The number the server will give the next advice of the series. */
    public static String nextNumber(String series) {
        return series + "/" + String.format("%04d", ServerSession.server.advices(series).size() + 1);
    }

    /** The advice the server kept last in the series. */
    public static JsonObject lastAdvice(String series) {
        java.util.List<JsonObject> advices = ServerSession.server.advices(series);
        return advices.get(advices.size() - 1);
    }
}
