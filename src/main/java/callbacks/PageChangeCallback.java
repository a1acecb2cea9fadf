package callbacks;

import androidx.viewpager2.widget.ViewPager2;

/** Page change callback the onboarding pager registers (kind 1); it keeps the default handling. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;

    /**
     * kind is only stored; no page callback is overridden.
     */
    public PageChangeCallback(int kind) {
        this.kind = kind;
    }
}
