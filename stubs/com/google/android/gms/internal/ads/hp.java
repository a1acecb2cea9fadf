package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' mediation adapter creator, handed to the settings service at
 * start; there are no adapters here.
 */
public final class hp {
}
