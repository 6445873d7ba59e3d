/*
 * Declares four lookups for a class descriptor: constructors, functions selected by a ClassKind
 * argument, nested classes, and nested class names. EmptyMemberSource implements every lookup by
 * rejecting null arguments through Intrinsics checks and then returning an empty list.
 */
package unnamed;

import java.util.Collection;

public interface ClassMemberSource {

    Collection<CopyableDescriptor> getConstructors(ClassDescriptor2 classDescriptor);

    Collection<BuilderSource> getFunctions(ClassKind name, ClassDescriptor2 classDescriptor);

    Collection<KotlinType> getNestedClasses(ClassDescriptor2 classDescriptor);

    Collection<ClassKind> getNestedClassNames(ClassDescriptor2 classDescriptor);

    /**
     * A stateless singleton reached through INSTANCE; the private constructor keeps any other
     * instance from being created. A null argument throws before the empty result is produced.
     */
    final class EmptyMemberSource implements ClassMemberSource {
        public static final ClassMemberSource.EmptyMemberSource INSTANCE = new ClassMemberSource.EmptyMemberSource();

        private EmptyMemberSource() {
        }

        @Override
        public Collection<CopyableDescriptor> getConstructors(ClassDescriptor2 classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return IterablesKt.emptyList();
        }

        @Override
        public Collection<BuilderSource> getFunctions(ClassKind name, ClassDescriptor2 classDescriptor) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return IterablesKt.emptyList();
        }

        @Override
        public Collection<KotlinType> getNestedClasses(ClassDescriptor2 classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return IterablesKt.emptyList();
        }

        @Override
        public Collection<ClassKind> getNestedClassNames(ClassDescriptor2 classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return IterablesKt.emptyList();
        }
    }
}
