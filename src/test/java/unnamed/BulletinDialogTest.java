package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.mycenter.module.other.view.BulletinPopWindow;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BulletinDialogTest {
    @After
    public void tearDown() {
        AppStateManager.getInstance().reset();
    }

    @Test
    public void bulletinColumnShowsInItsPopWindowAndIsThenRememberedAsShown() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        HomePageCfgResponse.ColumItemInfo item = new HomePageCfgResponse.ColumItemInfo();
        item.setElementId("b1");
        item.setContent("Service maintenance tonight");
        HomePageCfgResponse.ColumInfo column = new HomePageCfgResponse.ColumInfo();
        column.setColumnId("bulletin");
        column.setName("Notice");
        column.setChildInfos(Collections.singletonList(item));
        assertFalse(BulletinDialog.isShown(column));

        BulletinDialog dialog = (BulletinDialog) DialogFactory.getInstance().createDialog(0);
        dialog.setUserTriggered(true);
        dialog.showBulletin(column);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getView() instanceof BulletinPopWindow);
        assertTrue(dialog.isShowing());
        assertSame(dialog.getView(), AppStateManager.getInstance().getShowingDialog());
        assertTrue(BulletinDialog.isShown(column));
    }
}
