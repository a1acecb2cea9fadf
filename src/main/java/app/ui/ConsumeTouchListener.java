package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Set on each fragment root in BaseFragment.onViewCreated.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    // Consumes every touch so it does not reach the views underneath.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The flag value is read but has no effect on the result.
        int flag = BaseFragment.DEFAULT_FLAG;
        return true;
    }
}
