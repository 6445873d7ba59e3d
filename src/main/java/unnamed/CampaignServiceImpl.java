/*
 * Exposes the campaign module's implementations through the CampaignService interface, which the
 * @RouterService annotation marks for the router to register. Each method either returns a class
 * object that callers instantiate themselves (view models, the course fragment) or builds a fresh
 * adapter or decoration from the arguments it is given. The cache manager is the one exception: it
 * returns the CampaignCache singleton, so every caller shares the same cache.
 */
package unnamed;

import android.content.Context;

import com.huawei.mycenter.campaign.adapter.CityAdapter;
import com.huawei.mycenter.campaign.adapter.CityTitleDecoration;
import com.huawei.mycenter.campaign.adapter.MyCampaignAdapter;
import com.huawei.mycenter.campaign.fragment.MyCourseFragment;
import com.huawei.mycenter.campaign.export.adpater.AZAreaAdapter;
import com.huawei.mycenter.campaign.export.adpater.BaseAZTitleDecoration;
import com.huawei.mycenter.campaign.export.adpater.CampaignAdapter;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.router.annotation.RouterService;

import java.util.List;

@RouterService
public class CampaignServiceImpl implements CampaignService {
    @Override
    public Class<MyCampaignViewModel> getMyCampaignViewModelClass() {
        return MyCampaignViewModel.class;
    }

    @Override
    public Class<QueryCommentsCountViewModel> getQueryCommentsCountViewModelClass() {
        return QueryCommentsCountViewModel.class;
    }

    @Override
    public Class<ReportCampReviewViewModel> getReportCampReviewViewModelClass() {
        return ReportCampReviewViewModel.class;
    }

    @Override
    public BaseAZTitleDecoration getAZTitleDecoration(BaseAZTitleDecoration.TitleAttributes titleAttributes) {
        // A new decoration is built on every call, so each list that asks gets its own instance
        // configured by the given title attributes.
        return new CityTitleDecoration(titleAttributes);
    }

    @Override
    public CampaignAdapter getMyCampaignAdapter(BasePageFragment fragment, List<CampaignInfo> list) {
        return new MyCampaignAdapter(fragment, list);
    }

    @Override
    public AZAreaAdapter getCityAdapter(Context context) {
        return new CityAdapter(context);
    }

    @Override
    public Class getMyCourseFragmentClass() {
        return MyCourseFragment.class;
    }

    @Override
    public CampaignCacheManager getCampaignCacheManager() {
        // Returns the shared singleton instead of a new object, so every caller sees the same
        // cached campaign data.
        return CampaignCache.getInstance();
    }
}
