package result;

import androidx.activity.result.ActivityResultCallback;

/**
 * Hears an activity result (ActivityResultCallback). The app's classes implement it as onResult or
 * onRequestPermissionsResult; either one receives the result.
 */
public interface ResultCallback extends ActivityResultCallback<Object> {
    @Override
    default void onActivityResult(Object result) {
        // Each default hands on to the next, so overriding any one receives the result; overriding
        // none drops it.
        onResult(result);
    }

    default void onResult(Object result) {
        onRequestPermissionsResult(result);
    }

    default void onRequestPermissionsResult(Object result) {
    }
}
