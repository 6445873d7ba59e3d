/*
 * Shows the wallet card as a grid of WalletItemInfo entries, with a header icon that toggles
 * whether amounts are shown. bindViews builds preference keys from the hashed account user id,
 * stores them in the static fields that the static getters return, and restores the show flag from
 * preferences. onImageClicked flips that flag, saves it under the same key and redraws every item
 * through the adapter. setData also switches the source hint and footer and reports exposure
 * analytics, and the static report methods can be called from outside this view.
 */
package com.huawei.mycenter.module.main.view.columview;

import unnamed.AccountService;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.MyWalletBaseListColumnView;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.module.main.view.columview.adapter.MyWalletAdapter;
import com.huawei.mycenter.networkapikit.bean.WalletItemInfo;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.FontScaleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ColumnAdapterBase;
import unnamed.HashUtils;
import unnamed.PropertyColumnListener;
import unnamed.MyCenterAnalytics;
import unnamed.PreferenceManager;
import unnamed.AccountUtils;
import unnamed.DataProvider;

public class MyWalletColumnView extends MyWalletBaseListColumnView<WalletItemInfo> implements PropertyColumnListener {
    /**
     * These keys are static, so they are shared by every instance. bindViews rewrites them
     * with the signed-in account's hash.
     */
    private static String amountShowKey = "MY_WALLET_AMOUNT_SHOW_KEY";
    private static String walletKey = "MY_WALLET_KEY";
    private static String tipsPositionKey = "MY_WALLET_TIPS_POSITION_KEY";
    /**
     * Defaults to true and stays so when no account is signed in, because bindViews then skips the
     * preference read.
     */
    private boolean amountShown = true;
    /**
     * Kept from createAdapter so onImageClicked can redraw the items; while it is null the toggle
     * does nothing.
     */
    private MyWalletAdapter adapter;

    public MyWalletColumnView(Context context, SpaceMode spaceMode) {
        super(context, ResourceUtil.getString(R.string.mc_my_wallet));
        setSpaceMode(spaceMode);
    }

    public static String getAmountShowKey() {
        return amountShowKey;
    }

    public static String getWalletKey() {
        return walletKey;
    }

    public static String getTipsPositionKey() {
        return tipsPositionKey;
    }

    /**
     * Hands the change to the base handling; onConfigChanged calls this from a task posted on the
     * recycler view.
     */
    private void applyConfiguration(Configuration newConfig) {
        super.onConfigChanged(newConfig);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // When the base count is positive, large font forces 2 columns; a count of 0 or less falls
        // back to 4 columns whatever the font.
        if (getColumnCount() > 0) {
            return new GridLayoutManager(getContext(), FontScaleUtils.isLargeFont(context)
                    ? 2 : getColumnCount());
        }
        return new GridLayoutManager(getContext(), 4);
    }

    public static void reportWalletItemClick(String cardId, String cardName, String cardType) {
        // LinkedHashMap keeps the parameters in insertion order; isVisitor is 1 for guests and 0
        // otherwise.
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("pageid", "0106");
        paramMap.put("pagename", "mine_page");
        paramMap.put("isVisitor", AccountUtils.isGuestMode() ? "1" : "0");
        paramMap.put("clickId", cardId);
        paramMap.put("clickName", cardName);
        paramMap.put("clickType", cardType);
        MyCenterAnalytics.reportEventWithParams("", "CLICK_MINE_PAGE_WALLET_ITEM", paramMap);
    }

    public static void reportWalletExposure(List<WalletItemInfo> list) {
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("pageid", "0106");
        paramMap.put("pagename", "mine_page");
        paramMap.put("isVisitor", AccountUtils.isGuestMode() ? "1" : "0");
        List<String> data = new ArrayList<>();
        // The list must be non-null with no null items, since each item is dereferenced. Each
        // becomes business|title; two items give viewList a|x, b|y once the brackets from
        // Arrays.toString are stripped.
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i).getBusiness() + "|" + list.get(i).getTitle());
        }
        // For an empty list viewList is left out, but the exposure event is still sent.
        if (!data.isEmpty()) {
            paramMap.put("viewList", Arrays.toString(data.toArray()).replace("[", "")
                    .replace("]", ""));
        }
        MyCenterAnalytics.reportEventWithParams("",
                "CLICK_MINE_PAGE_WALLET_ITEM_EXPOSURE", paramMap);
    }

    private void setWalletVisibility(int visibility) {
        // Switches the source hint view only, not the whole card.
        getSourceHintView().setVisibility(visibility);
    }

    private static void setAmountShowKey(String key) {
        amountShowKey = key;
    }

    private static void setWalletKey(String key) {
        walletKey = key;
    }

    private static void setTipsPositionKey(String key) {
        tipsPositionKey = key;
    }

    private void setBottomVisibility(int visibility) {
        // Footer and its divider are always switched together.
        getFooterView().setVisibility(visibility);
        getFooterDivider().setVisibility(visibility);
    }

    @Override
    protected void updateRecyclerPadding() {
        int paddingBottom = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        // Only bottom padding is set; top and side padding are replaced by 0.
        recyclerView.setPadding(0, 0, 0, paddingBottom);
    }

    @Override
    protected ColumnAdapterBase<? extends RecyclerView.ViewHolder, WalletItemInfo> createAdapter(
            DataProvider<WalletItemInfo> dataProvider) {
        this.adapter = new MyWalletAdapter(dataProvider, this, context);
        return this.adapter;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The amount toggle is shown.
        subHeader.setImageViewVisible(View.VISIBLE);
        // Without an account the keys keep their current values, either the defaults or those set
        // by an earlier bind, and amountShown is not reread.
        AccountInfo accountInfo = AccountService.getInstance().getAccountInfo();
        if (accountInfo != null) {
            setAmountShowKey("my_wallet_amount_show_".concat(HashUtils.hash(accountInfo.getAccountUserId())));
            setTipsPositionKey("my_wallet_tips_position_"
                    .concat(HashUtils.hash(accountInfo.getAccountUserId())));
            // The wallet key ends with an underscore, unlike the other two keys.
            setWalletKey("my_wallet_".concat(HashUtils.hash(accountInfo.getAccountUserId())).concat("_"));
            amountShown = PreferenceManager.getInstance().getBoolean(amountShowKey, true);
        }
        // Icon and description follow amountShown whether or not it was just read from
        // preferences.
        setImageResource(amountShown ? R.drawable.ic_mywallet_show : R.drawable.ic_mywallet_hide);
        updateContentDescription();
    }

    protected boolean isDividerEnabled() {
        return true;
    }

    @Override
    protected boolean showMoreButton() {
        return false;
    }

    protected boolean isFooterEnabled() {
        return false;
    }

    @Override
    protected boolean showImageView() {
        return true;
    }

    @Override
    protected void onImageClicked(View view) {
        super.onImageClicked(view);
        // Nothing changes before createAdapter has run. The new state is saved under amountShowKey
        // and then every item is redrawn.
        if (this.adapter != null) {
            amountShown = !amountShown;
            if (amountShown) {
                setImageResource(R.drawable.ic_mywallet_show);
                setImageContentDescription(ResourceUtil.getString(R.string.mc_my_wallet_hide_amount));
            } else {
                setImageResource(R.drawable.ic_mywallet_hide);
                setImageContentDescription(ResourceUtil.getString(R.string.mc_my_wallet_show_amount));
            }
            updateContentDescription();
            PreferenceManager.getInstance().putBoolean(amountShowKey, amountShown);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onMoreClicked(View view) {
        super.onMoreClicked(view);
        getContext();
    }

    @Override
    public void onItemClicked(View view, int position) {
    }

    @Override
    public void setData(List<WalletItemInfo> dataList) {
        // A null list is ignored without touching the view or reporting anything.
        if (dataList == null) {
            return;
        }
        super.setData(dataList);
        setWalletVisibility(View.GONE);
        // The source hint is shown when at least one non-null item has source 0, and stays hidden
        // otherwise.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) != null && dataList.get(i).getSource() == 0) {
                setWalletVisibility(View.VISIBLE);
                break;
            }
        }
        if (dataList.size() > 0) {
            reportWalletExposure(dataList);
        }
        // Footer visibility changes only for exactly 3 items, hidden, or 4 items, shown; any other
        // size leaves it as it was.
        if (dataList.size() == 3) {
            setBottomVisibility(View.GONE);
        } else if (dataList.size() == 4) {
            setBottomVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        // The base handling runs later in a task posted on the recycler view rather than at once;
        // while the recycler view is null the change is dropped.
        ViewGroup container = this.recyclerView;
        if (container != null) {
            container.post(() -> applyConfiguration(newConfig));
        }
    }

    public void updateContentDescription() {
        // Builds the header's accessibility text from the visible title and, when the toggle icon
        // is visible, the show or hide wording chosen by amountShown, each followed by a line
        // separator.
        if (getSubHeader() == null) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        if (getTitleView() != null && getTitleView().getVisibility() == View.VISIBLE) {
            stringBuffer.append(getTitleView().getText()).append(System.lineSeparator());
        }
        if (getImageView() != null && getImageView().getVisibility() == View.VISIBLE) {
            stringBuffer.append(ResourceUtil.getString(amountShown ? R.string.mc_my_wallet_show_amount : R.string.mc_my_wallet_hide_amount)).append(System.lineSeparator());
        }
        getSubHeader().setContentDescription(stringBuffer);
    }
}
