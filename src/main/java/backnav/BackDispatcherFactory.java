/*
 * Chooses the back-dispatch strategy from the stored API level. For example, 33 gives
 * DefaultStrategy, while 34 or an unknown (null) level gives PlatformStrategy.
 */
package backnav;

import app.util.exceptions.SuppressingThrowableStrategy;

import platform.PlatformStrategy;

import strategies.DefaultStrategy;
import strategies.Strategy;

public class BackDispatcherFactory extends SuppressingThrowableStrategy {
    @Override
    public final Strategy createStrategy() {
        Integer num = ApiLevel.value;
        boolean z = num != null ? num.intValue() < 34 : false;

        if (z) {
            return new DefaultStrategy();
        }
        return new PlatformStrategy();
    }
}
