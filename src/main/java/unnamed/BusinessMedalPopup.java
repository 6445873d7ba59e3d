package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.module.base.view.unifieddialog.pop.BusinessMedalPopWindow;
import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;

import java.util.List;

/**
 * The queued pop-up of new business medals, to be lit before they are shared.
 */
public class BusinessMedalPopup extends AppDialog<List<AllMedalBean>> {
    public BusinessMedalPopup(List<AllMedalBean> medals) {
        super(null, medals);
    }

    @Override
    public DialogView createDialog(@NonNull Activity activity, List<AllMedalBean> medals) {
        return new BusinessMedalPopWindow(activity, medals, false, this);
    }
}
