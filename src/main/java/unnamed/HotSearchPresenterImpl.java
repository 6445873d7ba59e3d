package unnamed;

import com.huawei.mycenter.community.vm.HotWordsApi;

/**
 * Asks the server for the hot words of one search tab; a failed request gives the view none.
 */
public class HotSearchPresenterImpl implements HotSearchPresenter {
    private final HotWordsApi hotWordsApi = new HotWordsApi();
    private HotSearchView view;

    @Override
    public void attachView(HotSearchView view) {
        this.view = view;
    }

    @Override
    public void loadHotSearch(int type) {
        hotWordsApi.sendRequest(request -> {
            request.setCategory(type);
            request.setReturnNum(10);
        }, response -> {
            if (view != null) {
                view.showHotSearch(response.isSuccess() ? response.getHotWordList() : null);
            }
        });
    }
}
