/*
 * Opens grade-description pages and member-privilege pages. The grade pages go through openH5Page,
 * which picks one of two configured H5 URLs, routes to /h5page and reports a click. The member
 * page fetches a base address asynchronously and opens it through MedalRouter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;

import java.util.HashMap;
import java.util.Map;

public class PrivilegeJumpUtil {
    public static void jumpHwLevelDescribe(Activity activity) {
        // Nothing opens when no grade H5 URL is configured.
        if (!TextUtils.isEmpty(ClientCfgService.getHwGradeH5Url())) {
            openH5Page(activity, "");
        }
    }

    private static void openH5Page(Activity activity, String needThirdParty) {
        Map<String, String> params = new HashMap<>();
        String url;
        // Any non-empty needThirdParty selects the third-party URL; its value is not used for
        // anything else.
        if (!TextUtils.isEmpty(needThirdParty)) {
            url = ClientCfgService.getThirdHwGradeH5Url();
        } else {
            url = ClientCfgService.getHwGradeH5Url();
        }
        params.put("url", url);
        Bundle bundle = new Bundle();
        bundle.putString("animat_layout_id", "");
        InternalJump.startUriRouterWithParams(activity, "/h5page", params, bundle, 0);
        // The click is reported after the route call, with null passed for the three middle
        // arguments.
        MyCenterAnalytics.reportHwLevelPageClick(HwLevelProvider.getInstance().getHwLevelActivityName(),
                null, null, null, "MYCENTER_CLICK_HW_LEVEL_DESCRIBE");
    }

    public static void jumpHwLevelThirdDescribe(Activity context,
            String needThirdParty) {
        String url = ClientCfgService.getThirdHwGradeH5Url();
        MyCenterLog.debug("JumpPrivilegeUtil", "jumpHwLevelThirdDescribe H5 url:" + url);
        // The check is on the third-party URL, but the URL that openH5Page opens still depends on
        // whether needThirdParty is empty.
        if (!TextUtils.isEmpty(url)) {
            openH5Page(context, needThirdParty);
        }
    }

    public static void jumpMemberPrivilege(final Context context, final int grade) {
        // If the lookup fails, only a log line is written and no page opens.
        GrsHelper.asyncGetGrsUrl("com.huawei.mycenter", "mycenter", new GrsUrlQueryCallback() {
            @Override
            public void onCallBackFail(int i) {
                MyCenterLog.info("JumpPrivilegeUtil", "jumpMemberPrivilege(), get url fail: " + i);
            }

            @Override
            public void onCallBackSuccess(String uriValue) {
                MyCenterLog.info("JumpPrivilegeUtil", "jumpMemberPrivilege(), get url success");
                // Appends "&grade=" and the grade directly to the base plus the configured path,
                // so grade 3 ends the URL with "&grade=3".
                StringBuilder buffer = new StringBuilder(uriValue)
                        .append(SysCfgManager.getInstance().getMemberPrivilegeUrl())
                        .append('&').append("grade").append('=').append(grade);
                MedalRouter.openPage(context, "", buffer.toString());
            }
        });
    }

    public static void jumpPrivilegeByInfo(Context content, PrivilegeInfo info) {
        // A null context or null info is logged and nothing opens.
        if (content == null || info == null) {
            MyCenterLog.info("JumpPrivilegeUtil", "jumpPrivilegeByInfo() info is null");
            return;
        }

        MyCenterLog.info("JumpPrivilegeUtil", "jumpPrivilegeByInfo() infoId = " + info.getId());

        MedalRouter.openPage(content, info.getId(), info.getPrivilegePageUrl());
    }
}
