/*
 * Body-setup survey that pages through age, weight and height fragments in a ViewPager2 and shows
 * a native ad to non-premium users. goNext moves the pager forward; on the last page it either
 * shows an interstitial that leads to a BackgroundTask or calls finishSetup directly. finishSetup
 * stores SET_UP_BODY, the flag SplashActivity reads to skip this survey, then opens the main
 * screen or the permission screen depending on ACTIVITY_RECOGNITION. initObservers handles the ad
 * view and initAds builds the pager, so goNext needs the adapter set by initAds to move between
 * pages.
 */
package com.zalrino.stepcounter.ui.suvey;

import androidx.viewbinding.ViewBinding;
import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.support2.AdManager;
import app.ads.InterstitialAdManager;
import app.stepcounter.background.BackgroundTask;
import app.stepcounter.background.DispatchFunction;
import app.tasks.AppStateHolder;
import app.ui.AdCallback;
import app.ui.AdLoader;
import app.ui.BaseActivity;
import ads.NativeAdRequest;
import androidx.core.content.ContextCompat;
import com.zalrino.libads.NativeAdsMediumView;
import com.zalrino.stepcounter.MyApplication;
import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.permission.PermissionActivity;
import databinding.ActivitySuveyBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import onboarding.OnboardPagerAdapter;
import pager.PagerCallback;
import pedometer.tracker.pro.R;
import prefs.AppPreferences;
import sessions.DataStoreLambda;
import survey.AgeFragment;
import survey.HeightFragment;
import survey.WeightFragment;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class SuveyActivity extends BaseActivity<ActivitySuveyBinding> {
    /**
     * First pager index, selected when the adapter is attached in initAds.
     */
    public static final int START_PAGE = 0;
    /**
     * Created in initAds and null before it runs.
     */
    public OnboardPagerAdapter viewpagerAdapter;

    @Override
    public final ViewBinding createBinding() {
        // Both native_ads and vp_onboard are required; id tracks the lookup that failed so the
        // exception names that view.
        View view = getLayoutInflater().inflate(R.layout.activity_suvey, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int id = R.id.native_ads;
        NativeAdsMediumView nativeAds = ViewBindings.findChildViewById(view, R.id.native_ads);
        if (nativeAds != null) {
            id = R.id.vp_onboard;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.vp_onboard);
            if (viewPager != null) {
                return new ActivitySuveyBinding(layout, nativeAds, viewPager);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initObservers() {
        SharedPreferences preferences = getSharedPreferences("ZALRINO_PURCHASE_STEP", MODE_PRIVATE);
        boolean isPremium = preferences.getBoolean("KEY_PREMIUM", false);
        // Non-premium: the ad view shows its loading state and the load result goes to
        // DispatchFunction(9, this). Premium: the ad view is hidden and no request is made.
        if (!isPremium) {
            NativeAdRequest nativeAdRequest = new NativeAdRequest(this);
            ActivitySuveyBinding binding = this.viewBinding;
            NativeAdsMediumView adView = binding != null ? binding.nativeAds : null;
            if (adView != null) {
                adView.setLoading(true);
            }
            nativeAdRequest.load(new DispatchFunction(9, this), DataStoreLambda.BOOLEAN_D);
        } else {
            ActivitySuveyBinding binding = this.viewBinding;
            NativeAdsMediumView adView = binding != null ? binding.nativeAds : null;
            if (adView != null) {
                adView.setVisibility(android.view.View.GONE);
            }
        }
    }

    @Override
    public final void initAds() {
        // Page order fixes the indices (0 age, 1 weight, 2 height); goNext treats index 2 as the
        // last page, so adding or reordering pages means changing that check.
        ArrayList fragments = CollectionsKt.arrayListOf(new Fragment[]{
                new AgeFragment(),
                new WeightFragment(),
                new HeightFragment()
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        this.viewpagerAdapter = new OnboardPagerAdapter(fragments, fragmentManager, lifecycle);

        ActivitySuveyBinding binding = this.viewBinding;
        if (binding != null && binding.vpOnboard != null) {
            // With saving disabled, ViewPager2 does not restore its current page after recreation,
            // and setCurrentItem below starts again at START_PAGE.
            binding.vpOnboard.setSaveEnabled(false);
        }

        ActivitySuveyBinding binding2 = this.viewBinding;
        if (binding2 != null) {
            ViewPager2 viewPager = binding2.vpOnboard;
            if (viewPager != null) {
                viewPager.setAdapter(this.viewpagerAdapter);
                viewPager.setCurrentItem(START_PAGE);
                PagerCallback callback = new PagerCallback(2);
                viewPager.registerOnPageChangeCallback(callback);
            }
        }
    }

    public final void goNext() {
        ActivitySuveyBinding binding = this.viewBinding;
        Integer position = null;
        if (binding != null) {
            ViewPager2 currentPager = binding.vpOnboard;
            if (currentPager != null) {
                position = currentPager.getCurrentItem();
            }
        }
        // Last page only when position is exactly 2; a null position (no binding or pager) counts
        // as not last and also skips the advance below.
        boolean isLastPage = true;
        if (position == null || position != 2) {
            isLastPage = false;
        }
        if (isLastPage) {
            SharedPreferences preferences = getSharedPreferences("ZALRINO_PURCHASE_STEP", MODE_PRIVATE);
            boolean isPremiumPref = preferences.getBoolean("KEY_PREMIUM", false);
            if (!isPremiumPref) {
                // This task is what runs after the ad, and both AdLoader and AdCallback receive
                // it.
                BackgroundTask next = new BackgroundTask(10, this);
                Log.d("TAG", "showAds: false");
                InterstitialAdManager interstitialAdManager = new InterstitialAdManager(this);
                AdManager adHelper = this.adHelper;
                if (adHelper != null) {
                    // adHelper comes from the base class and is shown only when set.
                    adHelper.show();
                }
                MyApplication application = MyApplication.instance;
                AppStateHolder.getInstance().interstitialShowing = true;
                interstitialAdManager.loadAndShow(new AdLoader(this, interstitialAdManager, next, 1), new AdCallback(this, next, 3));
            } else {
                this.finishSetup();
            }
        }

        // This also runs on the last page after the ad or finishSetup has started: index 3 is
        // requested, and ViewPager2 clamps it to the last item, so with three pages it stays on 2.
        if (position != null) {
            int nextIdx = position + 1;
            ActivitySuveyBinding binding2 = this.viewBinding;
            if (binding2 != null) {
                ViewPager2 viewPager = binding2.vpOnboard;
                if (viewPager != null) {
                    viewPager.setCurrentItem(nextIdx);
                }
            }
        }
    }

    public final void finishSetup() {
        // apply writes to disk in the background but updates the in-memory value at once, so the
        // next read of SET_UP_BODY already sees true.
        SharedPreferences.Editor editor = AppPreferences.preferences.edit();
        editor.putBoolean("SET_UP_BODY", true);
        editor.apply();
        // Same check as in SplashActivity: below API 29 the permission counts as granted, so
        // MainActivity opens directly.
        boolean hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
        Intent intent = hasPermission
                ? new Intent(this, MainActivity.class)
                : new Intent(this, PermissionActivity.class);
        startActivity(intent);
        // Finishing removes the survey from the back stack, so back from the next screen does not
        // return here.
        this.finish();
    }
}
