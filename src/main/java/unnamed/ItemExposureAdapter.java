/*
 * Reports item exposure for a RecyclerView adapter. Each bind hands the position to
 * ThreadUtil.runOrScheduleBackground. The task looks up the item through getData and, if it is
 * non-null, passes position and item to the IndexedSink listener. Attaching adds a scroll listener
 * that calls removeAt(1) on the sink when a drag starts. Detaching drops the listener, which ends
 * further reports.
 */
package unnamed;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.util.ThreadUtil;

/**
 * 用于RecyclerView类型的Item曝光监听
 */
public abstract class ItemExposureAdapter<H extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<H> {
    private static final String TAG = "ItemExposureAdapter";

    protected IndexedSink<T> exposureListener;

    private void notifyExposure(int position) {
        // The field is copied into a local because detaching can null it while this runs on
        // another thread.
        IndexedSink<T> curListener = exposureListener;
        if (curListener != null) {
            T data = getData(position);
            if (data != null) {
                MyCenterLog.log(TAG, "onBindViewHolder, onItemExposure: " + position);
                curListener.setAt(position, data);
            }
        }
    }

    /**
     * 曝光位置的元数据
     */
    @Nullable
    public T getData(int position) {
        return null;
    }

    /**
     * 监听Item的曝光
     */
    public void setExposureListener(IndexedSink<T> exposureListener) {
        this.exposureListener = exposureListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        MyCenterLog.log(TAG, "onAttachedToRecyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                MyCenterLog.log(TAG, "onScrollStateChanged: " + newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    IndexedSink<T> curListener = exposureListener;
                    if (curListener != null) {
                        curListener.removeAt(1);
                    }
                }
            }
        });
    }

    /**
     * Subclasses must call super, or exposures for bound items are never reported.
     */
    @CallSuper
    @Override
    public void onBindViewHolder(@NonNull final H holder, final int position) {
        ThreadUtil.runOrScheduleBackground(() -> notifyExposure(position));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        MyCenterLog.log(TAG, "onDetachedFromRecyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        exposureListener = null;
    }
}
