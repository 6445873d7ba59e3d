/*
 * Binds a list of PrivilegeInfo items into fixed-size cards in a RecyclerView; each card shows an
 * image, a title, a grade-specific subtitle and a badge. The adapter keeps the member grade as a
 * string and the card size; both are set at construction, can be changed later and are passed to
 * each view holder at bind time. Partial-refresh payloads let callers resize a card or update only
 * its badge without a full rebind. The subtitle comes from the item's extension JSON, chosen by
 * device brand and grade, and falls back to the plain description.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivilegePreferenceAdapter extends
        ColumnAdapterBase<PrivilegePreferenceAdapter.PrivilegeViewHolder, PrivilegeInfo> {
    /**
     * Kept as a string because it is used directly as a key into the subtitle JSON.
     */
    private String mcGrade;

    private int cardWidth;

    private int cardHeight;

    /**
     * width and height become the card size given to holders created from now on.
     */
    public PrivilegePreferenceAdapter(DataProvider<PrivilegeInfo> dataProvider, int width, int height, PropertyColumnListener listener, int grade) {
        super(dataProvider);
        initParams(grade, width, height);
    }

    private void initParams(int grade, int width, int height) {
        setMcGrade(grade);
        setCardSize(width, height);
    }

    public int getMcGradeInt() {
        return StringParseUtil.parseInt(mcGrade, 1);
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeViewHolder holder,
                                 int position) {
        super.onBindViewHolder(holder, position);
        // This path assumes position is within the list, unlike the badge payload path, which
        // checks bounds.
        List<PrivilegeInfo> helpDatas = getDataList();
        holder.bind(helpDatas.get(position), mcGrade, position, cardWidth, cardHeight);
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeViewHolder holder,
                                 int position, @NonNull List<Object> payloads) {
        // Runs before payload handling so every path, partial refreshes included, picks up the
        // current font scale. Large fonts allow two lines per text.
        if (FontScaleUtils.isLargeFont(holder.body2Text.getContext())) {
            holder.body2Text.setMaxLines(2);
            holder.body3Text.setMaxLines(2);
        } else {
            holder.body2Text.setMaxLines(1);
            holder.body3Text.setMaxLines(1);
        }
        if (!payloads.isEmpty()) {
            // Only the first payload is examined; any others are ignored.
            String key = payloads.get(0).toString();
            // Resizes the card to the adapter's current size and skips the full rebind.
            if ("update_size".equals(key)) {
                holder.applyCardSize(cardWidth, cardHeight);
                return;
            } else if (PageKeys.benefitsPageList.equals(key)) {
                List<PrivilegeInfo> data = getDataList();
                if (null != data && position >= 0 && position < data.size()) {
                    holder.updateBadge(getDataList().get(position));
                }
                return;
            }
        }
        // 全刷新
        onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public PrivilegeViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup, int viewType) {
        // New holders start with the card size current at creation.
        return new PrivilegeViewHolder(viewGroup, cardWidth, cardHeight);
    }

    /**
     * Only stores the size. Existing holders pick it up through the "update_size" payload or
     * through the width check in bind.
     */
    public void setCardSize(int cardWidth, int cardHeight) {
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
    }

    public void setMcGrade(int mcGrade) {
        // -1 is stored as "1" with a warning; any other value, such as 3, is stored as its decimal
        // string "3".
        if (mcGrade == -1) {
            this.mcGrade = "1";
            MyCenterLog.warn("ThirdPrivilegeAdapter", "setMcGrade, mcGrade is -1");
        } else {
            this.mcGrade = String.valueOf(mcGrade);
        }
    }

    public static class PrivilegeViewHolder extends
            RecyclerView.ViewHolder {
        private ImageView image;

        private TextView body2Text;
        private TextView body3Text;
        private BadgeView badgeView;

        private HwCardView card;

        /**
         * Card width last applied, compared in bind to avoid repeating layout updates.
         */
        private int width;

        /**
         * 构造方法
         */
        public PrivilegeViewHolder(@NonNull ViewGroup parent, int cardWidth,
                                   int cardHeight) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_privilege_preference, parent, false));
            width = cardWidth;
            card = itemView.findViewById(R.id.item_privilege_preference_card);
            image = itemView.findViewById(R.id.item_privilege_preference_img);
            // The tag view in this layout is always hidden.
            itemView.findViewById(R.id.item_privilege_preference_txt_tag)
                    .setVisibility(View.GONE);
            body2Text = itemView.findViewById(R.id.item_privilege_preference_txt_body2);
            body3Text = itemView.findViewById(R.id.item_privilege_preference_txt_body3);
            View badgeCon = itemView.findViewById(R.id.item_privilege_preference_bdg);
            badgeView = new BadgeView(itemView.getContext());
            // The badge is drawn against the inflated badge container.
            badgeView.setTargetView(badgeCon);
            // Applies the initial size so the card is sized before its first bind.
            applyCardSize(cardWidth, cardHeight);
        }

        private String getGradeSubTitle(@NonNull PrivilegeInfo privilege, String grade) {
            String gradeSubTitle;
            // Without extension info the description is used as is.
            if (TextUtils.isEmpty(privilege.getExtensionInfo())) {
                gradeSubTitle = privilege.getDesc();
            } else {
                try {
                    JSONObject jsonData = new JSONObject(privilege.getExtensionInfo());
                    // The device-brand check picks one of two sub-objects from the JSON; devices
                    // matching neither brand use the description.
                    if (PhoneDeviceInfo.isHuawei()) {
                        gradeSubTitle = resolveSubTitle(privilege, jsonData.optJSONObject("huaweiGradeSubTitle"), grade);
                    } else if (PhoneDeviceInfo.isHonor()) {
                        gradeSubTitle = resolveSubTitle(privilege, jsonData.optJSONObject("honorGradeSubTitle"), grade);
                    } else {
                        gradeSubTitle = privilege.getDesc();
                    }
                } catch (JSONException e) {
                    // Malformed extension JSON falls back to the description.
                    gradeSubTitle = privilege.getDesc();
                    MyCenterLog.warn("ThirdPrivilegeAdapter", "JSONException...");
                }
            }
            return gradeSubTitle;
        }

        /**
         * With {"3":"A","default":"B"}: grade "3" gives "A", grade "5" gives "B", and a missing or
         * null object gives the description.
         */
        private String resolveSubTitle(@NonNull PrivilegeInfo privilege, JSONObject gradeJsonData, String grade) {
            if (gradeJsonData == null) {
                return privilege.getDesc();
            }
            if (gradeJsonData.has(grade)) {
                return gradeJsonData.optString(grade);
            } else if (gradeJsonData.has("default")) {
                return gradeJsonData.optString("default");
            } else {
                return privilege.getDesc();
            }
        }

        private void applyCardSize(int cardWidth, int cardHeight) {
            // Without the card view there is nothing to size.
            if (null == card) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = card
                    .getLayoutParams();
            layoutParams.width = cardWidth;
            layoutParams.height = cardHeight;
            card.setLayoutParams(layoutParams);

            // Both start and end margins are reset to the column gutter every time the size is
            // applied.
            DisplayUtil.setMarginStartEnd(itemView,
                    ColumnLayoutUtil.getGutter(itemView.getContext()),
                    ColumnLayoutUtil.getGutter(itemView.getContext()));
        }

        private void updateBadge(PrivilegeInfo privilege) {
            if (null == badgeView || null == privilege) {
                MyCenterLog.error("ThirdPrivilegeAdapter", "badgeView == null || info == null");
                return;
            }
            // Shown keyed by the privilege id when the item has a badge, otherwise hidden.
            if (privilege.hasBadge()) {
                badgeView.setShowBadgeView(privilege.getId());
            } else {
                badgeView.hide();
            }
        }

        /**
         * 绑定视图数据
         *
         * @param privilege 列表数据
         */
        public void bind(PrivilegeInfo privilege, String grade, int position, int cardWidth, int cardHeight) {
            String imageInfo = privilege.getImageInfo();
            // A null image info, or malformed image JSON in the catch below, shows the placeholder
            // instead of loading.
            if (null == imageInfo) {
                MyCenterLog.error("ThirdPrivilegeAdapter", "loadData, imageInfo is null");
                image.setImageResource(R.drawable.mc_img_place_holder_32);
            } else {
                try {
                    // A missing "thdPriImage" key yields an empty URL, which is still passed to
                    // the loader. The placeholder serves as both the loading and the error image.
                    String pic_url = new JSONObject(imageInfo).optString("thdPriImage", "");
                    GlideUtil.loadStringWithFade(image.getContext(),
                            image, pic_url,
                            R.drawable.mc_img_place_holder_32,
                            R.drawable.mc_img_place_holder_32);
                } catch (JSONException e) {
                    MyCenterLog.error("ThirdPrivilegeAdapter",
                            "loadData, JSONException:info.getImageInfo()");
                    image.setImageResource(R.drawable.mc_img_place_holder_32);
                }
            }

            body2Text.setText(privilege.getTitle());
            // Resolved again on every bind, so a grade change shows after a rebind.
            body3Text.setText(getGradeSubTitle(privilege, grade));

            updateBadge(privilege);

            image.setContentDescription(privilege.getTitle());
            // Resource ids are reused as tag keys: the position goes under the layout id, the
            // subtitle text under the card id and the badge flag under the rl id.
            itemView.setTag(R.layout.item_privilege_preference,
                    position);
            itemView.setTag(R.id.item_privilege_preference_card,
                            body3Text.getText()
                            .toString());
            itemView.setTag(R.id.item_privilege_preference_rl,
                    MyCenterAnalytics.toFlagString(privilege.hasBadge()));

            // Resizes only when the adapter's width differs from the one last applied to this
            // holder.
            if (width != cardWidth) {
                width = cardWidth;
                applyCardSize(cardWidth, cardHeight);
            }
            // Title and subtitle are joined with no separator to form the card's accessibility
            // text.
            itemView.setContentDescription(
                    privilege.getTitle() + body3Text.getText());
        }
    }
}
