/*
 * Launch screen that inflates its layout, adjusts the system bars and, after a 2000 ms delay on
 * the main thread, posts a SplashStartTask. routeToStartScreen checks stored flags in a fixed
 * order (language chosen, guide, body setup, then activity-recognition permission) and either
 * opens the language screen or builds a SplashNextStep with one of four start codes.
 * showAdThenStart runs that step at once for premium users, or hands it to an interstitial
 * load-and-show so the ad manager's callbacks lead on. onCreate also keeps the screen on and
 * starts a billing connection.
 */
package com.zalrino.stepcounter.ui.splash;

import androidx.viewbinding.ViewBinding;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.InterstitialAdManager;
import app.tasks.AppStateHolder;
import app.ui.BaseActivity;
import billing.BillingConnectionListener;
import billing.BillingRepository;
import wrappers.CallbackWrapper;
import com.google.android.gms.internal.measurement.a6_2;
import androidx.core.content.ContextCompat;
import com.zalrino.stepcounter.MyApplication;
import com.zalrino.stepcounter.ui.onboard.SelectLanguageActivity;
import databinding.ActivitySplashBinding;
import androidx.viewbinding.ViewBindings;
import pedometer.tracker.pro.R;
import prefs.AppPreferences;
import splash.InterstitialShowStep;
import splash.SplashNextStep;
import splash.SplashStartTask;

/**
 * SplashActivity – màn hình khởi động.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity
        extends BaseActivity {


    /**
     * Start codes handed to SplashNextStep; routeToStartScreen picks exactly one of these four for
     * each run.
     */
    private static final int START_INDEX = 0;
    private static final int START_SURVEY = 1;
    private static final int START_PERMISSION = 2;
    private static final int START_MAIN = 3;

    /**
     * Read from the "from_notification" intent extra in initAds and false when the extra is
     * absent.
     */
    public boolean fromNotification;

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root must be a ConstraintLayout or the cast below throws
        // ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int id = R.id.load;
        // Both R.id.load and R.id.tv_ads must exist; id holds whichever check failed, so the
        // exception names the first missing view.
        if (ViewBindings.findChildViewById(view, R.id.load) != null) {
            id = R.id.tv_ads;
            if (ViewBindings.findChildViewById(view, R.id.tv_ads) != null) {
                return new ActivitySplashBinding((ConstraintLayout) view);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initAds() {
        fromNotification = getIntent()
                .getBooleanExtra("from_notification", false);
        // Any exception from these system bar calls is swallowed so the delayed start is still
        // scheduled.
        try {
            a6_2.hideNavigationBar(this);
            a6_2.layoutUnderStatusBar(this);
            a6_2.makeStatusBarTransparent(this);
        } catch (Exception e) {
            // ignore
        }

        AppPreferences.setCanShowRate(true);
        // Delay 2s trước khi bắt đầu
        new Handler(Looper.getMainLooper()).postDelayed(
                new SplashStartTask(this, 0),
                2000L
        );
    }

    public final void routeToStartScreen() {
        Intent intent;
        // Language is checked first: if not yet chosen, the user goes to SelectLanguageActivity
        // with first_run set, this activity finishes, and no ad is shown on this path.
        if (!AppPreferences.preferences.getBoolean("SELECT_LANGUAGE", (Boolean) AppPreferences.selectLanguage.defaultValue)) {
            intent = new Intent(this, SelectLanguageActivity.class);
            intent.putExtra("first_run", true);
            startActivity(intent);
            finish();
        } else {
            SplashNextStep next;
            // Example: language chosen, SHOW_GUIDE_AGAIN true, SET_UP_BODY false gives
            // START_SURVEY (1).
            if (!AppPreferences.preferences.getBoolean("SHOW_GUIDE_AGAIN", (Boolean) AppPreferences.showGuideAgain.defaultValue)) {
                next = new SplashNextStep(this, START_INDEX);
            } else if (!AppPreferences.preferences.getBoolean("SET_UP_BODY", (Boolean) AppPreferences.setUpBody.defaultValue)) {
                next = new SplashNextStep(this, START_SURVEY);
            } else {
                // Below Android 10 (API 29) ACTIVITY_RECOGNITION is not a runtime permission, so
                // it counts as granted; on API 28 this always yields START_MAIN.
                boolean hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION)
                                == PackageManager.PERMISSION_GRANTED;
                next = new SplashNextStep(this, hasPermission ? START_MAIN : START_PERMISSION);
            }
            showAdThenStart(next);
        }
    }

    /**
     * Nếu premium → chạy next ngay, không hiện quảng cáo.
     */
    public final void showAdThenStart(SplashNextStep next) {
        // Premium state comes from its own preferences file and defaults to false, so a missing
        // key means the ad path is taken.
        SharedPreferences preferences = getSharedPreferences("ZALRINO_PURCHASE_STEP", MODE_PRIVATE);
        boolean isPremium = preferences.getBoolean("KEY_PREMIUM", false);
        if (isPremium) {
            next.run();
        } else {
            InterstitialAdManager interstitialAdManager = new InterstitialAdManager(SplashActivity.this);

            MyApplication application = MyApplication.instance;
            // The shared AppStateHolder flag is raised before loadAndShow starts.
            AppStateHolder.getInstance().interstitialShowing = true;
            // next goes to both the show step and the callback wrapper, so moving to the next
            // screen depends on the ad manager calling one of them.
            interstitialAdManager.loadAndShow(new InterstitialShowStep(interstitialAdManager, this, next, 2), new CallbackWrapper(next, 5));
        }


    }


    @Override
    public final void initObservers() {
        // Không cần observer ở splash
    }

    @Override
    public final void initViews() {
    }

    // Disable back button
    @Override
    public final void onBackPressed() {
        // Từ chối hành động quay lại bằng cách không gọi super
    }

    // Keep screen on for Splash
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the splash waits and the ad loads.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        BillingRepository billingRepository = new BillingRepository(this);
        BillingConnectionListener listener = new BillingConnectionListener(0, billingRepository);
        // The listener holds the repository, so connection results are delivered back to it.
        billingRepository.billingClient.f(listener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }
}
