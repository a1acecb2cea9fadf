package pager;

import androidx.viewpager2.widget.ViewPager2;

/** Page change callback the survey pager registers (kind 2); it keeps the default handling. */
public final class PagerCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;

    /**
     * kind only tags the registering pager; no callback method is overridden.
     */
    public PagerCallback(int kind) {
        this.kind = kind;
    }
}
