package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

import java.util.List;

/**
 * When a post list comes to rest with its app bar folded away, the first post wholly in view shows
 * its comment bar; one post per state, until resetState.
 */
public class AutoCommentScrollListener extends RecyclerView.OnScrollListener {
    private final AppBarStateListener appBarStateListener;

    private final MultiItemAdapter adapter;

    private final int headerCount;

    private boolean commentShown;

    public AutoCommentScrollListener(AppBarStateListener appBarStateListener, MultiItemAdapter adapter,
            int headerCount) {
        this.appBarStateListener = appBarStateListener;
        this.adapter = adapter;
        this.headerCount = headerCount;
    }

    public void attach(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(this);
        recyclerView.addOnScrollListener(this);
    }

    public void resetState() {
        commentShown = false;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || commentShown
                || (appBarStateListener != null && appBarStateListener.appBarIsExpend())
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        List<BaseAdapterItem> items = adapter.getItems();
        for (int position = Math.max(first, headerCount); first >= 0 && position <= last; position++) {
            int index = position - headerCount;
            Object data = index < items.size() ? items.get(index).getData() : null;
            if (data instanceof PostWrapper) {
                ((PostWrapper) data).setCommentDialogVisible(true);
                recyclerView.getAdapter().notifyItemChanged(position);
                commentShown = true;
                return;
            }
        }
    }
}
