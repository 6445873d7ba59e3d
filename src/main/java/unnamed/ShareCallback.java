package unnamed;

/**
 * A share page told by its web page's script (JSCapture.captureWebView) that the page is ready to
 * be captured as the share picture.
 */
public interface ShareCallback {
    void onCaptureWebView();
}
