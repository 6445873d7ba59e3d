/*
 * Holds, in final fields, how a Java type is used: its usage, flexibility, raw and
 * annotation-parameter flags, visited type parameters and a default type. Each with... method and
 * addTypeParameter return a new instance through copyWithMask$default. There a bitmask picks which
 * fields keep the receiver's value and which take the passed argument, and copy then runs the
 * checking constructor. The second constructor uses the same bit scheme to fill in defaulted
 * arguments. Equality and hashing cover every field except the visited type parameters.
 */
package unnamed;

import java.util.Set;

public final class JavaTypeAttributes extends AbstractTypeAttributes {

    @Override
    public SimpleType getDefaultType() {
        return defaultType;
    }

    private final SimpleType defaultType;

    @Override
    public TypeUsage getTypeUsage() {
        return typeUsage;
    }

    private final TypeUsage typeUsage;

    @Override
    public Set<Row> getVisitedTypeParameters() {
        return visitedTypeParameters;
    }

    private final Set<Row> visitedTypeParameters;
    private final TypeFlexibility flexibility;
    private final boolean isForAnnotationParameter;
    private final boolean isRaw;

    public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, TypeFlexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set<? extends Row> visitedTypeParameters, SimpleType defaultType) {
        super(howThisTypeIsUsed, visitedTypeParameters, defaultType);
        Intrinsics.checkNotNullParameter(howThisTypeIsUsed, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        this.typeUsage = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        // The wildcard set is stored under the narrower field type by an unchecked cast, and null
        // passes through unchanged.
        this.visitedTypeParameters = (Set) visitedTypeParameters;
        this.defaultType = (SimpleType) defaultType;
    }

    /**
     * Each set bit in i replaces its argument with a default: bit 2 gives INFLEXIBLE, bits 4 and 8
     * give false, and bits 16 and 32 give null. Bit 1 is never tested, so usage is always taken as
     * passed. For example, i = 48 keeps usage, flexibility and both flags and nulls the set and
     * the default type.
     */
    public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, TypeFlexibility typeFlexibility, boolean z, boolean z2, Set set, SimpleType simpleType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(howThisTypeIsUsed, (i & 2) != 0 ? TypeFlexibility.INFLEXIBLE : typeFlexibility, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2, (i & 16) != 0 ? (Set) null : set, (i & 32) != 0 ? (SimpleType) null : simpleType);
    }

    public final TypeFlexibility getFlexibility() {
        return this.flexibility;
    }

    public final boolean isRawFlag() {
        return this.isRaw;
    }

    public final boolean isForAnnotationParameterFlag() {
        return this.isForAnnotationParameter;
    }

    public final JavaTypeAttributes withFlexibility(TypeFlexibility flexibility) {
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        // Mask 61 is 1+4+8+16+32, so every field comes from this instance except bit 2, the
        // flexibility, which takes the argument.
        return copyWithMask$default(this, null, flexibility, false, false, null, null, 61, null);
    }

    public final JavaTypeAttributes withRaw(boolean isRaw) {
        // Mask 59 leaves only bit 4 clear, so just isRaw is replaced. The false passed for the
        // annotation flag is ignored because bit 8 is set.
        return copyWithMask$default(this, null, null, isRaw, false, null, null, 59, null);
    }

    public JavaTypeAttributes withDefaultType(SimpleType defaultType) {
        // Mask 31 leaves only bit 32 clear, so only the default type changes. Passing null clears
        // it.
        return copyWithMask$default(this, null, null, false, false, null, defaultType, 31, null);
    }

    @Override
    public JavaTypeAttributes addTypeParameter(Row typeParameter) {
        Set<? extends Row> set;
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        boolean z = false;
        boolean z2 = false;
        // With no visited set yet, a singleton is created; otherwise a new set holding the old
        // members plus the parameter is built.
        if (getVisitedTypeParameters() != null) {
            set = CollectionsUtils.plus((Set<? extends Row>) getVisitedTypeParameters(), typeParameter);
        } else {
            set = CollectionsUtils.singleton(typeParameter);
        }
        // Mask 47 leaves only bit 16 clear, so only the visited set is replaced. z and z2 are
        // placeholders whose values the mask ignores.
        return copyWithMask$default(this, null, null, z, z2, set, null, 47, null);
    }

    public final JavaTypeAttributes copy(TypeUsage howThisTypeIsUsed, TypeFlexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set<? extends Row> visitedTypeParameters, SimpleType defaultType) {
        Intrinsics.checkNotNullParameter(howThisTypeIsUsed, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        return new JavaTypeAttributes(howThisTypeIsUsed, flexibility, isRaw, isForAnnotationParameter, visitedTypeParameters, defaultType);
    }

    /**
     * Bit k set means the field is read from javaTypeAttributes, and bit k clear means the
     * matching argument is used. Because copy checks usage and flexibility for null, clearing bit
     * 1 or 2 while passing null throws.
     */
    public static JavaTypeAttributes copyWithMask$default(JavaTypeAttributes javaTypeAttributes, TypeUsage typeUsage, TypeFlexibility typeFlexibility, boolean z, boolean z2, Set set, SimpleType simpleType, int i, Object obj) {
        return javaTypeAttributes.copy((i & 1) != 0 ? javaTypeAttributes.getTypeUsage() : typeUsage, (i & 2) != 0 ? javaTypeAttributes.flexibility : typeFlexibility, (i & 4) != 0 ? javaTypeAttributes.isRaw : z, (i & 8) != 0 ? javaTypeAttributes.isForAnnotationParameter : z2, (i & 16) != 0 ? javaTypeAttributes.getVisitedTypeParameters() : set, (i & 32) != 0 ? javaTypeAttributes.getDefaultType() : simpleType);
    }

    @Override
    public boolean equals(Object other) {
        // visitedTypeParameters is left out, so two attributes that differ only in the type
        // parameters they have visited compare equal. hashCode leaves it out too, which keeps the
        // two consistent.
        return (other instanceof JavaTypeAttributes) && Intrinsics.areEqual(((JavaTypeAttributes) other).getDefaultType(), getDefaultType()) && ((JavaTypeAttributes) other).getTypeUsage() == getTypeUsage() && ((JavaTypeAttributes) other).flexibility == this.flexibility && ((JavaTypeAttributes) other).isRaw == this.isRaw && ((JavaTypeAttributes) other).isForAnnotationParameter == this.isForAnnotationParameter;
    }

    @Override
    public int hashCode() {
        int i;
        SimpleType defaultType = getDefaultType();
        int i2 = 0;
        if (defaultType != null) {
            i = defaultType.hashCode();
        } else {
            i = 0;
        }
        // Each step computes h + h*31, that is 32*h, plus the next field's hash. A null default
        // type counts as 0, and each flag adds 1 when true.
        int hashCode = i + (i * 31) + getTypeUsage().hashCode();
        int hashCode2 = hashCode + (hashCode * 31) + this.flexibility.hashCode();
        int i3 = hashCode2 + (hashCode2 * 31) + (this.isRaw ? 1 : 0);
        int i4 = i3 + (i3 * 31);
        if (this.isForAnnotationParameter) {
            i2 = 1;
        }
        return i4 + i2;
    }

    @Override
    public String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + getTypeUsage() + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + getVisitedTypeParameters() + ", defaultType=" + getDefaultType() + ')';
    }
}
