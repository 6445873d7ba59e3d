/*
 * RecyclerView adapter that shows benefit entries as cards, each with an image, provider name,
 * discount text, an optional corner tag and a badge. setData replaces the list and redraws it. A
 * bind with a payload either refreshes only the badge or only the card size; any other payload, or
 * none, does a full bind. Each full bind stores the position and a badge flag as tags on the
 * tappable view. The adapter is that view's click listener and reads the tags back to hand the
 * entry to BenefitClickHandler, mark and store its badge status, post a NodeEvent and report a
 * click event.
 */
package unnamed;

import android.content.Context;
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
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.networkapikit.bean.PrivilegeBenefitInfo;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivilegeBenefitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private static final String LOG_TAG = "PrivilegeBenefitAdapter";

    // view type for items without an ad id
    private static final int VIEW_TYPE_BENEFIT = 1;

    // view type for items with an ad id
    private static final int VIEW_TYPE_AD = 2;

    private Context context;
    /**
     * Owned by the adapter and never null after construction; setData copies entries in instead of
     * keeping the caller's list.
     */
    private List<PrivilegeBenefitInfo> items;

    /**
     * Current card size, passed to each holder on create and bind and changed by setItemSize.
     */
    private int itemWidth;
    private int itemHeight;

    public PrivilegeBenefitAdapter(Context context, int w, int h) {
        this.context = context;
        items = new ArrayList<>();

        itemWidth = w;
        itemHeight = h;
    }

    /**
     * The LinkedHashMap keeps the parameters in insertion order. redPointUrl is the badge flag
     * string that bind stored on the view, and newIndex is the adapter position.
     */
    private void trackBenefitClick(@NonNull PrivilegeBenefitInfo info, int newIndex,
                                   String redPointUrl) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("appOrder", String.valueOf(newIndex));
        params.put("benefitId", info.getId());
        params.put("benefitName", info.getProviderName());
        params.put("benefitSubTitle", info.getDiscountInfo());
        params.put("redPoint", redPointUrl);
        MyCenterAnalytics.reportPrivilegeTabPage("PRIVILEGE_TAB_BENEFIT_ITEM_CLICK", params);
    }

    /**
     * A null argument leaves the list empty. Every visible row is then rebound with a full bind.
     */
    public void setData(List<PrivilegeBenefitInfo> benefitInfos) {
        items.clear();
        if (benefitInfos != null) {
            items.addAll(benefitInfos);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A non-empty ad id gives the ad type. onCreateViewHolder builds the same holder for both
     * types, so the type only keeps the two kinds in separate recycle pools.
     */
    @Override
    public int getItemViewType(int position) {
        if (items == null) {
            return VIEW_TYPE_BENEFIT;
        }
        if (!TextUtils.isEmpty(items.get(position).getAdId())) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_BENEFIT;
    }

    /**
     * Only stores the size. Bound cards keep their old size until they are rebound, for example
     * through the "update_size" payload.
     */
    public void setItemSize(int w, int h) {
        itemWidth = w;
        itemHeight = h;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PrivilegeBenefitInfo info = items.get(position);
        if (holder instanceof BenefitViewHolder) {
            ((BenefitViewHolder) holder).bind(info, position, itemWidth, itemHeight);
        }
    }

    /**
     * Max lines are set on every bind, before the payload is read: two lines each for provider and
     * discount text under a large font, one otherwise.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position,
                                 @NonNull List<Object> payloads) {
        if (holder instanceof BenefitViewHolder) {
            BenefitViewHolder benefitViewHolder = (BenefitViewHolder) holder;
            if (FontScaleUtils.isLargeFont(benefitViewHolder.body2View.getContext())) {
                benefitViewHolder.body2View.setMaxLines(2);
                benefitViewHolder.body3View.setMaxLines(2);
            } else {
                benefitViewHolder.body2View.setMaxLines(1);
                benefitViewHolder.body3View.setMaxLines(1);
            }
        }
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }

        boolean doRebind = true;
        // Only the first payload is read. benefitCenterList refreshes just the badge,
        // "update_size" just the card size, and any other value falls through to a full bind.
        String payload = payloads.get(0).toString();
        // The same key is used for the NodeEvent that onClick posts after clearing a badge.
        if (PageKeys.benefitCenterList.equals(payload)) {
            doRebind = false;
            if (holder instanceof BenefitViewHolder) {
                ((BenefitViewHolder) holder).updateBadge(items.get(position));
            }
        } else if ("update_size".equals(payload)) {
            doRebind = false;
            if (holder instanceof BenefitViewHolderBase) {
                ((BenefitViewHolderBase) holder).updateImageLayout(itemWidth, itemHeight);
            }
        }

        if (doRebind) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that come too quickly after the previous one are dropped.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.item_privilege_preference_rl:
                // The position stored by the last full bind of this row, which can be stale if the
                // list changed without a rebind.
                final int index = (int) view.getTag(R.layout.item_privilege_preference);
                PrivilegeBenefitInfo info = items.get(index);

                BenefitClickHandler.handleClick(context, info, "benefitAct", index);

                if (info != null) {
                    // Marks and stores the badge status for this entry, then posts its position so
                    // listeners can refresh that row.
                    if (info.hasBadge()) {
                        info.setBadgeStatus(1);
                        BadgeSql.updateBadgeStatus(PageKeys.benefitCenterList, info.getId(), null);
                        NodeEvent nodeEvent = new NodeEvent(PageKeys.benefitCenterList);
                        nodeEvent.setPosition(index);
                        RxBus.getInstance().post(nodeEvent);
                    }

                    // The flag was stored at bind time, so it reports whether the badge was
                    // showing before this click.
                    trackBenefitClick(info, index, view.getTag(R.id.item_privilege_preference_rl).toString());
                }
                MyCenterLog.info(LOG_TAG, "onClick, position is " + index);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored. The adapter itself is passed in as the click listener for every
        // card.
        return new BenefitViewHolder(parent, this, itemWidth, itemHeight);
    }

    // base view holder for privilege benefit items
    private abstract static class BenefitViewHolderBase extends RecyclerView.ViewHolder {
        protected HwCardView cardView;
        protected ImageView imageView;
        protected TextView tagView;
        protected TextView body2View;
        protected TextView body3View;
        /**
         * Last width applied to the card. It starts at 0, so an initial width of 0 leaves the
         * layout's own size in place.
         */
        protected int cachedWidth;

        public BenefitViewHolderBase(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Returns the trimmed title of the first entry of type 1 in the tags JSON list, or "" when
         * there is none, its title is null, or parsing yields null. For example, entries of type 2
         * and then type 1 with title " New " give "New".
         */
        private String extractTagTitle(String tags) {
            List<PrivilegeBenefitInfo.TagsInfo> tagsInfos = JsonUtil.parseList(tags,
                    PrivilegeBenefitInfo.TagsInfo.class);
            if (tags != null && tagsInfos != null) {
                for (int i = 0; i < tagsInfos.size(); i++) {
                    if (tagsInfos.get(i).getType() == 1) {
                        if (tagsInfos.get(i).getTitle() == null) {
                            return "";
                        } else {
                            return tagsInfos.get(i).getTitle().trim();
                        }
                    }
                }
            }
            return "";
        }

        /**
         * Compares only the width, so a call that changes only the height leaves the card as it
         * is.
         */
        public void updateImageLayout(int w, int h) {
            if (cardView == null || cachedWidth == w) {
                return;
            }
            cachedWidth = w;

            ViewGroup.LayoutParams lp = cardView.getLayoutParams();
            lp.width = w;
            lp.height = h;
            cardView.setLayoutParams(lp);
        }

        /**
         * The corner is shown only when the extensions JSON has isShowCorner equal to 1 and a
         * non-empty type-1 tag title; otherwise the view is gone and keeps its old text.
         */
        protected void bindCorner(@NonNull TextView toCornerView, PrivilegeBenefitInfo benefitInfo) {
            boolean show = false;
            PrivilegeBenefitInfo.ExtensionsInfo extensionsInfo = JsonUtil.parseObjectAs(benefitInfo.getExtensions(),
                    PrivilegeBenefitInfo.ExtensionsInfo.class);
            if (extensionsInfo != null && extensionsInfo.getIsShowCorner() == 1) {
                String tags = extractTagTitle(benefitInfo.getTags());
                toCornerView.setText(tags);
                show = !TextUtils.isEmpty(tags);
            }

            // tag view
            ViewUtils.setVisibleOrGone(toCornerView, show);
        }
    }

    private static class BenefitViewHolder extends BenefitViewHolderBase {

        private BadgeView badgeView;

        /**
         * Inflates one card, wires the tappable view to the listener, attaches a new badge to the
         * badge anchor view and applies the initial size.
         */
        public BenefitViewHolder(@NonNull ViewGroup parent, View.OnClickListener listener, int w, int h) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_privilege_preference, parent, false));

            cardView = itemView.findViewById(R.id.item_privilege_preference_card);
            imageView = itemView.findViewById(R.id.item_privilege_preference_img);
            tagView = itemView.findViewById(R.id.item_privilege_preference_txt_tag);
            body2View = itemView.findViewById(R.id.item_privilege_preference_txt_body2);
            body3View = itemView.findViewById(R.id.item_privilege_preference_txt_body3);

            View bdgView = itemView.findViewById(R.id.item_privilege_preference_bdg);
            View clickView = itemView.findViewById(R.id.item_privilege_preference_rl);
            clickView.setOnClickListener(listener);

            badgeView = new BadgeView(itemView.getContext());
            badgeView.setTargetView(bdgView);
            updateImageLayout(w, h);
        }

        /**
         * Shows the badge keyed by the entry id when the entry has one, and hides it otherwise.
         */
        private void updateBadge(PrivilegeBenefitInfo info) {
            if (badgeView == null || info == null) {
                MyCenterLog.error(LOG_TAG, "badgeView == null || info == null");
                return;
            }
            // 设置badge
            if (info.hasBadge()) {
                badgeView.setShowBadgeView(info.getId());
            } else {
                badgeView.hide();
            }
        }

        public void bind(PrivilegeBenefitInfo info, final int position, final int w, final int h) {
            // 设置显示图片
            String priImageUrl = null;
            // The image URL comes from priImageUrl in the image-info JSON. It falls back to the
            // icon URL when the info is null, is not valid JSON, or has that key missing or empty;
            // for example, "{}" makes optString return "", so the icon URL is used.
            String imgInfo = info.getImageInfo();
            if (imgInfo == null) {
                MyCenterLog.warn(LOG_TAG, "loadData, ImageInfo is null.");
                priImageUrl = info.getIconURL();
            } else {
                try {
                    JSONObject object = new JSONObject(imgInfo);
                    priImageUrl = object.optString("priImageUrl", "");
                    if (TextUtils.isEmpty(priImageUrl)) {
                        MyCenterLog.error(LOG_TAG, "loadData, priImageUrl is empty.");
                        priImageUrl = info.getIconURL();
                    }
                } catch (JSONException e) {
                    MyCenterLog.error(LOG_TAG, "loadData, JSONException for imgInfo.");
                    priImageUrl = info.getIconURL();
                }
            }
            // The same placeholder drawable is passed for both drawable slots.
            GlideUtil.loadStringWithFade(imageView.getContext(), imageView, priImageUrl, R.drawable.mc_img_place_holder_32,
                    R.drawable.mc_img_place_holder_32);

            // tag view
            body2View.setText(info.getProviderName());
            // Null texts are handed to setText as they are. The description below concatenates
            // without a separator, so a null field appears as "null".
            body3View.setText(info.getDiscountInfo());
            bindCorner(tagView, info);
            // badge
            updateBadge(info);
            String description = info.getProviderName() + info.getDiscountInfo();
            itemView.setContentDescription(description);
            // The tags go on the view that is tapped, where onClick reads them.
            itemView.findViewById(R.id.item_privilege_preference_rl).setTag(R.layout.item_privilege_preference, position);
            // Computed after updateBadge, so the flag matches the badge state just shown.
            itemView.findViewById(R.id.item_privilege_preference_rl).setTag(R.id.item_privilege_preference_rl,
                    MyCenterAnalytics.toFlagString(badgeView.isShow()));

            // A recycled holder may hold a card sized for an earlier width; this is skipped when
            // the width is unchanged.
            updateImageLayout(w, h);
        }
    }
}
