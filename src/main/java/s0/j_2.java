package s0;

/** Shared content (input content info): its content URI k(), description, link URI p(), the platform object i(), and the read permission m(). */
public interface j_2 {
    android.net.Uri k();

    /**
     * The platform ClipDescription of the shared content, which carries its MIME types.
     */
    android.content.ClipDescription getDescription();

    android.net.Uri p();

    Object i();

    void m();
}
