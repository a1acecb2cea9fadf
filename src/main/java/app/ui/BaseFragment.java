/*
 * Base for fragments with a view binding that keeps one inflated view across view recreations.
 * onCreateView inflates through inflateBinding only while rootView is null, and otherwise returns
 * the cached root. onViewCreated adds a lifecycle observer and runs initListeners and
 * initObservers every time, but runs initViews once per instance; it then makes the view consume
 * all touches. showInterstitialThen applies a 25-second cooldown on the shared lastAdTime. Inside
 * the window it runs onFinish at once. Otherwise it shows the loading indicator and lets
 * InterstitialAdManager load and display the ad with InterstitialLoader and AdCallbackVariant
 * callbacks.
 */
package app.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.zalrino.stepcounter.MyApplication;

import activity.DeferredRunnable;

import app.ads.InterstitialAdManager;

import app.reporting.encoders.Preconditions;

import app.screen.ScreenFragment;

import app.tasks.AppStateHolder;

import kotlin.jvm.functions.Function0;

import db.Reflection;

import fragments.FragmentFallbackOwner;

import androidx.viewbinding.ViewBinding;

import app.support2.AdManager;

public abstract class BaseFragment<VB extends ViewBinding> extends FragmentFallbackOwner {
    /**
     * Simple name of the concrete subclass, taken from its runtime class through
     * Reflection.getClassInfo.
     */
    public final String logTag;
    /**
     * Kept across view destruction, so initViews is not rerun when the cached view is reused.
     */
    public boolean isInitialized;
    public VB binding;
    public AdManager adHelper;
    /**
     * Cached root. Once set, later onCreateView calls return it and reuse the existing binding
     * instead of inflating again.
     */
    public View rootView;
    public static final int DEFAULT_FLAG;

    public BaseFragment() {
        this.logTag = Reflection.getClassInfo(this.getClass()).getSimpleName();
    }

    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    public abstract void initObservers();

    public abstract void initListeners();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Preconditions.checkParameterNotNull(inflater, "inflater");
        // Inflating only the first time means the same View object comes back, with its state,
        // when the fragment's view is created again.
        if (rootView == null) {
            binding = (VB) inflateBinding(inflater, container);
            ViewBinding newBinding = binding;
            Preconditions.checkNotNull(newBinding);
            rootView = newBinding.getRoot();
        }

        ViewBinding currentBinding = binding;
        Preconditions.checkNotNull(currentBinding);
        View view = currentBinding.getRoot();
        Preconditions.setupRootView(view, getActivity());
        ViewBinding checkedBinding = binding;
        Preconditions.checkNotNull(checkedBinding);
        View root = checkedBinding.getRoot();
        Preconditions.checkExpressionNotNull(root, "binding.root");
        ViewBinding delayedBinding = binding;
        Preconditions.checkNotNull(delayedBinding);
        // DeferredRunnable runs 300 ms later on the root view's queue.
        delayedBinding.getRoot().postDelayed(new DeferredRunnable(23, this), 300L);
        // A new loading indicator is created on every onCreateView, replacing the previous one.
        adHelper = new AdManager(this.requireActivity());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        View currentView = this.getView();
        ViewGroup parentGroup = null;
        // If the cached view still has a parent, endViewTransition finishes any pending transition
        // on that parent for this view before the view is destroyed.
        if ((currentView != null ? currentView.getParent() : null) != null) {
            View attachedView = this.getView();
            ViewParent parent;
            if (attachedView != null) {
                parent = attachedView.getParent();
            } else {
                parent = null;
            }
            if (parent instanceof ViewGroup) {
                parentGroup = (ViewGroup) parent;
            }
            if (parentGroup != null) {
                parentGroup.endViewTransition(this.getView());
            }
        }
        this.requireActivity().isFinishing();
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the loading indicator when the fragment stops.
        AdManager loadingDialog = this.adHelper;
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    @Override
    public final void onViewCreated(View view) {
        Preconditions.checkParameterNotNull(view, "view");
        // The view lifecycle is new for each view, so each onViewCreated adds one observer to that
        // view's lifecycle.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        DefaultLifecycleObserver lifecycleObserver = new LifecycleObserverImpl( this);
        owner.getLifecycle().addObserver(lifecycleObserver);

        this.initListeners();
        this.initObservers();
        // Listeners and observers are attached for every new view, while views are set up only on
        // the first pass.
        if (!this.isInitialized) {
            this.initViews();
            this.isInitialized = true;
        }
        // The fragment's view swallows every touch, so touches do not reach views underneath it.
        view.setOnTouchListener((View.OnTouchListener)((new ConsumeTouchListener())));
    }

    public final void showInterstitialThen(Function0 onFinish) {
        Log.d("TAG", "showAds11111: true");
        long now = System.currentTimeMillis();
        MyApplication application = MyApplication.instance;
        long lastAdTime = AppStateHolder.getInstance().lastAdTime;
        long AD_COOLDOWN_MS = 25000L;
        // Example: with lastAdTime at 100000 and now at 120000, the gap of 20000 is below 25000,
        // so onFinish runs with no ad. At now 125000, the ad path is taken.
        if (now - lastAdTime >= AD_COOLDOWN_MS) {
            // A fresh manager is created for each call, so no ad state carries over between calls.
            InterstitialAdManager interstitialAdManager = new InterstitialAdManager( this.requireContext());
            AdManager loadingDialog = this.adHelper;
            if (loadingDialog != null) {
                // Shown while the ad loads. InterstitialLoader hides it before display, and
                // AdCallbackVariant hides it again at the end.
                loadingDialog.show();
            }

            AppStateHolder.getInstance().isShowingAd = true;
            // This cast requires the concrete fragment to be a ScreenFragment. Any other subclass
            // throws ClassCastException here.
            InterstitialLoader onLoad = new InterstitialLoader( (ScreenFragment) this, interstitialAdManager, onFinish, 0);
            AdCallbackVariant onShow = new AdCallbackVariant( this, onFinish, 1);
            // onLoad displays the ad and chains a mode-0 callback that stamps lastAdTime. onShow
            // is a mode-1 callback that resets the state without stamping it.
            interstitialAdManager.loadAndShow(onLoad, onShow);
        } else {
            // Within the cooldown, the continuation runs synchronously on the caller's thread.
            onFinish.invoke();
        }

    }

    static {
        DEFAULT_FLAG = 0;
    }
}
