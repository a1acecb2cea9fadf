/*
 * Handles a tap on one dot of a DotsIndicator by moving the underlying ViewPager2 to that dot's
 * page. Each listener is bound to one fixed position. The tap is ignored when the indicator's dots
 * are not clickable or when the position is not below the pager's item count.
 */
package app.dots;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.reporting.encoders.Preconditions;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import ui.pager.binding.ViewPagerBridge;

public final class DotClickListener implements View.OnClickListener {
    public final DotsIndicator indicator;
    public final int position;

    public DotClickListener(DotsIndicator indicator, int position) {
        this.indicator = indicator;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BaseDotsIndicator indicator = this.indicator;
        Preconditions.checkNotNullParameter(indicator, "this$0");
        if (indicator.getDotsClickable()) {
            BaseDotsIndicator.Pager pager = indicator.getPager();
            // With no pager attached the count is taken as 0, so every position fails the next
            // check and the tap does nothing.
            int itemCount = pager != null ? ((ViewPagerBridge) pager).getItemCount() : 0;
            int i2 = this.position;
            if (i2 < itemCount) {
                BaseDotsIndicator.Pager pager2 = indicator.getPager();
                Preconditions.checkNotNull(pager2);
                ViewPager2 viewPager2 = (ViewPager2) ((ViewPagerBridge) pager2).pager;
                if (viewPager2.isFakeDragging()) {
                    throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                }
                viewPager2.setCurrentItem(i2);
            }
        }
    }
}
