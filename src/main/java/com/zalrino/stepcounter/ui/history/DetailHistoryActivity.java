/*
 * Shows yesterday's step record as steps, duration, distance and calories, with a native ad slot
 * that is hidden when the premium flag is set. inflateBinding builds the view binding, and
 * setupViews and loadAds read it through the shared binding field. A missing record is shown as
 * zero in every field. onCreate calls initBinding and then schedules loadAds 1.5 seconds later.
 * Both the back arrow and the system back button open MainActivity and finish this activity
 * together with those below it in the task.
 */
package com.zalrino.stepcounter.ui.history;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseBindingActivity;

import binding.ScreenBinding;

import views.BridgeFactory;

import ads.NativeAdRequest;
import com.zalrino.libads.NativeAdsBannerView;
import com.zalrino.stepcounter.ui.main.MainActivity;

import databinding.DetailHistoryBinding;

import java.time.LocalDate;

import kotlin.Unit;

import model.DayRecord;

import pedometer.tracker.pro.R;

import repository.DayRepository;

import sessions.DataStoreLambda;

import utils.StepUtils;

import views.ViewSizer;

public final class DetailHistoryActivity extends BaseBindingActivity {
    /**
     * Source of daily records. setupViews calls it without a null check, so it has to be assigned
     * before setupViews runs.
     */
    public DayRepository dayRepository;

    public DetailHistoryActivity() {
        super(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initBinding();

        // Ad loading is deferred by 1500 ms on a Handler bound to the current looper, so it runs
        // only after onCreate has returned.
        new Handler().postDelayed(() -> loadAds(), 1500);
    }

    @Override
    public void setupViews() {
        // Looks up the record for today minus one day in the system default zone. A null result is
        // shown as zero in every field below.
        DayRecord dayRecord = dayRepository.getRecord(LocalDate.now().minusDays(1));
        TextView tvSteps = binding != null ?
                ((DetailHistoryBinding) binding).tvSteps : null;
        if (tvSteps != null) {
            tvSteps.setText(String.valueOf(dayRecord != null ? dayRecord.steps : 0));
        }

        TextView tvTime = binding != null ?
                ((DetailHistoryBinding) binding).tvTime : null;
        if (tvTime != null) {
            // Duration is stored in milliseconds and formatted from whole seconds. For example,
            // 90500 ms becomes 90 s after integer division.
            long timeMillis = dayRecord != null ? dayRecord.durationMillis : 0L;
            tvTime.setText(StepUtils.formatTime(timeMillis / 1000));
        }

        TextView tvDistance = binding != null ?
                ((DetailHistoryBinding) binding).tvDistance : null;
        if (tvDistance != null) {
            double distance = StepUtils.toDistance(dayRecord != null ? dayRecord.steps : 0);
            // Two decimals in the default locale. For example, 1.234 becomes "1.23", or "1,23"
            // where the comma is the decimal separator.
            String format = String.format("%.2f", distance);
            tvDistance.setText(format);
        }

        TextView tvKcal = binding != null ?
                ((DetailHistoryBinding) binding).tvKcal : null;
        if (tvKcal != null) {
            double calory = StepUtils.toCalories(dayRecord != null ? dayRecord.steps : 0);
            // One decimal, so 12.36 kcal is shown as "12.4".
            String format = String.format("%.1f", calory);
            tvKcal.setText(format);
        }

        ImageView imvBack = binding != null ?
                ((DetailHistoryBinding) binding).imvBack : null;
        if (imvBack != null) {
            // The callback given to ViewSizer.apply opens MainActivity and finishes this activity
            // and those below it in the task. Returning Unit.INSTANCE satisfies the Kotlin
            // function type.
            ViewSizer.apply(imvBack, v -> {
                startActivity(new Intent(this, MainActivity.class));
                finishAffinity();

                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the back arrow: instead of returning to the previous screen, it opens
        // MainActivity and clears the task.
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public ScreenBinding inflateBinding() {
        // Inflates the layout without a parent and checks each required child in a fixed order. i
        // always holds the ID being checked, so a failed lookup names exactly that view. toolbar,
        // tv_1 and tv_yesterday must be present but are not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_detail_history, null, false);
        int i = R.id.imv_back;
        ImageView view1 = (ImageView) BridgeFactory.findChildViewById(view, R.id.imv_back);
        if (view1 != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            i = R.id.native_ads;
            NativeAdsBannerView view2 = (NativeAdsBannerView) BridgeFactory.findChildViewById(view, R.id.native_ads);
            if (view2 != null) {
                i = R.id.toolbar;
                if ((ConstraintLayout) BridgeFactory.findChildViewById(view, R.id.toolbar) != null) {
                    i = R.id.tv_1;
                    if ((TextView) BridgeFactory.findChildViewById(view, R.id.tv_1) != null) {
                        i = R.id.tv_count_step;
                        TextView view3 = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_count_step);
                        if (view3 != null) {
                            i = R.id.tv_distance;
                            TextView view4 = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_distance);
                            if (view4 != null) {
                                i = R.id.tv_kcal;
                                TextView view5 = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_kcal);
                                if (view5 != null) {
                                    i = R.id.tv_time;
                                    TextView view6 = (TextView) BridgeFactory.findChildViewById(view, R.id.tv_time);
                                    if (view6 != null) {
                                        i = R.id.tv_yesterday;
                                        if ((TextView) BridgeFactory.findChildViewById(view, R.id.tv_yesterday) != null) {
                                            // Argument order must match the DetailHistoryBinding
                                            // constructor: root, back arrow, ad view, then the
                                            // count, distance, kcal and time text views.
                                            return new DetailHistoryBinding(layout, view1, view2, view3, view4, view5, view6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i then holds the ID of the first missing view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void loadAds() {
        SharedPreferences preferences = getSharedPreferences(
                "ZALRINO_PURCHASE_STEP", Context.MODE_PRIVATE);
        // Premium status is read from the same private preferences file and key that MainActivity
        // uses. A missing key counts as not purchased.
        boolean isPurchased = preferences.getBoolean("KEY_PREMIUM", false);

        if (!isPurchased) {

            NativeAdRequest nativeAdRequest = new NativeAdRequest(this);

            DetailHistoryBinding historyBinding = (DetailHistoryBinding) binding;
            if (historyBinding != null && historyBinding.nativeAds != null) {
                // The ad view is shown before the result arrives and stays shown when an ad is
                // delivered.
                historyBinding.nativeAds.setVisible(true);
            }
            // A null load result hides the ad view, and any other result keeps it shown. The
            // callback reads the binding field again when the result arrives.
            nativeAdRequest.load(b -> {
                if (binding != null && ((DetailHistoryBinding) binding).nativeAds != null) {
                    ((DetailHistoryBinding) binding).nativeAds.setVisible(b != null);
                }
                return Unit.INSTANCE;
            }, DataStoreLambda.BOOLEAN_A);
        } else {
            // Premium users never see the ad slot. GONE also removes the space it takes in the
            // layout.
            View adsView = binding != null ?
                    ((DetailHistoryBinding) binding).nativeAds : null;
            if (adsView != null) {
                adsView.setVisibility(View.GONE);
            }
        }
    }
}
