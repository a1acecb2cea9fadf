/*
 * Hosts the main screen: a ViewPager2 with a steps page and a settings page, a bottom navigation
 * bar, and a banner ad container. On creation it keeps the screen on, asks for notification
 * permission on Android 13 and newer, and may show a rate dialog. setupViews builds the binding,
 * schedules loadAds 1.5 seconds later, and wires the pager and navigation. inflateBinding checks
 * the three required views, and leaving through back takes two presses within two seconds.
 */
package com.zalrino.stepcounter.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import adapter.ViewPagerAdapter;

import ads.BannerAdLoader;

import base.BaseBindingActivity;

import binding.ScreenBinding;

import views.BridgeFactory;

import app.ads.AdRetryLambda;

import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import util.DeviceUtils;

import contracts.RequestCounter;

import databinding.MainBinding;

import fragments.FragmentFallbackOwner;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;

import listeners.DialogDismissListener;
import listeners.PageChangeListener;

import navigation.NavigationItemListener;

import pedometer.tracker.pro.R;

import prefs.AppPreferences;

import results.ResultCallback;

import app.ui.settings.RateAndFeedbackDialog;
import app.ui.settings.SettingsFragment;

import steps.StepsFragment;

public final class MainActivity extends BaseBindingActivity
        implements NavigationItemListener {

    /**
     * Assigned in setupViews from the two page fragments.
     */
    public ViewPagerAdapter viewpagerAdapter;
    /**
     * Set by the first back press and cleared by a delayed task two seconds later. A press while
     * it is true runs the default back handling.
     */
    public boolean backPressedOnce;

    public final ActivityResultLauncher permissionLauncher;

    public MainActivity() {
        super(1);
        ResultCallback resultCallback = new ResultCallback(0);
        // The launcher is registered in the constructor because activity result launchers must be
        // registered before the activity reaches STARTED. Registering later throws
        // IllegalStateException.
        permissionLauncher = registerForActivityResult(new RequestCounter(12), resultCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so the request
        // is skipped on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED)
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }

        // The rate dialog appears only when the app is not rated, showing it is allowed, and this
        // is not the first open. Each flag falls back to its declared default when it is unset.
        if (!AppPreferences.preferences.getBoolean("IS_RATED", (Boolean) AppPreferences.isRated.defaultValue)
                && AppPreferences.preferences.getBoolean("CAN_SHOW_RATE", (Boolean) AppPreferences.canShowRate.defaultValue)
                && !AppPreferences.preferences.getBoolean("IS_FIRST_OPEN", (Boolean) AppPreferences.isFirstOpen.defaultValue)) {
            RateAndFeedbackDialog dialog = new RateAndFeedbackDialog(this);
            dialog.setOnDismissListener(new DialogDismissListener());
            dialog.show();
        }

    }

    @Override
    public void setupViews() {
        initBinding();

        // Ads load 1500 ms later on the main looper, after the pager and navigation below are set
        // up.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadAds(), 1500);

        // List order fixes the pager positions: index 0 is the steps page and index 1 is the
        // settings page.
        ArrayList fragments = DeviceUtils.arrayListOf(new FragmentFallbackOwner[]{
                new StepsFragment(),
                new SettingsFragment()
        });

        viewpagerAdapter = new ViewPagerAdapter(fragments, getSupportFragmentManager(), getLifecycle());

        //viewpager
        ViewPager2 viewPager = binding != null ?
                ((MainBinding) binding).vpOnboard : null;
        if (viewPager != null) {
            // Swiping is disabled, so pages change only when code sets them.
            viewPager.setUserInputEnabled(false);
        }

        View onboardingContainer = binding != null ?
                ((MainBinding) binding).vpOnboard : null;
        if (onboardingContainer != null) {
            // This is the same pager seen as a plain View. With state saving off, a recreated
            // activity starts from the item set below instead of a restored position.
            onboardingContainer.setSaveEnabled(false);
        }


        if (viewPager != null) {
            viewPager.setAdapter(viewpagerAdapter);
            viewPager.setCurrentItem(0);
            viewPager.registerOnPageChangeCallback(new PageChangeListener(0));
        }

        //bottom navigation
        BottomNavigationView navigation = binding != null ?
                ((MainBinding) binding).bottomNavigation : null;
        if (navigation != null) {
            // This activity receives item selections through its NavigationItemListener
            // implementation.
            navigation.setOnNavigationItemSelectedListener(this);
        }

    }

    @Override
    public void loadAds() {
        SharedPreferences preferences = getSharedPreferences(
                "ZALRINO_PURCHASE_STEP", Context.MODE_PRIVATE);
        boolean isPurchased = preferences.getBoolean("KEY_PREMIUM", false);

        if (!isPurchased) {
            BannerAdLoader loader = new BannerAdLoader(this);
            FrameLayout bannerCollapsible = binding != null ?
                    ((MainBinding) binding).bannerAds : null;
            // Both s0_2 checks on the loader's activity must pass, and the premium flag is read
            // again, before a banner is requested.
            Context context = (Activity) loader.activity;
            if (s0_2.h(context) && s0_2.f(context)
                    && !context.getSharedPreferences("ZALRINO_PURCHASE_STEP", Context.MODE_PRIVATE)
                            .getBoolean("KEY_PREMIUM", false)) {
                // Requests the loader's own ad unit into the banner container, with an
                // AdRetryLambda bound to the same loader and container as the final callback.
                loader.load((String) loader.adUnitId, bannerCollapsible, null,
                        new AdRetryLambda(loader, bannerCollapsible, null, null, 2));
            }
        } else {
            View adsView = binding != null ?
                    ((MainBinding) binding).bannerAds : null;
            if (adsView != null) {
                adsView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ScreenBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Same pattern as the history screen: i tracks the ID being checked, so the exception
        // below names the first missing view.
        int i = R.id.activity_main_bottom_navigation_view;
        BottomNavigationView view1 = (BottomNavigationView) BridgeFactory.findChildViewById(view,
                R.id.activity_main_bottom_navigation_view);
        if (view1 != null) {
            i = R.id.banner_ads;
            FrameLayout layout = (FrameLayout) BridgeFactory.findChildViewById(view, R.id.banner_ads);
            if (layout != null) {
                i = R.id.vp_onboard;
                ViewPager2 pager = (ViewPager2) BridgeFactory.findChildViewById(view, R.id.vp_onboard);
                if (pager != null) {
                    // The root is cast to LinearLayoutCompat. The binding takes root, navigation,
                    // banner and pager in that order.
                    return new MainBinding((LinearLayoutCompat) view, view1, layout, pager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBackPressed() {
        // Second press inside the window: the default back handling runs.
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;

            Toast.makeText(this, getString(R.string.content_back), Toast.LENGTH_SHORT).show();

            // Clears the flag after 2000 ms. For example, presses at 0 ms and 1500 ms leave the
            // screen, while presses at 0 ms and 2500 ms just show the toast twice.
            new Handler(Looper.getMainLooper()).postDelayed(() -> backPressedOnce = false, 2000);
        }
    }

    @Override
    public void setupListeners() {

    }

}
