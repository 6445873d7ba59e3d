/*
 * Base type for named argument values. The companion's create picks a concrete subclass from the
 * runtime type of the value and falls back to LiteralValue.
 */
package unnamed;

import java.lang.annotation.Annotation;

public abstract class ArgumentValue implements HasName {

    public static final Companion companion = new Companion(null);

    private final Identifier name;

    /**
     * The marker argument is ignored; this constructor only forwards to the private one.
     */
    public ArgumentValue(Identifier identifier, ConstructorMarker constructorMarker) {
        this(identifier);
    }

    private ArgumentValue(Identifier identifier) {
        this.name = identifier;
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        public final ArgumentValue create(Object value, Identifier name) {
            ParameterChecks.checkNotNull(value, "value");
            // Checks run in order: enum, annotation, Object[], Class. For example, a String[]
            // becomes ObjectArrayValue, while an int[] is not an Object[] and becomes a
            // LiteralValue.
            return ReflectUtils.isEnumClass(value.getClass()) ? new EnumValue(name, (Enum) value) : value instanceof Annotation ? new AnnotationValue(name, (Annotation) value) : value instanceof Object[] ? new ObjectArrayValue(name, (Object[]) value) : value instanceof Class ? new ClassLiteralValue(name, (Class) value) : new LiteralValue(name, value);
        }

    }


    @Override
    public Identifier getName() {
        return this.name;
    }
}
