package com.huawei.mycenter.service.right;

import com.huawei.mycenter.logic.server.model.CallbackHandler;
import com.huawei.mycenter.logic.server.model.right.RightResponse;

/**
 * The device's rights (warranty, repairs, care) from the server, for view/activity/DeviceRightsActivity.
 */
public interface RightService {
    /**
     * Asks for this device's rights; the answer or the failure reaches the handler on the main thread.
     */
    void request(CallbackHandler<RightResponse> handler);
}
