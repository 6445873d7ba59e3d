/*
 * Picks a video post to auto-play when a RecyclerView stops scrolling. On idle it first lets
 * AutoPlayHelper handle the stop. It then walks the visible adapter positions, measures how much
 * of each HeaderPostItem's TextureView lies inside the list, stops posts that are not fully
 * visible and records the fully visible ones in fullyVisiblePositions. The last recorded post is
 * handed to AutoPlayListener and is started only on Wi-Fi. Only lists using a LinearLayoutManager
 * are handled.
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
import com.huawei.mycenter.community.util.AutoPlayHelper;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;

/**
 * 自动播放滑动监听类
 */
public class AutoPlayScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = "AutoPlayScrollListener";

    /**
     * Compared with == against computed percentages, so a post counts as fully visible only when
     * its value is exactly 100.
     */
    private static final float PERCENT_VISIBLE_TO_PLAY = 100.f;

    private AutoPlayListener autoPlayListener;

    /**
     * Shared between onScrollStateChanged and updateVisibleRatio; positions are added in ascending
     * order because the scan runs from first to last visible.
     */
    private ArrayList<Integer> fullyVisiblePositions = new ArrayList<>();

    private MultiItemAdapter<BaseAdapterItem> adapter;

    private AutoPlayHelper autoPlayHelper;

    public AutoPlayScrollListener(MultiItemAdapter adapter, AutoPlayListener autoPlayListener,
        AutoPlayHelper autoPlayHelper) {
        this.adapter = adapter;
        this.autoPlayListener = autoPlayListener;
        this.autoPlayHelper = autoPlayHelper;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        MyCenterLog.debug(TAG, "onScrollStateChanged...newState: " + newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                if (autoPlayHelper != null) {
                    autoPlayHelper.handleScrollIdle(recyclerView, adapter);
                }
                // Cleared first so that positions from an earlier idle event cannot decide which
                // post plays now.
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
                // One slot per visible position, e.g. first 3 and last 6 give size 4, indexed 0..3
                // by the counter i in checkItemsVisibility.
                int size = lastVisibleItemPosition - firstVisibleItemPosition + 1;
                float[] arrayPercents = new float[size];
                if (adapter == null) {
                    return;
                }
                // -1 means the layout has no visible item; a first position at or past the item
                // count means the adapter holds fewer items than the layout shows.
                if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1
                    || firstVisibleItemPosition >= adapter.getItemCount()) {
                    break;
                }
                checkItemsVisibility(firstVisibleItemPosition, lastVisibleItemPosition, recyclerView, arrayPercents);
                if (fullyVisiblePositions.isEmpty()) {
                    return;
                }
                // The last entry is the fully visible post nearest the bottom, e.g. recorded
                // positions [2, 4] select position 4.
                int lastFullVisiblePosition = fullyVisiblePositions.get(fullyVisiblePositions.size() - 1);
                BaseAdapterItem item = adapter.getItems().get(lastFullVisiblePosition);
                if (item instanceof HeaderPostItem) {
                    HeaderPostItem headerPostItem = (HeaderPostItem) item;
                    if(autoPlayListener != null) {
                        autoPlayListener.onAutoPlay(headerPostItem);
                        // onAutoPlay runs even without Wi-Fi; only the call to startPlay waits for
                        // a Wi-Fi connection.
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
        // i advances exactly once per position on every path, so slot i always matches position
        // firstVisibleItemPosition + i.
        for (int position = firstVisibleItemPosition; position <= lastVisibleItemPosition; position++) {
            if (position < adapter.getItemCount()) {
                List<BaseAdapterItem> items = adapter.getItems();
                BaseAdapterItem item = items == null ? null : items.get(position);
                HeaderPostItem lastPostItem = null;
                if (item instanceof HeaderPostItem) {
                    lastPostItem = (HeaderPostItem) item;
                } else {
                    i++;
                    continue;
                }

                // A null holder means the position has no laid-out view right now; the post is
                // then skipped and is neither stopped nor recorded.
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                if (viewHolder == null) {
                    i++;
                    continue;
                }
                View itemView = viewHolder.itemView;
                updateVisibleRatio(itemView, recyclerView, arrayPercents, position, i, lastPostItem);
            }
            i++;
        }
    }

    private void updateVisibleRatio(View itemView, RecyclerView recyclerView,  float[] arrayPercents, int position,
        int i, HeaderPostItem lastPostItem) {
        // An item view without this TextureView is left unmeasured, so its post is neither stopped
        // nor recorded.
        TextureView textureView = itemView.findViewById(R.id.texture_view_home_page);
        int[] location = new int[2];
        // 获取列表在屏幕上的坐标
        int[] listLocation = new int[2];

        if (textureView != null) {
            textureView.getLocationOnScreen(location);
            recyclerView.getLocationOnScreen(listLocation);
            // 获取相对列表顶部的距离
            int mPositionY = location[1] - listLocation[1];
            if (i < 0 || i >= arrayPercents.length) {
                return;
            }
            int height = textureView.getHeight();
            // Top clipped: the visible share is the part below the list top, e.g. top -50 and
            // height 200 give (-50+200)*100/200 = 75; when the bottom reaches past twice the list
            // height, list height over video height is used instead.
            if (mPositionY < 0 ) {
                if (mPositionY + height > (recyclerView.getHeight() + recyclerView.getHeight())) {
                    arrayPercents[i] = recyclerView.getHeight() * 100.f / textureView.getHeight();
                } else {
                    arrayPercents[i] = (mPositionY + textureView.getHeight()) * 100.f / textureView.getHeight();
                }
            } else {
                // Top inside the list: exactly 100 when the bottom ends above the list bottom,
                // otherwise the part above the bottom edge, e.g. list 1000, top 900, height 200
                // give (1000-900)*100/200 = 50.
                if (mPositionY + height < recyclerView.getHeight()) {
                    arrayPercents[i] = 100.f;
                } else {
                    arrayPercents[i] = (recyclerView.getHeight() - mPositionY) * 100.f / textureView.getHeight();
                }
            }
            if (lastPostItem == null) {
                return;
            }
            // Any share below 100 stops the post at once, so a partly visible video pauses whether
            // or not another post is chosen.
            if (arrayPercents[i] == PERCENT_VISIBLE_TO_PLAY) {
                //如果View 全部可见
                fullyVisiblePositions.add(position);
            } else {
                lastPostItem.stopPlay();
            }
        }
    }

    /**
     * 自动播放回调接口类
     */
    public interface AutoPlayListener {
        /**
         * Receives the post chosen to play; it is called before playback starts and also when
         * playback will not start because Wi-Fi is off.
         */
        void onAutoPlay(HeaderPostItem postItem);
    }
}
