/*
 * A single callback type serves the language selection screen, and the mode given to the
 * constructor picks the behaviour of invoke. Mode 0 receives a loaded native ad, shows it in the
 * screen's ad view, then closes the loading dialog and cancels the pending timeout. Mode 1 does
 * only the closing and cancelling, and mode 2 finishes the screen. Any other mode saves the chosen
 * language and restarts into onboarding or the main screen. Every branch works on fields of the
 * shared activity: its binding, dialog, handler and adapter.
 */
package onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import activity.DeferredRunnable;

import ads.AdLoader;


import com.google.android.gms.ads.nativead.NativeAd;
import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.onboard.OnboardActivity;
import com.zalrino.stepcounter.ui.onboard.SelectLanguageActivity;

import databinding.ActivitySelectLanguageBinding;


import dialogs.LoadingDialog;

import app.reporting.encoders.Preconditions;

import model.LanguageItem;

import prefs.AppPreferences;

import app.ui.settings.LanguageAdapter;

/**
 * The super(1) call gives this function an arity of one, matching the single argument invoke
 * receives.
 */
public final class LanguageSelectLambda extends Lambda implements Function1 {
    /**
     * Modes 0, 1 and 2 each have their own branch in invoke, and any other value takes the
     * language-saving click path.
     */
    public final int mode;
    /**
     * The screen whose fields each branch reads and changes; the callback neither creates nor owns
     * it.
     */
    public final SelectLanguageActivity activity;

    public LanguageSelectLambda(SelectLanguageActivity selectLanguageActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = selectLanguageActivity;
    }

    /**
     * Reached from invoke only for mode 2 or for a mode that has no branch of its own, and it
     * switches on the mode a second time.
     */
    public final void handleClick(View view) {
        LanguageItem selectedLanguage;
        String str;
        int i = this.mode;
        SelectLanguageActivity selectLanguageActivity = this.activity;
        switch (i) {
            case 2:
                Preconditions.checkNotNullParameter(view, "it");
                selectLanguageActivity.finish();
                return;
            default:
                // Throws if the view is null, before any preference is written.
                Preconditions.checkNotNullParameter(view, "it");
                // The preferences store is a static that must be set before this click; while it
                // is still null, the check below throws and nothing is saved.
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Preconditions.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Preconditions.checkNotNullExpressionValue(edit, "editor");
                // SELECT_LANGUAGE is written before the code is read, so it is stored as true even
                // when no language is selected.
                edit.putBoolean("SELECT_LANGUAGE", true);
                edit.apply();
                LanguageAdapter languageAdapter = selectLanguageActivity.languageAdapter;
                // The code is null when the adapter is missing or nothing is selected, and
                // putString with null removes CODE_LANGUAGE instead of storing a value.
                if (languageAdapter != null && (selectedLanguage = languageAdapter.getSelectedLanguage()) != null) {
                    str = selectedLanguage.code;
                } else {
                    str = null;
                }
                sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences == null) {
                    Preconditions.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor edit2 = sharedPreferences.edit();
                Preconditions.checkNotNullExpressionValue(edit2, "editor");
                edit2.putString("CODE_LANGUAGE", str);
                edit2.apply();
                languageAdapter = selectLanguageActivity.languageAdapter;
                if (languageAdapter != null) {
                    selectedLanguage = languageAdapter.getSelectedLanguage();
                } else {
                    selectedLanguage = null;
                }
                // Only a selected language leads on to PREF_SETTING_LANGUAGE and navigation;
                // without one, the method returns after the two writes above and the screen stays
                // open.
                if (selectedLanguage != null) {
                    Class<?> cls;
                    // isFirstRun picks the target screen: OnboardActivity on the first run and
                    // MainActivity otherwise. Both branches read the same selected code again.
                    if (selectLanguageActivity.isFirstRun) {
                        LanguageAdapter firstRunAdapter = selectLanguageActivity.languageAdapter;
                        if (firstRunAdapter != null) {
                            LanguageItem firstRunLanguage = firstRunAdapter.getSelectedLanguage();
                            if (firstRunLanguage != null) {
                                str = firstRunLanguage.code;
                            } else {
                                str = null;
                            }
                        } else {
                            str = null;
                        }
                        cls = OnboardActivity.class;
                    } else {
                        languageAdapter = selectLanguageActivity.languageAdapter;
                        if (languageAdapter != null) {
                            LanguageItem mainLanguage = languageAdapter.getSelectedLanguage();
                            if (mainLanguage != null) {
                                str = mainLanguage.code;
                            } else {
                                str = null;
                            }
                        } else {
                            str = null;
                        }
                        cls = MainActivity.class;
                    }
                    // Written to PreferenceManager's default preferences for this activity, not
                    // through AppPreferences.preferences like the two keys above.
                    PreferenceManager.getDefaultSharedPreferences(selectLanguageActivity).edit().putString("PREF_SETTING_LANGUAGE", str).apply();
                    Intent intent = new Intent(selectLanguageActivity, cls);
                    // The clear flags together with finishAffinity remove the screens below, so
                    // going back does not return to language selection.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    selectLanguageActivity.startActivity(intent);
                    selectLanguageActivity.finishAffinity();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch returns Unit, so callers get no result beyond the side effects.
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        SelectLanguageActivity selectLanguageActivity = this.activity;
        switch (i) {
            case 0: {
                // A non-NativeAd argument makes this cast throw ClassCastException.
                NativeAd nativeAd = (NativeAd) obj;
                Preconditions.checkNotNullParameter(nativeAd, "it");
                int i2 = SelectLanguageActivity.DEFAULT_VALUE;
                // Each step reads viewBinding again and skips when it is null, so an ad that
                // arrives after the view is gone does not touch the layout.
                ActivitySelectLanguageBinding binding = (ActivitySelectLanguageBinding) selectLanguageActivity.viewBinding;
                if (binding != null) {
                    AdLoader adLoader = binding.nativeAds;
                    if (adLoader != null) {
                        adLoader.setLoading(false);
                    }
                }
                ActivitySelectLanguageBinding binding2 = (ActivitySelectLanguageBinding) selectLanguageActivity.viewBinding;
                if (binding2 != null) {
                    AdLoader adLoader2 = binding2.nativeAds;
                    if (adLoader2 != null) {
                        adLoader2.setNativeAd(nativeAd);
                    }
                }
                ActivitySelectLanguageBinding binding3 = (ActivitySelectLanguageBinding) selectLanguageActivity.viewBinding;
                View adView;
                if (binding3 != null) {
                    adView = binding3.nativeAds;
                } else {
                    adView = null;
                }
                if (adView != null) {
                    adView.setVisibility(View.VISIBLE);
                }
                // Once the ad is in place, the dialog is closed and the timeout is removed, so it
                // cannot fire afterwards.
                LoadingDialog loadingDialog = selectLanguageActivity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                DeferredRunnable deferredRunnable = selectLanguageActivity.timeoutRunnable;
                if (deferredRunnable != null) {
                    Handler handler = selectLanguageActivity.handler;
                    if (handler != null) {
                        handler.removeCallbacks(deferredRunnable);
                    }
                }
                // Set to null only after removeCallbacks; clearing it first would leave the
                // timeout queued.
                selectLanguageActivity.handler = null;
                return unit;
            }
            case 1: {
                ((Boolean) obj).booleanValue();
                // Mode 1 ignores the Boolean's value and does the same cleanup as mode 0, without
                // showing an ad.
                LoadingDialog loadingDialog2 = selectLanguageActivity.loadingDialog;
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                }
                DeferredRunnable deferredRunnable2 = selectLanguageActivity.timeoutRunnable;
                if (deferredRunnable2 != null) {
                    Handler handler2 = selectLanguageActivity.handler;
                    if (handler2 != null) {
                        handler2.removeCallbacks(deferredRunnable2);
                    }
                }
                selectLanguageActivity.handler = null;
                return unit;
            }
            // Modes 2 and default both hand the View to handleClick, which picks its path from the
            // mode.
            case 2:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
