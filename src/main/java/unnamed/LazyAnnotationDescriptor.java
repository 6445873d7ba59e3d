/*
 * An annotation descriptor created with the retention name, whose value arguments come from a lazy
 * value made by the storage manager. getAllValueArguments reads that lazy value through
 * PROPERTIES[0]. ValueArgumentsComputer maps the first argument through AnnotationTargetMapper. It
 * returns a one-entry map keyed by the retention value name, or an empty map when the mapping
 * yields null.
 */
package unnamed;

import java.util.Map;

/**
 * @Description: 注释描述
 */

public final class LazyAnnotationDescriptor extends BaseAnnotationDescriptor {
    static final PropertyRef<Object>[] PROPERTIES = new PropertyRef[]{ProtocolHelper.property(new FieldGetter(ProtocolHelper.classOf(LazyAnnotationDescriptor.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    private final LazyValue allValueArguments;

    public LazyAnnotationDescriptor(JavaAnnotation annotation, ResolverContext c) {
        super(c, annotation, BuiltinNames.FqNames.retention);

        // The computer is handed to the storage manager once per descriptor, and its result is
        // read back through LazyValueAccessor.
        this.allValueArguments = c.getStorageManager().createLazyValue(new ValueArgumentsComputer());
    }

    @Override
    public Map<Identifier, DataStream<?>> getAllValueArguments() {
        return (Map) LazyValueAccessor.getValue(this.allValueArguments, this, PROPERTIES[0]);
    }

    final class ValueArgumentsComputer extends LambdaBase<Map<Identifier, ? extends DataStream<?>>> implements Producer<Map<Identifier, ? extends DataStream<?>>> {
        ValueArgumentsComputer() {
            super(0);
        }

        @Override
        public final Map<Identifier, DataStream<?>> invoke() {
            Map map;
            DataStream argument = AnnotationTargetMapper.INSTANCE.mapRetentionArgument(LazyAnnotationDescriptor.this.getFirstArgument());
            if (argument != null) {
                map = MapBuilders.mapOf(kotlin.TuplesKt.to(AnnotationMapper.INSTANCE.getRetentionValueName(), argument));
            } else {
                map = null;
            }
            // An empty map is returned instead of null, so callers always receive a map.
            return map == null ? MapBuilders.emptyMap() : map;
        }
    }
}
