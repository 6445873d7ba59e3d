package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A column adapter that holds its own items (no data provider), as the community columns create it.
 *
 * @param <T> the item type
 */
public abstract class ColumnAdapter<T> extends ColumnAdapterBase<RecyclerView.ViewHolder, T> {
    public ColumnAdapter() {
        super(null);
    }
}
