package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's rule value: d() is its numeric value.
 */
public interface n_2 {
    Double d();
}
