package db;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the app's function objects: a Kotlin lambda of the given arity.
 */
public abstract class LambdaBase extends Lambda {
    /**
     * arity is the number of parameters invoke takes, e.g. 1 for a Function1.
     */
    public LambdaBase(int arity) {
        super(arity);
    }
}
