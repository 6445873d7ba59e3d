/*
 * View contract that receives the loaded WiseSupportInfo list through a single callback.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.WiseSupportInfo;

import java.util.List;

public interface WiseSupportView extends ActivityProvider {
    /**
     * 数据加载回调
     *
     * @param wiseResultList 详情数据
     */
    void onWiseSupportLoaded(List<WiseSupportInfo> wiseResultList);
}
