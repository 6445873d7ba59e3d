package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.commonkit.adapter.RtlSubTabAdapter;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.router.ServiceRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * R1: the experience tab that the crowd-test service hands the home page shows the square; a guest
 * gets no achievement tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ExperienceHomeFragmentTest {
    @After
    public void leaveGuestMode() {
        AccountService2.getInstance().setGuestMode(false);
    }

    @Test
    public void guestSeesTheSquareOnly() {
        AccountService2.getInstance().setGuestMode(true);
        ExperienceHost service = ServiceRouter.getService(ExperienceHost.class, "ICrowdTestService");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = home.getSupportFragmentManager().getFragmentFactory()
            .instantiate(home.getClassLoader(), service.getExperienceHomeFragmentClass().getName());
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        ViewPager pager = tab.getView().findViewById(R.id.pager);
        RtlSubTabAdapter tabs = (RtlSubTabAdapter) pager.getAdapter();
        assertEquals(1, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof SquareFragment);
        assertEquals(-1, tabs.getIndexByAlias("achievement"));
    }
}
