package callbacks;

/**
 * Hands out the object a callback works on.
 */
public interface TargetProvider {
    Object getTarget();
}
