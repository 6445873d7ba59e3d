/*
 * Base logic for reporting which items of a RecyclerView a user has seen. handleExposureEvent
 * reads the first and last visible positions from the layout manager, drops an edge item whose
 * visible share is below visibleRatio, and asks the subclass to build data for the remaining
 * range. Built data waits in tempData and is reported on the next event, or by
 * reportOnExposureDuration, only if at least MINIMUM_EXPOSURE_TIME has passed since its exposure
 * time. reportOnRefresh skips that wait and reports the new range at once.
 */
package com.huawei.mycenter.networkapikit.bean.exposure.handler;

import unnamed.DisplayUtil;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.mycenter.networkapikit.bean.exposure.ExposureData;

import java.util.Arrays;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import unnamed.MyCenterLog;

public abstract class ExposureDataHandler<Data extends ExposureData> {

	protected String tag;

	/**
	 * Minimum time in milliseconds, measured as a System.currentTimeMillis difference, that held
	 * data must stay on screen before it is reported.
	 */
	private static final int MINIMUM_EXPOSURE_TIME = 500;

	private static final float SHOW_PERCENT_HALF = 1f / 2;

	/**
	 * Upper bound that subclasses use to cap how many cached entries are handed out in one call.
	 */
	protected static final int MAX_EXPOSE_DATA_SIZE = 80;

	/**
	 * Data built on the previous handleExposureEvent call; it is reported or dropped on the next
	 * call or in reportOnExposureDuration.
	 */
	protected Data tempData;

	{
		tag = getClass().getSimpleName();
	}

	/**
	 * 剔除显示比例不足的首尾item后获取暴露数据
	 */
	private Data getExposureData(int firstPosition, int lastPosition, RecyclerView recyclerView,
	                             RecyclerView.Adapter<?> adapter, Object... args) {
		// Only one item is dropped at each edge. Example: positions 3 to 7, with item 3 showing
		// 40% against a threshold of 0.5, move the start to 4; if item 7 shows 60%, the range
		// becomes 4 to 7.
		if (!isItemVisibleOnDefined(firstPosition, recyclerView, true, false, visibleRatio())) {
			firstPosition += 1;
		}

		if (!isItemVisibleOnDefined(lastPosition, recyclerView, false, true, visibleRatio())) {
			lastPosition -= 1;
		}

		// Clamping keeps the range inside the adapter. A single partly visible item can leave
		// first greater than last, which yields null.
		firstPosition = Math.max(firstPosition, 0);
		lastPosition = Math.min(lastPosition, adapter.getItemCount() - 1);
		MyCenterLog.d(tag, "getExposureData...firstPosition: " + firstPosition + " ,lastPosition: " + lastPosition);
		if (firstPosition > lastPosition) {
			return null;
		}
		return getExposureData(firstPosition, lastPosition, adapter, args);
	}

	protected abstract Data getExposureData(int firstPosition, int lastPosition,
	                                        RecyclerView.Adapter<?> tempAdapter, Object... args);

	/**
	 * RecyclerView的最外部控件 < SHOW_PERCENT 则不加载数据
	 */
	private boolean isItemVisibleOnDefined(int firstLastPosition, RecyclerView recyclerView, boolean isMinEdge,
	                                       boolean isMaxEdge, float SHOW_PERCENT) {
		RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(firstLastPosition);
		boolean boo;
		// A position without a bound view holder is treated as not visible.
		if (holder == null) {
			return false;
		}

		Rect userRect = new Rect();
		Rect mainRect = new Rect();
		holder.itemView.getLocalVisibleRect(userRect);
		recyclerView.getLocalVisibleRect(mainRect);
		// 判断带暴露item显示区域
		float boundTop = userRect.top;
		float boundBottom = userRect.bottom;

		// 判断RecyclerView的显示区域
		float mainTop = mainRect.top;
		float mainBottom = mainRect.bottom;


		float visibleHeight = boundBottom - boundTop;
		float viewHeight = holder.itemView.getHeight();
		// Non-positive heights count as not visible. So does a RecyclerView whose visible
		// rectangle has a negative top or a bottom beyond the screen height.
		if (visibleHeight <= 0
				|| viewHeight <= 0
				|| mainTop < 0
				|| mainBottom > DisplayUtil.getScreenHeight(recyclerView.getContext())) {
			boo = false;
		} else if (isMinEdge && boundBottom < mainTop) {
			return false;
		} else if (isMaxEdge && boundTop > mainBottom) {
			return false;
		} else {
			// Example: an item 200 px tall with 120 px visible gives 0.6, which passes the default
			// threshold of 0.5.
			float visibleRatio = visibleHeight / viewHeight;
			MyCenterLog.d(tag, (isMinEdge ? "isItemVisibleOnDefined...FirstVisibleItem" : "isItemVisibleOnDefined...LastVisibleItem")
					+ " visibleRatio: " + visibleRatio);
			boo = visibleRatio >= SHOW_PERCENT;
		}
		return boo;
	}

	/**
	 * 子类需要上传的数据
	 * @param tempData
	 */
	public abstract void reportExposeData(@NonNull Data tempData);

	/**
	 * 暴露最短时间延迟
	 */
	public void handleExposureEvent(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, Object... args) {
		MyCenterLog.d(tag, "handleExposureEvent...");
		if (recyclerView == null || adapter == null) {
			MyCenterLog.e(tag, "recyclerView == null || adapter == null");
			return;
		}

		@NonNull int[] positions = getFirstLastVisibleItemPosition(adapter, recyclerView.getLayoutManager());
		if (positions.length == 0) {
			MyCenterLog.e(tag, "handleExposureEvent...positions.length == 0");
			return;
		}

		int firstVisibleItemPosition = positions[0];
		int lastVisibleItemPosition = positions[1];
		MyCenterLog.d(tag, "handleExposureEvent...firstVisibleItemPosition: " + firstVisibleItemPosition
				+ " ,lastVisibleItemPosition: " + lastVisibleItemPosition);
		Data exposureData = getExposureData(firstVisibleItemPosition, lastVisibleItemPosition, recyclerView, adapter, args);
		MyCenterLog.d(tag, "handleExposureEvent...tempData: " + tempData);
		MyCenterLog.d(tag, "handleExposureEvent...exposureData: " + exposureData);


		// The previous data is reported before tempData is replaced; swapping the order would drop
		// it. Example: an exposure time of 1000 and a current time of 1600 give 600 ms, so it is
		// reported.
		if (tempData != null && (System.currentTimeMillis() - tempData.getExposureTime()) >= MINIMUM_EXPOSURE_TIME) {
			MyCenterLog.d(tag, "handleExposureEvent...time: " + (System.currentTimeMillis() - tempData.getExposureTime()));
			reportExposeData(tempData);
		}
		tempData = exposureData;
	}

	/**
	 * 获取第一个和最后一个可视item的角标
	 * @param layoutManager 布局管理器
	 * @return 第一和最后一个可视角标的数组
	 */
	@NonNull
	protected int[] getFirstLastVisibleItemPosition(@NonNull RecyclerView.Adapter<?> adapter,
	                                                @Nullable RecyclerView.LayoutManager layoutManager) {
		MyCenterLog.d(tag, "getFirstLastVisibleItemPosition...");
		int firstPosition;
		int lastPosition;
		// GridLayoutManager extends LinearLayoutManager, so it also takes this branch.
		if (layoutManager instanceof LinearLayoutManager) {
			MyCenterLog.d(tag, "getFirstLastVisibleItemPosition...layoutManager instanceof LinearLayoutManager");
			LinearLayoutManager tempLayoutManager = (LinearLayoutManager) layoutManager;
			firstPosition = tempLayoutManager.findFirstVisibleItemPosition();
			lastPosition = tempLayoutManager.findLastVisibleItemPosition();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			MyCenterLog.d(tag, "getFirstLastVisibleItemPosition...layoutManager instanceof StaggeredGridLayoutManager");
			StaggeredGridLayoutManager tempLayoutManager = (StaggeredGridLayoutManager) layoutManager;
			// Passing null lets the layout manager allocate a new array with one entry per span.
			int[] arrFirst = tempLayoutManager.findFirstVisibleItemPositions(null);
			int[] arrLast = tempLayoutManager.findLastVisibleItemPositions(null);
			MyCenterLog.d(tag, "getFirstLastVisibleItemPosition...arrFirst: " + Arrays.toString(arrFirst));
			MyCenterLog.d(tag, "getFirstLastVisibleItemPosition...arrLast: " + Arrays.toString(arrLast));
			// A value of -1 means no visible position. Fewer than two spans also yields an empty
			// result, since span 1 is read below.
			if (arrFirst.length < 2 || arrLast.length < 2 || arrFirst[0] == -1 || arrLast[0] == -1) {
				MyCenterLog.e(tag, "getFirstLastVisibleItemPosition...recyclerView is empty");
				return new int[0];
			}

			// The range runs from the first position of span 0 to the last position of span 1. A
			// last position at or past the item count is moved back by one.
			int firstAlign = arrFirst[0];
			firstPosition = firstAlign;
			int lastAlign = arrLast[1];
			lastPosition = lastAlign >= adapter.getItemCount() ? lastAlign - 1 : lastAlign;
		} else {
			MyCenterLog.e(tag, "getFirstLastVisibleItemPosition...layoutManager instanceof others");
			return new int[0];
		}
		return new int[] {firstPosition, lastPosition};
	}

	/**
	 * 返回可见的item的比例
	 *
	 * @return visibleRatio
	 */
	protected float visibleRatio() {
		return SHOW_PERCENT_HALF;
	}

	/**
	 * 更新数据时调用
	 *
	 * @param recyclerView 列表控件
	 * @param adapter 列表适配器
	 * @param args 附加参数
	 */
	public void reportOnRefresh(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, Object... args) {
		MyCenterLog.d(tag, "reportOnRefresh...");
		// Unlike handleExposureEvent, this reports at once without the minimum exposure time and
		// leaves tempData untouched. It needs a MultiItemAdapter.
		if (recyclerView == null || !(adapter instanceof MultiItemAdapter)) {
			MyCenterLog.e(tag, "reportOnRefresh...recyclerView == null || !(adapter instanceof MultiItemAdapter)");
			return;
		}

		@NonNull int[] positions = getFirstLastVisibleItemPosition(adapter, recyclerView.getLayoutManager());
		if (positions.length == 0) {
			MyCenterLog.e(tag, "reportOnRefresh...positions.length == 0");
			return;
		}

		int firstVisibleItemPosition = positions[0];
		int lastVisibleItemPosition = positions[1];

		Data exposureData = getExposureData(firstVisibleItemPosition, lastVisibleItemPosition,
				recyclerView, (MultiItemAdapter) adapter, args);

		MyCenterLog.d(tag, "reportOnRefresh...exposureData: " + exposureData);
		// Null comes from a collapsed range or from the subclass declining to build data.
		if (exposureData != null) {
			reportExposeData(exposureData);
		}
	}

	/**
	 * 退出上下文时调用
	 */
	public void reportOnExposureDuration() {
		MyCenterLog.d(tag, "reportOnExposureDuration...");
		// 上报时长
		if (tempData != null && (System.currentTimeMillis() - tempData.getExposureTime()) >= MINIMUM_EXPOSURE_TIME) {
			reportExposeData(tempData);
		}
		// Clearing tempData keeps old data from being reported by a later handleExposureEvent.
		tempData = null;
	}
}
