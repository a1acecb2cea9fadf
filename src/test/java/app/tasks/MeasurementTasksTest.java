package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import com.google.android.gms.internal.measurement.y4_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The measurement runtime's tasks (app.tasks.TaskRunnable) on the stand-in that sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppMeasurementImpl runtime;

    @Before
    public void startUp() {
        runtime = new AppMeasurementImpl(app);
        new TaskRunnable(runtime, 0, new InitParams(1000L, null)).run();
    }

    @Test
    public void startUpInitializesOnceAndRecordsTheFirstOpen() {
        assertTrue(runtime.initialized);
        assertTrue(runtime.prefs.startupFlag.get());
        assertEquals(runtime.startTime, runtime.prefs.firstOpenTime.get());
        assertTrue(logged("Uploading is not possible. App measurement disabled"));
        try {
            new TaskRunnable(runtime, 0, new InitParams(2000L, null)).run();
            throw new AssertionError("second start-up ran");
        } catch (IllegalStateException expected) {
            assertEquals("Can't initialize twice", expected.getMessage());
        }
    }

    @Test
    public void dmaConsentIsStoredOnlyFromAHigherPrecedenceSource() {
        runtime.frontend.setDmaConsent(new DmaConsent(-10, true, null, null), false);
        assertEquals(-10, runtime.prefs.dmaSettings().source);
        runtime.frontend.setDmaConsent(new DmaConsent(30, false, null, null), false);
        assertEquals(ConsentStatus.GRANTED, runtime.prefs.dmaSettings().adUserData);
        assertTrue(logged("Lower precedence consent source ignored, proposed source: 30"));
    }

    @Test
    public void triggersNoNewerThanTheStoredOneAreSkipped() {
        SparseArray stored = new SparseArray();
        stored.put(1, 500L);
        runtime.prefs.setTriggerTimestamps(stored);
        List<TriggerUri> triggers = Arrays.asList(new TriggerUri("a", 1, 400), new TriggerUri("b", 1, 500), new TriggerUri("c", 1, 600), new TriggerUri("d", 2, 1));
        new TaskRunnable(triggers, 2, runtime.frontend).run();
        assertTrue(logged("Trigger URIs dropped, no measurement service: 2"));
    }

    @Test
    public void aRegisteredTriggerStoresItsTimestampAndAFailureChangesNothing() {
        y4_2 callback = new y4_2(0, runtime.frontend);
        callback.D = new TriggerUri("https://example.test/t", 3, 900);
        runtime.frontend.backoffStep = 4;
        runtime.frontend.registrationPending = true;
        CompletableFuture<Object> failed = new CompletableFuture<>();
        failed.completeExceptionally(new IOException("refused"));
        new TaskRunnable(failed, callback, 19).run();
        assertEquals(4, runtime.frontend.backoffStep);
        assertTrue(runtime.frontend.registrationPending);

        new TaskRunnable(CompletableFuture.completedFuture(null), callback, 19).run();
        assertEquals(900L, runtime.prefs.triggerTimestamps().get(3));
        assertEquals(1, runtime.frontend.backoffStep);
        assertTrue(!runtime.frontend.registrationPending);
    }

    @Test
    public void uploadWorkWaitsForTheCoreAndThenRuns() {
        ServiceCore core = new ServiceCore(runtime);
        List<String> ran = new ArrayList<>();
        try {
            new TaskRunnable(core, () -> ran.add("early")).run();
            throw new AssertionError("ran before start-up");
        } catch (IllegalStateException expected) {
            assertTrue(ran.isEmpty());
        }
        new TaskRunnable(core, 11, null).run();
        assertTrue(core.initialized);
        new TaskRunnable(core, () -> ran.add("queued")).run();
        assertEquals(List.of("queued"), ran);
    }

    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
