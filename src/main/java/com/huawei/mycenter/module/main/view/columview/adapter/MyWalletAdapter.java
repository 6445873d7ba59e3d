/*
 * Shows wallet entries, each with an amount, an optional tip, a title and a description, and opens
 * the wallet app on tap. bindAmount formats amounts: for source 0 it scales large balances to
 * thousands or ten-thousands depending on the locale, then highlights the numeric part through
 * setHighlightedText. A preference that hides the balance replaces source-0 amounts with "****".
 * The holder field points at the holder being bound, so bindAmount and setHighlightedText are
 * meant to run inside onBindViewHolder. A tap checks the installed wallet version, offers the app
 * market when it is too low, and otherwise moves the stored tip slot and opens the entry's URI.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.module.main.view.HomeActivity;
import com.huawei.mycenter.module.main.view.columview.MyWalletColumnView;
import com.huawei.mycenter.networkapikit.bean.WalletItemInfo;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.StringParseUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

import unnamed.AccountUtils;
import unnamed.AppContext;
import unnamed.PreferenceManager;
import unnamed.ClickTracker;
import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.DialogClickListener;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;
import unnamed.OverseasHelper;
import unnamed.PhoneDeviceInfo;
import unnamed.PropertyColumnListener;

public class MyWalletAdapter extends ColumnAdapterBase<MyWalletAdapter.WalletViewHolder, WalletItemInfo> {
    private static final String TAG = "MyWalletAdapter";
    // 最低版本限制
    private static int minWalletVersion = 900143110;
    private final Context context;
    /**
     * Reassigned at the start of every bind; the missing-key path of setHighlightedText resizes
     * this holder's amount view whatever view it was given.
     */
    private WalletViewHolder holder = null;
    /**
     * Refreshed from preferences on every bind; false masks source-0 amounts.
     */
    private boolean balanceVisible = true;

    public MyWalletAdapter(DataProvider columnDataSource, PropertyColumnListener columnListener, Context context) {
        super(columnDataSource);
        this.context = context;
    }

    /**
     * Colours and enlarges the `key` substring inside `text`. A key that is not found shows "--".
     * The literal "****" highlights all four characters.
     */
    private void setHighlightedText(TextView v, String text, String key) {
        int start;
        int end;
        SpannableString spannableString = new SpannableString(text);
        // For a normal string the highlight runs from the first match of key to its end; e.g. text
        // "12.34 K" with key "12.34" gives start 0 and end 5.
        if (!"****".equals(text)) {
            start = text.indexOf(key);
            if (start < 0) {
                MyCenterLog.info(TAG, "str is not contain data");
                FontScaleUtils.setTextSizeLimited(holder.amountView,
                        ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_body1));
                v.setText("--");
                return;
            } else {
                end = start + key.length();
            }
        } else {
            start = 0;
            end = 4;
        }
        int color = context.getColor(R.color.emui_color_text_primary);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // Guards setSpan, which rejects ranges beyond the text length.
        if (start > spannableString.length() || end > spannableString.length()) {
            v.setText("--");
        } else {
            spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Size is in dip because the span's second argument is true: 28 for large font, 16
            // otherwise.
            int textSize = FontScaleUtils.isLargeFont(context) ? 28 : 16;
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize, true);
            spannableString.setSpan(absoluteSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            v.setText(spannableString);
        }
    }

    private void showDownloadDialog() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(R.string.mc_wallet_app_not_install_or_version_low);
        builder.setConfirmButtonTextRes(R.string.mc_download_hms_agree);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info(TAG, "doClickNegative");
            }

            @Override
            public void onPositiveClick(View view) {
                jumpToAppMarket();
            }
        });
        CommonDialogFragment dialog = builder.build();
        // The dialog is shown only when the context is HomeActivity; otherwise it is built but
        // never displayed.
        if (context instanceof HomeActivity) {
            dialog.show(((HomeActivity)context).getSupportFragmentManager(), "CUSTOM_DIALOG");
        }
    }

    private void jumpToAppMarket() {
        // Records the jump out before opening the store detail page for the wallet package.
        ClickTracker.reportJumpOut(context, "com.huawei.appmarket");
        JumpUtil.gotoAppMarketDetail(context, "com.huawei.wallet", true, false);
    }

    private boolean isWalletVersionSufficient(String versionName) {
        if (!TextUtils.isEmpty(versionName)) {
            // An unparseable version string keeps the current minimum, because it is passed as
            // parseInt's default.
            minWalletVersion = StringParseUtil.parseInt(versionName, minWalletVersion);
        }
        String pkName = "com.huawei.wallet";
        return PackageUtils.getVersionCode(AppContext.getAppContext(), pkName) >= minWalletVersion;
    }

    /**
     * For a non-zero source, the text is the balance plus any unit, and the whole balance is
     * highlighted. For source 0, the balance is parsed as a double (0 on failure) and compared
     * with 10000 for "zh" or "bo" and 1000 otherwise. At or above that, it is divided with two
     * decimals rounding down; e.g. English "12345.6" becomes "12.34", with plural quantity 12345,
     * and "12.34" is highlighted. Below it, balance plus unit is shown and the raw balance is
     * highlighted.
     */
    private void bindAmount(WalletItemInfo info) {
        String balance = info.getData();
        String unit = info.getUnit();
        int type = info.getSource();
        String formatText = "";
        if (TextUtils.isEmpty(balance)) {
            FontScaleUtils.setTextSizeLimited(holder.amountView,
                    ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_body1));
            holder.amountView.setText("--");
            return;
        } else if (type != 0) {
            if (TextUtils.isEmpty(unit)) {
                formatText = balance;
            } else {
                formatText = balance.concat(unit);
            }
        } else {
            double dataDouble = StringParseUtil.parseDouble(balance, 0);
            BigDecimal data = new BigDecimal(dataDouble);
            BigDecimal thousand;
            String language = Locale.getDefault().getLanguage();
            if ("zh".equals(language) || "bo".equals(language)) {
                thousand = new BigDecimal("10000");
            } else {
                thousand = new BigDecimal("1000");
            }
            String divideStr = "";
            if (data.compareTo(thousand) >= 0) {
                BigDecimal divideData = data.divide(thousand, 2, RoundingMode.DOWN);
                divideStr = new DecimalFormat("0.00#").format(divideData);
                formatText = ResourceUtil.getQuantityStringWithArgs(R.plurals.mc_my_wallet_wan_yuan,
                        (int) Math.floor(dataDouble), divideStr);
            } else {
                if (TextUtils.isEmpty(unit)) {
                    formatText = balance;
                } else {
                    formatText = balance.concat(unit);
                }
                divideStr = balance;
            }
            // The scaled string, or the raw balance below the threshold, becomes the key to
            // highlight.
            balance = divideStr;
        }

        if (!TextUtils.isEmpty(formatText)) {
            FontScaleUtils.setTextSizeLimited(holder.amountView,
                    ResourceUtil.getDimensionPixelSize(R.dimen.sp11));
            setHighlightedText(holder.amountView, formatText, balance);
        }
        // Runs after the normal text, so for source 0 the mask overwrites it.
        if (!balanceVisible && type == 0) {
            setHighlightedText(holder.amountView, "****",
                    "****");
        }
    }

    /**
     * With showNotes, clears the tapped tip, then scans from the tapped position to the end. It
     * stores the first index whose tip is non-empty, writing 5 for each empty one before it. E.g.
     * tips at 1 and 3, tap 1: j=1 and j=2 write 5, then j=3 writes 3. Tapping the last item leaves
     * 5 stored. The full rebind then reads the new slot.
     */
    private void handleItemAction(int position, WalletItemInfo info, boolean showNotes) {
        if (!isWalletVersionSufficient(info.getVersion())) {
            showDownloadDialog();
        } else {
            if (showNotes) {
                info.setTips("");
                for (int j = position; j < getItems().size(); j++) {
                    if (!TextUtils.isEmpty(getItems().get(j).getTips())) {
                        PreferenceManager.getInstance().putInt(MyWalletColumnView.getTipsPositionKey(), j);
                        break;
                    } else {
                        PreferenceManager.getInstance().putInt(MyWalletColumnView.getTipsPositionKey(), 5);
                    }
                }
                notifyDataSetChanged();
            }
            // Opening the wallet follows the tip update, so the list is already refreshed when the
            // app launches.
            jumpToWallet(info.getUrl());
        }
    }

    private void jumpToWallet(String uri) {
        if (TextUtils.isEmpty(uri)) {
            MyCenterLog.warn(TAG, "jumpToWallet url is null");
            return;
        }
        String oaid = AccountUtils.getOaid();
        Uri data = Uri.parse(uri);
        // Adds the identifier and a generated transaction id only when the identifier is non-null,
        // the region is China and the device check passes.
        if (oaid != null && OverseasHelper.isChina() && HuaweiDeviceChecker.isHuaweiDevice()) {
            data = data.buildUpon()
                    .appendQueryParameter("OAID", oaid)
                    .appendQueryParameter("bi_transaction_id", PhoneDeviceInfo.generateRequestId())
                    .build();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, data);
        // The intent is launched only when the context is HomeActivity, with request code 500.
        if (context instanceof HomeActivity) {
            boolean result = JumpUtil.jumpForResult((HomeActivity) context, intent, 500);
            MyCenterLog.info(TAG, "jumpToWallet result is " + result);
        }
    }

    private void onItemClick(WalletItemInfo info, int position, boolean showNotes, View v) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        // Reports status 2 when the user status is 0, and 1 for any other value.
        int statusType = (info.getUserStatus() == 0) ? 2 : 1;
        MyWalletColumnView.reportWalletItemClick(String.valueOf(info.getBusiness()),
                info.getTitle(), String.valueOf(statusType));

        handleItemAction(position, info, showNotes);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Disables nested scrolling and declares a fixed size so item changes do not trigger a
        // re-measure of the list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
    }

    @NonNull
    @Override
    public WalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_wallet, parent, false);
        return new WalletViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        this.holder = holder;
        WalletItemInfo info = getItems().get(position);
        // Both preferences are read again on every bind, so a full rebind picks up changes made
        // elsewhere.
        balanceVisible = PreferenceManager.getInstance().getBoolean(MyWalletColumnView.getAmountShowKey(), true);
        // Defaults to slot 4 when no tip position has been stored.
        int tipsPosition = PreferenceManager.getInstance().getInt(MyWalletColumnView.getTipsPositionKey(),
                4);
        boolean showTips = position == tipsPosition;
        bindAmount(info);

        // A tip shows only at the stored slot and only when non-empty; INVISIBLE keeps the row's
        // space reserved.
        if (showTips && !TextUtils.isEmpty(info.getTips())) {
            holder.notesView.setText(info.getTips());
            holder.notesView.setVisibility(View.VISIBLE);
        } else {
            holder.notesView.setVisibility(View.INVISIBLE);
        }

        // An empty title or description leaves whatever text the recycled view already shows.
        if (!TextUtils.isEmpty(info.getTitle())) {
            holder.cardTypeView.setText(info.getTitle());
        }

        if (!TextUtils.isEmpty(info.getDesc())) {
            holder.descView.setText(info.getDesc());
        }

        // showTips is captured at bind time and decides whether the tap updates the tip slot.
        holder.container.setOnClickListener(view -> onItemClick(info, position, showTips, view));
    }

    static class WalletViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView notesView;
        TextView amountView;
        TextView cardTypeView;
        TextView descView;

        WalletViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.rl_item);
            notesView = view.findViewById(R.id.txt_notes);
            amountView = view.findViewById(R.id.txt_amount);
            cardTypeView = view.findViewById(R.id.txt_card_type);
            descView = view.findViewById(R.id.txt_des);

            // Starting text sizes; bindAmount later switches the amount view between sp11 and the
            // body1 size.
            FontScaleUtils.setTextSizeLimited(notesView, ResourceUtil.getDimensionPixelSize(R.dimen.sp8));
            FontScaleUtils.setTextSizeLimited(amountView,
                    ResourceUtil.getDimensionPixelSize(R.dimen.sp11));
            FontScaleUtils.setTextSizeLimited(cardTypeView,
                    ResourceUtil.getDimensionPixelSize(R.dimen.sp12));
            FontScaleUtils.setTextSizeLimited(descView,
                    ResourceUtil.getDimensionPixelSize(R.dimen.sp11));
        }
    }
}
