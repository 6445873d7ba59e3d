/*
 * Immutable holder for two boolean values, fixed in the constructor and read back only through the
 * two getters.
 */
package unnamed;

public final class BooleanPair {
    private final boolean first;
    private final boolean second;

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    public final boolean getSecond() {
        return this.second;
    }

    public final boolean getFirst() {
        return this.first;
    }
}
