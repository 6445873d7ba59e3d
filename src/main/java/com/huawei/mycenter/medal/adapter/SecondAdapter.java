/*
 * Binds a list of medals into recycled rows, each with an icon, a title and a "worn" marker, and
 * passes clicks to an optional ItemClickListener. The list can be shown collapsed to the first
 * maxCount entries or in full: setCollapseData sets the limit, toggle flips the mode and
 * getItemCount applies it. When the business entity's service ID matches the light-service
 * category, every bind also starts an icon swing and a sliding white strip. Those animators pile
 * up in shakeAnimators until releaseShakeAnimator cancels them.
 */
package com.huawei.mycenter.medal.adapter;

import unnamed.DisplayUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.medal.R;
import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.medal.BusinessEntity;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.ItemClickListener;

public class SecondAdapter extends RecyclerView.Adapter<SecondAdapter.MedalViewHolder> {
    private static final String TAG = "medal/SecondAdapter";

    private static final int SHAKE_DELAY = 2000;
    private static final int SHAKE_DURTATION = 600;
    private static final int LAYOUT_ICON_SIZE = 64;
    private static final int LAYOUT_ICON_MARGIN_END = 10;

    private Context context;
    private List<AllMedalBean> data;
    /**
     * Read only by getItemCount; true truncates the visible list to maxCount entries.
     */
    private boolean collapsed;
    /**
     * Starts at 0, so a collapsed adapter shows nothing until setCollapseData supplies a count.
     */
    private int maxCount;
    private BusinessEntity businessEntity;
    private int iconSize;
    private int iconPivot;
    private int shakeOffset;
    /**
     * Holds every animator started by startShakeAnimator, two per bind, until releaseShakeAnimator
     * clears it.
     */
    private ArrayList<ObjectAnimator> shakeAnimators;
    private ItemClickListener<AllMedalBean> itemClickListener;

    /**
     * 构造函数
     *
     * @param context        context
     * @param data           data，所有勋章数据
     * @param businessEntity businessEntity
     */
    SecondAdapter(Context context, List<AllMedalBean> data, BusinessEntity businessEntity) {
        this.context = context;
        this.data = data;
        this.businessEntity = businessEntity;
        shakeAnimators = new ArrayList<>(16);
        // Icon size and strip travel are kept in pixels; shakeOffset is one icon width plus its
        // end margin, so the strip slides exactly past one icon slot.
        iconSize = DisplayUtil.dpToPx(context, LAYOUT_ICON_SIZE);
        iconPivot = iconSize / 2;
        shakeOffset = iconSize + DisplayUtil.dpToPx(context,
                LAYOUT_ICON_MARGIN_END);
    }

    private void startShakeAnimator(MedalViewHolder viewHolder) {
        // Only the light-service category animates; for any other service ID, binding does no
        // animation.
        if (!MedalInfo.CATEGORY_LIGHT_SERVICE_ID.equals(businessEntity.getServiceID())) {
            return;
        }
        MyCenterLog.debug(TAG, "startShakeAnimator , condition ok");
        // icon抖动
        viewHolder.iconView.setPivotX(iconPivot);
        viewHolder.iconView.setPivotY(iconSize);
        // The keyframes in degrees swing left 10, right 8, then 4, 2 and 1, and settle at 0, which
        // gives a damped wobble.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(viewHolder.iconView,
                "rotation", 0, -10f, 8f, -4f, 2f, -1f, 0);
        // The rotation runs for SHAKE_DELAY (2000 ms), while the strip slide below uses the
        // shorter SHAKE_DURTATION (600 ms).
        rotationAnimator.setDuration(SHAKE_DELAY);
        rotationAnimator.setInterpolator(new DecelerateInterpolator());
        rotationAnimator.start();
        shakeAnimators.add(rotationAnimator);
        // 白块滑动
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(viewHolder.whiteView,
                "translationX", 0, shakeOffset);
        translationXAnimator.setDuration(SHAKE_DURTATION);
        translationXAnimator.setInterpolator(new DecelerateInterpolator());
        // The listener makes the white strip visible when the slide starts and hides it when the
        // slide ends. Cancelling the animator also ends it, so releasing hides the strip too.
        translationXAnimator.addListener(new ShakeAnimatorListener(viewHolder));
        translationXAnimator.start();
        shakeAnimators.add(translationXAnimator);
        MyCenterLog.info(TAG, "startShakeAnimator , create animator", false);
    }

    @Override
    public void onBindViewHolder(@NonNull MedalViewHolder viewHolder, int i) {
        if (data == null) {
            MyCenterLog.debug(TAG, "onBindViewHolder , data is null");
            return;
        }

        // Indexes by the holder's layout position, not the passed index. Any early return below
        // leaves the recycled holder showing its previous item.
        final AllMedalBean bean = data.get(viewHolder.getLayoutPosition());
        if (bean == null) {
            MyCenterLog.debug(TAG, "onBindViewHolder , all medal bean is null");
            return;
        }

        final MedalInfo medalInfo = bean.getMedalInfo();
        if (medalInfo == null) {
            MyCenterLog.debug(TAG, "onBindViewHolder , medal info is null");
            return;
        }

        // The position is read again when the click happens, so the listener reports where the row
        // is at that moment.
        viewHolder.itemLayout.setOnClickListener(v -> {
            if (itemClickListener != null) {
                MyCenterLog.info(TAG, "onBindViewHolder , click medal id " + bean.getMedalInfoId(),
                        false);
                itemClickListener.onItemClick(viewHolder.getLayoutPosition(), bean);
            }
        });
        UserMedalInfo info = bean.getUserMedalInfo();
        // A medal counts as activated only when the user record exists and its status is 1 or 3. A
        // missing record means not activated.
        final boolean isActivated = info != null && (info.getStatus() == 1 || info.getStatus() == 3);

        // Holders are recycled, so a grey filter left from an earlier inactive medal must be
        // cleared before this one is drawn.
        viewHolder.iconView.setColorFilter(null);
        // 如果是"新机有礼"，按点亮状态加载图片，其它情况加载点亮图片，未点亮时置灰
        if ("newphone".equals(medalInfo.getServiceID())) {
            GlideImageLoader.load(context, viewHolder.iconView,
                    isActivated ? medalInfo.getLightIconURL() : medalInfo.getIconURL(),
                    R.drawable.mc_my_meda_default, R.drawable.mc_my_meda_default);
            viewHolder.iconView.setAlpha(1.0f);
        } else {
            if (!isActivated) {
                ColorMatrix similarMatrix = new ColorMatrix();
                // Saturation 0 turns the colour matrix into a greyscale filter.
                similarMatrix.setSaturation(0);
                ColorMatrixColorFilter maxtrixFilter = new ColorMatrixColorFilter(similarMatrix);
                viewHolder.iconView.setColorFilter(maxtrixFilter);
            }
            GlideImageLoader.load(context, viewHolder.iconView,
                    medalInfo.getLightIconURL(),
                    R.drawable.mc_my_meda_default, R.drawable.mc_my_meda_default);
        }
        viewHolder.titleView.setText(medalInfo.getName());
        // The worn marker shows only when isWearMedal is exactly 1; with no user record it is
        // hidden.
        viewHolder.wearView.setVisibility((info != null && info.getIsWearMedal() == 1)
                ? View.VISIBLE
                : View.GONE);
        // Runs on every bind, so scrolling a row back into view starts another pair of animators.
        startShakeAnimator(viewHolder);
    }

    /**
     * 设置数据
     *
     * @param data 所有勋章数据
     */
    public void setData(List<AllMedalBean> data) {
        // A new list is taken only when the adapter already holds a non-null list. An adapter
        // built with null data keeps ignoring setData.
        if (this.data == null || data == null) {
            MyCenterLog.debug(TAG, "setData , data is null");
            return;
        }
        MyCenterLog.info(TAG, "setData , size : " + data.size(), false);
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 设置item点击事件监听
     *
     * @param listener item点击事件监听
     */
    void setClickListener(ItemClickListener<AllMedalBean> listener) {
        itemClickListener = listener;
    }

    /**
     * 设置展开/收起的数据
     *
     * @param isCollapsed true收起，false展开
     * @param count       收起时显示的最大个数
     */
    void setCollapseData(boolean isCollapsed, int count) {
        MyCenterLog.debug(TAG, "setCollapseData");
        // Passing the current count returns early, without updating the collapsed flag either.
        // Neither path refreshes the list; toggle or setData do that.
        if (maxCount == count) {
            MyCenterLog.debug(TAG, "setCollapseData , count == maxcount");
            return;
        }
        collapsed = isCollapsed;
        maxCount = count;
    }

    /**
     * 获取勋章是否收起
     *
     * @return true收起，false展开
     */
    boolean isCollapsed() {
        return collapsed;
    }

    /**
     * 释放动画资源
     */
    void releaseShakeAnimator() {
        MyCenterLog.debug(TAG, "releaseShakeAnimator");
        // Cancels every stored animator, including finished ones, then empties the list so the
        // next binds start fresh.
        for (ObjectAnimator shakeAnimator : shakeAnimators) {
            shakeAnimator.cancel();
        }
        shakeAnimators.clear();
    }

    /**
     * 切换展开或收起，并刷新列表
     */
    void toggle() {
        MyCenterLog.debug(TAG, "toggle ");
        if (data == null) {
            MyCenterLog.debug(TAG, "data is null ");
            return;
        }

        // Flipping the flag changes getItemCount's result, and notifyDataSetChanged rebinds the
        // rows to match.
        collapsed = !collapsed;
        notifyDataSetChanged();
        MyCenterLog.info(TAG, collapsed ? "toggle , click 'showMore'" : "toggle , click 'showLess'", false);
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            MyCenterLog.debug(TAG, "getItemCount , size = 0");
            return 0;
        }
        int size = data.size();
        // For example, with 10 medals and maxCount 4, collapsed shows 4 rows and expanded shows
        // 10; with 3 medals both modes show 3.
        if (collapsed && size > maxCount) {
            MyCenterLog.debug(TAG, "getItemCount , " + maxCount);
            size = maxCount;
        }
        return size;
    }

    @NonNull
    @Override
    public MedalViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // adds the row itself.
        View rootView = from.inflate(R.layout.second_item, viewGroup, false);
        MedalViewHolder viewHolder = new MedalViewHolder(rootView);
        MyCenterLog.info(TAG, "onCreateViewHolder.", false);
        return viewHolder;
    }

    static class MedalViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        private LinearLayout itemLayout;
        private HwTextView titleView;
        private HwTextView whiteView;
        private HwTextView wearView;

        MedalViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.second_item);
            titleView = itemView.findViewById(R.id.second_item_title);
            iconView = itemView.findViewById(R.id.second_item_icon);
            whiteView = itemView.findViewById(R.id.second_item_white);
            wearView = itemView.findViewById(R.id.second_item_wear);
        }
    }

    /**
     * Static, so it holds only the view holder it was given and not the adapter.
     */
    private static class ShakeAnimatorListener extends AnimatorListenerAdapter {
        private MedalViewHolder mHolder;

        public ShakeAnimatorListener(MedalViewHolder holder) {
            this.mHolder = holder;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (mHolder != null && mHolder.whiteView != null) {
                mHolder.whiteView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            if (mHolder != null && mHolder.whiteView != null) {
                mHolder.whiteView.setVisibility(View.VISIBLE);
            }
        }
    }
}
