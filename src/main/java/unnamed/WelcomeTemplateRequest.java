/*
 * Describes the network request for the welcome message template, answered with
 * MainPageWelcomeResponse, with caching support switched off.
 */
package unnamed;

import com.huawei.mycenter.bean.MainPageWelcomeResponse;
import com.huawei.mycenter.networkkit.bean.request.BaseRequestEntity;

/**
 * 获取欢迎语模板
 *
 */
public class WelcomeTemplateRequest extends AbstractNetworkRequest<BaseRequestEntity, MainPageWelcomeResponse> {
    public WelcomeTemplateRequest() {
        super("member/v1/getWelcomeTemplate");
    }

    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}
