package unnamed;

import android.content.Context;

import com.huawei.mycenter.campaign.export.adpater.AZAreaAdapter;
import com.huawei.mycenter.campaign.export.adpater.BaseAZTitleDecoration;
import com.huawei.mycenter.campaign.export.adpater.CampaignAdapter;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;

import java.util.List;

/**
 * The campaign module's service, registered under "ICampaign": its view model classes, adapters
 * and cache.
 */
public interface CampaignService {
    Class<MyCampaignViewModel> getMyCampaignViewModelClass();

    Class<QueryCommentsCountViewModel> getQueryCommentsCountViewModelClass();

    Class<ReportCampReviewViewModel> getReportCampReviewViewModelClass();

    BaseAZTitleDecoration getAZTitleDecoration(BaseAZTitleDecoration.TitleAttributes titleAttributes);

    CampaignAdapter getMyCampaignAdapter(BasePageFragment fragment, List<CampaignInfo> list);

    AZAreaAdapter getCityAdapter(Context context);

    Class getMyCourseFragmentClass();

    CampaignCacheManager getCampaignCacheManager();
}
