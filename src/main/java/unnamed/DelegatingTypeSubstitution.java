/*
 * Forwards each TypeSubstitution query to one wrapped substitution and returns its answer
 * unchanged, so a subclass can override single members while the rest keep the wrapped behaviour.
 */
package unnamed;

public class DelegatingTypeSubstitution extends TypeSubstitution {
    /**
     * Set once in the constructor; no method here keeps any other state.
     */
    private final TypeSubstitution delegate;

    public DelegatingTypeSubstitution(TypeSubstitution delegate) {
        super();
        Intrinsics.f(delegate, "substitution");
        this.delegate = delegate;
    }

    @Override
    public boolean a() {
        return this.delegate.a();
    }

    @Override
    public Annotations filterAnnotations(Annotations annotations) {
        Intrinsics.f(annotations, "annotations");
        return this.delegate.filterAnnotations(annotations);
    }

    @Override
    public TypeProjection get(KotlinType key) {
        Intrinsics.f(key, "key");
        return this.delegate.get(key);
    }

    @Override
    public boolean f() {
        return this.delegate.f();
    }

    /**
     * Both arguments reach the delegate as given, with no adjustment made here for the variance
     * position.
     */
    @Override
    public KotlinType prepareTopLevelType(KotlinType topLevelType, Variance position) {
        Intrinsics.f(topLevelType, "topLevelType");
        Intrinsics.f(position, "position");
        return this.delegate.prepareTopLevelType(topLevelType, position);
    }
}
