package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.accountkit.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;

public class HmsDownloadDialogProvider {
    private CommonDialogFragment dialog;

    /**
     * The dialog is built on the first call and the same instance is returned after that. The
     * listener passed on later calls is not used.
     */
    @NonNull
    public CommonDialogFragment getDialog(DialogClickListener listener) {
        if (dialog == null) {
            CommonDialogFragment.Builder builder2 = new CommonDialogFragment.Builder();
            builder2.setTitleRes(R.string.mc_download_hms);
            builder2.setConfirmButtonTextRes(R.string.mc_download_hms_agree);
            builder2.setCancelButtonTextRes(R.string.mc_cancel);
            builder2.setCancelable2(false);
            builder2.setCallback(listener);
            builder2.setCancelListener(null);
            dialog = builder2.build();
        }
        return dialog;
    }
}
