package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.mycenter.LocalServer;
import com.huawei.mycenter.R;
import com.huawei.mycenter.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The personal tab, shown in its host, titles itself and lists its columns; the message entry
 * shows the unread count, and the more menu leads to the settings and to the help SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void personalTabShowsColumnsCountAndOpensSettings() throws Exception {
        PersonalCenterFragment fragment = showPersonalTab();
        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();

        View view = fragment.getView();
        TextView title = view.findViewById(R.id.hwsearchview_start_title);
        assertEquals(activity.getString(R.string.mc_personal_center), title.getText().toString());
        LinearLayout columns = view.findViewById(R.id.layout_personal_container);
        assertTrue(columns.getChildCount() > 0);

        fragment.setMessageCount(120);
        TextView count = view.findViewById(R.id.tv_message);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("99+", count.getText().toString());
        fragment.setMessageCount(0);
        assertEquals(View.GONE, count.getVisibility());

        tapMoreMenu(fragment, R.id.setting);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.mycenter.module.other.view.SettingActivity", started.getComponent().getClassName());
    }

    /** K3: "Help" reaches the help SDK's entry while the network is up, and only says "no network" without one. */
    @Test
    public void helpReachesTheHelpSdkOnlyWithNetwork() throws Exception {
        server.reply("/member/v1/apkPresentInfo", "{\"resultCode\":\"0\",\"logSdk\":\"log-key\"}");
        server.pastAgreement();
        // The sign-in step at start fetches the preset values, the help's log key among them.
        ApkPresetInfoManager.getInstance().queryApkPresetInfo();
        assertTrue(Screens.waitFor(() -> !CommonPreferences.getInstance().getString("enc_log_sdk", "").isEmpty()));
        PersonalCenterFragment fragment = showPersonalTab();
        String noNetwork = fragment.getString(R.string.mc_no_network_error);

        tapMoreMenu(fragment, R.id.help);
        assertEquals(1, ShadowLog.getLogsForTag("SdkFaqManager").size());
        assertNotEquals(noNetwork, ShadowToast.getTextOfLatestToast());

        ConnectivityManager network = (ConnectivityManager) fragment.requireContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        tapMoreMenu(fragment, R.id.help);
        assertEquals(noNetwork, ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowLog.getLogsForTag("SdkFaqManager").size());
    }

    private static PersonalCenterFragment showPersonalTab() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(0x7f7f0001);
        activity.setContentView(host);
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Opens the more menu and taps the item, past the guard against rapid taps. */
    private static void tapMoreMenu(PersonalCenterFragment fragment, int item) throws InterruptedException {
        Thread.sleep(700);
        fragment.getView().findViewById(R.id.mc_converntions_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
