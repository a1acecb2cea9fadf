package action;

import android.app.Dialog;

import db.OperationHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument action whose kind names the call site. 6: the app-open ad could not be shown, so
 * the loading dialog held by the holder is dismissed.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6: {
                Dialog dialog = (Dialog) ((OperationHolder) target).value;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionRunner kind " + kind);
        }
    }
}
