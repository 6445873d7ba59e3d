/*
 * Immutable link in a chain of KotlinType values; following getParent walks up the chain until a
 * null parent ends it.
 */
package unnamed;

final class TypeNode {
    private final KotlinType type;
    private final TypeNode parent;

    public TypeNode(KotlinType type, TypeNode parent) {
        super();
        Intrinsics.f(type, "type");
        this.type = type;
        this.parent = parent;
    }

    public final TypeNode getParent() {
        return this.parent;
    }

    public final KotlinType getType() {
        return this.type;
    }
}
