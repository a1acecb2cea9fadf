/*
 * Immutable value that holds the platform code, the version strings and the jailbroken flag
 * describing the device system, with value-based equals, hashCode and toString.
 * OperatingSystemEncoder writes these four fields out.
 */
package app.reporting.encoders;

public final class OperatingSystem extends OperatingSystemBase {

    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystem(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OperatingSystemBase) {
            OperatingSystemBase operatingSystem = (OperatingSystemBase) obj;
            // Equal only when all four fields match; the two strings are compared by content.
            return this.platform == ((OperatingSystem) operatingSystem).platform && this.version.equals(((OperatingSystem) operatingSystem).version) && this.buildVersion.equals(((OperatingSystem) operatingSystem).buildVersion) && this.jailbroken == ((OperatingSystem) operatingSystem).jailbroken;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.platform;
        // Each step XORs in a field and multiplies by 1000003, wrapping on int overflow. For
        // example, platform 0 starts as 0 ^ 1000003 = 1000003, and the flag adds 1231 for true or
        // 1237 for false, as Boolean.hashCode does.
        return ((((i ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003 ^ this.buildVersion.hashCode()) * 1000003 ^ (this.jailbroken ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "OperatingSystem{platform=" + platform + ", version=" + version + ", buildVersion=" + buildVersion + ", jailbroken=" + jailbroken + "}";
    }
}
