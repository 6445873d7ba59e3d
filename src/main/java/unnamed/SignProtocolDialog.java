/*
 * Dialog contract for protocol signing. It joins click and dialog lifecycle callbacks, adds
 * dismiss, and defines the SignType values ProtocolPresenter chooses from.
 */
package unnamed;

import android.view.View;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;

/**
 * Description:登录协议弹框
 */
public interface SignProtocolDialog extends DialogClickListener, View.OnClickListener, CommonDialogFragment.LifecycleCallback {

    enum SignType {
        //首次签署
        FIRST_SIGNING,
        CHANGE_USER,
        CHANGE_PRIVACY,
        CHANGE_USER_PRIVACY
    }

    void dismiss();
}
