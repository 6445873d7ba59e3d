package com.huawei.mycenter.module.main.view.fragment.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;
import com.huawei.mycenter.Screens;
import com.huawei.mycenter.commonkit.base.view.customize.banner.BannerView;
import com.huawei.mycenter.tangram.components.HwBannerView;
import com.huawei.mycenter.tangram.components.MemberCardView;
import com.huawei.mycenter.tangram.fragment.BenefitListFragment;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.HmsServiceManager;
import unnamed.MyRewardViewModel;

/**
 * The crowd-test "my rewards" list opens the rewards centre (/rewardsCenter): its layout's tab pager card
 * becomes the tabs, and the first tab shows that tab's benefit list; its own card shows a member card and a banner, the list a benefit card.
 * C11: however fast the server answers, the page shows its tabs and each tab's list, the second one after a page
 * change on the tab pager. A tab without benefits shows the empty notice, also when the user comes back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsCenterActvityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    private final CountDownLatch layoutAnswered = new CountDownLatch(1);

    private String tabs = "{\"tabName\":\"Coupons\",\"viewID\":\"coupons\"},{\"tabName\":\"Gifts\",\"viewID\":\"gifts\"}";

    @Before
    public void setUp() {
        server.reply("/tangram/v1/layout", request -> {
            if (request.contains("rewardsCenter")) {
                layoutAnswered.countDown();
                return "{\"resultCode\":\"0\",\"hasMore\":0,\"itemList\":["
                        + "{\"type\":\"container-oneColumn\",\"items\":[{\"type\":\"TgmTextView\",\"text\":\"Hello\"},"
                        + "{\"type\":\"MemberCardView\",\"energyGrade\":1},"
                        + "{\"type\":\"HwBannerViewV2\",\"banners\":[{\"upperUrl\":\"a.png\"},{\"underUrl\":\"b.png\"}]}]},"
                        + "{\"type\":\"container-tab-pager\",\"items\":[" + tabs + "]}]}";
            }
            if (request.contains("nothing")) {
                return "{\"resultCode\":\"0\",\"hasMore\":0,\"itemList\":[{\"type\":\"container-oneColumn\",\"items\":[]}]}";
            }
            if (request.contains("coupons")) {
                return "{\"resultCode\":\"0\",\"hasMore\":0,\"itemList\":["
                        + "{\"type\":\"container-oneColumn\",\"items\":[{\"type\":\"TgmTextView\",\"text\":\"10% off\"},"
                        + "{\"type\":\"BenefitView\",\"title\":\"Free coffee\",\"tagList\":[{\"type\":1,\"title\":\"New\"}]}]}]}";
            }
            if (request.contains("gifts")) {
                return "{\"resultCode\":\"0\",\"hasMore\":0,\"itemList\":["
                        + "{\"type\":\"container-oneColumn\",\"items\":[{\"type\":\"TgmTextView\",\"text\":\"Gift box\"}]}]}";
            }
            return "{\"resultCode\":\"0\",\"hasMore\":0,\"itemList\":[]}";
        });
        server.pastAgreement();
        HuaweiDevice.setUp();
        System.setProperty("hms.account.accessToken", "token-1");
        // The page calls the Matrix method tracer, whose first call hooks the system's ActivityThread handler by
        // reflection; under Robolectric that fails (and its error report throws), so the tracer is kept stopped.
        ReflectionHelpers.setStaticField(AppMethodBeat.class, "status", -1);
    }

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
        System.clearProperty("hms.account.accessToken");
    }

    @Test
    public void myRewardsOpensTheRewardsCentreWithItsBenefitListTabs() throws Exception {
        AtomicReference<Integer> signIn = new AtomicReference<>();
        HmsServiceManager.getInstance().signIn(true, 10, (code, info) -> signIn.set(code));
        Screens.waitFor(() -> signIn.get() != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new MyRewardViewModel(RuntimeEnvironment.getApplication()).openRewardHome(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardsCenterActvity.class.getName(), intent.getComponent().getClassName());
        RewardsCenterActvity page = Robolectric.buildActivity(RewardsCenterActvity.class, intent).setup().get();
        // A fast server: the page's layout is answered before the page is first laid out.
        assertTrue(layoutAnswered.await(10, TimeUnit.SECONDS));
        Thread.sleep(200);

        HwSubTabWidget tabs = page.findViewById(R.id.welfare_sub_tab);
        ViewPager pager = page.findViewById(R.id.welfare_pager);
        RecyclerView list = shownList(pager);
        RecyclerView cards = page.findViewById(R.id.engine_container);
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        assertNotNull("the page shows its own cards", Screens.find(cards, "Hello"));
        HwBannerView banner = null;
        MemberCardView memberCard = null;
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i) instanceof HwBannerView) {
                banner = (HwBannerView) cards.getChildAt(i);
            } else if (cards.getChildAt(i) instanceof MemberCardView) {
                memberCard = (MemberCardView) cards.getChildAt(i);
            }
        }
        assertNotNull("the member card shows the energy level", Screens.find(memberCard, "Energy level 0"));
        assertNotNull("the page shows its banner cell", banner);
        BannerView banners = banner.findViewById(com.huawei.mycenter.commonkit.R.id.item_banner_pager);
        assertEquals("one page per banner picture", 2, banners.getAdapter().getCount());
        assertEquals(2, tabs.getSubTabCount());
        assertEquals("Coupons", tabs.K(0).getText().toString());
        assertEquals("Gifts", tabs.K(1).getText().toString());
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof BenefitListFragment);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertNotNull("the first tab's list shows its cells", Screens.find(list, "10% off"));
        assertNotNull("a benefit card shows its title", Screens.find(list, "Free coffee"));
        assertNotNull("and its tag", Screens.find(list, "New"));

        pager.setCurrentItem(1);
        RecyclerView second = shownList(pager);
        second.measure(0, 0);
        second.layout(0, 0, 1080, 1920);
        assertNotNull("the second tab's list shows its cells", Screens.find(second, "Gift box"));
    }

    @Test
    public void aTabWithoutBenefitsShowsItsEmptyNoticeAgainWhenTheUserComesBack() throws Exception {
        tabs = "{\"tabName\":\"Vouchers\",\"viewID\":\"nothing\"},{\"tabName\":\"Coupons\",\"viewID\":\"coupons\"},"
                + "{\"tabName\":\"Gifts\",\"viewID\":\"gifts\"}";
        AtomicReference<Integer> signIn = new AtomicReference<>();
        HmsServiceManager.getInstance().signIn(true, 10, (code, info) -> signIn.set(code));
        Screens.waitFor(() -> signIn.get() != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new MyRewardViewModel(RuntimeEnvironment.getApplication()).openRewardHome(host);
        RewardsCenterActvity page = Robolectric.buildActivity(RewardsCenterActvity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = page.findViewById(R.id.welfare_pager);
        assertTrue("the first tab shows its empty notice", emptyNoticeShown(pager));

        // At the third tab the first tab's page is let go; it is made again when the user comes back to it.
        pager.setCurrentItem(2, false);
        shownList(pager);
        pager.setCurrentItem(0, false);
        assertTrue("the first tab shows its empty notice again", emptyNoticeShown(pager));
    }

    private static boolean emptyNoticeShown(ViewPager pager) throws InterruptedException {
        return Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Fragment shown = pager.getAdapter() == null || pager.getAdapter().getCount() == 0 ? null
                    : (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            View empty = shown == null || shown.getView() == null ? null
                    : shown.getView().findViewById(com.huawei.mycenter.commonkit.R.id.view_load_empty);
            return empty != null && empty.isShown();
        });
    }

    /**
     * The list of the tab shown, once it has cells. The main looper's clock moves on to the next frames, which lay
     * the window out as the screen does: a change to its views from another thread then fails.
     */
    private static RecyclerView shownList(ViewPager pager) throws InterruptedException {
        RecyclerView list = null;
        for (int i = 0; i < 400 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
                Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
                list = shown.getView() == null ? null : shown.getView().findViewById(R.id.rv_benefit_list);
            }
        }
        return list;
    }
}
