package unnamed;

import com.huawei.mycenter.networkapikit.bean.ColumnElementRel;
import com.huawei.mycenter.networkapikit.bean.request.HomePageCfgRequest;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server for the home page configuration (its columns and entries), with the cache the
 * query type chooses.
 */
public class HomePageCfgRepository extends AbstractNetworkRequest<HomePageCfgRequest, HomePageCfgResponse> {
    /**
     * The path that HomePageViewModel uses for the region: v2 in China, v1 elsewhere.
     */
    public HomePageCfgRepository() {
        this(RegionHelper.getInstance().isChina() ? "member/v2/homePageCfg" : "member/v1/homePageCfg");
    }

    public HomePageCfgRepository(String path) {
        super(path);
    }

    public void query(int queryType, RequestCallback<HomePageCfgRequest> callback,
            ResponseCallback<HomePageCfgResponse> listener) {
        dispatchQueryAsync(queryType, callback, listener);
    }

    /**
     * Cache or, failing that, the server (query type 0).
     */
    public void requestHomePageCfg(RequestCallback<HomePageCfgRequest> callback,
            ResponseCallback<HomePageCfgResponse> listener) {
        dispatchQueryAsync(0, callback, listener);
    }

    /**
     * One relation per column id; null when there are none.
     */
    public List<ColumnElementRel> buildRelList(String[] columnIds) {
        if (columnIds == null || columnIds.length == 0) {
            return null;
        }
        List<ColumnElementRel> rels = new ArrayList<>(columnIds.length);
        for (String columnId : columnIds) {
            rels.add(new ColumnElementRel(columnId));
        }
        return rels;
    }
}
