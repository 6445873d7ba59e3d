/*
 * The constructor only wraps the compute function in a lazy value from the storage manager.
 * isEmpty and iterator both read the list through that lazy value. The lookups a and g pass this
 * instance to the shared helpers in Annotations.b.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Annotations whose list is computed lazily, on first access, through the storage manager.
 */
public class LazyAnnotations implements Annotations {
    /**
     * Property reference that LazyValues.getValue receives as the delegated "annotations"
     * property.
     */
    static final PropertyRef<Object>[] propertyDelegates = {
        ProtocolHelper.toProperty(new FieldGetter(ProtocolHelper.ownerOf(LazyAnnotations.class),
            "annotations", "getAnnotations()Ljava/util/List;"))};

    private final LazyValue lazyAnnotations;

    public LazyAnnotations(StorageProvider storageManager, ValueFactory<? extends List<? extends ElementSource>> compute) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(compute, "compute");
        this.lazyAnnotations = storageManager.lazyValue(compute);
    }

    private final List<ElementSource> computeAnnotations() {
        // The raw result is cast to a list. Its element type depends on the list that the compute
        // function returns.
        return (List) LazyValues.getValue(lazyAnnotations, this, propertyDelegates[0]);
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
        return computeAnnotations().isEmpty();
    }

    @Override
    public Iterator<ElementSource> iterator() {
        return computeAnnotations().iterator();
    }
}
