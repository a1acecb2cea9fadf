/*
 * Tests preferences DataStores built through SessionsDataStoreHolder and the PreferenceUpdater
 * settings cache that reads and writes them. Each store is named and kept in a file under the
 * app's files directory. corrupt writes bytes to that file before a store is opened. The tests
 * cover persistence, the corruption handlers and their log lines, cache expiry, and whether
 * ConfigUpdater fetches or skips. Log lines are checked through ShadowLog.
 */
package sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.callbacks.UnitConsumer;
import app.sessions.config.ConfigUpdater;
import app.sessions.config.ManifestSessionConfigSource;
import app.sessions.config.PreferenceUpdater;
import app.sessions.config.SessionComponents;
import app.sessions.config.SessionFetcher;
import com.google.firebase.sessions.SettingsService;
import corruption.CorruptionHandler;
import datastore.CorruptionException;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import preferences.DataStoreImpl;

/** The sessions data store, its corruption handling, and the session settings kept in it. */
@RunWith(RobolectricTestRunner.class)
public class SessionsStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The migration producer gives an empty list, so stores open with no migrations.
     */
    private static final UnitConsumer NO_MIGRATIONS = new UnitConsumer() {
        @Override
        public Object invoke(Object context) {
            return Collections.emptyList();
        }
    };

    private DataStoreImpl store(String name, CorruptionHandler handler) {
        // A null handler builds a store without corruption handling, as
        // withoutAHandlerCorruptionReachesTheReader relies on.
        return new SessionsDataStoreHolder(name, handler, NO_MIGRATIONS, GlobalScope.INSTANCE).getValue(app, SessionComponents.registrars[0]);
    }

    private File storeFile(String name) {
        return new File(app.getFilesDir(), "datastore/" + name + ".preferences_pb");
    }

    private void corrupt(String name) throws Exception {
        storeFile(name).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(storeFile(name))) {
            // The tests below treat a store file holding these bytes as corrupt.
            out.write(new byte[] {0, 0, 0, 1, 0, 0, 0, 9, 'x'});
        }
    }

    @Test
    public void settingsAreCachedInTheStoreFileAndReadBack() throws Exception {
        PreferenceUpdater cache = new PreferenceUpdater(store("firebase_session_settings", null));
        cache.update(PreferenceUpdater.SESSIONS_ENABLED, false, null);
        cache.update(PreferenceUpdater.SAMPLING_RATE, 0.25, null);
        // The new value shows in configs at once, without reopening the store.
        assertEquals(Boolean.FALSE, cache.configs.sessionEnabled);

        assertTrue(storeFile("firebase_session_settings").isFile());
        // A second updater on a new store with the same name reads the file back, so 0.25 survived
        // on disk.
        PreferenceUpdater reread = new PreferenceUpdater(store("firebase_session_settings", null));
        assertEquals(0.25, reread.configs.sessionSamplingRate, 0);
        // A null value removes the key.
        reread.update(PreferenceUpdater.SAMPLING_RATE, null, null);
        // A fresh reader sees null, so the removal reached the file.
        assertEquals(null, new PreferenceUpdater(store("firebase_session_settings", null)).configs.sessionSamplingRate);
    }

    @Test
    public void aCorruptStoreIsReplacedAndLoggedByItsHandler() throws Exception {
        corrupt("firebase_session_settings");
        PreferenceUpdater cache = new PreferenceUpdater(store("firebase_session_settings", new CorruptionHandler(DataStoreLambda.SETTINGS_CORRUPTION_HANDLER)));
        // The handler replaces the corrupt file, so the cache opens with no sessionEnabled value
        // and logs a warning under its tag.
        assertEquals(null, cache.configs.sessionEnabled);
        assertTrue(logged("SessionsSettings", "CorruptionException in settings DataStore in "));

        corrupt("firebase_session");
        // The sessions handler likewise leaves an empty store and logs under a different tag.
        assertTrue(store("firebase_session", new CorruptionHandler(DataStoreLambda.SESSIONS_CORRUPTION_HANDLER)).data().a.isEmpty());
        assertTrue(logged("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in "));
    }

    @Test(expected = CorruptionException.class)
    public void withoutAHandlerCorruptionReachesTheReader() throws Exception {
        corrupt("plain");
        // With no handler, reading the store's data throws CorruptionException.
        store("plain", null).data();
    }

    @Test
    public void theCacheExpiresAfterItsDuration() {
        PreferenceUpdater cache = new PreferenceUpdater(store("expiry", null));
        // A new store holds no duration or update time and counts as expired.
        assertTrue(cache.hasCacheExpired());
        cache.update(PreferenceUpdater.CACHE_DURATION, 3600, null);
        cache.update(PreferenceUpdater.CACHE_UPDATED_TIME, System.currentTimeMillis(), null);
        assertTrue(!cache.hasCacheExpired());
        // Moving the update time two hours back makes the same 3600 duration count as expired.
        cache.update(PreferenceUpdater.CACHE_UPDATED_TIME, System.currentTimeMillis() - 2 * 3600 * 1000L, null);
        assertTrue(cache.hasCacheExpired());
    }

    @Test
    public void aFailedConfigFetchIsLoggedAndAFreshCacheIsNotFetched() {
        PreferenceUpdater cache = new PreferenceUpdater(store("fetch", null));
        ConfigUpdater updater = new ConfigUpdater(new ManifestSessionConfigSource(app), new SessionFetcher(cache, new SettingsService()));
        // The cache is empty and so expired, so update tries a fetch. With no settings service
        // reachable, the failure is logged.
        updater.update(null);
        assertTrue(logged("SessionConfigFetcher", "Error failing to fetch the remote configs: no settings service is reachable"));

        // Clearing the log leaves only the second run for the final check.
        ShadowLog.clear();
        cache.update(PreferenceUpdater.CACHE_DURATION, 3600, null);
        cache.update(PreferenceUpdater.CACHE_UPDATED_TIME, System.currentTimeMillis(), null);
        updater.update(null);
        // With the cache fresh, update does not fetch, so no error is logged.
        assertTrue(!logged("SessionConfigFetcher", "Error"));
    }

    /**
     * Returns true for the first entry under the tag whose message starts with the prefix and
     * whose level is WARN or higher.
     */
    private static boolean logged(String tag, String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(start) && item.type >= Log.WARN) {
                assertNotNull(item.msg);
                return true;
            }
        }
        return false;
    }
}
