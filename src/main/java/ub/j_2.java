package ub;

import android.database.Cursor;

import kb.c_2;

/** Helpers the app's Kotlin-compiled code calls through this shrunk name. */
public final class j_2 {

    private j_2() {
    }

    /** A whole number of the given unit, as a duration in nanoseconds. */
    public static long L(int value, c_2 unit) {
        // toNanos saturates: values past the long range give Long.MAX_VALUE or MIN_VALUE.
        return unit.timeUnit.toNanos(value);
    }

    /** The index of the named column; a missing column fails. */
    public static int p(Cursor cursor, String column) {
        // Throws IllegalArgumentException when the column is missing.
        return cursor.getColumnIndexOrThrow(column);
    }

    /** A new mutable list of the given elements (arrayListOf). */
    public static java.util.ArrayList c(Object[] elements) {
        // Copied, so the list can grow, unlike Arrays.asList.
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }
}
