/*
 * Starts the account login flow and opens the account settings screen of the HMS package.
 * startLogin logs in directly on non-Huawei devices or when the issue country code is not "CN".
 * Otherwise it first shows a confirmation dialog, which needs a FragmentActivity; for any other
 * context nothing happens. goAccountCenter reports analytics and a jump-out before launching an
 * intent for result that targets the HMS package.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;

public class MineAccountHelper {
    public static void startLogin(Context context) {
        if (!HuaweiDeviceChecker.isHuaweiDevice() || !"CN".equals(GrsUtil.getInstance().getIssueCountryCode())) {
            AccountUtils.login(ResourceUtil.getString(R.string.mc_login_flow_failed_tip), false, null);
        } else if (context instanceof FragmentActivity) {
            // The positive button starts the same login call as the direct branch, while the
            // negative button only logs the cancellation.
            AccountDialogUtil.showGuest2UserDialog((FragmentActivity) context, new DialogClickListener() {
                @Override
                public void onNegativeClick(View view) {
                    MyCenterLog.error("MineAccountHelper", "cancel login HW account");
                }

                @Override
                public void onPositiveClick(View view) {
                    AccountUtils.login(ResourceUtil.getString(R.string.mc_login_flow_failed_tip), false, null);
                }
            });
        }
    }

    /**
     * Does nothing for a null activity; otherwise the analytics and click reports are sent before
     * the jump is attempted.
     */
    public static void goAccountCenter(Activity activity) {
        if (activity == null) {
            return;
        }
        MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_ACCOUNT");
        MyCenterAnalytics.reportJumpOutThirdApp("", "MineAccountInfo", HmsPackageHelper.getInstance().getHmsPackageName(), "MineAccountInfo", false);
        Intent intent = new Intent();
        intent.setAction("com.huawei.hwid.ACTION_MAIN_SETTINGS");
        // The intent is limited to the HMS package name, so only that app can handle the settings
        // action.
        intent.setPackage(HmsPackageHelper.getInstance().getHmsPackageName());
        intent.putExtra("channel", 20000006);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("showLogout", true);
        ClickTracker.reportJumpOut(activity, HmsPackageHelper.getInstance().getHmsPackageName());
        // The return value of the for-result jump is logged with the action name, and the request
        // code identifies the result when it comes back.
        MyCenterLog.info("MineAccountHelper", "goAccountCenter, error: com.huawei.hwid.ACTION_MAIN_SETTINGS:" + JumpUtil.jumpInternalForResult(activity, intent, 39032));
    }
}
