package unnamed;

import com.huawei.mycenter.networkapikit.bean.CampaignInfo;

import java.util.List;

/**
 * The campaign module's cache of the campaigns that a list page has shown.
 */
public interface CampaignCacheManager {
    void saveCampaigns(List<CampaignInfo> campaigns);
}
