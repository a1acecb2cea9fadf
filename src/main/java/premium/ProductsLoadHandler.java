/*
 * Callback for the premium screen, with the behaviour chosen by kind. Kind 0 receives the loaded
 * product list: it hides the loading dialog, appends the products to skuList and writes the
 * monthly and yearly prices into their text views. Any other kind receives a purchase result. On
 * success it saves the premium flag, logs a purchase event and moves on to the main activity; on
 * failure it shows a retry toast. Both branches return Unit.
 */
package premium;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.premium.PremiumActivity;

import app.ads2.CompositeDelegate;

import app.reporting.encoders.Preconditions;

import databinding.ActivityPremiumBinding;

import kotlin.Unit;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import shared.Offer;
import shared.PricePhase;
import shared.Product;
import com.android.billingclient.api.BillingResult;

import pedometer.tracker.pro.R;

public final class ProductsLoadHandler extends kotlin.jvm.internal.Lambda implements app.callbacks.UnitConsumer
{
    public final PremiumActivity activity;

    public final int kind;
    public ProductsLoadHandler(PremiumActivity premiumActivity,
                        int i) {
        // 1 is the arity of this one-argument function.
        super(1);
        this.kind = i;
        this.activity = premiumActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Unit ra = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List<Product> list = (List) obj;
                this.activity.hideDialog();
                PremiumActivity premiumActivity = this.activity;
                Preconditions.checkExpression(list, "products");
                // Products are appended, not replaced. A second delivery leaves duplicates in
                // skuList, and the click handler then picks the first match.
                premiumActivity.skuList.addAll(list);
                PremiumActivity premiumActivity2 = this.activity;
                for (Product product : list) {
                    Log.d(premiumActivity2.billingTag, "setUpObserver: " + product);
                    List<Offer> list2 = product.offers;
                    PricePhase phase = null;

                    if (list2 != null) {
                        // Only the product's first offer is used for the price.
                        Offer offer = list2.get(0);
                        if (offer != null) {
                            CompositeDelegate phases = offer.pricing;
                            if (phases != null) {
                                List<PricePhase> list3 = (List) phases.target;
                                if (list3 != null) {
                                    // Picks the first pricing phase with a positive price, so a
                                    // free trial phase at 0 micros is passed over. For example,
                                    // phases [0, 2990000] select the second one, and if all are 0,
                                    // phase ends up null.
                                    Iterator<PricePhase> it = list3.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            phase = null;
                                            break;
                                        }
                                        phase = it.next();
                                        if (phase.priceMicros > 0) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (Preconditions.areEqual(product.productId, "monthly")) {
                        ActivityPremiumBinding binding = (ActivityPremiumBinding) premiumActivity2.viewBinding;
                        TextView textView = binding != null ? binding.monthlyPriceText : null;
                        // The product is skipped when the view binding or its text view is not
                        // present.
                        if (textView == null) {
                            continue;
                        }
                        String str = null;
                        // With no priced phase, str stays null and the monthly text is cleared.
                        if (phase != null) {
                            str = "$3.9";
                            try {
                                str = phase.formattedPrice;
                            } catch (Exception e2) {

                            }
                        }

                        textView.setText(str);
                    } else if (Preconditions.areEqual(product.productId,
                                                                                                                  "yearly")) {

                        String str2 = "$14.0";
                        try {
                            str2 = phase != null ? phase.formattedPrice : null;
                        } catch (Exception e3) {

                        }
                        ActivityPremiumBinding binding2 = (ActivityPremiumBinding) premiumActivity2.viewBinding;
                        TextView textView2 = binding2 != null ? binding2.yearlyPriceText : null;
                        if (textView2 == null) {
                            continue;
                        }
                        // The yearly price is put into the localized per-year string through
                        // String.format.
                        String string = premiumActivity2.getString(R.string.money_year);
                        Preconditions.checkExpression(string, "getString(R.string.money_year)");
                        String format = String.format(string, Arrays.copyOf(new Object[]{str2}, 1));
                        Preconditions.checkExpression(format, "format(format, *args)");
                        textView2.setText(format);
                    }
                }
                return ra;
            default:
                BillingResult purchaseResult = (BillingResult) obj;

                // A response code of 0 is the billing library's success code. Any other code only
                // shows the retry toast.
                if (purchaseResult.responseCode == 0) {
                    PremiumActivity premiumActivity3 = this.activity;
                    Preconditions.checkParameter(premiumActivity3, "mContext");
                    // apply() writes the premium flag in the background without waiting for the
                    // write to finish.
                    SharedPreferences sharedPreferences = premiumActivity3.getSharedPreferences("ZALRINO_PURCHASE_STEP", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("KEY_PREMIUM", true);
                    edit.apply();
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(premiumActivity3);
                    j1_2 analyticsCore = firebaseAnalytics.a;

                    analyticsCore.getClass();
                    // Logs a "purchase_success" analytics event with no parameters.
                    analyticsCore.f(new t1_2(analyticsCore, null, "purchase_success", null,
                                       false));
                    // Both paths open the main activity. From onboarding only this screen is
                    // finished. Otherwise finishAffinity() also closes the activities below it in
                    // the task that share its affinity, so the main activity is left alone.
                    if (this.activity.fromOnboarding) {
                        PremiumActivity premiumActivity4 = this.activity;
                        premiumActivity4.startActivity(new Intent(premiumActivity4, MainActivity.class));
                        this.activity.finish();
                    } else {
                        PremiumActivity premiumActivity5 = this.activity;
                        premiumActivity5.startActivity(new Intent(premiumActivity5, MainActivity.class));
                        this.activity.finishAffinity();
                    }
                } else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.failed_please_try_again), Toast.LENGTH_SHORT).show();
                }
                return ra;
        }
    }
}
