/*
 * A Runnable that asks a BaseDotsIndicator to rebuild its dots, carrying an int action chosen at
 * construction. Every branch performs the same null check and refresh. The actions differ only in
 * the parameter label given to Preconditions, so any action value, including unknown ones, has the
 * same effect.
 */
package app.dots;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import callbacks.DotsPageCallback;
import app.reporting.encoders.Preconditions;
import ui.pager.binding.ViewPagerBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DotsUpdateTask implements Runnable {
    public final int action;
    public final BaseDotsIndicator indicator;

    public DotsUpdateTask(BaseDotsIndicator baseDotsIndicator, int i) {
        this.action = i;
        this.indicator = baseDotsIndicator;
    }

    @Override
    public final void run() {
        // Both fields are read into locals once, so each branch works on the same indicator and
        // action.
        int i = this.action;
        BaseDotsIndicator baseDotsIndicator = this.indicator;
        // Every action refreshes the dots through the library.
        switch (i) {
            case 0:
                Preconditions.checkNotNullParameter(baseDotsIndicator, "this$0");
                baseDotsIndicator.refreshDots();
                return;
            // The library's refresh matches the dots to the pager's item count, then sets their
            // colours, size and page listener.
            case 1:
                Preconditions.checkNotNullParameter(baseDotsIndicator, "this$0");
                baseDotsIndicator.refreshDots();
                return;
            case 2:
                Preconditions.checkNotNullParameter(baseDotsIndicator, "this$0");
                baseDotsIndicator.refreshDots();
                return;
            // Actions other than 0, 1 and 2 fall here and still refresh the dots.
            default:
                Preconditions.checkNotNullParameter(baseDotsIndicator, "$baseDotsIndicator");
                baseDotsIndicator.refreshDots();
                return;
        }
    }
}
