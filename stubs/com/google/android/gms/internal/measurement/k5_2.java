/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import app.tasks.FrontendService;

/** Hears changes of the TCF preferences and updates the front end's TCF state. */
public final class k5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final FrontendService frontend;

    public k5_2(int kind, FrontendService frontend) {
        this.kind = kind;
        this.frontend = frontend;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            frontend.updateTcf();
        }
    }
}
