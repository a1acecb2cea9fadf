package sb;

/** A mutex under the shrunk name the settings fetch uses. */
public interface a_2 extends sync.Mutex {
}
