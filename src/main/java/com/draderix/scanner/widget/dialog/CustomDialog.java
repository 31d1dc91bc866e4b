/*
 * Dialog subclass whose window drops the title bar.
 */
package com.draderix.scanner.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * 无标题的对话框
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
        // Must run before setContentView, as DialogUtil does, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
