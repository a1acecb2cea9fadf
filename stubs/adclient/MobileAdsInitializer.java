/*
 * Keeps one process-wide initializer: initialize marks start-up done, empties the listener queue
 * under lock and tells each listener, outside the lock, an empty adapter-status map;
 * SettingService only stores what it is handed.
 */
package adclient;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import adrequest.AdContentRating;
import adrequest.AdRequestConfig;

import ads.InitializationListener;

/**
 * Stand-in for Google Mobile Ads' initializer (MobileAds.initialize): one per process; it records
 * the start and tells the waiting listeners, with no mediation adapters.
 */
public final class MobileAdsInitializer {
    private static MobileAdsInitializer instance;

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public final ArrayList<InitializationListener> listeners = new ArrayList<>();
    public final SettingService service = new SettingService();
    public AdRequestConfig requestConfig = new AdRequestConfig(-1, -1, null, new ArrayList<>(), AdContentRating.DEFAULT);
    public boolean initializing;
    public boolean initialized;
    public Context context;

    public static synchronized MobileAdsInitializer getInstance() {
        if (instance == null) {
            instance = new MobileAdsInitializer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** Adapter name to state: none here. */
    public Map<String, String> getStatus() {
        return Collections.emptyMap();
    }

    public void initialize(Context context) {
        ArrayList<InitializationListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitializationListener listener : waiting) {
            listener.onInitializationComplete(getStatus());
        }
    }

    /** The settings side of the SDK: what the start hands it. */
    public static final class SettingService {
        public InitListener initListener;
        public Object adapterCreator;
        public RequestConfigParcel requestConfiguration;

        public void Y2(InitListener listener) throws android.os.RemoteException {
            initListener = listener;
        }

        public void N0(Object creator) throws android.os.RemoteException {
            adapterCreator = creator;
        }

        public void u1(RequestConfigParcel parcel) throws android.os.RemoteException {
            requestConfiguration = parcel;
        }
    }
}
