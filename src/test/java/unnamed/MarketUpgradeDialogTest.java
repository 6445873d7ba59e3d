package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MarketUpgradeDialogTest {
    @After
    public void tearDown() {
        AppStateManager.getInstance().reset();
    }

    @Test
    public void queueWaitsForTheStoreUpgradeDialogAndGoesOnWhenItCloses() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppDialog upgrade = DialogFactory.getInstance().createDialog(4,
                new ApkUpgradeInfo("Member Center", "com.example.app", 2, 1, 0));
        AppStateManager.getInstance().addDialog(upgrade);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog storeDialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(storeDialog.isShowing());
        assertTrue(upgrade.isShowing());
        assertTrue(AppStateManager.getInstance().contains(4));

        storeDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(upgrade.isShowing());
        assertFalse(AppStateManager.getInstance().contains(4));
        assertNull(AppStateManager.getInstance().getShowingDialog());
    }
}
