/*
 * Presents the annotations on an owner as an Annotations collection whose entries are resolved on
 * demand. The constructor wraps the resolve step, a ResolverFactory call that uses the context and
 * the ignoreNonPublic flag, in a memoized function obtained from the storage manager.
 * findAnnotation and iterator both go through that function, and both also use
 * ResolverFactory.resolveAnnotationByFqName to resolve an annotation by name from the owner. The
 * static getters let the local AnnotationFactory class read the outer instance's fields.
 */
package unnamed;

import java.util.Iterator;

public final class LazyJavaAnnotations implements Annotations {
    private final ResolverContext context;
    private final EntryRepository annotationOwner;
    private final boolean ignoreNonPublic;
    private final MemoizedFunction<JavaAnnotation, ElementSource>
            annotationCache;

    public LazyJavaAnnotations(
            ResolverContext context,
            EntryRepository annotationOwner,
            boolean ignoreNonPublic) {
        Intrinsics.f(context, "c");
        Intrinsics.f(annotationOwner, "annotationOwner");
        this.context = context;
        this.annotationOwner = annotationOwner;
        this.ignoreNonPublic = ignoreNonPublic;
        final class AnnotationFactory extends Lambda<ElementSource> implements Function1<JavaAnnotation, ElementSource> {
            AnnotationFactory() {
                super(1);
            }

            @Override
            public ElementSource invoke(JavaAnnotation annotation) {
                Intrinsics.f(annotation, "annotation");
                return ResolverFactory.INSTANCE.resolveAnnotation(
                        annotation,
                        LazyJavaAnnotations.getContext(LazyJavaAnnotations.this),
                        LazyJavaAnnotations.isIgnoreNonPublic(LazyJavaAnnotations.this));
            }
        }
        // The factory is created after the fields are assigned because its invoke reads context
        // and ignoreNonPublic through the outer instance.
        this.annotationCache = context.getComponents().getStorageManager().createMemoizedFunction(new AnnotationFactory());
    }

    // Default-argument overload: bit 4 of the mask means ignoreNonPublic was not given.
    public LazyJavaAnnotations(
            ResolverContext context,
            EntryRepository annotationOwner,
            boolean ignoreNonPublic,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // Worked case: a mask of 4 makes ignoreNonPublic false whatever value was passed, while a
        // mask of 0 keeps the passed value.
        this(context, annotationOwner, (defaultsMask & 4) != 0 ? false : ignoreNonPublic);
    }

    public static final boolean isIgnoreNonPublic(LazyJavaAnnotations annotations) {
        return annotations.ignoreNonPublic;
    }

    public static final ResolverContext getContext(LazyJavaAnnotations annotations) {
        return annotations.context;
    }

    @Override
    public ElementSource findAnnotation(FqName fqName) {
        Intrinsics.f(fqName, "fqName");
        // An annotation the owner holds is resolved through the cache. When the owner has none, or
        // resolving it gives null, the lookup by name is used instead.
        JavaAnnotation annotation = this.annotationOwner.findAnnotation(fqName);
        if (annotation != null) {
            ElementSource result = this.annotationCache.invoke(annotation);
            if (result != null) {
                return result;
            }
        }
        return ResolverFactory.INSTANCE.resolveAnnotationByFqName(
                fqName, this.annotationOwner, this.context);
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        return Annotations.DefaultImpls.hasAnnotation(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        // The collection is empty only when the owner lists no entries and hasEntries is also
        // false.
        return this.annotationOwner.getEntries().isEmpty()
                && !this.annotationOwner.hasEntries();
    }

    @Override
    public Iterator<ElementSource> iterator() {
        // The owner's entries, paired with the cache, and the by-name result for ws2.a.n are
        // combined into one sequence, and that sequence's iterator is returned.
        return SequencesKt.n(
                SequencesKt.w(
                        SequencesKt.t(
                                CollectionsKt.asSequence(this.annotationOwner.getEntries()),
                                this.annotationCache),
                        ResolverFactory.INSTANCE.resolveAnnotationByFqName(
                                ws2.a.n,
                                this.annotationOwner,
                                this.context))).iterator();
    }
}
