package animation;

import java.util.LinkedHashSet;
import java.util.Set;

/** An animation load: its result once known, and the listeners told of it. */
public final class AnimationTask {
    public final Set<ResultListener> successListeners = new LinkedHashSet<>();
    public final Set<ResultListener> failureListeners = new LinkedHashSet<>();
    /**
     * volatile, so a result set on one thread is seen by readers on others.
     */
    public volatile TaskResult result;
}
