package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.CapitalInputScreenActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.CapitalMainActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.MenuActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.OutputitmeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.List;

import cn.refactor.lib.colordialog.PromptDialog;

@RunWith(RobolectricTestRunner.class)
public class CapitalGoodsAdviceTest {

    private CapitalMainActivity main;

    @Before
    public void openTheCapitalGoodsScreenFromTheMenu() throws Exception {
        ServerSession.signIn();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.lyt_Capitla).performClick();
        main = Robolectric.buildActivity(CapitalMainActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /** Chooses the party and the item type, presses Add and checks what it opens. */
    private ShadowActivity.IntentForResult add(int itemType, Class<?> screen, int requestCode) {
        JobWorkSteps.chooseParty(main, "ganesh");
        ((Spinner) main.findViewById(R.id.Spn_InputOutput)).setSelection(itemType);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_Add).performClick();
        ShadowActivity.IntentForResult launch = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(screen.getName(), launch.intent.getComponent().getClassName());
        assertEquals(requestCode, launch.requestCode);
        assertEquals(101, launch.intent.getIntExtra("pIntSupplierItemId", 0));
        return launch;
    }

    /** The result as the system hands it over: written to a parcel and read back. */
    private static Intent delivered(Intent result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private int rows(int list) {
        return ((RecyclerView) main.findViewById(list)).getAdapter().getItemCount();
    }

    private static JsonObject lastSaved() {
        List<JsonObject> saved = ServerSession.server.advices("FGI");
        return saved.get(saved.size() - 1);
    }

    /**
     * Takes the output path up to its result: adds one output row per search on the output item
     * screen, fetches their components there and hands the result back to the main screen.
     */
    private void addOutputItemsWithComponents(String... searches) {
        ShadowActivity.IntentForResult launch = add(0, OutputitmeActivity.class, 2);
        OutputitmeActivity outputs = Robolectric.buildActivity(OutputitmeActivity.class, launch.intent).setup().get();
        for (int i = 0; i < searches.length; i++) {
            JobWorkSteps.addItemRow(outputs, searches[i], 0, i == 0 ? "4" : "2", "Job work");
        }
        outputs.findViewById(R.id.btn_Components).performClick();
        ServerSession.waitFor(outputs::isFinishing);
        shadowOf(main).receiveResult(launch.intent, shadowOf(outputs).getResultCode(), delivered(shadowOf(outputs).getResultIntent()));
    }

    @Test
    public void outputItemsWithTheirComponentsAndScrapAreSavedAsAnFgiAdvice() {
        addOutputItemsWithComponents("shaft", "housing");
        assertEquals(2, rows(R.id.rv2));
        assertEquals(3, rows(R.id.rv));
        main.findViewById(R.id.btn_Scrap).performClick();
        ServerSession.waitFor(() -> main.findViewById(R.id.btn_Save).getVisibility() == View.VISIBLE && !JobWorkSteps.progressShowing());
        assertEquals(2, rows(R.id.rv3));

        String expected = JobWorkSteps.nextNumber("FGI");
        main.findViewById(R.id.btn_Save).performClick();
        assertEquals(expected, JobWorkSteps.adviceNumberShown());
        JsonObject advice = lastSaved();
        assertEquals("FGI", advice.get("pStrDocType").getAsString());
        assertEquals("101", advice.get("pIntSupplierId").getAsString());
        JsonObject body = advice.getAsJsonObject("Body");
        assertEquals(3, body.getAsJsonArray("pLstAdviceVM").size());
        assertEquals(2, body.getAsJsonArray("pLstScrap").size());
        assertEquals("FG-SHF-101", body.getAsJsonArray("pLstAdvKit").get(0).getAsJsonObject().get("ItemCode").getAsString());
        JobWorkSteps.confirmAdviceNumber(main, CapitalMainActivity.class);
    }

    @Test
    public void capitalGoodsInputItemsAreSavedAsAnFgiAdvice() {
        ShadowActivity.IntentForResult launch = add(1, CapitalInputScreenActivity.class, 3);
        CapitalInputScreenActivity inputs = Robolectric.buildActivity(CapitalInputScreenActivity.class, launch.intent).setup().get();
        JobWorkSteps.addItemRow(inputs, "die", 0, "1", "Tool trial");
        JobWorkSteps.addItemRow(inputs, "fixture", 0, "1", "Tool trial");
        String expected = JobWorkSteps.nextNumber("FGI");
        inputs.findViewById(R.id.btn_Components).performClick();

        assertEquals(expected, JobWorkSteps.adviceNumberShown());
        JsonObject advice = lastSaved();
        assertEquals("FGI", advice.get("pStrDocType").getAsString());
        assertEquals("101", advice.get("pIntSupplierId").getAsString());
        assertEquals(2, advice.getAsJsonObject("Body").getAsJsonArray("pLstAdviceVM").size());
        JobWorkSteps.confirmAdviceNumber(inputs, CapitalMainActivity.class);
    }

    @Test
    public void aPartySearchThatFindsNothingLeavesTheScreenUsable() {
        AutoCompleteTextView party = (AutoCompleteTextView) main.findViewById(R.id.autoParty);
        party.setText("nobody");
        JobWorkSteps.tapSearchIcon(party);
        ServerSession.waitFor(() -> !JobWorkSteps.progressShowing());
        assertFalse(party.getAdapter() != null && party.getAdapter().getCount() > 0);

        JobWorkSteps.chooseParty(main, "ganesh");
        assertEquals("Shree Ganesh Engineering Works", party.getText().toString());
        assertTrue(main.findViewById(R.id.btn_Add).isEnabled());
    }

    @Test
    public void aComponentWithItsQuantityClearedIsRefusedBeforeScrap() {
        addOutputItemsWithComponents("shaft");
        RecyclerView components = (RecyclerView) main.findViewById(R.id.rv);
        components.measure(0, 0);
        components.layout(0, 0, 1000, 2000);
        View row = components.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.txt_Qty_old).performClick();
        ((EditText) row.findViewById(R.id.txt_Qty)).setText("");

        main.findViewById(R.id.btn_Scrap).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof PromptDialog && warning.isShowing());
        assertTrue(textsOf(warning).contains("Quantity Should Be Greater Than Zero(0) 1 ) ItemCode :-  RM-BB-25"));
        assertEquals(View.GONE, main.findViewById(R.id.btn_Save).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_Scrap).getVisibility());
    }

    /** The texts a dialog shows, joined in order. */
    private static String textsOf(Dialog dialog) {
        StringBuilder texts = new StringBuilder();
        ArrayDeque<View> views = new ArrayDeque<View>();
        views.add(dialog.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof TextView && !(view instanceof Button)) {
                texts.append(((TextView) view).getText());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return texts.toString();
    }
}
