package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.community.bean.request.CircleDetailRequest;
import com.huawei.mycenter.community.bean.response.CircleSquareDetailResponse;

/**
 * A circle's square page: its cover video and its two item groups, in one request for the circle.
 */
public class CircleSquareViewModel extends ViewModel {
    private final MutableLiveData<CircleSquareDetailResponse> detail = new MutableLiveData<>();

    private final CircleSquareApi circleSquareApi = new CircleSquareApi();

    private String circleId;

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void requestData() {
        circleSquareApi.sendWithStrategy(0, request -> request.setCircleId(circleId), detail::postValue);
    }

    public void cancelRequest() {
        circleSquareApi.cancelQuery();
    }

    public MutableLiveData<CircleSquareDetailResponse> getDetailLiveData() {
        return detail;
    }

    /**
     * The square of one circle, asked for by the circle's id.
     */
    public static class CircleSquareApi extends AbstractNetworkRequest<CircleDetailRequest, CircleSquareDetailResponse> {
        public CircleSquareApi() {
            super("community/v1/circleSquare");
        }
    }
}
