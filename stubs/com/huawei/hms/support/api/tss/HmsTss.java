package com.huawei.hms.support.api.tss;

/*
 * Stand-in for the HMS trusted-security service, which no registry serves; it reads ids from the device's
 * secure hardware, which is not rebuilt: asking for the device id fails with status 1.
 */

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.tss.GetDeviceIdRequ;
import com.huawei.hms.support.api.entity.tss.GetDeviceIdResp;

public final class HmsTss {
    private HmsTss() {
    }

    public static HmsTss getTssClient(Context context) {
        return new HmsTss();
    }

    public Task<GetDeviceIdResp> getDeviceId(GetDeviceIdRequ request) {
        return Task.forException(new ApiException(new Status(1, "no trusted security service on this device")));
    }
}
