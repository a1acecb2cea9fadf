package wa;

/** A continuation (Kotlin's Continuation under its shrunk name): where a suspended call resumes. */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
