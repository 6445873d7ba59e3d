/*
 * Immutable value holding a nullability qualifier status, a collection of applicability types and
 * a definitely-not-null flag. It comes with data-class style copy, equals, hashCode and toString.
 * The mask-based constructor and copy$default fill in arguments a caller did not supply: bit 1 is
 * the qualifier, bit 2 the collection and bit 4 the flag. equals and hashCode both use all three
 * fields, so instances with equal parts compare equal and hash alike.
 */
package unnamed;

import java.util.Collection;

/**
 * @Description: java类型的信息
 */
public final class JavaDefaultQualifiers {
    private final NullabilityQualifierStatus nullabilityQualifier;
    private final Collection<ApplicabilityType> qualifierApplicabilityTypes;
    private final boolean definitelyNotNull;

    public JavaDefaultQualifiers(NullabilityQualifierStatus nullabilityQualifier, Collection<? extends ApplicabilityType> qualifierApplicabilityTypes, boolean definitelyNotNull) {
        RuntimeChecks.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
        RuntimeChecks.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
        this.nullabilityQualifier = nullabilityQualifier;
        // The caller's collection is stored as given, with no copy, so later changes to it show
        // through getQualifierApplicabilityTypes.
        this.qualifierApplicabilityTypes = (Collection<ApplicabilityType>) qualifierApplicabilityTypes;
        this.definitelyNotNull = definitelyNotNull;
    }

    // Bit 4 of the mask means definitelyNotNull was not given and is derived from the qualifier
    public JavaDefaultQualifiers(NullabilityQualifierStatus nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean definitelyNotNull, int mask, ConstructorMarker defaultConstructorMarker) {
        // With mask 4 and a qualifier whose getQualifier() is NOT_NULL, the flag becomes true
        // whatever definitelyNotNull was passed. With mask 0 the argument is kept.
        this(nullabilityQualifier, qualifierApplicabilityTypes, (mask & 4) != 0 ? nullabilityQualifier.getQualifier() == NullabilityMode.NOT_NULL : definitelyNotNull);
    }

    public static JavaDefaultQualifiers copy$default(JavaDefaultQualifiers javaDefaultQualifiers, NullabilityQualifierStatus nullabilityQualifierStatus, Collection collection, boolean definitelyNotNull, int mask, Object obj) {
        // Each set bit takes that field from the source. For example, mask 5 (1 | 4) keeps the
        // qualifier and flag and uses the given collection.
        if ((mask & 1) != 0) {
            nullabilityQualifierStatus = javaDefaultQualifiers.nullabilityQualifier;
        }
        if ((mask & 2) != 0) {
            collection = javaDefaultQualifiers.qualifierApplicabilityTypes;
        }
        if ((mask & 4) != 0) {
            definitelyNotNull = javaDefaultQualifiers.definitelyNotNull;
        }
        // Routing through copy reruns the non-null checks on the chosen arguments.
        return javaDefaultQualifiers.copy(nullabilityQualifierStatus, collection, definitelyNotNull);
    }

    public final JavaDefaultQualifiers copy(NullabilityQualifierStatus nullabilityQualifierStatus, Collection<? extends ApplicabilityType> qualifierApplicabilityTypes, boolean definitelyNotNull) {
        RuntimeChecks.checkNotNullParameter(nullabilityQualifierStatus, "nullabilityQualifier");
        RuntimeChecks.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
        return new JavaDefaultQualifiers(nullabilityQualifierStatus, qualifierApplicabilityTypes, definitelyNotNull);
    }

    public final boolean isDefinitelyNotNull() {
        return this.definitelyNotNull;
    }

    public final NullabilityQualifierStatus getNullabilityQualifier() {
        return this.nullabilityQualifier;
    }

    public final Collection<ApplicabilityType> getQualifierApplicabilityTypes() {
        return this.qualifierApplicabilityTypes;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the type must match and all three fields
        // must be equal.
        if (this != obj) {
            if (!(obj instanceof JavaDefaultQualifiers)) {
                return false;
            }
            JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers) obj;
            if (!RuntimeChecks.areEqual(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier) || !RuntimeChecks.areEqual(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes) || this.definitelyNotNull != javaDefaultQualifiers.definitelyNotNull) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines fields with the usual 31 multiplier: (qualifierHash * 31 + collectionHash) * 31
        // + flag.
        int hashCode = ((this.nullabilityQualifier.hashCode() * 31) + this.qualifierApplicabilityTypes.hashCode()) * 31;
        boolean notNull = this.definitelyNotNull;
        // The flag adds 1 when true and 0 when false.
        int notNullHash = notNull ? 1 : 0;
        if (notNull) {
            notNullHash = 1;
        }
        return hashCode + notNullHash;
    }

    @Override
    public String toString() {
        return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", definitelyNotNull=" + this.definitelyNotNull + ")";
    }
}
