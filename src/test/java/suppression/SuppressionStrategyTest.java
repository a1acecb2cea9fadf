package suppression;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import backnav.BackDispatcherFactory;
import eb.d_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import platform.PlatformStrategy;

@RunWith(RobolectricTestRunner.class)
public class SuppressionStrategyTest {

    @Test
    public void platformStrategyAttachesTheSuppressedThrowable() {
        Throwable cause = new IllegalStateException("cause");
        Throwable extra = new RuntimeException("extra");
        new BackDispatcherFactory().addSuppressed(cause, extra);
        assertArrayEquals(new Throwable[] {extra}, cause.getSuppressed());
    }

    @Test
    public void baseStrategyAttachesThroughTheReflectedMethod() {
        assertNotNull(SuppressedMethods.addSuppressedMethod);
        Throwable cause = new IllegalStateException("cause");
        Throwable extra = new RuntimeException("extra");
        new SuppressionStrategy().addSuppressed(cause, extra);
        assertArrayEquals(new Throwable[] {extra}, cause.getSuppressed());
    }

    @Test
    public void nullThrowablesAreRejectedByName() {
        try {
            new BackDispatcherFactory().addSuppressed(null, new RuntimeException());
            fail();
        } catch (NullPointerException e) {
            assertEquals("Parameter specified as non-null is null: cause", e.getMessage());
        }
        try {
            new SuppressionStrategy().addSuppressed(new RuntimeException(), null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Parameter specified as non-null is null: exception", e.getMessage());
        }
    }

    @Test
    public void randomSourceIsThePlatformOneFromApi34AndThePerThreadOneBefore() {
        d_2 platform = new BackDispatcherFactory().createStrategy();
        d_2 fallback = new SuppressionStrategy().createStrategy();
        assertTrue(platform instanceof PlatformStrategy);
        assertTrue(fallback instanceof eb.b_2);
        for (d_2 random : new d_2[] {platform, fallback}) {
            for (int i = 0; i < 50; i++) {
                int value = random.nextInt(10);
                assertTrue(value >= 0 && value < 10);
                int bits = random.nextBits(3);
                assertTrue(bits >= 0 && bits < 8);
            }
        }
    }
}
