/*
 * Maps each Variance constant to the matching VarianceKind (INV, IN or OUT). Any other constant
 * throws NoWhenBranchMatchedException.
 */
package unnamed;

public final class VarianceMapperKt {
    public static final VarianceKind toVariance(Variance $this$toVariance) {
        switch ($this$toVariance) {
            case INVARIANT:
                return VarianceKind.INV;
            case IN_VARIANCE:
                return VarianceKind.IN;
            case OUT_VARIANCE:
                return VarianceKind.OUT;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
