package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity;

/**
 * Input item screen of the component advice (doc type FCI): the returnable input screen with its
 * own doc type, title and main screen.
 */
public class InputItemComponentActivity extends NewReturnableDetailsActivity {

    public InputItemComponentActivity() {
        lStrDocType = "FCI";
        lStrTitle = "Component Input Item Details";
        mainScreen = NewAddComponentsActivity.class;
    }
}
