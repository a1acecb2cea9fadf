/*
 * Builds, once at class load, a one-element hb.e_2 array holding a db.k_2 made from this class.
 */
package app.sessions.config;

public final class SessionComponents {
    public static final hb.e_2[] registrars;

    static {
        hb.e_2[] properties = new hb.e_2[1];
        db.k_2 reference = new db.k_2(SessionComponents.class);
        db.o_2.a.getClass();
        properties[0] = reference;
        registrars = properties;
    }
}
