/*
 * Shows a language picker whose behaviour depends on the boolean first_run intent extra and on a
 * stored premium flag. initAds stores the first-run flag, hides or shows the back button, and for
 * non-premium first runs shows a loading dialog and posts a runnable to run three seconds later.
 * It then fills the list with fixed language entries, sorts them with a comparator that is given
 * the saved or system language code, and wires the back and done clicks. initObservers reads the
 * same premium flag and first-run state to choose which ad loads run and which views get hidden,
 * and onBackPressed ignores back presses during a first run.
 */
package com.zalrino.stepcounter.ui.onboard;

import views.ViewSizer;

import dialogs.LoadingDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activity.DeferredRunnable;

import app.ui.settings.LanguageAdapter;
import language.LanguageSelectionListener;

import ads.NativeAdRequest;
import com.zalrino.libads.NativeAdsLargeView;

import db.OperationHolder;

import androidx.viewbinding.ViewBinding;

import ads.AdLoader;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.BaseActivity;

import core.ScopeHolder;
import core.ScopeHolderImpl;
import core.DispatcherProvider;
import views.BridgeFactory;

import model.LanguageItem;

import databinding.ActivitySelectLanguageBinding;

import dispatchers.DispatcherHolder;

import scheduling.Dispatcher;

import comparators.LocaleComparator;

import onboarding.LanguageSelectLambda;

public final class SelectLanguageActivity extends BaseActivity implements LanguageSelectionListener {
    public static final int DEFAULT_VALUE = 0;
    public LanguageAdapter languageAdapter;
    /**
     * Copied from the first_run intent extra in initAds and false when the extra is absent;
     * onBackPressed and initObservers branch on it and read false if initAds has not run yet.
     */
    public boolean isFirstRun;
    /**
     * Created, along with handler and timeoutRunnable, only on a first run by a non-premium user;
     * in every other case all three stay null.
     */
    public LoadingDialog loadingDialog;
    public Handler handler;
    /**
     * Posted on handler once in initAds and runs 3000 ms after that.
     */
    public DeferredRunnable timeoutRunnable;

    @Override
    public final void initViews() {
    }

    @Override
    public final void initAds() {
        isFirstRun = getIntent().getBooleanExtra("first_run", false);
        // The back button is hidden on a first run, matching onBackPressed, which ignores back
        // presses in the same case.
        if (isFirstRun) {
            ImageView imageView = null;
            ActivitySelectLanguageBinding activitySelectLanguageBinding = (ActivitySelectLanguageBinding) this.viewBinding;
            if (activitySelectLanguageBinding != null) {
                imageView = activitySelectLanguageBinding.imageBack;
            }
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            // Premium state comes from a private preferences file (mode 0 is MODE_PRIVATE); a
            // missing key reads as false, so a user counts as non-premium until the flag is
            // stored, and initObservers repeats the same read.
            boolean booleanExtra = getSharedPreferences("ZALRINO_PURCHASE_STEP", 0).getBoolean("KEY_PREMIUM", false);
            if (!booleanExtra) {
                loadingDialog = new LoadingDialog(this);
                Dialog dialog = (Dialog) loadingDialog.dialog;
                // Shows the dialog only if LoadingDialog created one and it is not already on
                // screen.
                if (dialog != null && !dialog.isShowing()) {
                    Dialog shownDialog = (Dialog) loadingDialog.dialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                }
                // The handler is bound to the main looper, so the runnable posted on the next
                // lines runs on the UI thread.
                handler = new Handler(Looper.getMainLooper());
                timeoutRunnable = new DeferredRunnable(28, this);
                handler.postDelayed(timeoutRunnable, 3000L);
            }
        } else {
            // Outside a first run the back button is shown, and onBackPressed also lets back
            // presses through.
            ImageView imageView = null;
            ActivitySelectLanguageBinding activitySelectLanguageBinding = (ActivitySelectLanguageBinding) this.viewBinding;
            if (activitySelectLanguageBinding != null) {
                imageView = activitySelectLanguageBinding.imageBack;
            }
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        }

        ActivitySelectLanguageBinding activitySelectLanguageBinding = (ActivitySelectLanguageBinding) this.viewBinding;
        if (activitySelectLanguageBinding != null) {
            ImageView imageView = activitySelectLanguageBinding.imageBack;
            if (imageView != null) {
                // The back click handler is attached through ViewSizer.setOnClickSafe and is a
                // LanguageSelectLambda holding this activity.
                ViewSizer.setOnClickSafe(imageView, new LanguageSelectLambda(this, 2));
            }
        }

        // The adapter receives this activity twice: once as a context and once as the
        // LanguageSelectionListener this class implements.
        languageAdapter = new LanguageAdapter(this, this);
        ArrayList<LanguageItem> languages = new ArrayList<>();
        // Each entry holds the language's own name for itself, a flag drawable and a lowercase
        // language code, the same form that Locale.getLanguage returns for the fallback read
        // below.
        languages.add(new LanguageItem("English", pedometer.tracker.pro.R.drawable.flag_united_kingdom, "en"));
        languages.add(new LanguageItem("Français", pedometer.tracker.pro.R.drawable.flag_french, "fr"));
        languages.add(new LanguageItem("हिन्दी", pedometer.tracker.pro.R.drawable.flag_hindi, "hi"));
        languages.add(new LanguageItem("日本語", pedometer.tracker.pro.R.drawable.flag_japanese, "ja"));
        languages.add(new LanguageItem("Português", pedometer.tracker.pro.R.drawable.flag_brazil, "pt"));
        languages.add(new LanguageItem("Tiếng Việt", pedometer.tracker.pro.R.drawable.flag_vietname, "vi"));
        languages.add(new LanguageItem("한국어", pedometer.tracker.pro.R.drawable.flag_korean, "ko"));
        languages.add(new LanguageItem("Türkçe", pedometer.tracker.pro.R.drawable.flag_turkish, "tr"));
        languages.add(new LanguageItem("Español", pedometer.tracker.pro.R.drawable.flag_spanish, "es"));
        languages.add(new LanguageItem("Italiano", pedometer.tracker.pro.R.drawable.flag_italian, "it"));
        languages.add(new LanguageItem("Deutsch", pedometer.tracker.pro.R.drawable.flag_german, "de"));
        languages.add(new LanguageItem("Русский", pedometer.tracker.pro.R.drawable.flag_russia, "ru"));
        languages.add(new LanguageItem("العربية", pedometer.tracker.pro.R.drawable.flag_arabic, "ar"));
        languages.add(new LanguageItem("Afrikaans", pedometer.tracker.pro.R.drawable.flag_afrikaans, "af"));
        languages.add(new LanguageItem("Հայերեն", pedometer.tracker.pro.R.drawable.flag_armenian, "hy"));
        languages.add(new LanguageItem("Azərbaycan dili", pedometer.tracker.pro.R.drawable.flag_azerbaijani, "az"));
        languages.add(new LanguageItem("Беларуская мова", pedometer.tracker.pro.R.drawable.flag_belarusian,
                "be"));
        languages.add(new LanguageItem("Български", pedometer.tracker.pro.R.drawable.flag_bulgarian, "bg"));
        languages.add(new LanguageItem("Hrvatski", pedometer.tracker.pro.R.drawable.flag_croatian, "hr"));
        languages.add(new LanguageItem("Čeština", pedometer.tracker.pro.R.drawable.flag_czech, "cs"));
        languages.add(new LanguageItem("Dansk", pedometer.tracker.pro.R.drawable.flag_danish, "da"));
        languages.add(new LanguageItem("Nederlands", pedometer.tracker.pro.R.drawable.flag_dutch, "nl"));
        languages.add(new LanguageItem("Eesti keel", pedometer.tracker.pro.R.drawable.flag_estonian, "et"));
        languages.add(new LanguageItem("Suomi", pedometer.tracker.pro.R.drawable.flag_finnish, "fi"));
        languages.add(new LanguageItem("Galego", pedometer.tracker.pro.R.drawable.flag_galician, "gl"));
        languages.add(new LanguageItem("ქართული", pedometer.tracker.pro.R.drawable.flag_georgian, "ka"));
        languages.add(new LanguageItem("Ελληνικά", pedometer.tracker.pro.R.drawable.flag_greek, "el"));
        languages.add(new LanguageItem("עברית", pedometer.tracker.pro.R.drawable.flag_hebrew, "he"));
        languages.add(new LanguageItem("Magyar", pedometer.tracker.pro.R.drawable.flag_hungarian, "hu"));
        languages.add(new LanguageItem("Bahasa Indonesia", pedometer.tracker.pro.R.drawable.flag_indonesian,
                "id"));
        languages.add(new LanguageItem("Latviešu valoda", pedometer.tracker.pro.R.drawable.flag_latvian, "lv"));
        languages.add(new LanguageItem("Lietuvių kalba", pedometer.tracker.pro.R.drawable.flag_lithuanian, "lt"));
        languages.add(new LanguageItem("Македонски јазик", pedometer.tracker.pro.R.drawable.flag_macedonian,
                "mk"));
        languages.add(new LanguageItem("Bahasa Melayu", pedometer.tracker.pro.R.drawable.flag_malay, "ms"));
        languages.add(new LanguageItem("Norsk", pedometer.tracker.pro.R.drawable.flag_norwegian, "no"));
        languages.add(new LanguageItem("فارسی", pedometer.tracker.pro.R.drawable.flag_persian, "fa"));
        languages.add(new LanguageItem("Polski", pedometer.tracker.pro.R.drawable.flag_polish, "pl"));
        languages.add(new LanguageItem("Română", pedometer.tracker.pro.R.drawable.flag_romanian, "ro"));
        languages.add(new LanguageItem("Српски", pedometer.tracker.pro.R.drawable.flag_serbian, "sr"));
        languages.add(new LanguageItem("Slovenščina", pedometer.tracker.pro.R.drawable.flag_slovenian, "sl"));
        languages.add(new LanguageItem("Svenska", pedometer.tracker.pro.R.drawable.flag_swedish, "sv"));
        languages.add(new LanguageItem("ไทย", pedometer.tracker.pro.R.drawable.flag_thai, "th"));
        languages.add(new LanguageItem("Українська", pedometer.tracker.pro.R.drawable.flag_ukrainian, "uk"));
        languages.add(new LanguageItem("اردو", pedometer.tracker.pro.R.drawable.flag_urdu, "ur"));
        LanguageAdapter languageAdapter = this.languageAdapter;
        Context context = this;
        // The saved choice is read from the default shared preferences under PREF_SETTING_LANGUAGE
        // and is null when nothing was ever saved.
        SharedPreferences defaultSharePrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The current code is wrapped in an OperationHolder because the holder, not the string, is
        // what the comparator below receives.
        OperationHolder operationHolder = new OperationHolder();
        operationHolder.value = defaultSharePrefs.getString("PREF_SETTING_LANGUAGE", null);
        // Falls back to the system language when none is saved
        if (((String) operationHolder.value) == null) {
            // Resources.getSystem reads the device-wide configuration rather than this app's
            // resources, so a phone set to French gives fr here even if the app's own resources
            // use another locale.
            operationHolder.value = Resources.getSystem().getConfiguration().locale.getLanguage();
        }
        if (languages.size() > 1) {
            // The comparator is given the holder with the current code, so the resulting order can
            // change with the saved or system language, not only with the entries.
            LocaleComparator languageComparator = new LocaleComparator(4, operationHolder);
            if (languages.size() > 1) {
                Collections.sort(languages, languageComparator);
            }
        }
        // The sorted list replaces the adapter's items field directly, so notifyDataSetChanged is
        // needed for the RecyclerView to redraw from it.
        languageAdapter.items = languages;
        languageAdapter.notifyDataSetChanged();
        ScopeHolder scopeHolder = new ScopeHolderImpl(null);
        Dispatcher defaultDispatcher = DispatcherProvider.dispatcher;
        scopeHolder.bind(DispatcherHolder.dispatcher);
        RecyclerView recyclerView = null;
        ActivitySelectLanguageBinding activitySelectLanguageBinding2 = (ActivitySelectLanguageBinding) this.viewBinding;
        if (activitySelectLanguageBinding2 != null) {
            recyclerView = activitySelectLanguageBinding2.rcvLanguage;
        }
        if (recyclerView != null) {
            // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, so
            // languages run top to bottom in sorted order.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        }

        RecyclerView recyclerView2 = null;
        ActivitySelectLanguageBinding activitySelectLanguageBinding3 = (ActivitySelectLanguageBinding) this.viewBinding;
        if (activitySelectLanguageBinding3 != null) {
            recyclerView2 = activitySelectLanguageBinding3.rcvLanguage;
        }
        if (recyclerView2 != null) {
            // The adapter already holds the sorted items when it is attached, so the first layout
            // shows the full list.
            recyclerView2.setAdapter(languageAdapter);
        }
        ActivitySelectLanguageBinding activitySelectLanguageBinding4 = (ActivitySelectLanguageBinding) this.viewBinding;
        if (activitySelectLanguageBinding4 != null) {
            TextView textView = activitySelectLanguageBinding4.tvDone;
            if (textView != null) {
                // Done clicks go to a separate LanguageSelectLambda case that also holds this
                // activity.
                ViewSizer.setOnClickSafe(textView, new LanguageSelectLambda(this, 3));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // During a first run the back press is ignored, so the user stays on the picker; otherwise
        // the default back handling runs.
        if (!isFirstRun) {
            super.onBackPressed();
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        View view = getLayoutInflater().inflate(pedometer.tracker.pro.R.layout.activity_select_language, (ViewGroup) null, false);
        // i always holds the ID being looked up, so the thrown message names the first view
        // missing; for example, if imv_back and layout_card exist but native_ads does not, the
        // message ends with native_ads's resource name.
        int i = pedometer.tracker.pro.R.id.imv_back;
        ImageView imageView = (ImageView) BridgeFactory.findRequiredView(view, pedometer.tracker.pro.R.id.imv_back);
        if (imageView != null) {
            i = pedometer.tracker.pro.R.id.layout_card;
            CardView cardView = (CardView) BridgeFactory.findRequiredView(view, pedometer.tracker.pro.R.id.layout_card);
            if (cardView != null) {
                i = pedometer.tracker.pro.R.id.native_ads;
                NativeAdsLargeView nativeAdsLargeView = (NativeAdsLargeView) BridgeFactory.findRequiredView(view, pedometer.tracker.pro.R.id.native_ads);
                if (nativeAdsLargeView != null) {
                    i = pedometer.tracker.pro.R.id.rcv_language;
                    RecyclerView recyclerView = (RecyclerView) BridgeFactory.findRequiredView(view, pedometer.tracker.pro.R.id.rcv_language);
                    if (recyclerView != null) {
                        // title and toolbar are required like the other views, so a layout without
                        // either one throws here even though neither is passed to the binding.
                        i = pedometer.tracker.pro.R.id.title;
                        TextView textView = (TextView) BridgeFactory.findRequiredView(view, pedometer.tracker.pro.R.id.title);
                        if (textView != null) {
                            i = pedometer.tracker.pro.R.id.toolbar;
                            ConstraintLayout constraintLayout = (ConstraintLayout) BridgeFactory.findRequiredView(view, pedometer.tracker.pro.R.id.toolbar);
                            if (constraintLayout != null) {
                                i = pedometer.tracker.pro.R.id.tv_done;
                                TextView textView2 = (TextView) BridgeFactory.findRequiredView(view, pedometer.tracker.pro.R.id.tv_done);
                                if (textView2 != null) {
                                    return new ActivitySelectLanguageBinding((ConstraintLayout) view, imageView, cardView, nativeAdsLargeView, recyclerView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initObservers() {
        // Reads the same file and key as initAds, so a missing flag again counts as non-premium.
        boolean booleanExtra = getSharedPreferences("ZALRINO_PURCHASE_STEP", 0).getBoolean("KEY_PREMIUM", false);
        if (!booleanExtra) {
            // Non-premium first run: the native ad view loads with true, and a separate
            // NativeAdRequest loads with two more LanguageSelectLambda cases on this activity.
            if (isFirstRun) {
                NativeAdRequest nativeAdRequest = new NativeAdRequest(this);
                ActivitySelectLanguageBinding activitySelectLanguageBinding = (ActivitySelectLanguageBinding) this.viewBinding;
                if (activitySelectLanguageBinding != null) {
                    AdLoader nativeAds = activitySelectLanguageBinding.nativeAds;
                    if (nativeAds != null) {
                        nativeAds.load(true);
                    }
                }
                // Returning here skips the hiding steps below, so on a first run neither the ad
                // view nor the card is hidden by this method.
                nativeAdRequest.load(new LanguageSelectLambda(this, 0), new LanguageSelectLambda(this, 1));
                return;
            }
            // Non-premium and not a first run: the native ad view loads with false and is then
            // hidden.
            ActivitySelectLanguageBinding activitySelectLanguageBinding2 = (ActivitySelectLanguageBinding) this.viewBinding;
            if (activitySelectLanguageBinding2 != null) {
                AdLoader nativeAds = activitySelectLanguageBinding2.nativeAds;
                if (nativeAds != null) {
                    nativeAds.load(false);
                }
            }
            ActivitySelectLanguageBinding activitySelectLanguageBinding3 = (ActivitySelectLanguageBinding) this.viewBinding;
            if (activitySelectLanguageBinding3 != null) {
                // The same nativeAds field is used as an AdLoader above and as a plain View here.
                View nativeAdsView = activitySelectLanguageBinding3.nativeAds;
                if (nativeAdsView != null) {
                    nativeAdsView.setVisibility(View.GONE);
                }
            }
            return;
        }
        // Premium users: the ad view still loads with false, and then layoutCard is hidden instead
        // of nativeAds.
        ActivitySelectLanguageBinding activitySelectLanguageBinding4 = (ActivitySelectLanguageBinding) this.viewBinding;
        if (activitySelectLanguageBinding4 != null) {
            AdLoader nativeAds = activitySelectLanguageBinding4.nativeAds;
            if (nativeAds != null) {
                nativeAds.load(false);
            }
        }
        ActivitySelectLanguageBinding activitySelectLanguageBinding5 = (ActivitySelectLanguageBinding) this.viewBinding;
        if (activitySelectLanguageBinding5 != null) {
            View layoutCard = activitySelectLanguageBinding5.layoutCard;
            if (layoutCard != null) {
                layoutCard.setVisibility(View.GONE);
            }
        }
    }
}
