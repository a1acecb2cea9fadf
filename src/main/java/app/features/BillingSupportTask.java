/*
 * Runs one of several deferred jobs, chosen by kind, when invoked as a Callable. Kind 1 sets up a
 * billing connection: it probes the remote service for the highest subscription and in-app API
 * levels it answers with 0, stores those and the derived flags on the connection's client, moves
 * the client's state, logs the outcome and delivers OK or ERROR to the connection. Client state is
 * read and changed under the client's lock, while the remote calls run outside it. The other kinds
 * build a JS reply proxy, handle a URI, build objects from an ad request or a measurement task, or
 * fetch view signals.
 */
package app.features;

import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import app.adconfig.AdConfig;
import app.adservices.AdRequestContext;
import app.adservices.AdServices;
import app.adsignals.ViewSignalProvider;
import app.adutil.UriState;
import app.adutil.UriUtils;
import app.billing.BillingConnection;
import app.billing.BillingEvents;
import app.billing.BillingLogger;
import com.android.billingclient.api.BillingResult;
import app.billing.BillingResults;
import app.billing.BillingService;
import app.billing.ConnectionListener;
import app.tasks.MeasurementTask;

import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.ub_2;
import com.google.android.gms.internal.ads.wb_2;
import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.play_billing.a5_2;
import com.google.android.gms.internal.play_billing.c5_2;
import com.google.android.gms.internal.play_billing.f3_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.internal.play_billing.x5_2;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class BillingSupportTask implements Callable {
    /**
     * kind selects the branch of call(); payload is cast to the type that branch expects, so a
     * mismatched pair fails with ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public BillingSupportTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        // Kind 2 has no case of its own and falls to the default branch, together with any other
        // unlisted kind.
        switch (kind) {
            case 0: return new JsReplyProxy((JsReplyProxyBoundaryInterface) payload);
            case 1: {
                BillingConnection connection = (BillingConnection) payload;
                Object lock = connection.client.lock;
                int previousState;
                // The state is taken as a snapshot under the lock; state 3 ends the job at once
                // with nothing delivered, and the snapshot later decides which logging path runs.
                synchronized (lock) {
                    if (connection.client.state == 3) {
                        return null;
                    }
                    previousState = connection.client.state;
                }
                int code;
                int responseCode;
                int stateFlag;
                String details;
                // Leaving done by break skips the exception handling below it, while an exception
                // caught inside failed falls through into that handling.
                done: {
                    Exception e;
                    failed: {
                        Bundle bundle;
                        if (!TextUtils.isEmpty(null)) {
                            bundle = new Bundle();
                            bundle.putString("accountName", null);
                            BillingService service = connection.client;
                            lock = service;
                            o1_2.b(bundle, service.sdkVersion, service.clientConfig);
                        } else {
                            try {
                                bundle = null;
                            } catch (Exception caught) {
                                e = caught;
                                break failed;
                            }
                        }
                        try {
                            com.google.android.gms.internal.play_billing.c_2 stub;
                            // Only the reference read is locked; the remote calls below run
                            // without holding the lock.
                            synchronized (connection.client.lock) {
                                stub = connection.client.service;
                            }
                            // With no service bound, the client drops to state 0 and
                            // SERVICE_UNAVAILABLE is delivered right away, bypassing the logging
                            // at the end.
                            if (stub == null) {
                                connection.client.setState(0);
                                BillingService service = connection.client;
                                BillingResult result = BillingResults.SERVICE_UNAVAILABLE;
                                service.logFailure(119, 6, result);
                                connection.deliver(result);
                                return null;
                            }
                            String packageName = connection.client.context.getPackageName();
                            // Both loops always send at least one probe, so this starting value is
                            // always overwritten; what the in-app loop leaves here decides
                            // success.
                            responseCode = 3;
                            int subsLevel = 23;
                            // Subscription levels are probed from 23 downward and the first level
                            // answered with 0 is kept; for example if 23 and 22 fail and 21
                            // succeeds, subsLevel is 21, and if every level down to 3 fails,
                            // subsLevel becomes 0.
                            while (true) {
                                if (subsLevel < 3) {
                                    subsLevel = 0;
                                    break;
                                }
                                // The level, package name and product type are written in that
                                // order, the int read back is taken as the response code, and the
                                // reply parcel is recycled once read.
                                if (bundle == null) {
                                    pd proxy = (com.google.android.gms.internal.play_billing.a_2) stub;
                                    Parcel request = proxy.M3();
                                    request.writeInt(subsLevel);
                                    request.writeString(packageName);
                                    request.writeString("subs");
                                    Parcel reply = proxy.d4(request, 1);
                                    responseCode = reply.readInt();
                                    reply.recycle();
                                } else {
                                    responseCode = ((com.google.android.gms.internal.play_billing.a_2) stub).e4(subsLevel, packageName, "subs", bundle);
                                }
                                if (responseCode == 0) {
                                    o1_2.e("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                                    break;
                                }
                                subsLevel--;
                            }
                            connection.client.getClass();
                            connection.client.subscriptionsSupported = subsLevel >= 3;
                            // code is the reason passed to the logging later on: 9 when no
                            // subscription level answered 0, 1 otherwise, and it may be replaced
                            // below.
                            if (subsLevel < 3) {
                                o1_2.e("BillingClient", "In-app billing API does not support subscription on this device.");
                                code = 9;
                            } else {
                                code = 1;
                            }
                            // The in-app probe works the same way but stores the first level
                            // answering 0 on the client; if none does, inAppApiLevel keeps the
                            // value it already had and responseCode holds the level-3 answer.
                            for (int inAppLevel = 23; inAppLevel >= 3; inAppLevel--) {
                                if (bundle == null) {
                                    pd proxy = (com.google.android.gms.internal.play_billing.a_2) stub;
                                    Parcel request = proxy.M3();
                                    request.writeInt(inAppLevel);
                                    request.writeString(packageName);
                                    request.writeString("inapp");
                                    Parcel reply = proxy.d4(request, 1);
                                    responseCode = reply.readInt();
                                    reply.recycle();
                                } else {
                                    responseCode = ((com.google.android.gms.internal.play_billing.a_2) stub).e4(inAppLevel, packageName, "inapp", bundle);
                                }
                                if (responseCode == 0) {
                                    connection.client.inAppApiLevel = inAppLevel;
                                    o1_2.e("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                                    break;
                                }
                            }
                            BillingService service = connection.client;
                            // Each flag is a threshold on the same level; for example level 17
                            // sets supportsApi17 down to supportsApi6 and clears the flags for 19,
                            // 20 and 21.
                            int apiLevel = service.inAppApiLevel;
                            service.supportsApi21 = apiLevel >= 21;
                            service.supportsApi20 = apiLevel >= 20;
                            service.supportsApi19 = apiLevel >= 19;
                            service.supportsApi17 = apiLevel >= 17;
                            service.supportsApi16 = apiLevel >= 16;
                            service.supportsApi15 = apiLevel >= 15;
                            service.supportsApi14 = apiLevel >= 14;
                            service.supportsApi9 = apiLevel >= 9;
                            service.supportsApi6 = apiLevel >= 6;
                            // A level below 3 replaces code with 36, whatever the subscription
                            // probe found.
                            if (apiLevel < 3) {
                                o1_2.f("BillingClient", "In-app billing API version 3 is not supported on this device.");
                                code = 36;
                            }
                            // Success depends only on the last in-app answer, not on the
                            // subscription result.
                            if (responseCode == 0) {
                                ConnectionListener listener;
                                // State is checked again under the lock because the remote calls
                                // ran unlocked; if state 3 was set in the meantime, the job
                                // returns without changing the state or delivering anything.
                                synchronized (connection.client.lock) {
                                    if (connection.client.state == 3) {
                                        return null;
                                    }
                                    // stateFlag is 0 when the earlier snapshot was state 1 and 1
                                    // otherwise; it chooses the logging path after the block.
                                    if (previousState == 1) {
                                        stateFlag = 0;
                                    } else {
                                        stateFlag = 1;
                                    }
                                    connection.client.setState(2);
                                    if (connection.client.listener != null) {
                                        listener = connection.client.listener;
                                    } else {
                                        listener = null;
                                    }
                                }
                                // The listener is captured inside the lock but called outside it,
                                // with the API-21 flag as argument.
                                if (listener != null) {
                                    listener.onReady(connection.client.supportsApi21);
                                }
                            } else {
                                if (previousState == 1) {
                                    stateFlag = 0;
                                } else {
                                    stateFlag = 1;
                                }
                                connection.client.setState(0);
                            }
                            details = null;
                            break done;
                        } catch (Exception caught) {
                            e = caught;
                        }
                    }
                    // Reached only when one of the try blocks above caught an exception; the
                    // client falls back to state 0 and the outcome becomes an error.
                    stateFlag = previousState == 1 ? 0 : 1;
                    o1_2.g("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                    // DeadObjectException is tested before RemoteException because it is a
                    // subclass of it and would otherwise get code 100.
                    if (e instanceof DeadObjectException) {
                        code = 101;
                    } else if (e instanceof RemoteException) {
                        code = 100;
                    } else if (e instanceof SecurityException) {
                        code = 102;
                    } else {
                        code = 42;
                    }
                    // Detail text is kept only for the catch-all code 42.
                    details = code == 42 ? BillingEvents.describe(e) : null;
                    connection.client.setState(0);
                    // Setting responseCode to 6 sends this path into the ERROR branch below.
                    responseCode = 6;
                }
                BillingResult outcome;
                if (responseCode == 0) {
                    // Logging failures are caught and written out, so they never stop the result
                    // from being delivered.
                    try {
                        // With stateFlag 0 (snapshot state 1) the client's own logging methods are
                        // used; otherwise a log entry is assembled here and handed to the logger
                        // directly.
                        if (1 != stateFlag) {
                            BillingService service = connection.client;
                            service.getClass();
                            try {
                                service.logEvent(BillingEvents.eventFor(6));
                            } catch (Throwable e) {
                                o1_2.g("BillingClient", "Unable to log.", e);
                            }
                        } else {
                            BillingLogger logger = connection.client.logger;
                            f3_2 logBuilder = x5_2.r();
                            f3_2 statusBuilder = c5_2.u();
                            statusBuilder.f();
                            c5_2.s((c5_2) statusBuilder.D, 0);
                            logBuilder.f();
                            x5_2.q((x5_2) logBuilder.D, (c5_2) statusBuilder.d());
                            x5_2 logEntry = (x5_2) logBuilder.d();
                            ((y4_2) logger).w(logEntry);
                        }
                    } catch (Throwable e) {
                        o1_2.g("BillingClient", "Unable to log.", e);
                    }
                    outcome = BillingResults.OK;
                } else {
                    BillingResult error = BillingResults.ERROR;
                    try {
                        // The entry built here carries the ERROR result's code and message, the
                        // reason code and, when present, the detail text.
                        if (1 != stateFlag) {
                            connection.client.logFailureDetails(code, 6, error, details);
                        } else {
                            a5_2 eventBuilder = c5_2.u();
                            int errorCode = error.responseCode;
                            eventBuilder.f();
                            c5_2.s((c5_2) eventBuilder.D, errorCode);
                            String errorMessage = error.debugMessage;
                            eventBuilder.f();
                            c5_2.r((c5_2) eventBuilder.D, errorMessage);
                            eventBuilder.g(code);
                            if (details != null) {
                                eventBuilder.f();
                                c5_2.q((c5_2) eventBuilder.D, details);
                            }
                            BillingLogger logger = connection.client.logger;
                            f3_2 logBuilder = x5_2.r();
                            c5_2 status = (c5_2) eventBuilder.d();
                            logBuilder.f();
                            x5_2.q((x5_2) logBuilder.D, status);
                            x5_2 logEntry = (x5_2) logBuilder.d();
                            ((y4_2) logger).w(logEntry);
                        }
                    } catch (Throwable e) {
                        o1_2.g("BillingClient", "Unable to log.", e);
                    }
                    outcome = BillingResults.ERROR;
                }
                // Both the success and the failure paths end here; the earlier returns deliver
                // either nothing, for state 3, or SERVICE_UNAVAILABLE.
                connection.deliver(outcome);
                return null;
            }
            case 3: {
                UriState state = UriUtils.sharedState;
                UriUtils utils = AdServices.instance.uriUtils;
                // Returns whatever UriUtils.handleUri gives for the payload URI.
                return UriUtils.handleUri((Uri) payload);
            }
            case 4: {
                AdRequestContext request = (AdRequestContext) payload;
                String value = request.settings.value;
                // An AdConfig built from the request's settings value is paired with the request's
                // context to build the returned object.
                AdConfig config = new AdConfig(value);
                ub_2 loader = ub_2.v(request.context, config);
                return new wb_2(loader);
            }
            case 5: return ((ViewSignalProvider) payload).getViewSignals();
            default: {
                MeasurementTask task = (MeasurementTask) payload;
                return new n6_2(task.config);
            }
        }
    }
}
