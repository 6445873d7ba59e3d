/*
 * Immutable pair of a lower and an upper value of any type, with value equality. equals compares
 * both fields through Kotlin's null-aware areEqual. hashCode combines them as 31 * hash(lower) +
 * hash(upper), counting null as 0, so equal instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Bounds<T> {
    private final T lower;
    private final T upper;

    public Bounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final T getLower() {
        return this.lower;
    }

    public final T getUpper() {
        return this.upper;
    }

    /**
     * Returns the same field as getLower; getUpperBound likewise mirrors getUpper.
     */
    public final T getLowerBound() {
        return this.lower;
    }

    public final T getUpperBound() {
        return this.upper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds bounds = (Bounds)other;
        if (!Intrinsics.areEqual(lower, bounds.lower)) {
            return false;
        }
        if (!Intrinsics.areEqual(upper, bounds.upper)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a lower hash of 2 and an upper hash of 3 give 2 * 31 + 3 = 65.
        T t = this.lower;
        int n = 0;
        int n2 = (t == null ? 0 : t.hashCode()) * 31;
        t = this.upper;
        if (t != null) {
            n = t.hashCode();
        }
        return n2 + n;
    }

    @Override
    public String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
