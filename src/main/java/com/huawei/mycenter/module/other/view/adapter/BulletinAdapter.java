/*
 * Shows a list of text bulletins in a RecyclerView, where each row can end with a tappable link
 * that opens an app. replaceData swaps in a new list, and onBindViewHolder builds each row's text
 * from its BulletinChildInfo. When the row has jump text, that text is appended to the content as
 * a styled span. A JumpSpan records the analytics events and launches the target through
 * IntentHelper when tapped. It also paints the link in the row's configured colour, falling back
 * to a fixed blue.
 */
package com.huawei.mycenter.module.other.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.BulletinChildInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntentHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;

/**
 * 文字公告数据适配器
 */

public class BulletinAdapter extends RecyclerView.Adapter<BulletinAdapter.BulletinViewHolder> {
    private Context context;
    /**
     * Rows in display order; the list is cleared and refilled in place by replaceData and is never
     * swapped for another list object.
     */
    private List<BulletinChildInfo> bulletins = new ArrayList<>(10);
    private AppInfo appInfo;
    private String content;
    private String jumpText;
    private String jumpColor;
    private String elementId;

    public BulletinAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BulletinViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.bulletin_item, null);
        BulletinViewHolder viewHolder = new BulletinViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BulletinViewHolder viewHolder, int position) {
        // These adapter fields are overwritten on every bind, so they only hold the most recently
        // bound row; each JumpSpan keeps its own copies, so a tap acts on the row it was built
        // for.
        elementId = bulletins.get(position).getElementId();
        content = bulletins.get(position).getContent();
        jumpText = bulletins.get(position).getJumpTxt();
        jumpColor = bulletins.get(position).getJumpColor();
        appInfo = bulletins.get(position).getAppifo();
        if (jumpText != null) {
            // The link text follows the content directly; for example, content "Notice." (7 chars)
            // plus jumpText "Details" (7 chars) gives 14 chars, and both spans cover indices 7 to
            // 14.
            SpannableString spanString = new SpannableString(content.concat(jumpText));
            spanString.setSpan(new TypefaceSpan("HwChinese-medium"), content.length(),
                    spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The start index, total length minus the jump text length, equals content.length(),
            // so this span covers the same range as the typeface span.
            spanString.setSpan(new JumpSpan(appInfo, jumpColor, elementId),
                    spanString.length() - jumpText.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.textView.setText(spanString);
        } else {
            viewHolder.textView.setText(content);
        }
        // Without a link movement method, touches on the TextView would not reach the
        // ClickableSpan.
        viewHolder.textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
    }

    @Override
    public int getItemCount() {
        return bulletins.size();
    }

    /**
     * 刷新数据
     */
    public void replaceData(List<BulletinChildInfo> childInfos) {
        // A null list leaves the current rows untouched, while an empty list clears them.
        if (childInfos != null) {
            clearData();
            bulletins.addAll(childInfos);
            this.notifyDataSetChanged();
        }
    }

    /**
     * 清除数据
     */
    public void clearData() {
        this.bulletins.clear();
        this.notifyDataSetChanged();
    }

    static class BulletinViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        BulletinViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.bulletin_item_textview);
        }
    }

    /**
     * Clickable tail of a bulletin: a tap reports analytics and opens the row's AppInfo, and
     * drawing sets an un-underlined colour.
     */
    private class JumpSpan extends ClickableSpan {
        private String jumpColor;
        private AppInfo appInfo;
        private String elementId;

        JumpSpan(AppInfo appInfo, String color, String elementId) {
            this.appInfo = appInfo;
            this.jumpColor = color;
            this.elementId = elementId;
        }

        @Override
        public void onClick(View view) {
            // Repeated taps in quick succession are dropped, so the target is not launched twice.
            if (ViewClickUtil.isRapidClick()) {
                return;
            }
            // Analytics run only when there is an AppInfo; a jump-out event is added when the
            // target package is present and differs from this app's own package.
            if (appInfo != null) {
                MyCenterAnalytics.reportBulletinTextJump(elementId, appInfo.getPackageName());
                if (appInfo.getPackageName() != null && !"com.huawei.mycenter".equals(appInfo.getPackageName())) {
                    MyCenterAnalytics.reportJumpOutThirdApp(elementId, "Bulletin", appInfo.getPackageName(), "Bulletin", false);
                }
            }
            // The jump is built and run whether or not appInfo is set, and its outcome is passed
            // to reportJumpResult with this adapter's tag.
            IntentHelper.Builder builder = new IntentHelper.Builder();
            builder.setIntentType(0);
            builder.setContext(context);
            builder.setAppInfo(appInfo);
            builder.setUseDialog(true);
            IntentHelper.reportJumpResult(builder.build().jump(), appInfo, "BulletinAdapter");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The link is drawn without an underline. jumpColor is parsed by Color.parseColor, so
            // "#FF0000" works, while a value it rejects, or a null, is logged and replaced by the
            // fixed blue.
            ds.setUnderlineText(false);
            if (jumpColor != null) {
                try {
                    ds.setColor(Color.parseColor(jumpColor));
                } catch (IllegalArgumentException e) {
                    MyCenterLog.error("BulletinAdapter", "Bulletin jump text color is error! mJumpTextClor is " + jumpColor);
                    ds.setColor(Color.parseColor("#4A90E2"));
                }
            } else {
                MyCenterLog.error("BulletinAdapter", "Bulletin jump text color is null!");
                ds.setColor(Color.parseColor("#4A90E2"));
            }
        }
    }
}
