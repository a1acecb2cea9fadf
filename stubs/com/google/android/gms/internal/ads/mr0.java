package com.google.android.gms.internal.ads;

import app.futures.ResultFuture;

/**
 * Stand-in for Google Mobile Ads' signal source: a() is its signal number, f() its value to come.
 */
public interface mr0 {
    int a();

    ResultFuture f();
}
