package unnamed;

import com.huawei.mycenter.commonkit.base.view.columview.adapter.ImageDataAdapter;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import java.util.List;

/**
 * The picture, title and spoken description of each benefit in the benefits column.
 */
public class BenefitsDataProvider implements DataProvider<HomePageCfgResponse.ColumItemInfo>,
    ImageDataAdapter<HomePageCfgResponse.ColumItemInfo> {
    @Override
    public String getImageUrl(List<HomePageCfgResponse.ColumItemInfo> items, int position) {
        return items.get(position).getPicUrl();
    }

    @Override
    public String getTitle(List<HomePageCfgResponse.ColumItemInfo> items, int position) {
        return items.get(position).getCamName();
    }

    @Override
    public String getContentDescription(List<HomePageCfgResponse.ColumItemInfo> items, int position) {
        return items.get(position).getCamName();
    }
}
