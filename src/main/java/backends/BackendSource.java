package backends;

import com.google.android.datatransport.cct.CctBackendFactory;

/**
 * Finds the transport backend registered under a name.
 */
public interface BackendSource {
    /**
     * Looked up by the exact name the backend was registered under.
     */
    CctBackendFactory findBackendFactory(String name);
}
