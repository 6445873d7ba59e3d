package unnamed;

/**
 * int pair listener.
 *
 */
public interface IntPairListener {
    /**
     * It is called when value changed.
     *
     * @param newLeft new value of left int.
     * @param newRight new value of right int.
     */
    void onIntPairChanged(int newLeft, int newRight);
}
