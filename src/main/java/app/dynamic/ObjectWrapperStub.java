/*
 * Binder proxy that hands the remote IBinder, the IObjectWrapper descriptor string and 2 to pd's
 * constructor.
 */
package app.dynamic;

import android.os.IBinder;

import com.google.android.gms.internal.ads.pd;

public final class ObjectWrapperStub extends pd implements ObjectWrapper {
    public ObjectWrapperStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 2);
    }
}
