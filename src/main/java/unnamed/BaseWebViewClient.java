package unnamed;

import android.webkit.WebViewClient;

/**
 * The web view client that the app's own web pages extend; the pages override what they handle
 * and leave the rest to the system client.
 */
public class BaseWebViewClient extends WebViewClient {
}
