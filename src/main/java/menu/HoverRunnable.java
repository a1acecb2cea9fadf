package menu;

/**
 * Runs once the pointer has rested on a menu item: next is the menu opened after the hovered one.
 * The popup's menus here have no submenus to open, so resting changes nothing further.
 */
public final class HoverRunnable implements Runnable {
    public final Object listener;
    public final OpenMenuInfo next;
    public final MenuEntry item;
    public final MenuModel menu;
    public final int kind;

    public HoverRunnable(Object listener, OpenMenuInfo next, MenuEntry item, MenuModel menu, int kind) {
        this.listener = listener;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    /**
     * Does nothing, as the popup's menus have no submenus; posting or cancelling it leaves every
     * state as it was.
     */
    @Override
    public void run() {
    }
}
