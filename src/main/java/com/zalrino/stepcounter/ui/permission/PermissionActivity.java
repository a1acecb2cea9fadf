/*
 * Shown before the main screen, this activity waits until activity recognition is permitted and
 * then forwards the user. The constructor registers a permission-request launcher. onCreate shows
 * a dialog and posts a task to run 1.5 seconds later. Each onResume checks the permission; once it
 * is held, or on API levels below 29, it opens either the premium screen or the main screen and
 * finishes itself. initAds wires the get button. initObservers either hides the native ad slot for
 * users stored as premium or loads an ad into it.
 */
package com.zalrino.stepcounter.ui.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.stepcounter.background.DispatchFunction;

import app.ui.BaseActivity;

import callback.PermissionCallback;

import ads.NativeAdRequest;
import com.google.android.gms.internal.measurement.s0_2;
import listeners.ScreenClickListener;
import com.zalrino.libads.NativeAdsMediumView;
import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.premium.PremiumActivity;

import databinding.ActivityPermissionBinding;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.viewbinding.ViewBinding;

import pedometer.tracker.pro.R;

import sessions.BackgroundCallback;

import tasks.DelayedStartTask;

import views.BridgeFactory;

public final class PermissionActivity extends BaseActivity<ActivityPermissionBinding> {
    public static final int REQUEST_CODE = 0;

    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the activity reaches CREATED; registering later throws IllegalStateException.
     */
    public final ActivityResultLauncher permissionLauncher;
    public int permissionState;

    public PermissionActivity() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        ActivityResultLauncher permissionLauncher = registerForActivityResult(contract, new PermissionCallback(18, this));
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initAds() {
        ActivityPermissionBinding activityPermissionBinding = this.viewBinding;
        // viewBinding comes from the base class and may be null, so each read of it in this class
        // is guarded.
        if (activityPermissionBinding != null) {
            TextView tvGet = activityPermissionBinding.tvGet;
            if (tvGet != null) {
                tvGet.setOnClickListener(new ScreenClickListener(5, this));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showDialog();
        // The handler uses the main looper, so DelayedStartTask runs on the UI thread 1500 ms
        // after onCreate, after showDialog has already run.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedStartTask(this, 1), 1500L);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also runs again when the system permission dialog closes, so granting the
        // permission leads straight to forwarding. ACTIVITY_RECOGNITION became a runtime
        // permission in API 29, so older devices skip the check and always forward.
        if (Build.VERSION.SDK_INT < 29 || ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
            // Preference mode 0 is MODE_PRIVATE, and KEY_PREMIUM defaults to false when it is
            // absent. If KEY_PREMIUM is true, showPremium is false and MainActivity opens. If it
            // is false, the result of s0_2.g(this) decides between the two screens.
            boolean showPremium = !getSharedPreferences("ZALRINO_PURCHASE_STEP", 0).getBoolean("KEY_PREMIUM", false) && s0_2.g(this);
            Intent intent = showPremium ? new Intent(this, PremiumActivity.class) : new Intent(this, MainActivity.class);
            if (showPremium) {
                // PremiumActivity.initAds reads this extra into fromOnboarding. It defaults to
                // false there, so MainActivity-bound launches need no extra.
                intent.putExtra("from_onboarding", true);
            }
            startActivity(intent);
            // Finishing removes this screen from the back stack, so Back from the next screen does
            // not return here.
            finish();
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent, and its root is later cast to ConstraintLayout,
        // so the layout root must be that type.
        View inflate = getLayoutInflater().inflate(R.layout.activity_permission, null, false);
        // viewId always holds the id currently being checked. When a lookup fails, the exception
        // therefore names the first missing view, in this order: imv_sensor, native_ads, tv_1,
        // tv_2, tv_content, tv_get, tv_title.
        int viewId = R.id.imv_sensor;
        if (((ImageView) BridgeFactory.findChildViewById(inflate, R.id.imv_sensor)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            viewId = R.id.native_ads;
            NativeAdsMediumView nativeAdsMediumView = (NativeAdsMediumView) BridgeFactory.findChildViewById(inflate, R.id.native_ads);
            if (nativeAdsMediumView != null) {
                viewId = R.id.tv_1;
                if (((TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_1)) != null) {
                    viewId = R.id.tv_2;
                    if (((TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_2)) != null) {
                        viewId = R.id.tv_content;
                        if (((TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_content)) != null) {
                            viewId = R.id.tv_get;
                            TextView textView = (TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_get);
                            if (textView != null) {
                                viewId = R.id.tv_title;
                                if (((TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_title)) != null) {
                                    // Six child views must exist, but the binding keeps only the
                                    // root, the ad view and the get button.
                                    return new ActivityPermissionBinding(constraintLayout, nativeAdsMediumView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_2 is absent, viewId was last set to R.id.tv_2, so the message ends
        // with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void initObservers() {
        // Premium users get the ad view set to GONE, so it takes no layout space. If the binding
        // is null, nothing is done.
        if (getSharedPreferences("ZALRINO_PURCHASE_STEP", 0).getBoolean("KEY_PREMIUM", false)) {
            ActivityPermissionBinding activityPermissionBinding = this.viewBinding;
            NativeAdsMediumView nativeAdsMediumView = activityPermissionBinding != null ? activityPermissionBinding.nativeAds : null;
            if (nativeAdsMediumView == null) {
                return;
            }
            nativeAdsMediumView.setVisibility(View.GONE);
        } else {
            NativeAdRequest adLoader = new NativeAdRequest(this);
            ActivityPermissionBinding activityPermissionBinding2 = this.viewBinding;
            NativeAdsMediumView nativeAdsMediumView2 = activityPermissionBinding2 != null ? activityPermissionBinding2.nativeAds : null;
            if (nativeAdsMediumView2 != null) {
                // The ad view is switched to its loading state before the request starts. The
                // loader is built with this activity and given a DispatchFunction tied to this
                // activity plus BackgroundCallback.INSTANCE.
                nativeAdsMediumView2.setLoading(true);
            }
            adLoader.load(new DispatchFunction(5, this), BackgroundCallback.INSTANCE);
        }
    }
}
