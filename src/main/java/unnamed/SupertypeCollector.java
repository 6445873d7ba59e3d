/*
 * Defines how the supertypes of a type constructor are gathered, given its direct supertypes, a
 * neighbour function and a loop reporter. IdentityCollector is a stateless singleton that does no
 * traversal.
 */
package unnamed;

import java.util.Collection;

public interface SupertypeCollector {
    Collection<KotlinType> collectSupertypes(EditableModel currentTypeConstructor, Collection<? extends KotlinType> superTypes, Function1<? super EditableModel, ? extends Iterable<? extends KotlinType>> neighbors, Function1<? super KotlinType, kotlin.Unit> reportLoop);

    final class IdentityCollector implements SupertypeCollector {
        public static final IdentityCollector INSTANCE = new IdentityCollector();

        private IdentityCollector() {
        }

        @Override
        public Collection<KotlinType> collectSupertypes(EditableModel currentTypeConstructor, Collection<? extends KotlinType> superTypes, Function1<? super EditableModel, ? extends Iterable<? extends KotlinType>> neighbors, Function1<? super KotlinType, kotlin.Unit> reportLoop) {
            // A null argument throws here, even though only superTypes is used.
            Intrinsics.checkNotNullParameter(currentTypeConstructor, "currentTypeConstructor");
            Intrinsics.checkNotNullParameter(superTypes, "superTypes");
            Intrinsics.checkNotNullParameter(neighbors, "neighbors");
            Intrinsics.checkNotNullParameter(reportLoop, "reportLoop");
            // Returns the caller's own collection through an unchecked cast, so any change to it
            // also appears in the result.
            return (Collection<KotlinType>) superTypes;
        }
    }
}
