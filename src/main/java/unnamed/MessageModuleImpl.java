/*
 * Registers the message module's service implementation with the router and fulfils MessageService
 * mostly by delegation. Cache clearing goes to the interaction message DAO, reminder data queries
 * and updates go to the ServiceReminderManager singleton, and adapter, presenter and reminder item
 * getters build a new object on each call. The view model getters return classes, not instances,
 * leaving creation to the caller.
 */
package unnamed;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;

import io.reactivex.rxjava3.core.SingleObserver;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.mycenter.message.ServiceReminderManager;
import com.huawei.mycenter.message.adapter.CommentMsgAdapter;
import com.huawei.mycenter.message.adapter.ServiceRemindListAdapter;
import com.huawei.mycenter.message.export.bean.ReminderData;
import com.huawei.mycenter.message.view.activity.MsgListActivity;
import com.huawei.mycenter.networkapikit.bean.msg.RemindMsg;
import com.huawei.mycenter.router.annotation.RouterService;

import java.util.List;

@RouterService
public class MessageModuleImpl implements MessageService {
    @Override
    public void clearCache() {
        // Drops the stored interaction messages through the DAO's static clearTable.
        InteractMsgDao.clearTable();
    }

    @Override
    public BaseAdapterItem<ReminderData> createServiceRemindItem(Context context, MultiItemAdapter<ReminderData> adapter, ReminderData data) {
        // A new reminder item is built for every call, bound to the given context, adapter and
        // data.
        return new ServiceRemindItem(context, adapter, data);
    }

    @Override
    public MultiItemAdapter<InteractMsgInfo> getCommentMsgAdapter(Activity activity) {
        // Each call returns a fresh adapter for the given activity; nothing is cached or shared
        // between callers.
        return new CommentMsgAdapter(activity);
    }

    @Override
    public List<RemindMsg> getFlipperCache(@NonNull String typeId) {
        // Reads reminder messages already held by the manager for this type, without fetching
        // anything new.
        return ServiceReminderManager.getInstance().getCachedRemindMsgs(typeId);
    }

    @Override
    public MultiItemAdapter<InteractMsgInfo> getLikeMsgAdapter(Activity activity) {
        // Uses the LikeMsgAdapter from the message adapter package, named in full, not the
        // same-named class in this package.
        return new com.huawei.mycenter.message.adapter.LikeMsgAdapter(activity);
    }

    @Override
    public String getModuleName(String typeId) {
        // The title for a type id comes from the reminder manager, so the name depends on its
        // loaded state.
        return ServiceReminderManager.getInstance().getTitle(typeId);
    }

    @Override
    public Class<MsgCountViewModel> getMsgCountModelClass() {
        // Returns a class so the caller can create or look up the view model through its own
        // provider.
        return MsgCountViewModel.class;
    }

    @Override
    public Class<UnreadCountViewModel> getMsgCountViewModelClass() {
        return UnreadCountViewModel.class;
    }

    @Override
    public BasePresenter<?> getMsgPresenterImp(Fragment fragment, int myType) {
        // A new presenter is created per call from the fragment and the list type.
        return new MsgListPresenter(fragment, myType);
    }

    @Override
    public ReminderAdapter getServiceRemindListAdapter(Activity activity) {
        return new ServiceRemindListAdapter(activity);
    }

    @Override
    public Class<ReminderViewModel> getServiceRemindListViewModelClass() {
        return ReminderViewModel.class;
    }

    @Override
    public boolean hasActivityInstanceOfMsgListActivity(Activity activity) {
        // A plain type check: true only for MsgListActivity or a subclass of it.
        return activity instanceof MsgListActivity;
    }

    @Override
    public void saveReminderData(@Nullable ReminderData reminderData, @NonNull SingleObserver<Boolean> singleObserver) {
        // Saving runs in the manager; the boolean result reaches the caller through the observer,
        // not a return value.
        ServiceReminderManager.getInstance().saveReminderData(reminderData, singleObserver);
    }

    @Override
    public void updateReminderFlipper(@NonNull List<RemindMsg> next, boolean refresh, @NonNull String typeId, @NonNull SingleObserver<List<ReminderData>> singleObserver) {
        // The updated reminder list is delivered to the observer once the manager finishes.
        ServiceReminderManager.getInstance().updateRemindMsgs(next, refresh, typeId, singleObserver);
    }
}
