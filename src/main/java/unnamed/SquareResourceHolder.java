/*
 * Binds a ResourceInfo to a square-image card. An empty title or subtitle hides its view, and the
 * style decides how many of the three picture cards show and at what ratio. setRatio applies one
 * ratio to all three images. showCardWithPic makes a card visible and then loads its image through
 * GlideUtil.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.base.view.customize.RadioImageView;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.home.model.bean.ResourceInfo;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.Optional;

// 方图卡片viewholder
public class SquareResourceHolder extends RecommendHolder {
    private final TextView titleView;
    private final TextView subtitleView;
    private final RadioImageView pic1View;
    private final RadioImageView pic2View;
    private final RadioImageView pic3View;
    private final View card1;
    private final View card2;
    private final View card3;

    public SquareResourceHolder(@NonNull View itemView, SquareResourceAdapter adapter) {
        super(itemView, adapter);

        titleView = itemView.findViewById(R.id.tv_square_resource_title);
        subtitleView = itemView.findViewById(R.id.tv_square_resource_subtitle);

        pic1View = itemView.findViewById(R.id.iv_pic1);
        pic2View = itemView.findViewById(R.id.iv_pic2);
        pic3View = itemView.findViewById(R.id.iv_pic3);

        card1 = itemView.findViewById(R.id.view_card1);
        card2 = itemView.findViewById(R.id.view_card2);
        card3 = itemView.findViewById(R.id.view_card3);
    }

    @Override
    protected void bindContent(@NonNull ResourceInfo data, int pos, final String cardType) {
        // 设置标题和副标题
        String title = data.getTitle();
        // A view is hidden when its text is empty and shown again when there is text, so a reused
        // holder sets both views every time.
        if (TextUtils.isEmpty(title)) {
            ViewUtils.setVisibleOrGone(titleView, false);
        } else {
            ViewUtils.setVisibleOrGone(titleView, true);
            ViewUtils.setTextValue(titleView, title);
        }
        String subTitle = data.getSubTitle();
        if (TextUtils.isEmpty(subTitle)) {
            ViewUtils.setVisibleOrGone(subtitleView, false);
        } else {
            ViewUtils.setVisibleOrGone(subtitleView, true);
            ViewUtils.setTextValue(subtitleView, subTitle);
        }

        // 设置图片
        switch (data.getStyle()) {
            case 1:
                setRatio(1.78F);
                showCardWithPic(card1, pic1View, data.getPic1());
                showCardWithPic(card2, pic2View, data.getPic2());
                break;
            case 2:
                setRatio(1.0F);
                showCardWithPic(card1, pic1View, data.getPic1());
                showCardWithPic(card2, pic2View, data.getPic2());
                showCardWithPic(card3, pic3View, data.getPic3());
                return;
            default:
                setRatio(1.78F);
                showCardWithPic(card1, pic1View, data.getPic1());
                hideView(card2);
                break;
        }
        hideView(card3);
    }

    /**
     * 隐藏某个view
     *
     * @param view View
     */
    private void hideView(View view) {
        ViewUtils.setVisibleOrGone(view, false);
    }

    // 设置三个图片的长宽比例
    private void setRatio(float ratio) {
        // Any of the image views may be null, and Optional skips the missing ones. The ratio is
        // passed as a string, so 1.78F becomes "1.78".
        Optional.ofNullable(pic1View).ifPresent(v -> v.setRatio(String.valueOf(ratio)));
        Optional.ofNullable(pic2View).ifPresent(v -> v.setRatio(String.valueOf(ratio)));
        Optional.ofNullable(pic3View).ifPresent(v -> v.setRatio(String.valueOf(ratio)));
    }

    private void showCardWithPic(View view, ImageView img, String url) {
        ViewUtils.setVisibleOrGone(view, true);
        GlideUtil.loadString(context, img, url);
    }
}
