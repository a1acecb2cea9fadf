package menu;

/** A menu the cascading popup has open. */
public final class OpenMenuInfo {
    public final MenuModel menu;

    /**
     * The menu is fixed for the entry's life; another menu needs a new entry.
     */
    public OpenMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
