package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.mycenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The personal tab, shown in its host, titles itself and lists its columns; the message entry
 * shows the unread count, and the more menu leads to the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {
    @Test
    public void personalTabShowsColumnsCountAndOpensSettings() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(0x7f7f0001);
        activity.setContentView(host);
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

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

        view.findViewById(R.id.mc_converntions_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.setting));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.mycenter.module.other.view.SettingActivity", started.getComponent().getClassName());
    }
}
