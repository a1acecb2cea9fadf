package states;

/**
 * A state an operation passes through.
 */
public abstract class ResultEvent {
}
