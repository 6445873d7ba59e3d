package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.module.base.view.unifieddialog.pop.NewDeviceMedalPopWindow;
import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;

/**
 * The queued pop-up of one new device medal.
 */
public class NewMedalPopup extends AppDialog<AllMedalBean> {
    public NewMedalPopup(AllMedalBean medal) {
        super(null, medal);
    }

    @Override
    public DialogView createDialog(@NonNull Activity activity, AllMedalBean medal) {
        return new NewDeviceMedalPopWindow(activity, medal, this);
    }
}
