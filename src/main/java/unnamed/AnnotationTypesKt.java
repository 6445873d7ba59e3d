/*
 * Replaces the annotations carried by a set of type attributes, and builds attributes from
 * annotations through the default translator. replaceAnnotations drops the existing annotations
 * attribute before adding a new one. It returns the input unchanged when the annotations are
 * already the same object.
 */
package unnamed;

/**
 * Annotation Types
 *
 */
public final class AnnotationTypesKt {
    /**
     * replaceAnnotations
     *
     * @param attributes TypeAttributes
     * @param newAnnotations newAnnotations
     * @return TypeAttributes
     */
    public static final TypeAttributes replaceAnnotations(TypeAttributes attributes, Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(attributes, "<this>");
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        // This is an identity comparison: the same Annotations object means there is nothing to
        // change, so the original attributes come back without any rebuilding.
        if (AnnotationsAttributeKt.getAnnotations(attributes) == newAnnotations) {
            return attributes;
        }
        AnnotationsAttribute annotationsAttribute = AnnotationsAttributeKt.getAnnotationsAttribute(attributes);
        if (annotationsAttribute != null) {
            // remove may return null; in that case the attributes stay as they were and the new
            // attribute is added to them.
            TypeAttributes isSuccess = attributes.remove(annotationsAttribute);
            if (isSuccess != null) {
                attributes = isSuccess;
            }
        }
        // With no annotations to carry, the attributes are returned with the old annotations
        // attribute removed, so passing an empty set clears them.
        if (!newAnnotations.iterator().hasNext() && newAnnotations.isEmpty()) {
            return attributes;
        }
        return attributes.add(new AnnotationsAttribute(newAnnotations));
    }

    /**
     * Translates annotations into default type attributes.
     *
     * @param annotations annotations
     * @return TypeAttributes
     */
    public static final TypeAttributes createTypeFromAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        // The two nulls and the mask 6 leave the translator's remaining parameters at their
        // defaults, following the Kotlin default-argument calling convention.
        return TypeAttributeTranslator.DefaultImpls.toAttributes$default(DefaultTypeAttributeTranslator.INSTANCE, annotations, null, null, 6, null);
    }
}
