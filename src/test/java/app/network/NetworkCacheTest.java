/*
 * Tests the animation network cache's file naming and writing, the one-character status parser,
 * and the error text a failed fetch produces. Cache names keep only the letters and digits of the
 * URL, switch to a 32-hex-digit hash when the URL is long, and gain .temp before the extension
 * when the flag asks for a temporary name. writeToCache stores the stream under that temporary
 * name in a subfolder of the app's cache directory. FakeConnection supplies a fixed response code
 * and error body without opening any connection.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.tasks.ConsentStatus;
import compat.ValueHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The animation network cache's file names and writes, and a fetch's error text. */
@RunWith(RobolectricTestRunner.class)
public class NetworkCacheTest {

    @Test
    public void cacheNamesStripTheUrlAndHashLongOnes() {
        // The scheme separators, dots and slashes are all dropped, leaving only letters and digits
        // after the prefix.
        assertEquals("lottie_cache_httpsexamplecomanimjson.json", CacheWrapper.getCacheFileName("https://example.com/anim.json", FileExtension.JSON, false));
        // The true flag inserts .temp before the zip extension, and a/b/c loses its slashes to
        // become abc.
        assertEquals("lottie_cache_abc.temp.zip", CacheWrapper.getCacheFileName("a/b/c", FileExtension.ZIP, true));
        String longName = CacheWrapper.getCacheFileName("https://example.com/" + "x".repeat(300), FileExtension.JSON, false);
        // A 300-character path makes the name too long, so 32 lowercase hex digits replace the
        // stripped URL.
        assertTrue(longName.matches("lottie_cache_[0-9a-f]{32}\\.json"));
    }

    @Test
    public void aDownloadIsWrittenUnderItsTemporaryName() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        CacheWrapper cache = new CacheWrapper(1, new ValueHolder(app));
        // writeToCache returns the file it wrote: the temporary name inside lottie_network_cache
        // under the app's cache directory, holding the stream's bytes.
        File file = cache.writeToCache("https://example.com/a.json", new ByteArrayInputStream("{}".getBytes(StandardCharsets.UTF_8)), FileExtension.JSON);
        assertEquals(new File(new File(app.getCacheDir(), "lottie_network_cache"), "lottie_cache_httpsexamplecomajson.temp.json"), file);
        assertEquals("{}", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void onlyASingleCharacterIsParsedAsAStatus() {
        // Only a one-character string is read as a status, so "10" and null fall back to
        // UNINITIALIZED instead of using the first digit.
        assertEquals(ConsentStatus.GRANTED, CacheWrapper.getValueByFirstOnly("1").target);
        assertEquals(ConsentStatus.UNINITIALIZED, CacheWrapper.getValueByFirstOnly("10").target);
        assertEquals(ConsentStatus.UNINITIALIZED, CacheWrapper.getValueByFirstOnly(null).target);
    }

    @Test
    public void aFailedFetchDescribesItsCodeAndErrorBody() throws IOException {
        // A 200 answer yields null, so a successful fetch produces no error text.
        assertNull(new HttpConnection(new FakeConnection(200, "")).readErrorBody());
        // The message names the URL and the code, then appends each error-body line followed by a
        // newline, so "not\nfound" ends with a trailing newline.
        assertEquals("Unable to fetch https://example.com/a.json. Failed with 404\nnot\nfound\n",
                new HttpConnection(new FakeConnection(404, "not\nfound")).readErrorBody());
        // A non-2xx answer without an error body still describes its code.
        assertEquals("Unable to fetch https://example.com/a.json. Failed with 304\n",
                new HttpConnection(new FakeConnection(304, null)).readErrorBody());
    }

    /**
     * Only the response code and error stream vary between cases; the remaining abstract methods
     * are empty so the class can be built.
     */
    private static final class FakeConnection extends HttpURLConnection {
        private final int code;
        private final String errorBody;

        FakeConnection(int code, String errorBody) throws IOException {
            super(new URL("https://example.com/a.json"));
            this.code = code;
            this.errorBody = errorBody;
        }

        @Override
        public int getResponseCode() {
            return code;
        }

        @Override
        public InputStream getErrorStream() {
            // A null body gives no stream at all, the case the 304 check relies on.
            return errorBody == null ? null : new ByteArrayInputStream(errorBody.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public void connect() {
        }
    }
}
