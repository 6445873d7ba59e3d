/*
 * Sends analytics events naming the RecyclerView items a user has seen, either once per newly
 * shown item or, in duration mode, with the time items stayed on screen. attachRecyclerView stores
 * the view and an ExposureProvider and registers listeners for scroll-idle and first layout. Those
 * listeners and setPageVisibility post a check to the main thread. reportVisibleItems compares the
 * current visible adapter range with the last one in expStart/expEnd to pick positions, and
 * checkVisibilityAndReport filters them by screen bounds and joins the provider's text into a
 * comma-separated viewList.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CollectionUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public final class RecyclerExposureHelper<T> {
    private final String tag;
    private RecyclerView recyclerView;
    private ExposureProvider<T> dataProvider;
    /**
     * Last visible adapter range used as the baseline, inclusive; -1 means none yet, so the next
     * check reports the whole visible range.
     */
    private int expStart = -1;
    private int expEnd = -1;
    /**
     * Milliseconds at which the current duration period began; set when the page becomes visible
     * and after each duration report.
     */
    private long lastReportTime = 0;
    /**
     * Rectangles reused across checks instead of allocated per call.
     */
    private final Rect globalRect = new Rect();
    private final Rect itemRect = new Rect();
    /** 标记页面是否可见。 */
    private boolean pageVisible = false;

    /**
     * Instantiates a new Recycler exposure helper.
     *
     * @param extraTag the extra tag
     */
    public RecyclerExposureHelper(String extraTag) {
        this.tag = "RecyclerItemsExposureHelper-" + extraTag;
    }

    private void postVisibilityCheck(boolean byPreposition) {
        // Posting makes the check run on the main thread after the current callback returns.
        new Handler(Looper.getMainLooper()).post(() -> runVisibilityCheck(byPreposition));
    }

    private void checkVisibilityAndReport(@NonNull ExposureProvider<T> provider,
        int startPos, int endPos, long duration, boolean byGlobal) {
        final List<T> listData = provider.getListData();
        if (listData == null) {
            MyCenterLog.error(tag, "checkVisibilityAndReport, listData is null.");
            return;
        }

        // With hasCustomItemCount, the provider's count bounds the range and items come from
        // getItem; otherwise the list size and get are used.
        final int dataCount = provider.hasCustomItemCount() ? provider.getItemCount() : listData.size();
        final int startIndex = Math.max(0, startPos);
        // Clamps the inclusive request and makes it half-open: start -2 and end 10 with 5 items
        // gives [0,5), while an empty data set gives endIndex 0 and returns.
        final int endIndex = Math.min(endPos, dataCount - 1) + 1;
        if (endIndex <= startIndex) {
            MyCenterLog.info(tag, "checkVisibilityAndReport, invalidation[" + startIndex + "," + endIndex + ")");
            return;
        }

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        provider.addExtraParams(params);

        // In duration mode the elapsed time is added to the event, and the provider's hook
        // receives it before any item is scanned.
        if (provider.isDurationMode()) {
            params.put("duration", String.valueOf(duration));
            provider.onDurationReported(duration);
        }

        // byGlobal carries byPreposition: "0" for checks started by setPageVisibility, "1" for
        // scroll-idle checks.
        params.put("exposureType", byGlobal ? "0" : "1");

        final StringBuilder builder = new StringBuilder();
        // The provider's appendWords writes into this builder during onItemExposed, so it must be
        // attached before the loop.
        provider.attachBuilder(builder);

        // appendCount is the builder length after the last item that wrote text, comma included.
        // If A writes "a|1" (3), B gets a comma but writes nothing (4, needComma off), and C adds
        // "c|3" with no new comma, the result is "a|1,c|3".
        int appendCount = 0;
        boolean needComma = false;
        for (int pos = startIndex; pos < endIndex; ++pos) {
            // 用于控制 在全部数据都在可视范围之内的时候，不用遍历 itemView ，这样的话会耗时
            final boolean canCheckGlobal = (provider.getPageTop() != Integer.MIN_VALUE)
                    || (provider.getPageBottom() != Integer.MAX_VALUE);
            // 用户控制 通过 滑动 触发的时候 还需要判断 itemView 是否在可视范围之内
            final boolean needCheckItemRect = byGlobal || provider.checkOnScroll();
            // The per-item rectangle test runs only when the provider sets a page bound and the
            // check came from visibility or checkOnScroll is on; otherwise every position in range
            // counts as exposed.
            if (canCheckGlobal && needCheckItemRect && (recyclerView != null)) {
                final RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(pos);
                if (viewHolder == null) {
                    MyCenterLog.info(tag, "checkVisibilityAndReport, viewHolder(" + pos + ") is null.");
                    // A missing holder means the position is not laid out, so scanning stops
                    // rather than skipping it.
                    break;
                }
                viewHolder.itemView.getGlobalVisibleRect(itemRect);
                // Positions are scanned in adapter order, so the first item starting at or below
                // the page bottom ends the scan; a bottom of 0 ends it almost at once, hence the
                // error log.
                if (itemRect.top >= provider.getPageBottom()) {
                    if (provider.getPageBottom() == 0) {
                        MyCenterLog.error(tag, "checkVisibilityAndReport, Error: pageBottom cannot be 0!");
                    }
                    break;
                }
                // Items wholly above the page top are skipped, but scanning continues because
                // later ones may be in view.
                if (itemRect.bottom <= provider.getPageTop()) {
                    continue;
                }
            }

            if (needComma) {
                builder.append(',');
                ++appendCount;
            }

            final T data = provider.hasCustomItemCount() ? provider.getItem(pos) : listData.get(pos);
            if (data == null) {
                // Null items are skipped without onItemExposed, and needComma keeps its value.
                continue;
            }

            provider.onItemExposed(data, pos);

            // 只有本项确实写入了内容，下一项之前才需要分隔符
            if (appendCount < builder.length()) {
                appendCount = builder.length();
                needComma = true;
            } else {
                needComma = false;
            }
        }

        String viewList = builder.toString();
        // Removes a separator left when the last item given a comma wrote nothing.
        if (viewList.endsWith(",")) {
            viewList = viewList.substring(0, viewList.length() - 1);
        }

        // No event is sent unless at least one item wrote text.
        if (appendCount > 0) {
            params.put("viewList", viewList);
            MyCenterAnalytics.reportEventWithFrom(provider.getExposureKey(), params);
        }
    }

    private void runVisibilityCheck(boolean byPreposition) {
        reportVisibleItems(byPreposition);
    }

    private void reportVisibleItems(boolean byPreposition) {
        // Requires a successful attachRecyclerView.
        if (recyclerView == null || dataProvider == null) {
            MyCenterLog.error(tag, "onReportedItemsTotal, rcyView or dataProvider is null.");
            return;
        }

        final int[] posVisible = ListExposureUtil.getVisibleRange(recyclerView);
        // -1 from getVisibleRange means no visible item; the stored range stays unchanged.
        if (posVisible[0] == -1 || posVisible[1] == -1) {
            MyCenterLog.error(tag, "onReportedItemsTotal, posVisible:" + Arrays.toString(posVisible));
            return;
        }

        int startPos;
        int endPos;
        long duration = -1;
        // Duration mode reports items that have left the screen, with the time since
        // lastReportTime. Other modes report items that have newly appeared.
        if (dataProvider.isDurationMode()) {
            final long now = System.currentTimeMillis();
            duration = now - lastReportTime;
            if (expStart == -1 || expEnd == -1) {
                startPos = posVisible[0];
                endPos = posVisible[1];
            } else if (byPreposition) {
                startPos = expStart;
                endPos = expEnd;
            } else if (posVisible[0] < expStart) {
                startPos = posVisible[1] + 1;
                endPos = expEnd;
            } else if (posVisible[1] > expEnd) {
                startPos = expStart;
                endPos = posVisible[0] - 1;
            } else {
                MyCenterLog.info(tag, "onReportedItemsTotal, " +
                    "ExpMode:" + dataProvider.getExposureMode() + ",posVisible:" + Arrays.toString(posVisible) +
                    ",expStart:" + expStart + ",expEnd:" + expEnd);
                // Unchanged range: nothing is reported, and lastReportTime and the baseline stay
                // as they are, so elapsed time keeps adding up.
                return;
            }
            lastReportTime = now;
        } else if (expStart != -1 && expEnd != -1) {
            // Only newly revealed positions: previous 0..5 and now 2..8 reports 6..8. A range
            // growing past both ends reports only the forward part.
            if (posVisible[1] > expEnd) {
                startPos = expEnd + 1;
                endPos = posVisible[1];
            } else if (posVisible[0] < expStart) {
                startPos = posVisible[0];
                endPos = expStart - 1;
            } else {
                MyCenterLog.info(tag, "onReportedItemsTotal, " +
                    "ExpMode:" + dataProvider.getExposureMode() + ",posVisible:" + Arrays.toString(posVisible) +
                    ",expStart:" + expStart + ",expEnd:" + expEnd);
                return;
            }
        } else {
            // With no earlier range, everything visible is reported.
            startPos = posVisible[0];
            endPos = posVisible[1];
        }

        checkVisibilityAndReport(dataProvider, startPos, endPos, duration, byPreposition);
        // The current range becomes the baseline even if checkVisibilityAndReport sent nothing.
        expStart = posVisible[0];
        expEnd = posVisible[1];
    }

    /**
     * Add recycler view exposure.
     *
     * @param recyclerView the recycler view
     * @param provider     数据提供者
     */
    public void attachRecyclerView(RecyclerView recyclerView, ExposureProvider<T> provider) {
        if (recyclerView == null) {
            MyCenterLog.error(tag, "addRecyclerViewExposure, recyclerView is null.");
            return;
        }
        // The view is kept even if a later check returns, but without a provider every visibility
        // check exits early.
        this.recyclerView = recyclerView;
        // The adapter must be bound before attaching.
        if (this.recyclerView.getAdapter() == null) {
            MyCenterLog.error(tag, "addRecyclerViewExposure, adapter of the recyclerView is null, Bind the adapter first.");
            return;
        }
        if (provider == null) {
            MyCenterLog.error(tag, "addRecyclerViewExposure, provider is null.");
            return;
        }
        this.dataProvider = provider;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only a settled scroll triggers a check, not each scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    postVisibilityCheck(false);
                }
            }
        });

        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Waits for a layout while the page is visible and the list has data, then removes
                // itself and triggers one visibility report.
                if (pageVisible && dataProvider != null && !CollectionUtils.isEmpty(dataProvider.getListData())) {
                    v.removeOnLayoutChangeListener(this);
                    setPageVisibility(true);
                } else if (!pageVisible) {
                    MyCenterLog.info(tag, "addRecyclerViewExposure.OnLayoutChangeListener, isPageVisible:false");
                }
            }
        });
    }

    /**
     * 设置页面是否可见
     *
     * @param visibility the is visible for user
     * @apiNote 本方法需要在成员变量recyclerView和dataProvider都正常初始化的情况下才能正常使用。
     * @see #attachRecyclerView(RecyclerView, ExposureProvider)
     */
    public void setPageVisibility(boolean visibility) {
        MyCenterLog.debug(tag, "setRecyclerVisibility, isPageVisible:" + visibility);
        // Stored before the attach check, so the layout listener sees it even when this is called
        // before attachRecyclerView.
        pageVisible = visibility;
        if (recyclerView == null || dataProvider == null) {
            MyCenterLog.error(tag, "setPageVisibility, rcyView or dataProvider is null.");
            return;
        }

        recyclerView.getGlobalVisibleRect(globalRect);
        // True only if requested and the view's global rect overlaps the page bounds; with the
        // default bounds, the overlap test always passes.
        final boolean isGlobalVisible =
                visibility && (globalRect.top < dataProvider.getPageBottom())
                        && (globalRect.bottom > dataProvider.getPageTop());

        if (dataProvider.isDurationMode()) {
            // 变为可见时只记录起始时间，变为不可见时才上报曝光时长
            if (isGlobalVisible) {
                lastReportTime = System.currentTimeMillis();
                return;
            }
        } else if (!isGlobalVisible) {
            return;
        } else {
            // Reset so that each return to visibility reports every visible item again.
            expStart = -1;
            expEnd = -1;
        }

        // Reached when hiding in duration mode, to report the stored range with its duration, or
        // when showing in other modes after the reset.
        postVisibilityCheck(true);
    }

    /**
     * Recycler exposure provider.
     *
     * @param <T> t
     */
    public abstract static class ExposureProvider<T> {
        /**
         * The helper's current report builder; null until the first report attaches one.
         */
        private StringBuilder builder;

        /**
         * 一次性 or 分段 的区分
         *
         * @return the byte
         */
        protected byte getExposureMode() {
            // Only 17 turns on duration mode; any other value, including this default, gives
            // reports of newly shown items.
            return 16;
        }

        private boolean isDurationMode() {
            return (getExposureMode() == 17);
        }

        private void attachBuilder(@NonNull final StringBuilder builder) {
            this.builder = builder;
        }

        /**
         * 获取数据
         *
         * @return the list data
         */
        @Nullable
        protected abstract List<T> getListData();

        @Nullable
        protected T getItem(int pos) {
            final List<T> listData = getListData();
            if (listData == null) {
                return null;
            }
            if (pos < 0 || pos >= listData.size()) {
                return null;
            }
            return listData.get(pos);
        }

        /**
         * 获取Item的总数量
         *
         * @return the total item count
         */
        protected int getItemCount() {
            // Used only when hasCustomItemCount returns true; returns 0 for a null list.
            final List<T> listData = getListData();
            if (listData == null) {
                return 0;
            }
            return listData.size();
        }

        /**
         * 是否需要独立计算Item的总数，true-独立计算 false-通过list.size()计算
         */
        protected boolean hasCustomItemCount() {
            return false;
        }

        /**
         * 曝光key
         *
         * @return 这个list的名称
         */
        @NonNull
        protected abstract String getExposureKey();

        /**
         * 需要增加到曝光统计的埋点
         *
         * @param params the params
         */
        protected abstract void addExtraParams(@NonNull final LinkedHashMap<String, String> params);

        /**
         * 更新已经曝光的list的名称
         *
         * @param data        list中的其中一项
         * @param childPos list的位置
         */
        protected abstract void onItemExposed(@NonNull final T data, final int childPos);

        /**
         * 页面顶部： 需要参与曝光检查的itemView的顶部，通常就是 recyclerView.top，若为Integer.Min，则不做此检测条件
         *
         * @return the int
         */
        protected int getPageTop() {
            // This default, together with the default bottom, turns off the per-item rectangle
            // test.
            return Integer.MIN_VALUE;
        }

        /**
         * 页面底部： 需要参与曝光检查的itemView的底部，通常就是 recyclerView.bottom，若为Integer.MAX，则不做此检测条件
         *
         * @return the int
         */
        protected int getPageBottom() {
            // Integer.MAX_VALUE never limits the scan, and the whole-view overlap test passes on
            // this side.
            return Integer.MAX_VALUE;
        }

        /**
         * 是否参于滑动的曝光检测
         */
        protected boolean checkOnScroll() {
            // When false, scroll-idle checks skip the rectangle test and report every position in
            // the computed range.
            return false;
        }

        /* package */void onDurationReported(long duration) {

        }

        /**
         * 方便用StringBuilder增加拼接有'|'的字符串
         *
         * @param words the words
         */
        protected final void appendWords(Object... words) {
            // Does nothing before a builder is attached or for a null array.
            if (words == null || builder == null) {
                return;
            }
            final int len = words.length;
            for (int idx = 0; idx < len; ++idx) {
                // Words are joined only by '|': appendWords("id", 3, null) adds "id|3|null", while
                // commas between items come from the helper.
                if (idx != 0) {
                    builder.append('|');
                }
                if (words[idx] == null) {
                    builder.append("null");
                } else {
                    builder.append(words[idx]);
                }
            }
        }
    }
}
