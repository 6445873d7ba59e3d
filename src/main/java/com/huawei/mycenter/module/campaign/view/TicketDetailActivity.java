/*
 * Shows one campaign ticket: it asks TicketDetailViewModel for the ticket of the campaign id taken
 * from the intent, then renders name, description, start time, a status badge and a QR code built
 * from the serial number and pass id. Three LiveData observers connect the view model to the UI:
 * ticket detail, sign-in result and calendar state. A ticket with status "0" starts sign-in
 * polling, and a successful sign-in routes to a success page and closes this one. The calendar
 * button adds or removes a calendar event; permission results come back through request codes 6, 7
 * and Integer.MAX_VALUE and are passed to a shared callback. An RxBus subscription refreshes
 * calendar state after an add succeeds, and the window is held at full brightness while a ticket
 * is shown until onStop.
 */
package com.huawei.mycenter.module.campaign.view;

import unnamed.DisplayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.networkapikit.bean.CampaignPassTicketInfo;
import com.huawei.mycenter.networkapikit.bean.response.SigninResultResponse;
import com.huawei.mycenter.networkapikit.bean.response.TicketDetailResponse;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.CalendarUtil;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CodeImageCreator;
import unnamed.CalendarPermissionHelper;
import unnamed.MyCenterAnalytics;
import unnamed.PreferenceManager;
import unnamed.MyCenterLog;
import unnamed.CalendarEvent;
import unnamed.PageInfo;
import unnamed.TicketDetailViewModel;

/**
 * Description  我的奖励-电子票界面
 */
public class TicketDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * true means the button offers "add", false means "cancel"; updated by updateAddCalendarText
     * from the calendar LiveData and read by onClick to choose the action.
     */
    private boolean mAddCalendarEnable = true;
    /**
     * Serial number and pass id joined by "&", e.g. serial "123" and pass id "45" give "123&45";
     * stays null until a complete ticket response arrives.
     */
    private String mQRCode;
    private String mCampaignId;
    private TicketDetailViewModel mViewModel;
    private CampaignPassTicketInfo mTicket;
    private HwTextView mName;
    private HwTextView mDesc;
    private HwTextView mTime;
    private HwTextView mAddCalendar;
    private HwTextView mState;
    private ImageView mQRCodeImg;
    /**
     * Created once in initPageContent and shared by the add and remove calls and by every
     * permission-result path.
     */
    private CalendarUtil.CalendarPermissionCallback mCalendarCallBack;
    /**
     * RxBus subscription made in onCreate and released in onDestroy.
     */
    private Disposable disposable;
    /**
     * Last calendar action requested (6 for add, 7 for remove), kept so the Integer.MAX_VALUE
     * permission result can be handed to the helper with the right action.
     */
    private int mRequestCode;

    @Override
    protected void initPageContent() {
        mName = findViewById(R.id.tv_name_campaign);
        mDesc = findViewById(R.id.tv_desc_campaign);
        mState = findViewById(R.id.tv_state_ticket);
        mTime = findViewById(R.id.tv_time_campaign);
        mAddCalendar = findViewById(R.id.tv_add_calendar);
        mQRCodeImg = findViewById(R.id.iv_ticket);

        mQRCodeImg.setOnClickListener(this);
        mAddCalendar.setOnClickListener(this);

        // ViewModelProvider scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(TicketDetailViewModel.class);
        // Observers are bound to this activity's lifecycle, so view model results are delivered
        // only while it is active.
        observerLiveData();
        ImageView imgTitleBack = toolbar.findViewById(R.id.img_home);
        imgTitleBack.setBackgroundResource(R.drawable.selector_iv_menu_immersion);
        imgTitleBack.setImageResource(R.drawable.ic_emui_toolbar_back_white);
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.mc_ticket_detail_background));
        toolbar.setBackgroundColor(getColor(R.color.mc_ticket_detail_background));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.mc_ticket_detail_background));
        TextView imgTitle = toolbar.findViewById(R.id.txt_title);
        imgTitle.setTextColor(getColor(R.color.mc_color_white_still));
        // The callback receives this activity; it is later told of permission success by request
        // code.
        mCalendarCallBack = new CalendarUtil.CalendarPermissionCallback(this);
    }

    private void observerLiveData() {
        mViewModel.getTicketDetailLiveData().observe(this, this::onTicketDetailLoaded);
        mViewModel.getSigninResultLiveData().observe(this, this::onSigninResult);
        mViewModel.getCalendarEventLiveData().observe(this, this::updateAddCalendarText);
    }

    @Override
    public void loadData() {
        // The loading state is replaced by content or an error in onTicketDetailLoaded.
        showLoading();
        TicketDetailViewModel viewModel = mViewModel;
        // mViewModel is only assigned in initPageContent, so a call before that only shows
        // loading.
        if (viewModel != null) {
            viewModel.queryTicketDetail(mCampaignId);
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_my_campaign_ticket_detail;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ticket_detail;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName("TicketDetailActivity");
        pageInfo.setPageName("TicketDetailActivity");
        pageInfo.setPageId("8888");
        pageInfo.setPageStep(1);
        return pageInfo;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events are delivered on the main thread, so the handler can touch the view model and
        // views directly.
        disposable = RxBus.getInstance()
                .registerOn(CalendarEvent.class, new CalendarEventHandler(this), AndroidSchedulers.mainThread());
        mCampaignId = IntentUtil.getStringExtraSafe(getIntent(), "CampaignId");
        MyCenterLog.debug("TicketDetailActivity", "onCreate, mCampaignId:" + mCampaignId);
        // Without a campaign id there is nothing to query, so the screen is closed.
        if (mCampaignId == null) {
            finish();
        }
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            RxBus.getInstance().unregister(disposable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyCenterLog.info("TicketDetailActivity", "requestCode:" + requestCode);
        // 6 and 7 are the codes used for add and remove; the callback is told of success only when
        // every calendar permission is now granted, and a denial does nothing further here.
        if (requestCode == 6 || requestCode == 7) {
            if (CalendarPermissionHelper.hasAllPermissions(this)) {
                mCalendarCallBack.requestPermissionsSuccess(requestCode);
            }
        } else if (requestCode == Integer.MAX_VALUE) {
            MyCenterLog.info("TicketDetailActivity", "onRequestPermissionsResult, dealSpecialPermissionResult");
            // The Integer.MAX_VALUE path passes mRequestCode so the helper knows whether the
            // pending action was an add or a remove.
            CalendarPermissionHelper.dealSpecialPermissionResult(this,
                    Manifest.permission.WRITE_CALENDAR, mRequestCode, mCalendarCallBack,
                    "TicketDetailActivity");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MyCenterLog.debug("TicketDetailActivity", "onRestart()...");
        // Returning to the screen re-queries the ticket, so a status changed elsewhere is picked
        // up; offline shows the network error instead.
        if (!NetworkUtils.isNetworkConnected()) {
            showNetworkError();
        } else {
            loadData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // -1 is the window's "no override" brightness, releasing the full brightness set when the
        // ticket loaded.
        setScreenBrightness(-1f);
    }

    @Override
    public void onClick(View v) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.tv_add_calendar) {
            if (mAddCalendarEnable) {
                // 添加到日历
                mRequestCode = 6;
                // The stored preference, default false, chooses between adding the event directly
                // and going through the view model's share flow.
                if (PreferenceManager.getInstance().getBoolean("is_default_add_calendar", false)) {
                    requestCalendarPermission();
                } else {
                    mViewModel.shareCalendarEvent(this);
                }
            } else {
                // 已添加则取消添加
                requestSpecialPermission();
            }
            // Reflects the state at click time, before any asynchronous change: "1" when the tap
            // was an add, "0" when it was a cancel.
            String result = mAddCalendarEnable ? "1" : "0";
            MyCenterAnalytics.reportClickEvent("CLICK_TICKET_DETAIL_ADD_TO_CALENDAR", "TICKET", getTicketPassId(),
                    getTicketSerialNumber(), "TicketDetailActivity", null, null, null, null, null, null, result, null);
        } else if (viewId == R.id.iv_ticket) {
            // Tapping the image retries QR generation; the image stops being clickable once a
            // bitmap has been set.
            showTicketQrImage();
        }
    }

    /**
     * 添加日历事件
     */
    public void requestCalendarPermission() {
        // Uses the same code 6 that onClick stores in mRequestCode.
        mViewModel.addCalendarEvent(this, mCalendarCallBack, 6);
    }

    /**
     * 取消日历事件
     */
    public void requestSpecialPermission() {
        mRequestCode = 7;
        // mRequestCode is set to 7 before removal so special-permission results are routed as a
        // remove.
        mViewModel.removeCalendarEvent(this, mCalendarCallBack, 7);
    }

    /**
     * 订阅回调类
     */
    private static class CalendarEventHandler extends WeakConsumer<TicketDetailActivity, CalendarEvent> {

        CalendarEventHandler(TicketDetailActivity target) {
            super(target);
        }

        @Override
        public void onAccept(@NonNull TicketDetailActivity ticketDetailActivity, @NonNull CalendarEvent calendarEvent) {
            // Only add-success events trigger a refresh, which updates the button text through the
            // calendar LiveData; other event types are ignored.
            if ("Add_Calendar_Success".equals(calendarEvent.getEventType())) {
                if (ticketDetailActivity.mViewModel != null) {
                    ticketDetailActivity.mViewModel.refreshCalendarState(ticketDetailActivity);
                }
            }
        }
    }

    private void onSigninResult(@NonNull SigninResultResponse signinResultResponse) {
        // Success opens the check-success route and closes this screen so back does not return to
        // the used ticket; failure is only logged.
        if (signinResultResponse.isSuccess()) {
            MyCenterLog.info("TicketDetailActivity", "startSuccessActivity");
            InternalJump.startUriRouter(this, "/ticket-check-success", null, -1);
            finish();
        } else {
            MyCenterLog.error("TicketDetailActivity", "SigninResultCallBack, onFailed:" + signinResultResponse.getResultCode());
        }
    }

    private void onTicketDetailLoaded(@NonNull TicketDetailResponse ticketDetailResponse) {
        if (ticketDetailResponse.isSuccess()) {
            mTicket = ticketDetailResponse.getTicketInfo();
            // A successful response without ticket info leaves the loading state in place.
            if (mTicket == null) {
                return;
            }
            showContentView();
            // 1f is maximum window brightness; onStop resets it to -1.
            setScreenBrightness(1f);
            String name = mTicket.getName();
            String desc = mTicket.getDesc();
            String signStartTime = mTicket.getSignStartTime();
            // If any of these is null, the content view is already shown but texts, QR code and
            // badge stay unset.
            if (name == null || desc == null || signStartTime == null) {
                return;
            }
            String time = DateUtil.formatDateTime(this, signStartTime, null, 1);
            String serialNumber = mTicket.getSerialNumber();
            String passID = mTicket.getPassID();
            String ticketStatus = mTicket.getTicketStatus();
            if (serialNumber == null || passID == null || ticketStatus == null) {
                return;
            }
            mQRCode = serialNumber.concat("&").concat(passID);
            mName.setText(name);
            mDesc.setText(desc);
            mTime.setText(time);
            showTicketQrImage();

            // Only "0", "1" and "2" change the badge; any other status leaves it unchanged. Only
            // "0" starts polling, whose result arrives through onSigninResult.
            switch (ticketStatus) {
                case "0":
                    // 未核销
                    mState.setText(getResources().getString(R.string.mc_my_campaign_unchecked));
                    mState.setTextColor(getColor(R.color.mc_textColor_ticket_unchecked));
                    mState.setBackgroundResource(R.drawable.shape_bg_ticket_unchecked);
                    mViewModel.startSigninPolling(mCampaignId);
                    break;
                case "1":
                    // 已核销
                    mState.setText(getResources().getString(R.string.mc_my_campaign_checked));
                    mState.setTextColor(getColor(R.color.mc_textColor_ticket_checked));
                    mState.setBackgroundResource(R.drawable.shape_bg_ticket_checked);
                    break;
                case "2":
                    // 已失效
                    mState.setText(getResources().getString(R.string.mc_campaign_end));
                    mState.setTextColor(getColor(R.color.mc_textColor_ticket_expire));
                    mState.setBackgroundResource(R.drawable.shape_bg_ticket_expire);
                    break;
                default:
                    break;
            }
            // Calendar state is only queried when permission is already held; otherwise the button
            // keeps its default "add" text.
            if (CalendarPermissionHelper.hasAllPermissions(this)) {
                mViewModel.refreshCalendarState(this);
            }
        } else {
            // Failure shows the generic network error when connected, otherwise an error built
            // from the result code and "60205".
            if (NetworkUtils.isNetworkConnected()) {
                showNetworkError();
            } else {
                showError(ticketDetailResponse.getResultCode(), "60205");
            }
        }
    }

    private void setScreenBrightness(float brightness) {
        Window window = getWindow();
        // Brightness set through the layout params applies only to this window, not to the system
        // setting.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }

    private void createTicketQRImage() {
        MyCenterLog.error("TicketDetailActivity", "createTicketQRImage");
        Bitmap logoBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.mc_ticket_qr_image);
        // The code is drawn 200 dp square, converted to pixels, with the mc_ticket_qr_image
        // drawable passed as the logo bitmap.
        Bitmap avatar = CodeImageCreator.createCodeBitmap(this, mQRCode, (byte) 0, DisplayUtil.dpToPx(this, 200.0F), DisplayUtil.dpToPx(this, 200.0F),
                logoBitmap, (byte) 1, null);
        // A null bitmap leaves the image clickable, so a tap can retry generation.
        if (avatar != null) {
            mQRCodeImg.setImageBitmap(avatar);
            mQRCodeImg.setClickable(false);
            MyCenterLog.error("TicketDetailActivity", "createTicketQRImage setImageBitmap");
        }
    }

    private String getTicketPassId() {
        // Null-safe so the calendar click analytics can be sent before a ticket has loaded.
        return mTicket == null ? null : mTicket.getPassID();
    }

    private String getTicketSerialNumber() {
        return mTicket == null ? null : mTicket.getSerialNumber();
    }

    private void updateAddCalendarText(Boolean addCalendar) {
        MyCenterLog.info("TicketDetailActivity", "setAddCalendarEnable, addCalendar:" + addCalendar);
        // This value drives both the button text and the branch onClick takes on the next tap.
        mAddCalendarEnable = addCalendar;
        mAddCalendar.setText(addCalendar ? getText(R.string.mc_my_campaign_add_calendar)
                : getText(R.string.mc_my_campaign_cancel_calendar));
    }

    private void showTicketQrImage() {
        // mQRCode is empty until a response with serial number and pass id arrives, so taps before
        // that only log.
        if (TextUtils.isEmpty(mQRCode)) {
            MyCenterLog.error("TicketDetailActivity", "setTicketQRImage qrCode is empty.");
            return;
        }
        createTicketQRImage();
    }

}
