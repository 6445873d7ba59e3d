/*
 * Models JVM field types as three kinds: a Primitive carrying a JvmPrimitiveKind, an ObjectType
 * carrying an internal class name, and an ArrayType wrapping its element descriptor, so nested
 * arrays are chains of ArrayType. The base constructor is private, and the public one only takes a
 * DefaultConstructorMarker, for which every subclass shown passes null. Companion hands out one
 * shared Primitive per listed kind through the access$ static methods, and toString delegates to
 * TypeRenderer.Companion.
 */
package unnamed;

public abstract class TypeDescriptor {

    /**
     * Entry point for the shared primitive descriptors; the marker argument of its constructor is
     * ignored.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Eight instances are created once at class load, one per kind listed here, and each getter
     * returns the same instance on every call.
     */
    private static final Primitive booleanType = new Primitive(JvmPrimitiveKind.BOOLEAN);
    private static final Primitive charType = new Primitive(JvmPrimitiveKind.CHAR);
    private static final Primitive byteType = new Primitive(JvmPrimitiveKind.BYTE);
    private static final Primitive shortType = new Primitive(JvmPrimitiveKind.SHORT);
    private static final Primitive intType = new Primitive(JvmPrimitiveKind.INT);
    private static final Primitive floatType = new Primitive(JvmPrimitiveKind.FLOAT);
    private static final Primitive longType = new Primitive(JvmPrimitiveKind.LONG);
    private static final Primitive doubleType = new Primitive(JvmPrimitiveKind.DOUBLE);

    public static final class Primitive extends TypeDescriptor {
        private final JvmPrimitiveKind kind;

        public Primitive(JvmPrimitiveKind jvmPrimitiveKind) {
            super(null);
            this.kind = jvmPrimitiveKind;
        }

        public final JvmPrimitiveKind getKind() {
            return this.kind;
        }
    }

    public static final class ObjectType extends TypeDescriptor {
        private final String internalName;

        public ObjectType(String str) {
            super(null);
            // A null internal name is rejected before it can be stored.
            Intrinsics.checkNotNullParameter(str, "internalName");
            this.internalName = str;
        }

        public final String getInternalName() {
            return this.internalName;
        }
    }

    public static final class ArrayType extends TypeDescriptor {
        private final TypeDescriptor elementType;

        public ArrayType(TypeDescriptor typeDescriptor) {
            super(null);
            // A null element type is rejected, so every ArrayType chain ends in a non-null
            // descriptor.
            Intrinsics.checkNotNullParameter(typeDescriptor, "elementType");
            this.elementType = typeDescriptor;
        }

        public final TypeDescriptor getElementType() {
            return this.elementType;
        }
    }

    private TypeDescriptor() {
    }

    /**
     * The marker is never read; it only separates this constructor from the private one.
     */
    public TypeDescriptor(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override
    public String toString() {
        // The text form comes from TypeRenderer.Companion, so changing the output means changing
        // that renderer.
        return TypeRenderer.Companion.toString(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Example: calling getIntType() twice returns the identical Primitive holding
         * JvmPrimitiveKind.INT.
         */
        public final Primitive getBooleanType() {
            return TypeDescriptor.access$getBooleanType$cp();
        }

        public final Primitive getByteType() {
            return TypeDescriptor.access$getByteType$cp();
        }

        public final Primitive getCharType() {
            return TypeDescriptor.access$getCharType$cp();
        }

        public final Primitive getDoubleType() {
            return TypeDescriptor.access$getDoubleType$cp();
        }

        public final Primitive getFloatType() {
            return TypeDescriptor.access$getFloatType$cp();
        }

        public final Primitive getIntType() {
            return TypeDescriptor.access$getIntType$cp();
        }

        public final Primitive getLongType() {
            return TypeDescriptor.access$getLongType$cp();
        }

        public final Primitive getShortType() {
            return TypeDescriptor.access$getShortType$cp();
        }
    }

    /**
     * Static bridges that let Companion read the private fields; they return the stored instances
     * without creating new ones.
     */
    public static final Primitive access$getBooleanType$cp() {
        return booleanType;
    }

    public static final Primitive access$getByteType$cp() {
        return byteType;
    }

    public static final Primitive access$getCharType$cp() {
        return charType;
    }

    public static final Primitive access$getDoubleType$cp() {
        return doubleType;
    }

    public static final Primitive access$getFloatType$cp() {
        return floatType;
    }

    public static final Primitive access$getIntType$cp() {
        return intType;
    }

    public static final Primitive access$getLongType$cp() {
        return longType;
    }

    public static final Primitive access$getShortType$cp() {
        return shortType;
    }
}
