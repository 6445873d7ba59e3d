package unnamed;

import android.content.pm.ApplicationInfo;
import android.webkit.WebView;

import com.huawei.mycenter.appinit.api.SimpleAppInit;

/**
 * Lets WebView contents be debugged in a debuggable build.
 */
public class WebViewDebugInit extends SimpleAppInit {
    @Override
    public void onCreate() {
        if (application != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
