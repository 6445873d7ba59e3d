package unnamed;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.networkapikit.bean.response.TangramResponse;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the rewards centre's Tangram layout for the selected area. The "container-tab-pager" card
 * goes to the page's tab pager (its items are the tabs); the other cards are shown by the engine.
 * A card with a "load" address gets its cells on its own.
 */
public class RewardsCenterPresenterImpl implements RewardsCenterPresenter {
    private static final String TAG = "RewardsCenterPresenterImpl";

    /**
     * The layout of the rewards centre page.
     */
    private static final String LAYOUT_ID = "rewardsCenter";

    private static final String TAB_PAGER = "container-tab-pager";

    private final TangramRequest tangramRequest = new TangramRequest();

    private RewardsCenterView view;

    private JSONArray cachedPageData;

    private String loadedAreaId;

    @Override
    public void attachView(RewardsCenterView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadPageData() {
        final String areaId = AreaCacheManager.getSelectedAreaId(TAG);
        tangramRequest.load(false, areaId, LAYOUT_ID, null, 1,
                new BaseCallback<TangramResponse, RewardsCenterView, RewardsCenterPresenter>() {
                    @Override
                    public void onSuccess(TangramResponse response) throws UploadException {
                        JSONArray cards = response.getItemsJsonArray();
                        if (cards == null) {
                            onFailed(new ApiError("60901", "no cards"));
                            return;
                        }
                        loadedAreaId = areaId;
                        cachedPageData = cards;
                        showPage(cards, String.valueOf(response.getHasMore()));
                    }

                    @Override
                    public void onFailed(ApiError error) {
                        MyCenterLog.w(TAG, "loadPageData failed: " + error.getErrorCode());
                        if (view != null) {
                            view.onLoadDataError(true, error.getErrorCode());
                        }
                    }
                });
    }

    private void showPage(JSONArray cards, String hasMore) {
        if (view == null) {
            return;
        }
        JSONArray engineCards = new JSONArray();
        JSONArray tabs = null;
        for (int i = 0; i < cards.length(); i++) {
            JSONObject card = cards.optJSONObject(i);
            if (card != null && TAB_PAGER.equals(card.optString("type"))) {
                tabs = card.optJSONArray("items");
            } else if (card != null) {
                engineCards.put(card);
            }
        }
        view.showCards(engineCards, false);
        if (tabs != null && tabs.length() > 0) {
            view.postTabPagerBindView(tabs, hasMore);
        } else {
            view.collapseTabPager();
        }
    }

    @Override
    public boolean loadCache() {
        if (cachedPageData == null) {
            return false;
        }
        showPage(cachedPageData, "0");
        return true;
    }

    @Override
    public JSONArray getCachedPageData() {
        return cachedPageData;
    }

    @Override
    public void loadCard(final Card card, final AsyncLoader.LoadedCallback callback) {
        tangramRequest.load(false, AreaCacheManager.getSelectedAreaId(TAG), card.load, null, card.page,
                new BaseCallback<TangramResponse, RewardsCenterView, RewardsCenterPresenter>() {
                    @Override
                    public void onSuccess(TangramResponse response) throws UploadException {
                        if (view != null && response.getItemsJsonArray() != null) {
                            view.setCells(card, response.getItemsJsonArray(), String.valueOf(response.getHasMore()));
                        }
                        callback.finish(true);
                    }

                    @Override
                    public void onFailed(ApiError error) {
                        callback.finish(false);
                    }
                });
    }

    @Override
    public AreaJson getArea() {
        AreaJson area = AreaCacheManager.getSelectedArea(TAG);
        return area == null ? new AreaJson() : area;
    }

    /**
     * The page follows the selected area: when it is another than the page was loaded for, the
     * page is loaded again.
     */
    @Override
    public void startLocation() {
        String areaId = AreaCacheManager.getSelectedAreaId(TAG);
        if (view != null && loadedAreaId != null && !TextUtils.equals(areaId, loadedAreaId)) {
            view.onLocationChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else if (view != null) {
            view.showOpenLocationDialog();
        }
    }
}
