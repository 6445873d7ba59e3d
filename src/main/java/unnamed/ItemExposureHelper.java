package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposure of a list's items: when the list comes to rest (or the page comes back), the items
 * wholly or partly between the page's top and bottom edges are noted by the callback; when the
 * page goes away, the noted items are sent as one event and the note starts afresh.
 *
 * @param <T> the list's item type
 */
public class ItemExposureHelper<T> {
    private final String tag;

    private RecyclerView recyclerView;

    private ExposureCallback<T> callback;

    public ItemExposureHelper(String tag) {
        this.tag = tag;
    }

    public void bind(RecyclerView recyclerView, ExposureCallback<T> callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    collect();
                }
            }
        });
    }

    /**
     * isCome true: the page is shown, its visible items are noted; false: the noted items are sent.
     */
    public void report(boolean isCome) {
        if (callback == null) {
            return;
        }
        if (isCome) {
            collect();
            return;
        }
        if (callback.viewList.isEmpty()) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        callback.onSetBaseParamExposure(params);
        StringBuilder viewList = new StringBuilder();
        for (Map.Entry<String, Integer> entry : callback.viewList.entrySet()) {
            viewList.append(viewList.length() == 0 ? "" : ",").append(entry.getKey()).append(':')
                    .append(entry.getValue());
        }
        params.put("viewList", viewList.toString());
        MyCenterLog.debug(tag, "report exposure, size:" + callback.viewList.size());
        MyCenterAnalytics.reportEvent(callback.getParamEventId(), params);
        callback.viewList.clear();
    }

    private void collect() {
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE
                || (callback.isOverrideList() && callback.getListData().isEmpty())) {
            return;
        }
        int[] location = new int[2];
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            child.getLocationOnScreen(location);
            if (location[1] + child.getHeight() <= callback.getPageTop()
                    || (callback.getPageBottom() > 0 && location[1] >= callback.getPageBottom())) {
                continue;
            }
            int position = recyclerView.getChildAdapterPosition(child);
            if (position < 0 || position >= callback.getListSize()) {
                continue;
            }
            T item = callback.getItemData(position);
            if (item != null) {
                callback.onSetItemViewList(item, position);
            }
        }
    }

    /**
     * What a list tells the helper: the event, the base parameters, its items and the page edges.
     *
     * @param <T> the list's item type
     */
    public abstract static class ExposureCallback<T> {
        private final Map<String, Integer> viewList = new LinkedHashMap<>();

        @NonNull
        protected abstract String getParamEventId();

        protected abstract void onSetBaseParamExposure(@NonNull LinkedHashMap<String, String> params);

        /**
         * Notes the item, usually through setParamViewList.
         */
        protected abstract void onSetItemViewList(@NonNull T bean, int position);

        protected abstract int getPageTop();

        protected abstract int getPageBottom();

        protected abstract int getListSize();

        @Nullable
        protected abstract T getItemData(int position);

        /**
         * True when the list's own items (getListData) decide whether anything is noted.
         */
        protected abstract boolean isOverrideList();

        protected abstract List<T> getListData();

        protected void setParamViewList(String id, int position) {
            viewList.put(id, position);
        }
    }
}
