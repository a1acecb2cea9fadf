package app.functions;

/**
 * A two-argument Kotlin function typed over Object, as suspend lambdas (which are functions of
 * Object) implement it.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
