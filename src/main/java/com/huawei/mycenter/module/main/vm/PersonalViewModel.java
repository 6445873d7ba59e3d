/*
 * Holds the state of a personal page as LiveData and fills it from a set of loaders. Each public
 * query method creates or reuses its loader, fills the request in one lambda and, in the response
 * lambda, checks status, guest mode or emptiness before posting to a LiveData and often writing a
 * preference or cache entry. Task responses are split into waiting-award, in-progress and
 * completed lists and cut to a count that depends on screen size. Membership and campaign results
 * arrive separately and meet in a synchronized method that needs both before it acts. In
 * subscription queries, the request filler sets a flag that the response callback then reads.
 */
package com.huawei.mycenter.module.main.vm;

import unnamed.PreferenceManager;

import unnamed.AccountUtils;

import unnamed.DisplayUtil;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.commonkit.util.StringCodec;
import unnamed.AppContext;
import com.huawei.mycenter.networkapikit.bean.AreaJson;
import com.huawei.mycenter.networkapikit.bean.MedalsInfo;
import com.huawei.mycenter.networkapikit.bean.PointWhitelistInfo;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.networkapikit.bean.ServiceAppInfo;
import com.huawei.mycenter.networkapikit.bean.ServiceInfo;
import com.huawei.mycenter.networkapikit.bean.SubInfo;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.request.SubscriptionRequest;
import com.huawei.mycenter.networkapikit.bean.response.CheckAwardsResultResponse;
import com.huawei.mycenter.networkapikit.bean.response.LoginedDevicesResponse;
import com.huawei.mycenter.networkapikit.bean.response.MedalsResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReceiveAllAwardResponse;
import com.huawei.mycenter.networkapikit.bean.response.TaskResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.TaskListRequest;
import com.huawei.mycenter.networkapikit.bean.task.UserTaskInfo;
import com.huawei.mycenter.networkkit.bean.response.CommonResponse;
import com.huawei.mycenter.util.ChangeLiveData;
import com.huawei.mycenter.util.WorkSpaceHelper;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.secure.android.common.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SubscriptionCache;
import unnamed.AreaHelper;
import unnamed.HcoinManager;
import unnamed.FeatureSwitchManager;
import unnamed.SubscriptionItem;
import unnamed.DeviceInfoUtils;
import unnamed.MedalsLoader;
import unnamed.MyCenterLog;
import unnamed.BenefitPackageListLoader;
import unnamed.SubscriptionItemMapper;
import unnamed.CampaignListLoader;
import unnamed.ShopAssistantLoader;
import unnamed.MyCouponListLoader;
import unnamed.LoginedDevicesLoader;
import unnamed.PointOpenFlagLoader;
import unnamed.MedalCountParser;
import unnamed.PrivilegeLoader;
import unnamed.SubscriptionLoader;
import unnamed.DeviceIdUtils;
import unnamed.TaskListHelper;
import unnamed.CheckAwardsResultLoader;
import unnamed.TaskRecLoader;
import unnamed.ReceiveAllAwardLoader;
import unnamed.TaskListLoader;
import unnamed.UserTaskDetailLoader;
import unnamed.ClientCfgProvider;

/**
 * Getters hand out the LiveData fields themselves, so observers and any caller that sets values
 * share one instance per field.
 */
public class PersonalViewModel extends AndroidViewModel {
    private static final String TAG = "PersonalViewModel";

    /**
     * Packages checked for installation when a subscription request is built; each installed one
     * adds a ServiceAppInfo to the request.
     */
    private static final String[] whitelistPackages = new String[]{"com.huawei.reader"};

    private PrivilegeLoader privilegeLoader;

    /**
     * Posted with the parsed medal count only when a medal query returns a non-empty medal list.
     */
    private ChangeLiveData<Integer> medalCount = new ChangeLiveData<>();

    private MedalsLoader medalLoader;

    private MutableLiveData<String> hcoinText = new MutableLiveData<>();

    private MutableLiveData<List<TaskInfo>> taskList = new MutableLiveData<>();

    private TaskListLoader taskListLoader;

    private ReceiveAllAwardLoader receiveAllAwardLoader;

    private MutableLiveData<ReceiveAllAwardResponse> receiveAllAwardResult = new MutableLiveData<>();

    private MutableLiveData<UserTaskInfo> userTaskInfo = new MutableLiveData<>();

    private UserTaskDetailLoader userTaskDetailLoader;

    private TaskRecLoader taskOperationLoader;

    private MutableLiveData<CommonResponse> commonResult = new MutableLiveData<>();

    private ShopAssistantLoader vipStatusLoader = new ShopAssistantLoader();

    private CampaignListLoader campaignLoader = new CampaignListLoader();

    /**
     * Null means the membership result for the current round has not arrived yet. It is volatile
     * because loader callbacks write it, and updateWorkspaceState resets it to null.
     */
    private volatile Boolean vipSuccess = null;

    /**
     * Null until the campaign result of the current round arrives; true when that result held at
     * least one campaign.
     */
    private volatile Boolean campaignHasList = null;

    /**
     * Created lazily by getCheckAwardsResult, so read it only through that getter and never
     * directly.
     */
    private MutableLiveData<CheckAwardsResultResponse> checkAwardsResult;

    private FeatureSwitchManager featureSwitches = FeatureSwitchManager.getInstance();

    private MyCouponListLoader myCouponLoader;

    private BenefitPackageListLoader benefitPackageLoader;

    private MutableLiveData<List<PrivilegeInfo>> privilegeList = new MutableLiveData<>();

    /**
     * 订阅服务列表
     */
    private MutableLiveData<List<SubscriptionItem>> subscriptionList = new MutableLiveData<>();

    /**
     * Shared by the coupon count and the benefit package count; which one fills it depends on the
     * client config read in queryCouponAndBenefitPackageCount.
     */
    private MutableLiveData<String> couponCountText = new MutableLiveData<>();

    private MutableLiveData<PointWhitelistInfo> pointWhitelistInfo = new MutableLiveData<>();

    private PointOpenFlagLoader pointInfoLoader = new PointOpenFlagLoader();

    /**
     * Last known point open flag, -1 until a point status response carries 0, 1 or 2. clearValues
     * reuses it so that clearing keeps the flag and empties only the value.
     */
    private int pointOpenFlag = -1;

    private LoginedDevicesLoader deviceListLoader;

    private SubscriptionLoader subscriptionLoader;

    /**
     * Upper bound on the tasks shown, set once in the constructor and used by appendLimitedTasks.
     */
    private final int maxTaskCount;

    private MutableLiveData<Boolean> workspaceSwitch = new MutableLiveData<>();

    public PersonalViewModel(@NonNull Application application) {
        super(application);
        // 4 task slots on a large screen, 3 otherwise.
        maxTaskCount = DisplayUtil.isLargeScreen(application) ? 4 : 3;
    }

    /**
     * Appends from originTaskList only as many leading items as there are free slots. For example,
     * with maxTaskCount 3, one task already in resultTaskList and 5 in originTaskList, subList(0,
     * min(5, 2)) adds the first 2 items.
     */
    private void appendLimitedTasks(@NonNull List<TaskInfo> resultTaskList, @NonNull List<TaskInfo> originTaskList) {
        int currentSize = resultTaskList.size();

        // A full result list stops any lower-priority list from being appended.
        if (currentSize >= maxTaskCount) {
            return;
        }

        if (originTaskList.isEmpty()) {
            return;
        }

        resultTaskList.addAll(originTaskList.subList(0,
                Math.min(originTaskList.size(), maxTaskCount - currentSize)));
    }

    /**
     * 展示优先级：1.待领取奖励  2.未完成 3.已完成
     */
    private void handleTaskResponse(TaskResponse response) {
        // Builds the shown task list from a response that queryTaskList has already checked to
        // hold task infos.
        HashMap<String, UserTaskInfo> userTaskInfoMap;
        ArrayList<UserTaskInfo> userTaskList;

        //****************************** Start 1.构造UserTaskInfoMap和List*************************
        MyCenterLog.info(TAG, "TaskCallBack : onSuccess , TaskInfos size > 0, thread: " + Thread.currentThread());
        userTaskInfoMap = new HashMap<>();
        userTaskList = new ArrayList<>();
        TaskListHelper.buildUserTaskInfos(response, userTaskInfoMap, userTaskList);
        //****************************** End 1.构造UserTaskInfoMap和List***************************

        //****************************** Start 2.根据优先级构造三种taskList*************************
        List<TaskInfo> completeList = new ArrayList<>();
        List<TaskInfo> progressList = new ArrayList<>();
        List<TaskInfo> suggestList = new ArrayList<>();
        // Fills the in-progress, completed and suggested lists using the user task map built just
        // above, which is why step 1 must run first.
        TaskListHelper.classifyTasks(response.getTaskInfos(), progressList, completeList, suggestList, userTaskInfoMap);
        List<TaskInfo> waitingAwardList = new ArrayList<>();
        // Waiting-award tasks are built only when the response lists waiting awards; otherwise
        // that list stays empty.
        if (response.getUserWaitingAwards() != null && response.getUserWaitingAwards().size() > 0) {
            TaskListHelper.buildWaitingAwardTasks(response, userTaskInfoMap, userTaskList, waitingAwardList);
        } else {
            MyCenterLog.info(TAG, "UserWaitingAwards is null");
        }

        //****************************** End 2.根据优先级构造三种taskList***************************
        if (waitingAwardList.isEmpty() && completeList.isEmpty() && progressList.isEmpty() && suggestList.isEmpty()) {
            MyCenterLog.print(TAG, "ResultCode = " + response.getResultCode()
                            + " completeList and progressList and suggestList no tasks",
                    false);
            return;
        }
        // The suggested list counts toward the emptiness check and is cached, but it is not
        // appended to the list that is shown.
        ArrayList<TaskInfo> taskInfos = new ArrayList<>();

        //****************************** Start 3.根据三个taskList最终构造最终展示给用的taskList*************************
        appendLimitedTasks(taskInfos, waitingAwardList);
        appendLimitedTasks(taskInfos, progressList);
        appendLimitedTasks(taskInfos, completeList);
        //****************************** End 3.根据三个taskList最终构造最终展示给用的taskList***************************
        this.userTaskInfoMap = userTaskInfoMap;
        taskList.postValue(taskInfos);
        // Only fresh server data is cached; a response already built from cache is not written
        // back.
        if (!response.isCacheData()) {
            MyCenterLog.info(TAG, "TaskCallBack, resInfo is not CacheData, to setCache");

            //****************************** Start 4.缓存三种taskList***************************
            TaskListHelper.cacheTaskLists(taskInfos, progressList, completeList, waitingAwardList, suggestList,
                    userTaskList);
            //****************************** End 4.缓存三种taskList*****************************
        }
        MyCenterLog.print(TAG, "TaskCallBack : onSuccess , ResultCode = " + response.getResultCode()
                + " tasks count > 0 ", false);
    }

    /**
     * 填充不同任务分类请求
     */
    private void fillTaskListRequest(TaskListRequest request) {
        // Page index -1 with page size 1 is what the task list request sends; area fields are
        // added only if area data exists.
        request.setPageIndex(-1);
        request.setPageSize(1);
        // With no area data the request goes out without area ID or area code standard.
        AreaJson areaJson = AreaHelper.getAreaJson("BaseTaskListViewModel");
        if (areaJson != null) {
            String areaId = areaJson.getAreaID();
            int areaCodeStandardInt = 0;
            try {
                // A non-numeric area code standard is logged and sent as 0.
                areaCodeStandardInt = Integer.parseInt(areaJson.getAreaCodeStandard());
            } catch (NumberFormatException e) {
                MyCenterLog.error("BaseTaskListViewModel", "getAreaCodeStandard failed.");
            }
            request.setAreaID(areaId);
            request.setAreaCodeStandard(areaCodeStandardInt);
        }
    }

    /**
     * Uses setValue, so it must run on the main thread, as LiveData requires. Hcoin and coupon
     * text become empty, and point info keeps the last open flag with an empty value.
     */
    public void clearValues() {
        MyCenterLog.info(TAG, "clearValue...");
        if (hcoinText != null) {
            hcoinText.setValue("");
        }
        if (couponCountText != null) {
            couponCountText.setValue("");
        }
        if (pointWhitelistInfo != null) {
            pointWhitelistInfo.setValue(new PointWhitelistInfo(pointOpenFlag, ""));
        }
    }

    public void queryMedalCounts() {
        MyCenterLog.info(TAG, "queryMedalCounts");
        if (medalLoader == null) {
            medalLoader = new MedalsLoader();
        }
        // On a response whose medal list is null or empty nothing is cached or posted, so the
        // previous count stays.
        medalLoader.load(2, request -> {
            request.setGetConfInfo(1);
            request.setPosType(0);
        }, response -> {
            List<MedalInfo> medalInfos = response.getMedalInfos();
            if (medalInfos == null || medalInfos.isEmpty()) {
                return;
            }
            int count = cacheUserMedalCount(response);
            medalCount.postValue(count);
        });
    }

    /**
     * Parses the count, stores it in preferences as JSON of a MedalsInfo with an empty icon under
     * the medal cache key, and returns it for posting.
     */
    private int cacheUserMedalCount(@NonNull MedalsResponse response) {
        MedalCountParser medalCountParser = new MedalCountParser();
        medalCountParser.parse(response, true);
        MyCenterLog.debug(TAG, "getUserMedalCount:" + medalCountParser.getMedalCount(null));
        int medalsCount = medalCountParser.getMedalCount(null);
        MedalsInfo medalsInfo = new MedalsInfo();
        medalsInfo.setMedalValue(medalsCount);
        medalsInfo.setMedalIcon("");
        PreferenceManager.getInstance().putString("medal_count_info_cache", JsonUtil.toJson(medalsInfo));
        return medalsCount;
    }

    public void queryHcoin() {
        // Guest mode is checked both before the request and again in the callback, since the mode
        // can change while the query is in flight.
        if(AccountUtils.isGuestMode()){
            return;
        }
        MyCenterLog.info(TAG, "queryHcoin");
        HcoinManager.getInstance().queryHcoin(resultPoints -> {
            if(AccountUtils.isGuestMode()){
                return;
            }
            try {
                // The result string is parsed as a double and formatted to two decimals. A string
                // that is not a number is logged, and hcoinText keeps its last value.
                double amountHcoin = Double.parseDouble(resultPoints);
                hcoinText.postValue(NumberFormatUtil.formatTwoDecimals(amountHcoin));
            }catch (NumberFormatException e){
                MyCenterLog.error(TAG,"contoso points, failed to convert the string to float!");
            }
        });
    }

    public void querySubscriptionList(int queryRange) {
        MyCenterLog.info(TAG, "querySubscriptionList");
        // Without the "vipV2" feature switch no subscription request is sent.
        if (!featureSwitches.isSupported("vipV2")) {
            return;
        }
        if (subscriptionLoader == null) {
            subscriptionLoader = new SubscriptionLoader();
        }
        subscriptionLoader.load(2, request -> fillSubscriptionRequest(request, queryRange),
                response -> {
                    // Any status other than "0" is logged and leaves the list and caches
                    // unchanged.
                    if (!"0".equals(response.getStatusCode())) {
                        MyCenterLog.error(TAG, "querySubscriptionList() refresh task failed. ",
                                false);
                        return;
                    }
                    // isQueryAllSubscriptions was set by fillSubscriptionRequest when this request
                    // was filled, so the timestamp and lists go to the cache slot for that query
                    // range.
                    SubscriptionCache.saveServiceInfosTS(isQueryAllSubscriptions, response.getServiceInfosTS());
                    List<ServiceInfo> serviceInfoList = response.getServiceInfos();
                    // An empty server list falls back to cached service infos for the same range;
                    // a non-empty one replaces that cache.
                    if (serviceInfoList == null || serviceInfoList.isEmpty()) {
                        String subInfosCache =
                                SubscriptionCache.getServiceInfos(isQueryAllSubscriptions);
                        if (!TextUtils.isEmpty(subInfosCache)) {
                            serviceInfoList = JsonUtil.fromJsonList(subInfosCache, ServiceInfo.class);
                        }
                    } else {
                        SubscriptionCache.saveServiceInfos(isQueryAllSubscriptions, serviceInfoList);
                    }

                    // If neither server nor cache has service infos, nothing is posted and sub
                    // infos are not saved.
                    if (serviceInfoList == null || serviceInfoList.isEmpty()) {
                        return;
                    }
                    List<SubInfo> subInfoList = response.getSubInfos();
                    SubscriptionCache.saveSubInfos(isQueryAllSubscriptions, subInfoList);
                    // The service and sub info lists are merged into display items, which are then
                    // posted.
                    List<SubscriptionItem> items = SubscriptionItemMapper.mapToItems(serviceInfoList, subInfoList);
                    subscriptionList.postValue(items);
                });
    }

    /**
     * Written by fillSubscriptionRequest and read in the subscription response callback, so the
     * two calls are linked through this field.
     */
    private boolean isQueryAllSubscriptions;

    protected void fillSubscriptionRequest(SubscriptionRequest request, int queryRange) {
        // Only queryRange 1 selects the all-subscriptions cache slot; every other value uses the
        // other slot.
        isQueryAllSubscriptions = 1 == queryRange;
        request.setQueryRange(queryRange);
        request.setServiceInfosTS(SubscriptionCache.getServiceInfosTS(isQueryAllSubscriptions));
        List<ServiceAppInfo> appInfoList = new ArrayList<>();
        Context context = AppContext.getInstance().getContext();

        // Packages that are not installed are skipped, so the request may carry an empty app info
        // list.
        for (String packageName : whitelistPackages) {
            if (!PackageUtils.isAppInstalled(context, packageName)) {
                continue;
            }
            ServiceAppInfo info = new ServiceAppInfo();
            info.setPackageName(packageName);
            info.setSign(a.a(context, packageName));
            appInfoList.add(info);
        }
        request.setServiceAppInfos(appInfoList);
    }

    public void queryPrivilegeList() {
        MyCenterLog.info(TAG, "queryPrivilegeList");
        if (privilegeLoader == null) {
            privilegeLoader = new PrivilegeLoader();
        }
        privilegeLoader.load(2, request -> {
            AreaJson areaJson = AreaHelper.getAreaJson(TAG);
            if (areaJson != null) {
                String areaId = areaJson.getAreaID();
                request.setAreaID(areaId);
            }
        }, response -> {
            List<PrivilegeInfo> list = response.getPrivilegeList();
            // A null list returns at once. An empty list neither posts nor caches, so the previous
            // privileges stay.
            if (list == null) {
                return;
            }

            if (list.size() > 0) {
                privilegeList.postValue(list);
                // The whole response, not just the list, is stored as JSON under "key_privileges".
                String privilegeCache = JsonUtil.toJson(response);
                PreferenceManager.getInstance().putString("key_privileges", privilegeCache);
            }
        });
    }

    /**
     * Both requests start together; each callback records its result and calls
     * updateWorkspaceState, which acts only after the second one lands.
     */
    public void queryVipAndCampaign() {
        vipStatusLoader.load(0, null, response -> {
            vipSuccess = response.isSuccess();
            updateWorkspaceState();
        });

        campaignLoader.load(0, null, response -> {
            campaignHasList = response.getCampaignList() != null && !response.getCampaignList().isEmpty();
            updateWorkspaceState();
        });
    }

    /**
     * Synchronized so the check of both flags and their reset happen together when the two
     * callbacks race.
     */
    private synchronized void updateWorkspaceState() {
        if (vipSuccess == null || campaignHasList == null) {
            return;
        }
        // Either result is enough. For example, a failed membership result with one campaign gives
        // true.
        boolean showWorkspace = vipSuccess || campaignHasList;
        // The stored value from WorkSpaceHelper is updated and the LiveData posted only when the
        // new value differs.
        if (WorkSpaceHelper.a() != showWorkspace) {
            WorkSpaceHelper.a(showWorkspace);
            workspaceSwitch.postValue(showWorkspace);
        }
        // Both flags reset, so the next queryVipAndCampaign round must again wait for both
        // results.
        vipSuccess = null;
        campaignHasList = null;
    }

    public void queryCouponAndBenefitPackageCount() {
        MyCenterLog.info(TAG, "queryCouponAndBenefitPackageCount");
        boolean isMyCouponSupported = featureSwitches.isSupported("myCardCoupon");
        boolean isCouponSupported = featureSwitches.isSupported("coupon");
        // If both coupon switches are off, nothing is loaded and the current text stays.
        if (!isMyCouponSupported && !isCouponSupported) {
            MyCenterLog.info(TAG, "queryCoupon, isMyCouponSupported:" + isMyCouponSupported
                    + ", isCouponSupported:" + isCouponSupported);
            return;
        }
        // Config value 1, the default, loads the valid coupon count, and 2 loads the benefit
        // package total; any other value loads nothing.
        int couponNumReq = ClientCfgProvider.getInt("myCoupNumReq", 1);
        if (1 == couponNumReq) {
            loadValidCouponCount();
        } else if (2 == couponNumReq) {
            loadBenefitPackageCount();
        }
    }

    private void loadValidCouponCount() {
        if (myCouponLoader == null) {
            myCouponLoader = new MyCouponListLoader();
        }
        myCouponLoader.load(2, null, response -> {
            // Failed responses and guest mode leave the coupon text unchanged.
            if (response.isSuccess() && !AccountUtils.isGuestMode()) {
                int couponCount = response.getVaildNum();
                couponCountText.postValue(String.valueOf(couponCount));
            }
        });
    }

    private void loadBenefitPackageCount() {
        if (benefitPackageLoader == null) {
            benefitPackageLoader = new BenefitPackageListLoader();
        }
        benefitPackageLoader.load(2, request -> {
            // The benefit package request always asks for query range 4.
            request.setQueryRange(4);
        }, response -> {
            if (response.isSuccess() && !AccountUtils.isGuestMode()) {
                int couponCount = response.getBenefitPackageListTotalCount();
                couponCountText.postValue(String.valueOf(couponCount));
            }
        });
    }

    public void queryLoggedDevices() {
        if (deviceListLoader == null) {
            deviceListLoader = new LoginedDevicesLoader();
        }
        // The request carries the serial number and two device IDs with query type 2.
        deviceListLoader.load(2, request -> {
            String sn = DeviceInfoUtils.getSerialNumber();
            Context context = AppContext.getInstance().getContext();
            String did1 = DeviceIdUtils.getDeviceId1(context);
            String did2 = DeviceIdUtils.getDeviceId2(context);
            request.setSn(sn);
            request.setDeviceId1(did1);
            request.setDeviceId2(did2);
            request.setQueryType(2);
        }, response -> {
            // Success stores the device list as encoded JSON in preferences and posts nothing;
            // failure only logs.
            if (response.isSuccess()) {
                MyCenterLog.print(TAG, " queryDevices() onSuccess ", false);
                LoginedDevicesResponse.MyDeviceListInfo deviceList = response.getMyDevices();
                if (deviceList != null) {
                    PreferenceManager.getInstance().putString("logged_device_cache_v4",
                            StringCodec.encode(JsonUtil.toJson(deviceList)));
                }
            } else {
                MyCenterLog.print(TAG, " queryDevices() fail ", false);

            }
        });
    }

    public void queryTaskList() {
        if (taskListLoader == null) {
            taskListLoader = new TaskListLoader();
        }
        // handleTaskResponse runs only for status "0" with a non-empty task list; other cases are
        // logged and the posted list stays.
        taskListLoader.load(2, request -> fillTaskListRequest(request), response -> {
            if ("0".equals(response.getStatusCode())) {
                MyCenterLog.print(TAG, "queryTask " + " transactionID=" + response.getTransactionID()
                        + ", resInfo.getResultCode(), resultMessage is" + response.getResultMessage(), false);
                if (response.getTaskInfos() != null && response.getTaskInfos().size() > 0) {
                    handleTaskResponse(response);
                } else {
                    MyCenterLog.error(TAG, "queryTaskList() null. ", false);
                }
            } else {
                MyCenterLog.error(TAG, "queryTaskList() refresh task failed. ", false);
            }
        });
    }

    public MutableLiveData<Boolean> getWorkspaceSwitch() {
        return workspaceSwitch;
    }

    /**
     * 一键领取所有奖励
     */
    public void receiveAllAwards(String taskId) {
        if (receiveAllAwardLoader == null) {
            receiveAllAwardLoader = new ReceiveAllAwardLoader();
        }
        // The response is posted as it comes, whatever its status, so observers must check success
        // themselves.
        receiveAllAwardLoader.load(0, request -> {
            request.setTaskID(taskId);
        }, response -> receiveAllAwardResult.postValue(response));
    }

    public void queryUserTaskDetail(TaskInfo task) {
        if (userTaskDetailLoader == null) {
            userTaskDetailLoader = new UserTaskDetailLoader();
        }
        // The task ID is read now, so the request lambda captures the string rather than the task.
        String taskId = task.getTaskId();
        userTaskDetailLoader.load(0, request -> request.setTaskId(taskId), response -> {
            // A non-"0" status is logged and userTaskInfo keeps its previous value.
            if (!"0".equals(response.getStatusCode())) {
                MyCenterLog.error(TAG, "queryTaskList() refresh task failed. ", false);
                return;
            }
            UserTaskInfo userTaskInfo = response.getUserTaskInfo();
            this.userTaskInfo.postValue(userTaskInfo);
        });
    }

    public void doTaskAction(TaskInfo task) {
        if (taskOperationLoader == null) {
            taskOperationLoader = new TaskRecLoader();
        }
        String taskId = task.getTaskId();
        // The raw response is posted as it comes, whatever its result, so observers check it
        // themselves.
        taskOperationLoader.load(0, request -> request.setTaskId(taskId), response -> commonResult.postValue(response));
    }

    public MutableLiveData<CheckAwardsResultResponse> getCheckAwardsResult() {
        if (checkAwardsResult == null) {
            checkAwardsResult = new MutableLiveData<>();
        }
        return checkAwardsResult;
    }

    public void queryCheckAwardsResult(String checkId) {
        // A new loader is created per call, and the callback goes through the getter, so the
        // LiveData exists even if it was never read before.
        new CheckAwardsResultLoader().load(0,
                request -> request.setCheckID(checkId),
                response -> getCheckAwardsResult().postValue(response));
    }

    public MutableLiveData<String> getCouponCountText() {
        return couponCountText;
    }

    public MutableLiveData<String> getHcoinText() {
        return hcoinText;
    }

    /**
     * Exposed as read-only LiveData, unlike the other getters, which return MutableLiveData.
     */
    public LiveData<Integer> getMedalCount() {
        return medalCount;
    }

    public MutableLiveData<PointWhitelistInfo> getPointWhitelistInfo() {
        return pointWhitelistInfo;
    }

    public MutableLiveData<List<PrivilegeInfo>> getPrivilegeList() {
        return privilegeList;
    }

    public MutableLiveData<ReceiveAllAwardResponse> getReceiveAllAwardResult() {
        return receiveAllAwardResult;
    }

    public MutableLiveData<List<SubscriptionItem>> getSubscriptionList() {
        return subscriptionList;
    }

    /**
     * Null until the first task response with tasks has been handled by handleTaskResponse.
     */
    public Map<String, UserTaskInfo> getUserTaskInfoMap() {
        return userTaskInfoMap;
    }

    public MutableLiveData<List<TaskInfo>> getTaskList() {
        return taskList;
    }

    public MutableLiveData<UserTaskInfo> getUserTaskInfo() {
        return userTaskInfo;
    }

    public MutableLiveData<CommonResponse> getCommonResult() {
        return commonResult;
    }

    public void queryPointStatus() {
        // In guest mode the response is dropped without touching the flag or the LiveData.
        pointInfoLoader.load(2, null, response -> {
            if(AccountUtils.isGuestMode()){
                return;
            }
            String pointValueString = String.valueOf(response.getPoint());
            int curPointOpenFlag = response.getOpenFlag();
            // Only open flags 0, 1 and 2 replace the stored flag. Any other value keeps the last
            // one; for example, flag 5 after an earlier 1 posts 1 with the new point value.
            if (curPointOpenFlag == 0) {
                pointOpenFlag = 0;
            } else if (curPointOpenFlag == 1) {
                pointOpenFlag = 1;
            } else if (curPointOpenFlag == 2) {
                pointOpenFlag = 2;
            }
            pointWhitelistInfo.postValue(new PointWhitelistInfo(pointOpenFlag,
                    pointValueString));
        });
    }

    /**
     * Map from the most recent task response, shared with callers through getUserTaskInfoMap.
     */
    private Map<String, UserTaskInfo> userTaskInfoMap;
}
