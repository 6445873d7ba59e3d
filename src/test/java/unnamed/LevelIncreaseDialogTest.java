package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.module.base.view.unifieddialog.pop.LevelIncreasePopWindow;
import com.huawei.mycenter.networkapikit.bean.SystemMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A level-up message queued as kind 8 shows the level-up pop window with the new grade's name.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelIncreaseDialogTest {
    @After
    public void tearDown() {
        AppStateManager.getInstance().reset();
    }

    @Test
    public void levelUpMessageShowsNewGradeName() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        SystemMessage message = new SystemMessage();
        message.setContent("{\"grade\":2,\"gradeName\":\"Silver\"}");

        AppDialog dialog = DialogFactory.getInstance().createDialog(8, message);
        AppStateManager.getInstance().addDialog(dialog);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        assertTrue(dialog.getView() instanceof LevelIncreasePopWindow);
        TextView name = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_name);
        assertEquals("Silver", name.getText().toString());
    }
}
