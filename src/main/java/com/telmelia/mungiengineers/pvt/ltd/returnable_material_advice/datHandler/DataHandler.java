/*
 * Wraps one app-private SharedPreferences file, opened once in the constructor; getData reads
 * string values from it.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.datHandler;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store, kept in SharedPreferences.
 */
public class DataHandler {

    private static final String PREFS_NAME = "returnable_material_advice";

    private SharedPreferences preferences;

    public DataHandler(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getData(String key) {
        // A key never stored gives an empty string rather than null, so a missing value and a
        // stored empty one look the same to callers.
        return preferences.getString(key, "");
    }
}
