package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.huawei.mycenter.crowdtest.js.bean.VersionInfo;
import com.huawei.mycenter.jssupport.JsBridge;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSCrowdTest;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.util.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * R2: the crowd-test page asks the bridge for an installed app's version; an app that is not
 * installed gives no answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CrowdTestJsBridgeTest {
    @Test
    public void answersTheVersionOfAnInstalledApp() {
        PackageInfo beta = new PackageInfo();
        beta.packageName = "com.example.beta";
        beta.versionName = "2.1.0";
        beta.setLongVersionCode(210);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(beta);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        CrowdTestJsBridge bridge = (CrowdTestJsBridge) ServiceRouter.getService(JSCrowdTest.class, "JSCrowdTest");
        bridge.setJsEngine(new PageEngine(page));

        VersionInfo version = JsonUtil.parseObjectAs(bridge.queryVersionInfo("com.example.beta"), VersionInfo.class);
        assertEquals("2.1.0", version.getVersionName());
        assertEquals(210, version.getVersionCode());
        assertNull(bridge.queryVersionInfo("com.example.missing"));
    }

    private static class PageEngine implements JsEngine {
        private final Activity activity;

        PageEngine(Activity activity) {
            this.activity = activity;
        }

        @Override
        public WebView getWebView() {
            return null;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void evaluateJavascript(String script) {
        }

        @Override
        public void addJavascriptInterface(JsBridge jsBridge, String name) {
        }

        @Override
        public void removeJavascriptInterface(String name) {
        }

        @Override
        public String getEngineId() {
            return "test";
        }
    }
}
