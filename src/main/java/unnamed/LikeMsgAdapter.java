/*
 * List adapter for interaction messages that wraps each InteractMsgInfo in a LikeMsgItem tied to
 * the activity and to this adapter.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;

import java.util.List;

public class LikeMsgAdapter extends MultiItemAdapter<InteractMsgInfo> {
    private Activity activity;

    public LikeMsgAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void setItems(@NonNull List<InteractMsgInfo> aList) {
        // Nothing here clears existing items before adding, so each call adds its list on top of
        // what is already held.
        for (InteractMsgInfo data : aList) {
            addItem(new LikeMsgItem(activity, this, data));
        }
    }
}
