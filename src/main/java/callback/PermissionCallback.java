package callback;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;

import com.zalrino.stepcounter.ui.permission.PermissionActivity;

/**
 * Answer to the activity-recognition request (kind 18): the screen keeps it in permissionState;
 * once granted, the screen moves on when it resumes.
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final PermissionActivity activity;

    public PermissionCallback(int kind, PermissionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // Only Boolean.TRUE counts as granted, so a null result is stored as denied. The screen
        // reads the state later, when it resumes.
        activity.permissionState = Boolean.TRUE.equals(granted) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }
}
