package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.mycenter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The privilege tab builds its columns from the cached client config; without one it reports the
 * load error and shows no columns.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeCenterFragmentTest {
    @After
    public void tearDown() {
        ConfigCache.getInstance().clear();
    }

    private static View showTab() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(0x7f7f0001);
        activity.setContentView(host);
        PrivilegeCenterFragment fragment = new PrivilegeCenterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    @Test
    public void cachedConfigShowsTitleAndColumns() {
        ConfigCache.getInstance().put("privilegeCenterTab", "1");

        View view = showTab();

        TextView title = view.findViewById(R.id.hwsearchview_start_title);
        assertEquals(view.getContext().getString(R.string.mc_menu_privilege), title.getText().toString());
        LinearLayout columns = view.findViewById(R.id.frg_privilege_center_container);
        assertTrue(columns.getChildCount() >= 2);
    }

    @Test
    public void withoutConfigNoColumnsAreBuilt() {
        View view = showTab();

        LinearLayout columns = view.findViewById(R.id.frg_privilege_center_container);
        assertEquals(0, columns.getChildCount());
    }
}
