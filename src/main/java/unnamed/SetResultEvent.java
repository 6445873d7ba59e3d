package unnamed;

/**
 * Bus event asking the home screen to set its activity result to the given code.
 */
public class SetResultEvent {
    private final int resultCode;

    public SetResultEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
