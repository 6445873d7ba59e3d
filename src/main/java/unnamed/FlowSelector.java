package unnamed;

import androidx.annotation.Nullable;

import com.huawei.mycenter.protocol.export.protocol.bean.FlowSelectorBean;

/**
 * 流程选择器。
 */
public interface FlowSelector {
    /**
     * 刷新选择器。
     *
     * @param countryCode 国家码。
     * @param siteName    站点名。
     * @param isGuest     是否是游客。
     */
    void updateSelector(String countryCode, String siteName, boolean isGuest);

    /**
     * 获取选择器。
     *
     * @param isGuest 是否是游客。
     * @return 选择器。
     */
    @Nullable
    FlowSelectorBean getSelector(boolean isGuest);
}
