package activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;

import animation.AnimationTask;
import animation.TaskResult;
import com.zalrino.stepcounter.ui.onboard.SelectLanguageActivity;
import fragments.FragmentRegistry;
import tracking.ChangeTracker;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeferredRunnableTest {

    private SelectLanguageActivity launchFirstRunLanguageScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SelectLanguageActivity.class).putExtra("first_run", true);
        return Robolectric.buildActivity(SelectLanguageActivity.class, intent).setup().get();
    }

    @Test
    public void languageScreenLoadingDialogIsGoneOnceItsTimeoutHasRun() {
        SelectLanguageActivity activity = launchFirstRunLanguageScreen();
        Dialog dialog = (Dialog) activity.loadingDialog.dialog;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void timeoutDismissesTheDialogOnlyWhileItsHandlerIsSet() {
        SelectLanguageActivity activity = launchFirstRunLanguageScreen();
        Dialog dialog = (Dialog) activity.loadingDialog.dialog;
        activity.handler = null;
        dialog.show();
        new DeferredRunnable(28, activity).run();
        assertTrue(dialog.isShowing());
        activity.handler = new Handler(Looper.getMainLooper());
        new DeferredRunnable(28, activity).run();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fullyDrawnReporterReportsTheScreenFullyDrawn() {
        SelectLanguageActivity activity = launchFirstRunLanguageScreen();
        assertNull(new FullyDrawnReporter(activity).invoke());
        assertTrue(shadowOf(activity).getReportFullyDrawn());
    }

    @Test
    public void savedStateProviderSavesTheResultRegistryAndTheFragmentState() {
        SelectLanguageActivity activity = launchFirstRunLanguageScreen();
        activity.getActivityResultRegistry().register("pick", new ActivityResultContracts.StartActivityForResult(), result -> { });
        Bundle saved = new SavedStateProvider(0, activity).saveState();
        assertTrue(saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS").contains("pick"));

        FragmentRegistry registry = new FragmentRegistry();
        registry.state.putInt("fragments", 2);
        Bundle fragments = new SavedStateProvider(2, registry).saveState();
        assertEquals(2, fragments.getInt("fragments"));
        fragments.putInt("fragments", 3);
        assertEquals(2, registry.state.getInt("fragments"));
    }

    @Test
    public void pendingRunnableRunsOnceAndCallbacksRunAndEmpty() {
        int[] runs = new int[2];
        PendingRunnableHolder holder = new PendingRunnableHolder();
        holder.pending = () -> runs[0]++;
        new DeferredRunnable(1, holder).run();
        new DeferredRunnable(1, holder).run();
        assertEquals(1, runs[0]);
        assertNull(holder.pending);

        CallbackRunner runner = new CallbackRunner();
        runner.callbacks.add(() -> runs[1]++);
        new DeferredRunnable(2, runner).run();
        new DeferredRunnable(2, runner).run();
        assertEquals(1, runs[1]);
    }

    @Test
    public void transitioningViewsAreHidden() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<View> views = new ArrayList<>(Arrays.asList(new View(app), new View(app)));
        new DeferredRunnable(7, views).run();
        for (View view : views) {
            assertEquals(View.INVISIBLE, view.getVisibility());
        }
    }

    @Test
    public void processPausesWhenNothingIsResumedAndStopsWhenNothingIsStarted() {
        androidx.lifecycle.o0_2 process = new androidx.lifecycle.o0_2();
        process.H.setCurrentState(Lifecycle.State.RESUMED);
        process.E = false;
        process.F = false;
        process.C = 1;
        new DeferredRunnable(10, process).run();
        assertTrue(process.E);
        assertFalse(process.F);
        assertEquals(Lifecycle.State.STARTED, process.H.getCurrentState());

        process.C = 0;
        new DeferredRunnable(10, process).run();
        assertTrue(process.F);
        assertEquals(Lifecycle.State.CREATED, process.H.getCurrentState());
    }

    @Test
    public void changeTrackerResetMarksEveryTableUnchangedAndAsksForASync() {
        ChangeTracker tracker = new ChangeTracker(3);
        tracker.initialized = true;
        Arrays.fill(tracker.observedTables.flags, true);
        new DeferredRunnable(11, tracker).run();
        assertFalse(tracker.initialized);
        assertArrayEquals(new boolean[3], tracker.observedTables.flags);
        assertTrue(tracker.observedTables.needsSync);
    }

    @Test
    public void streamIsClosedQuietly() {
        boolean[] closed = new boolean[1];
        new DeferredRunnable(12, new ByteArrayInputStream(new byte[0]) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
                throw new IOException("already closed");
            }
        }).run();
        assertTrue(closed[0]);
    }

    @Test
    public void animationResultGoesToTheSuccessOrTheFailureListeners() {
        List<Object> seen = new ArrayList<>();
        AnimationTask task = new AnimationTask();
        task.successListeners.add(seen::add);
        task.failureListeners.add(error -> seen.add("failed: " + ((Throwable) error).getMessage()));

        task.result = new TaskResult("composition", null);
        new DeferredRunnable(14, task).run();
        task.result = new TaskResult(null, new IllegalStateException("bad json"));
        new DeferredRunnable(14, task).run();
        task.failureListeners.clear();
        new DeferredRunnable(14, task).run();

        assertEquals(Arrays.asList("composition", "failed: bad json"), seen);
    }
}
