package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.columview.adapter.ListColumAdapter;

import java.util.List;

/**
 * The list adapter of a home page column, over its data provider.
 *
 * @param <H> the view holder type
 * @param <T> the item type
 */
public abstract class ColumnAdapterBase<H extends RecyclerView.ViewHolder, T> extends ListColumAdapter<H, T> {
    /**
     * The column's items (the same list as getItems()).
     */
    protected final List<T> mData = items;

    public ColumnAdapterBase(DataProvider<T> dataProvider) {
        super(dataProvider);
    }

    public void setData(List<T> data) {
        setItems(data);
    }

    public List<T> getData() {
        return items;
    }

    public List<T> getDataList() {
        return items;
    }
}
