/*
 * Contract for the message module as seen from other modules: clearing its cache, building list
 * adapters, items and a presenter, naming the view model classes to use, checking the message list
 * activity, and reading or updating reminder data. Reminder writes report their result
 * asynchronously through a SingleObserver instead of a return value.
 */
package unnamed;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;

import io.reactivex.rxjava3.core.SingleObserver;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.message.export.bean.ReminderData;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.networkapikit.bean.msg.RemindMsg;

import java.util.List;

public interface MessageService {
    void clearCache();

    BaseAdapterItem<ReminderData> createServiceRemindItem(Context context, MultiItemAdapter<ReminderData> adapter, ReminderData data);

    MultiItemAdapter<InteractMsgInfo> getCommentMsgAdapter(Activity activity);

    List<RemindMsg> getFlipperCache(@NonNull String typeId);

    MultiItemAdapter<InteractMsgInfo> getLikeMsgAdapter(Activity activity);

    String getModuleName(String typeId);

    /**
     * The view model getters return classes, so callers create the instances themselves.
     */
    Class<? extends ViewModel> getMsgCountModelClass();

    Class<? extends ViewModel> getMsgCountViewModelClass();

    BasePresenter<?> getMsgPresenterImp(Fragment fragment, int myType);

    ReminderAdapter getServiceRemindListAdapter(Activity activity);

    Class<? extends ViewModel> getServiceRemindListViewModelClass();

    /**
     * Lets callers test an activity's type without depending on the activity class.
     */
    boolean hasActivityInstanceOfMsgListActivity(Activity activity);

    /**
     * The reminder data may be null; the outcome arrives through the observer.
     */
    void saveReminderData(@Nullable ReminderData reminderData, @NonNull SingleObserver<Boolean> singleObserver);

    /**
     * The refresh flag and type id travel with the new messages; the resulting reminder list
     * arrives through the observer.
     */
    void updateReminderFlipper(@NonNull List<RemindMsg> next, boolean refresh, @NonNull String typeId, @NonNull SingleObserver<List<ReminderData>> singleObserver);
}
