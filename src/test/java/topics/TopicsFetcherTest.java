package topics;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.internal.measurement.a5_2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The topics fetch, on a release whose SDK has the Topics API. */
@RunWith(RobolectricTestRunner.class)
public class TopicsFetcherTest {

    @Test
    public void theFetchAsksThePlatformAndPassesItsRefusalOn() {
        Application app = RuntimeEnvironment.getApplication();
        // On this release obtain gives a non-null source, and that source is a TopicsFetcher.
        a5_2 source = a5_2.obtain(app);
        assertNotNull(source);
        assertTrue(source instanceof TopicsFetcher);
        // The host has the API but no ad services behind it, so the platform refuses the request.
        IllegalStateException refused = assertThrows(IllegalStateException.class, () ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> source.a(new AdsRequest("com.example.sdk"), continuation)));
        // The platform's refusal reaches the caller as the IllegalStateException itself, with its
        // message kept.
        assertTrue(refused.getMessage().contains("not available"));
    }
}
