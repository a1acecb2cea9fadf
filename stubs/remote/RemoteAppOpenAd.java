package remote;

import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

/**
 * Stand-in for Google Mobile Ads' remote app-open ad: J3 sets the paid-event listener, e1 shows
 * the ad over the wrapped activity.
 */
public interface RemoteAppOpenAd {
    void J3(AdEventHandler listener) throws RemoteException;

    void e1(ObjectWrapper activity, AppOpenCallback callback) throws RemoteException;
}
