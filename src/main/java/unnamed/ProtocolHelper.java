/*
 * Routes each static call to one shared ComponentFactory chosen once, when the class is
 * initialised. The static block tries to load a class by a fixed name, instantiate it and cast it;
 * if loading, access, instantiation or the cast fails, it falls back to a plain ComponentFactory.
 * Every public method passes its argument straight to that delegate.
 */
package unnamed;

public class ProtocolHelper {
    private static final KClass[] emptyArray = new KClass[0];

    /**
     * Final and assigned only by the static block, so it is set before any method can run.
     */
    private static final ComponentFactory delegate;

    public static CallableHandle createCallable(ProtocolBase reference) {
        return delegate.adaptRequest(reference);
    }

    public static KClass getClassReference(Class cls) {
        return delegate.createAdapter(cls);
    }

    public static DeclarationContainer getPackageContainer(Class cls) {
        // Passes an empty name, where getNamedPackageContainer passes the caller's name.
        return delegate.createNamedAdapter(cls, "");
    }

    public static DeclarationContainer getNamedPackageContainer(Class cls, String str) {
        return delegate.createNamedAdapter(cls, str);
    }

    public static MutablePropertyHandle createMutableProperty(ReflectivePropertyReference reference) {
        return delegate.adaptCallback(reference);
    }

    public static ReflectivePropertyAccessor createPropertyAccessor(ReflectiveCallable callable) {
        return delegate.adaptSource(callable);
    }

    public static PropertyHandle createFieldProperty(FieldAccessor accessor) {
        return delegate.adaptSink(accessor);
    }

    public static String renderCallable(CallableBase callable) {
        return delegate.getInterfaceName(callable);
    }

    public static String renderLambda(Lambda lambda) {
        return delegate.getTypeName(lambda);
    }

    static {
        // Stays null when any of the caught exceptions occurs, which selects the fallback below.
        ComponentFactory componentFactory = null;
        try {
            // Other throwables, such as errors from that class's static initialiser or exceptions
            // from its constructor, are not caught and fail class initialisation.
            componentFactory = (ComponentFactory) Class.forName("tr2").newInstance();
        } catch (ClassCastException | ClassNotFoundException | IllegalAccessException |
                 InstantiationException e ) {}
        if (componentFactory == null) {
            componentFactory = new ComponentFactory();
        }
        delegate = componentFactory;
    }
}
