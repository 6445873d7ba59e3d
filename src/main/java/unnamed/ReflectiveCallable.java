/*
 * A property reference whose caller comes from ProtocolHelper.resolveProperty. Its getter is taken
 * from the reflected object, and invoke simply returns get().
 */
package unnamed;

public abstract class ReflectiveCallable extends PropertyReferenceBase implements ReflectivePropertyAccessor {

    public ReflectiveCallable(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected CallerImpl createCaller() {
        return ProtocolHelper.resolveProperty(this);
    }

    @Override
    public Getter getGetter() {
        // Throws ClassCastException if getReflected returns an object that is not a
        // ReflectivePropertyAccessor.
        return ((ReflectivePropertyAccessor) getReflected()).getGetter();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
