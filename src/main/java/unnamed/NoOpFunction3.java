/*
 * Singleton three-argument Kotlin function that ignores its arguments and returns Unit;
 * FunctionHolder exposes this instance as its no-op consumer.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpFunction3 extends Lambda implements Function3 {
    public static final NoOpFunction3 INSTANCE = new NoOpFunction3();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        accept(obj, obj2, obj3);
        return Unit.INSTANCE;
    }

    NoOpFunction3() {
        super(3);
    }

    public final void accept(Object a, Object r, Object t) {
    }
}
