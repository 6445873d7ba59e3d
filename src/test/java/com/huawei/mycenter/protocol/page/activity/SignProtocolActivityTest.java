package com.huawei.mycenter.protocol.page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.bean.event.ProtocolSignResultEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AgreementProtocol;

/**
 * F8: the agreement step opens the page registered for its style and posts the user's agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class SignProtocolActivityTest {
    @Test
    public void agreeingPostsTheSignResultAndCloses() {
        List<ProtocolSignResultEvent> results = new ArrayList<>();
        RxBus.getInstance().register(ProtocolSignResultEvent.class, results::add);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignProtocolActivity.class)
            .putExtra("PROTOCOL-TYPE", AgreementProtocol.CHINA_PROTOCOL.getCode())
            .putExtra("pageStyle", "ChinaPageView")
            .putExtra("keyFlowId", 7L);
        SignProtocolActivity page = Robolectric.buildActivity(SignProtocolActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertNotNull(page.findViewById(R.id.page_network_notice_desc1));
        View agree = page.findViewById(R.id.item_protocol_event_btn_end);
        agree.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, results.size());
        assertTrue(results.get(0).isAgree());
        assertEquals(7L, results.get(0).getFlowId());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theEuropeanPageShowsThePrivacyNoticeBeforeTheUserAgreement() {
        List<ProtocolSignResultEvent> results = new ArrayList<>();
        RxBus.getInstance().register(ProtocolSignResultEvent.class, results::add);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignProtocolActivity.class)
            .putExtra("PROTOCOL-TYPE", AgreementProtocol.OVERSEAS_PROTOCOL.getCode())
            .putExtra("pageStyle", "EuropePageView")
            .putExtra("keyFlowId", 9L);
        SignProtocolActivity page = Robolectric.buildActivity(SignProtocolActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = page.findViewById(R.id.ac_oversea_agree_viewpager);
        assertEquals(2, pager.getAdapter().getCount());

        pager.getChildAt(0).findViewById(R.id.item_protocol_event_btn_end).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("the first button only turns to the user agreement", 1, pager.getCurrentItem());
        assertTrue(results.isEmpty());

        pager.getChildAt(1).findViewById(R.id.item_protocol_event_btn_end).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertTrue(results.get(0).isAgree());
        assertEquals(9L, results.get(0).getFlowId());
    }
}
