/*
 * Callback contract that receives the list of shared element info objects once they arrive.
 */
package unnamed;

import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;

import java.util.List;

public interface ShareElementListener {
    /**
     * 收到共享元素后回调
     *
     * @param sharing 共享元素列表
     */
    void onShareElementsReceived(List<ShareElementInfo> sharing);
}
