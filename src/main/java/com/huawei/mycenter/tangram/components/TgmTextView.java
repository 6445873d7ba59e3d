/*
 * Shows a text item for a Tangram cell, taking its text, colors, size and line limit from the cell
 * data. The constructor finds the text view and resets its size for large fonts. preBindView keeps
 * the cell for getCardStyle and hands it to the base class. postBindView sets the text, applies
 * the light or dark color through setTextByDarkMode, and then overrides the size and line limit
 * when they are given.
 */
package com.huawei.mycenter.tangram.components;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import com.tmall.wireless.tangram.dataparser.concrete.Style;
import com.tmall.wireless.tangram.structure.BaseCell;

public class TgmTextView extends BaseTangramView {
    private HwTextView textView;
    private BaseCell cell;

    public TgmTextView(@NonNull Context context) {
        super(context);
        textView = findViewById(R.id.tgm_item_text);
        // With a large font, the size starts from the subtitle3 dimension with a 1.75 factor.
        if (FontScaleUtils.isLargeFont(context)) {
            FontScaleUtils.setScaledTextSize(textView, ResourceUtil.getDimen(R.dimen.emui_text_size_subtitle3),
                1.75F);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.tangram_item_text;
    }

    @Override
    public void preBindView(BaseCell cell) {
        this.cell = cell;
        super.preBindView(cell);
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {
        String text = cell.getString("text");
        String textId = cell.getString("textId");
        setTextSafely(textView, textId, text);
        String lightColor = cell.getString("textColor");
        String darkColor = cell.getString("textDarkColor");
        setTextByDarkMode(textView, lightColor, darkColor);
        int textSize = cell.getInt("textSize");
        // textSize is in sp and is applied only when positive, so a missing value keeps the
        // current size, which may come from an earlier bind or from the large-font setting.
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        int maxLines = cell.getInt("maxLines");
        // A non-positive maxLines removes the limit by using Integer.MAX_VALUE, so a recycled view
        // never keeps the previous cell's limit.
        if (maxLines > 0) {
            textView.setMaxLines(maxLines);
        } else {
            textView.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @Override
    public Style getCardStyle() {
        return cell.parent.style;
    }
}
