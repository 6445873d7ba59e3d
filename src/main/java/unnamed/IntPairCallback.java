/*
 * Receives two int values, left and right, in one call.
 */
package unnamed;

public interface IntPairCallback {
    void accept(int left, int right);
}
