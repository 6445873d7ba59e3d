package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.TangramResponse;

/**
 * Fetches one page of a Tangram layout (its cards or a card's cells) by layout id, area and load
 * parameters.
 */
public class TangramRequest extends AbstractNetworkRequest<com.huawei.mycenter.networkapikit.bean.request.TangramRequest,
        TangramResponse> {
    public TangramRequest() {
        super("tangram/v1/layout");
    }

    /**
     * With the cache allowed a cached answer may come instead of the server's (query type 1),
     * otherwise the server is asked and the cache only stands in for a failure (type 0).
     */
    public void load(boolean cacheAllowed, String areaId, String layoutId, String loadParams, int page,
            BaseCallback<TangramResponse, ?, ?> callback) {
        sendWithStrategy(cacheAllowed ? 1 : 0, request -> {
            request.setAreaID(areaId);
            request.setLayoutID(layoutId);
            request.setLoadParams(loadParams);
            request.setPage(page);
        }, callback::onResponse);
    }
}
