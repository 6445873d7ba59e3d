package com.huawei.mycenter.privilege.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.privilege.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * R12: the shipping address page lists the account's addresses; the one the user picks is sent to receive the
 * award by mail, and the page closes once the server accepts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyShippingAddressActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private volatile String exchangeRequest;

    private volatile boolean addressAsked;

    private volatile String addressReply = "{\"resultCode\":\"0\",\"addressList\":["
            + "{\"lastName\":\"Li\",\"firstName\":\"Lei\",\"phoneNumber\":\"13800000000\",\"city\":\"Shenzhen\","
            + "\"detailAddress\":\"Bantian 1\",\"defaultAddress\":1},"
            + "{\"lastName\":\"Han\",\"firstName\":\"Mei\",\"phoneNumber\":\"13900000000\",\"city\":\"Beijing\","
            + "\"detailAddress\":\"Road 2\"}]}";

    @Before
    public void setUp() {
        server.reply("/member/v1/queryShippingAddress", request -> {
            addressAsked = true;
            return addressReply;
        });
        server.reply("/member/v1/exchangeAward", request -> {
            exchangeRequest = request;
            return "{\"resultCode\":\"0\"}";
        });
        server.signIn();
    }

    @Test
    public void thePickedAddressIsSentForTheAward() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyShippingAddressActivity.class);
        intent.putExtra("award_id", "award-7");
        MyShippingAddressActivity page = Robolectric.buildActivity(MyShippingAddressActivity.class, intent)
                .setup().get();
        RecyclerView list = page.findViewById(R.id.rc_shipping_address);
        Screens.waitFor(() -> list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("HanMei", ((TextView) list.getChildAt(1).findViewById(R.id.shipping_address_nickname))
                .getText().toString());

        list.getChildAt(1).performClick();
        page.findViewById(R.id.shipping_address_confirm_btn).performClick();
        Screens.waitFor(() -> page.isFinishing());
        assertTrue(exchangeRequest, exchangeRequest.contains("award-7") && exchangeRequest.contains("HanMei")
                && exchangeRequest.contains("BeijingRoad 2") && exchangeRequest.contains("mail"));
        assertTrue(page.isFinishing());
        assertEquals("Receive success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmingWithoutAnAddressSendsNothing() throws Exception {
        addressReply = "{\"resultCode\":\"0\",\"addressList\":[]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyShippingAddressActivity.class);
        intent.putExtra("award_id", "award-7");
        MyShippingAddressActivity page = Robolectric.buildActivity(MyShippingAddressActivity.class, intent)
                .setup().get();
        Screens.waitFor(() -> addressAsked);
        Screens.waitFor(() -> !page.findViewById(R.id.shipping_address_loading).isShown());

        page.findViewById(R.id.shipping_address_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertNull(exchangeRequest);
        assertFalse(page.isFinishing());
        assertTrue(page.findViewById(R.id.shipping_address_confirm_btn).isShown());
    }
}
