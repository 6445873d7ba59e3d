/*
 * Shows the user's shipping addresses, lets one be picked, and submits it to claim the award whose
 * id arrives in the launching intent. onCreate creates the ShippingAddressPresenter and reads
 * award_id. Each onStart checks the installed version of the com.huawei.hwid package and asks the
 * presenter to load addresses only when that version is above a threshold; otherwise it shows a
 * dialog whose positive action launches that package and whose negative or cancel action finishes
 * the page. Loaded addresses reach ShippingAddressAdapter through onAddressLoaded, a selection
 * updates selectedIndex, and the confirm button turns the selected entry into three fillings sent
 * by submitExchange.
 */
package com.huawei.mycenter.privilege.activity;

import unnamed.AccountService;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hms.support.api.entity.hwid.ShippingAddressInfo;

import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.unifieddialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.MyShippingAddressInfo;
import com.huawei.mycenter.networkapikit.bean.request.ExchangeFilling;
import com.huawei.mycenter.networkapikit.bean.request.ExchangeFillingAttr;
import com.huawei.mycenter.privilege.R;
import com.huawei.mycenter.privilege.adapter.ShippingAddressAdapter;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.secure.android.common.intent.b;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.PageInfo;
import unnamed.DialogClickListener;
import unnamed.ShippingAddressPresenter;
import unnamed.ShippingAddressView;

public class MyShippingAddressActivity extends BaseActivity
        implements ShippingAddressAdapter.OnAddressSelectListener, ShippingAddressView, View.OnClickListener, DialogClickListener, DialogInterface.OnCancelListener {

    ShippingAddressAdapter addressAdapter;
    HwTextView accountText;
    ShippingAddressPresenter presenter;
    HwRecyclerView addressList;
    /**
     * Index into the loaded address list, read by buildFillings; it starts at 0, so the first
     * address is submitted when the user picks none.
     */
    int selectedIndex = 0;
    /**
     * Stays empty when the intent carries no award_id, and is then passed to submitExchange as it
     * is.
     */
    String awardId = "";
    private RelativeLayout loadingLayout;

    /**
     * Turns the address at selectedIndex into three fillings in fixed order: name, telephone,
     * address. Precondition: the list is non-null and selectedIndex lies within it; with three
     * addresses and selectedIndex 2, the third entry supplies all three values.
     */
    private List<ExchangeFilling> buildFillings(List<MyShippingAddressInfo> shippingAddressInfos){
        MyShippingAddressInfo selectShippingAddress = shippingAddressInfos.get(selectedIndex);
        List<ExchangeFilling> array = new ArrayList<>();
        ExchangeFilling receiveName = createFilling("name",selectShippingAddress.getFullName());
        array.add(receiveName);
        ExchangeFilling receivePhone = createFilling("telephone",selectShippingAddress.getPhoneNumber());
        array.add(receivePhone);
        ExchangeFilling receiveAddress = createFilling("address",selectShippingAddress.getFullAddress());
        array.add(receiveAddress);
        return array;
    }

    /**
     * The first argument becomes the attribute key and the second its value, wrapped in a new
     * ExchangeFilling.
     */
    private ExchangeFilling createFilling(String receiveName, String fullName) {
        ExchangeFillingAttr exchangeFillingAttr = new ExchangeFillingAttr();
        exchangeFillingAttr.setAttrKey(receiveName);
        exchangeFillingAttr.setAttrValue(fullName);
        ExchangeFilling exchangeFilling = new ExchangeFilling();
        exchangeFilling.setFillingAttr(exchangeFillingAttr);
        return exchangeFilling;
    }
    private void linkifyAccountText() {
        final String txAccountText = accountText.getText().toString();
        // Only the resource string is lowercased, so matching against the displayed text is
        // case-sensitive; indexOf gives -1 when the string is absent.
        int start = txAccountText.indexOf(getResources().getString(R.string.mc_my_campaign_hms_center).toLowerCase(Locale.ENGLISH));
        // end is one past the match: a match at index 10 of length 6 spans 10 to 16.
        int end = start + getResources().getString(R.string.mc_my_campaign_hms_center).toLowerCase(Locale.ENGLISH).length();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(txAccountText);
        // 可点击的文字
        ClickableSpan userProtocol = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the account center through AccountService, then starts the app with the
                // given package name.
                AccountService.getInstance().openAccountCenter(MyShippingAddressActivity.this);
                JumpUtil.startAppByPackageName(MyShippingAddressActivity.this,"com.huawei.hwid");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Paints the span in the paint's link colour, with no underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // Only a found match gets styled; when the string is absent, the text stays as the layout
        // set it.
        if (start > -1 && end > 0) {
            stringBuilder.setSpan(userProtocol, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            accountText.setText(stringBuilder);
            // The colour span is added after the first setText, so the second setText is the one
            // that shows it; LinkMovementMethod is what lets the ClickableSpan receive taps.
            ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.CS_blue_text,getTheme()));
            stringBuilder.setSpan(mForegroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            accountText.setMovementMethod(LinkMovementMethod.getInstance());
            accountText.setText(stringBuilder);
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_shipping_address;
    }

    /**
     * Uses a fixed page id and name for reporting; only the step comes from the inherited
     * biPageStep.
     */
    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName("MyShippingAddressActivity");
        pageInfo.setPageId("0404");
        pageInfo.setPageName("shipping_addr_page");
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    /**
     * Registers this activity as both the confirm-button listener and the address-selection
     * listener; linkifyAccountText runs last because it needs accountText to be found first.
     */
    @Override
    protected void initPageContent() {
        ViewGroup nsShippingAddress = findViewById(R.id.ns_shipping_address);
        ViewGroup noAddressLayout = findViewById(R.id.no_address_rl);
        loadingLayout = findViewById(R.id.shipping_address_loading);
        HwButton confirmButton = findViewById(R.id.shipping_address_confirm_btn);
        accountText = findViewById(R.id.shipping_address_account);
        addressList = findViewById(R.id.rc_shipping_address);
        BaseLinearLayoutManager linearLayoutManager = new BaseLinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        addressList.setLayoutManager(linearLayoutManager);
        addressAdapter = new ShippingAddressAdapter(this);
        addressList.setAdapter(addressAdapter);
        confirmButton.setOnClickListener(this);
        addressAdapter.setOnAddressSelectListener(this);
        linkifyAccountText();
    }

    /**
     * Stores the position that a later confirm click submits, and tells the adapter which row to
     * mark.
     */
    @Override
    public void onAddressSelected(int position) {
        addressAdapter.notifyDataSetChanged();
        selectedIndex = position;
        addressAdapter.setSelectedPosition(selectedIndex);

    }

    /**
     * Hides the loading layout for every result. Only code "0" closes the page; "1024" and any
     * other code keep it open, each with a different toast.
     */
    @Override
    public void onReceiveResult(String code, String desc) {
        loadingLayout.setVisibility(View.INVISIBLE);
        if ("0".equals(code)) {
            ToastUtils.showToast(R.string.mc_receive_success);
            finish();
        } else {
            // 已邮寄
            if("1024".equals(code)) {
                ToastUtils.showToast(R.string.mc_my_campaign_mailed);
            }else{
                ToastUtils.showToast(R.string.mc_receive_fail);
            }
        }
    }

    @Override
    public void loadData() {
    }

    /**
     * Stores the addresses in the adapter's holder, which onClick later reads, and redraws the
     * whole list.
     */
    @Override
    public void onAddressLoaded(List<ShippingAddressInfo> addresses) {
        loadingLayout.setVisibility(View.INVISIBLE);
        addressAdapter.getAddressList().setList(addresses);
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * presenter is null after onDestroy, so a late call does nothing.
     */
    @Override
    public void onAppVersionChecked() {
        if (presenter != null) {
            presenter.loadAddressInfo();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shipping_address;
    }

    /**
     * Only hides the loading layout; no message is shown and the page stays open.
     */
    @Override
    public void onReceiveError(String errorCode) {
        loadingLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Cancelling the version dialog closes the page, the same as its negative button.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // A click submits the currently selected address. Nothing is sent until the address list
        // is loaded and non-empty (see buildFillings).
        List<MyShippingAddressInfo> infos = addressAdapter.getAddressList().getList();
        if (infos == null || infos.isEmpty()) {
            return;
        }
        // The loading layout shown here is hidden again by onReceiveResult or onReceiveError.
        loadingLayout.setVisibility(View.VISIBLE);
        // The "1" and "mail" arguments are the same for every submission.
        presenter.submitExchange(awardId, "1", "mail", buildFillings(infos));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ShippingAddressPresenter();
        presenter.attachView(this);
        // Each key is fetched from bundle, and only a non-null result replaces the empty default;
        // only awardId is kept in a field.
        b bundle = new b(getIntent().getExtras());
        String address = "";
        String name = "";
        String phone = "";
        if (bundle.b("award_id") != null) {
            awardId = (String) bundle.b("award_id");
        }
        if (bundle.b("address_name") != null) {
            name = (String) bundle.b("address_name");
        }
        if (bundle.b("address_phone") != null) {
            phone = (String) bundle.b("address_phone");
        }
        if (bundle.b("address_address") != null) {
            address = (String) bundle.b("address_address");
        }
    }

    /**
     * Detaching and nulling the presenter makes onAppVersionChecked skip any later call; the
     * adapter's data is then cleared before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (addressAdapter != null) {
            addressAdapter.clearList();
        }
        super.onDestroy();
    }

    @Override
    public void onNegativeClick(View view) {
        finish();
    }

    /**
     * Launches the package checked in onStart; the page stays open, and when the activity comes
     * back into view, onStart repeats the check.
     */
    @Override
    public void onPositiveClick(View view) {
        JumpUtil.startAppByPackageName(this, "com.huawei.hwid");
    }

    /**
     * Runs on every start, so a return from updating rechecks the version. A version code above
     * 20605303 loads addresses at once; an equal or lower code shows the dialog.
     */
    @Override
    protected void onStart() {
        super.onStart();
        int versionCode = PackageUtils.getVersionCode(this, "com.huawei.hwid");
        if (versionCode > 20605303) {
            onAppVersionChecked();
        } else {
            // showContentView runs before the dialog, so the page is visible behind it; this
            // activity receives both the cancel and the button callbacks.
            showContentView();
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setPromptRes(R.string.mc_apk_version_error);
            builder.setDetailRes(R.string.mc_go_update_app);
            builder.setDescriptionRes(R.string.mc_cancel);
            builder.setCancelable(true);
            builder.setOnCancelListener(this);
            builder.setCallback(this);
            CommonDialogFragment dialogFragment = builder.build();
            dialogFragment.show(getSupportFragmentManager(), "MESSAGE_DIALOG");
        }
    }

}
