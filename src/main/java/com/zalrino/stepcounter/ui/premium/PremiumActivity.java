/*
 * Runs the premium purchase screen. A lazily created PremiumViewModel owns the billing client;
 * initViews observes the view model's products and purchases and passes them to
 * ProductsLoadHandler. initAds shows a dialog, builds the billing client from the view model's
 * Application, stores it on the view model and calls f on it with a BillingCallback. It also
 * records whether the screen was opened from onboarding and wires the close, monthly and yearly
 * controls. createBinding checks that the layout has every required view and keeps the few that
 * the rest of the class uses.
 */
package com.zalrino.stepcounter.ui.premium;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.ui.BaseActivity;
import app.ui.ObserverWrapper;

import billing.BillingCallback;
import billing.PremiumViewModel;
import billing.PurchaseListener;

import com.airbnb.lottie.LottieAnimationView;

import databinding.ActivityPremiumBinding;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import o3.b_2;
import o3.k_2;

import pedometer.tracker.pro.R;

import premium.PremiumClickListener;
import premium.ProductsLoadHandler;
import premium.ProviderSupplier;

import sessions.TaskRunnable;

import views.BridgeFactory;

public final class PremiumActivity extends BaseActivity<ActivityPremiumBinding> {
    public static final int REQUEST_CODE = 0;

    /**
     * Set only in initAds from the from_onboarding extra. PermissionActivity puts true there when
     * it forwards here.
     */
    public boolean fromOnboarding;
    public final String billingTag;
    public final ArrayList skuList;
    public final ViewModelLazy viewModel;

    public PremiumActivity() {
        // Following ViewModelLazy's parameter order, the arguments are the view model class, then
        // the store producer (ProviderSupplier with 1), the factory producer (ProviderSupplier
        // with 0) and the creation-extras producer (TaskRunnable). Nothing is created until
        // getViewModel is first called.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PremiumViewModel.class), new ProviderSupplier(this, 1), new ProviderSupplier(this, 0), new TaskRunnable(null, 7, this));
        this.billingTag = "ZALRINO_IAP";
        ArrayList arrayList = new ArrayList();
        this.skuList = arrayList;
    }

    public final PremiumViewModel getViewModel() {
        // The first call builds the PremiumViewModel through the producers. ViewModelLazy caches
        // it, so later calls return the same instance.
        return (PremiumViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        // Using this activity as the lifecycle owner means LiveData delivers updates only while
        // the activity is at least started and removes the observers when it is destroyed. Both
        // observers wrap a ProductsLoadHandler; products uses the one built with 0 and purchases
        // the one built with 1.
        getViewModel().products.observe(this, new ObserverWrapper(2, new ProductsLoadHandler(this, 0)));
        getViewModel().purchases.observe(this, new ObserverWrapper(2, new ProductsLoadHandler(this, 1)));
    }

    @Override
    public final void initAds() {
        showDialog();
        PremiumViewModel viewModel = getViewModel();
        Application application = viewModel.application;
        // The builder gets the view model's Application rather than this activity, so the client
        // it builds does not reference the activity.
        b_2 builder = new b_2(application);
        // The PurchaseListener is built around the same view model that will store the client.
        builder.c = new PurchaseListener(viewModel);
        final k_2 pendingParams = new k_2(false);
        builder.a = pendingParams;
        (viewModel.billingClient = builder.a()).f(new BillingCallback(1, viewModel));
        // This is false when the activity is started without the extra.
        this.fromOnboarding = getIntent().getBooleanExtra("from_onboarding", false);
        ActivityPremiumBinding activityPremiumBinding = this.viewBinding;
        if (activityPremiumBinding != null) {
            ImageView imvClose = activityPremiumBinding.imvClose;
            if (imvClose != null) {
                // Close, monthly and yearly controls all use PremiumClickListener with this
                // activity, told apart only by the values 0, 1 and 2.
                imvClose.setOnClickListener(new PremiumClickListener(this, 0));
            }
        }
        ActivityPremiumBinding activityPremiumBinding2 = this.viewBinding;
        if (activityPremiumBinding2 != null) {
            ConstraintLayout layoutMonth = activityPremiumBinding2.layoutMonth;
            if (layoutMonth != null) {
                layoutMonth.setOnClickListener(new PremiumClickListener(this, 1));
            }
        }
        ActivityPremiumBinding activityPremiumBinding3 = this.viewBinding;
        // A null binding here skips only the yearly layout; the close and monthly listeners above
        // were already set or skipped independently.
        if (activityPremiumBinding3 == null) {
            return;
        }
        ConstraintLayout layoutYear = activityPremiumBinding3.layoutYear;
        if (layoutYear != null) {
            layoutYear.setOnClickListener(new PremiumClickListener(this, 2));
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // Fourteen child views are checked in order, and viewId tracks the one being checked. The
        // binding keeps the root, the close icon, both plan layouts and both price texts.
        int viewId = R.id.imv_close;
        ImageView imageView = (ImageView) BridgeFactory.findChildViewById(inflate, R.id.imv_close);
        if (imageView != null) {
            viewId = R.id.imv_select_month;
            if (((ImageView) BridgeFactory.findChildViewById(inflate, R.id.imv_select_month)) != null) {
                viewId = R.id.imv_select_year;
                if (((ImageView) BridgeFactory.findChildViewById(inflate, R.id.imv_select_year)) != null) {
                    viewId = R.id.layout_money;
                    if (((LinearLayout) BridgeFactory.findChildViewById(inflate, R.id.layout_money)) != null) {
                        viewId = R.id.layout_month;
                        ConstraintLayout constraintLayout = (ConstraintLayout) BridgeFactory.findChildViewById(inflate, R.id.layout_month);
                        if (constraintLayout != null) {
                            viewId = R.id.layout_year;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) BridgeFactory.findChildViewById(inflate, R.id.layout_year);
                            if (constraintLayout2 != null) {
                                viewId = R.id.load;
                                if (((LottieAnimationView) BridgeFactory.findChildViewById(inflate, R.id.load)) != null) {
                                    viewId = R.id.toolbar;
                                    if (((ConstraintLayout) BridgeFactory.findChildViewById(inflate, R.id.toolbar)) != null) {
                                        viewId = R.id.tv_content_bottom;
                                        if (((TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_content_bottom)) != null) {
                                            viewId = R.id.tv_month_money;
                                            TextView textView = (TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_month_money);
                                            if (textView != null) {
                                                viewId = R.id.tv_month_plan;
                                                if (((TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_month_plan)) != null) {
                                                    viewId = R.id.tv_year_money;
                                                    TextView textView2 = (TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_year_money);
                                                    if (textView2 != null) {
                                                        viewId = R.id.tv_year_period;
                                                        if (((TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_year_period)) != null) {
                                                            viewId = R.id.tv_year_plan;
                                                            if (((TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_year_plan)) != null) {
                                                                // The root is cast to ConstraintLayout only after
                                                                // every lookup succeeds, so the layout root must be
                                                                // that type.
                                                                return new ActivityPremiumBinding((ConstraintLayout) inflate, imageView, constraintLayout, constraintLayout2, textView, textView2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_year_period is missing, viewId was last set to R.id.tv_year_period,
        // and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Left empty; the LiveData observers are registered in initViews.
     */
    @Override
    public final void initObservers() {
    }
}
