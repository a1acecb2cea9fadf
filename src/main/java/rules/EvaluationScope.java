package rules;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables a rule is evaluated with.
 */
public final class EvaluationScope {
    /**
     * Keyed by variable name; a plain HashMap, with no synchronization across threads.
     */
    public final Map<String, Object> values = new HashMap<>();
}
