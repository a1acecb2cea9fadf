package holders;

/**
 * A state a {@link StateHolder} can hold.
 */
public interface HolderState {
}
