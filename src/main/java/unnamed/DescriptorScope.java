/*
 * Declares a scope that returns contributed functions and variables for a ClassKind name and a
 * DelegateProvider location, and reports the name sets of its functions, variables and
 * classifiers. EmptyDescriptorScope is a singleton whose three name sets are always empty and
 * which inherits everything else from BaseMemberScope. Companion holds one shared ClassKind filter
 * that accepts every name.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface DescriptorScope extends ResolutionScope {
    DescriptorScope.Companion COMPANION = DescriptorScope.Companion.INSTANCE;

    final class EmptyDescriptorScope extends BaseMemberScope {
        public static final EmptyDescriptorScope INSTANCE2 = new EmptyDescriptorScope();

        private EmptyDescriptorScope() {
            super();
        }

        @Override
        public Set<ClassKind> getFunctionNames() {
            return CollectionsUtils.emptySet();
        }

        @Override
        public Set<ClassKind> getVariableNames() {
            return CollectionsUtils.emptySet();
        }

        @Override
        public Set<ClassKind> getClassifierNames() {
            return CollectionsUtils.emptySet();
        }
    }

    Collection<? extends BuilderSource> getContributedFunctions(ClassKind name, DelegateProvider location);

    Set<ClassKind> getFunctionNames();

    Collection<? extends MemberDescriptor> getContributedVariables(ClassKind name, DelegateProvider location);

    Set<ClassKind> getVariableNames();

    Set<ClassKind> getClassifierNames();

    final class Companion {
        static final DescriptorScope.Companion INSTANCE = new DescriptorScope.Companion();

        /**
         * Shared AcceptAllFilter instance, so every caller asking for the accept-all filter gets
         * the same object.
         */
        private static final Function1<ClassKind, Boolean> acceptAllFilter = AcceptAllFilter.INSTANCE;

        private Companion() {
        }

        public final Function1<ClassKind, Boolean> getAcceptAllFilter() {
            return acceptAllFilter;
        }
    }
}
