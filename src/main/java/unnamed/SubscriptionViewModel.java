package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.networkapikit.bean.request.SubscriptionRequest;
import com.huawei.mycenter.networkapikit.bean.response.SubscriptionResponse;

/**
 * The subscription page's data: the user's subscribed services with all the others, from the cache and then from
 * the server (each answer is posted, the cached one flagged as such).
 */
public class SubscriptionViewModel extends AndroidViewModel {
    private final MutableLiveData<SubscriptionResponse> subscriptionData = new MutableLiveData<>();
    private final SubscriptionLoader loader = new SubscriptionLoader();

    public SubscriptionViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SubscriptionResponse> getSubscriptionData() {
        return subscriptionData;
    }

    /**
     * @param queryRange 1 for the personal page's short list, otherwise all services
     */
    public void requestSubscriptions(int queryRange) {
        loader.sendRequest(2, request -> {
            request.setQueryRange(queryRange);
            request.setServiceInfosTS(ServiceInfoCache.getTimestamp(queryRange == 1));
        }, subscriptionData::postValue);
    }
}
