/*
 * mr0 implementation whose a returns 10 and whose f returns an immediate future of eo0(null) when
 * flag oi.N2 is set, and otherwise b.d() transformed by f4_2(10) on executor a.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class oo0 implements mr0 {
    public final Executor a;
    public final nv b;

    public oo0(tv executor, nv provider) {
        this.a = executor;
        this.b = provider;
    }

    @Override
    public final int a() {
        return 10;
    }

    @Override
    public final app.futures.ResultFuture f() {
        gi flag = oi.N2;
        if ((Boolean) flags.FlagRegistry.instance.store.get(flag)) {
            return async.FutureUtil.immediate(new eo0(null));
        }
        return async.FutureUtil.transform(this.b.d(), new f4_2(10), this.a);
    }
}
