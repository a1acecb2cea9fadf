package app.tasks;

/**
 * Process-wide ad state: whether a full-screen ad is showing and when the last one closed.
 */
public final class AppStateHolder {
    /**
     * Created when the class loads; every caller shares this one instance.
     */
    private static final AppStateHolder INSTANCE = new AppStateHolder();

    public boolean isShowingAd;
    public boolean interstitialShowing;
    public long lastAdTime;

    public static AppStateHolder getInstance() {
        return INSTANCE;
    }
}
