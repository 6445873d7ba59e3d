package unnamed;

import com.huawei.mycenter.networkapikit.bean.CampaignInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps, for this run of the app, the campaigns that a campaign list page last showed.
 */
public final class CampaignCache implements CampaignCacheManager {
    private static final CampaignCache INSTANCE = new CampaignCache();

    private List<CampaignInfo> campaigns = Collections.emptyList();

    private CampaignCache() {
    }

    public static CampaignCache getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void saveCampaigns(List<CampaignInfo> campaigns) {
        this.campaigns = campaigns == null ? Collections.emptyList() : new ArrayList<>(campaigns);
    }
}
