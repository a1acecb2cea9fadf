/*
 * Checks that wrapping a platform back event in BackEventCompat carries its touch point, progress
 * and swipe edge over unchanged.
 */
package activity;

import static org.junit.Assert.assertEquals;

import android.window.BackEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackEventCompatTest {

    @Test
    public void backEventOnSdk34PlusKeepsTouchProgressAndEdge() {
        BackEvent event = BackEventCompatHelper.INSTANCE.createBackEvent(12f, 34f, 0.25f, BackEvent.EDGE_RIGHT);
        BackEventCompat compat = new BackEventCompat(event);
        // A delta of 0 demands the exact float back, with no rounding allowed.
        assertEquals(12f, compat.touchX, 0f);
        assertEquals(34f, compat.touchY, 0f);
        assertEquals(0.25f, compat.progress, 0f);
        assertEquals(BackEvent.EDGE_RIGHT, compat.swipeEdge);
    }
}
