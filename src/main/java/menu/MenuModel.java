package menu;

/** A menu a cascading popup shows. */
public interface MenuModel {
}
