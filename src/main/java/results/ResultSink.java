package results;

import states.ResultEvent;

/**
 * An operation whose state is followed as it runs.
 */
public interface ResultSink {
    /**
     * One shared instance per state; toString gives its name.
     */
    ResultEvent IN_PROGRESS = new ResultEvent() {
        @Override
        public String toString() {
            return "IN_PROGRESS";
        }
    };
    ResultEvent SUCCESS = new SuccessResult();
}
