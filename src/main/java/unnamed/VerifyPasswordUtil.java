/*
 * Starts an external password check through an intent and turns the activity result into a
 * VerifyResultListener call. verifyPassword picks a V1 or V2 flow from the version reported by
 * HmsPackageHelper, and each flow launches with its own request code. The caller must pass the
 * matching activity result to onVerifyResult, which routes it to the handler for the same version.
 * fetchGuardianInfo separately loads the guardian account and UID that the guarded V1 flow sends.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.accountkit.bean.request.GetOpenUserInfoRequest;
import com.huawei.mycenter.accountkit.bean.response.GetOpenUserInfoResponse;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.util.AppMetaDataUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

public class VerifyPasswordUtil {
    private static final String TAG = "VerifyPasswordUtil";

    private static final String VERIFY_PASSWORD_URL_V1 = "VERIFY_PASSWORD_URL_V1";

    private static final String VERIFY_PASSWORD_URL_V2 = "VERIFY_PASSWORD_URL_V2";

    private static final String KEY_CLIENT_ID = "clientID";

    private static final String KEY_VERIFY_TYPE = "VERIFY_PWD_TYPE";

    private static final String KEY_VERIFY_PASSWORD_TYPE = "VERIFY_PASSWORD_TYPE";

    private static final String KEY_GUARDIAN = "granted";

    private static final String KEY_USER_ID_NEW = "userId";

    private static final String KEY_USER_NAME_NEW = "userName";

    private static final String KEY_SITE_ID = "siteId";

    private static final String KEY_RESULT_CODE = "resultCode";

    private static final String KEY_REASON = "reason";

    /**
     * Marks V1 results. onVerifyResult ignores any request code other than this one and 4001.
     */
    private static final int REQUEST_CODE_USER_PWD_VERIFY = 4000;

    private static final int REQUEST_CODE_USER_PWD_VERIFY_V2 = 4001;

    private static final int VERIFY_PWD_TYPE_USER = 0;

    /**
     * Verify type sent by the V2 flow when isGuard is true; the user type 0 is sent otherwise.
     */
    private static final int VERIFY_PWD_ = 3;

    /**
     * HmsPackageHelper versions below this use V1; for example, 50100000 is below 50200000 and
     * takes the V1 flow.
     */
    private static final int VERSION_5_2_0 = 50200000;

    public interface VerifyResultListener {
        void onVerified(boolean result, int resCode, String reason);
    }

    public interface GuardianInfoCallback {
        void onResult(boolean result);
    }

    /**
     * Guardian data is needed only for a child account in the China region; any other account gets
     * true at once. Guardian account and UID that are already cached also give true without a
     * request. Otherwise the response counts as success only when both fields are non-empty, and
     * only then is it stored in AccountService.
     */
    public static void fetchGuardianInfo(@Nullable GuardianInfoCallback callback) {
        if (RegionHelper.getInstance().isChina() && AccountService.getInstance().isChildAccount()) {
            MyCenterLog.info(TAG, "getGuardianInfo start...");
            if (!TextUtils.isEmpty(AccountService.getInstance().getGuardianAccount())
                    && !TextUtils.isEmpty(AccountService.getInstance().getGuardianUID())) {
                MyCenterLog.info(TAG, "getGuardianInfo has request success.");
                notifyGuardianResult(callback, true);
                return;
            }
            GetOpenUserInfoStep getOpenUserInfoStep = new GetOpenUserInfoStep();
            // The request callback adds nothing to the request.
            getOpenUserInfoStep.execute(request -> {

            },
                    response -> {
                        MyCenterLog.info(TAG, "getGuardianInfo resultCode: " + response.getResultCode());
                        boolean isSuccess = false;
                        if (!TextUtils.isEmpty(response.getGuardianAccount())
                                && !TextUtils.isEmpty(response.getGuardianUID())) {
                            isSuccess = true;
                            AccountService.getInstance().setOpenUserInfo(response);
                        }
                        notifyGuardianResult(callback, isSuccess);
                    });
        } else {
            MyCenterLog.info(TAG, "getGuardianInfo not china and child.");
            notifyGuardianResult(callback, true);
        }
    }

    /**
     * A null callback is allowed; the result is then dropped.
     */
    private static void notifyGuardianResult(@Nullable GuardianInfoCallback callback, boolean result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * Results with any other request code return without calling the listener.
     */
    public static void onVerifyResult(int requestCode, int resultCode, @NonNull SafeIntent data,
            @NonNull VerifyResultListener listener) {
        if (requestCode == REQUEST_CODE_USER_PWD_VERIFY) {
            handleV1Result(resultCode, listener);
        } else if (requestCode == REQUEST_CODE_USER_PWD_VERIFY_V2) {
            handleV2Result(resultCode, data, listener);
        }
    }

    public static void verifyPassword(@NonNull Activity activity, boolean isGuard) {
        int version = HmsPackageHelper.getHmsVersion(AppContext.getContext());
        // The app id is read from the app's manifest metadata and sent as the client id extra.
        String appId = AppMetaDataUtil.getAppMetaData(AppContext.getContext(),
                "com.huawei.hms.client.appid");
        String packageName = HmsPackageHelper.getInstance().getHmsPackageName();
        MyCenterLog.info(TAG, "verifyPassword isGuardVerify: " + isGuard + " hmsVersion: "
                + version + " hmsPackageName: " + packageName);
        if (version < VERSION_5_2_0) {
            verifyPasswordV1(activity, isGuard, appId, packageName);
        } else {
            verifyPasswordV2(activity, isGuard, appId, packageName);
        }
    }

    private static void verifyPasswordV1(@NonNull Activity activity, boolean isGuard, String appId,
            String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(UrlConfig.getInstance().getUrl(VERIFY_PASSWORD_URL_V1)));
        // setPackage restricts the intent to activities in the package named by HmsPackageHelper.
        intent.setPackage(packageName);
        intent.putExtra(KEY_CLIENT_ID, appId);
        intent.putExtra(KEY_VERIFY_TYPE, VERIFY_PWD_TYPE_USER);
        String guardianUid = AccountService.getInstance().getGuardianUID();
        String guardianAccount = AccountService.getInstance().getGuardianAccount();
        // Guardian extras are added only when isGuard is set and both guardian fields are known;
        // otherwise the intent is the same as a plain user check.
        if (isGuard && !TextUtils.isEmpty(guardianUid) && !TextUtils.isEmpty(guardianAccount)) {
            intent.putExtra(KEY_VERIFY_PASSWORD_TYPE, KEY_GUARDIAN);
            intent.putExtra(KEY_USER_ID_NEW, guardianUid);
            intent.putExtra(KEY_USER_NAME_NEW, guardianAccount);
            intent.putExtra(KEY_SITE_ID, AccountService.getInstance().getSiteID());
        }
        // The launch outcome is only logged; if it is false, no listener is told.
        boolean res = JumpUtil.jumpInternalForResult(activity, intent, REQUEST_CODE_USER_PWD_VERIFY);
        MyCenterLog.info(TAG, "verifyPasswordV1 res = " + res);
    }

    private static void handleV1Result(int resultCode, @NonNull VerifyResultListener listener) {
        boolean success = false;
        String reason = "failed";
        // Only RESULT_OK counts as success, and the activity result code itself is passed on as
        // resCode.
        if (resultCode == Activity.RESULT_OK) {
            success = true;
            reason = "success";
        }
        MyCenterLog.info(TAG, "verifyPasswordV1Result resultCode: " + resultCode + " reason: " + reason);
        listener.onVerified(success, resultCode, reason);
    }

    private static void verifyPasswordV2(@NonNull Activity activity, boolean isGuard, String appId,
            String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(UrlConfig.getInstance().getUrl(VERIFY_PASSWORD_URL_V2)));
        intent.setPackage(packageName);
        // V2 sends only the type and the client id, with no guardian identity extras.
        int type = isGuard ? VERIFY_PWD_ : VERIFY_PWD_TYPE_USER;
        intent.putExtra(KEY_VERIFY_TYPE, type);
        intent.putExtra(KEY_CLIENT_ID, appId);
        boolean res = JumpUtil.jumpInternalForResult(activity, intent, REQUEST_CODE_USER_PWD_VERIFY_V2);
        MyCenterLog.info(TAG, "verifyPasswordV2 res = " + res);
    }

    private static void handleV2Result(int resultCode, @NonNull SafeIntent data,
            @NonNull VerifyResultListener listener) {
        // In V2 the listener gets this extra, defaulting to 0, instead of the activity result
        // code.
        int resCode = data.getIntExtra(KEY_RESULT_CODE, 0);
        boolean success = false;
        String reason = "failed";
        if (resultCode == Activity.RESULT_OK) {
            success = true;
            reason = "success";
        } else if (!TextUtils.isEmpty(data.getStringExtra(KEY_REASON))) {
            reason = data.getStringExtra(KEY_REASON);
        }

        MyCenterLog.info(TAG, "verifyPasswordV2Result resCode: " + resCode + " reason: " + reason);
        listener.onVerified(success, resCode, reason);
    }
}
