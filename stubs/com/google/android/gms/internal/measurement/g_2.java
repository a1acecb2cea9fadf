package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's numeric rule value.
 */
public final class g_2 implements n_2 {
    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    @Override
    public Double d() {
        return value;
    }
}
