package unnamed;

/**
 * Switches of the JSON writer. Each feature has one bit in an int mask, in declaration order.
 */
public enum SerializerFeature {
    WriteMapNullValue,
    WriteNullListAsEmpty,
    WriteNullStringAsEmpty,
    WriteNullNumberAsZero,
    WriteNullBooleanAsFalse,
    PrettyFormat,
    WriteClassName,
    DisableCircularReferenceDetect,
    BrowserCompatible,
    BrowserSecure,
    WriteNonStringKeyAsString,
    MapSortField,
    IgnoreErrorGetter;

    public final int mask;

    SerializerFeature() {
        mask = 1 << ordinal();
    }

    public static boolean isEnabled(int features, SerializerFeature feature) {
        return (features & feature.mask) != 0;
    }

    /**
     * True when the feature is on in either mask, the writer's or the field's.
     */
    public static boolean isEnabledEither(int features, int fieldFeatures, SerializerFeature feature) {
        return ((features | fieldFeatures) & feature.mask) != 0;
    }

    public static int toMask(SerializerFeature[] features) {
        if (features == null) {
            return 0;
        }
        int value = 0;
        for (SerializerFeature feature : features) {
            value |= feature.mask;
        }
        return value;
    }
}
