/*
 * Binds quick-entry shortcuts, where each QuickEntryBean may carry a user property, a cloud column
 * item or an upgrade taste. These are checked in that order, and the first one present is bound.
 * The theme color tints titles and local icons, and changing it rebinds every row. A cloud entry
 * picks a grade-specific icon URL from a JSON map when a grade is present. Network URLs load as
 * GIFs into a target held by the holder, which is cleared on its next bind, and a tip label can
 * show a number or text. updateItems and updateItemsRange replace the list and notify a range, and
 * clicks go to the PropertyColumnListener with the bound position.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.huawei.mycenter.R;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.bean.QuickEntryBean;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccessibilityUtil;
import unnamed.GradeHelper;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import unnamed.MyCenterLog;
import com.huawei.mycenter.util.NumberFormatUtil;
import unnamed.PageKeys;
import unnamed.PropertyColumnListener;
import unnamed.DisplayUtil;
import unnamed.ViewUtils;

public class QuickEntryAdapter extends RecyclerView.Adapter<QuickEntryAdapter.QuickEntryViewHolder> {
    private static final String TAG = "QuickEntryAdapter";

    private final Context mContext;

    /**
     * The list passed to the update methods is stored as the same object.
     */
    private List<QuickEntryBean> mItems;

    /**
     * Passed to ResourceUtil.getColor for titles and tints; it stays 0 until setThemeColor is
     * called.
     */
    private int mThemeColor;

    /**
     * While null, onBindViewHolder sets no click listener.
     */
    private PropertyColumnListener mListener;

    /**
     * 构造
     *
     * @param context 上下文
     */
    public QuickEntryAdapter(Context context) {
        this.mContext = context;
    }

    static class QuickEntryViewHolder extends RecyclerView.ViewHolder {
        private final HwTextView mTitleTextView;

        private final HwTextView mTipTextView;

        private final HwTextView mRedPointTextView;

        private final ImageView mImageView;

        private final BadgeView mBadgeView;

        /**
         * Remembers the GIF target of the last network icon load, so the next bind can cancel it.
         */
        private GifImageTarget mGifTarget;

        QuickEntryViewHolder(View itemView) {
            super(itemView);
            mTitleTextView = itemView.findViewById(R.id.tv_shortcat);
            mTipTextView = itemView.findViewById(R.id.txt_tip);
            mRedPointTextView = itemView.findViewById(R.id.red_point);
            mImageView = itemView.findViewById(R.id.iv_shortcat);
            mBadgeView = new BadgeView(itemView.getContext());
            mBadgeView.setTargetView(mRedPointTextView);
        }
    }

    public List<QuickEntryBean> getItems() {
        return mItems;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    private void bindUpgradeTaste(QuickEntryViewHolder mHolder, QuickEntryBean.UpgradeTaste upgradeTaste) {
        ViewUtils.setImageTint(mHolder.mImageView, ResourceUtil.getColor(mThemeColor));
        mHolder.mTitleTextView.setText(upgradeTaste.getName());
        mHolder.mImageView.setImageResource(upgradeTaste.getIconRes());
        ViewUtils.setVisibleOrGone(mHolder.mTipTextView, false);
        ViewUtils.setVisibleOrGone(mHolder.mRedPointTextView, false);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickEntryViewHolder mHolder, int position) {
        // For a null list, an out-of-range position or a null bean, the method returns before any
        // view is touched, so the holder keeps its previous content.
        if (getItems() == null) {
            return;
        }
        if (position < 0 || position > getItemCount() - 1) {
            return;
        }
        QuickEntryBean data = getItems().get(position);
        if (data == null) {
            return;
        }
        // Clearing the old target cancels its load. This stops a GIF requested for a previous item
        // from landing in this recycled ImageView.
        if (mHolder.mGifTarget != null) {
            Glide.with(mContext).clear(mHolder.mGifTarget);
            mHolder.mGifTarget = null;
        }
        // Set on every bind, so a change from setThemeColor reaches each rebound row.
        mHolder.mTitleTextView.setTextColor(ResourceUtil.getColor(mThemeColor));
        // If a bean carries none of the three kinds of data, only the title color is updated.
        if (data.getProperty() != null) {
            MyCenterLog.debug(TAG, "setMyPropertyData");
            bindProperty(mHolder, data.getProperty());
        } else if (data.getColumItemInfo() != null) {
            MyCenterLog.debug(TAG, "setCloudEntryData");
            bindCloudEntry(mHolder, data.getColumItemInfo());
        } else if (data.getUpgradeTaste() != null) {
            MyCenterLog.debug(TAG, "setUpgradeTasteData");
            bindUpgradeTaste(mHolder, data.getUpgradeTaste());
        }

        if (mListener != null) {
            // The lambda captures the position used for this bind.
            mHolder.itemView.setOnClickListener(view -> onItemClick(position, view));
        }
    }

    @NonNull
    @Override
    public QuickEntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shortcat, parent, false);
        return new QuickEntryViewHolder(view);
    }

    /**
     * 设置我的页面item 部分属性
     *
     * @param items         数据集
     * @param positionStart 更新起始位置
     */
    public void updateItems(List<QuickEntryBean> items, int positionStart) {
        mItems = items;
        // Notifies from positionStart for as many positions as the new list holds. For example, a
        // start of 2 with five items notifies positions 2 to 6. A null list fails at size().
        notifyItemRangeChanged(positionStart, mItems.size());// 第一个参数为记录更新的起始位置
    }

    /**
     * 设置我的页面item 部分属性
     *
     * @param items         数据集
     * @param positionStart 更新起始位置
     * @param itemCount     更新item数量
     */
    public void updateItemsRange(List<QuickEntryBean> items, int positionStart, int itemCount) {
        mItems = items;
        // Here the caller chooses how many positions are notified.
        notifyItemRangeChanged(positionStart, itemCount);
    }

    private void onItemClick(int position, View view) {
        mListener.onItemClicked(view, position);
    }

    /**
     * 设置我的页面item 点击事件
     *
     * @param listener 点击事件监听器
     */
    public void setOnItemClickListener(PropertyColumnListener listener) {
        mListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setThemeColor(int themeColor) {
        this.mThemeColor = themeColor;
        // A full refresh, because every bound row uses the theme color.
        notifyDataSetChanged();
    }

    /**
     * 绑定云端数据
     *
     * @param mHolder      holder对象
     * @param columnItemInfo 数据对象
     */
    private void bindCloudEntry(QuickEntryViewHolder mHolder, HomePageCfgResponse.ColumItemInfo columnItemInfo) {

        // A grade-specific URL is preferred, with the column icon URL as the fallback.
        String url = resolveIconUrl(columnItemInfo);
        // Removes any tint left from a property or upgrade bind; only file and asset icons are
        // tinted again below.
        mHolder.mImageView.clearColorFilter();
        if (URLUtil.isNetworkUrl(url)) {
            // The dp32 size is passed as both width and height for the GIF load.
            int radius = ResourceUtil.getDimenPixelSize(R.dimen.dp32);
            GifImageTarget gifImageTarget = new GifImageTarget(mHolder.mImageView);
            // Stored so that the next bind of this holder clears this load.
            mHolder.mGifTarget = gifImageTarget;
            GlideUtil.loadGifWithSize(mContext, gifImageTarget, url, R.drawable.mc_img_place_holder_circle, R.drawable.mc_img_place_holder_circle, radius, radius);
        } else {
            // Local file and asset icons take the theme tint; other non-network strings load
            // untinted.
            if (URLUtil.isFileUrl(url) || URLUtil.isAssetUrl(url)) {
                ViewUtils.setImageTint(mHolder.mImageView, ResourceUtil.getColor(mThemeColor));
            }
            GlideUtil.loadStringWithFade(mContext, mHolder.mImageView, url, R.drawable.mc_img_place_holder_circle,
                    R.drawable.mc_img_place_holder_circle);
        }
        mHolder.mTitleTextView.setText(columnItemInfo.getName());
        bindEntryTips(mHolder, columnItemInfo);
        AccessibilityUtil.setAccessibilityText(mHolder.mTitleTextView, columnItemInfo.getName(), false);
        AccessibilityUtil.setAccessibilityText(mHolder.mImageView, columnItemInfo.getName(), true);
    }

    /**
     * 继续调整角标.
     *
     * @param mHolder     holder对象
     * @param dp6         int 角标内边距
     * @param sizeNiTips  String 角标值的长度
     */
    private void applyTipsLayout(@NonNull QuickEntryViewHolder mHolder, int dp6, int sizeNiTips) {
        // Tips longer than one character get dp6 padding at start and end and a dp16 start margin.
        // Single-character tips get no padding and a dp26 start margin. For example, "5" gets no
        // padding and dp26, while "12" gets dp6 and dp16.
        DisplayUtil.setPaddingStartEnd(mHolder.mTipTextView, sizeNiTips > 1 ? dp6 : 0,
                sizeNiTips <= 1 ? 0 :  dp6);
        DisplayUtil.setMarginStartEnd(mHolder.mTipTextView,
                ResourceUtil.getDimenPixelSize(sizeNiTips > 1 ? R.dimen.dp16 : R.dimen.dp26), 0);
    }

    /**
     * 绑定用户自定义属性数据
     *
     * @param mHolder   holder对象
     * @param property  数据对象
     */
    private void bindProperty(QuickEntryViewHolder mHolder, Property property) {
        ViewUtils.setImageTint(mHolder.mImageView, ResourceUtil.getColor(mThemeColor));
        String title = property.getVaule();
        mHolder.mTitleTextView.setText(title);
        mHolder.mImageView.setImageResource(property.getIconRes());
        ViewUtils.setVisibleOrGone(mHolder.mTipTextView, false);
        ViewUtils.setVisibleOrGone(mHolder.mRedPointTextView, false);
        AccessibilityUtil.setAccessibilityText(mHolder.mTitleTextView, title, false);
        AccessibilityUtil.setAccessibilityText(mHolder.mImageView, title, true);
    }

    /**
     * 绑定云端角标
     *
     * @param mHolder      holder对象
     * @param columnItemInfo 数据对象
     */
    private void bindEntryTips(QuickEntryViewHolder mHolder, HomePageCfgResponse.ColumItemInfo columnItemInfo) {
        // A null or empty tip makes the label INVISIBLE, which keeps its space in the layout.
        int argTips = TextUtils.isEmpty(columnItemInfo.getTips()) ? View.INVISIBLE : View.VISIBLE;
        int dp6 = ResourceUtil.getDimenPixelSize(R.dimen.dp6);
        if (View.VISIBLE == argTips) {
            //字符串转换为整型
            Integer niTips = StringParseUtil.parseIntObject(columnItemInfo.getTips(), null);
            if (niTips != null) {
                if (mContext != null) {
                    MyCenterLog.debug(TAG, "NumberFormatException mContext ! = null,niTips:");
                    // The length is measured on the formatted string, so the layout follows the
                    // text actually shown.
                    int sizeNiTips = NumberFormatUtil.formatInt(niTips).length();
                    mHolder.mTipTextView.setText(NumberFormatUtil.formatInt((int) niTips));
                    applyTipsLayout(mHolder, dp6, sizeNiTips);
                }
            } else {
                MyCenterLog.debug(TAG, "NumberFormatException: niTips is not Integer info.getTips()");
                // Non-integer tips are shown as given, then limited to one line with an ellipsis
                // at the end.
                mHolder.mTipTextView.setText(columnItemInfo.getTips());
                int sizeNiTips = mHolder.mTipTextView.getText().length();
                applyTipsLayout(mHolder, dp6, sizeNiTips);
                //按照页面标签，设置显示方式：单行，尾部省略
                mHolder.mTipTextView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                mHolder.mTipTextView.setSingleLine(true);
            }
        }
        // Visibility is applied after either branch, so the text and layout are set before the
        // label appears.
        mHolder.mTipTextView.setVisibility(argTips);
        // The badge's last argument is true only when a tip is present.
        mHolder.mBadgeView.setBadgeInfo(PageKeys.homeAppEntrance, columnItemInfo.getElementId(),
                null, !TextUtils.isEmpty(columnItemInfo.getTips()));
    }

    private String resolveIconUrl(HomePageCfgResponse.ColumItemInfo columItemInfo) {
        // Stays empty unless a grade icon is found, which leads to the column icon fallback below.
        String huaweiGradeIconUrl = "";
        String hmsUrlJsonStr = columItemInfo.getHuaweiGradeIcons();
        // The grade map is parsed only when a grade exists and the JSON string is non-empty.
        if (GradeHelper.hasGrade() && !TextUtils.isEmpty(hmsUrlJsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(hmsUrlJsonStr);
                // Keys are the grade as a string, so grade 3 looks up "3". A missing key throws
                // JSONException, which is caught and leads to the fallback.
                huaweiGradeIconUrl = jsonObject.getString(String.valueOf(GradeHelper.getGrade()));
            } catch (JSONException e) {
                MyCenterLog.warn(TAG, "parse  HuaweiGradeIcons Json Error", false);
            }
        }

        return TextUtils.isEmpty(huaweiGradeIconUrl) ? columItemInfo.getColunmIconUrl() : huaweiGradeIconUrl;
    }

    /**
     * Receives the loaded GifDrawable and places it in the ImageView given at construction.
     */
    private static class GifImageTarget extends CustomTarget<GifDrawable> {
        private final ImageView imageView;

        public GifImageTarget(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
            if (imageView == null) {
                return;
            }

            imageView.setImageDrawable(resource);
            // A GifDrawable set through a custom target has to be started here for its animation
            // to play.
            resource.start();
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    }
}
