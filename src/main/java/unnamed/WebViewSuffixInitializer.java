/*
 * Gives each app process its own WebView data directory at startup, before any WebView is created.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.huawei.mycenter.appinit.api.SimpleAppInit;
import com.huawei.mycenter.util.AppUtil;

/**
 * 初始化WebView的suffix，该动作需要发生在WebView被使用之前
 */

public class WebViewSuffixInitializer extends SimpleAppInit {
    @Override
    public void onCreate() {
        // Android P(9.0，api 28)及之后，WebView默认使用相同数据目录，
        // 此处按进程名设置WebView数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = AppUtil.getProcessName();
            // TextUtils.isEmpty treats null and empty names alike, so either one falls back to a
            // fixed suffix.
            WebView.setDataDirectorySuffix(TextUtils.isEmpty(processName) ? "com.huawei.mycenter" : processName);
        }
    }
}
