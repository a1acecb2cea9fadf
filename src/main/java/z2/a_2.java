package z2;

/** A background task executor (main-thread and serial task executors). */
public interface a_2 {
}
