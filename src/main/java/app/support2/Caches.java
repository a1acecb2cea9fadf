/*
 * Holds two process-wide static caches: a concurrent map from Class to a List, and a fixed array
 * of four MethodScanState slots.
 */
package app.support2;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import scanning.MethodScanState;

public final class Caches {

    public static final ConcurrentHashMap<Class, List> registry = new ConcurrentHashMap<>();
    public static final MethodScanState[] handlers = new MethodScanState[4];
}
