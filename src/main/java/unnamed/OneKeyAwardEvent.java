package unnamed;

/**
 * Posted on RxBus when the one-key award claim changes state (2 running, -1 done, 1 failed).
 */
public class OneKeyAwardEvent {
    private final int state;

    public OneKeyAwardEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
