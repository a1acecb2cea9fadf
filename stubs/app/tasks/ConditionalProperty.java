/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

/** A user property of a package, set when value holds one and removed when it is null. */
public final class ConditionalProperty {
    public final String packageName;
    public final String name;
    public final AtomicReference<Object> value = new AtomicReference<>();

    public ConditionalProperty(String packageName, String name, Object value) {
        this.packageName = packageName;
        this.name = name;
        this.value.set(value);
    }
}
