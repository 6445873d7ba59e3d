package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.community.vm.CircleListApi;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.response.CircleListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the circles to post to, of one query range (the circles type), 20 a page. A failed
 * load posts the response's result code as the error.
 */
public class ChooseCircleViewModel extends ViewModel {
    private static final int PAGE_SIZE = 20;

    private final CircleListApi circleListApi = new CircleListApi();

    private final MutableLiveData<List<Circle>> circleList = new MutableLiveData<>();

    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    private final List<Circle> loaded = new ArrayList<>();

    private int circlesType;

    private boolean refresh = true;

    private boolean lastPage;

    private Integer moreCount;

    public void setCirclesType(int circlesType) {
        this.circlesType = circlesType;
    }

    public MutableLiveData<List<Circle>> getCircleList() {
        return circleList;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public boolean hasData() {
        return !loaded.isEmpty();
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public Integer getMoreCount() {
        return moreCount;
    }

    public void refresh() {
        refresh = true;
        query(0);
    }

    public void loadMore(int page) {
        refresh = false;
        query(page);
    }

    public void release() {
        circleListApi.cancelQuery();
    }

    private void query(int page) {
        circleListApi.sendWithStrategy(0, request -> {
            request.setQueryRange(circlesType);
            request.setPageIndex(page);
            request.setPageSize(PAGE_SIZE);
            request.setLimit(PAGE_SIZE);
        }, this::onResponse);
    }

    private void onResponse(CircleListResponse response) {
        if (!response.isSuccess()) {
            errorMessage.postValue(response.getResultCode());
            return;
        }
        List<Circle> circles = response.getCircleList() == null ? new ArrayList<>() : response.getCircleList();
        if (refresh) {
            loaded.clear();
        }
        loaded.addAll(circles);
        moreCount = response.getCircleLeftRecordsCount();
        Integer moreFlag = response.getMoreCircleFlag();
        lastPage = moreFlag == null || moreFlag != 1;
        circleList.postValue(circles);
    }
}
