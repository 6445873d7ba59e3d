/*
 * Sorts the medals of an auto-light medal response into new-phone and other groups, keeping only
 * user medals with status 2 that match a medal info by ID. The constructor parses at once;
 * parseMedals may run again, rebuilding both groups while addedMedals persists, so a bean already
 * in it (by AllMedalBean's equals) is skipped. Each medal admitted has its light icon preloaded.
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

public class MedalPopDataHelper extends BaseMedalPopDataHelper {

    private List<AllMedalBean> otherMedals = new ArrayList<>(0);
    private List<AllMedalBean> newPhoneMedals = new ArrayList<>(0);
    /**
     * Not cleared by parseMedals, unlike the two groups, so it spans every call.
     */
    private List<AllMedalBean> addedMedals = new ArrayList<>(0);

    public MedalPopDataHelper(AutoLightMedalResponse medalResponse) {
        super();
        initFromResponse(medalResponse);
    }

    private void initFromResponse(AutoLightMedalResponse medalResponse) {
        parseMedals(medalResponse);
    }


    public boolean hasOtherMedals() {
        return !otherMedals.isEmpty();
    }

    public boolean hasNewPhoneMedals() {
        return !newPhoneMedals.isEmpty();
    }


    public void parseMedals(AutoLightMedalResponse autoLightMedalResponse) {
        // Cleared first, so the has methods reflect only the latest response, including an empty
        // one.
        newPhoneMedals.clear();
        otherMedals.clear();
        String logStr = "";
        // The response must be non-null.
        List<UserMedalInfo> userMedalInfos = autoLightMedalResponse.getUserMedalInfos();
        if (null != userMedalInfos && !userMedalInfos.isEmpty()) {
            List<MedalInfo> MedalInfos = autoLightMedalResponse.getMedalInfos();
            if (null != MedalInfos && !MedalInfos.isEmpty()) {
                Context context = ApplicationManager.getInstance().getApplicationContext();

                for (int i = 0; i < userMedalInfos.size(); i++) {
                    UserMedalInfo userMedalInfo = userMedalInfos.get(i);
                    // Other statuses are skipped.
                    if (2 == userMedalInfo.getStatus()) {
                        for (int j = 0; j < MedalInfos.size(); j++) {
                            MedalInfo medalInfo = MedalInfos.get(j);
                            String medialId = medalInfo.getMedalID();
                            // medalInfo.getMedalID() must be non-null or equals throws; a user
                            // medal with no matching info is dropped.
                            if (medialId.equals(userMedalInfo.getMedalID())) {
                                AllMedalBean allMedalBean = new AllMedalBean();
                                allMedalBean.setMedalInfoId(medialId);
                                allMedalBean.setUserMedalInfo(userMedalInfo);
                                allMedalBean.setMedalInfo(medalInfo);
                                allMedalBean.setSnsShareInfo(null);
                                if (!addedMedals.contains(allMedalBean)) {
                                    if ("newphone".equals(medalInfo.getServiceID())) {
                                        newPhoneMedals.add(allMedalBean);
                                    } else {
                                        otherMedals.add(allMedalBean);
                                    }
                                    addedMedals.add(allMedalBean);
                                    GlideUtil.preload(context, medalInfo.getLightIconURL());
                                }
                                // Stops at the first matching info, so later infos with the same
                                // ID are ignored.
                                break;
                            }
                        }
                    }
                }

                // Returns without logging even when nothing qualified; the log runs only when
                // either list is null or empty.
                return;
            }

            logStr = "medalInfos is null";
        } else {
            logStr = "userMedalInfos is null";
        }

        MyCenterLog.i("MedalPopDataHelper", logStr);
    }
}
