/*
 * Callback whose apply takes a Scope and two Objects and returns an Object.
 */
package app.callbacks;

import core.Callback;
import runtime.Scope;

public interface TernaryCallback extends Callback {
    Object apply(Scope scope, Object obj, Object obj2);
}
