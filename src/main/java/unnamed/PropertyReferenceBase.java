/*
 * Equality and hashing for property references, based on owner, name and signature. equals also
 * compares the bound receiver but hashCode leaves it out, which still keeps equal objects on equal
 * hashes. Other ReflectedProperty values are compared against the result of compute(). toString
 * delegates to the computed object, with a fallback text when compute() returns this.
 */
package unnamed;

public abstract class PropertyReferenceBase extends ProtocolConstants implements ReflectedProperty {
    public PropertyReferenceBase() {
    }

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest bit of flags is passed on, as a boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PropertyReferenceBase) {
            PropertyReferenceBase another = (PropertyReferenceBase) other;
            return getOwner().equals(another.getOwner())
                    && this.getName().equals(another.getName())
                    && getSignature().equals(another.getSignature())
                    && EqualsUtil.areEqual(getBoundReceiver(), another.getBoundReceiver());
        } else if (other instanceof ReflectedProperty) {
            // Equality is decided by the other object's equals against the computed reflection.
            return other.equals(compute());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out, so references that differ only by receiver share a hash.
        int result = getOwner().hashCode();
        result = result * 31 + this.getName().hashCode();
        result = result * 31 + getSignature().hashCode();
        return result;
    }

    protected ReflectedProperty getReflected() {
        return (ReflectedProperty) super.getReflectedCallable();
    }

    @Override
    public String toString() {
        CallerImpl reflected = compute();
        // When compute() returns this, there is no separate reflected object to print.
        if (reflected != this) {
            return reflected.toString();
        } else {
            return "property " + this.getName() + " (Kotlin reflection is not available)";
        }
    }
}
