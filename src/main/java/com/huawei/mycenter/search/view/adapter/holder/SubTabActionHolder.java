/*
 * Binds one post-style search result into a row. The holder parses the extension info JSON, which
 * decides the layout. It shows title and clipped content with keywords highlighted, the nickname
 * from the user grade JSON, and the create time through DateShowUtil. Position and type are stored
 * as view tags so the click listener passed in can tell rows apart. When the extension info cannot
 * be parsed, nothing is bound and an error is logged.
 */
package com.huawei.mycenter.search.view.adapter.holder;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DateShowUtil;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.search.ExtensionInfo;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

import unnamed.MyCenterLog;
import unnamed.SearchResultUtils;

public class SubTabActionHolder extends RecyclerView.ViewHolder {

    private TextView contentText;
    private TextView hintText;
    private TextView userText;
    private TextView commitText;
    private TextView timeText;
    private View divider;
    private Context context;
    private LinearLayout.LayoutParams userLayoutParams;

    public SubTabActionHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, Context contextIn,
        View.OnClickListener listener) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params, and RecyclerView adds it itself.
        super(inflater.inflate(R.layout.item_search_sub_action, parent, false));
        this.context = contextIn;
        contentText = itemView.findViewById(R.id.item_search_action_content);
        hintText = itemView.findViewById(R.id.item_search_action_sub_hint);
        userText = itemView.findViewById(R.id.item_search_action_sub_user);
        commitText = itemView.findViewById(R.id.item_search_action_sub_commit);
        timeText = itemView.findViewById(R.id.item_search_action_sub_time);
        divider = itemView.findViewById(R.id.item_search_action_sub_divider);
        // The commit text is hidden here, and bind never shows it again.
        commitText.setVisibility(View.GONE);
        // A width of 0 with weight 1 lets the user name take the remaining width of its horizontal
        // row; the params are applied in bind.
        userLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        // One listener may serve many rows; it tells them apart by the tags set in bind.
        if (listener != null) {
            itemView.setOnClickListener(listener);
        }
    }

    /**
     * 展示帖子搜索页Item内容
     *
     * @param searchResultInfo 帖子数据结构体
     * @param position item的位置
     * @param keywords 关键字列表
     */
    public void bind(SearchResultInfo searchResultInfo, int position, List<String> keywords) {
        ExtensionInfo extensionInfo = JsonUtil.fromJson(searchResultInfo.getExtensionInfo(),
            ExtensionInfo.class);
        // On a null extension, the views keep whatever an earlier bind left in them.
        if (extensionInfo != null) {
            // Newlines are removed before clipping around the keywords, and null content becomes
            // "".
            String contentFormatText = searchResultInfo.getContent() != null ?
                SearchResultUtils.clipContent(searchResultInfo.getContent().replaceAll("\\n", ""), keywords) : "";

            SpannableString content = SearchResultUtils.highlightKeywords(context, contentFormatText, keywords);
            // Type "3" puts the highlighted title on the main line and the content in the hint.
            // Any other type puts the content on the main line and hides the hint.
            if (TextUtils.equals("3", extensionInfo.getType())) {
                if (searchResultInfo.getTitle() != null) {
                    String titleFormatText = searchResultInfo.getTitle().replaceAll("\\n", "");
                    SpannableString title = SearchResultUtils.highlightKeywords(context, titleFormatText, keywords);
                    contentText.setText(title);
                } else {
                    contentText.setText("");
                }
                hintText.setText(content);
                hintText.setVisibility(View.VISIBLE);
            } else {
                contentText.setText(content);
                hintText.setVisibility(View.GONE);
            }
            UserGradeInfo userGradeInfo =
                JsonUtil.fromJson(searchResultInfo.getUserGradeInfo(), UserGradeInfo.class);
            // When the grade info is missing, the name is blanked but the layout params set by an
            // earlier bind stay.
            if (userGradeInfo != null) {
                userText.setText(userGradeInfo.getGradeNickName());
                userText.setLayoutParams(userLayoutParams);
            } else {
                userText.setText("");
            }
            String createTimeStr = extensionInfo.getCreateTime();
            timeText.setText(DateShowUtil.formatTimeComparedWithSystem(createTimeStr, context));
            // The position and the extension type are stored under two view ids, which the shared
            // click listener can read back.
            itemView.setTag(R.id.item_search_sub_action_item, position);
            itemView.setTag(R.id.item_search_action_content, extensionInfo.getType());
        } else {
            MyCenterLog.error("SubTabActionHolder", "服务端数据异常，extensionInfo 缺失");
        }
    }

    public void setDividerVisible(boolean visible) {
        // INVISIBLE keeps the divider's space in the layout, so row height does not change when it
        // is hidden.
        divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
