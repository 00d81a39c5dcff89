/*
 * Stand-in for the PromptDialog of the colour-dialog library, which no registry here serves.
 * Written from this app's calls alone: a plain dialog with a coloured title, a message and a
 * positive and a negative button. It is not the library's code.
 */
package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromptDialog extends Dialog {

    public static final int DIALOG_TYPE_INFO = 0;
    public static final int DIALOG_TYPE_HELP = 1;
    public static final int DIALOG_TYPE_WRONG = 2;
    public static final int DIALOG_TYPE_SUCCESS = 3;
    public static final int DIALOG_TYPE_WARNING = 4;

    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }

    public interface OnNagativeListener {
        void onClick(PromptDialog dialog);
    }

    private final TextView titleView;
    private final TextView contentView;
    private final Button positiveButton;
    private final Button negativeButton;

    public PromptDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        titleView = new TextView(context);
        titleView.setTextSize(18f);
        contentView = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        negativeButton = new Button(context);
        negativeButton.setVisibility(View.GONE);
        positiveButton = new Button(context);
        positiveButton.setVisibility(View.GONE);
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        setContentView(root);
        setDialogType(DIALOG_TYPE_INFO);
    }

    public PromptDialog setDialogType(int type) {
        int color;
        switch (type) {
            case DIALOG_TYPE_WRONG:
                color = Color.rgb(0xC6, 0x28, 0x28);
                break;
            case DIALOG_TYPE_SUCCESS:
                color = Color.rgb(0x2E, 0x7D, 0x32);
                break;
            case DIALOG_TYPE_WARNING:
                color = Color.rgb(0xE6, 0x51, 0x00);
                break;
            default:
                color = Color.rgb(0x15, 0x65, 0xC0);
        }
        titleView.setTextColor(color);
        return this;
    }

    /**
     * The flag is ignored in this stub and nothing ever animates, while the library's PromptDialog
     * uses it to turn its show and dismiss animations on or off.
     */
    public PromptDialog setAnimationEnable(boolean enable) {
        return this;
    }

    public PromptDialog setTitleText(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public PromptDialog setContentText(CharSequence content) {
        contentView.setText(content);
        return this;
    }

    public PromptDialog setPositiveListener(CharSequence text, final OnPositiveListener listener) {
        positiveButton.setText(text);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(PromptDialog.this);
            }
        });
        return this;
    }

    public PromptDialog setOnNagativeListener(CharSequence text, final OnNagativeListener listener) {
        negativeButton.setText(text);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(PromptDialog.this);
            }
        });
        return this;
    }
}
