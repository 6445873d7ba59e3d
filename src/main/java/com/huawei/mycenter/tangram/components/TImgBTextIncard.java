/*
 * Shows an image above text inside a card view for a Tangram cell. The constructor finds the
 * image, text and card views and resets the text size for large-font settings. preBindView stores
 * the cell before passing it to the base class. postBindView tints the card background in dark
 * mode, then loads the image and sets the text through setTextSafely. getCardStyle returns the
 * style of the stored cell's parent.
 */
package com.huawei.mycenter.tangram.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import com.tmall.wireless.tangram.dataparser.concrete.Style;
import unnamed.DarkModeUtil;
import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * 通用—图片在上,文本在下,外面带有半透明卡片
 */
public class TImgBTextIncard extends BaseTangramView {
    private ImageView imageView;
    private HwTextView textView;
    private BaseCell cell;
    private View cardView;

    public TImgBTextIncard(@NonNull Context context) {
        super(context);
        imageView = findViewById(R.id.tgm_item_img);
        textView = findViewById(R.id.tgm_item_text);
        cardView = findViewById(R.id.layout_card);

        // Unlike the plain image-and-text view, the large-font size here starts from the subtitle2
        // dimension.
        if (FontScaleUtils.isLargeFont(context)) {
            FontScaleUtils.setScaledTextSize(textView, ResourceUtil.getDimen(R.dimen.emui_text_size_subtitle2),
                1.75F);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.tangram_item_timage_btext_incard;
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
        // 暗黑模式下调整卡片背景色
        if (DarkModeUtil.isDarkMode(getContext())) {
            // The tint goes onto the card's background drawable, and nothing in this class resets
            // it when dark mode is off.
            cardView.getBackground().setTint(getContext().getColor(R.color.mc_medal_share_dialog_bg));
        }
        String text = cell.getString("text");
        String textId = cell.getString("textId");
        final String imageUrl = cell.getString("imageUrl");
        // This view reads no maxLines value, so it sets no line limit of its own.
        GlideImageLoader.load(getContext(), imageView, imageUrl, R.drawable.mc_img_place_holder_80,
            R.drawable.mc_img_place_holder_80);

        setTextSafely(textView, textId, text);
    }

    @Override
    public Style getCardStyle() {
        return cell.parent.style;
    }
}
