/*
 * Stateless singleton that turns a serialized type's flexible-type id and its two bounds into a
 * KotlinType. The platform-type id yields a raw or ordinary flexible type depending on a proto
 * extension; other ids produce an error type.
 */
package unnamed;

public final class FlexibleTypeFactory implements FlexibleTypeCreator {
    public static final FlexibleTypeFactory INSTANCE = new FlexibleTypeFactory();

    private FlexibleTypeFactory() {
    }

    @Override
    public KotlinType createFlexibleType(TypeProto proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        // only platform types are supported; any other id yields an error type
        if (Intrinsics.areEqual(flexibleId, "kotlin.jvm.PlatformType")) {
            // The RAW_TYPE extension on the proto selects RawFlexibleType; without it the plain
            // flexibleType pair is built.
            return proto.hasExtension(JvmProtoExtensions.RAW_TYPE) ? new RawFlexibleType(lowerBound, upperBound) : FlexibleTypes.flexibleType(lowerBound, upperBound);
        }
        return ErrorTypes.createErrorType(ErrorKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
    }
}
