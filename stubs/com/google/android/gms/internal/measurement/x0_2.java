/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Receives a value the runtime returns to its caller. */
public interface x0_2 {
    void e0(Bundle result) throws RemoteException;
}
