/*
 * Picks, from an auto-light medal response, the medals the user has lit, and splits them into two
 * groups: medals whose service ID is "newphone" and all others. Both public entry points share
 * getMedalBeans and pass a flag that selects which group to return. Each matched medal also starts
 * a Glide preload of its lit icon, whichever group it belongs to, so both calls warm the same
 * images.
 */
package unnamed;

import android.content.Context;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkapikit.bean.response.AutoLightMedalResponse;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMedalPopDataHelper {
    public static List<AllMedalBean> getLightedBusinessMedals(AutoLightMedalResponse allMedalBeans) {
        MyCenterLog.info("IMedalPopDataHelper", "getLightedBusinessMedals...");
        return getMedalBeans(allMedalBeans, true);
    }

    public static List<AllMedalBean> getLightedNewDeviceMedals(AutoLightMedalResponse allMedalBeans) {
        MyCenterLog.info("IMedalPopDataHelper", "getLightedNewDeviceMedals...");
        return getMedalBeans(allMedalBeans, false);
    }

    private static List<AllMedalBean> getMedalBeans(
            AutoLightMedalResponse allMedalBeans, boolean isBusinessMedal) {
        // ids collects every matched bean of both groups, so the contains check below can skip
        // repeats. medalBeans holds only the requested group and is what each path returns; it
        // stays empty when either input list is null or empty.
        List<AllMedalBean> ids = new ArrayList<>(0);
        List<AllMedalBean> medalBeans = new ArrayList<>(0);
        List<UserMedalInfo> userMedalInfos = allMedalBeans.getUserMedalInfos();
        if (userMedalInfos != null && !userMedalInfos.isEmpty()) {
            List<MedalInfo> medalInfos = allMedalBeans.getMedalInfos();
            if (medalInfos != null && !medalInfos.isEmpty()) {
                Context context = ApplicationManager.getInstance().getApplicationContext();
                // Medal definitions drive the outer loop, so the result follows the order of
                // getMedalInfos, not the order of the user records.
                for (MedalInfo medalInfo : medalInfos) {
                    for (UserMedalInfo userInfo : userMedalInfos) {
                        MyCenterLog.infoConcat(
                                "IMedalPopDataHelper",
                                "getMedalBeans...MedalID:",
                                userInfo.getMedalID());
                        // Only user records with status 3 count; a record with any other status is
                        // skipped even when its ID matches.
                        if (3 == userInfo.getStatus()) {
                            String id = medalInfo.getMedalID();
                            if (id.equals(userInfo.getMedalID())) {
                                AllMedalBean medalBean = new AllMedalBean();
                                medalBean.setMedalInfoId(id);
                                medalBean.setUserMedalInfo(userInfo);
                                medalBean.setMedalInfo(medalInfo);
                                medalBean.setSnsShareInfo(null);
                                if (!ids.contains(medalBean)) {
                                    boolean isNewDeviceMedal =
                                            "newphone".equals(medalInfo.getServiceID());
                                    // The flag picks the group: with isBusinessMedal true a
                                    // "newphone" medal is left out, and with false only "newphone"
                                    // medals are kept. For example, a lit "newphone" medal appears
                                    // in getLightedNewDeviceMedals and not in
                                    // getLightedBusinessMedals, yet its icon is preloaded by both
                                    // calls.
                                    if (isBusinessMedal ? !isNewDeviceMedal : isNewDeviceMedal) {
                                        medalBeans.add(medalBean);
                                    }
                                    ids.add(medalBean);
                                    GlideUtil.preload(context, medalInfo.getLightIconURL());
                                }
                                // Stops at the first user record matching this medal, so later
                                // records with the same ID are not examined.
                                break;
                            }
                        }
                    }
                }
                return medalBeans;
            }
            MyCenterLog.info("IMedalPopDataHelper", "getMedalBeans, medalInfos is null");
            return medalBeans;
        }
        MyCenterLog.info("IMedalPopDataHelper", "getMedalBeans, userMedalInfos is null");
        return medalBeans;
    }
}
