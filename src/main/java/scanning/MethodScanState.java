package scanning;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import app.support2.PooledEntry;

/**
 * Working state of one scan of a subscriber class for its {@code @Subscribe} methods; pooled in
 * {@link app.support2.Caches#handlers} and reset by the scanner between uses.
 */
public final class MethodScanState {
    /**
     * Raw type, so entries are unchecked and must be cast where they are read.
     */
    public final ArrayList methodSubscriptions = new ArrayList();
    /** Event type -> the first handler method seen for it, or this state once a second one came. */
    public final HashMap typeMap = new HashMap();
    /** "methodName>EventType" -> the class that declares that handler. */
    public final HashMap anyMap = new HashMap();
    /**
     * One builder is reused for every key, so no new one is made per method. 128 is only the
     * starting capacity; longer keys grow it.
     */
    public final StringBuilder keyBuilder = new StringBuilder(128);
    public Class subscriberClass;
    public Class currentClass;
    public boolean skipSuperclasses;
    public PooledEntry pending;

    /**
     * True when method should be added for eventType: no handler of that name and event type was
     * found yet, or the one found is declared in a superclass of method's class (a subclass
     * override then wins; the walk goes from subclass to superclass, so an override seen first
     * keeps its place).
     */
    public boolean checkAdd(Method method, Class eventType) {
        // Clears the previous key; setLength keeps the buffer for reuse.
        keyBuilder.setLength(0);
        keyBuilder.append(method.getName()).append('>').append(eventType.getName());
        String key = keyBuilder.toString();
        Class declaring = method.getDeclaringClass();
        // put returns the class recorded before, so one call both records and checks.
        Class previous = (Class) anyMap.put(key, declaring);
        // True when previous equals declaring or is a superclass of it. Example: previous Base and
        // declaring Sub extends Base gives true.
        if (previous == null || previous.isAssignableFrom(declaring)) {
            return true;
        }
        // The override found earlier stays registered under the key.
        anyMap.put(key, previous);
        return false;
    }
}
