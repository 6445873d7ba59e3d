/*
 * Holds a dotted version number. The first three entries become major, minor and patch, with -1
 * for any that are absent. Later entries are kept as a components list. The ordering checks
 * compare major, then minor, then patch, and ignore components. Equality and hashing include
 * components and require the same concrete class.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Binary version expressed as an array of integers (1.2.3).
 */
public abstract class BinaryVersion {
    private final int[] numbers;
    private final int major;
    private final int minor;
    private final int patch;
    /**
     * Holds the entries after index 2, so 1.2.3.4.5 gives [4, 5]. It is empty for three or fewer
     * entries.
     */
    private final List<Integer> components;

    public BinaryVersion(int... numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        this.numbers = numbers;
        Integer v;
        v = ArraysKt.getOrNull(numbers, 0);
        this.major = v != null ? v.intValue() : -1;
        v = ArraysKt.getOrNull(numbers, 1);
        this.minor = v != null ? v.intValue() : -1;
        v = ArraysKt.getOrNull(numbers, 2);
        this.patch = v != null ? v.intValue() : -1;
        // The 1024 limit is checked only after major, minor and patch have been read.
        if (numbers.length > 1024) {
            throw new IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length "
                    + numbers.length + ".");
        }
        this.components = numbers.length > 3
                ? (List<Integer>) CollectionsKt.toList(ArraysKt.asList(numbers).subList(3, numbers.length))
                : CollectionsKt.<Integer>emptyList();
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    /**
     * Compares field by field and stops at the first difference. For 1.4.0, isAtLeast(1, 3, 9)
     * returns true without looking at patch. Missing parts count as -1, so a version built from
     * just {1} fails isAtLeast(1, 0, 0).
     */
    public final boolean isAtLeast(int major, int minor, int patch) {
        if (this.major > major) {
            return true;
        }
        if (this.major < major) {
            return false;
        }

        if (this.minor > minor) {
            return true;
        }
        if (this.minor < minor) {
            return false;
        }

        return this.patch >= patch;
    }

    public final boolean isAtLeastVersion(BinaryVersion version) {
        Intrinsics.checkNotNullParameter(version, "version");
        return isAtLeast(version.major, version.minor, version.patch);
    }

    public final boolean isAtMost(int major, int minor, int patch) {
        if (this.major < major) {
            return true;
        }
        if (this.major > major) {
            return false;
        }

        if (this.minor < minor) {
            return true;
        }
        if (this.minor > minor) {
            return false;
        }

        return this.patch <= patch;
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing getClass means two different subclasses holding the same numbers are never
        // equal.
        if (obj == null || !Intrinsics.areEqual(this.getClass(), obj.getClass())) {
            return false;
        }

        BinaryVersion binaryVersion = (BinaryVersion) obj;
        return this.major == binaryVersion.major &&
               this.minor == binaryVersion.minor &&
               this.patch == binaryVersion.patch &&
               Intrinsics.areEqual(this.components, binaryVersion.components);
    }

    protected final boolean isCompatibleWith(BinaryVersion ourVersion) {
        Intrinsics.checkNotNullParameter(ourVersion, "ourVersion");
        // When this major is 0, only an exact minor match counts, and ourVersion must also be 0.x.
        // Otherwise majors must match and this minor must not exceed ours. With ours at 1.5, this
        // 1.3 is compatible and 1.6 is not.
        return this.major == 0
               ? ourVersion.major == 0 && this.minor == ourVersion.minor
               : this.major == ourVersion.major && this.minor <= ourVersion.minor;
    }

    public final int[] getNumbers() {
        // Returns the very array the constructor stored. Later edits to it show in toString but
        // not in major, minor or patch, which were read at construction.
        return this.numbers;
    }

    @Override
    public int hashCode() {
        int result = this.major;
        result += 31 * result + this.minor;
        result += 31 * result + this.patch;
        result += 31 * result + this.components.hashCode();
        return result;
    }

    @Override
    public String toString() {
        int[] numbers = this.getNumbers();
        ArrayList result = new ArrayList();

        // Printing stops at the first -1, so {1, 2, -1, 4} prints "1.2". An empty array or a
        // leading -1 yields "unknown".
        for (int i: numbers) {
            boolean flag = i != -1;
            if (!flag) {
                break;
            }

            result.add(i);
        }

        return result.isEmpty()
               ? "unknown"
               : CollectionsKt.joinToString(result, ".", "", "", -1, "...", null);
    }
}
