package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;

/**
 * Tells how comments show while the nickname is hidden: the tip layout in a dialog that one button
 * closes.
 */
public class AnonymousTipDialog {
    public void show(FragmentActivity activity) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setCustomLayoutRes(R.layout.dialog_comment_anonymization_tips);
        builder.setConfirmButtonTextRes(R.string.mc_member_code_i_got_it);
        builder.buildCustom().show(activity.getSupportFragmentManager(), "AnonymousTipDialog");
    }
}
