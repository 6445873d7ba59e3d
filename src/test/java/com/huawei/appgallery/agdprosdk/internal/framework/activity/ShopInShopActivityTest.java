package com.huawei.appgallery.agdprosdk.internal.framework.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.appgallery.agdprosdk.CardInfo;
import com.huawei.appgallery.agdprosdk.FileUtil;
import com.huawei.appgallery.agdprosdk.FlexInstance;
import com.huawei.appgallery.agdprosdk.R;
import com.huawei.appgallery.agdprosdk.api.AgdProApi;
import com.huawei.mycenter.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopInShopActivityTest {
    @Test
    public void slotPageShowsWhyItsCardsDidNotComeAndRetries() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FlexInstance slot = new FlexInstance();
        slot.cardInfo = new CardInfo(3, 0);
        FileUtil.getInstance(host).instanceMap.put("slot-1", slot);

        AgdProApi.startAppGalleryPage(host, "slot-1");
        Activity page = Screens.start(shadowOf(host).getNextStartedActivity());

        assertNotNull(page.findViewById(R.id.recycler_container));
        assertEquals(View.GONE, page.findViewById(R.id.loadingBar_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_wifi_layout).getVisibility());
        TextView tips = page.findViewById(R.id.no_wifi_tips);
        assertEquals(page.getString(R.string.agdpro_no_network_try_again), tips.getText().toString());

        // touching the message asks for the cards again: the store is missing
        page.findViewById(R.id.no_wifi_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.agdpro_failed_connect_server), tips.getText().toString());

        // no app opens the store's search here
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.findViewById(R.id.search_layout).performClick();
        assertEquals(page.getString(R.string.agdpro_jump_ag_fail_tips), ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.back_layout).performClick();
        assertTrue(page.isFinishing());
    }
}
