/*
 * Routes crowd-test links. The homepage link is rewritten directly to the main page's experience
 * tab and completed at once. Other known paths map to a page-path template, taken from client
 * config or a built-in default, and are filled with the link's query values. The filled path is
 * then joined to a base address that GrsCallback receives asynchronously, and the request is
 * rewritten to an h5page link. Unknown paths and failed lookups pass the request on through
 * onNext.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.util.UriSafeUtil;

public class CrowdInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        Uri uri = request.getUri();
        boolean isHomepage = "/crowdtest/homepage".equals(uri.getPath());
        if (isHomepage) {
            // needback falls back to "0" when it is absent or empty, and from is appended exactly
            // as read.
            String defaultNeedBack = "0";
            String needBack = UriSafeUtil.getSafeParameterFromRequest(request, "needback");
            String from = UriSafeUtil.getSafeParameterFromRequest(request, "from");
            Uri.Builder builder = Uri.parse("hwmycenter://com.huawei.mycenter/mainpage").buildUpon();
            builder.appendQueryParameter("tab", "experience")
                    .appendQueryParameter("needback", TextUtils.isEmpty(needBack) ? defaultNeedBack : needBack)
                    .appendQueryParameter("from", from);
            request.setUri(builder.build());
            // This branch ends with code 301 rather than with onNext.
            callback.onComplete(301);
            return;
        }

        String url = resolveUrl(uri);
        // The URL is empty when the path is missing or is not one of the mapped paths.
        if (TextUtils.isEmpty(url)) {
            MyCenterLog.info("CrowdInterceptor", "ayncGetGrsUrl, onCallBackSuccess, remote and local uriValue is all empty");
            callback.onNext();
            return;
        }
        String categoryId = UriSafeUtil.getSafeParameter(uri, "categoryid");
        String taskId = UriSafeUtil.getSafeParameter(uri, "taskid");
        String taskType = UriSafeUtil.getSafeParameter(uri, "taskType");
        String tab = UriSafeUtil.getSafeParameter(uri, "tab");
        // A placeholder is replaced only when its parameter is non-empty; otherwise the literal,
        // such as {categoryid}, stays in the URL. Only {tab} has a fallback, "0". For example,
        // /crowdtest/mytask with no tab and no config value becomes
        // mc-action-list/crowd-test/myTaskList/0?hwmcfullscreen=1.
        if (!TextUtils.isEmpty(categoryId)) {
            url = url.replace("{categoryid}", categoryId);
        }
        if (!TextUtils.isEmpty(taskId)) {
            url = url.replace("{taskid}", taskId);
        }
        if (!TextUtils.isEmpty(taskType)) {
            url = url.replace("{taskType}", taskType);
        }
        if (!TextUtils.isEmpty(tab)) {
            url = url.replace("{tab}", tab);
        } else {
            url = url.replace("{tab}", "0");
        }
        // This method returns before the lookup finishes, and GrsCallback decides how the request
        // continues.
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter", new GrsCallback(request, callback, url));
    }

    /**
     * A non-empty configured value takes precedence over the built-in template, and an empty or
     * unmapped path yields "".
     */
    private String resolveUrl(Uri uri) {
        String cfgKey;
        String defaultPath;
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            MyCenterLog.info("CrowdInterceptor", "getUrl, path is empty");
            return "";
        }
        cfgKey = "";
        defaultPath = "";
        switch (path) {
            case "/crowdtest/category/tasklist":
                cfgKey = "crowdtestCategoryTasklist";
                defaultPath = "mc-action-list/crowd-test/subTaskList/{categoryid}?hwmcfullscreen=1";
                break;
            case "/crowdtest/mytask":
                cfgKey = "crowdtestMytask";
                defaultPath = "mc-action-list/crowd-test/myTaskList/{tab}?hwmcfullscreen=1";
                break;
            case "/crowdtest/homepage":
                cfgKey = "crowdtestHomepage";
                defaultPath = "mc-action-list/crowd-test/homepage?hwmcfullscreen=1";
                break;
            case "/crowdtest/taskdetail":
                cfgKey = "crowdtestTaskdetail";
                defaultPath = "mc-action-list/crowd-test/detail/{taskid}?hwmcfullscreen=1&needFinish=true&type={taskType}";
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(cfgKey)) {
            return "";
        }

        // configured path, falling back to the built-in default
        String url = ClientCfgService.getClientCfgData(cfgKey, "");
        return TextUtils.isEmpty(url) ? defaultPath : url;
    }

    /**
     * Carries the request, the callback and the filled-in path to the asynchronous result; both
     * outcomes end in onNext.
     */
    private static class GrsCallback implements GrsUrlQueryCallback {
        private UriCallback callback;
        private RouteRequest request;
        private String targetPath;

        private GrsCallback(@NonNull RouteRequest request, @NonNull UriCallback callback, String path) {
            this.request = request;
            this.callback = callback;
            this.targetPath = path;
        }

        @Override
        public void onCallBackFail(int responseCode) {
            MyCenterLog.info("CrowdInterceptor", "ayncGetGrsUrl, onCallBackFail:" + responseCode);
            callback.onNext();
        }

        @Override
        public void onCallBackSuccess(String returnUrl) {
            // An empty base leaves the request's URI unchanged.
            if (TextUtils.isEmpty(returnUrl)) {
                MyCenterLog.info("CrowdInterceptor", "ayncGetGrsUrl, onCallBackSuccess, mycenter 's value is empty");
            } else {
                String needBack = UriSafeUtil.getSafeParameterFromRequest(request, "needback");
                String from = UriSafeUtil.getSafeParameterFromRequest(request, "from");
                // The url parameter is the base with targetPath appended directly, with no
                // separator inserted, and needback again falls back to "0".
                Uri.Builder builder = Uri.parse("hwmycenter://com.huawei.mycenter/h5page").buildUpon();
                builder.appendQueryParameter("needback", TextUtils.isEmpty(needBack) ? "0" : needBack)
                        .appendQueryParameter("from", from)
                        .appendQueryParameter("url", returnUrl.concat(targetPath));
                request.setUri(builder.build());
            }
            callback.onNext();
        }
    }
}
