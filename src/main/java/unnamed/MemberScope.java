/*
 * Defines name and member lookups for a scope, along with an empty implementation. The name sets
 * list the functions, variables and classifiers in the scope, and the getContributed methods
 * resolve a single name. EmptyMemberScope.EMPTY answers every query with an empty set, an empty
 * list or null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Lookup of the functions, variables and classifiers declared in a scope.
 */
public interface MemberScope {
    Set<ClassKind> getFunctionNames();
    VariableDescriptor getContributedVariable(ClassKind classKind);
    ServiceStatus getContributedClassifier(ClassKind classKind);

    Set<ClassKind> getVariableNames();

    Set<ClassKind> getClassifierNames();

    Collection<ClassMetadata> getContributedFunctions(ClassKind name);

    public static final class EmptyMemberScope implements MemberScope {
        public static final EmptyMemberScope EMPTY = new EmptyMemberScope();
        /**
         * Private, so EMPTY is the only instance.
         */
        private EmptyMemberScope() {
        }
        @Override
        public Set<ClassKind> getFunctionNames() {
            return CollectionsUtils.emptySet();
        }

        @Override
        public VariableDescriptor getContributedVariable(ClassKind classKind) {
            // Null, not an exception, signals that no variable matches, so callers must check for
            // it.
            return null;
        }

        @Override
        public ServiceStatus getContributedClassifier(ClassKind classKind) {
            return null;
        }

        @Override
        public Set<ClassKind> getVariableNames() {
            return CollectionsUtils.emptySet();
        }

        @Override
        public Set<ClassKind> getClassifierNames() {
            return CollectionsUtils.emptySet();
        }

        @Override
        public List<ClassMetadata> getContributedFunctions(ClassKind classKind) {
            // Narrows the return type to List, which the interface's Collection return type
            // permits.
            return IterablesKt.emptyList();
        }
    }
}
