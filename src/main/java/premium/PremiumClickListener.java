/*
 * Handles the premium screen's buttons, selected by kind. Kind 0 closes the screen, opening the
 * main activity first when the user came from onboarding. Kind 1 buys the "monthly" product and
 * every other kind buys "yearly". A product is found by a linear search of skuList, which
 * ProductsLoadHandler fills. If products have not loaded, or no product has the ID, the click does
 * nothing.
 */
package premium;

import android.content.Intent;
import android.view.View;

import app.reporting.encoders.Preconditions;

import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.premium.PremiumActivity;

import shared.Product;

public final class PremiumClickListener implements View.OnClickListener {
  public final int kind;
  public final PremiumActivity activity;

  public PremiumClickListener(PremiumActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    PremiumActivity premiumActivity = this.activity;
    switch (this.kind) {
      case 0: {
        if (premiumActivity.fromOnboarding) {
          premiumActivity.startActivity(new Intent(premiumActivity, MainActivity.class));
        }
        premiumActivity.finish();
        return;
      }
      case 1: {
        Object selected = null;
        // Takes the first entry whose ID matches. If none matches, selected stays null.
        for (Object candidate : premiumActivity.skuList) {
          if (Preconditions.areEqual(((Product) candidate).productId, "monthly")) {
            selected = candidate;
            break;
          }
        }
        if (((Product) selected) != null) {
          premiumActivity.getViewModel().purchase(premiumActivity, ((Product) selected));
        }
        return;
      }
      default: {
        Object selected = null;
        for (Object candidate : premiumActivity.skuList) {
          if (Preconditions.areEqual(((Product) candidate).productId, "yearly")) {
            selected = candidate;
            break;
          }
        }
        if (((Product) selected) != null) {
          premiumActivity.getViewModel().purchase(premiumActivity, ((Product) selected));
        }
        return;
      }
    }
  }
}
