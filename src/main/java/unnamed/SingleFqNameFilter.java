/*
 * Annotation set that recognizes exactly one qualified name: findAnnotation returns the shared
 * MatchedAnnotation instance when the queried name equals it and null otherwise, and hasAnnotation
 * defers to the interface's default logic.
 */
package unnamed;

import java.util.Iterator;

final class SingleFqNameFilter implements Annotations {
    private final FqName fqNameToMatch;

    public SingleFqNameFilter(FqName fqNameToMatch) {
        Intrinsics.checkNotNullParameter(fqNameToMatch, "fqNameToMatch");
        this.fqNameToMatch = fqNameToMatch;
    }

    @Override
    public MatchedAnnotation findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return Intrinsics.areEqual(fqName, this.fqNameToMatch) ? MatchedAnnotation.INSTANCE : null;
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        return Annotations.DefaultImpls.hasAnnotation(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty for every instance.
        return false;
    }

    @Override
    public Iterator<ElementSource> iterator() {
        return ij2.<ElementSource>i().iterator();
    }
}
