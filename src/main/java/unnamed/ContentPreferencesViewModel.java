/*
 * Sends add, remove and reset operations on the user's content-preference tags and publishes each
 * response through one LiveData. Every public operation goes through operateTag, which cancels the
 * query still in flight before sending the new one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.networkapikit.bean.response.UserTagManageResponse;
import com.huawei.mycenter.util.SingleLiveData;

/**
 * Content preferences view model, adds, removes and resets user tags
 *
 */
public class ContentPreferencesViewModel extends ViewModel {
    private static final String TAG = "ContentPreferencesViewModel";

    private final UserTagManageApi requestHelper = new UserTagManageApi();

    /**
     * Results come from the request callback through postValue, which lets them be delivered from
     * a non-main thread.
     */
    private final MutableLiveData<UserTagManageResponse> tagResult = new SingleLiveData<>();

    private void operateTag(int operateType, String tagID) {
        MyCenterLog.debug(TAG, "operateTag ," + operateType);
        // Cancelling first means a quick second operation does not leave the earlier request
        // running alongside it.
        cancelRequests();
        requestHelper.sendRequest(request -> {
            request.setOpType(operateType);
            request.setTagID(tagID);
        }, tagResult::postValue);
    }

    public void addTag(String tagID) {
        operateTag(1, tagID);
    }

    public void removeTag(String tagID) {
        operateTag(2, tagID);
    }

    public void resetTags() {
        // Reset sends op type 0 with no tag ID; add uses 1 and remove uses 2.
        operateTag(0, null);
    }

    public void cancelRequests() {
        requestHelper.cancelQuery();
    }

    public MutableLiveData<UserTagManageResponse> getTagResult() {
        return tagResult;
    }
}
