/*
 * Singleton one-argument Kotlin predicate that ignores its argument and always returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TrueFunction extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final TrueFunction INSTANCE = new TrueFunction();

    TrueFunction() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        return true;
    }
}
