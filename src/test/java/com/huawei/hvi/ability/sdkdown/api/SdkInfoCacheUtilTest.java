package com.huawei.hvi.ability.sdkdown.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import com.huawei.hvi.ability.sdkdown.bean.SdkInfo;
import com.huawei.mycenter.util.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class SdkInfoCacheUtilTest {
    @Test
    public void installedSdkInfoIsReadBackByItsConfigId() {
        // the data volume has room for the cache
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 500);
        HiSdkDownloadUtil.init(RuntimeEnvironment.getApplication());
        SdkInfo info = new SdkInfo();
        info.setConfigId("player_sdk");
        info.setVersion(12);
        info.setFilePath("/data/sdk/wiseplayercore.fpk");

        SdkInfoCacheUtil.getInstance().setSdkInfoCache("player_sdk", JsonUtil.toJson(info));

        SdkInfo cached = SdkInfoCacheUtil.getInstance().getSdkInfoCache("player_sdk");
        assertEquals(12, cached.getVersion());
        assertEquals("/data/sdk/wiseplayercore.fpk", cached.getFilePath());
        assertNull(SdkInfoCacheUtil.getInstance().getSdkInfoCache("player_desc"));
    }
}
