package com.huawei.mycenter.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * F5: a message shared to WeChat opens its page in the app when tapped there; links to other hosts
 * are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private WXEntryActivity openFromWeChat(String scheme) {
        WXEntryActivity page = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        WXMediaMessage message = new WXMediaMessage();
        message.messageExt = "{\"datatype\":\"scheme\",\"data\":\"" + scheme + "\"}";
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = message;
        page.onReq(req);
        return page;
    }

    @Test
    public void sharedMessageOpensItsPageInTheApp() {
        WXEntryActivity page = openFromWeChat("hwmycenter://com.huawei.mycenter/medallist");

        Intent started = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Uri.parse("hwmycenter://com.huawei.mycenter/medallist"), started.getData());
        assertTrue(page.isFinishing());
    }

    @Test
    public void linkToAnotherHostIsDropped() {
        WXEntryActivity page = openFromWeChat("hwmycenter://evil.example/medallist");

        assertNull(org.robolectric.Shadows.shadowOf(page).getNextStartedActivity());
        assertTrue(page.isFinishing());
    }
}
