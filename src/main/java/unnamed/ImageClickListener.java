package unnamed;

import android.view.View;

import com.huawei.mycenter.community.adapter.ItemClickListener;

/**
 * One picture cell's tap, handed on with the cell's present position; the holder keeps one and
 * updates its position on each bind.
 */
public class ImageClickListener implements View.OnClickListener {
    private final ItemClickListener listener;

    private int position;

    public ImageClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(view, position);
    }
}
