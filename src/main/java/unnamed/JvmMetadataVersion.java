/*
 * A binary version number with a pre-release marker, with CURRENT fixed at 1.8.0.
 */
package unnamed;

import java.util.Arrays;

public final class JvmMetadataVersion extends BinaryVersion {
    public static final JvmMetadataVersion CURRENT = new JvmMetadataVersion(1, 8, 0);
    private final boolean isPreRelease;

    static {
        new JvmMetadataVersion();
    }

    public JvmMetadataVersion(int... numbers) {
        this(numbers, false);
    }

    public JvmMetadataVersion(int[] numbers, boolean isPreRelease) {
        // Copies the array so later changes to the caller's array do not alter this version.
        super(Arrays.copyOf(numbers, numbers.length));
        this.isPreRelease = isPreRelease;
    }

    public boolean isCompatibleWithCurrent() {
        boolean isCompatible;
        // Version 1.0 is rejected outright; other versions go through the checks below.
        if (getMajor() != 1 || getMinor() != 0) {
            if (this.isPreRelease) {
                isCompatible = isCompatibleWith(CURRENT);
            } else {
                // Non-pre-release versions need the same major as CURRENT and a minor at most one
                // above it; 1.9 passes (9 <= 8 + 1) and 1.10 fails.
                if (getMajor() == CURRENT.getMajor() && getMinor() <= CURRENT.getMinor() + 1) {
                    isCompatible = true;
                } else {
                    isCompatible = false;
                }
            }
            if (isCompatible) {
                return true;
            }
            return false;
        }
        return false;
    }
}
