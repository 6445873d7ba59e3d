package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.MedalsResponse;

/**
 * The user's medals as the pages read them. The count that the personal page caches after each
 * medal query (under "medal_count_info_cache") is what the member cards show.
 */
public interface MedalDataProvider {
    void setData(MedalsResponse medalsResponse, boolean refresh);

    int getUserMedalCount(String serviceId);

    static int getMedalCount() {
        return PreferenceManager.getInstance().getInt("medal_count_info_cache", 0);
    }
}
