package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for Google Mobile Ads' background executor.
 */
public interface tv extends Executor {
}
