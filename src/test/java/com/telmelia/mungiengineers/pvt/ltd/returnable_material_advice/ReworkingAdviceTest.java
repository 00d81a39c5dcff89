package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.InputReworkingActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.MenuActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.RewokingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReworkingAdviceTest {

    @Before
    public void setUp() throws Exception {
        ServerSession.signIn();
    }

    @Test
    public void reworkingInputItemsAreSavedAsAnFkiAdviceForTheParty() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.lyt_Reworking).performClick();
        RewokingActivity main = Robolectric.buildActivity(RewokingActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();

        JobWorkSteps.chooseParty(main, "ganesh");
        main.findViewById(R.id.btn_Add).performClick();
        ShadowActivity.IntentForResult launch = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(InputReworkingActivity.class.getName(), launch.intent.getComponent().getClassName());
        assertEquals(3, launch.requestCode);
        assertEquals(101, launch.intent.getIntExtra("pIntSupplierItemId", 0));
        assertEquals("Explode As Per BOM", launch.intent.getStringExtra("ExplodeType"));

        InputReworkingActivity inputs = Robolectric.buildActivity(InputReworkingActivity.class, launch.intent).setup().get();
        JobWorkSteps.addItemRow(inputs, "shaft", 0, "4", "Regrind worn journals");
        JobWorkSteps.addItemRow(inputs, "housing", 0, "2", "Regrind worn journals");
        String expected = JobWorkSteps.nextNumber("FKI");
        inputs.findViewById(R.id.btn_Components).performClick();

        assertEquals(expected, JobWorkSteps.adviceNumberShown());
        List<JsonObject> saved = ServerSession.server.advices("FKI");
        JsonObject advice = saved.get(saved.size() - 1);
        assertEquals(expected, advice.get("AdviceNo").getAsString());
        assertEquals("FKI", advice.get("pStrDocType").getAsString());
        assertEquals("101", advice.get("pIntSupplierId").getAsString());
        JsonArray rows = advice.getAsJsonObject("Body").getAsJsonArray("pLstAdviceVM");
        assertEquals(2, rows.size());
        assertEquals("FG-SHF-101", rows.get(0).getAsJsonObject().get("ItemCode").getAsString());
        assertEquals(4, rows.get(0).getAsJsonObject().get("Qty").getAsDouble(), 0);
        assertEquals("RM-CI-310", rows.get(1).getAsJsonObject().get("ItemCode").getAsString());
        JobWorkSteps.confirmAdviceNumber(inputs, RewokingActivity.class);
    }
}
