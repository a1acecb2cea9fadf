package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Base of the app's small dialogs: no title, content from one layout.
 */
public class AppDialog extends Dialog {
    public AppDialog(Context context, int layoutId) {
        super(context);
        // This must come before setContentView, since requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
    }
}
