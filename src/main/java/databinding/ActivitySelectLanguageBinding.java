/*
 * Holds the language screen's back button, the card and native ad view, the language RecyclerView
 * and the done label, all set once in the constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrino.libads.NativeAdsLargeView;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_select_language: back, ad card and ad view, the language list, done. */
public final class ActivitySelectLanguageBinding implements ViewBinding {
    /**
     * Named root rather than rootView, unlike most bindings here; getRoot returns this field.
     */
    public final ConstraintLayout root;
    public final ImageView imageBack;
    /**
     * layoutCard and nativeAds are separate views held in separate fields, so showing or hiding
     * one through this binding does not change the other.
     */
    public final CardView layoutCard;
    public final NativeAdsLargeView nativeAds;
    public final RecyclerView rcvLanguage;
    public final TextView tvDone;

    public ActivitySelectLanguageBinding(ConstraintLayout root, ImageView imageBack, CardView layoutCard,
            NativeAdsLargeView nativeAds, RecyclerView rcvLanguage, TextView tvDone) {
        this.root = root;
        this.imageBack = imageBack;
        this.layoutCard = layoutCard;
        this.nativeAds = nativeAds;
        this.rcvLanguage = rcvLanguage;
        this.tvDone = tvDone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
