/*
 * Holds a Declaration and the Scope it belongs to, on top of the receiver type and worker that the
 * TypeContext constructor receives; getScope fulfils ScopeProvider, and toString prints the
 * descriptor inside "Cxt { … }".
 */
package unnamed;

public final class DeclarationContext
        extends TypeContext
        implements ScopeProvider {

    private final Declaration descriptor;
    private final Scope scope;

    public DeclarationContext(
            Declaration descriptor,
            TypeInfo receiver,
            Scope scope,
            WorkerProvider worker) {
        super(receiver, worker);
        this.descriptor = descriptor;
        this.scope = scope;
    }

    @Override
    public Scope getScope() {
        return this.scope;
    }

    public Declaration getDescriptor() {
        return this.descriptor;
    }

    @Override
    public String toString() {
        return "Cxt { "+ getDescriptor() + " }";
    }
}
