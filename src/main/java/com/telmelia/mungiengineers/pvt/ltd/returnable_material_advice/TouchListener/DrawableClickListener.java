package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.TouchListener;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch listeners that report a tap on a TextView's compound drawable.
 */
public class DrawableClickListener {

    /**
     * Calls onDrawableClick when the touch is released over the right compound drawable.
     */
    public static abstract class RightDrawableClickListener implements View.OnTouchListener {

        private final TextView view;

        public RightDrawableClickListener(TextView view) {
            this.view = view;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Drawable right = view.getCompoundDrawables()[2];
            if (right != null && event.getAction() == MotionEvent.ACTION_UP
                    && event.getX() >= view.getWidth() - view.getPaddingRight() - right.getBounds().width()) {
                return onDrawableClick();
            }
            return false;
        }

        public abstract boolean onDrawableClick();
    }
}
