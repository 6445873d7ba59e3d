package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;

/**
 * The app's {@link DialogService}: shows its dialogs over the activity in front.
 */
public class DialogServiceImpl implements DialogService {
    private static final String TAG = "DialogServiceImpl";

    private static final String DIALOG_TAG = "CUSTOM_DIALOG";

    @Override
    public boolean isAllowedShow(@Nullable Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void showBusinessNotSupportDialog(@NonNull String packageName) {
        MyCenterLog.warn(TAG, "business-not-supported dialog is not in the build yet: " + packageName);
    }

    @Override
    public void showChildrenAccountDialog() {
        MyCenterLog.warn(TAG, "children-account dialog is not in the build yet");
    }

    @Override
    public void showChildrenAccountDialog(@NonNull String message) {
        MyCenterLog.warn(TAG, "children-account dialog is not in the build yet");
    }

    @Override
    public void showUpgradeDialog(String packageName) {
        MyCenterLog.warn(TAG, "upgrade dialog is not in the build yet: " + packageName);
    }

    @Override
    public void showTextDialog(@NonNull String message) {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (!(activity instanceof FragmentActivity) || !isAllowedShow(activity)) {
            MyCenterLog.warn(TAG, "showTextDialog, no activity to show on");
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        fragmentActivity.runOnUiThread(() -> {
            CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                    .setSubtitleText(message)
                    .setConfirmButtonTextRes(R.string.mc_i_get_it)
                    .build();
            dialog.setNeedDismiss(true);
            dialog.show(fragmentActivity.getSupportFragmentManager(), DIALOG_TAG);
        });
    }
}
