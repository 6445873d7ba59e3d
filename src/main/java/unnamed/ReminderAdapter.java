package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.message.export.bean.ReminderData;

import java.util.List;

/**
 * Adapter contract for reminder lists: subclasses hold the data list and map between positions and
 * items.
 */
public abstract class ReminderAdapter extends BaseAdapter<ReminderData> {
    public ReminderAdapter(Activity activity) {
        super(activity);
    }

    public abstract void setData(@NonNull List<ReminderData> list);

    public abstract ReminderData getItem(int position);

    public abstract int getPosition(ReminderData data);
}
