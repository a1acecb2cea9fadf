/*
 * A screen fragment that shows today's step count, the daily goal card and start/pause controls,
 * and reacts to day-change events from a process-wide EventBus. It builds its view binding by hand
 * and lazily creates a shared TodayViewModel. It wires click handlers and applies visibility rules
 * from SharedPreferences and from whether the step service is running. It registers on the bus in
 * onStart and unregisters in onStop, so day-change events reach onMessageEvent only while the
 * fragment is started. On first launch it starts the foreground step service and clears the
 * first-open flag.
 */
package app.stepgoal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.calendar.ui.CreationExtrasProvider;
import app.calendar.ui.ViewModelFactoryProvider;
import app.calendar.ui.ViewModelStoreProvider;
import app.reporting.encoders.Preconditions;
import app.support2.Caches;
import app.support2.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.support2.SubscriberMethod;
import app.support2.Subscription;
import app.ui.ObserverWrapper;

import pools.PoolUtil;

import views.ViewSizer;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalrino.stepcounter.service.StepCounterService;
import com.zalrino.stepcounter.ui.steps.today.TodayViewModel;

import db.Reflection;

import org.greenrobot.eventbus.EventBusException;
import fragment.OwnerProducer;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import views.BridgeFactory;

import events.DayChangedEvent;

import scanning.MethodScanState;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import databinding.FragmentTodayBinding;

import pedometer.tracker.pro.R;

import prefs.AppPreferences;

import holders.FragmentHolder;

import util.DeviceUtils;

import wrappers.CallbackWrapper;

public final class AdHost extends HiltBaseFragment<FragmentTodayBinding> {

    /**
     * Assigned 0 in the static initializer at the end of the class; nothing in this class reads
     * it.
     */
    public static final int INDEX;

    /**
     * Creates the TodayViewModel on the first getValue() call, not at construction, so building
     * the fragment does not touch the ViewModel store. All later calls return the same instance.
     */
    public final ViewModelLazy viewModel;

    public AdHost() {
        // The three providers share one lazy owner, so the store, factory and creation extras are
        // all resolved from the same ViewModelStoreOwner when the ViewModel is first requested.
        final OwnerProducer ownerProducer = new OwnerProducer(2, this);
        FragmentHolder lazy = DeviceUtils.lazyOf(new CallbackWrapper(ownerProducer, 7));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TodayViewModel.class),
                new ViewModelStoreProvider(lazy, 1),
                new ViewModelFactoryProvider(this, lazy, 1),
                new CreationExtrasProvider(lazy, 1));
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus bus = EventBus.getDefault();
        // Unregistration edits the bus's shared maps, so it holds the bus monitor, the same lock
        // onStart uses when subscribing, to avoid racing with registration or other threads.
        synchronized (bus) {
            List subscribedTypes = (List) bus.typesBySubscriber.get(this);
            if (subscribedTypes != null) {
                for (Object eventType : subscribedTypes) {
                    List subscriptions = (List) bus.subscriptionsByEventType.get(eventType);
                    if (subscriptions != null) {
                        // The cached size and index are decremented after each removal so the loop
                        // neither skips nor overruns. With [this, other], removing index 0 makes i
                        // = -1 and size = 1, and the next pass checks the other subscription at
                        // index 0.
                        int size = subscriptions.size();
                        for (int i = 0; i < size; i++) {
                            Subscription subscription = (Subscription) subscriptions.get(i);
                            if (subscription.target == this) {
                                // The subscription is flagged inactive before it is removed from
                                // the list, so any holder of a reference to it can see that it no
                                // longer belongs to this fragment.
                                subscription.active = false;
                                subscriptions.remove(i);
                                i--;
                                size--;
                            }
                        }
                    }
                }
                // Dropping the subscriber's entry makes the containsKey check in onStart report it
                // as unregistered, so the next onStart registers it again.
                bus.typesBySubscriber.remove(this);
            } else {
                // Reached when onStop runs without a matching registration. It only logs a warning
                // and does not throw.
                bus.logger.log(Level.WARNING,
                        "Subscriber to unregister was not registered before: " + String.valueOf(AdHost.class));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences prefs = AppPreferences.preferences;
        // Preferences must be initialised before the fragment resumes. Otherwise
        // throwUninitialized throws, and the throw null that follows is never reached.
        if (prefs == null) {
            Preconditions.throwUninitialized("preferences");
            throw null;
        }
        View layoutGoal;
        int visibility;
        // Re-read on every resume, so a change made elsewhere to HIDE_VIEW_GOAL shows up when the
        // user returns. GONE removes the goal card from layout entirely rather than leaving blank
        // space.
        if (prefs.getBoolean("HIDE_VIEW_GOAL", (Boolean) AppPreferences.hideViewGoal.defaultValue)) {
            FragmentTodayBinding viewBinding = binding;
            Preconditions.checkNotNull(viewBinding);
            layoutGoal = viewBinding.layoutGoal;
            visibility = View.GONE;
        } else {
            FragmentTodayBinding viewBinding = binding;
            Preconditions.checkNotNull(viewBinding);
            layoutGoal = viewBinding.layoutGoal;
            visibility = View.VISIBLE;
        }
        layoutGoal.setVisibility(visibility);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // The root is inflated without attaching it to the container (false), so the fragment
        // framework can attach it later.
        View rootView = inflater.inflate(R.layout.fragment_today, container, false);

        // Each child is looked up in turn, and i always holds the ID of the last lookup. If any
        // lookup returns null, control falls through to the exception below with i naming the
        // missing view.
        int i = R.id.imv_close;
        ImageView imageView = (ImageView) BridgeFactory.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.imv_goal;
            ImageView imageView2 = (ImageView) BridgeFactory.findChildViewById(rootView, i);
            if (imageView2 != null) {
                i = R.id.imv_refresh;
                ImageView imageView3 = (ImageView) BridgeFactory.findChildViewById(rootView, i);
                if (imageView3 != null) {
                    i = R.id.imv_start;
                    ImageView imageView4 = (ImageView) BridgeFactory.findChildViewById(rootView, i);
                    if (imageView4 != null) {
                        i = R.id.layout_control;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) BridgeFactory.findChildViewById(rootView, i);
                        if (linearLayoutCompat != null) {
                            i = R.id.layout_goal;
                            ConstraintLayout constraintLayout = (ConstraintLayout) BridgeFactory.findChildViewById(rootView, i);
                            if (constraintLayout != null) {
                                i = R.id.layout_info;
                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) BridgeFactory.findChildViewById(rootView, i);
                                if (linearLayoutCompat2 != null) {
                                    i = R.id.layout_resume;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) BridgeFactory.findChildViewById(rootView, i);
                                    if (constraintLayout2 != null) {
                                        i = R.id.layout_setup_goal;
                                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) BridgeFactory.findChildViewById(rootView, i);
                                        if (linearLayoutCompat3 != null) {
                                            i = R.id.progress_daily_goal;
                                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) BridgeFactory.findChildViewById(rootView, i);
                                            if (circularProgressIndicator != null) {
                                                i = R.id.tv_1;
                                                TextView textView = (TextView) BridgeFactory.findChildViewById(rootView, i);
                                                if (textView != null) {
                                                    i = R.id.tv_count_step;
                                                    TextView textView2 = (TextView) BridgeFactory.findChildViewById(rootView, i);
                                                    if (textView2 != null) {
                                                        i = R.id.tv_distance;
                                                        TextView textView3 = (TextView) BridgeFactory.findChildViewById(rootView, i);
                                                        if (textView3 != null) {
                                                            i = R.id.tv_goal;
                                                            TextView textView4 = (TextView) BridgeFactory.findChildViewById(rootView, i);
                                                            if (textView4 != null) {
                                                                i = R.id.tv_kcal;
                                                                TextView textView5 = (TextView) BridgeFactory.findChildViewById(rootView, i);
                                                                if (textView5 != null) {
                                                                    i = R.id.tv_step_goal;
                                                                    TextView textView6 = (TextView) BridgeFactory.findChildViewById(rootView, i);
                                                                    if (textView6 != null) {
                                                                        i = R.id.tv_time;
                                                                        TextView textView7 = (TextView) BridgeFactory.findChildViewById(rootView, i);
                                                                        if (textView7 != null) {
                                                                            // Some of the views looked up above are only checked
                                                                            // for presence and are not passed to the binding. A
                                                                            // layout without them still fails with the
                                                                            // missing-view exception.
                                                                            return new FragmentTodayBinding((ConstraintLayout) rootView, imageView, imageView3, imageView4, constraintLayout, constraintLayout2, linearLayoutCompat3, circularProgressIndicator, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String errorMessage = "Missing required view with ID: ";
        // The message uses the resource entry name of the first missing ID, for example one ending
        // in imv_goal if that lookup failed.
        throw new NullPointerException(errorMessage.concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        // Sets the controls to match the service state. While the service is running, the start
        // button shows the play icon and the resume layout, goal-setup layout and progress ring
        // are hidden. Otherwise it shows the pause icon and those views are visible.
        if (StepCounterService.running) {
            FragmentTodayBinding viewBinding = binding;
            Preconditions.checkNotNull(viewBinding);
            viewBinding.imvStart.setImageResource(R.drawable.ic_play);
            Preconditions.checkNotNull(binding);
            binding.layoutResume.setVisibility(View.INVISIBLE);

            FragmentTodayBinding binding = this.binding;
            Preconditions.checkNotNull(binding);
            LinearLayoutCompat layoutSetupGoal = binding.layoutSetupGoal;
            Preconditions.checkNotNullExpressionValue(layoutSetupGoal, "binding.layoutSetupGoal");
            ViewSizer.hide(layoutSetupGoal);

            FragmentTodayBinding binding1 = this.binding;
            Preconditions.checkNotNull(binding1);
            CircularProgressIndicator progressDailyGoal = binding1.progressDailyGoal;
            Preconditions.checkNotNullExpressionValue(progressDailyGoal, "binding.progressDailyGoal");
            ViewSizer.hide(progressDailyGoal);

        } else {
            FragmentTodayBinding viewBinding = binding;
            Preconditions.checkNotNull(viewBinding);
            viewBinding.imvStart.setImageResource(R.drawable.ic_pause);
            Preconditions.checkNotNull(binding);
            binding.layoutResume.setVisibility(View.VISIBLE);

            FragmentTodayBinding binding = this.binding;
            Preconditions.checkNotNull(binding);
            LinearLayoutCompat layoutSetupGoal = binding.layoutSetupGoal;
            Preconditions.checkNotNullExpressionValue(layoutSetupGoal, "binding.layoutSetupGoal");
            ViewSizer.show(layoutSetupGoal);

            FragmentTodayBinding binding1 = this.binding;
            Preconditions.checkNotNull(binding1);
            CircularProgressIndicator progressDailyGoal = binding1.progressDailyGoal;
            Preconditions.checkNotNullExpressionValue(progressDailyGoal, "binding.progressDailyGoal");
            ViewSizer.show(progressDailyGoal);
        }

        FragmentTodayBinding binding2 = this.binding;
        Preconditions.checkNotNull(binding2);
        ImageView imvStart = binding2.imvStart;
        Preconditions.checkNotNullExpressionValue(imvStart, "binding.imvStart");
        // Both ViewSizer.bindClick and setOnClickListener are then applied to imvStart, with
        // different handlers. Each GoalObserver or GoalCardClickListener is keyed by an integer
        // that selects its action.
        ViewSizer.bindClick(imvStart, new GoalObserver(this, 0));

        Preconditions.checkNotNull(binding);
        binding.imvRefresh.setOnClickListener(new GoalCardClickListener(this, 0));

        Preconditions.checkNotNull(binding);
        binding.imvStart.setOnClickListener(new GoalCardClickListener(this, 1));

        Preconditions.checkNotNull(binding);
        binding.layoutResume.setOnClickListener(new GoalCardClickListener(this, 2));

        Preconditions.checkNotNull(binding);
        binding.imvClose.setOnClickListener(new GoalCardClickListener(this, 3));

        FragmentTodayBinding binding3 = this.binding;
        Preconditions.checkNotNull(binding3);
        TextView tvStepGoal = binding3.tvStepGoal;
        Preconditions.checkNotNullExpressionValue(tvStepGoal, "binding.tvStepGoal");
        ViewSizer.bindClick(tvStepGoal, new GoalObserver(this, 1));

        FragmentTodayBinding binding4 = this.binding;
        Preconditions.checkNotNull(binding4);
        LinearLayoutCompat layoutSetupGoal = binding4.layoutSetupGoal;
        Preconditions.checkNotNullExpressionValue(layoutSetupGoal, "binding.layoutSetupGoal");
        ViewSizer.bindClick(layoutSetupGoal, new GoalObserver(this, 2));


        // First-launch handling runs after the listeners are wired. It starts the service and then
        // forces the running-state UI directly, because the running check at the top of this
        // method ran before the service was started.
        SharedPreferences prefs = AppPreferences.preferences;
        if (prefs == null) {
            Preconditions.throwUninitialized("preferences");
            throw null;
        }
        if (prefs.getBoolean("IS_FIRST_OPEN", (Boolean) AppPreferences.isFirstOpen.defaultValue)) {
            // Turns off the rate prompt for the first session.
            AppPreferences.setCanShowRate(false);
            startStepService();

            Preconditions.checkNotNull(binding);
            binding.imvStart.setImageResource(R.drawable.ic_play);
            Preconditions.checkNotNull(binding);
            binding.layoutResume.setVisibility(View.INVISIBLE);

            FragmentTodayBinding binding = this.binding;
            Preconditions.checkNotNull(binding);
            LinearLayoutCompat layoutSetupGoal1 = binding.layoutSetupGoal;
            Preconditions.checkNotNullExpressionValue(layoutSetupGoal1, "binding.layoutSetupGoal");
            ViewSizer.hide(layoutSetupGoal1);

            FragmentTodayBinding binding1 = this.binding;
            Preconditions.checkNotNull(binding1);
            CircularProgressIndicator progressDailyGoal1 = binding1.progressDailyGoal;
            Preconditions.checkNotNullExpressionValue(progressDailyGoal1, "binding.progressDailyGoal");
            ViewSizer.hide(progressDailyGoal1);

            SharedPreferences prefs2 = AppPreferences.preferences;
            if (prefs2 == null) {
                Preconditions.throwUninitialized("preferences");
                throw null;
            }
            SharedPreferences.Editor editor = prefs2.edit();
            Preconditions.checkNotNullExpressionValue(editor, "editor");
            // apply() persists asynchronously. Writing false here makes this branch run only once
            // per install, unless the preference is reset.
            editor.putBoolean("IS_FIRST_OPEN", false);
            editor.apply();
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
        // Observes with the view lifecycle owner, so updates stop when the view is destroyed even
        // if the fragment instance stays alive.
        getViewModel().stepsView.observe(getViewLifecycleOwner(), new ObserverWrapper(5, new GoalObserver(this, 3)));

    }

    public final TodayViewModel getViewModel() {
        return (TodayViewModel) viewModel.getValue();
    }

    public final void startStepService() {
        // startForegroundService requires a running activity. requireActivity throws if the
        // fragment is detached.
        requireActivity().startForegroundService(new Intent(requireActivity(), StepCounterService.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(DayChangedEvent event) {
        // Only a message equal to "new_date" triggers a reload, and any other message is ignored.
        // The MAIN thread mode delivers the event on the UI thread, and the steps are reloaded for
        // the device's current local date.
        if (Preconditions.areEqual(event.message, "new_date")) {
            Log.d("ALEX_LOG", "onMessageEvent: ");
            TodayViewModel viewModel = getViewModel();
            LocalDate now = LocalDate.now();
            Preconditions.checkNotNullExpressionValue(now, "now()");
            viewModel.loadSteps(now);
        }
    }


    static {
        INDEX = 0;
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus defaultBus = EventBus.getDefault();
        boolean registered;
        synchronized (defaultBus) {
            // Checks registration under the bus lock. An already-registered fragment, for example
            // after an onStart without an onStop, is not subscribed twice.
            registered = defaultBus.typesBySubscriber.containsKey(this);
        }
        if (!registered) {
            // Check Android platform specific configuration
            EventBus bus = EventBus.getDefault();
            boolean hasAndroid = false;
            // Probes reflectively for a main Looper. Any reflection failure leaves hasAndroid
            // false and skips the Android components check.
            try {
                Method m = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper");
                hasAndroid = m.invoke(null) != null;
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            }
            if (hasAndroid) {
                boolean componentsAvailable = false;
                // Touches the Android components class so that it gets loaded
                AndroidComponentsImpl components = (AndroidComponentsImpl) AndroidComponentsImpl.get();
                componentsAvailable = true;
                if (!componentsAvailable) {
                    throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
                }
            }

            // Subscriber methods are cached per class, so the reflective scan below runs at most
            // once per class as long as it finds methods. A class with no handlers throws each
            // time instead of being cached.
            List subscriberMethods = Caches.registry.get(this.getClass());
            if (subscriberMethods == null) {
                MethodScanState s = null;
                // Takes a scan-state object from a four-slot pool and empties its slot so no other
                // thread uses it at the same time. If all four slots are empty, a new state is
                // allocated.
                synchronized (Caches.handlers) {
                    for (int i = 0; i < 4; i++) {
                        s = Caches.handlers[i];
                        if (s != null) {
                            Caches.handlers[i] = null;
                            break;
                        }
                    }
                }
                if (s == null) {
                    s = new MethodScanState();
                }

                // Reset the scan state for this subscriber class
                s.currentClass = this.getClass();
                // The subscriber class is remembered separately because currentClass changes as
                // the scan walks up the hierarchy.
                s.subscriberClass = s.currentClass;
                s.skipSuperclasses = false;
                s.pending = null;

                // Scans one class per pass. Each pass starts by releasing any pending data left by
                // the previous pass.
                while (s.currentClass != null) {
                    PoolUtil.recycle(s.pending);
                    s.pending = null;

                    Method[] annotatedMethods;
                    try {
                        annotatedMethods = s.currentClass.getDeclaredMethods();
                    } catch (Throwable th) {
                        // If getDeclaredMethods fails, getMethods is used instead. It can only see
                        // public methods, and because it already includes inherited ones, the
                        // superclass walk is turned off. A LinkageError here is rethrown as an
                        // EventBusException.
                        try {
                            annotatedMethods = s.currentClass.getMethods();
                        } catch (LinkageError error) {
                            String msg = com.google.android.gms.internal.measurement.o0_2.k(
                                    "Could not inspect methods of ".concat(s.currentClass.getName()),
                                    ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                            throw new EventBusException(msg, error);
                        }
                        // getMethods() already includes inherited methods
                        s.skipSuperclasses = true;
                    }
                    for (int i = 0; i < annotatedMethods.length; i++) {
                        Method method = annotatedMethods[i];
                        int modifiers = method.getModifiers();

                        // Public, and neither abstract, static, bridge nor synthetic.
                        // If it doesn't match this pattern, then it is ignored.
                        if ((modifiers & 1) != 0
                                && (modifiers & 0x1448) == 0) {

                            // Only methods with exactly one parameter can subscribe
                            Class[] parameterTypes = method.getParameterTypes();
                            switch (parameterTypes.length) {
                                case 1:
                                    Subscribe subscribeAnnotation = method.getAnnotation(Subscribe.class);
                                    if (subscribeAnnotation != null) {
                                        Class eventType = parameterTypes[0];
                                        boolean checkPassed = false;
                                        // Detects duplicate handlers for the same event type. The
                                        // first method for a type is accepted at once. On a second
                                        // one, the earlier method is re-checked through checkAdd
                                        // and replaced in typeMap by the state object itself, so a
                                        // third method for that type goes straight to checkAdd.
                                        Object existing = s.typeMap.put(eventType, method);
                                        if (existing == null) {
                                            checkPassed = true;
                                        } else {
                                            if (existing instanceof Method) {
                                                if (!s.checkAdd((Method) existing, eventType)) {
                                                    // Paranoia check
                                                    throw new IllegalStateException();
                                                }
                                                // Put any non-Method object to "consume" the existing Method
                                                s.typeMap.put(eventType, s);
                                            }
                                            // Whether a later handler for an already-seen event
                                            // type is kept is decided entirely by checkAdd. Only
                                            // methods that pass are recorded as subscriptions.
                                            checkPassed = s.checkAdd(method, eventType);
                                        }

                                        if (checkPassed) {
                                            org.greenrobot.eventbus.ThreadMode threadMode = subscribeAnnotation.threadMode();
                                            s.methodSubscriptions.add(new SubscriberMethod(method,
                                                    eventType,
                                                    threadMode,
                                                    subscribeAnnotation.priority(),
                                                    subscribeAnnotation.sticky()));
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                    // Stops the walk when getMethods was used, or when the next superclass is in a
                    // java., javax., android. or androidx. package. Platform classes are assumed
                    // to declare no handlers, so a superclass such as an androidx fragment ends
                    // the scan.
                    if (s.skipSuperclasses) {
                        s.currentClass = null;
                    } else {
                        s.currentClass = s.currentClass.getSuperclass();
                        String clazz = s.currentClass.getName();
                        if (clazz.startsWith("java.") || clazz.startsWith("javax.") || clazz.startsWith("android.") || clazz.startsWith("androidx.")) {
                            s.currentClass = null;
                        }
                    }
                }

                // The result is copied out before the state is cleared, so returning the state to
                // the pool cannot change the list that is cached and used for subscribing.
                List result = new ArrayList<>(s.methodSubscriptions);
                subscriberMethods = result;
                s.methodSubscriptions.clear();
                s.typeMap.clear();
                s.anyMap.clear();
                s.keyBuilder.setLength(0);
                s.subscriberClass = null;
                s.currentClass = null;
                s.skipSuperclasses = false;
                s.pending = null;

                // Returns the reset state to the first free pool slot. If all four slots are
                // taken, the state is simply dropped.
                synchronized (Caches.handlers) {
                    for (int i = 0; i < 4; i++) {
                        if (Caches.handlers[i] == null) {
                            Caches.handlers[i] = s;
                            break;
                        }
                    }
                }

                // A class that declares no @Subscribe method is treated as an error rather than a
                // silent no-op. That would happen here if onMessageEvent lost its annotation or
                // became non-public.
                if (subscriberMethods.isEmpty()) {
                    throw new EventBusException("Subscriber " + this.getClass()
                            + " and its super classes have no public methods with the @Subscribe annotation");
                } else {
                    Caches.registry.put(this.getClass(), subscriberMethods);
                }
            }

            // Subscribes each handler under the bus lock, the same lock onStop takes, so
            // registration and unregistration cannot interleave.
            synchronized (bus) {
                Iterator iterator2 = subscriberMethods.iterator();
                while (true) {
                    SubscriberMethod subscriberMethod;
                    if (iterator2.hasNext()) {
                        subscriberMethod = (SubscriberMethod) iterator2.next();
                        bus.subscribe(this, subscriberMethod);
                    } else {
                        break;
                    }
                }
            }
        }

    }
}
