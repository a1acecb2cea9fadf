/* Stand-in Google Play services (measurement/ads) piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package com.google.android.gms.internal.ads;

/** An ads component a holder role keeps. */
public class aj {
}
