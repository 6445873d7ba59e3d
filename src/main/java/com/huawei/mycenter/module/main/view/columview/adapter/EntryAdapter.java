/*
 * Binds entry items into cells made of an icon, a name and a count badge. Each bind picks the icon
 * by user grade from a JSON map, falling back to a plain URL. It shows a numeric tips value
 * formatted or any other tips as raw text. It sizes the cell from the item count and content
 * width, and colours the name from dark mode or the style beans. setItems resets the item
 * listener, passes the list to the parent adapter, then removes every item decoration from the
 * RecyclerView.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.bean.TopCommonBean;
import com.huawei.mycenter.bean.TopGradeIconBean;
import com.huawei.mycenter.bean.TopIconBean;
import com.huawei.mycenter.commonkit.base.view.columview.adapter.AdapterDataSource;
import com.huawei.mycenter.commonkit.base.view.columview.adapter.ListColumAdapter;
import com.huawei.mycenter.commonkit.util.ColorUtils;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.UiUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MyCenterLog;
import unnamed.ColumnListener;
import com.huawei.mycenter.common.util.ScreenUtils;
import unnamed.DarkModeUtil;
import unnamed.GradeHelper;
import unnamed.PageKeys;

/**
 * 入口的适配器
 *
 */
public class EntryAdapter extends ListColumAdapter<EntryAdapter.EntryHolder, HomePageCfgResponse.ColumItemInfo> {
    private Context context;
    /**
     * Recomputed on every bind: 0 when there are more than four items, otherwise a fixed dimension
     * kept on both sides of the row.
     */
    private int edgeMargin;

    public EntryAdapter(AdapterDataSource dataSource, ColumnListener listener, Context context) {
        super(dataSource);
        this.context = context;
    }

    @NonNull
    @Override
    public EntryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131624479, viewGroup, false);
        return new EntryHolder(view);
    }

    @Nullable
    @Override
    public HomePageCfgResponse.ColumItemInfo getItem(int position) {
        // Reads the adapter's own list when it is set, otherwise defers to the parent lookup.
        if (items != null) {
            return items.get(position);
        }
        return super.getItem(position);
    }

    @Override
    public void onBindViewHolder(@NonNull EntryHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        HomePageCfgResponse.ColumItemInfo itemInfo = (HomePageCfgResponse.ColumItemInfo) getItems().get(position);
        String iconUrl = resolveIconUrl(itemInfo);
        GlideImageLoader.load(context, viewHolder.iconView, iconUrl, 2131232234,
            2131232234);
        viewHolder.nameView.setText(itemInfo.getName());
        if (context != null) {
            int padding = (int) context.getResources().getDimension(2131165759);
            viewHolder.nameView.setPadding(padding, 0, padding, 0);
        }
        // The tips value decides the badge text. Empty tips hide it; INVISIBLE still keeps its
        // space. A number is shown formatted, and any other text is shown raw.
        int visibility = TextUtils.isEmpty(itemInfo.getTips()) ? View.INVISIBLE : View.VISIBLE;
        if (visibility == View.VISIBLE) {
            try {
                int tipsInt = Integer.parseInt(itemInfo.getTips());
                if (context != null) {
                    String strCount = CountFormatUtils.format(tipsInt);
                    // The length of the formatted text picks the margins, so a one-character value
                    // is placed differently from a longer one.
                    int strCountLength = strCount.length();
                    viewHolder.tipsView.setText(CountFormatUtils.format(tipsInt));
                    updateTipsStyle(viewHolder, strCountLength);
                } else {
                    // Without a context, the raw tips text is shown and the margins are left as
                    // they were.
                    MyCenterLog.error("EntryAdapter", "mContext=null.");
                    viewHolder.tipsView.setText(itemInfo.getTips());
                }
            } catch (NumberFormatException e) {
                MyCenterLog.error("EntryAdapter", "NumberFormatException: niTips is not Integer.");
                viewHolder.tipsView.setText(itemInfo.getTips());
                CharSequence text = viewHolder.tipsView.getText();
                int textLength = text.length();
                updateTipsStyle(viewHolder, textLength);
                // Non-numeric tips are kept to a single line and cut at the end.
                viewHolder.tipsView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                viewHolder.tipsView.setSingleLine(true);
            }
        }
        viewHolder.tipsView.setVisibility(visibility);
        // Badge state is keyed by the home-entrance page key and the element id. The last flag is
        // true whenever tips are present.
        viewHolder.badgeView.bindBadge(PageKeys.homeAppEntrance, itemInfo.getElementId(), null,
            !TextUtils.isEmpty(itemInfo.getTips()));
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // With four or fewer items, the cells share the content width minus both edge margins. For
        // example, 3 items, 1080 px of content and a 24 px margin give (1080-48)/3 = 344 each.
        // With more than four, each cell is a quarter, 270 px, so four fit across.
        if (getRecyclerView().getAdapter().getItemCount() > 4) {
            edgeMargin = 0;
        } else {
            edgeMargin = (int) context.getResources().getDimension(2131165579);
        }
        layoutParams.width = getRecyclerView().getAdapter().getItemCount() <= 4
                ? (ScreenUtils.getContentWidth(context) - edgeMargin * 2) / getRecyclerView().getAdapter().getItemCount()
                : ScreenUtils.getContentWidth(context) / 4;
        viewHolder.itemView.setLayoutParams(layoutParams);
        // Dark mode gives the name a fixed translucent white and binding stops here.
        if (DarkModeUtil.isDarkMode(context)) {
            viewHolder.nameView.setTextColor(Color.parseColor("#99ffffff"));
            return;
        } else {
            // In light mode, the device-type style colour takes priority over the grade colour;
            // with neither, the name colour is left unchanged.
            TopCommonBean styleBean = TopIconBean.getStyleByDeviceType(context);
            TopCommonBean gradesBean = TopGradeIconBean.getGradesBean();
            if (styleBean != null) {
                viewHolder.nameView.setTextColor(
                    ColorUtils.parseColorOrDefault(styleBean.getTextColor(), "#e6000000"));
            } else if (gradesBean != null) {
                viewHolder.nameView.setTextColor(
                    ColorUtils.parseColorOrDefault(gradesBean.getTextColor(), "#e6000000"));
            }
        }
        // The spoken description joins the name and the tips text.
        viewHolder.itemView.setContentDescription(viewHolder.nameView.getText() + " " + viewHolder.tipsView.getText());
    }

    private void updateTipsStyle(@NonNull EntryHolder viewHolder, int length) {
        int entryBadgeTopLeftMargin = ResourceUtil.getDimenPx(2131165729);
        // For text longer than one character, both badge margins come from one dimension with a
        // wider side offset. Otherwise both badge margins are zero and a different offset is used.
        if (length > 1) {
            UiUtils.setBadgeMargins(viewHolder.tipsView, entryBadgeTopLeftMargin, entryBadgeTopLeftMargin);
            UiUtils.setViewMargins(viewHolder.tipsView,
                ResourceUtil.getDimenPx(2131165630), 0);
        } else {
            UiUtils.setBadgeMargins(viewHolder.tipsView, 0, 0);
            UiUtils.setViewMargins(viewHolder.tipsView,
                ResourceUtil.getDimenPx(2131165648), 0);
        }
    }

    @Override
    public void setItems(List<HomePageCfgResponse.ColumItemInfo> items) {
        // Listener state is reset to 0 before the new items are bound.
        if (itemListener != null) {
            itemListener.reset(0);
        }
        super.setItems(items);
        RecyclerView rv = getRecyclerView();
        // After every new list, all item decorations on the RecyclerView are removed.
        clearItemDecorations(rv, rv.getContext());
    }

    /**
     * 清空已经存在的分隔线，但不影响原来包含的边距
     */
    private void clearItemDecorations(@NonNull RecyclerView rv, Context context) {
        int decorCount = rv.getItemDecorationCount();
        // Decorations are removed from last to first so each remaining index stays valid as the
        // count drops.
        for (int i = decorCount - 1; i >= 0; i--) {
            rv.removeItemDecorationAt(i);
        }
    }

    /**
     * 根据权益等级，解析不同图标
     *
     */
    private String resolveIconUrl(HomePageCfgResponse.ColumItemInfo itemInfo) {
        String iconUrl = "";
        // The plain column icon is used when there is no grade icon JSON or grades are not
        // supported.
        if (TextUtils.isEmpty(itemInfo.getHuaweiGradeIcons()) || !GradeHelper.isGradeSupported()) {
            iconUrl = itemInfo.getColunmIconUrl();
        } else {
            try {
                JSONObject obj = new JSONObject(itemInfo.getHuaweiGradeIcons());
                // The grade is used as the JSON key. With {"2":"a.png"}, grade 2 gives a.png;
                // grade 3 has no key, so getString throws and the plain column icon is used.
                iconUrl = obj.getString(String.valueOf(GradeHelper.getGrade()));
            } catch (JSONException exception) {
                MyCenterLog.warn("EntryAdapter", "parse  HuaweiGradeIcons Json Error", false);
            }
        }
        // This fallback also covers an empty value stored in the JSON.
        if (TextUtils.isEmpty(iconUrl)) {
            iconUrl = itemInfo.getColunmIconUrl();
        }
        return iconUrl;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is returned for folded fold devices and landscape tablets, 0 otherwise.
        // onCreateViewHolder inflates the same layout for either type.
        if (UiUtils.isFoldDevice(context) && !UiUtils.isFoldExpanded(context)) {
            return 1;
        } else if (UiUtils.isTablet() && UiUtils.isLandscape(context)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off clipping lets item content draw into the padding and outside each child's
        // bounds.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
    }

    static class EntryHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private HwTextView nameView;
        private HwTextView tipsView;
        private HwTextView badgeAnchor;
        private BadgeView badgeView;

        EntryHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.entry_name_tv);
            tipsView = v.findViewById(R.id.entry_badge_tv);
            badgeAnchor = v.findViewById(R.id.badge_anchor);
            iconView = v.findViewById(R.id.entry_icon_iv);
            // The BadgeView is created in code and attached to the anchor text view rather than
            // inflated from the layout.
            badgeView = new BadgeView(v.getContext());
            badgeView.setTargetView(badgeAnchor);
        }
    }
}
