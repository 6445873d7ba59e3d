package unnamed;

import com.huawei.mycenter.commonkit.base.view.columview.adapter.AdapterDataSource;

/**
 * A column's data source, as the home page's column adapters take it.
 *
 * @param <T> the item type
 */
public interface DataProvider<T> extends AdapterDataSource<T> {
}
