package unnamed;

import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;

/**
 * Told when a row of a search result tab is tapped.
 */
public interface SearchItemListener {
    void onItemClick(SearchResultInfo info, int position);
}
