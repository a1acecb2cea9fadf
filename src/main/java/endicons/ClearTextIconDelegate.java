package endicons;

import android.view.View;

/** The clear-text end icon of a text field: shown or hidden. */
public final class ClearTextIconDelegate {
    public final View icon;

    public ClearTextIconDelegate(View icon) {
        this.icon = icon;
    }

    public void setIconVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden icon takes no room in the layout.
        icon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
