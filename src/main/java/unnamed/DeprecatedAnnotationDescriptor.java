/*
 * Describes a Java deprecation annotation whose argument map is built on demand. The constructor
 * registers a lazy value backed by DeprecatedArgumentsFactory in the context's storage, and
 * getAllValueArguments reads that value through the shared property metadata.
 */
package unnamed;

import java.util.Map;

public final class DeprecatedAnnotationDescriptor extends BaseAnnotationDescriptor {
    /**
     * Property metadata for the lazy read in getAllValueArguments. Index 0 is allValueArguments.
     */
    static final KProperty[] delegatedProperties = {
        ProtocolHelper.toProperty(new FieldGetter(ProtocolHelper.getKotlinClass(DeprecatedAnnotationDescriptor.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))
    };

    private final LazyValue allValueArgumentsCache;

    public DeprecatedAnnotationDescriptor(JavaAnnotation javaClass, ResolverContext context) {
        super(context, javaClass, BuiltInNames.FQ_NAMES.deprecated);
        this.allValueArgumentsCache = context.getStorage().createLazyValue(DeprecatedArgumentsFactory.INSTANCE);
    }

    @Override // unnamed.BaseAnnotationDescriptor
    public Map<ClassKind, DataStream<?>> getAllValueArguments() {
        // The raw Map cast lets the factory's string-constant map be returned under this method's
        // declared value type.
        return (Map) StorageUtils.getValue(this.allValueArgumentsCache, this, delegatedProperties[0]);
    }
}
