package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** A popup of nested menus: the menus open, outermost first, and the handler hover posts run on. */
public final class CascadingPopup {
    /**
     * Bound to the main looper, so posted hover tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<OpenMenuInfo> openMenus = new ArrayList<>();
}
