/*
 * Holds shared singleton Kotlin functions: a predicate that returns true for every input and a
 * three-argument consumer that does nothing. The static block loads each singleton in the package,
 * but only these two are kept and exposed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class FunctionHolder {
    private static final Function1<Object, Boolean> alwaysTrue;
    private static final Function3<Object, Object, Object, Unit> noOpConsumer;

    static {
        // touch each function instance so its class gets initialised
        IdentityFunction identity = IdentityFunction.INSTANCE;
        alwaysTrue = TrueFunction.INSTANCE;
        NullFunction nullFunction = NullFunction.INSTANCE;
        NoOpFunction1 noOp1 = NoOpFunction1.INSTANCE;
        NoOpFunction2 noOp2 = NoOpFunction2.INSTANCE;
        noOpConsumer = NoOpFunction3.INSTANCE;
    }

    public static final <T> Function1<T, Boolean> getAlwaysTrue() {
        // The cast is unchecked; the instance ignores its argument, so one object serves every T.
        return (Function1<T, Boolean>) alwaysTrue;
    }

    public static final Function3<Object, Object, Object, Unit> getNoOpConsumer() {
        return noOpConsumer;
    }
}
