/*
 * Holds the class used to build ObjectConverter codecs. setDefaultCodecClass must run before
 * newDefaultCodec, which throws IllegalStateException if no class is set and
 * IllegalArgumentException if construction fails.
 */
package unnamed;

public final class DefaultCodecHolder {

    private static Class<? extends ObjectConverter> defaultCodecClass;

    public static ObjectConverter newDefaultCodec() {
        if (defaultCodecClass == null) {
            throw new IllegalStateException("The default codec is not registered");
        }

        try {
            // Each call builds a new codec, and none is cached.
            return defaultCodecClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("instantiate codec error: " + e.getMessage());
        }
    }

    public static void setDefaultCodecClass(Class<? extends ObjectConverter> clazz) {
        defaultCodecClass = clazz;
    }

}
