package unnamed;

/**
 * Callback types that a JS module's method may take as a parameter. The bridge hands the page's
 * callback in their place (see HmcJsSupport's converters).
 */
public final class Wrapper {
    private Wrapper() {
    }

    /**
     * One answer to the page: a result or an error message.
     */
    public interface ResultCallback {
        void onResult(String result);

        void onException(String errMsg);
    }
}
