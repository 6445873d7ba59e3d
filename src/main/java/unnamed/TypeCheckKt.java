/*
 * Combines checks on a wh3 value: it matches when ts2.r0 or at2.d holds and ij3.l does not, or
 * when ts2.u0 holds on its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypeCheckKt {

    public static final boolean isMatchingType(wh3 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return (ts2.r0(type) || at2.d(type)) && !ij3.l(type) || ts2.u0(type);
    }

}
