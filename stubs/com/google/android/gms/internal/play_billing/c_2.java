/* Stand-in for Google Play Billing internals (not served here), under their shrunk names. */
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

/** The Play Store billing service's binder interface. */
public interface c_2 extends IInterface {
}
