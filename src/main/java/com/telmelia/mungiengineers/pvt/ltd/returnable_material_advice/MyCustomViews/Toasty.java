/*
 * Builds coloured toasts. The int overloads look up the message as a string resource and pass it
 * to the text overloads. Every text overload goes through custom with a fixed red or amber colour.
 * Toast.makeText does not show the toast, so a caller must call show() on the result.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.MyCustomViews;

import android.content.Context;
import android.graphics.Color;
import android.widget.Toast;

/**
 * Coloured toasts: error in red, warning in amber. The message is a string resource or text.
 */
public class Toasty {

    public static Toast error(Context context, int message, int duration, boolean withIcon) {
        return error(context, context.getString(message), duration, withIcon);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, duration, Color.rgb(0xD5, 0x00, 0x00));
    }

    public static Toast warning(Context context, int message, int duration, boolean withIcon) {
        return warning(context, context.getString(message), duration, withIcon);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, duration, Color.rgb(0xFF, 0xA9, 0x00));
    }

    private static Toast custom(Context context, CharSequence message, int duration, int color) {
        Toast toast = Toast.makeText(context, message, duration);
        // getView can return null, as it does for plain text toasts on newer Android versions. The
        // colour is therefore set only when a view exists, and otherwise the toast keeps the
        // default look.
        if (toast.getView() != null) {
            toast.getView().setBackgroundColor(color);
        }
        return toast;
    }
}
