/*
 * Lets a caller adjust the type computed for a class id. The Default singleton checks that both
 * arguments are non-null and returns computedType unchanged.
 */
package unnamed;

public interface TypeEnhancement {
    SimpleType enhance(ClassId classId, SimpleType computedType);

    public static final class Default implements TypeEnhancement {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public SimpleType enhance(ClassId classId, SimpleType computedType) {
            Intrinsics.checkNotNullParameter(classId, "classId");
            Intrinsics.checkNotNullParameter(computedType, "computedType");
            return computedType;
        }
    }
}
