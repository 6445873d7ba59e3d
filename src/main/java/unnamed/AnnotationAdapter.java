/*
 * Wraps one annotation instance for reflection lookups. Its annotation type is exposed both as a
 * class and as an owner id, and getMethods reads every declared element by invoking it on the
 * instance. Equality is based on the identity of the wrapped instance, and reflection failures are
 * rethrown without wrapping.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;

public final class AnnotationAdapter extends ReflectJavaElement implements JavaAnnotation {
    private final Annotation annotation;

    public AnnotationAdapter(Annotation annotation) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        this.annotation = annotation;
    }

    @Override
    public ReflectJavaClass getJavaClass() {
        // This and getOwner both go from the annotation to its annotation type's Java class, and a
        // new wrapper is built on each call.
        return new ReflectJavaClass(JvmClassMapping.getJavaClass(JvmClassMapping.getAnnotationClass(this.annotation)));
    }

    public final Annotation getAnnotation() {
        return this.annotation;
    }

    @Override
    public ClassId getOwner() {
        return ReflectClassId.create(JvmClassMapping.getJavaClass(JvmClassMapping.getAnnotationClass(this.annotation)));
    }

    @Override
    public Collection<HasName> getMethods() {
        try {
            // Each element method is invoked with no arguments, and its value is paired with
            // ClassKind.fromName of the method name. An annotation type with no elements gives an
            // empty list.
            Method[] declaredMethods = JvmClassMapping.getJavaClass(JvmClassMapping.getAnnotationClass(this.annotation)).getDeclaredMethods();
            Intrinsics.checkNotNullExpressionValue(declaredMethods, "annotation.annotationClass.java.declaredMethods");
            Collection<HasName> arrayList = new ArrayList<>(declaredMethods.length);
            int length = declaredMethods.length;
            int i = 0;
            while (i < length) {
                Method method = declaredMethods[i];
                ArgumentValue.Companion companion = ArgumentValue.companion;
                Object invoke = method.invoke(this.annotation, new Object[0]);
                Intrinsics.checkNotNullExpressionValue(invoke, "method.invoke(annotation)");
                arrayList.add(companion.create(invoke, ClassKind.fromName(method.getName())));
                i++;
            }
            return arrayList;
        } catch (Throwable e) {
            // reflection exceptions are passed on unchanged
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean isStatic() {
        return false;
    }

    @Override
    public boolean isInterface() {
        return false;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Compares by instance identity, not Annotation.equals, so adapters over two equal but
        // distinct annotation instances are unequal. hashCode uses identityHashCode to match.
        return (obj instanceof AnnotationAdapter) && this.annotation == ((AnnotationAdapter) obj).annotation;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return System.identityHashCode(this.annotation);
    }

    @Override // java.lang.Object
    public String toString() {
        return AnnotationAdapter.class.getName() + ": " + this.annotation;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
