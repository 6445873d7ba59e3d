/*
 * Holds two nullable image sources and two nullable color states in public final fields that the
 * constructor assigns once without checks, so any of them may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public class DoubleSlotHolder {
    @Nullable
    public final ImageSource first;
    @Nullable
    public final ImageSource second;

    @Nullable
    public final ColorState firstExtra;
    @Nullable
    public final ColorState secondExtra;

    public DoubleSlotHolder(@Nullable ImageSource first,
                            @Nullable ImageSource second,
                            @Nullable ColorState firstExtra,
                            @Nullable ColorState secondExtra) {
        this.first = first;
        this.second = second;

        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }
}
