package filter;

/**
 * Stand-in for the filter events pass before they are kept.
 */
public interface EventFilterProvider {
}
