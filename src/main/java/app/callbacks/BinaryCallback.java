/*
 * Callback variant whose apply takes two Objects and returns an Object.
 */
package app.callbacks;

import core.Callback;

public interface BinaryCallback extends Callback {
    Object apply(Object obj, Object obj2);
}
