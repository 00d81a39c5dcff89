package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity;

/**
 * Input item screen of the reworking advice (doc type FKI): the returnable input screen with its
 * own doc type, title and main screen.
 */
public class InputReworkingActivity extends NewReturnableDetailsActivity {

    public InputReworkingActivity() {
        lStrDocType = "FKI";
        lStrTitle = "Reworking Input Item Details";
        mainScreen = RewokingActivity.class;
    }
}
