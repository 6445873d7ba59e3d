/*
 * Holds a pair of values of one type; setValues overwrites both slots with the start and end
 * values and returns this holder so calls can be chained.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public class SlotHolder<T> {
    private T first;
    private T second;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public SlotHolder<T> setValues(float startFrame, float endFrame,
            T startValue,
            T endValue,
            float startProgress,
            float endProgress,
            float progress) {
        this.first = startValue;
        this.second = endValue;
        return this;
    }
}
