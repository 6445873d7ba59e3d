/*
 * Tangram grid item that shows a benefit: an image, a title with an optional icon, a subtitle, a
 * description, up to two tag labels and a badge. The constructor finds the children that
 * BaseTangramView inflated and applies dark-mode backgrounds and large-font sizes once. Binding
 * follows the Tangram lifecycle. preBindView stores the cell and sets the click listener.
 * postBindView reads the cell's JSON fields, fills the views, shows the badge, reports the item
 * and rebuilds the accessibility text. postUnBindView clears the listener. The titleIconTarget
 * field carries a pending Glide load from one bind to the next.
 */
package com.huawei.mycenter.tangram.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.huawei.mycenter.R;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.util.BitmapUtils;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.tmall.wireless.tangram.structure.card.GridCard;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BadgeNodes;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import unnamed.BadgeAccessibility;
import unnamed.BenefitReporter;
import unnamed.ViewUtils;
import com.tmall.wireless.tangram.dataparser.concrete.Style;
import android.text.style.ImageSpan;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;
import com.bumptech.glide.request.transition.Transition;

public class BenefitView extends BaseTangramView {
    private static final String TAG = BenefitView.class.getSimpleName();

    private HwCardView card;
    private ImageView image;
    private TextView title;
    private View titleIconCard;
    private ImageView titleIcon;
    private TextView content;
    private TextView description;
    private TextView labelLeft;
    private TextView labelRight;
    private BadgeView badgeView;
    private RelativeLayout titleLayout;
    /**
     * Set in preBindView and read by getCardStyle through its parent. It stays null until the
     * first non-null preBindView.
     */
    private BaseCell cell;
    /**
     * Pending inline icon load for a multi-line title. The next bind clears it so that a late
     * bitmap cannot overwrite the title of a reused view.
     */
    private SimpleTarget<Bitmap> titleIconTarget;

    public BenefitView(Context context) {
        super(context);

        // These lookups depend on the super constructor having already inflated getLayout into
        // this view.
        card = findViewById(R.id.item_benefit_item);
        View anchor = findViewById(R.id.tgm_item_benefit_bdg);
        image = findViewById(R.id.tgm_item_benefit_img);
        title = findViewById(R.id.tgm_item_benefit_title);
        titleIconCard = findViewById(R.id.tgm_item_benefit_title_icon_card);
        titleIcon = findViewById(R.id.tgm_item_benefit_title_icon);
        content = findViewById(R.id.tgm_item_benefit_content);
        description = findViewById(R.id.tgm_item_benefit_dec);
        labelLeft = findViewById(R.id.tgm_item_benefit_label_left);
        labelRight = findViewById(R.id.tgm_item_benefit_label_right);
        titleLayout = findViewById(R.id.tgm_item_benefit_title_layout);

        badgeView = new BadgeView(context);
        badgeView.setTargetView(anchor);

        // Dark mode is read only here, so the label backgrounds do not follow a later mode change
        // on an existing view.
        if (DarkModeUtil.isDarkMode(context)) {
            labelLeft.setBackgroundResource(R.drawable.shape_benefit_tag_dark_bg);
            labelRight.setBackgroundResource(R.drawable.shape_benefit_tag_dark_bg);
        } else {
            labelLeft.setBackgroundResource(R.drawable.shape_benefit_tag_bg);
            labelRight.setBackgroundResource(R.drawable.shape_benefit_tag_bg);
        }

        // In large-font mode the three text views are sized by FontScaleUtils from the given base
        // dimensions with factor 1.75f. postBindView then also forces two lines.
        if (FontScaleUtils.isLargeFont(context)) {
            FontScaleUtils.setScaledTextSize(title, ResourceUtil.getDimensionPixelSize(R.dimen.sp16), 1.75f);
            FontScaleUtils.setScaledTextSize(content, ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_body3), 1.75f);
            FontScaleUtils.setScaledTextSize(description, ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_body3), 1.75f);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.tangram_item_benefit;
    }

    @Override
    public void preBindView(BaseCell cell) {
        // A null cell is ignored and the previously stored cell stays in place.
        if (cell == null) {
            return;
        }
        this.cell = cell;
        // The listener is set only if none is present. postUnBindView clears it, so the next bind
        // sets it again.
        if (!hasOnClickListeners()) {
            setOnClickListener(cell);
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        setOnClickListener(null);
    }

    @Override
    public Style getCardStyle() {
        // Requires an earlier preBindView with a non-null cell, because cell is null before that.
        return cell.parent.style;
    }

    @Override
    public void postBindView(BaseCell cell) {
        int res;
        String titleText = cell.getString("title");
        String titleId = cell.getString("titleId");
        String contentText = cell.getString("subTitle");
        String contentId = cell.getString("subTitleId");
        String decText = cell.getString("description");
        String decId = cell.getString("descriptionId");
        String titleIconUrl = cell.getString("titleIcon");
        String imageUrl = cell.getString("imageUrl");
        JSONArray tagArray = cell.getArray("tagList");
        String benefitId = cell.getString("benefitId");

        // Each line limit defaults to 1 when the cell omits it, which also makes the title
        // single-line.
        int maxTitle = cell.getInt("maxTitleLine", 1);
        int maxSub = cell.getInt("maxSubLine", 1);
        int maxDes = cell.getInt("maxDesLine", 1);

        boolean isSingleTitle = maxTitle == 1;
        // Large font ignores the cell's limits and allows two lines for each of the three texts.
        if (FontScaleUtils.isLargeFont(title.getContext())) {
            title.setMaxLines(2);
            content.setMaxLines(2);
            description.setMaxLines(2);
        } else {
            title.setSingleLine(isSingleTitle);
            title.setMaxLines(maxTitle);
            content.setSingleLine(maxSub == 1);
            content.setMaxLines(maxSub);
            description.setSingleLine(maxDes == 1);
            description.setMaxLines(maxDes);
        }

        // The image is loaded only when a URL is present, with the white placeholder shown while
        // loading and on error.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideImageLoader.load(getContext(),
                    image,
                    imageUrl,
                    ContextCompat.getDrawable(getContext(), R.drawable.mc_img_place_holder_white_bg),
                    R.drawable.mc_img_place_holder_white_bg);
        }

        // Cancels the previous bind's inline icon load before any new one starts.
        if (titleIconTarget != null) {
            Glide.with(getContext()).clear(titleIconTarget);
            titleIconTarget = null;
        }
        String newTitleText;
        // With no icon URL the icon card is hidden and the title is set by resource name or raw
        // text.
        if (TextUtils.isEmpty(titleIconUrl)) {
            titleIconCard.setVisibility(View.GONE);
            setTextSafely(title, titleId, titleText);
        } else {
            // A titleId that resolves to a positive id replaces the raw title. titleText is
            // reassigned so the badge description and the report use the shown text. For example,
            // an unresolvable titleId keeps the raw "title" value.
            if (!TextUtils.isEmpty(titleId) && (res = getResIdByName(titleId)) > 0) {
                newTitleText = ResourceUtil.getString(res);
            } else {
                newTitleText = titleText;
            }
            titleText = newTitleText;
            // A single-line title shows the separate icon card. A multi-line title hides it and
            // draws the icon inside the text instead.
            ViewUtils.setVisibleOrGone(titleIconCard, isSingleTitle);
            if (!isSingleTitle) {
                // The title is set first with an empty placeholder so the text already leaves the
                // icon's space. onResourceReady swaps in the bitmap rounded by the dp3 radius at
                // 16dp square, so the text does not shift.
                title.setText(buildTitleSpan(newTitleText, null));
                titleIconTarget = Glide.with(getContext())
                        .asBitmap()
                        .load(titleIconUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int radius = ResourceUtil.getDimensionPixelSize(R.dimen.dp3);
                                int size = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
                                BitmapDrawable drawable = new BitmapDrawable(getResources(),
                                        BitmapUtils.roundBitmap(resource, radius, size, size));
                                if (title != null) {
                                    title.setText(buildTitleSpan(newTitleText, drawable));
                                }
                            }
                        });
            } else {
                GlideImageLoader.load(getContext(), titleIcon, titleIconUrl, R.color.mc_color_white_pic_bg, R.color.mc_color_white_pic_bg);
                setTextSafely(title, titleId, titleText);
            }
        }

        String labelLeftText = null;
        String labelRightText = null;
        // Type 1 fills the left label and type 2 the right label, and other types are skipped. A
        // later entry of the same type overwrites an earlier one: two type 1 tags "A" then "B"
        // leave "B" on the left.
        if (tagArray != null) {
            for (int i = 0; i < tagArray.length(); i++) {
                JSONObject json = tagArray.optJSONObject(i);

                switch (json.optInt("type", -1)) {
                    case 1:
                        labelLeftText = getTitleText(json);
                        labelLeft.setText(labelLeftText);
                        break;
                    case 2:
                        labelRightText = getTitleText(json);
                        labelRight.setText(labelRightText);
                        break;
                    default:
                        break;
                }
            }
        }

        setTextSafely(content, contentId, contentText);
        setTextSafely(description, decId, decText);

        // A label is shown only when this bind resolved non-empty text for it. A label whose text
        // was not set this time is therefore hidden.
        ViewUtils.setVisibleOrGone(labelLeft, !TextUtils.isEmpty(labelLeftText));
        ViewUtils.setVisibleOrGone(labelRight, !TextUtils.isEmpty(labelRightText));

        // Bottom padding under the title row is added only when at least one label is visible.
        if (labelLeft.getVisibility() == View.GONE && labelRight.getVisibility() == View.GONE) {
            titleLayout.setPadding(0, 0, 0, 0);
        } else {
            titleLayout.setPadding(0, 0, 0, (int) ResourceUtil.getDimension(R.dimen.dp16));
        }

        // For qualifying cells the card's top margin is set to 0 and the start, end and bottom
        // margins are kept.
        if (shouldAdjustMargin(cell)) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
            layoutParams.setMargins(layoutParams.getMarginStart(), 0, layoutParams.getMarginEnd(), layoutParams.bottomMargin);
            card.setLayoutParams(layoutParams);
        }

        // The badge is keyed by benefitId under the privilege centre node. The accessibility
        // description then combines the resolved title with the rights-updates string.
        badgeView.showBadge(BadgeNodes.PRIVILEGE_CENTER_NODE, benefitId);
        BadgeAccessibility.setBadgeDescription(card, badgeView, titleText
                , ResourceUtil.getString(R.string.mc_rights_updates));
        BenefitReporter.report(benefitId, titleText, cell.getString("relatedType")
                , cell.position, 1);
        // Runs last, after every text and label visibility above has been set, because it reads
        // them back.
        updateContentDescription();
    }

    private String getTitleText(@NonNull JSONObject json) {
        // optString gives "" for a missing titleId, and getStringByName("") then returns null.
        // That sends the lookup to the raw "title". The result is trimmed, so " Gold " becomes
        // "Gold".
        String tagId = json.optString("titleId");
        String text = getStringByName(tagId);
        if (TextUtils.isEmpty(text)) {
            text = json.optString("title");
        }
        return text.trim();
    }

    private void updateContentDescription() {
        // Title, subtitle and description are always added, each followed by a line separator.
        // Labels are added only when visible. For example, title "T", content "C", an empty
        // description and no labels give "T", "C" and an empty line.
        StringBuffer contentDesc = new StringBuffer();
        if (title != null) {
            contentDesc.append(title.getText());
            contentDesc.append(System.lineSeparator());
        }
        if (content != null) {
            contentDesc.append(content.getText());
            contentDesc.append(System.lineSeparator());
        }
        if (description != null) {
            contentDesc.append(description.getText());
            contentDesc.append(System.lineSeparator());
        }
        if (labelLeft != null && labelLeft.getVisibility() == View.VISIBLE) {
            contentDesc.append(labelLeft.getText());
            contentDesc.append(System.lineSeparator());
        }
        if (labelRight != null && labelRight.getVisibility() == View.VISIBLE) {
            contentDesc.append(labelRight.getText());
            contentDesc.append(System.lineSeparator());
        }
        card.setContentDescription(contentDesc);
    }

    private SpannableString buildTitleSpan(String title, Drawable icon) {
        // The two leading spaces are covered by spans: character 0 draws the 16dp square icon and
        // character 1 draws an empty 4dp-wide gap. An empty GradientDrawable stands in for a
        // missing icon at the same size, so the text position is the same before and after the
        // bitmap loads.
        SpannableString spannableString = new SpannableString("  " + title);
        if (icon == null) {
            icon = new GradientDrawable();
        }
        icon.setBounds(0, 0, (int) ResourceUtil.getDimension(R.dimen.dp16), (int) ResourceUtil.getDimension(R.dimen.dp16));
        spannableString.setSpan(new ImageSpan(icon, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setBounds(0, 0, (int) ResourceUtil.getDimension(R.dimen.dp4), (int) ResourceUtil.getDimension(R.dimen.dp16));
        spannableString.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 1, 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Position 0 always qualifies. Other positions qualify only in a grid card whose style is a grid style,
     * and only when the position is below that style's column count.
     */
    private boolean shouldAdjustMargin(BaseCell cell) {
        int position = cell.position;
        if (position == 0) {
            return true;
        } else {
            Card cellCard = cell.parent;
            if (cellCard instanceof GridCard) {
                Style style = ((GridCard) cellCard).style;
                if (style instanceof GridCard.GridStyle) {
                    // For example, with 3 columns, positions 1 and 2 qualify and position 3 does
                    // not.
                    return position < ((GridCard.GridStyle) style).column;
                }
            }
            return false;
        }
    }

    /**
     * The badge view is created in the constructor. This only hides it, and the next postBindView
     * calls showBadge again.
     */
    public void hideBadge() {
        if (badgeView != null) {
            MyCenterLog.i(TAG, "hideBadgeView...");
            badgeView.hide();
        }
    }
}
