/*
 * ActivityProvider callback that receives a WiseSupportInfo through onSupportInfo.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.WiseSupportInfo;

public interface WiseSupportListener extends ActivityProvider {
    void onSupportInfo(WiseSupportInfo wiseSupportInfo);
}
