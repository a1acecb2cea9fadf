package kb;

import java.util.concurrent.TimeUnit;

/** The units a duration is given in (Kotlin's DurationUnit under its shrunk name). */
public enum c_2 {
    /**
     * SECONDS is the only unit here.
     */
    SECONDS(TimeUnit.SECONDS);

    public final TimeUnit timeUnit;

    c_2(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
