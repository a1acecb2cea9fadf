/*
 * Runs one of many unrelated jobs from a single Runnable: the integer kind picks a branch in
 * run(), and that branch casts the two untyped slots, payload and owner, to the types it expects.
 * The branches cover measurement startup on the worker thread (kinds 0 and 11), consent, session
 * and screen updates, service connection and trigger-URI handling, and delivery of task
 * continuations and listener callbacks (12 to 18). The rest are thin hand-offs to ad loading,
 * record stores, a bounded dispatcher loop and event-post delivery. The creator must pair each
 * kind with objects of the matching types in the matching slots; a mismatch shows up only as a
 * ClassCastException when run() executes. Two constructors fix the kind (10 and 24) and two take
 * it as an argument, in different parameter orders.
 */
package app.tasks;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;

import adloader.AdLoadHandler;

import com.google.android.gms.internal.ads.ca_2;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import changes.Change;
import common.SimpleExecutor;
import common.TriggerReceiver;
import common.ValueHolder;
import compat.ReceiverCompatApi33;
import compat.ReceiverCompatLegacy;
import consent.ConsentHelper;
import coroutinecontext.EmptyContext;
import coroutines.ExceptionHandling;
import dispatch.BoundedDispatcher;
import events.AdManager;
import events.EventDispatcher;
import events.QueuedPost;
import futures.FutureUtils;
import launch.AppLaunchTask;
import pm.PackageWrapper;
import queue.PostQueue;
import records.Record;
import records.RecordStore;
import session.SessionComponent;
import tasks.CancelCallback;
import tasks.CompletionCallback;
import tasks.ContinuationListener;
import tasks.ExecutorHolder;
import tasks.FailureCallback;
import tasks.ListenerEntry;
import tasks.ResultTask;
import tasks.SuccessCallback;
import tasks.SuccessContinuation;
import tasks.TaskExecutionException;
import tasks.TaskImpl;
import text.ToStringBuilder;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

/** Runnable whose work is selected by {@code kind}. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 23 each have their own case. Any other value,
     * including the 24 set by the EventDispatcher constructor, falls into the default branch,
     * which treats payload as a PostQueue.
     */
    public final int kind;
    /**
     * Not final because drainTasks overwrites it with each next task it pulls from the dispatcher,
     * so a re-dispatched instance resumes with the task it just obtained.
     */
    public Object payload;
    /**
     * The object the work is done for or taken from; its concrete type, like payload's, is fixed
     * by kind.
     */
    public final Object owner;

    /**
     * Kind 10: on run, the core receives task in its pending list and then processes its queue.
     */
    public TaskRunnable(ServiceCore core, Runnable task) {
        this.kind = 10;
        this.payload = core;
        this.owner = task;
    }

    /**
     * The argument order here is (owner, kind, payload), whereas the next constructor takes
     * (payload, owner, kind). Callers must use the order of the overload they pick, or the slots
     * end up swapped.
     */
    public TaskRunnable(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    public TaskRunnable(Object payload, Object owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Kind 24 with a new PostQueue in payload. Each run polls exactly one post from it, so a post
     * must be queued before this runnable executes, or the default branch throws.
     */
    public TaskRunnable(EventDispatcher dispatcher) {
        this.kind = 24;
        this.owner = dispatcher;
        this.payload = new PostQueue();
    }

    /**
     * Completes the TaskImpl in payload with the result of the Callable in owner. Checked and
     * runtime exceptions are stored as they are. Any other Throwable, such as an Error, is wrapped
     * in a RuntimeException, because setException takes only an Exception.
     */
    private final void runCallable() {
        try {
            ((TaskImpl) this.payload).setResult(((Callable) this.owner).call());
        } catch (Exception e) {
            ((TaskImpl) this.payload).setException(e);
        } catch (Throwable th) {
            ((TaskImpl) this.payload).setException(new RuntimeException(th));
        }
    }

    /**
     * Runs once the registration future in payload has finished. owner is the y4_2 callback whose
     * E and D fields the success path reads as the FrontendService and the TriggerUri.
     */
    private void handleTriggerRegistration() {
        Object target = this.owner;
        Object future = this.payload;
        // The labeled block splits the two outcomes. A normal return from getDone breaks out to
        // the success path below. Either catch falls through to report the cause and return early.
        completion: {
            Throwable cause;
            y4_2 callback;
            try {
                // getDone is expected to be used on a future that is already complete; a failure
                // in it arrives as one of the caught exceptions.
                FutureUtils.getDone((Future) future);
                break completion;
            } catch (ExecutionException e) {
                // An ExecutionException is unwrapped so the callback sees the real failure, while
                // a RuntimeException or Error is passed on as it is.
                callback = (y4_2) target;
                cause = e.getCause();
            } catch (RuntimeException | Error e) {
                cause = e;
                callback = (y4_2) target;
            }
            callback.h(cause);
            return;
        }
        y4_2 callback = (y4_2) target;
        ((FrontendService) callback.E).checkOnWorkerThread();
        // With the flag on, the trigger's timestamp is stored under its source in the persisted
        // SparseArray, so a later kind 2 run skips triggers for that source that are not newer.
        if (((FrontendService) callback.E).config().isEnabled(null, Flags.storeTriggerTimestamps)) {
            SparseArray timestamps = ((FrontendService) callback.E).prefs().triggerTimestamps();
            TriggerUri trigger = (TriggerUri) callback.D;
            timestamps.put(trigger.source, trigger.timestamp);
            ((FrontendService) callback.E).prefs().setTriggerTimestamps(timestamps);
            FrontendService frontend = (FrontendService) callback.E;
            // Clearing the pending flag and setting backoffStep back to 1 on success must happen
            // before registerTriggers, which continues with the next pending trigger.
            frontend.registrationPending = false;
            frontend.backoffStep = 1;
            MeasurementLogger logger = frontend.logger();
            String uri = ((TriggerUri) callback.D).uri;
            logger.debug.logArg(uri, "Successfully registered trigger URI");
            ((FrontendService) callback.E).registerTriggers();
        } else {
            // With the flag off, nothing is persisted and the backoff step is left as it is; the
            // code only clears the pending flag and moves on to the next trigger.
            FrontendService frontend = (FrontendService) callback.E;
            frontend.registrationPending = false;
            frontend.registerTriggers();
            MeasurementLogger logger = ((FrontendService) callback.E).logger();
            String uri = ((TriggerUri) callback.D).uri;
            logger.debug.logArg(uri, "registerTriggerAsync ran. uri");
        }
    }

    // Runs queued tasks; after 16 in a row it hands back to the dispatcher when one is needed.
    private void drainTasks() {
        // Counts the tasks run in this call; the loop condition below compares it with 16.
        int iteration = 0;
        BoundedDispatcher limited;
        // The loop keeps going while fewer than 16 tasks have run, or while the delegate reports
        // that no dispatch is needed. For example, after the 16th task, if isDispatchNeeded
        // returns true, the loop ends and this same runnable is dispatched again, with payload
        // already holding the next task.
        do {
            try {
                ((Runnable) this.payload).run();
            } catch (Throwable throwable) {
                // A throwing task is passed to ExceptionHandling with an empty context instead of
                // escaping, so one failure does not end the drain or lose the tasks queued behind
                // it.
                ExceptionHandling.handleException(EmptyContext.INSTANCE, throwable);
            }
            limited = (BoundedDispatcher) this.owner;
            AtomicIntegerFieldUpdater updater = BoundedDispatcher.runningWorkers;
            // A null from obtainTask means nothing is queued. The method then returns without
            // re-dispatching, which ends this worker's loop.
            Runnable next = limited.obtainTask();
            if (next == null) {
                return;
            }
            this.payload = next;
        } while (++iteration < 16 || !limited.delegate.isDispatchNeeded());
        // Hands this runnable back to the delegate dispatcher with the limited dispatcher as
        // context, so the remaining tasks continue in a later dispatch.
        limited.delegate.dispatch(limited, this);
    }

    @Override
    public final void run() {
        // Each case reads payload and owner with the casts its kind requires and returns as soon
        // as it is done; no case falls through into another.
        switch (this.kind) {
            case 0: {
                // Kind 0: full startup of the measurement runtime on its worker thread, from
                // building components through consent defaults and upload checks, ending with the
                // startup flag.
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.owner;
                InitParams initParams = (InitParams) this.payload;
                ComponentHelper helper = appMeasurementImpl.scheduler;
                // Both ensureReady and checkOnWorkerThread run before any component is built, so
                // initialization never starts off the scheduler's worker thread.
                AppMeasurementImpl.ensureReady(helper);
                helper.checkOnWorkerThread();
                // Each of these components is constructed, registered and then stored on the
                // runtime, in this order; later steps reach them through the runtime's fields.
                AuxComponent auxComponent = new AuxComponent(appMeasurementImpl);
                auxComponent.attach();
                appMeasurementImpl.auxComponent = auxComponent;
                long initialTimestamp = initParams.initialTimestamp;
                AppMetadata appMetadata = new AppMetadata(appMeasurementImpl, initialTimestamp);
                appMetadata.register();
                appMeasurementImpl.appMetadata = appMetadata;
                LocalStore localStore = new LocalStore(appMeasurementImpl);
                localStore.register();
                appMeasurementImpl.localStore = localStore;
                ServiceClient serviceClient = new ServiceClient(appMeasurementImpl);
                serviceClient.register();
                appMeasurementImpl.serviceClient = serviceClient;
                MeasurementUtils networkBroadcastReceiver = appMeasurementImpl.utils;
                // Each of utils, prefs and appMetadata carries its own initialized flag. A second
                // attempt throws IllegalStateException, and each successful one increments
                // initializedComponents, which is checked against expectedComponents further down.
                if (networkBroadcastReceiver.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                networkBroadcastReceiver.initialize();
                ((AppMeasurementImpl) networkBroadcastReceiver.owner).initializedComponents.incrementAndGet();
                networkBroadcastReceiver.initialized = true;
                PreferenceStore preferenceManager = appMeasurementImpl.prefs;
                if (preferenceManager.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferenceManager.register();
                ((AppMeasurementImpl) preferenceManager.owner).initializedComponents.incrementAndGet();
                preferenceManager.initialized = true;
                AppMetadata registeredMetadata = appMeasurementImpl.appMetadata;
                if (registeredMetadata.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredMetadata.initialize();
                ((AppMeasurementImpl) registeredMetadata.owner).initializedComponents.incrementAndGet();
                registeredMetadata.initialized = true;
                MeasurementLogger logger = appMeasurementImpl.logger;
                AppMeasurementImpl.ensureReady(logger);
                // This value only appears in the log line below.
                Long version = 97001L;
                LogChannel infoLogger = logger.info;
                infoLogger.logArg(version, "App measurement initialized, version");
                AppMeasurementImpl.ensureReady(logger);
                infoLogger.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = appMetadata.packageName();
                // The debug-mode hint is logged only when configuredId is empty. matchesDebugApp
                // decides whether the text says how to turn faster debug logging off or how to
                // turn it on for this package.
                if (TextUtils.isEmpty(appMeasurementImpl.configuredId)) {
                    String message;
                    if (networkBroadcastReceiver.matchesDebugApp(packageName, appMeasurementImpl.config.debugPackage)) {
                        AppMeasurementImpl.ensureReady(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        AppMeasurementImpl.ensureReady(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + packageName;
                    }
                    infoLogger.log(message);
                }
                AppMeasurementImpl.ensureReady(logger);
                logger.debug.log("Debug-level message logging enabled");
                int expectedComponents = appMeasurementImpl.expectedComponents;
                AtomicInteger atomicInt = appMeasurementImpl.initializedComponents;
                // A count mismatch is only logged as an error; startup continues and the runtime
                // is still marked initialized.
                if (expectedComponents != atomicInt.get()) {
                    AppMeasurementImpl.ensureReady(logger);
                    Integer expectedCount = appMeasurementImpl.expectedComponents;
                    Integer initializedCount = atomicInt.get();
                    logger.error.logArgs(expectedCount, initializedCount, "Not all components initialized");
                }
                appMeasurementImpl.initialized = true;
                com.google.android.gms.internal.measurement.e1_2 initData = ((InitParams) this.payload).initData;
                ComponentHelper helper2 = appMeasurementImpl.scheduler;
                AppMeasurementImpl.ensureReady(helper2);
                helper2.checkOnWorkerThread();
                u9_2.a();
                FeatureFlag triggerFlag = Flags.registerTriggerReceiver;
                ViewPagerAdapter config = appMeasurementImpl.config;
                boolean triggersEnabled = config.isEnabled(null, triggerFlag);
                MeasurementUtils utils = appMeasurementImpl.utils;
                // The receiver for the triggers-available action is registered only when the flag
                // is on and supportsTriggers is true. The code picks the API 33 compatibility call
                // or the legacy one from the SDK level and passes the same arguments to both.
                if (triggersEnabled) {
                    AppMeasurementImpl.ensureValid(utils);
                    if (utils.supportsTriggers()) {
                        utils.checkOnWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        AppMeasurementImpl runtime = (AppMeasurementImpl) utils.owner;
                        TriggerReceiver networkBroadcastReceiver2 = new TriggerReceiver(runtime);
                        Context context = utils.context();
                        if (Build.VERSION.SDK_INT >= 33) {
                            ReceiverCompatApi33.registerReceiver(context, networkBroadcastReceiver2, intentFilter, null, null, 2);
                        } else {
                            ReceiverCompatLegacy.registerReceiver(context, networkBroadcastReceiver2, intentFilter, null, null, 2);
                        }
                        utils.logger().debug.log("Registered app receiver");
                    }
                }
                // The consent settings stored before this block are read now; if no new default is
                // chosen, they are what applyConsent receives further down.
                PreferenceStore prefs = appMeasurementImpl.prefs;
                AppMeasurementImpl.ensureValid(prefs);
                ConsentSettings consentSettingsI = prefs.consentSettings();
                s7_2.a();
                FeatureFlag consentStatusFlag = Flags.manifestConsentStatus;
                boolean useConsentStatus = config.isEnabled(null, consentStatusFlag);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentStatus defaultValue = ConsentStatus.UNINITIALIZED;
                long startTime = appMeasurementImpl.startTime;
                FrontendService eventBus = appMeasurementImpl.frontend;
                int state = consentSettingsI.source;
                ConsentSettings consentSettings;
                ConsentSettings resetSettings;
                // Default storage consent is chosen in three steps. Manifest values with source
                // -10 win if either one is set and prefs.canOverride(-10) is true. If not, and the
                // GMP app id is empty or the stored source is not 0, 10, 30 or 40, the init bundle
                // is tried. Otherwise a reset with source -10 is pushed straight to the event bus.
                // This branch reads tri-state values and compares them with UNINITIALIZED.
                if (useConsentStatus) {
                    ConsentStatus initialAdStorage = config.getConsentStatus("google_analytics_default_allow_ad_storage", false);
                    ConsentStatus initialAnalyticsStorage = config.getConsentStatus("google_analytics_default_allow_analytics_storage", false);
                    if ((initialAdStorage != defaultValue || initialAnalyticsStorage != defaultValue) && prefs.canOverride(-10)) {
                        EnumMap<ConsentType, ConsentStatus> enumMap = new EnumMap<>(ConsentType.class);
                        enumMap.put(ConsentType.AD_STORAGE, initialAdStorage);
                        enumMap.put(analyticsStorage, initialAnalyticsStorage);
                        consentSettings = new ConsentSettings(enumMap, -10);
                    } else if (TextUtils.isEmpty(appMeasurementImpl.getAppMetadata().gmpAppId())
                            || state != 0 && state != 30 && state != 10 && state != 30 && state != 30 && state != 40) {
                        Bundle bundle;
                        // The bundle is used only when the GMP app id is empty, initData and its
                        // bundle exist, prefs.canOverride(30) is true and the parsed settings hold
                        // at least one value. Any failed test leaves consentSettings null.
                        if (!TextUtils.isEmpty(appMeasurementImpl.getAppMetadata().gmpAppId()) || initData == null
                                || (bundle = initData.I) == null || !prefs.canOverride(30)
                                || !(consentSettings = ConsentSettings.fromBundle(30, bundle)).hasValues()) {
                            consentSettings = null;
                        }
                    } else {
                        // The reset carries no storage values, only source -10, and does not set
                        // the update flag.
                        AppMeasurementImpl.ensureStarted(eventBus);
                        resetSettings = new ConsentSettings(null, null, -10);
                        eventBus.setConsent(resetSettings, startTime, false);
                        consentSettings = null;
                    }
                } else {
                    // With the flag off, the same three steps run, but on nullable Booleans: null
                    // here means the manifest sets no default for that storage type.
                    Boolean initialAdStorage = config.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean initialAnalyticsStorage = config.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((initialAdStorage != null || initialAnalyticsStorage != null) && prefs.canOverride(-10)) {
                        consentSettings = new ConsentSettings(initialAdStorage, initialAnalyticsStorage, -10);
                    } else if (TextUtils.isEmpty(appMeasurementImpl.getAppMetadata().gmpAppId())
                            || state != 0 && state != 30 && state != 10 && state != 30 && state != 30 && state != 40) {
                        Bundle bundle;
                        if (!TextUtils.isEmpty(appMeasurementImpl.getAppMetadata().gmpAppId()) || initData == null
                                || (bundle = initData.I) == null || !prefs.canOverride(30)
                                || !(consentSettings = ConsentSettings.fromBundle(30, bundle)).hasValues()) {
                            consentSettings = null;
                        }
                    } else {
                        AppMeasurementImpl.ensureStarted(eventBus);
                        resetSettings = new ConsentSettings(null, null, -10);
                        eventBus.setConsent(resetSettings, startTime, false);
                        consentSettings = null;
                    }
                }
                // A chosen default is pushed with the update flag taken from consentUpdateFlag.
                // When none was chosen, the stored settings read at the start of this block are
                // used, so applyConsent always gets a non-null value.
                if (consentSettings != null) {
                    AppMeasurementImpl.ensureStarted(eventBus);
                    eventBus.setConsent(consentSettings, startTime, config.isEnabled(null, Flags.consentUpdateFlag));
                } else {
                    consentSettings = consentSettingsI;
                }
                AppMeasurementImpl.ensureStarted(eventBus);
                eventBus.applyConsent(consentSettings);
                // DMA defaults follow a similar order. A manifest ad_user_data default with source
                // -10 is applied if it outranks the stored source, and then the labeled block is
                // left. Otherwise the fallback below is used.
                int consentSourceI = prefs.dmaSettings().source;
                s7_2.a();
                boolean useDmaStatus = config.isEnabled(null, consentStatusFlag);
                MeasurementLogger logger2 = appMeasurementImpl.logger;
                dmaDefaults: {
                    DmaConsent dmaConsent;
                    boolean updateFlag;
                    if (useDmaStatus) {
                        // The ad personalization default is only logged here; it feeds no consent
                        // object.
                        ConsentStatus allowAdPersonalization = config.getConsentStatus("google_analytics_default_allow_ad_personalization_signals", true);
                        if (allowAdPersonalization != defaultValue) {
                            AppMeasurementImpl.ensureReady(logger2);
                            logger2.verbose.logArg(allowAdPersonalization, "Default ad personalization consent from Manifest");
                        }
                        ConsentStatus allowUserData = config.getConsentStatus("google_analytics_default_allow_ad_user_data", true);
                        // The manifest value wins only if isHigherPrecedence(-10, stored source)
                        // holds; the break skips the bundle and reset fallback below.
                        if (allowUserData != defaultValue && ConsentSettings.isHigherPrecedence(-10, consentSourceI)) {
                            AppMeasurementImpl.ensureStarted(eventBus);
                            EnumMap<ConsentType, ConsentStatus> enumMap = new EnumMap<>(ConsentType.class);
                            enumMap.put(ConsentType.AD_USER_DATA, allowUserData);
                            eventBus.setDmaConsent(new DmaConsent(enumMap, -10, null, null), config.isEnabled(null, Flags.consentUpdateFlag));
                            break dmaDefaults;
                        }
                    } else {
                        Boolean allowUserDataF = config.getBoolean("google_analytics_default_allow_ad_user_data");
                        // In the flag-off branch, a null Boolean means the manifest gives no
                        // ad_user_data default, so control goes to the fallback.
                        if (allowUserDataF != null && ConsentSettings.isHigherPrecedence(-10, consentSourceI)) {
                            AppMeasurementImpl.ensureStarted(eventBus);
                            dmaConsent = new DmaConsent(-10, allowUserDataF, null, null);
                            updateFlag = config.isEnabled(null, Flags.consentUpdateFlag);
                            eventBus.setDmaConsent(dmaConsent, updateFlag);
                            break dmaDefaults;
                        }
                    }
                    // The fallback uses the init bundle when the GMP app id is empty or the stored
                    // source is neither 0 nor 30. Otherwise it pushes an empty DMA consent with
                    // source -10.
                    if (TextUtils.isEmpty(appMeasurementImpl.getAppMetadata().gmpAppId())
                            || consentSourceI != 0 && consentSourceI != 30) {
                        // Bundle DMA consent with source 30 is applied only if it outranks the
                        // stored source and holds at least one value.
                        if (TextUtils.isEmpty(appMeasurementImpl.getAppMetadata().gmpAppId()) && initData != null) {
                            Bundle bundle = initData.I;
                            if (bundle != null && ConsentSettings.isHigherPrecedence(30, consentSourceI)) {
                                DmaConsent bundleConsent = DmaConsent.fromBundle(30, bundle);
                                if (bundleConsent.hasValues()) {
                                    AppMeasurementImpl.ensureStarted(eventBus);
                                    eventBus.setDmaConsent(bundleConsent, config.isEnabled(null, Flags.consentUpdateFlag));
                                }
                            }
                        }
                        if (TextUtils.isEmpty(appMeasurementImpl.getAppMetadata().gmpAppId()) && initData != null) {
                            Bundle bundle = initData.I;
                            // The allow_personalized_ads user property is written from the bundle
                            // only when no personalized-ads setting has been stored yet and the
                            // bundle yields a non-null value.
                            if (bundle != null && prefs.personalizedAdsSetting.get() == null) {
                                Boolean personalizedAds = DmaConsent.personalizedAds(bundle);
                                if (personalizedAds != null) {
                                    AppMeasurementImpl.ensureStarted(eventBus);
                                    String value = personalizedAds.toString();
                                    eventBus.setUserProperty(initData.G, "allow_personalized_ads", value, false);
                                }
                            }
                        }
                    } else {
                        AppMeasurementImpl.ensureStarted(eventBus);
                        dmaConsent = new DmaConsent(-10, null, null, null);
                        updateFlag = config.isEnabled(null, Flags.consentUpdateFlag);
                        eventBus.setDmaConsent(dmaConsent, updateFlag);
                    }
                }
                // An absent key counts as enabled; only an explicit false turns the TCF client
                // off.
                Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
                if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                    AppMeasurementImpl.ensureReady(logger2);
                    logger2.debug.log("TCF client enabled.");
                    AppMeasurementImpl.ensureStarted(eventBus);
                    eventBus.checkOnWorkerThread();
                    eventBus.logger().debug.log("Register tcfPrefChangeListener.");
                    // The task and listener are created only once per event bus. Later runs reuse
                    // the same listener object, so the one registered is the one already held in
                    // prefListener.
                    if (eventBus.prefListener == null) {
                        AppMeasurementImpl runtime = (AppMeasurementImpl) eventBus.owner;
                        eventBus.tcfTask = new OperatingSystemBase(eventBus, runtime, 1);
                        eventBus.prefListener = new k5_2(1, eventBus);
                    }
                    eventBus.prefs().tcfPreferences().registerOnSharedPreferenceChangeListener(eventBus.prefListener);
                    AppMeasurementImpl.ensureStarted(eventBus);
                    // updateTcf reads the current TCF preferences right away instead of waiting
                    // for the first change event.
                    eventBus.updateTcf();
                }
                // First open is stored only while it still reads 0, so a restart keeps the earlier
                // time. An app id change below overwrites it with startTime.
                LongPreference firstOpenTime = prefs.firstOpenTime;
                if (firstOpenTime.get() == 0L) {
                    AppMeasurementImpl.ensureReady(logger2);
                    Long firstOpen = startTime;
                    logger2.verbose.logArg(firstOpen, "Persisting first open");
                    firstOpenTime.set(startTime);
                }
                AppMeasurementImpl.ensureStarted(eventBus);
                ConsentHelper consentHelper = eventBus.consentHelper;
                // The consent marker is cleared only when the helper is both active and reports
                // that it needs clearing.
                if (consentHelper.isActive() && consentHelper.needsClear()) {
                    PreferenceStore helperPrefs = ((AppMeasurementImpl) consentHelper.runtime).prefs;
                    AppMeasurementImpl.ensureValid(helperPrefs);
                    helperPrefs.consentMarker.set(null);
                }
                // The labeled block lets the no-app-id case further down skip the remaining
                // collection setup without skipping the trigger and startup-flag steps that follow
                // it.
                uploadSetup: {
                    if (!appMeasurementImpl.canUpload()) {
                        // When uploading is impossible, diagnostics are logged only if measurement
                        // is enabled; when it is disabled, this branch logs nothing.
                        if (appMeasurementImpl.isEnabled()) {
                            AppMeasurementImpl.ensureValid(utils);
                            if (!utils.hasPermission(Manifest.permission.INTERNET)) {
                                AppMeasurementImpl.ensureReady(logger2);
                                logger2.error.log("App is missing INTERNET permission");
                            }
                            if (!utils.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
                                AppMeasurementImpl.ensureReady(logger2);
                                logger2.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = appMeasurementImpl.context;
                            // The receiver and job service checks are skipped for instant apps and
                            // when config.isPackageSide() is true.
                            if (!PackageWrapper.of(context).isInstantApp() && !config.isPackageSide()) {
                                if (!MeasurementUtils.isReceiverEnabled(context)) {
                                    AppMeasurementImpl.ensureReady(logger2);
                                    logger2.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                boolean serviceEnabled;
                                try {
                                    PackageManager packageManager = context.getPackageManager();
                                    if (packageManager != null) {
                                        // A NameNotFoundException from getServiceInfo, a null
                                        // PackageManager or a null ServiceInfo all count as
                                        // disabled, as does a declared service whose enabled field
                                        // is false.
                                        ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                                                "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                                        serviceEnabled = serviceInfo != null && serviceInfo.enabled;
                                    } else {
                                        serviceEnabled = false;
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    serviceEnabled = false;
                                }
                                if (!serviceEnabled) {
                                    AppMeasurementImpl.ensureReady(logger2);
                                    logger2.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            // This error is logged after the checks above, whatever they found.
                            AppMeasurementImpl.ensureReady(logger2);
                            logger2.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noGmpAppId = TextUtils.isEmpty(appMeasurementImpl.getAppMetadata().gmpAppId());
                        StringPreference googleSignalsState = prefs.storedInstanceId;
                        // The app-id comparison is skipped when both the GMP and AdMob app ids are
                        // empty; there is nothing to compare or store.
                        appIdCheck: {
                            if (noGmpAppId) {
                                AppMetadata sdkApp = appMeasurementImpl.getAppMetadata();
                                sdkApp.checkInitialized();
                                if (TextUtils.isEmpty(sdkApp.admobAppId)) {
                                    break appIdCheck;
                                }
                            }
                            appMeasurementImpl.verifyState();
                            String gmpAppId = appMeasurementImpl.getAppMetadata().gmpAppId();
                            prefs.checkOnWorkerThread();
                            String storedGmpAppId = prefs.preferences().getString("gmp_app_id", null);
                            AppMetadata sdkApp = appMeasurementImpl.getAppMetadata();
                            sdkApp.checkInitialized();
                            String admobAppId = sdkApp.admobAppId;
                            prefs.checkOnWorkerThread();
                            // The current GMP and AdMob ids are compared with those saved on the
                            // last run. On a change, all stored preferences are wiped and local
                            // data and the service connection are reset.
                            if (MeasurementUtils.appIdChanged(gmpAppId, storedGmpAppId, admobAppId,
                                    prefs.preferences().getString("admob_app_id", null))) {
                                AppMeasurementImpl.ensureReady(logger2);
                                logger2.info.log("Rechecking which service to use due to a GMP App Id change");
                                prefs.checkOnWorkerThread();
                                // The collection flag is read before the editor clears the
                                // preferences and written back afterwards, so a clear on an app id
                                // change keeps the user's collection choice.
                                Boolean collectionFlag = prefs.getCollectionFlag();
                                SharedPreferences.Editor edit = prefs.preferences().edit();
                                edit.clear();
                                edit.apply();
                                if (collectionFlag != null) {
                                    prefs.setCollectionFlag(collectionFlag);
                                }
                                // After the wipe, local data is reset, the service connection is
                                // rebuilt, first open is set to this start time and the stored
                                // instance id is cleared.
                                AppMeasurementImpl.ensureStarted(appMeasurementImpl.localStore);
                                appMeasurementImpl.localStore.resetData();
                                appMeasurementImpl.serviceClient.resetConnection();
                                appMeasurementImpl.serviceClient.connect();
                                firstOpenTime.set(startTime);
                                googleSignalsState.set(null);
                            }
                            // The current ids are always saved, changed or not, so the next
                            // startup compares against them. Both writes use apply, so they reach
                            // disk asynchronously.
                            String newGmpAppId = appMeasurementImpl.getAppMetadata().gmpAppId();
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor edit2 = prefs.preferences().edit();
                            edit2.putString("gmp_app_id", newGmpAppId);
                            edit2.apply();
                            AppMetadata sdkApp2 = appMeasurementImpl.getAppMetadata();
                            sdkApp2.checkInitialized();
                            String newAdmobAppId = sdkApp2.admobAppId;
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor edit3 = prefs.preferences().edit();
                            edit3.putString("admob_app_id", newAdmobAppId);
                            edit3.apply();
                        }
                        // The stored instance id is cleared when analytics storage is not granted;
                        // otherwise it is passed to the event bus unchanged.
                        if (!prefs.consentSettings().isGranted(analyticsStorage)) {
                            googleSignalsState.set(null);
                        }
                        AppMeasurementImpl.ensureStarted(eventBus);
                        eventBus.setInstanceId(googleSignalsState.get());
                        AppMeasurementImpl.ensureValid(utils);
                        // Remote Config counts as present only if its class loads from the app's
                        // class loader; a ClassNotFoundException leaves the flag false.
                        boolean firebaseRemoteConfigPresent = false;
                        try {
                            utils.context().getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            firebaseRemoteConfigPresent = true;
                        } catch (ClassNotFoundException e) {
                            // Remote Config is not bundled with the app.
                        }
                        // Without Remote Config, any stored rollout state is stale, so it is
                        // logged as a warning and removed.
                        if (!firebaseRemoteConfigPresent) {
                            StringPreference rolloutsState = prefs.rolloutsState;
                            if (!TextUtils.isEmpty(rolloutsState.get())) {
                                AppMeasurementImpl.ensureReady(logger2);
                                logger2.warn.log("Remote config removed with active feature rollouts");
                                rolloutsState.set(null);
                            }
                        }
                        // With neither a GMP nor an AdMob app id, collection is not started; the
                        // break jumps past the rest of upload setup.
                        if (TextUtils.isEmpty(appMeasurementImpl.getAppMetadata().gmpAppId())) {
                            AppMetadata sdkApp3 = appMeasurementImpl.getAppMetadata();
                            sdkApp3.checkInitialized();
                            if (TextUtils.isEmpty(sdkApp3.admobAppId)) {
                                break uploadSetup;
                            }
                        }
                        boolean enabled = appMeasurementImpl.isEnabled();
                        SharedPreferences sharedPreferences2 = prefs.defaultPreferences;
                        // The deferred-collection default is written only when no stored value
                        // exists (or the default preferences are null) and the config has no
                        // explicit collection setting. It stores the inverse of isEnabled, so a
                        // disabled app gets deferred collection set to true.
                        if ((sharedPreferences2 == null ? true : !sharedPreferences2.contains("deferred_analytics_collection"))
                                && !config.hasExplicitCollectionSetting()) {
                            prefs.setDeferredCollection(!enabled);
                        }
                        if (enabled) {
                            AppMeasurementImpl.ensureStarted(eventBus);
                            eventBus.startCollection();
                        }
                        // The engagement tracker is restarted and an instance-id fetch is started
                        // with a new, empty AtomicReference.
                        LifecycleTracker foregroundDetector = appMeasurementImpl.lifecycleTracker;
                        AppMeasurementImpl.ensureStarted(foregroundDetector);
                        foregroundDetector.engagement.restart();
                        appMeasurementImpl.getServiceClient().fetchInstanceId(new AtomicReference<>());
                        ServiceClient client = appMeasurementImpl.getServiceClient();
                        // The stored default event parameters go out as a Bundle with the launch
                        // task, which the service client queues after checking its thread and its
                        // own initialization.
                        Bundle bundle = prefs.defaultParams.toBundle();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        AppInfo adjustmentData = client.buildAppInfo(false);
                        client.enqueue(new AppLaunchTask(client, adjustmentData, bundle, 25));
                    }
                }
                u9_2.a();
                // The flag is read again here; when it is on and triggers are supported,
                // TriggerTask runs on a new, unnamed thread instead of the worker thread.
                if (config.isEnabled(null, Flags.registerTriggerReceiver)) {
                    AppMeasurementImpl.ensureValid(utils);
                    if (utils.supportsTriggers()) {
                        AppMeasurementImpl.ensureStarted(eventBus);
                        TriggerTask triggerTask = new TriggerTask(eventBus, 0);
                        new Thread(triggerTask).start();
                    }
                }
                // The startup flag is set last, so it is true only if every step above finished
                // without throwing.
                prefs.startupFlag.set(true);
                return;
            }
            case 1: {
                // Kind 1: the conditional property is removed when its value is null and stored
                // otherwise. Either action happens only if the core has app info for the
                // property's package.
                CoreBinder l1Var = (CoreBinder) this.owner;
                l1Var.core.checkStarted();
                if (((ConditionalProperty) this.payload).value.get() == null) {
                    ServiceCore core = l1Var.core;
                    ConditionalProperty property = (ConditionalProperty) this.payload;
                    String packageName = property.packageName;
                    ca_2.j(packageName);
                    AppInfo appInfo = core.getAppInfo(packageName);
                    if (appInfo != null) {
                        core.removeProperty(property, appInfo);
                    }
                } else {
                    ServiceCore core = l1Var.core;
                    ConditionalProperty property = (ConditionalProperty) this.payload;
                    String packageName = property.packageName;
                    ca_2.j(packageName);
                    AppInfo appInfo = core.getAppInfo(packageName);
                    if (appInfo != null) {
                        core.storeProperty(property, appInfo);
                    }
                }
                return;
            }
            case 2: {
                FrontendService frontend = (FrontendService) this.payload;
                List<TriggerUri> subscribers = (List<TriggerUri>) this.owner;
                frontend.checkOnWorkerThread();
                // Kind 2: trigger queuing happens only on API 30 and above. On older versions the
                // list is ignored and nothing is registered.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = frontend.prefs().triggerTimestamps();
                    for (TriggerUri eventSub : subscribers) {
                        // A trigger is skipped when its source already has a stored timestamp that
                        // is at least as new as its own. With a stored 1000, triggers stamped 900
                        // or 1000 are skipped, and one stamped 1001 is queued.
                        if (timestamps.contains(eventSub.source) && (Long) timestamps.get(eventSub.source) >= eventSub.timestamp) {
                            continue;
                        }
                        frontend.pendingTriggers().add(eventSub);
                    }
                    // registerTriggers is called even if no trigger was queued.
                    frontend.registerTriggers();
                }
                return;
            }
            case 3: {
                FrontendService eventBusD = ((AppMeasurementDynamiteService) this.owner).C.frontend;
                AppMeasurementImpl.ensureStarted(eventBusD);
                AdManager eventInterceptor = (AdManager) this.payload;
                eventBusD.checkOnWorkerThread();
                eventBusD.checkInitialized();
                // Kind 3: a non-null interceptor that differs from the current one goes through
                // ca_2.l with whether none is set yet. A null payload skips that call and clears
                // the interceptor.
                if (eventInterceptor != null) {
                    AdManager current = eventBusD.eventInterceptor;
                    if (eventInterceptor != current) {
                        ca_2.l("EventInterceptor already set.", current == null);
                    }
                }
                eventBusD.eventInterceptor = eventInterceptor;
                return;
            }
            case 4: {
                ComponentBase component = (FrontendService) this.payload;
                String s = (String) this.owner;
                AppMetadata metadata = component.appMetadata();
                String str = metadata.currentId;
                // Kind 4: metadata is invalidated only when a previous id existed and differs from
                // the new one. Setting the first id, or the same id again, does not invalidate.
                boolean changed = str != null && !str.equals(s);
                metadata.currentId = s;
                if (changed) {
                    component.appMetadata().invalidate();
                }
                return;
            }
            case 5: {
                FrontendService frontend = (FrontendService) this.owner;
                SessionComponent session = frontend.sessionComponent();
                Long sessionId;
                // Kind 5: the session id is null when analytics storage is denied, when the
                // session has expired at the current time, or when the stored id is 0.
                if (!session.prefs().consentSettings().isAnalyticsGranted()) {
                    session.logger().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    PreferenceStore sessionPrefs = session.prefs();
                    if (!sessionPrefs.isSessionExpired(System.currentTimeMillis()) && session.prefs().sessionIdStore.get() != 0L) {
                        sessionId = session.prefs().sessionIdStore.get();
                    } else {
                        sessionId = null;
                    }
                }
                // A found id is sent through utils.sendLong. Otherwise null goes straight to the
                // receiver, and a RemoteException from that call is only logged.
                if (sessionId != null) {
                    MeasurementUtils utils = ((AppMeasurementImpl) frontend.owner).utils;
                    AppMeasurementImpl.ensureValid(utils);
                    utils.sendLong((com.google.android.gms.internal.measurement.x0_2) this.payload, sessionId);
                } else {
                    try {
                        ((com.google.android.gms.internal.measurement.x0_2) this.payload).e0(null);
                    } catch (RemoteException e) {
                        MeasurementLogger logger = ((AppMeasurementImpl) frontend.owner).logger;
                        AppMeasurementImpl.ensureReady(logger);
                        logger.error.logArg(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 6: {
                FrontendService frontend = (FrontendService) this.owner;
                PreferenceStore prefs = frontend.prefs();
                DmaConsent dmaConsent = (DmaConsent) this.payload;
                prefs.checkOnWorkerThread();
                DmaConsent stored = prefs.dmaSettings();
                boolean saved;
                // Kind 6: the proposed DMA consent is written only if its source outranks the
                // stored one; a lower-precedence source is logged and dropped.
                if (ConsentSettings.isHigherPrecedence(dmaConsent.source, stored.source)) {
                    SharedPreferences.Editor edit = prefs.preferences().edit();
                    edit.putString("dma_consent_settings", dmaConsent.serialized);
                    edit.apply();
                    saved = true;
                } else {
                    saved = false;
                }
                if (saved) {
                    MeasurementLogger logger = frontend.logger();
                    DmaConsent proposed = (DmaConsent) this.payload;
                    logger.verbose.logArg(proposed, "Setting DMA consent(FE)");
                    // After saving, a ConsentSendTask is queued if the service can take consent
                    // now; otherwise the client is refreshed with false.
                    boolean canSend = frontend.serviceClient().canSendConsent();
                    ServiceClient client = frontend.serviceClient();
                    if (canSend) {
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        client.enqueue(new ConsentSendTask(client, 0));
                    } else {
                        client.refresh(false);
                    }
                } else {
                    MeasurementLogger logger = frontend.logger();
                    Integer num = ((DmaConsent) this.payload).source;
                    logger.info.logArg(num, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            // Kind 7: collection is set to the payload value, with true as the second argument.
            case 7:
                ((FrontendService) this.owner).setCollectionEnabled((Boolean) this.payload, true);
                return;
            case 8: {
                Object target = this.owner;
                ServiceClient client = (ServiceClient) target;
                MeasurementService service = client.service;
                // Kind 8: without a bound service, the screen is not sent and an error is logged.
                if (service == null) {
                    client.logger().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.payload;
                        long screenId;
                        String packageName;
                        String screenName;
                        String screenClass;
                        // A null screen is sent as id 0 with null name and class, so the service
                        // still gets the package name.
                        if (screen == null) {
                            packageName = ((ServiceClient) target).context().getPackageName();
                            screenId = 0L;
                            screenName = null;
                            screenClass = null;
                        } else {
                            screenId = screen.id;
                            screenName = screen.name;
                            screenClass = screen.className;
                            packageName = ((ServiceClient) target).context().getPackageName();
                        }
                        // onScreenSent runs only after setCurrentScreen returns; a RemoteException
                        // skips it and is logged.
                        service.setCurrentScreen(screenId, screenName, screenClass, packageName);
                        ((ServiceClient) target).onScreenSent();
                    } catch (RemoteException e) {
                        client.logger().error.logArg(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 9: {
                ServiceClient n2Var = ((ServiceConnectionHandler) this.owner).client;
                ComponentName componentName = (ComponentName) this.payload;
                n2Var.checkOnWorkerThread();
                // Kind 9: acts only if a service is still held. The reference is cleared before
                // reconnecting, so a repeat disconnect notice finds null and does nothing.
                if (n2Var.service != null) {
                    n2Var.service = null;
                    n2Var.logger().verbose.logArg(componentName, "Disconnected from device MeasurementService");
                    n2Var.checkOnWorkerThread();
                    n2Var.connect();
                }
                return;
            }
            case 10: {
                ((ServiceCore) this.payload).checkStarted();
                ServiceCore core = (ServiceCore) this.payload;
                Runnable runnable = (Runnable) this.owner;
                core.scheduler().checkOnWorkerThread();
                if (core.pendingTasks == null) {
                    core.pendingTasks = new ArrayList<>();
                }
                core.pendingTasks.add(runnable);
                ((ServiceCore) this.payload).processQueue();
                return;
            }
            case 11: {
                ServiceCore manager = (ServiceCore) this.owner;
                manager.scheduler().checkOnWorkerThread();
                // Kind 11: each upload component is built, registered and stored on the manager.
                // The configuration gets the manager's config provider before the settings store
                // is built.
                manager.networkMonitor = new NetworkMonitor(manager);
                MeasurementDatabase networkState = new MeasurementDatabase(manager);
                networkState.register();
                manager.database = networkState;
                ViewPagerAdapter firebaseInstance = manager.config();
                ConfigProvider settingsFetcher = manager.configProvider;
                ca_2.j(settingsFetcher);
                firebaseInstance.configProvider = settingsFetcher;
                SettingsStore settings = new SettingsStore(manager);
                settings.register();
                manager.settings = settings;
                QualityChecker serviceQuality = new QualityChecker(manager);
                serviceQuality.register();
                manager.qualityChecker = serviceQuality;
                SessionStore serviceSettings = new SessionStore(manager);
                serviceSettings.register();
                manager.sessionStore = serviceSettings;
                Uploader connector = new Uploader(manager);
                connector.register();
                manager.uploader = connector;
                manager.uploadScheduler = new UploadScheduler(manager);
                // As in kind 0, a count mismatch is only logged and the manager is still marked
                // initialized.
                if (manager.registeredCount != manager.expectedCount) {
                    MeasurementLogger logger1 = manager.logger();
                    Integer registered = manager.registeredCount;
                    Integer expected = manager.expectedCount;
                    logger1.error.logArgs(registered, expected, "Not all upload components initialized");
                }
                manager.initialized = true;
                manager.scheduler().checkOnWorkerThread();
                // Expired rows are deleted first; stale trigger URIs are then pruned only when the
                // database reports it is available.
                MeasurementDatabase client = manager.database;
                ServiceCore.ensureInitialized(client);
                client.deleteExpired();
                MeasurementDatabase client2 = manager.database;
                ServiceCore.ensureInitialized(client2);
                client2.checkOnWorkerThread();
                client2.checkReady();
                if (client2.isAvailable()) {
                    FeatureFlag maxAge = Flags.staleTriggerUriAge;
                    // A stale age of 0 turns pruning off. Otherwise rows whose timestamp is more
                    // than that age away from now, in either direction, are deleted. With now at
                    // 10000 and an age of 3000, a row at 6000 goes, since the gap of 4000 is over
                    // 3000, and a row at 7000 stays.
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase con = client2.getDatabase();
                        String[] whereArgs = new String[2];
                        whereArgs[0] = String.valueOf(System.currentTimeMillis());
                        whereArgs[1] = String.valueOf(maxAge.get(null));
                        int rowsDeleted = con.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)", whereArgs);
                        if (rowsDeleted > 0) {
                            MeasurementLogger logger2 = client2.logger();
                            Integer deleted = rowsDeleted;
                            logger2.verbose.logArg(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // The first-open time is stored only if still 0, using the wall clock instead of a
                // passed start time.
                if (manager.settings.firstOpenTime.get() == 0L) {
                    LongPreference firstOpenTime = manager.settings.firstOpenTime;
                    firstOpenTime.set(System.currentTimeMillis());
                }
                // onStarted runs last, after the components and cleanup above.
                manager.onStarted();
                return;
            }
            case 12:
                // Kind 12: if the antecedent task was canceled, the result task is canceled and
                // the continuation is never called.
                if (((TaskImpl) this.payload).canceled) {
                    ((ContinuationListener) this.owner).resultTask.setCanceled();
                } else {
                    ContinuationListener listener = (ContinuationListener) this.owner;
                    Object ret;
                    try {
                        // A TaskExecutionException is unwrapped when its cause is an Exception, so
                        // callers see the underlying failure. Otherwise the wrapper itself is
                        // stored.
                        ret = listener.continuation.then((ResultTask) this.payload);
                    } catch (TaskExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            listener.resultTask.setException((Exception) e.getCause());
                        } else {
                            listener.resultTask.setException(e);
                        }
                        return;
                    } catch (Exception e) {
                        listener.resultTask.setException(e);
                        return;
                    }
                    // Reached only when then() returns without throwing; a null return becomes a
                    // null result.
                    listener.resultTask.setResult(ret);
                }
                return;
            case 13: {
                ContinuationListener listener = (ContinuationListener) this.owner;
                ResultTask next;
                try {
                    // Kind 13: the continuation returns a further task, and the result task is
                    // completed from that one instead of from a value.
                    next = (ResultTask) listener.continuation.then((ResultTask) this.payload);
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        listener.resultTask.setException((Exception) e.getCause());
                    } else {
                        listener.resultTask.setException(e);
                    }
                    return;
                } catch (Exception e) {
                    listener.resultTask.setException(e);
                    return;
                }
                // A null task is reported to the listener as a NullPointerException, in place of
                // completing the result.
                if (next == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    SimpleExecutor executor = ExecutorHolder.defaultExecutor;
                    TaskImpl nextImpl = (TaskImpl) next;
                    // The listener is added to the returned task for success, failure and
                    // cancellation, all on the default executor, and flushListeners is called
                    // after each direct add to the listener list.
                    ListenerEntry successEntry = new ListenerEntry(executor, (SuccessCallback) listener);
                    nextImpl.listeners.add(successEntry);
                    nextImpl.flushListeners();
                    next.addFailureListener(executor, listener);
                    ListenerEntry cancelEntry = new ListenerEntry(executor, (CancelCallback) listener);
                    nextImpl.listeners.add(cancelEntry);
                    nextImpl.flushListeners();
                }
                return;
            }
            case 14:
                // Kinds 14 to 16 hold the entry's source lock while checking the listener. A null
                // listener is skipped, and the callback runs with that lock held.
                synchronized (((ListenerEntry) this.owner).source) {
                    Object callback = ((ListenerEntry) this.owner).listener;
                    if (callback != null) {
                        ((CompletionCallback) callback).onComplete((ResultTask) this.payload);
                    }
                    return;
                }
            case 15:
                synchronized (((ListenerEntry) this.owner).source) {
                    Object callback = ((ListenerEntry) this.owner).listener;
                    if (callback != null) {
                        FailureCallback failureCallback = (FailureCallback) callback;
                        // Kind 15: the stored exception goes through ca_2.j before being handed to
                        // the failure callback.
                        Exception exc = ((ResultTask) this.payload).getException();
                        ca_2.j(exc);
                        failureCallback.onFailure(exc);
                    }
                    return;
                }
            case 16:
                synchronized (((ListenerEntry) this.owner).source) {
                    Object callback = ((ListenerEntry) this.owner).listener;
                    // Kind 16: the task's result is handed to the success callback.
                    if (callback != null) {
                        ((SuccessCallback) callback).onSuccess(((ResultTask) this.payload).getResult());
                    }
                    return;
                }
            case 17: {
                ListenerEntry entry = (ListenerEntry) this.owner;
                TaskImpl next;
                try {
                    // Kind 17: entry.source is the success continuation, applied to the
                    // antecedent's result. TaskExecutionException is unwrapped as in kind 12.
                    next = ((SuccessContinuation) entry.source).then(((ResultTask) this.payload).getResult());
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        entry.onFailure((Exception) e.getCause());
                    } else {
                        entry.onFailure(e);
                    }
                    return;
                } catch (CancellationException e) {
                    entry.onCanceled();
                    return;
                } catch (Exception e) {
                    entry.onFailure(e);
                    return;
                }
                // A non-null task gets the same three listener registrations as in kind 13; a null
                // one fails the entry with a NullPointerException.
                if (next != null) {
                    SimpleExecutor executor = ExecutorHolder.defaultExecutor;
                    ListenerEntry successEntry = new ListenerEntry(executor, (SuccessCallback) entry);
                    next.listeners.add(successEntry);
                    next.flushListeners();
                    next.addFailureListener(executor, entry);
                    ListenerEntry cancelEntry = new ListenerEntry(executor, (CancelCallback) entry);
                    next.listeners.add(cancelEntry);
                    next.flushListeners();
                    return;
                }
                entry.onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            case 18:
                runCallable();
                return;
            case 19:
                handleTriggerRegistration();
                return;
            case 20:
                AdLoadHandler.process((AdLoadHandler) this.owner, (su) this.payload);
                return;
            // Kinds 21 and 22 both reach a RecordStore, but in opposite slots: owner in kind 21,
            // payload in kind 22.
            case 21:
                ((RecordStore) this.owner).applyRecord((Record) this.payload);
                return;
            case 22:
                ((RecordStore) this.payload).applyChange((Change) this.owner);
                return;
            case 23:
                drainTasks();
                return;
            default: {
                // Default branch: exactly one post is taken per run. An empty queue is an error,
                // not a no-op.
                QueuedPost post = ((PostQueue) this.payload).poll();
                if (post == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((EventDispatcher) this.owner).deliver(post);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Only kind 19 gets a custom string, built from the y4_2 callback; every other kind falls
        // back to Object.toString.
        switch (this.kind) {
            case 19: {
                ToStringBuilder builder = new ToStringBuilder(TaskRunnable.class.getSimpleName(), 0);
                y4_2 callback = (y4_2) this.owner;
                ValueHolder holder = new ValueHolder();
                ((ValueHolder) builder.tail).next = holder;
                builder.tail = holder;
                holder.value = callback;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
