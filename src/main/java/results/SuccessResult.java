package results;

import states.ResultEvent;

/**
 * The operation finished.
 */
public final class SuccessResult extends ResultEvent {
}
