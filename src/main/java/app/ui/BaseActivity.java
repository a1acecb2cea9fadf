/*
 * Base for activities with a view binding. onCreate builds the binding through createBinding and
 * sets it as content. It then launches a coroutine, registers a connectivity receiver on the
 * application context and calls initAds, initViews and initObservers in that order before it
 * creates the adHelper loading indicator. attachBaseContext rebuilds the configuration from a
 * stored language preference, so the activity's resources use the chosen locale. showDialog and
 * hideDialog post to the root view to show or dismiss the progress dialog. onDestroy unregisters
 * the receiver that onCreate registered.
 */
package app.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.reporting.encoders.Preconditions;

import app.stepcounter.background.BackgroundTask;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.fragment.app.FragmentManager;

import androidx.viewbinding.ViewBinding;

import app.compat.AppReceiver;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import app.common.LazyValue;

import app.support2.AdManager;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public Toast noConnectionToast;
    public AppReceiver connectivityReceiver;
    /**
     * Holds the progress dialog, built from a BackgroundTask. DialogToggleRunnable reads it with
     * getValue and casts the result to Dialog.
     */
    public final LazyValue progressDialog;
    /**
     * Loading indicator. It stays null until the last step of onCreate, so code run from initAds,
     * initViews or initObservers finds it null, and every shown user null-checks it.
     */
    public AdManager adHelper;
    /**
     * Assigned in onCreate from createBinding. showDialog and hideDialog do nothing while it is
     * null.
     */
    public VB viewBinding;
    public boolean isFirstLaunch = true;

    public BaseActivity() {
        progressDialog = new LazyValue(new BackgroundTask(8, this));
    }

    public abstract void initObservers();

    public abstract void initViews();

    public abstract void initAds();

    public abstract ViewBinding createBinding();

    /**
     * Posting moves the change onto the root view's message queue, so it runs later on the UI
     * thread. With no binding or no root, nothing happens.
     */
    public final void showDialog() {
        ViewBinding viewBinding = this.viewBinding;
        if (viewBinding != null) {
            View root = viewBinding.getRoot();
            if (root != null) {
                root.post(new DialogToggleRunnable( this, 0));
            }
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        Preconditions.checkParameterNotNull(context, "base");
        super.attachBaseContext(context);
        Locale locale = null;
        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(this);
        // A stored language code wins. With no saved preference, the current default locale's
        // language is used; for example, a French default with no setting yields "fr".
        String terLanguage = pre.getString("PREF_SETTING_LANGUAGE", Locale.getDefault().getLanguage());
        if (terLanguage != null) {
            String language = terLanguage;
            locale = new Locale(language);
        }

        // Sets the process-wide default as well, so later Locale.getDefault calls and
        // locale-sensitive formatting follow the chosen language.
        Locale.setDefault(locale);
        Configuration conf = context.getResources().getConfiguration();
        conf.setLocale(locale);
        Context localizedContext = context.createConfigurationContext(conf);
        Preconditions.checkExpressionNotNull(localizedContext, "context.createConfigurationContext(configuration)");
        // The localized configuration is applied as an override, so this activity's resources
        // resolve strings for that locale.
        applyOverrideConfiguration(localizedContext.getResources().getConfiguration());

    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        // With an entry on the back stack, back pops it rather than closing the activity.
        int entryCount = manager.getBackStackEntryCount();

        // Back pops the top fragment entry while there is one, and only closes the activity when
        // the stack is empty.
        if (entryCount > 0) {
            FragmentManager popManager = this.getSupportFragmentManager();
            popManager.getClass();
            popManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        Preconditions.checkExpressionNotNull(decorView, "window.decorView");
        decorView.setSystemUiVisibility(12290);
        ViewBinding binding = createBinding();
        viewBinding = (VB) binding;
        View view = null;
        setContentView(binding != null ? binding.getRoot() : null);
        // Reuses the lifecycle's coroutine scope or installs a new one.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Launched in the lifecycle scope, so it is cancelled with the activity. Its body
        // completes at once.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(this, null));
        ViewBinding currentBinding = this.viewBinding;
        Preconditions.setupRootView(currentBinding != null ? currentBinding.getRoot() : view, this);
        this.noConnectionToast = Toast.makeText(this, this.getString(pedometer.tracker.pro.R.string.no_connection), Toast.LENGTH_SHORT);
        Toast.makeText(this, this.getString(pedometer.tracker.pro.R.string.already_connection), Toast.LENGTH_SHORT);
        // Registered on the application context, so onDestroy must unregister it from that same
        // context.
        this.connectivityReceiver = new AppReceiver(11, this);
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        Context appContext = this.getApplicationContext();
        appContext.registerReceiver(this.connectivityReceiver, filter);
        // Runs initAds first, then views, then observers, and all three run before adHelper
        // exists.
        this.initAds();
        this.initViews();
        this.initObservers();
        this.adHelper = new AdManager(this);
    }

    @Override
    public void onDestroy() {
        Context context = this.getApplicationContext();
        // This must match the registration in onCreate. Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        context.unregisterReceiver(connectivityReceiver);
        this.connectivityReceiver = null;
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Hides the loading indicator whenever the activity stops, so it is not left showing.
        AdManager loadingDialog = this.adHelper;
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    public final void hideDialog() {
        ViewBinding binding = this.viewBinding;
        if (binding != null) {
            View root = binding.getRoot();
            if (root != null) {
                // Mode 1 of DialogToggleRunnable dismisses the dialog only if it is showing.
                root.post(new DialogToggleRunnable( this, 1));
            }
        }
    }
}
