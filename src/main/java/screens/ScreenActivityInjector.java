package screens;

/**
 * Injector of the main screen, which has no injected members.
 */
public interface ScreenActivityInjector {
}
