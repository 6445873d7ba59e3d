/*
 * Dialog entry of type 12 and priority 4. It passes null and its String data to the base class.
 * createDialog ignores the data and the activity and returns a new ChildrenAccountDialog on each
 * call.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.module.base.view.unifieddialog.pop.ChildrenAccountDialog;

/**
 * 子账号弹窗
 *
 */
public class ChildAccountDialogFactory extends AppDialog<String> {

    public ChildAccountDialogFactory(String data) {
        super(null, data);
    }

    @Override
    public int getType() {
        return 12;
    }

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public DialogView createDialog(@NonNull Activity activity, String data) {
        return new ChildrenAccountDialog();
    }
}
