package backnav;

import app.util.exceptions.PlatformVersion;

/** The SDK level the strategy factory compares against (null when unknown). */
public final class ApiLevel {
    /**
     * Copies PlatformVersion's value once, when this class loads; null when the level is unknown.
     */
    public static final Integer value = PlatformVersion.sdkVersion;

    private ApiLevel() {
    }
}
