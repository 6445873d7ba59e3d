package unnamed;

import com.huawei.mycenter.common.bean.AreaJson;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;

import org.json.JSONArray;

/**
 * Loads the rewards centre page (its cards and the tabs of its benefit lists) for its view.
 */
public interface RewardsCenterPresenter {
    void attachView(RewardsCenterView view);

    void detachView();

    void loadPageData();

    /**
     * Shows the page last loaded, if there is one.
     *
     * @return whether a page was shown
     */
    boolean loadCache();

    JSONArray getCachedPageData();

    void loadCard(Card card, AsyncLoader.LoadedCallback callback);

    AreaJson getArea();

    void startLocation();

    void onRequestPermissionsResult(int requestCode, int[] grantResults);
}
