package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a permission request from the main screen (kind 0: notifications). Either answer is
 * final: a refusal only means the step notification is not shown.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
