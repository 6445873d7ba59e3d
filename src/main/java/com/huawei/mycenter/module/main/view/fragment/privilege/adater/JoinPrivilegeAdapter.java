/*
 * Shows PrivilegeInfo items as fixed-size cards, each with an icon, title, description and badge.
 * The adapter holds the current grade and card size and passes them to holders when it creates
 * them and when it binds them. A full bind takes the icon URL from the item's image JSON. It takes
 * the description from a brand-specific, grade-keyed subtitle in the extension JSON, falling back
 * to the plain description. It also refreshes the badge under the benefitsPageList key. Partial
 * binds are driven by the first payload string: hide the badge, resize the card, or refresh only
 * the badge.
 */
package com.huawei.mycenter.module.main.view.fragment.privilege.adater;

import unnamed.DisplayUtil;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.commonkit.base.view.columview.adapter.ListColumAdapter;
import com.huawei.mycenter.commonkit.base.view.columview.adapter.AdapterDataSource;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.commonkit.util.BrandUtil;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import unnamed.ViewUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MyCenterLog;
import unnamed.ColumnListener;
import unnamed.PageKeys;

public class JoinPrivilegeAdapter extends
        ListColumAdapter<JoinPrivilegeAdapter.PrivilegeHolder, PrivilegeInfo> {

    /**
     * Holders receive this as a string key only when they are created, so setGrade affects only
     * holders created afterwards; existing holders keep their old gradeKey.
     */
    private int grade;

    /**
     * Card size is pushed into every holder on each full bind and on an "update_size" partial
     * bind.
     */
    private int cardWidth;

    private int cardHeight;

    public JoinPrivilegeAdapter(AdapterDataSource<PrivilegeInfo> dataSource, int width, int height, ColumnListener listener,
        int grade) {
        super(dataSource);
        this.grade = grade;
        setCardSize(width, height);
    }

    /**
     * Only stores the size. Visible cards change only when they are rebound, for example with an
     * "update_size" payload.
     */
    public void setCardSize(int width, int height) {
        this.cardWidth = width;
        this.cardHeight = height;
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bind(getItems().get(position), position, cardWidth, cardHeight);
    }

    /**
     * 绑定holder.  用于红点、尺寸等的局部更新.
     *
     * @param holder 持有者.
     * @param position 坐标位置.
     * @param payloads 制定的动作标志.
     */
    @Override
    public void onBindViewHolder(@NonNull PrivilegeHolder holder, int position,
            @NonNull List<Object> payloads) {
        // An empty payload list means a normal full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read; any further payloads in the same batch are ignored.
            String action = payloads.get(0).toString();
            if (PageKeys.benefitsPageList.equals(action)) {
                // 收到刷新红点事件，关闭红点
                holder.hideBadge();
            } else if ("update_size".equals(action)) {
                // Resizes the card without rebinding its text, icon or badge.
                holder.setCardSize(cardWidth, cardHeight);
            } else if ("update_badge".equals(action)) {
                // The position is bounds-checked against items before indexing, so an out-of-range
                // position just leaves the badge as it was.
                if (items != null && position >= 0 && position < items.size()) {
                    holder.bindBadge(items.get(position));
                }
            } else {
                // Any unrecognised action string falls back to a full bind.
                onBindViewHolder(holder, position);
            }
        }
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getGrade() {
        return grade;
    }

    @NonNull
    @Override
    public PrivilegeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The grade becomes the holder's JSON lookup key; for example, grade 3 becomes the key
        // "3".
        return new PrivilegeHolder(parent, cardWidth, cardHeight, String.valueOf(grade));
    }

    public static class PrivilegeHolder extends RecyclerView.ViewHolder {

        private HwCardView cardView;

        private TextView title;

        private TextView desc;

        private ImageView icon;

        private BadgeView badgeView;

        /**
         * The width last applied to the card, which bind compares against to decide whether to
         * resize.
         */
        private int width;
        private String gradeKey;

        public PrivilegeHolder(@NonNull ViewGroup parent, int width, int height, String grade) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(2131624451, parent, false));
            this.gradeKey = grade;
            this.width = width;
            cardView = itemView.findViewById(2131362840);
            icon = itemView.findViewById(2131362841);
            // This view is always hidden in this adapter's cards.
            itemView.findViewById(2131362845).setVisibility(View.GONE);
            title = itemView.findViewById(2131362843);
            desc = itemView.findViewById(2131362844);
            View bv = itemView.findViewById(2131362839);
            // The badge is a separate view attached to the target view bv, not one found in the
            // layout.
            badgeView = new BadgeView(itemView.getContext());
            badgeView.setTargetView(bv);

            setCardSize(width, height);
        }

        /**
         * The plain description is returned when the extension JSON is empty, malformed, or the
         * device matches neither brand check. Otherwise the brand's subtitle object is searched.
         */
        private String resolveDesc(@NonNull PrivilegeInfo info) {
            if (TextUtils.isEmpty(info.getExtensionInfo())) {
                return info.getDesc();
            } else {
                try {
                    JSONObject obj = new JSONObject(info.getExtensionInfo());
                    if (BrandUtil.isHuaweiBrand()) {
                        return resolveSubtitle(info, obj.optJSONObject("huaweiGradeSubTitle"));
                    } else if (BrandUtil.isHonorBrand()) {
                        return resolveSubtitle(info, obj.optJSONObject("honorGradeSubTitle"));
                    }
                } catch (JSONException je) {
                    MyCenterLog.e("JoinPrivilegeAdapter", "JSONException...");
                }
            }

            return info.getDesc();
        }

        private String resolveSubtitle(@NonNull PrivilegeInfo info, JSONObject ext) {
            if (ext == null) {
                return info.getDesc();
            }

            // Lookup order is the grade key, then "default", then the plain description. With
            // {"3":"A","default":"B"}, gradeKey "3" yields "A" and gradeKey "5" yields "B".
            if (ext.has(gradeKey)) {
                return ext.optString(gradeKey);
            } else if (ext.has("default")) {
                return ext.optString("default");
            } else {
                return info.getDesc();
            }
        }

        private void bindBadge(PrivilegeInfo info) {
            if (badgeView == null || info == null) {
                MyCenterLog.w("JoinPrivilegeAdapter", "badgeView == null || info == null");
                return;
            }
            // Also used for "update_badge" partial binds, so the badge can refresh without
            // touching the other views.
            badgeView.updateBadge(PageKeys.benefitsPageList, info.getId());
        }

        public void setCardSize(int width, int height) {
            if (cardView == null) {
                return;
            }

            ViewGroup.LayoutParams lp = cardView.getLayoutParams();
            lp.width = width;
            lp.height = height;
            cardView.setLayoutParams(lp);

            // After the card's own params change, the whole item is re-adapted using the current
            // screen width and height.
            ViewUtils.adaptLayout(itemView, DisplayUtil.getScreenWidth(itemView.getContext()),
                    DisplayUtil.getScreenHeight(itemView.getContext()));
        }

        public void bind(PrivilegeInfo info, int position, int width, int height) {
            String imageInfo = info.getImageInfo();
            if (imageInfo == null) {
                MyCenterLog.w("JoinPrivilegeAdapter", "loadData, imageInfo is null");
                icon.setImageResource(2131232235);
            } else {
                try {
                    JSONObject urlObj = new JSONObject(imageInfo);
                    // The icon URL comes from the "thdPriImage" key, with "" passed when that key
                    // is absent. The shared fallback drawable covers a failed load.
                    GlideImageLoader.loadImage(icon.getContext(), icon, urlObj.optString("thdPriImage", ""),
                            2131232235);
                } catch (JSONException e) {
                    MyCenterLog.w("JoinPrivilegeAdapter", "loadData, JSONException:info.getImageInfo()");
                    icon.setImageResource(2131232235);
                }
            }
            title.setText(info.getTitle());
            desc.setText(resolveDesc(info));
            badgeView.updateBadge(PageKeys.benefitsPageList, info.getId());
            icon.setContentDescription(info.getTitle());
            // The item view carries the position, the resolved description text and the badge
            // state as tags, under fixed keys.
            itemView.setTag(2131624451, position);
            itemView.setTag(2131362840, desc.getText().toString());
            // 红点状态: 1 显示, 0 未显示
            itemView.setTag(2131362842, badgeView.isShowing() ? 1 : 0);
            // The card is resized only when the width differs from the last one applied, so a
            // change in height alone is not applied here.
            if (this.width != width) {
                this.width = width;
                setCardSize(width, height);
            }
        }

        /**
         * Triggered by the benefitsPageList payload. It only hides the badge view.
         */
        public void hideBadge() {
            if (badgeView != null) {
                MyCenterLog.i("JoinPrivilegeAdapter", "hideBadgeView...");
                badgeView.hide();
            }
        }
    }
}
