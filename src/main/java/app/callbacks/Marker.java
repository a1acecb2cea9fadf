/*
 * Callback subtype that declares no methods of its own.
 */
package app.callbacks;

import core.Callback;

public interface Marker extends Callback {
}
