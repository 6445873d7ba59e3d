/*
 * A singleton ErrorReporter that turns each reported problem into an IllegalStateException, so a
 * visibility that cannot be inferred or an unresolved superclass stops processing at once.
 */
package unnamed;

import java.util.List;

public final class HierarchyErrorReporter implements ErrorReporter {
    public static final HierarchyErrorReporter INSTANCE = new HierarchyErrorReporter();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private HierarchyErrorReporter() {
    }

    @Override
    public void reportCannotInferVisibility(MemberDescriptor descriptor) {
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public void reportIncompleteHierarchy(ClassDescriptor2 descriptor,
                                          List<String> unresolvedSuperClasses) {
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName()
                + ", unresolved classes " + unresolvedSuperClasses);
    }
}
