package com.google.android.gms.internal.ads;

import app.futures.ResultFuture;

/**
 * Stand-in for Google Mobile Ads' provider of a value that comes later.
 */
public interface nv {
    ResultFuture d();
}
