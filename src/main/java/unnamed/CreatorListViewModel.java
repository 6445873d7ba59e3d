package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.community.bean.request.RecommendCreatorRequest;
import com.huawei.mycenter.community.bean.response.RecommendCreatorResponse;

/**
 * Pages of the recommended creators of one rule: the cursor starts at 0 (first page) and moves on with
 * each answer; refresh starts again from 0.
 */
public class CreatorListViewModel extends ViewModel {
    private static final int PAGE_SIZE = 20;

    private final CreatorListApi creatorListApi = new CreatorListApi();

    private final MutableLiveData<RecommendCreatorResponse> creatorListData = new MutableLiveData<>();

    private int cursor;

    private String creatorRuleId;

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void setCreatorRuleId(String creatorRuleId) {
        this.creatorRuleId = creatorRuleId;
    }

    public MutableLiveData<RecommendCreatorResponse> getCreatorListData() {
        return creatorListData;
    }

    public void refresh() {
        cursor = 0;
        loadCreatorList();
    }

    public void loadCreatorList() {
        creatorListApi.sendWithStrategy(0, request -> {
            request.setRuleID(creatorRuleId);
            request.setCursor(cursor);
            request.setLimit(PAGE_SIZE);
            request.setPageType(RecommendCreatorRequest.PAGE_TYPE_RECOMMEND);
        }, creatorListData::postValue);
    }

    public void release() {
        creatorListApi.cancelQuery();
    }

    public static class CreatorListApi extends AbstractNetworkRequest<RecommendCreatorRequest, RecommendCreatorResponse> {
        public CreatorListApi() {
            super("community/v1/recommendCreator");
        }
    }
}
