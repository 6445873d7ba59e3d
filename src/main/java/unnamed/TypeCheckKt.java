package unnamed;

public final class TypeCheckKt {

    public static final boolean isMatchingType(wh3 type) {
        tn2.f(type, "<this>");
        // && binds tighter than ||, so u0 alone is enough whatever l returns.
        return (ts2.r0(type) || at2.d(type)) && !ij3.l(type) || ts2.u0(type);
    }

}
