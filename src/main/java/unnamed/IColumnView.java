package unnamed;

import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;

/**
 * A column view that also holds data it can release and a cache it can clear.
 *
 * @param <T> the data the column shows
 */
public interface IColumnView<T> extends ColumnView<T> {
    void release();

    void clearCache();
}
