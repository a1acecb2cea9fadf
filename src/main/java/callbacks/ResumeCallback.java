package callbacks;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspend block resumes when it completes.
 */
public interface ResumeCallback extends Continuation<Object> {
}
