package com.google.android.gms.internal.ads;

/** An ads component a holder role keeps. */
public class aj {
}
