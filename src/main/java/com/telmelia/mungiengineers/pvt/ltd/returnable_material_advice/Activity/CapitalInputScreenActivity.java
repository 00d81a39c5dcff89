package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity;

/**
 * Input item screen of the capital goods advice (doc type FGI): the returnable input screen with its
 * own doc type, title and main screen.
 */
public class CapitalInputScreenActivity extends NewReturnableDetailsActivity {

    public CapitalInputScreenActivity() {
        lStrDocType = "FGI";
        lStrTitle = "Capital Goods Input Item Details";
        mainScreen = CapitalMainActivity.class;
    }
}
