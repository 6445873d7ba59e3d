package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.message.export.bean.ReminderData;
import com.huawei.mycenter.util.SafeLiveData;

import java.util.List;

/**
 * What the service reminder list page asks of its view model: the reminder list, the reminder that
 * changed (read or deleted), and the loads and edits behind them.
 */
public abstract class ViewModelBase extends AndroidViewModel {
    protected MutableLiveData<ReminderData> reminderLiveData;

    protected SafeLiveData<List<ReminderData>> reminderListLiveData;

    public ViewModelBase(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates both live data holders before the page observes them.
     */
    public void initLiveData() {
        getReminderLiveData();
        getReminderListLiveData();
    }

    /**
     * Subclasses that build their repositories late do it here; by default they are built with the
     * view model.
     */
    public void initRepository() {
    }

    public abstract MutableLiveData<ReminderData> getReminderLiveData();

    public abstract SafeLiveData<List<ReminderData>> getReminderListLiveData();

    public abstract void fetchReminderPage(String applyTab, int position);

    public abstract void queryReminders(List<String> mixModuleList, @NonNull String applyTab);

    public abstract void markAsRead(ReminderData remindInfo);

    public abstract void deleteReminder(ReminderData reminderInfo, @NonNull String applyTab);

    public abstract void clearReminderLiveData();

    public abstract void clearReminderListLiveData();
}
