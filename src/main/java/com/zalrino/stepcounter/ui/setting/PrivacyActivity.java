/*
 * Shows the privacy screen, where the back icon is the only control given a listener.
 * createBinding requires both the back icon and the privacy toolbar, keeps only the root and the
 * icon, and throws if either view is missing.
 */
package com.zalrino.stepcounter.ui.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.BaseActivity;

import listeners.ScreenClickListener;

import databinding.ActivityPrivacyBinding;

import androidx.viewbinding.ViewBinding;

import pedometer.tracker.pro.R;

import views.BridgeFactory;

public final class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {
    public static final int REQUEST_CODE = 0;

    @Override
    public final void initViews() {
    }

    @Override
    public final void initAds() {
        ActivityPrivacyBinding activityPrivacyBinding = this.viewBinding;
        if (activityPrivacyBinding != null) {
            ImageView imvBack = activityPrivacyBinding.imvBack;
            if (imvBack != null) {
                // The back icon's handler is a ScreenClickListener built with this activity and
                // the value 8.
                imvBack.setOnClickListener(new ScreenClickListener(8, this));
            }
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        // imv_back is checked before toolbar_privacy. If both are missing, the exception names
        // imv_back.
        int viewId = R.id.imv_back;
        ImageView imageView = (ImageView) BridgeFactory.findChildViewById(inflate, R.id.imv_back);
        if (imageView != null) {
            viewId = R.id.toolbar_privacy;
            if (((ConstraintLayout) BridgeFactory.findChildViewById(inflate, R.id.toolbar_privacy)) != null) {
                // The toolbar must be present, but it is not stored in the binding.
                return new ActivityPrivacyBinding((ConstraintLayout) inflate, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void initObservers() {
    }
}
