/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package com.google.android.gms.measurement.internal;

import app.tasks.AppMeasurementImpl;

/** The measurement entry point the app binds to; C is its runtime. */
public class AppMeasurementDynamiteService {
    public AppMeasurementImpl C;
}
