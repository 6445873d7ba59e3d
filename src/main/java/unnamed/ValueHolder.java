package unnamed;

/**
 * The value a JS module's method returns, as handed back to the page.
 */
public abstract class ValueHolder {
    /**
     * The callback the bridge builds for a Wrapper.ResultCallback parameter.
     */
    public interface Callback extends Wrapper.ResultCallback {
    }

    public abstract Object getValue();
}
