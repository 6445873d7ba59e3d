/*
 * Describes an annotation whose value-argument map is built lazily, through the context's storage
 * manager, from its first argument. An ItemGroup argument has its children mapped, a
 * ResourceMetadataSource argument is mapped as a one-element list, and the result is a one-entry
 * map keyed by the target argument name. getAllValueArguments reads this value through the
 * property reference held in propertyDelegates.
 */
package unnamed;

import java.util.Map;

public final class AnnotationDescriptor extends BaseAnnotationDescriptor {

    // property reference used to read the lazily computed allValueArguments
    static final PropertyReference<Object>[] propertyDelegates = new PropertyReference[] {ProtocolHelper.property(
        new FieldGetter(ProtocolHelper.getKotlinClass(AnnotationDescriptor.class), "allValueArguments",
    "getAllValueArguments()Ljava/util/Map;"))};

    private final LazyValue allValueArguments;

    public AnnotationDescriptor(JavaAnnotation annotation, ResolverContext c) {
        super(c, annotation, BuiltInNames.Names.targetAnnotation);
        // Both checks run after super, so the base constructor receives the arguments before they
        // are validated.
        NullCheck.checkParameter(annotation, "annotation");
        NullCheck.checkParameter(c, "c");
        this.allValueArguments = c.getStorageManager().createLazyValue(new Producer<Map<ClassKind, ? extends DataStream<?>>>() {
            @Override public Map<ClassKind, DataStream<Object>> invoke() {
                HasName argument = AnnotationDescriptor.this.getFirstArgument();
                DataStream mapped = null;
                if (argument instanceof ItemGroup) {
                    mapped = AnnotationTargetMapper.INSTANCE.mapArguments(((ItemGroup)AnnotationDescriptor.this.getFirstArgument()).getChildren());
                } else if (argument instanceof ResourceMetadataSource) {
                    mapped = AnnotationTargetMapper.INSTANCE.mapArguments(ListUtils.listOf(AnnotationDescriptor.this.getFirstArgument()));
                }

                // Any other first argument, null included, leaves mapped null, so the caller gets
                // an empty map instead of null.
                Map result = mapped == null ? null : MapUtils.mapOf(kotlin.TuplesKt.to(AnnotationMapper.INSTANCE.getTargetArgumentName(), mapped));
                return result == null ? MapUtils.emptyMap() : result;
            }
        });
    }

    @Override public Map<ClassKind, DataStream<Object>> getAllValueArguments() {
        return (Map) StorageUtils.getValue(this.allValueArguments, this, propertyDelegates[0]);
    }
}
