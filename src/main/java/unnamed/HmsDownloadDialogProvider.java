/*
 * Builds and caches one download prompt dialog. The dialog has agree and cancel buttons, cannot be
 * dismissed by cancelling, and has no cancel listener.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.accountkit.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;

public class HmsDownloadDialogProvider {
    private CommonDialogFragment dialog;

    @NonNull
    public CommonDialogFragment getDialog(DialogClickListener listener) {
        // The dialog is built only on the first call. Later calls return the cached dialog and
        // ignore their listener argument, so the first listener stays bound.
        if (dialog == null) {
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setTitleRes(R.string.mc_download_hms);
            builder.setConfirmButtonTextRes(R.string.mc_download_hms_agree);
            builder.setCancelButtonTextRes(R.string.mc_cancel);
            builder.setCancelable(false);
            builder.setCallback(listener);
            builder.setCancelListener(null);
            dialog = builder.build();
        }
        return dialog;
    }
}
