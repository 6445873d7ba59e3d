/*
 * Auto-play scroll logic for a personal page list whose adapter position 0 is not a post, so
 * adapter position p maps to adapter.getItems() index p - 1. On idle it walks the visible
 * positions and measures each HeaderPostItem's TextureView against the list bounds. Posts that are
 * not fully visible are stopped, and fully visible ones are recorded by item index. The last
 * recorded post goes to PersonalAutoPlayListener and starts only on Wi-Fi. Only lists using a
 * LinearLayoutManager are handled.
 */
package com.huawei.mycenter.community.view;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import unnamed.AppContext;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.item.HeaderPostItem;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心自动播放滑动监听类
 */
public class PersonalAutoPlayScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Checked with ==, so only a computed value of exactly 100 marks a post as fully visible.
     */
    private static final float PERCENT_VISIBLE_TO_PLAY = 100.f;

    private PersonalAutoPlayListener autoPlayListener;

    /**
     * Holds item indexes (adapter position minus one), not adapter positions, because they are
     * read straight from adapter.getItems().
     */
    private ArrayList<Integer> fullyVisiblePositions = new ArrayList<>();

    private MultiItemAdapter<BaseAdapterItem> adapter;

    public PersonalAutoPlayScrollListener(MultiItemAdapter adapter, PersonalAutoPlayListener autoPlayListener) {
        this.adapter = adapter;
        this.autoPlayListener = autoPlayListener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Reset on each idle event so that an earlier scroll cannot choose the post to
                // play.
                if (fullyVisiblePositions != null) {
                    fullyVisiblePositions.clear();
                }
                int firstVisibleItemPosition = -1;
                int lastVisibleItemPosition = -1;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                } else {
                    break;
                }
                // One slot per visible adapter position, including position 0, e.g. positions 0..3
                // give size 4.
                int size = lastVisibleItemPosition - firstVisibleItemPosition + 1;
                float[] arrayPercents = new float[size];
                if (adapter == null) {
                    return;
                }
                // -1 means the layout has no visible item; the other test stops the scan when the
                // first visible position is already beyond the adapter's count.
                if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1
                    || firstVisibleItemPosition >= adapter.getItemCount()) {
                    break;
                }
                checkItemsVisibility(firstVisibleItemPosition, lastVisibleItemPosition, recyclerView, arrayPercents);
                if (fullyVisiblePositions.isEmpty()) {
                    return;
                }
                // Already an item index, so no offset is applied here, e.g. fully visible
                // positions 3 and 5 are stored as 2 and 4, and items[4] is chosen.
                int lastFullVisiblePosition = fullyVisiblePositions.get(fullyVisiblePositions.size() - 1);
                BaseAdapterItem item = adapter.getItems().get(lastFullVisiblePosition);
                if (item instanceof HeaderPostItem) {
                    HeaderPostItem headerPostItem = (HeaderPostItem) item;
                    if(autoPlayListener != null) {
                        autoPlayListener.onAutoPlay(headerPostItem);
                        // The listener is notified either way; only the start of playback requires
                        // Wi-Fi.
                        if(NetworkUtils.isWifiConnected(AppContext.getInstance().getContext())) {
                            headerPostItem.startPlay();
                        }
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }

    private void checkItemsVisibility(int firstVisibleItemPosition, int lastVisibleItemPosition,
        RecyclerView recyclerView, float[] arrayPercents) {
        if (adapter == null) {
            return;
        }
        int i = 0;
        // i advances once per position on every path, keeping slot i aligned with position
        // firstVisibleItemPosition + i.
        for (int position = firstVisibleItemPosition; position <= lastVisibleItemPosition; position++) {
            // 第0项不是帖子，帖子在列表中的下标为position - 1
            if (position == 0 || position >= adapter.getItemCount() + 1) {
                i++;
                continue;
            }

            List<BaseAdapterItem> items = adapter.getItems();
            BaseAdapterItem item = items == null ? null : items.get(position - 1);
            HeaderPostItem lastPostItem = null;
            if (item instanceof HeaderPostItem) {
                lastPostItem = (HeaderPostItem) item;
            } else {
                i++;
                continue;
            }

            // The holder is looked up by the adapter position itself, while the item index passed
            // on below is position - 1.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder == null) {
                i++;
                continue;
            }
            View itemView = viewHolder.itemView;
            // position - 1 is what ends up in fullyVisiblePositions.
            updateVisibleRatio(itemView, recyclerView, arrayPercents, position - 1, i, lastPostItem);
            i++;
        }
    }

    private void updateVisibleRatio(View itemView, RecyclerView recycleView,  float[] arrayPercents, int position,
        int i, HeaderPostItem lastPostItem) {
        // Without either view there is nothing to measure, so the post is neither stopped nor
        // recorded.
        if (itemView == null || recycleView == null) {
            return;
        }
        TextureView textureView = itemView.findViewById(R.id.texture_view_home_page);
        int[] location = new int[2];
        // 获取列表在屏幕上的坐标
        int[] listLocation = new int[2];
        textureView.getLocationOnScreen(location);
        recycleView.getLocationOnScreen(listLocation);
        // 获取相对列表顶部的距离
        int mPositionY = location[1] - listLocation[1];
        if (i < 0 || i >= arrayPercents.length) {
            return;
        }
        int height = textureView.getHeight();
        // Top clipped: the share below the list top, e.g. top -40 and height 160 give
        // (-40+160)*100/160 = 75; when the bottom reaches past twice the list height, list height
        // over video height is used instead.
        if (mPositionY < 0 ) {
            if (mPositionY + height > (recycleView.getHeight() + recycleView.getHeight())) {
                arrayPercents[i] = recycleView.getHeight() * 100.f / textureView.getHeight();
            } else {
                arrayPercents[i] = (mPositionY + textureView.getHeight()) * 100.f / textureView.getHeight();
            }
        } else {
            // Top inside the list: exactly 100 when the bottom ends above the list bottom,
            // otherwise the part above the bottom edge, e.g. list 800, top 700, height 200 give
            // (800-700)*100/200 = 50.
            if (mPositionY + height < recycleView.getHeight()) {
                arrayPercents[i] = 100.f;
            } else {
                arrayPercents[i] = (recycleView.getHeight() - mPositionY) * 100.f / textureView.getHeight();
            }
        }
        if (lastPostItem == null) {
            return;
        }
        // Partial visibility stops the post at once; only an exact 100 makes it a candidate for
        // playback.
        if (arrayPercents[i] == PERCENT_VISIBLE_TO_PLAY) {
            //如果View 全部可见
            fullyVisiblePositions.add(position);
        } else {
            lastPostItem.stopPlay();
        }
    }

    /**
     * 自动播放回调接口类
     */
    public interface PersonalAutoPlayListener {
        /**
         * Receives the chosen post before playback starts, and is called even when playback will
         * not start because Wi-Fi is off.
         */
        void onAutoPlay(HeaderPostItem postItem);
    }
}
