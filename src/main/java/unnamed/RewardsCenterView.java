package unnamed;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

import org.json.JSONArray;

/**
 * The rewards centre page as its presenter drives it: the page's cards, a card's next cells, the
 * cells of the tab pager, and load and location outcomes.
 */
public interface RewardsCenterView {
    void showCards(JSONArray cards, boolean needReload);

    void setCells(Card card, JSONArray cells, String hasMore);

    void postTabPagerBindView(JSONArray data, String hasMore);

    void collapseTabPager();

    void onLoadDataError(boolean needReload, String errorCode);

    void showOpenLocationDialog();

    void onLocationChanged();
}
