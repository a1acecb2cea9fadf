package app.stepcounter.background;

/**
 * Where session settings come from; a SessionConfig is built over one (BackgroundTask kind 4).
 */
public interface ConfigSource {
}
