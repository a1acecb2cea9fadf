package remote;

import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads' remote interstitial interface: where a loaded interstitial's
 * callbacks are set.
 */
public interface RemoteAdService {
    void setFullScreenCallback(FullScreenListenerStub callback) throws RemoteException;

    void setPaidEventListener(AdEventHandler listener) throws RemoteException;
}
