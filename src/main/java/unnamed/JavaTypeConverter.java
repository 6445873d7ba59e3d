/*
 * Converts a JavaTypeParameter into a Row. NullConverter is a shared singleton whose convert
 * always returns null.
 */
package unnamed;

public interface JavaTypeConverter {
    Row convert(JavaTypeParameter javaTypeParameter);

    public static final class NullConverter implements JavaTypeConverter {
        public static final NullConverter INSTANCE = new NullConverter();

        private NullConverter() {
        }

        @Override
        public Row convert(JavaTypeParameter javaTypeParameter) {
            return null;
        }
    }
}
