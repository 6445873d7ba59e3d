/*
 * Reads a property through its getter, with no receiver bound and a constructor flag of 1 unless
 * the container is a ClassContainer.
 */
package unnamed;

public class PropertyReferenceGetter extends PropertyReferenceBase {
    public PropertyReferenceGetter(DeclarationContainer property, String owner, String signature) {
        super(CallableReferenceBase.NO_RECEIVER, ((ClassBasedContainer) property).getJavaClass(), owner, signature,
            !(property instanceof ClassContainer) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }
}
