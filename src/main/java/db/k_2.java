package db;

import hb.e_2;

/** A reference to a property declared in the owner class. */
public final class k_2 implements e_2 {
    /**
     * Only the owner class is kept; no property name is stored here.
     */
    public final Class owner;

    public k_2(Class owner) {
        this.owner = owner;
    }
}
