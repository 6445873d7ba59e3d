/*
 * Shows a section title with an optional "more" area that starts an app jump. preBindView only
 * stores the cell. postBindView sets the text, color and size, and when hasMore is true it shows
 * the more area, makes this view its click listener and parses the cell's appInfo JSON into an
 * AppInfo. onClick checks the clicked view's id and calls doJumpAction, which uses that stored
 * AppInfo. A jump therefore needs a prior bind that had both hasMore and appInfo.
 */
package com.huawei.mycenter.tangram.components;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.JsonUtil;

import org.json.JSONObject;

import com.tmall.wireless.tangram.dataparser.concrete.Style;
import unnamed.IntentHelper;
import unnamed.MyCenterLog;
import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * 分区标题。
 */
public class TitleView extends BaseTangramView implements View.OnClickListener {
    private static final String TAG = "TitleView";

    private TextView titleView;
    private View moreLayout;
    private BaseCell cell;
    /**
     * This is set only when a bind finds hasMore and an appInfo object. A later bind without them
     * does not reset it, so the last parsed value stays.
     */
    private AppInfo appInfo;

    public TitleView(Context context) {
        super(context);
        titleView = findViewById(R.id.txt_title);
        moreLayout = findViewById(R.id.ll_right);
        TextView moreTxt = findViewById(R.id.columnview_list_more_tv);
        // When the font is large, both the title and the more text are resized with a 1.75 factor.
        if (FontScaleUtils.isLargeFont(context)) {
            FontScaleUtils.setScaledTextSize(titleView, ResourceUtil.getDimen(R.dimen.list_colunm_title_txtsize),
                1.75F);
            FontScaleUtils.setScaledTextSize(moreTxt, ResourceUtil.getDimen(R.dimen.list_colunm_more_txtsize),
                1.75F);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.tangram_item_title_content;
    }

    @Override
    public void preBindView(BaseCell cell) {
        // super.preBindView is not called here. The only click handling is the listener on moreLayout.
        this.cell = cell;
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {
        String text = cell.getString("text");
        String textId = cell.getString("textId");
        setTextSafely(titleView, textId, text);
        String lightColor = cell.getString("textColor");
        String darkColor = cell.getString("textDarkColor");
        setTextByDarkMode(titleView, lightColor, darkColor);
        int textSize = cell.getInt("textSize");
        // A positive textSize is applied in sp; otherwise the current size stays.
        if (textSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }

        boolean hasMore = cell.getBoolean("hasMore");
        if (hasMore) {
            moreLayout.setVisibility(View.VISIBLE);
            // The listener is attached only here, so the more area answers taps only after a bind
            // with hasMore set to true.
            moreLayout.setOnClickListener(this);
            // 这里需要存储跳转信息
            JSONObject more = cell.getJsonObject("appInfo");
            if (more != null) {
                // The JSON object is turned back into a string and parsed by JsonUtil into an
                // AppInfo.
                appInfo = JsonUtil.fromJson(more.toString(), AppInfo.class);
            }
        } else {
            // GONE hides the more area and also frees its layout space.
            moreLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public Style getCardStyle() {
        return cell.parent.style;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the more area's id starts a jump, and the returned message is logged at debug
        // level.
        if (id == R.id.ll_right) {
            MyCenterLog.info(TAG, "click more");
            String msg = doJumpAction(v);
            MyCenterLog.debug(TAG, msg);
        }
    }

    /**
     * The method returns a log message. A jump request is built only when appInfo is set: intent type 0,
     * the view's context, and the dialog allowed. The result code of the jump is
     * only logged.
     */
    private String doJumpAction(View view) {
        if (appInfo != null) {
            IntentHelper.Builder builder = new IntentHelper.Builder();
            builder.setIntentType(0);
            builder.setContext(view.getContext());
            builder.setAppInfo(appInfo);
            builder.setUseDialog(true);
            IntentHelper request = builder.build();
            int resultCode = request.jump();
            return "defaultClick(), intent jump result code = " + resultCode;
        } else {
            return "defaultClick(), appinfo is null";
        }
    }
}
