/*
 * Abstract visibility whose compare, isPublic and toString all forward to the EffectiveVisibility
 * returned by getDelegate; subclasses supply that delegate, the internal name, the visibility test
 * and normalize.
 */
package unnamed;

public abstract class Visibility {

    protected Visibility() {
    }

    public abstract EffectiveVisibility getDelegate();

    public abstract String getInternalName();

    public final Integer compare(Visibility visibility) {
        // Rejects a null argument before the delegate comparison runs.
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        return getDelegate().compare(visibility.getDelegate());
    }

    public abstract boolean isVisibleFrom(WorkerProvider who, Annotated from, PackageFragmentSource containingSource, boolean forClass);

    public abstract Visibility normalize();

    public final boolean isPublic() {
        return getDelegate().isPublic();
    }

    @Override
    public final String toString() {
        return getDelegate().toString();
    }
}
