/*
 * Shows an image with a title and an optional tip, filled from a Tangram cell's string params.
 * preBindView stores the cell and passes it to setOnClickListener. postBindView then sets the
 * title size and colors, loads the image with 8dp rounded corners and a placeholder, and binds the
 * tip and title text.
 */
package com.huawei.mycenter.tangram.components;

import com.huawei.mycenter.util.StringParseUtil;

import unnamed.DisplayUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.dataparser.concrete.Style;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import unnamed.MyCenterLog;

/**
 * 图文入口卡片
 */

public class ImgText extends BaseTangramView {
    private static final String TAG = "ImgText";

    private ImageView imageView;

    private TextView titleView;

    private TextView tipView;

    private BaseCell cell;

    public ImgText(Context context) {
        super(context);
        MyCenterLog.debug(TAG, "initView:" + getRootView());
        imageView = findViewById(R.id.iv);
        titleView = findViewById(R.id.tv);
        tipView = findViewById(R.id.txt_tip);

        // Under a large font scale the title starts from sp12 scaled through FontScaleUtils. A
        // positive "textSize" param in postBindView overrides this later.
        if (FontScaleUtils.isLargeFont(context)) {
            FontScaleUtils.setScaledTextSize(titleView,
                    ResourceUtil.getDimensionPixelSize(R.dimen.sp12), 1.75f);
        }

    }

    /**
     * A null or empty tips hides the tip but keeps its space (INVISIBLE). Otherwise the text named
     * by tipsId is preferred. If that text parses as an integer it is shown through
     * CountFormatUtils, else setTextSafely binds it from tipsId and tips.
     */
    private void bindTips(String tipsId, String tips) {
        int visibility = TextUtils.isEmpty(tips) ? View.INVISIBLE : View.VISIBLE;
        if (visibility == View.VISIBLE) {
            String niTips = getStringByName(tipsId);
            // 指定国际化文本时以国际化文本为准
            if (TextUtils.isEmpty(niTips)) {
                niTips = tips;
            }

            // For example, "12500" parses and goes through CountFormatUtils.format, while "New"
            // fails the parse, logs a warning and falls back to setTextSafely.
            Integer integer = StringParseUtil.parseIntObject(niTips, null);
            if (integer != null) {
                tipView.setText(CountFormatUtils.format(integer));
            } else {
                MyCenterLog.warn(TAG, "NumberFormatException: niTips is not Integer.");
                setTextSafely(tipView, tipsId, tips);
            }
        }
        tipView.setVisibility(visibility);
    }
    @Override
    public void preBindView(BaseCell baseCell) {
        cell = baseCell;
        setOnClickListener(baseCell);
    }

    @Override
    public void postUnBindView(BaseCell baseCell) {
    }

    @Override
    public void postBindView(BaseCell baseCell) {
        String imageUrl = baseCell.getString("imageUrl");
        String text = baseCell.getString("text");
        String textId = baseCell.getString("textId");
        int textSize = baseCell.getInt("textSize");

        // A positive "textSize" overrides the large-font size set in the constructor, and a value
        // of 0 or less keeps it.
        if (textSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }

        String textColor = baseCell.getString("textColor");
        String textDarkColor = baseCell.getString("textDarkColor");
        setTextByDarkMode(titleView, textColor, textDarkColor);

        GlideImageLoader.loadRoundedImage(getContext(), imageView, 1.0F, imageUrl, R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48, DisplayUtil.dpToPx(getContext(), 8));
        String tips = baseCell.getString("tips");
        String tipsId = baseCell.getString("tipsId");
        bindTips(tipsId, tips);
        setTextSafely(titleView, textId, text);
    }

    @Override
    public Style getCardStyle() {
        // Needs preBindView to have stored the cell first.
        return cell.parent.style;
    }

    @Override
    protected int getLayout() {
        return R.layout.tangram_item_entrance;
    }
}
