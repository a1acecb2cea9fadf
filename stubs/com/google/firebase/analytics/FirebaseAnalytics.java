/*
 * Stand-in for Firebase Analytics' FirebaseAnalytics (Firebase is not served here). One instance
 * per process; its measurement client (field a) takes the app's events and sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.j1_2;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    /** The measurement client the app logs its events through. */
    public final j1_2 a;

    private FirebaseAnalytics(j1_2 client) {
        this.a = client;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(new j1_2(context.getApplicationContext()));
                }
            }
        }
        return instance;
    }
}
