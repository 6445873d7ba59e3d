/*
 * Gates a route on the user's account state: signed-in users and requests carrying a share bundle
 * pass through, and guests are sent into a login flow first. On the guest path the jump is
 * reported and the chain is advanced only from the login callback, never from intercept itself.
 * Result code 0 continues the chain. A failed third-party jump (any code except 20007) has its URI
 * rewritten to a home-page URI and completes with 301. Every other failure completes with -603.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.util.UriSafeUtil;

/**
 * @Description: 账号校验拦截器
 */
public class AccountAuthInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback chain) {
        // Signed-in users skip reporting and login entirely.
        if (!AccountService.getInstance().isGuestMode()) {
            MyCenterLog.info("AccountAuthInterceptor", "AccountAuthInterceptor is not guest start jump");
            chain.onNext();
            return;
        }
        // A Bundle stored under MC_SHARE_MESSAGE marks a share request, which proceeds even in
        // guest mode.
        Bundle bundle = request.getField(Bundle.class, "MC_SHARE_MESSAGE");
        if (bundle != null) {
            MyCenterLog.info("AccountAuthInterceptor", "AccountAuthInterceptor shareFromSDK");
            chain.onNext();
            return;
        }
        String path = request.getUri().getPath();
        ReportManager.getInstance().thirdAppJumpReport(request.getContext(), HmsPackageHelper.getInstance().getHmsPackageName());
        // For /commonjump the reported path is taken from the "page" parameter, so
        // /commonjump?page=x is reported as x.
        if ("/commonjump".equals(path)) {
            path = UriSafeUtil.getSafeParameterFromRequest(request, "page");
        }
        ReportManager.getInstance().jumpToThirdApp("", "", HmsPackageHelper.getInstance().getHmsPackageName(), path, false);
        // The chain is resumed later by onLoginFlowResult with the flow's integer result code;
        // isSuccess is only logged here.
        boolean isSuccess = HmsServiceManager.getInstance().startLoginFlow((result) -> onLoginFlowResult(chain, request, result));
        MyCenterLog.error("AccountAuthInterceptor", "AccountAuthInterceptor is guest start login flow : " + isSuccess);
    }

    private void onLoginFlowResult(UriCallback chain,
                                   RouteRequest request, int resultCode) {
        MyCenterLog.error("AccountAuthInterceptor",
                "AccountAuthInterceptor startLoginFlow onResult: " + resultCode);
        // Only 0 counts as a successful login; any other code goes to failure handling.
        if (resultCode == 0) {
            chain.onNext();
        } else {
            handleLoginFailure(resultCode, request, chain);
        }
    }

    private void handleLoginFailure(int resultCode, @NonNull RouteRequest request,
                                    @NonNull UriCallback chain) {
        boolean isThirdInvokeJump = request.getFieldOrDefault(Boolean.class,"isThirdInvokeJump",false);
        MyCenterLog.error("AccountAuthInterceptor", "loginFailedHandle isThirdInvokeJump：" + isThirdInvokeJump);
        // isThirdInvokeJump defaults to false when the field is absent. Code 20007 skips the
        // redirect even for third-party jumps and ends with -603.
        if (isThirdInvokeJump && resultCode != 20007) {
            String needBackStr = UriSafeUtil.getSafeParameterFromRequest(request, "needback");
            String from = UriSafeUtil.getSafeParameterFromRequest(request, "from");
            // from and needback are URI-encoded so their values cannot add extra query parameters
            // to the rewritten URI.
            String uriStr = "appcenter://portal.example/mainpage?tab=home&from="
                    + Uri.encode(from) + "&needback=" + Uri.encode(needBackStr);
            request.setUri(Uri.parse(uriStr));
            // The URI is replaced before completing with 301, so whatever handles 301 sees the
            // home-page URI.
            chain.onComplete(301);
            MyCenterLog.error("AccountAuthInterceptor", "loginFailedHandle . jump to mainPage .");
        } else {
            chain.onComplete(-603);
        }
    }
}
