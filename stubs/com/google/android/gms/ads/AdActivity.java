package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for Google Mobile Ads' AdActivity, the activity a full-screen ad shows in. The
 * stand-in never fills, so it is never started; the app only checks for it.
 */
public final class AdActivity extends Activity {
}
