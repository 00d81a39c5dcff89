package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.ItemDeatilsActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user's steps on the item-by-item advice screens (ReturnableEntryActivity, AddComponentActivity)
 * and their item details form.
 */
class EntryScreens {

    /** The launch of the form opened last, to hand its result back. */
    private static ShadowActivity.IntentForResult lastLaunch;

    /** Types the text and taps the field's search icon, then waits for the drop-down rows. */
    static void search(Activity screen, int field, String text) {
        AutoCompleteTextView auto = (AutoCompleteTextView) screen.findViewById(field);
        auto.setText(text);
        assertTrue(auto.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        auto.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, auto.getWidth() - 1, 1, 0));
        ServerSession.waitFor(() -> auto.getAdapter() != null && auto.getAdapter().getCount() > 0
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps a field whose suggestions are already loaded: its whole list drops down. */
    static void tap(Activity screen, int field) {
        AutoCompleteTextView auto = (AutoCompleteTextView) screen.findViewById(field);
        long now = SystemClock.uptimeMillis();
        auto.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, auto.getWidth() / 2, 1, 0));
        auto.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, auto.getWidth() / 2, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(auto.isPopupShowing());
    }

    /** Picks a row of the field's drop-down, as a tap on it would. */
    static void pick(Activity screen, int field, int row) {
        AutoCompleteTextView auto = (AutoCompleteTextView) screen.findViewById(field);
        assertTrue(auto.isPopupShowing());
        auto.setListSelection(row);
        auto.performCompletion();
    }

    /** Searches an item, picks the first row and opens the details form it launches. */
    static ItemDeatilsActivity openItem(Activity screen, String text, int requestCode) {
        search(screen, R.id.auto_Item_Code, text);
        pick(screen, R.id.auto_Item_Code, 0);
        ShadowActivity.IntentForResult launch = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ItemDeatilsActivity.class.getName(), launch.intent.getComponent().getClassName());
        assertEquals(requestCode, launch.requestCode);
        ItemDeatilsActivity form = Robolectric.buildActivity(ItemDeatilsActivity.class, launch.intent).setup().get();
        TextView unit = (TextView) form.findViewById(R.id.txt_qty_unit);
        ServerSession.waitFor(() -> unit.getText().length() > 0);
        lastLaunch = launch;
        return form;
    }

    /** Types the quantity and remark; date, time and rate keep what the form shows. */
    static void fill(ItemDeatilsActivity form, String qty, String remark) {
        ((EditText) form.findViewById(R.id.Edt_Qty)).setText(qty);
        ((EditText) form.findViewById(R.id.Edt_Remarks)).setText(remark);
    }

    /** Presses the form's Add and hands its result back to the screen. */
    static void add(Activity screen, ItemDeatilsActivity form) {
        form.findViewById(R.id.btn_Add).performClick();
        assertTrue(form.isFinishing());
        shadowOf(screen).receiveResult(lastLaunch.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** The text a view of a shown row holds. */
    static String rowText(RecyclerView rows, int row, int view) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        return ((TextView) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(view)).getText().toString();
    }

    /** Waits for the popup that follows Submit and gives its message. */
    static String popupMessage() {
        ServerSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The advice the server kept under that number. */
    static JsonObject saved(String series, String adviceNo) {
        for (JsonObject advice : ServerSession.server.advices(series)) {
            if (advice.get("AdviceNo").getAsString().equals(adviceNo)) {
                return advice;
            }
        }
        throw new AssertionError("the server kept no advice " + adviceNo);
    }
}
