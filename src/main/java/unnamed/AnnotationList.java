package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a list of annotations as Annotations. Lookup by name is delegated to the Annotations.b helpers; the
 * other members read the list directly.
 */
public final class AnnotationList implements Annotations {

    private final List<ElementSource> annotations;

    public AnnotationList(List<? extends ElementSource> annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        // The caller's list is kept without copying, so later changes to it show here.
        this.annotations = (List<ElementSource>) annotations;
    }

    @Override
    public ElementSource a(FqName fqName) {
        return Annotations.b.a(this, fqName);
    }

    @Override
    public boolean g(FqName fqName) {
        return Annotations.b.b(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        return annotations.isEmpty();
    }

    @Override
    public Iterator<ElementSource> iterator() {
        return annotations.iterator();
    }

    @Override
    public String toString() {
        return annotations.toString();
    }
}
