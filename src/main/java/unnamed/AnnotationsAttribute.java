/*
 * Wraps one Annotations value as an attribute and offers two ways to combine two instances. c
 * keeps this instance only when the other equals it, and returns null otherwise. a merges by
 * concatenating this instance's annotations ahead of the other's, or returns this unchanged when
 * the other is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Attribute wrapping an Annotations value. Equality and hash use only that value.
 */
public final class AnnotationsAttribute extends qi3<AnnotationsAttribute> {
    private final Annotations annotations;

    public final Annotations getAnnotations() {
        return this.annotations;
    }

    public AnnotationsAttribute(Annotations annotations) {
        super();
        // A null argument is rejected here, so hashCode can dereference the field without a check.
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        this.annotations = annotations;
    }

    @Override
    public pp2<? extends AnnotationsAttribute> b() {
        // Returns the class descriptor that ProtocolHelper builds for this exact type.
        return ProtocolHelper.getKotlinClass(AnnotationsAttribute.class);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotationsAttribute && Intrinsics.areEqual(((AnnotationsAttribute) other).annotations, this.annotations);
    }

    @Override
    public int hashCode() {
        return this.annotations.hashCode();
    }

    @Override
    public AnnotationsAttribute c(AnnotationsAttribute other) {
        return Intrinsics.areEqual(other, this) ? this : null;
    }

    @Override
    public AnnotationsAttribute a(AnnotationsAttribute other) {
        // The result is a new instance and neither input is changed; e.g. [x] merged with [y]
        // gives [x, y].
        return other == null ? this : new AnnotationsAttribute(ConcatKt.concat(this.annotations, other.annotations));
    }
}
