/*
 * Shows one image for a Tangram cell inside a frame, and sizes the image from the cell's data
 * before loading it. The constructor inflates the banner layout and keeps its image view.
 * preBindView stores the cell and makes it the click listener for the whole frame. postBindView
 * first resizes the image view, then loads a rounded image, choosing the dark-mode URL when dark
 * mode is on and that URL is non-empty. getCardStyle reads the style of the stored cell's parent,
 * so it relies on preBindView having run first.
 */
package com.huawei.mycenter.tangram.components;

import com.huawei.mycenter.util.StringParseUtil;

import unnamed.DisplayUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import com.tmall.wireless.tangram.dataparser.concrete.Style;
import unnamed.DarkModeUtil;
import com.tmall.wireless.tangram.structure.BaseCell;

public class SingleBannerView extends FrameLayout implements ITangramViewLifeCycle {

    private BaseCell cell;
    private ImageView imageView;

    public SingleBannerView(Context context) {
        super(context);
        // The layout is inflated with no parent, so the addView call below attaches it to this
        // frame.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.tangram_item_single_banner, null);
        imageView = rootView.findViewById(R.id.under_layer_pic);
        // The content description is set only when the layout holds a view with this id.
        if (imageView != null) {
            imageView.setContentDescription(getResources().getString(R.string.mc_title_select_image));
        }
        addView(rootView);
    }

    @Override
    public void preBindView(BaseCell cell) {
        this.cell = cell;
        // The cell itself is the click listener, so a tap anywhere on the frame goes to the cell.
        setOnClickListener(cell);
    }

    // 更新规则：
    // 1、先使用width，height显示指定的宽高信息
    // 2、如果height没有设置但是有cellRatio，则需要根据宽度与cellRatio换算出高度
    private void updateLayoutParams(BaseCell cell) {
        // Starts from the image view's current params, so a width or height set by an earlier bind
        // stays unless this cell overrides it.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (null == params) {
            // 没有设置就设置默认的属性，宽度为满，高度wrap
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (cell.hasKey("width")) {
            // 强制设置width，如果是-1，-2则直接使用，否则动态换算设置宽度，不小于0即可
            int width = cell.getInt("width");
            // Example: a width of -1 keeps the image at MATCH_PARENT, and any other value is read
            // again as a string.
            if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.width = width;
            } else {
                // A parse that gives the fallback -1 or any other negative value leaves the width
                // unchanged.
                int rw = Style.parseInt(cell.getString("width"), -1);
                if (rw >= 0) {
                    params.width = rw;
                }
            }
        }

        // 设置高度属性
        if (cell.hasKey("height")) {
            // 强制设置height，如果是-1，-2则直接使用，否则动态换算设置高度，不小于0即可
            int height = cell.getInt("height");
            if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = height;
            } else {
                // As with width, the fallback -2 or any negative result leaves the height as it
                // was.
                int rh = Style.parseInt(cell.getString("height"), -2);
                if (rh >= 0) {
                    params.height = rh;
                }
            }
        } else if (cell.hasKey("cellRatio")) {
            // cellRatio的值取值逻辑是先从cell.getString("cellRatio") 有就直接按字符串转换为double
            // 没有再按照cell.getDouble("cellRatio")以double读取
            String ratioStr = cell.getString("cellRatio");
            // A ratio of 0, whether it is missing, fails to parse or is given as 0, leaves the
            // height untouched.
            double ratio = 0;
            if (!TextUtils.isEmpty(ratioStr)) {
                ratio = StringParseUtil.parseDouble(ratioStr, 0);
            } else {
                ratio = cell.getDouble("cellRatio");
            }

            // For a width other than MATCH_PARENT, the height is the set width divided by the
            // ratio and truncated to an int. For example, width 600 and ratio 1.5 give a height of
            // 400.
            if (ratio != 0) {
                // A full-width image takes its width from the screen minus the parent card's right
                // and left margins and paddings (indexes 1 and 3). Example: a 1080 px screen with
                // 24 px margins and 12 px paddings on each side gives 1008 px, and a ratio of 2
                // then gives a 504 px height.
                if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    // 宽度为需求通过CardStyle动态计算出来的
                    if (cell.serviceManager != null && cell.parent != null && cell.parent.style != null) {
                        int[] margin = cell.parent.style.margin;
                        int[] padding = cell.parent.style.padding;
                        double cardWidth = DisplayUtil.getScreenWidth(getContext()) - margin[1] - margin[3] - padding[1] - padding[3];
                        params.height = (int) (cardWidth / ratio);
                    }
                } else {
                    // 使用设置的宽度换算高度
                    params.height = (int) (params.width / ratio);
                }
            }
        }
        // The params are written back even when unchanged, so that a newly created default is
        // attached to the view.
        imageView.setLayoutParams(params);
    }

    @Override
    public void postUnBindView(BaseCell cell) {
    }

    @Override
    public void postBindView(BaseCell cell) {
        // The layout params are updated before loading, so the image view already has this cell's
        // size.
        updateLayoutParams(cell);
        String imageUrl = cell.getString("imageUrl");
        String imageDarkUrl = cell.getString("imageDarkUrl");
        // Both branches use the same placeholder for the loading and error states, along with an 8
        // dp corner radius.
        if (DarkModeUtil.isDarkMode(getContext()) && !TextUtils.isEmpty(imageDarkUrl)) {
            GlideImageLoader.loadRoundedImage(getContext(), imageView, 1.0F, imageDarkUrl, R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48, DisplayUtil.dpToPx(getContext(), 8.0F));
        } else {
            GlideImageLoader.loadRoundedImage(getContext(), imageView, 1.0F, imageUrl, R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48, DisplayUtil.dpToPx(getContext(), 8.0F));
        }
    }

    @Override
    public Style getCardStyle() {
        // This needs preBindView to have stored a cell with a parent.
        return cell.parent.style;
    }
}
