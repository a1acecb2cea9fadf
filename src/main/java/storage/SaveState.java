package storage;

/** A saved-state owner a wrapper holds. */
public interface SaveState {
}
