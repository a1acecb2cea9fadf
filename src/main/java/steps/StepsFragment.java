/*
 * A screen fragment with Today, Week and Month tabs that swap a child screen through the parent
 * fragment manager, plus a premium icon and a small native ad. inflateBinding builds StepsBinding
 * from fragment_steps. initViews shows the Today screen and wires the tab listeners, and
 * initObservers loads or hides the ad. The KEY_PREMIUM flag in the ZALRINO_PURCHASE_STEP
 * preferences decides whether the icon and the ad appear. selectedTab is shared with
 * TabClickListener, which reads and updates it on every tab tap.
 */
package steps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.NativeAdRequest;
import listeners.ScreenClickListener;
import com.zalrino.libads.NativeAdsSmallView;

import ads.AdLoader;
import app.stepcounter.background.DispatchFunction;
import app.reporting.encoders.Preconditions;
import databinding.StepsBinding;
import androidx.fragment.app.FragmentManager;
import fragments.FragmentTransaction;
import pedometer.tracker.pro.R;
import sessions.DataStoreLambda;
import app.stepgoal.AdHost;
import androidx.viewbinding.ViewBinding;
import views.BridgeFactory;

public final class StepsFragment extends BaseBindingFragment<StepsBinding> {
    /**
     * initialTab is 0 and selectedTab defaults to 0, so the fragment starts with Today counted as
     * selected.
     */
    public static final int initialTab = 0;
    public int selectedTab;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_steps, container, false);
        // i tracks the id being looked up, so the exception at the end names the first view that
        // was not found. For example, a missing tv_week leaves i at R.id.tv_week.
        int i = R.id.fragment_container;
        FrameLayout frameLayout = (FrameLayout) BridgeFactory.findChildViewById(inflate, R.id.fragment_container);
        if (frameLayout != null) {
            i = R.id.ic_premium;
            ImageView imageView = (ImageView) BridgeFactory.findChildViewById(inflate, R.id.ic_premium);
            if (imageView != null) {
                i = R.id.layout_tab;
                ConstraintLayout constraintLayout = (ConstraintLayout) BridgeFactory.findChildViewById(inflate, R.id.layout_tab);
                if (constraintLayout != null) {
                    i = R.id.native_ads;
                    NativeAdsSmallView nativeAdsSmallView = (NativeAdsSmallView) BridgeFactory.findChildViewById(inflate, R.id.native_ads);
                    if (nativeAdsSmallView != null) {
                        i = R.id.toolbar;
                        // The toolbar is only checked for presence and is not passed into the
                        // binding.
                        if (((ConstraintLayout) BridgeFactory.findChildViewById(inflate, R.id.toolbar)) != null) {
                            i = R.id.tv_month;
                            TextView textView = (TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_month);
                            if (textView != null) {
                                i = R.id.tv_today;
                                TextView textView2 = (TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_today);
                                if (textView2 != null) {
                                    i = R.id.tv_week;
                                    TextView textView3 = (TextView) BridgeFactory.findChildViewById(inflate, R.id.tv_week);
                                    if (textView3 != null) {
                                        return new StepsBinding((ConstraintLayout) inflate, frameLayout, imageView, nativeAdsSmallView, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message uses the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        // Starts on the Today content, matching selectedTab 0.
        AdHost adHost = new AdHost();
        FragmentManager parentFragmentManager = getParentFragmentManager();
        // Calling getClass() dereferences the manager, so a null one throws a NullPointerException
        // here rather than inside the transaction.
        parentFragmentManager.getClass();
        FragmentTransaction fragmentTransaction = new FragmentTransaction(parentFragmentManager);
        fragmentTransaction.replace(adHost);
        fragmentTransaction.commit();
        StepsBinding stepsBinding = this.binding;
        Preconditions.checkNotNull(stepsBinding);
        stepsBinding.tvToday.setSelected(true);
        StepsBinding stepsBinding2 = this.binding;
        Preconditions.checkNotNull(stepsBinding2);
        stepsBinding2.tvWeek.setSelected(false);
        StepsBinding stepsBinding3 = this.binding;
        Preconditions.checkNotNull(stepsBinding3);
        stepsBinding3.tvMonth.setSelected(false);
        StepsBinding stepsBinding4 = this.binding;
        Preconditions.checkNotNull(stepsBinding4);
        stepsBinding4.tvToday.setTextColor(requireContext().getColor(R.color.color_blue));
        StepsBinding stepsBinding5 = this.binding;
        Preconditions.checkNotNull(stepsBinding5);
        stepsBinding5.tvWeek.setTextColor(requireContext().getColor(R.color.color_4B5563));
        StepsBinding stepsBinding6 = this.binding;
        Preconditions.checkNotNull(stepsBinding6);
        stepsBinding6.tvMonth.setTextColor(requireContext().getColor(R.color.color_4B5563));
        StepsBinding stepsBinding7 = this.binding;
        Preconditions.checkNotNull(stepsBinding7);
        ImageView icPremium = stepsBinding7.icPremium;
        Preconditions.checkNotNullExpressionValue(icPremium, "binding.icPremium");
        // 8 is View.GONE and 0 is View.VISIBLE, so premium users have the icon hidden. The flag
        // defaults to false when absent, so the icon shows.
        icPremium.setVisibility(requireContext().getSharedPreferences("ZALRINO_PURCHASE_STEP", 0).getBoolean("KEY_PREMIUM", false) ? 8 : 0);
        StepsBinding stepsBinding8 = this.binding;
        Preconditions.checkNotNull(stepsBinding8);
        // Each listener captures this binding and a tab index of 0, 1 or 2 that selects its branch
        // in TabClickListener.
        stepsBinding8.tvToday.setOnClickListener(new TabClickListener(this, stepsBinding8, 0));
        stepsBinding8.tvWeek.setOnClickListener(new TabClickListener(this, stepsBinding8, 1));
        stepsBinding8.tvMonth.setOnClickListener(new TabClickListener(this, stepsBinding8, 2));
        stepsBinding8.icPremium.setOnClickListener(new ScreenClickListener(9, this));
    }

    @Override
    public final void initObservers() {
        // Mode 0 is Context.MODE_PRIVATE. Without the premium flag the ad is loaded; otherwise its
        // view is removed from the layout.
        if (!requireContext().getSharedPreferences("ZALRINO_PURCHASE_STEP", 0).getBoolean("KEY_PREMIUM", false)) {
            NativeAdRequest nativeAdLoader = new NativeAdRequest(requireContext());
            StepsBinding stepsBinding = this.binding;
            Preconditions.checkNotNull(stepsBinding);
            // The ad view is used through its AdLoader type and is marked as loading before the
            // request starts.
            AdLoader adLoader = stepsBinding.nativeAds;
            if (adLoader != null) {
                adLoader.setLoading(true);
            }
            // load receives a DispatchFunction tied to this fragment together with
            // DataStoreLambda.BOOLEAN_C, and the method returns without hiding the ad view.
            nativeAdLoader.load(new DispatchFunction(6, this), DataStoreLambda.BOOLEAN_C);
            return;
        }
        StepsBinding stepsBinding2 = this.binding;
        Preconditions.checkNotNull(stepsBinding2);
        NativeAdsSmallView nativeAdsSmallView = stepsBinding2.nativeAds;
        Preconditions.checkNotNullExpressionValue(nativeAdsSmallView, "binding.nativeAds");
        // GONE also frees the ad's space in the layout, unlike INVISIBLE.
        nativeAdsSmallView.setVisibility(View.GONE);
    }
}
