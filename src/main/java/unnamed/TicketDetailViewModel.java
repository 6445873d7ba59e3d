/*
 * Loads a campaign ticket's details and exposes them, a polled sign-in result and a calendar-event
 * flag through LiveData. queryTicketDetail has to deliver a response first, since that stores the
 * ticket info the calendar methods read. Each calendar method silently returns while that info is
 * null, or lacks a name, description or parseable sign start time. Every calendar method derives
 * the same event start time and location code, so insert, lookup and delete match on the same
 * values. Sign-in polling runs on an Rx interval, whose subscription is replaced on restart and
 * disposed in onCleared.
 */
package unnamed;

import com.huawei.mycenter.util.DateUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.networkapikit.bean.CampaignNavigateInfo;
import com.huawei.mycenter.networkapikit.bean.CampaignPassTicketInfo;
import com.huawei.mycenter.networkapikit.bean.request.SigninResultRequest;
import com.huawei.mycenter.networkapikit.bean.request.TicketDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.SigninResultResponse;
import com.huawei.mycenter.networkapikit.bean.response.TicketDetailResponse;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.util.CalendarUtil;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TicketDetailViewModel extends ViewModel {
    private static final String TAG = "TicketDetailViewModel";

    private TicketDetailRepository ticketDetailRepository = new TicketDetailRepository();
    private SigninResultApi signinResultRepository = new SigninResultApi();

    private MutableLiveData<TicketDetailResponse> ticketDetailLiveData = new MutableLiveData<>();
    private MutableLiveData<SigninResultResponse> signinResultLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> calendarEventLiveData = new MutableLiveData<>();

    /**
     * Null when no polling is active; startSigninPolling disposes any previous subscription before
     * storing a new one.
     */
    private Disposable pollingSubscription;

    /**
     * Set only by saveTicketDetail; stays null until the first ticket detail response arrives.
     */
    private CampaignPassTicketInfo ticketInfo;

    private void deleteCalendarEvent(final Activity mActivity, final String eventTitle, final String eventDesc,
                                     long eventStartMillis, String eventUrl) {
        // Deletion and its toast happen only when checkEvent returns 0; any other result returns
        // without a toast or a LiveData post.
        int deleteEventRst = CalendarEventHelper.checkEvent(mActivity, eventTitle, eventDesc, eventStartMillis, eventUrl);
        int resId;
        if (deleteEventRst == 0) {
            int deleteCalendarRst = CalendarEventHelper.deleteEvent(mActivity, eventTitle, eventDesc, eventStartMillis, eventUrl);
            if (deleteCalendarRst == 0) {
                MyCenterLog.info(TAG, "deleteCalendarEvent ");
                // Only a successful delete posts to calendarEventLiveData; a failed delete just
                // shows the failure toast.
                calendarEventLiveData.postValue(true);
                resId = R.string.mc_my_campaign_cancel_calendar_success;
            } else {
                resId = R.string.mc_my_campaign_cancel_calendar_fail;
            }
            ToastUtils.showShortToastById(resId);
        }
    }

    // Joins the "_"-separated parts of the second comma-separated field of the location.
    private String parseLocationCode(CampaignNavigateInfo campaignNavigateInfo) {
        String code = null;
        String location = null;
        if (null != campaignNavigateInfo) {
            location = campaignNavigateInfo.getLocation();
        }
        if (location != null) {
            // Example: "a,b_c_d,e" splits into three fields, and the second, "b_c_d", becomes
            // "bcd". A location with no comma yields null, as does a null navigate info.
            String[] arrays = location.split(",");
            if (arrays.length > 1) {
                String[] codes = arrays[1].split("_");
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < codes.length; i++) {
                    buffer.append(codes[i]);
                }
                code = buffer.toString();
            }
        }
        return code;
    }

    /**
     * Storing the ticket info before posting means observers reacting to the post can already use
     * the calendar methods.
     */
    private void saveTicketDetail(TicketDetailResponse response) {
        ticketInfo = response.getTicketInfo();
        ticketDetailLiveData.postValue(response);
    }

    private void postSigninResult(SigninResultResponse response) {
        signinResultLiveData.postValue(response);
    }

    /**
     * Each call sends one request with the campaign ID set through the lambda; the response is
     * posted to signinResultLiveData.
     */
    private void requestSigninResult(String campaignID, Long iIndex) throws Throwable {
        signinResultRepository.request(requestParam -> {
            SigninResultRequest request = (SigninResultRequest) requestParam;
            request.setCampaignID(campaignID);
        }, this::postSigninResult);
    }

    public void addCalendarEvent(final Activity mActivity, CalendarUtil.CalendarPermissionCallback callback,
                                 int requstCode) {
        MyCenterLog.info(TAG, "addCalendarEvent");
        if (ticketInfo == null) {
            return;
        }
        final String eventTitle = ticketInfo.getName();
        final String eventDesc = ticketInfo.getDesc();
        final String signStartTime = ticketInfo.getSignStartTime();

        if (eventTitle == null || eventDesc == null || signStartTime == null) {
            return;
        }

        // The start time must be 14 digits in year-to-second order; a value that fails to parse
        // ends the call silently.
        Date signInDate = DateUtil.parseDateWithPattern(signStartTime,
                "yyyyMMddHHmmss");
        if (signInDate == null) {
            return;
        }

        long eventStartMillis = signInDate.getTime();
        // With permissions granted the event is inserted now; otherwise this call only requests
        // permissions, passing the caller's callback and request code, and inserts nothing.
        if (CalendarPermissionHelper.hasAllPermissions(mActivity)) {
            MyCenterLog.info(TAG, "addCalendarEvent, hasAllPermissionGranted");
            String locationCode = parseLocationCode(ticketInfo.getCampaignNavigateInfo());
            int insertEventRst = CalendarEventHelper.insertEvent(mActivity, eventTitle, eventDesc, eventStartMillis
                    , locationCode);

            if (insertEventRst == 0) {
                ToastUtils.showShortToastById(R.string.mc_my_campaign_add_calendar_success);
                // Re-checks the calendar after a successful insert so calendarEventLiveData
                // reflects the new event.
                refreshCalendarState(mActivity);
            } else {
                ToastUtils.showShortToastById(R.string.mc_my_campaign_add_calendar_fail);
            }
        } else {
            MyCenterLog.info(TAG, "addCalendarEvent, requestCalendarPermissions");
            CalendarPermissionHelper.requestPermissions(mActivity, CalendarPermissionHelper.getCalendarPermissions(),
                    requstCode, callback, "TicketDetailActivity");
        }
    }

    public void shareCalendarEvent(final Activity mActivity) {
        if (ticketInfo == null) {
            return;
        }
        final String eventTitle = ticketInfo.getName();
        final String eventDesc = ticketInfo.getDesc();
        final String signStartTime = ticketInfo.getSignStartTime();

        if (eventTitle == null || eventDesc == null || signStartTime == null) {
            return;
        }

        Date signInDate = DateUtil.parseDateWithPattern(signStartTime,
                "yyyyMMddHHmmss");
        if (signInDate == null) {
            return;
        }

        long eventStartMillis = signInDate.getTime();
        String locationCode = parseLocationCode(ticketInfo.getCampaignNavigateInfo());
        // No permission check is done here, unlike add and remove; the activity is cast to
        // BaseActivity, so any other Activity type throws ClassCastException.
        CalendarUtil.addCampaignToCalendar((BaseActivity) mActivity,
                eventTitle, eventDesc, eventStartMillis, locationCode);
    }

    public void removeCalendarEvent(final Activity mActivity,
                                    CalendarUtil.CalendarPermissionCallback callback, int requstCode) {
        if (ticketInfo == null) {
            return;
        }
        final String eventTitle = ticketInfo.getName();
        final String eventDesc = ticketInfo.getDesc();
        final String signStartTime = ticketInfo.getSignStartTime();

        if (eventTitle == null || eventDesc == null || ticketInfo.getSignStartTime() ==
                null) {
            return;
        }

        Date signInDate = DateUtil.parseDateWithPattern(signStartTime,
                "yyyyMMddHHmmss");
        if (signInDate == null) {
            return;
        }

        long eventStartMillis = signInDate.getTime();
        // Without permissions this call only requests them, and no deletion happens.
        if (!CalendarPermissionHelper.hasAllPermissions(mActivity)) {
            CalendarPermissionHelper.requestPermissions(mActivity, CalendarPermissionHelper.getCalendarPermissions(),
                    requstCode, callback, "TicketDetailActivity");
        } else {
            deleteCalendarEvent(mActivity, eventTitle, eventDesc, eventStartMillis,
                    parseLocationCode(ticketInfo.getCampaignNavigateInfo()));
        }
    }

    public MutableLiveData<Boolean> getCalendarEventLiveData() {
        return calendarEventLiveData;
    }

    public MutableLiveData<SigninResultResponse> getSigninResultLiveData() {
        return signinResultLiveData;
    }

    public void queryTicketDetail(String campaignID) {
        // The lambda fills the request's campaign ID; saveTicketDetail receives the response.
        ticketDetailRepository.request(requestParam -> {
            TicketDetailRequest request = (TicketDetailRequest) requestParam;
            request.setCampaignID(campaignID);
        }, this::saveTicketDetail);
    }

    public MutableLiveData<TicketDetailResponse> getTicketDetailLiveData() {
        return ticketDetailLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops the interval so no sign-in requests are sent after the ViewModel is
        // cleared.
        if (pollingSubscription != null) {
            if (!pollingSubscription.isDisposed()) {
                pollingSubscription.dispose();
            }
            pollingSubscription = null;
        }
    }

    // Restarts polling of the sign-in result, immediately and then every 5 seconds.
    public void startSigninPolling(String campaignID) {
        // Disposing first keeps a single interval active; calling twice with different IDs leaves
        // only the latest campaign polled.
        if (pollingSubscription != null) {
            pollingSubscription.dispose();
            pollingSubscription = null;
        }
        MyCenterLog.info(TAG, "querySigninResult, campaignId:" + campaignID);
        // A zero initial delay fires tick 0 at once, then ticks 1, 2 and so on every 5000 ms, so
        // requests go out at 0 s, 5 s, 10 s and onward until disposed.
        pollingSubscription = Observable.interval(0L, 5000, TimeUnit.MILLISECONDS).subscribe(aLong -> requestSigninResult(campaignID, aLong));
    }

    public void refreshCalendarState(Activity mActivity) {
        if (ticketInfo == null) {
            return;
        }
        final String eventTitle = ticketInfo.getName();
        final String eventDesc = ticketInfo.getDesc();
        final String signStartTime = ticketInfo.getSignStartTime();

        if (eventTitle == null || eventDesc == null || signStartTime == null) {
            return;
        }

        Date signInDate = DateUtil.parseDateWithPattern(signStartTime,
                "yyyyMMddHHmmss");
        if (signInDate == null) {
            return;
        }

        long eventStartMillis = signInDate.getTime();
        String location = parseLocationCode(ticketInfo.getCampaignNavigateInfo());
        // The lookup uses the same title, description, start time and parsed location code that
        // addCalendarEvent inserts with, so it finds that event.
        int resultCalendarEvent = CalendarEventHelper.checkEvent(mActivity, eventTitle,
                eventDesc, eventStartMillis, location);
        calendarEventLiveData.postValue(resultCalendarEvent != 0);
    }
}
