/*
 * Wraps the library's RequestPermission contract, and every step of the contract is handed to it
 * whatever the kind.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Activity-result contract by kind; kind 12 asks for one runtime permission (input: its name,
 * output: whether it is granted).
 */
public final class RequestCounter extends ActivityResultContract {
    public final int kind;
    public final ActivityResultContracts.RequestPermission requestPermission = new ActivityResultContracts.RequestPermission();

    public RequestCounter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must be the permission's name as a String, or the cast throws
        // ClassCastException.
        return requestPermission.createIntent(context, (String) input);
    }

    @Override
    public final SynchronousResult getSynchronousResult(Context context, Object input) {
        // A non-null result lets the launcher skip the system dialog, for example when the
        // permission is already granted.
        return requestPermission.getSynchronousResult(context, (String) input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Gives a Boolean: true only when the permission was granted.
        return requestPermission.parseResult(resultCode, intent);
    }
}
