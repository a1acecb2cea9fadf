package cb;

import kotlin.jvm.functions.Function1;

/** A one-argument function (Kotlin's Function1 under its shrunk name): h is invoke. */
public interface l_2 extends Function1 {
    Object h(Object argument);

    @Override
    default Object invoke(Object argument) {
        return h(argument);
    }
}
