package db;

import kotlin.jvm.internal.Lambda;

/** Kotlin's lambda base under its shrunk name; the argument is the lambda's arity. */
public abstract class h_2 extends Lambda {
    public h_2(int arity) {
        super(arity);
    }
}
