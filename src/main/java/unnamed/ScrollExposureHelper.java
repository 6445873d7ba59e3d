package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.Comment;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reports each home feed entry once per column, the first time a scroll brings it into view.
 */
public final class ScrollExposureHelper {
    private static final ScrollExposureHelper INSTANCE = new ScrollExposureHelper();

    private final Map<String, Set<String>> reportedIds = new HashMap<>();

    private ScrollExposureHelper() {
    }

    public static ScrollExposureHelper getInstance() {
        return INSTANCE;
    }

    public void onScrolled(RecyclerView recyclerView, MultiItemAdapter<?> adapter, String columnId,
            String columnName) {
        if (recyclerView == null || adapter == null) {
            return;
        }
        int first;
        int last;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] firsts = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            int[] lasts = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            first = Integer.MAX_VALUE;
            last = -1;
            for (int i = 0; i < firsts.length; i++) {
                first = Math.min(first, firsts[i]);
                last = Math.max(last, lasts[i]);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            return;
        }
        List<BaseAdapterItem> items = adapter.getItems();
        Set<String> reported = reportedIds.computeIfAbsent(String.valueOf(columnId), key -> new HashSet<>());
        for (int i = Math.max(first, 0); i <= last && i < items.size(); i++) {
            if (!(items.get(i).getData() instanceof Comment)) {
                continue;
            }
            HomePageCfgResponse.ColumItemInfo info = ((Comment) items.get(i).getData()).getColumInfo();
            if (info == null || !reported.add(info.getRelatedId())) {
                continue;
            }
            LinkedHashMap<String, String> eventData = new LinkedHashMap<>();
            eventData.put("columnId", columnId);
            eventData.put("columnName", columnName);
            eventData.put("relatedId", info.getRelatedId());
            eventData.put("relatedType", String.valueOf(info.getRelatedType()));
            eventData.put("appOrder", String.valueOf(i));
            AnalyticsReporter.reportEvent("HOME_PAGE_FEED_AREA_EXPOSURE", eventData);
        }
    }
}
