/*
 * Lists welfare sub-tab results with a title, an image, up to two benefit tags and two discount
 * lines, each highlighted with the search keywords. The holder is an inner class, so it uses the
 * enclosing adapter's applyFontStyle and getResultCount. bindData fills every view on each bind
 * and clears whatever an item lacks, so a recycled row keeps nothing from its previous item. It
 * also sets a click listener that opens the result, notifies the listener and reports the click.
 * Layout height and button placement are fixed once per holder from the screen size.
 */
package com.huawei.mycenter.search.view.adapter;

import unnamed.DisplayUtil;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.TagInfo;
import com.huawei.mycenter.networkapikit.bean.search.ExtensionInfo;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.search.view.adapter.holder.SearchTabBaseViewHolder;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.List;

import unnamed.DarkModeUtil;
import unnamed.MyCenterLog;
import unnamed.SearchItemListener;
import unnamed.SearchResultUtils;

public class SubTabNewWelfareAdapter extends AbsBaseSubTabSearchAdapter<SubTabNewWelfareAdapter.WelfareViewHolder> {

    public SubTabNewWelfareAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public WelfareViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MyCenterLog.d("SubTabNewWelfareAdapter", "onCreateViewHolder");
        return new WelfareViewHolder(inflater.inflate(R.layout.item_search_sub_new_welfare, viewGroup, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull WelfareViewHolder holder, int position) {
        MyCenterLog.d("SubTabNewWelfareAdapter", "onBindViewHolder");
        holder.bindData(results.get(position), keywords, position, listener);
        // The divider is hidden only under the last row.
        holder.setDividerVisibility((position == getItemCount() - 1) ? View.GONE : View.VISIBLE);
    }

    class WelfareViewHolder extends SearchTabBaseViewHolder {
        /**
         * Context passed in by the adapter; it is used for image loading, highlighting, opening
         * results and the dark-mode check.
         */
        private Context context;

        private TextView title;
        private ImageView image;
        private TextView discountInfo;
        private TextView discountInfoExtra;
        private TextView benefitLabelLeft;
        private TextView benefitLabelRight;
        private View divider;

        private WelfareViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            title = itemView.findViewById(R.id.titleTv);
            image = itemView.findViewById(R.id.resultIv);
            discountInfo = itemView.findViewById(R.id.tv_discount_info);
            discountInfoExtra = itemView.findViewById(R.id.tv_discount_info_extra);
            divider = itemView.findViewById(R.id.divider);
            RelativeLayout welfareLayout = itemView.findViewById(R.id.rl_discount);
            LinearLayout benefitBtn = itemView.findViewById(R.id.tgm_item_shop_btns);//前往
            benefitLabelLeft=itemView.findViewById(R.id.tgm_item_benefit_label_left);//左侧优惠标签
            benefitLabelRight=itemView.findViewById(R.id.tgm_item_benefit_label_right);//右侧优惠标签


            // 应用标识符样式
            applyFontStyle(title);
            applyFontStyle(discountInfo);
            applyFontStyle(discountInfoExtra);

            RelativeLayout.LayoutParams buttonLayoutParams = (RelativeLayout.LayoutParams) benefitBtn.getLayoutParams();
            // Large screens let the discount area grow to its content and place the button below
            // the extra discount line. Other screens use a fixed height and drop that rule.
            if (DisplayUtil.isLargeScreen(context)) {
                welfareLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                buttonLayoutParams.addRule(RelativeLayout.BELOW, R.id.tv_discount_info_extra);
            } else {
                welfareLayout.getLayoutParams().height = ResourceUtil.getDimensionPixel(R.dimen.dp80);
                buttonLayoutParams.removeRule(RelativeLayout.BELOW);
            }
        }

        /**
         * Opens the result from its extension data, then calls the item listener, then sends a
         * report tagged "welfare" with the row position and the adapter's current result count.
         */
        private void onItemClicked(SearchResultInfo item, ExtensionInfo extensionInfo,
                                   SearchItemListener listener, int position, List<String> keywords,
                                   View view) {
            //跳转参数处理
            SearchResultUtils.openResult(item, extensionInfo, context);
            //结果点击回调处理
            SearchResultUtils.notifyClick(listener, item, position);
            //结果点击埋点上报
            SearchResultUtils.reportClick("welfare", keywords, item, position, getResultCount(), listener);
        }

        private void setDividerVisibility(int visibility) {
            divider.setVisibility(visibility);
        }


        private void bindData(SearchResultInfo item, List<String> keywords, int position, SearchItemListener listener) {
            applyPadding();

            SpannableString spannableString = SearchResultUtils.highlightKeywords(context, item.getTitle(), keywords);
            title.setText(spannableString);
            // A null URL shows the placeholder directly instead of calling the loader.
            if (item.getImgUrl() != null) {
                GlideImageLoader.load(context, image, item.getImgUrl(), R.drawable.mc_img_place_holder_32, R.drawable.mc_img_place_holder_32);
            } else {
                image.setImageResource(R.drawable.mc_img_place_holder_32);
            }

            ExtensionInfo extensionInfo = JsonUtil.fromJson(item.getExtensionInfo(), ExtensionInfo.class);
            // Without extension info, the tags and the discount lines are cleared and the click
            // listener is removed for this item.
            if (extensionInfo == null) {
                MyCenterLog.d("SubTabNewWelfareAdapter", "extensionInfo is null");
                benefitLabelLeft.setVisibility(View.GONE);
                benefitLabelRight.setVisibility(View.GONE);
                discountInfo.setText("");
                discountInfoExtra.setText("");
                itemView.setOnClickListener(null);
                return;
            } else {
                MyCenterLog.d("SubTabNewWelfareAdapter", "extensionInfo is not null");
            }
            bindTags(extensionInfo.getTags());
            String discountText=extensionInfo.getDiscountInfo();
            // An empty discount text clears the line, so a recycled row does not keep the previous
            // item's text.
            if(!TextUtils.isEmpty(discountText)){
                SpannableString spannableStringDiscount = SearchResultUtils.highlightKeywords(context, discountText, keywords);
                discountInfo.setText(spannableStringDiscount);
            }else{
                discountInfo.setText("");
            }

            String discountExtraText=extensionInfo.getDiscountInfoExtra();
            if(!TextUtils.isEmpty(discountExtraText)){
                SpannableString spannableStringDiscountExtra = SearchResultUtils.highlightKeywords(context, discountExtraText, keywords);
                discountInfoExtra.setText(spannableStringDiscountExtra);
            }else{
                discountInfoExtra.setText("");
            }

            // The lambda captures this item and position and replaces any listener set by an
            // earlier bind.
            itemView.setOnClickListener(v -> onItemClicked(item, extensionInfo, listener, position, keywords, v));
        }

        private void bindTags(String tags) {
            // Tags arrive as a JSON list; a null or empty result hides both labels.
            List<TagInfo> benefitTags = JsonUtil.fromJsonList(tags, TagInfo.class);

            if (benefitTags != null && !benefitTags.isEmpty()) {
                // At most two tags are shown; for example, three tags give tagsSize 2, so the
                // third tag is ignored.
                int tagsSize = Math.min(benefitTags.size(), 2);
                String leftTitle = benefitTags.get(0).getTitle();
                // A title that is null or only whitespace hides the left label.
                if (leftTitle == null || TextUtils.isEmpty(leftTitle.trim())) {
                    benefitLabelLeft.setVisibility(View.GONE);
                } else {
                    benefitLabelLeft.setVisibility(View.VISIBLE);
                    benefitLabelLeft.setText(leftTitle);
                }

                // The one-tag case is checked first, so get(1) is never reached on a one-element
                // list.
                if (tagsSize == 1 || benefitTags.get(1).getTitle() == null
                        || TextUtils.isEmpty(benefitTags.get(1).getTitle().trim())) {
                    benefitLabelRight.setVisibility(View.GONE);
                } else {
                    benefitLabelRight.setVisibility(View.VISIBLE);
                    benefitLabelRight.setText(benefitTags.get(1).getTitle());
                }
            } else {
                benefitLabelLeft.setVisibility(View.GONE);
                benefitLabelRight.setVisibility(View.GONE);
            }
            // Both label backgrounds are set even when the labels are hidden, using the dark
            // variant when dark mode is on.
            if (DarkModeUtil.isDarkMode(context)) {
                benefitLabelLeft.setBackgroundResource(R.drawable.shape_benefit_tag_dark_bg);
                benefitLabelRight.setBackgroundResource(R.drawable.shape_benefit_tag_dark_bg);
            } else {
                benefitLabelLeft.setBackgroundResource(R.drawable.shape_benefit_tag_bg);
                benefitLabelRight.setBackgroundResource(R.drawable.shape_benefit_tag_bg);
            }
        }
    }
}
