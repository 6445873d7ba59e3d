/*
 * Turns a list of InteractMsgInfo items into list rows by wrapping each one in an
 * InteractMsgViewHolder bound to the activity and to this adapter.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;

import java.util.List;

public class InteractMsgAdapter extends MultiItemAdapter<InteractMsgInfo> {
    private final Activity activity;

    public InteractMsgAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void setItems(@NonNull List<InteractMsgInfo> datas) {
        // Each item is appended through addItem in list order. This override does not call the
        // superclass setItems, and an empty list adds nothing.
        for (InteractMsgInfo data : datas) {
            addItem(new InteractMsgViewHolder(activity, this, data));
        }
    }
}
