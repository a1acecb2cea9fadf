package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuModel;

/** Hears the pointer enter and leave a menu's items (a menu item hover listener). */
public interface j2_2 {
    void n(MenuModel menu, MenuEntry item);

    void q(MenuModel menu, MenuItem item);
}
