/*
 * Wraps a single int fixed at construction, readable through getValue.
 */
package unnamed;

public class IntValueHolder {
    private int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
