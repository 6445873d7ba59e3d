/*
 * Small state counter: the step methods set it to values from 7 to 11, and decay lowers it. For
 * example, decay takes 8 to 5 and 11 to 5.
 */
package unnamed;

final class CounterState {
    private int state;

    int getState() {
        return state;
    }

    boolean isBelowThreshold() {
        return state < 7;
    }

    void reset() {
        state = 0;
    }

    void decay() {
        // Up to 3 drops to 0, 4 to 9 loses 3, and 10 or more loses 6.
        state = (state <= 3) ? 0 : (state <= 9) ? state - 3 : state - 6;
    }

    void stepForward() {
        state = (state < 7) ? 8 : 11;
    }

    void stepBackward() {
        state = (state >= 7) ? 10 : 7;
    }

    void stepSideways() {
        state = (state < 7) ? 9 : 11;
    }
}
