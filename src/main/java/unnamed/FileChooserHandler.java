package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the file chooser that a web page asks for, and hands the picked files to the callback.
 */
public interface FileChooserHandler {
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
        WebChromeClient.FileChooserParams fileChooserParams);
}
