/*
 * Singleton predicate over ClassKind that, after a not-null check on its argument, returns
 * Boolean.TRUE for every input.
 */
package unnamed;

final class AcceptAllFilter extends Lambda<Boolean> implements Function1<ClassKind, Boolean> {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    AcceptAllFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClassKind it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.TRUE;
    }
}
