package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/**
 * A user's steps on the job-work advice screens (reworking and capital goods): the party pick on
 * a main screen, an item row on an item screen, and the advice number popup.
 */
public class JobWorkSteps {

    /** Taps the search icon at the right end of a field. */
    public static void tapSearchIcon(AutoCompleteTextView field) {
        assertTrue("the field is laid out", field.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getWidth() - 1, field.getHeight() / 2f, 0);
        field.dispatchTouchEvent(up);
        up.recycle();
    }

    /**
     * Picks the suggestion at that position: its text goes into the field and the field's pick
     * listener is told, as a tap on the dropdown row does.
     */
    public static void pick(AutoCompleteTextView field, int position) {
        Object row = field.getAdapter().getItem(position);
        field.setText(((Filterable) field.getAdapter()).getFilter().convertResultToString(row), false);
        field.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    /**
     * On a main screen: searches the party, picks the first one found and waits for its explode
     * type to be filled in.
     */
    public static void chooseParty(Activity screen, String search) {
        final AutoCompleteTextView party = (AutoCompleteTextView) screen.findViewById(R.id.autoParty);
        final AutoCompleteTextView explodeType = (AutoCompleteTextView) screen.findViewById(R.id.auto_ExploreType);
        party.setText(search);
        tapSearchIcon(party);
        ServerSession.waitFor(() -> party.getAdapter() != null && party.getAdapter().getCount() > 0);
        pick(party, 0);
        ServerSession.waitFor(() -> explodeType.getText().length() > 0 && !progressShowing());
    }

    /**
     * On an item screen: searches the item, picks the one at that position, waits for its rate,
     * then fills process, quantity and reason and adds the row. After the first row the screen
     * keeps process and reason locked with the first row's text.
     */
    public static void addItemRow(Activity screen, String search, int position, String qty, String reason) {
        final AutoCompleteTextView item = (AutoCompleteTextView) screen.findViewById(R.id.auto_Item_Code);
        final EditText rate = (EditText) screen.findViewById(R.id.Edt_Rate);
        AutoCompleteTextView process = (AutoCompleteTextView) screen.findViewById(R.id.auto_Process);
        ServerSession.waitFor(() -> !progressShowing());
        item.setText(search);
        tapSearchIcon(item);
        ServerSession.waitFor(() -> item.getAdapter() != null && item.getAdapter().getCount() > position && !progressShowing());
        rate.setText("");
        pick(item, position);
        ServerSession.waitFor(() -> rate.getText().length() > 0 && !progressShowing());
        if (process.isEnabled()) {
            pick(process, 0);
        }
        ((EditText) screen.findViewById(R.id.Edt_Qty)).setText(qty);
        EditText reasons = (EditText) screen.findViewById(R.id.Edt_Reasons);
        if (reasons.isEnabled()) {
            reasons.setText(reason);
        }
        screen.findViewById(R.id.btn_Submit).performClick();
    }

    /** Whether a request's progress dialog is still up. */
    public static boolean progressShowing() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof ProgressDialog && latest.isShowing();
    }

    /** Waits for the advice number popup and returns the number it shows. */
    public static String adviceNumberShown() {
        ServerSession.waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.buttonOk) != null;
        });
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Advice No", ((TextView) popup.findViewById(R.id.txt_success)).getText().toString());
        return ((TextView) popup.findViewById(R.id.txt_message)).getText().toString();
    }

    /** Confirms the advice number popup; the screen finishes and opens the given one. */
    public static void confirmAdviceNumber(Activity screen, Class<? extends Activity> next) {
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The number the server gives the next advice of that doc type. */
    public static String nextNumber(String docType) {
        return docType + "/" + String.format("%04d", ServerSession.server.advices(docType).size() + 1);
    }
}
