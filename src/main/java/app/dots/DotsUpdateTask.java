package app.dots;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import adapter.ItemAdapter;
import callbacks.DotsPageCallback;
import app.reporting.encoders.Preconditions;
import pager.PageCallback;
import ui.pager.binding.ViewPagerBridge;
import sizing.ViewSizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runnable that applies one indicator operation chosen by action; one instance can be posted to a
 * view or handler and run later.
 */
public final class DotsUpdateTask implements Runnable {
    public final int action;
    public final BaseDotsIndicator indicator;

    public DotsUpdateTask(BaseDotsIndicator baseDotsIndicator, int i) {
        this.action = i;
        this.indicator = baseDotsIndicator;
    }

    @Override
    public final void run() {
        int i = this.action;
        BaseDotsIndicator baseDotsIndicator = this.indicator;
        // Actions 0, 2 and any other value all just rebuild the dots; only action 1 reconciles an
        // existing row with the pager.
        switch (i) {
            case 0:
                Preconditions.checkNotNullParameter(baseDotsIndicator, "this$0");
                baseDotsIndicator.initDots();
                return;
            // Grow or shrink the dot row so its size matches the pager's item count, e.g. 3 dots
            // and 5 items adds 2, 7 dots and 5 items removes 2.
            case 1:
                Preconditions.checkNotNullParameter(baseDotsIndicator, "this$0");
                ArrayList arrayList = baseDotsIndicator.dotViews;
                int size = arrayList.size();
                DotsPager dotsPager = baseDotsIndicator.pager;
                // Requires a pager to be attached; a null pager fails here before any dot is
                // touched.
                Preconditions.checkNotNull(dotsPager);
                if (size < ((ViewPagerBridge) dotsPager).getItemCount()) {
                    DotsPager dotsPager2 = baseDotsIndicator.pager;
                    Preconditions.checkNotNull(dotsPager2);
                    baseDotsIndicator.addDots(((ViewPagerBridge) dotsPager2).getItemCount() - arrayList.size());
                } else {
                    int size2 = arrayList.size();
                    DotsPager dotsPager3 = baseDotsIndicator.pager;
                    Preconditions.checkNotNull(dotsPager3);
                    if (size2 > ((ViewPagerBridge) dotsPager3).getItemCount()) {
                        int size3 = arrayList.size();
                        DotsPager dotsPager4 = baseDotsIndicator.pager;
                        Preconditions.checkNotNull(dotsPager4);
                        int itemCount = size3 - ((ViewPagerBridge) dotsPager4).getItemCount();
                        // Removes from the tail so the first items keep their dots; the view and
                        // the list entry are removed together to keep them index-aligned.
                        for (int i4 = 0; i4 < itemCount; i4++) {
                            DotsIndicator dotsIndicator = (DotsIndicator) baseDotsIndicator;
                            ViewGroup viewGroup = dotsIndicator.J;
                            // The dot container must already have been created, otherwise this
                            // throws rather than removing anything.
                            if (viewGroup == null) {
                                Preconditions.throwUninitializedPropertyAccessException("linearLayout");
                                throw null;
                            }
                            viewGroup.removeViewAt(viewGroup.getChildCount() - 1);
                            ArrayList dotList = dotsIndicator.dotViews;
                            dotList.remove(dotList.size() - 1);
                        }
                    }
                }
                // Refresh runs after the count is corrected so styling covers exactly one dot per
                // item.
                baseDotsIndicator.refreshDots();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Sizes are reapplied to every dot, including ones just added, using dotSize
                    // truncated to int.
                    ViewSizer.setSize((ImageView) it.next(), (int) baseDotsIndicator.dotSize);
                }
                DotsPager dotsPager5 = baseDotsIndicator.pager;
                Preconditions.checkNotNull(dotsPager5);
                ViewPager2 viewPager2 = (ViewPager2) ((ViewPagerBridge) dotsPager5).pager;
                Preconditions.checkNotNullParameter(viewPager2, "<this>");
                ItemAdapter adapter = viewPager2.getAdapter();
                // With no adapter or an empty adapter, no page callback is registered and the
                // method ends here.
                if ((adapter != null ? adapter.getItemCount() : 0) > 0) {
                    DotsPager dotsPager6 = baseDotsIndicator.pager;
                    Preconditions.checkNotNull(dotsPager6);
                    ViewPagerBridge viewPagerBridge = (ViewPagerBridge) dotsPager6;
                    PageCallback pageCallback = (PageCallback) viewPagerBridge.tag;
                    // The previously registered callback is removed first so repeated runs never
                    // stack listeners on the ViewPager2.
                    if (pageCallback != null) {
                        ((List) ((ViewPager2) viewPagerBridge.pager).E.callbacks).remove(pageCallback);
                    }
                    DotsPageListener dotsPageListener = new DotsPageListener((DotsIndicator) baseDotsIndicator);
                    DotsPager dotsPager7 = baseDotsIndicator.pager;
                    Preconditions.checkNotNull(dotsPager7);
                    ViewPagerBridge viewPagerBridge2 = (ViewPagerBridge) dotsPager7;
                    DotsPageCallback dotsPageCallback = new DotsPageCallback(2, dotsPageListener);
                    // The new callback is stored in tag so the next run can find and remove it.
                    viewPagerBridge2.tag = dotsPageCallback;
                    ((List) ((ViewPager2) viewPagerBridge2.pager).E.callbacks).add(dotsPageCallback);
                    DotsPager dotsPager8 = baseDotsIndicator.pager;
                    Preconditions.checkNotNull(dotsPager8);
                    // Seeds the indicator with the current page at zero offset so it is correct
                    // before any scroll happens.
                    dotsPageListener.onPageScrolled(((ViewPagerBridge) dotsPager8).getCurrentItem(), 0.0f);
                    return;
                }
                return;
            case 2:
                Preconditions.checkNotNullParameter(baseDotsIndicator, "this$0");
                baseDotsIndicator.initDots();
                return;
            default:
                Preconditions.checkNotNullParameter(baseDotsIndicator, "$baseDotsIndicator");
                baseDotsIndicator.initDots();
                return;
        }
    }
}
