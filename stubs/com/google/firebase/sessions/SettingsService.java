/*
 * Stand-in for the Firebase sessions settings service (not served here). There is no server to ask,
 * so a fetch sends nothing and ends in the failure block with the reason; no settings arrive.
 */
package com.google.firebase.sessions;

import kotlin.jvm.functions.Function2;


public final class SettingsService {

    /** Runs onFailure with the error text (a two-argument block: message, continuation). */
    public void fetch(Function2 onFailure) {
        onFailure.invoke("no settings service is reachable", null);
    }
}
