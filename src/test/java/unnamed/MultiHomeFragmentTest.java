package unnamed;

import static org.junit.Assert.assertEquals;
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
 * The home tab of devices of other brands shows the guest card and the headlines, and its more
 * menu leads to the about page.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiHomeFragmentTest {
    @Test
    public void multiHomeShowsCardsAndOpensAbout() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(0x7f7f0001);
        activity.setContentView(host);
        MultiHomeFragment fragment = new MultiHomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View view = fragment.getView();
        TextView title = view.findViewById(R.id.hwsearchview_start_title);
        assertEquals(activity.getString(R.string.mc_tab_multi_home_title), title.getText().toString());
        LinearLayout columns = view.findViewById(R.id.layout_container);
        assertEquals(2, columns.getChildCount());

        view.findViewById(R.id.mc_converntions_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.about));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.mycenter.module.other.view.AboutActivity", started.getComponent().getClassName());
    }
}
