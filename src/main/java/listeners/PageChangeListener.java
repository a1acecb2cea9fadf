package listeners;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page-change callback of the main pager (kind 0); the bottom navigation already shows the page
 * it moved to, so page changes need nothing more.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final int kind;

    /**
     * kind only tags the registering pager; no callback is overridden.
     */
    public PageChangeListener(int kind) {
        this.kind = kind;
    }
}
