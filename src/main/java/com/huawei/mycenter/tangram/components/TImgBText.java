/*
 * Shows an image above a line of text for a Tangram cell. The constructor finds both views and
 * resets the text size for large-font settings. preBindView stores the cell before passing it to
 * the base class. postBindView loads the image URL, sets the text from textId or text through
 * setTextSafely, and then caps the number of lines.
 */
package com.huawei.mycenter.tangram.components;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import com.tmall.wireless.tangram.dataparser.concrete.Style;
import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * 通用—图片在上，文本在下的UI框架
 */
public class TImgBText extends BaseTangramView {
    private ImageView imageView;
    private HwTextView textView;
    private BaseCell cell;

    public TImgBText(@NonNull Context context) {
        super(context);
        imageView = findViewById(R.id.tgm_item_img);
        textView = findViewById(R.id.tgm_item_text);

        // With a large font, the text size is set from the subtitle3 dimension with a 1.75 factor.
        if (FontScaleUtils.isLargeFont(context)) {
            FontScaleUtils.setScaledTextSize(textView, ResourceUtil.getDimen(R.dimen.emui_text_size_subtitle3),
                1.75F);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.tangram_item_timage_btext;
    }

    @Override
    public void preBindView(BaseCell cell) {
        // The cell is kept for getCardStyle, which reads its parent's style.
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
        final String imageUrl = cell.getString("imageUrl");
        GlideImageLoader.load(getContext(), imageView, imageUrl, R.drawable.mc_img_place_holder_80,
            R.drawable.mc_img_place_holder_80);
        setTextSafely(textView, textId, text);
        int maxLines = cell.getInt("maxLines");
        // A missing or non-positive maxLines falls back to two lines. For example, 0 gives 2 and 3
        // gives 3. Every bind sets a limit, so a recycled view does not keep the previous cell's
        // value.
        if (maxLines > 0) {
            textView.setMaxLines(maxLines);
        } else {
            textView.setMaxLines(2);
        }
    }

    @Override
    public Style getCardStyle() {
        return cell.parent.style;
    }
}
