/*
 * Wraps a plain Dialog that the constructor fully configures; callers show it through the dialog
 * field and close it with dismiss.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import pedometer.tracker.pro.R;

/**
 * Full-screen "loading ads" dialog that the user cannot cancel; it closes only through dismiss.
 */
public final class LoadingDialog {
    public final Dialog dialog;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading_ads);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Colour 0 gives a transparent background, and the -1 (MATCH_PARENT) sizes make the
            // layout fill the screen.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -1);
        }
    }

    public final void dismiss() {
        // Makes dismiss harmless when the dialog is not showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
