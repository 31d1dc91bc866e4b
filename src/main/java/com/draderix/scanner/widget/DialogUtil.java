package com.draderix.scanner.widget;

import android.app.Activity;
import android.app.Dialog;

import com.draderix.scanner.R;
import com.draderix.scanner.widget.dialog.CustomDialog;

/**
 * Builds the dialogs; the caller shows them and wires their buttons.
 */
public class DialogUtil {

    /**
     * 首次进入：用户协议与隐私政策弹框
     */
    public static Dialog showFirstPrivateTip(Activity activity) {
        return createDialog(activity, R.layout.dialog_main_first_private_tip);
    }

    /**
     * 不同意隐私协议时的二次弹框
     */
    public static Dialog showFirstPrivateNoAgreeTip(Activity activity) {
        return createDialog(activity, R.layout.dialog_main_first_private_no_agree_tip);
    }

    /**
     * Only the dialog's own buttons close it.
     */
    private static Dialog createDialog(Activity activity, int layoutId) {
        // Content is set after construction, which keeps the no-title request made in the
        // constructor valid.
        Dialog dialog = new CustomDialog(activity);
        dialog.setContentView(layoutId);
        dialog.setCancelable(false);
        return dialog;
    }
}
