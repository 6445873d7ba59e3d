/*
 * Base adapter for a multi-item list of ReminderData bound to an Activity; subclasses supply
 * appending a list, lookup by position and finding a reminder's position.
 */
package unnamed;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.message.export.bean.ReminderData;

import java.util.List;

public abstract class ReminderAdapter extends MultiItemAdapter<ReminderData> {
    public ReminderAdapter(Activity activity) {
        super(activity);
    }

    public abstract void addData(@NonNull List<ReminderData> list);

    public abstract ReminderData getItem(int position);

    public abstract int indexOf(ReminderData data);
}
