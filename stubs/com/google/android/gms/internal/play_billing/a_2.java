/* Stand-in for Google Play Billing internals (not served here), under their shrunk names. */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.pd;

/** Proxy of the billing service binder: e4 asks whether a billing API level is supported. */
public class a_2 extends pd implements c_2 {
    public a_2(IBinder binder) {
        super(binder, "com.android.vending.billing.IInAppBillingService", 0);
    }

    /** Support of API level apiLevel for the product type, with extra parameters: 0 when supported. */
    public final int e4(int apiLevel, String packageName, String productType, Bundle extras) throws RemoteException {
        Parcel request = M3();
        request.writeInt(apiLevel);
        request.writeString(packageName);
        request.writeString(productType);
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        Parcel reply = d4(request, 10);
        int code = reply.readInt();
        reply.recycle();
        return code;
    }
}
