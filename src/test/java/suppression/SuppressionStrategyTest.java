/*
 * Checks that BackDispatcherFactory.addSuppressed attaches the second throwable to the first,
 * leaving exactly that one suppressed entry.
 */
package suppression;

import static org.junit.Assert.assertArrayEquals;

import backnav.BackDispatcherFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuppressionStrategyTest {

    @Test
    public void platformStrategyAttachesTheSuppressedThrowable() {
        Throwable cause = new IllegalStateException("cause");
        Throwable extra = new RuntimeException("extra");
        new BackDispatcherFactory().addSuppressed(cause, extra);
        assertArrayEquals(new Throwable[] {extra}, cause.getSuppressed());
    }
}
