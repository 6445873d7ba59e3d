/*
 * Shows configured grade cards in a RecyclerView. Each card's icon is chosen from a JSON map keyed
 * by the user's grade, falling back to its "default" entry. Clicks are debounced, then reported,
 * with an extra report when the target is another app's package, and finally launched through
 * IntentHelper. setCards swaps in the caller's list by reference without notifying, so the caller
 * must refresh the adapter afterwards.
 */
package com.huawei.mycenter.level.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.level.R;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EmuiUtil;
import unnamed.GradeHelper;
import unnamed.IntentHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;

public class HwGradeCardAdapter extends RecyclerView.Adapter<HwGradeCardAdapter.HwGradeCardViewHolder> {

    /**
     * The field is package-private and may be replaced by setCards, or set to null, which
     * getItemCount treats as zero items.
     */
    List<HomePageCfgResponse.ColumItemInfo> cards;
    private Context context;

    public HwGradeCardAdapter(Context context) {
        this.context = context;
        this.cards = new ArrayList<>(10);
    }


    @NonNull
    @Override
    public HwGradeCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HwGradeCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hwgrade_card_item,
                parent, false));
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    public List<HomePageCfgResponse.ColumItemInfo> getCards() {
        // Returns the live list itself, so changes made through it alter what the adapter shows on
        // the next bind.
        return cards;
    }

    public void setCards(List<HomePageCfgResponse.ColumItemInfo> cards) {
        // The caller's list is stored by reference and nothing is notified; call a notify method
        // afterwards.
        this.cards = cards;
    }

    @Override
    public void onBindViewHolder(@NonNull HwGradeCardViewHolder holder, int position) {
        HomePageCfgResponse.ColumItemInfo info = cards.get(position);
        // For a null entry the views keep their recycled content, but a listener is still
        // attached; reportClick then ignores the click.
        if (info != null) {
            holder.nameView.setText(info.getCardName());
            holder.subTitleView.setText(info.getCardSubTitle());
            GlideUtil.loadStringWithFade(context, holder.iconView,
                    resolveGradeIcon(info), R.drawable.mc_img_place_holder_24,
                    R.drawable.mc_img_place_holder_24);
            if (EmuiUtil.isLightTheme(context) && holder.itemView.getBackground() != null) {
                holder.itemView.getBackground().setTint(ResourceUtil.getColor(R.color.mc_medal_share_dialog_bg));
            }
        }
        // The position is captured at bind time and is the one passed to the click report.
        holder.itemView.setOnClickListener(v -> onItemClick(info, position, v));
    }

    private String resolveGradeIcon(HomePageCfgResponse.ColumItemInfo info) {
        String jsonStr = info.getHuaweiGradeIcons();
        String icon = "";
        // For example, with icons {"3":"a.png","default":"d.png"}, grade 3 gives a.png and grade 5
        // gives d.png. With no grade, an empty string or malformed JSON, the result is "".
        if (GradeHelper.hasGrade() && !TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                icon = jsonObject.optString(String.valueOf(GradeHelper.getGrade()));
                if (TextUtils.isEmpty(icon)) {
                    icon = jsonObject.optString("default");
                }
            } catch (JSONException e) {
                MyCenterLog.error("HwGradeCardAdapter", "parse "+" HuaweiGradeIcons"+" Json Error", false);
            }
        }
        return icon;
    }

    private void onItemClick(HomePageCfgResponse.ColumItemInfo info, int position, View v) {
        // Clicks judged too rapid by ViewClickUtil are dropped before anything is reported or
        // opened.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        reportClick(info, position);
    }

    private void reportClick(HomePageCfgResponse.ColumItemInfo info, int position) {
        if (info == null) {
            return;
        }
        MyCenterAnalytics.reportHwGradeCardClick("HwLevelActivity",
                info.getCardName(), String.valueOf(info.getRelatedType()), info.getRelatedId(), position);
        AppInfo appInfo = info.getAppInfo();
        // The jump-out event is sent only when the target package is not the app's own.
        if (appInfo != null && !"com.huawei.mycenter".equals(appInfo.getPackageName())) {
            MyCenterAnalytics.reportJumpOutThirdApp(info.getRelatedId(), info.getCardName(),
                    appInfo.getPackageName(), "GradeCard", false);
        }
        // 跳转
        IntentHelper.Builder builder = new IntentHelper.Builder();
        builder.setKey("0237");
        builder.setGroup("hw_level_page");
        builder.setTag("HwLevelActivity");
        builder.setContext(context);
        builder.setPageStep(1);
        builder.setAppInfo(info.getAppInfo());
        builder.setIntentType(3);
        IntentHelper intentHelper = builder.build();
        // The jump's result code is passed, with the same AppInfo, to reportJumpResult.
        int resultCode = intentHelper.jump();
        IntentHelper.reportJumpResult(resultCode, info.getAppInfo(), "HwGradeCardAdapter");
    }


    static class HwGradeCardViewHolder extends RecyclerView.ViewHolder {
        private HwTextView nameView;
        private HwTextView subTitleView;
        private ImageView iconView;

        public HwGradeCardViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = (HwTextView) itemView.findViewById(R.id.card_name);
            subTitleView = (HwTextView) itemView.findViewById(R.id.card_sub_title);
            iconView = (ImageView) itemView.findViewById(R.id.icon_img);
            ConstraintLayout frameLayout = itemView.findViewById(R.id.constraint);
            FontScaleUtils.setMaxLinesByFont(nameView, 2, 1);
            FontScaleUtils.setMaxLinesByFont(subTitleView, 2, 1);
            boolean isLargeFont = FontScaleUtils.isLargeFont(itemView.getContext());
            // With a large font, both heights wrap their content and the inner layout gets a dp8
            // bottom margin. Otherwise the heights are fixed at dp94 and dp86 and the margin is 0.
            // The cast requires the inner layout's parent to use RelativeLayout params.
            itemView.getLayoutParams().height = isLargeFont ? ViewGroup.LayoutParams.WRAP_CONTENT : ResourceUtil.getDimensionPixelSize(R.dimen.dp94);
            frameLayout.getLayoutParams().height = isLargeFont ? ViewGroup.LayoutParams.WRAP_CONTENT : ResourceUtil.getDimensionPixelSize(R.dimen.dp86);
            ((RelativeLayout.LayoutParams) frameLayout.getLayoutParams()).bottomMargin = isLargeFont ? ResourceUtil.getDimensionPixelSize(R.dimen.dp8) : 0;
        }
    }
}
