/*
 * Decides for each function, given its owning class descriptor, whether it passes a filter. Two
 * stateless singletons are provided: one rejects functions that carry the excluded annotation, and
 * the other accepts everything.
 */
package unnamed;

public interface FunctionFilter {
    boolean accept(ClassDescriptor2 classDescriptor, BuilderSource functionDescriptor);

    final class ExcludeMatchedFilter implements FunctionFilter {
        public static final ExcludeMatchedFilter INSTANCE = new ExcludeMatchedFilter();

        private ExcludeMatchedFilter() {
        }

        @Override
        public boolean accept(ClassDescriptor2 classDescriptor, BuilderSource functionDescriptor) {
            // Both arguments must be non-null; Intrinsics throws before any check runs.
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");

            // Only the function's annotations decide the result; the class descriptor is
            // null-checked but not otherwise used.
            return !functionDescriptor.getAnnotations().hasAnnotation(FilterAnnotations.getExcludedAnnotationName());
        }

    }

    final class AcceptAllFilter implements FunctionFilter {
        public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

        private AcceptAllFilter() {
        }

        @Override
        public boolean accept(ClassDescriptor2 classDescriptor, BuilderSource functionDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");

            // A null argument still fails the checks above, even though everything else is
            // accepted.
            return true;
        }

    }
}
