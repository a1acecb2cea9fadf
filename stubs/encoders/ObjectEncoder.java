/*
 * Stand-in for Firebase's encoders API (not served here): writes one object's fields into the
 * context the encoding library hands in.
 */
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
