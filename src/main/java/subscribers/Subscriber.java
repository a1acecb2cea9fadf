package subscribers;

/** A library that wants to hear of new sessions. */
public interface Subscriber {
}
