/*
 * A property reference bound to one receiver. Its getter and setter come from the object returned
 * by getReflected(), which must be a MutableProperty or the casts throw ClassCastException.
 * Calling it with one argument reads the property through get, and getCaller is built by
 * ProtocolHelper.createCaller.
 */
package unnamed;

/**
 * Property reference invoked with a single receiver; getter and setter come from the reflected property.
 */
public abstract class ReflectivePropertyReference extends BasePropertyReference implements MutableProperty {
    public ReflectivePropertyReference(Object receiver, Class owner, String name, String signature,
                                       int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected CallerImpl getCaller() {
        return ProtocolHelper.createCaller(this);
    }

    @Override
    public ReadableProperty.Getter getGetter() {
        return ((MutableProperty) getReflected()).getGetter();
    }

    @Override
    public MutableProperty.Setter getSetter() {
        return ((MutableProperty) getReflected()).getSetter();
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }
}
