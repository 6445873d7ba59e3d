/*
 * Gathers account-related figures for the UI: points, medal count, coupon count, wallet items,
 * subscriptions, point whitelist and a workspace flag. Each public query checks account state
 * (guest mode, child or kid account) and feature or region switches, then fires an asynchronous
 * loader. The loader's callback maps the response into a LiveData that the UI observes. Several
 * LiveData holders are created lazily by their getters, so callbacks post through those getters.
 * The workspace check joins two independent requests through two volatile three-state flags and
 * one synchronized merge step, and wallet responses also update preference-stored tips and a
 * stored tip position.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.module.main.view.columview.MyWalletColumnView;
import com.huawei.mycenter.networkapikit.bean.PointWhitelistInfo;
import com.huawei.mycenter.networkapikit.bean.ServiceAppInfo;
import com.huawei.mycenter.networkapikit.bean.ServiceInfo;
import com.huawei.mycenter.networkapikit.bean.WalletItemInfo;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.point.PointOpenFlagResponse;
import com.huawei.mycenter.networkapikit.bean.request.QueryMyWalletRequest;
import com.huawei.mycenter.networkapikit.bean.request.SubscriptionRequest;
import com.huawei.mycenter.networkapikit.bean.response.BenefitPackageListResponse;
import com.huawei.mycenter.networkapikit.bean.response.CheckCampaignListResponse;
import com.huawei.mycenter.networkapikit.bean.response.CheckShopAssistantResp;
import com.huawei.mycenter.networkapikit.bean.response.MedalsResponse;
import com.huawei.mycenter.networkapikit.bean.response.MyCouponListResponse;
import com.huawei.mycenter.networkapikit.bean.response.QueryMyWalletResponse;
import com.huawei.mycenter.networkapikit.bean.response.SubscriptionResponse;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.SafeLiveData;
import com.huawei.mycenter.util.SingleLiveData;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.WorkSpaceHelper;
import unnamed.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalViewModel extends AndroidViewModel {
    private static final String TAG = "PersonalViewModel";
    /**
     * Packages checked in fillSubscriptionRequest; each one that is installed is sent with its
     * package name and sign.
     */
    private static final String[] REQUIRED_PACKAGES = {"com.huawei.reader"};
    private final SysCfgManager featureSupport = SysCfgManager.getInstance();

    private final CheckShopAssistantCall shopAssistantLoader;
    private final CampaignListLoader campaignListLoader;
    private SubscriptionLoader subscriptionLoader;
    // Coupon query API
    private CouponLoader couponLoader;

    private BenefitPackageLoader benefitPackageLoader;
    private MedalLoader medalLoader;
    private QueryMyWalletApi walletLoader;

    /**
     * Stays -1 until a response brings a flag of 0, 1 or 2, and is set back to -1 on a failed
     * response or any other flag value.
     */
    private int pointOpenFlag = -1;
    /**
     * Selects the first-time branch in onWalletResponse; that branch clears it, and only
     * resetFirstWalletQuery sets it back.
     */
    private boolean firstWalletQuery = true;
    private final MutableLiveData<List<SubscriptionItem>> subscriptionLiveData = new MutableLiveData<>();
    private MutableLiveData<String> hcoinLiveData;
    /**
     * Created lazily; clearMedalCount posts null only if it already exists, so clearing before any
     * query creates nothing.
     */
    private SafeLiveData<Integer> medalCountLiveData;
    private final MutableLiveData<String> couponCountLiveData = new MutableLiveData<>();
    private final MutableLiveData<PointWhitelistInfo> pointWhitelistLiveData = new MutableLiveData<>();
    private final PointOpenFlagLoader pointOpenFlagLoader;

    private SingleLiveData<List<WalletItemInfo>> walletLiveData;
    private final MutableLiveData<Boolean> workSpaceLiveData = new MutableLiveData<>();

    /**
     * shopAssistantSuccess null, no answer yet
     * shopAssistantSuccess true, the shop assistant check succeeded
     * shopAssistantSuccess false, the shop assistant check failed
     */
    private volatile Boolean shopAssistantSuccess = null;
    /**
     * campaignHasList null, no answer yet
     * campaignHasList true, with campaigns
     * campaignHasList false, none
     */
    private volatile Boolean campaignHasList = null;

    public PersonalViewModel(@NonNull Application application) {
        super(application);
        shopAssistantLoader = new CheckShopAssistantCall();
        campaignListLoader = new CampaignListLoader();
        pointOpenFlagLoader = new PointOpenFlagLoader();
    }

    public void queryCoupons() {
        queryCoupons(true);
    }

    /**
     * Passing false skips the feature gate; with true, at least one of the two coupon features
     * must be supported or nothing is queried.
     */
    public void queryCoupons(boolean checkCouponSupported) {
        MyCenterLog.info(TAG, "queryCouponAndBenefitPackageCount");
        if (checkCouponSupported) {
            boolean isMyCouponSupported = featureSupport.isSupport("myCardCoupon");
            boolean isCouponSupported = featureSupport.isSupport("coupon");

            if (!isMyCouponSupported && !isCouponSupported) {
                MyCenterLog.info(TAG, "queryCoupon, isMyCouponSupported:" + isMyCouponSupported
                        + ", isCouponSupported:" + isCouponSupported);
                return;
            }
        }

        // The config value picks the request: 1, the default, asks for the coupon count, 2 for the
        // benefit package total, and any other value sends nothing.
        int couponServerCode = ClientCfgProvider.getInt("myCoupNumReq", 1);
        if (AccountUtils.isGuestMode()) {
            // Guests get an empty string in place of a count, with no request sent.
            couponCountLiveData.postValue("");
        } else if (1 == couponServerCode) {
            queryCouponCount();
        } else if (2 == couponServerCode) {
            queryBenefitPackageCount();
        }
    }

    public void queryHuaweiPoints() {
        if (AccountUtils.isGuestMode()) {
            getHcoinLiveData().postValue("");
        } else {
            MyCenterLog.info(TAG, "queryHcoin");
            HmsServiceManager.getInstance().queryHcoin(new QueryCallback() {
                @Override
                public void onQuerySuccessed(String hcoinValue) {
                    // Guest mode is checked again on arrival, so an answer that lands after a
                    // switch to guest mode is dropped.
                    if (AccountUtils.isGuestMode()) {
                        return;
                    }

                    // The null default marks text that does not parse; such text is only logged,
                    // while a parsed value is posted after two-decimal formatting.
                    Double memberPoints = StringParseUtil.parseDoubleObject(hcoinValue, null);
                    if (memberPoints != null) {
                        getHcoinLiveData().postValue(NumberFormatUtil.formatFixedTwoDecimals(memberPoints));

                    } else {
                        MyCenterLog.error(TAG, "huawei points, failed to convert the string to float!");
                    }
                }

                @Override
                public void onQueryFailed(String errMsg) {
                    MyCenterLog.error(TAG, "huawei points query failed, " + errMsg);
                }
            });
        }
    }

    public void queryMedalCounts() {
        MyCenterLog.info(TAG, "queryMedalCounts");
        // Each loader field is created on first use and reused by later calls.
        if (medalLoader == null) {
            medalLoader = new MedalLoader();
        }
        medalLoader.sendRequest(
                2,
                medalsRequest -> {
                    medalsRequest.setGetConfInfo(1);
                    medalsRequest.setPosType(0);
                },
                this::onMedalsResponse);
    }

    public void queryMyWallet() {
        // Child or kid accounts and guests receive an empty list; when RegionHelper reports a
        // region other than China, nothing is posted and the last value stays.
        if (AccountService.getInstance().isChildAccountOrKidMode()) {
            MyCenterLog.info(TAG, "queryMyWallet: child account not query");
            getWalletLiveData().postValue(new ArrayList<>());
            return;
        }

        MyCenterLog.info(TAG, "queryMyWallet");
        if (AccountUtils.isGuestMode()) {
            getWalletLiveData().postValue(new ArrayList<>());
            return;
        }

        if (AccountUtils.isGuestMode() || !RegionHelper.getInstance().isChina()) {
            return;
        }

        if (walletLoader == null) {
            walletLoader = new QueryMyWalletApi();
        }
        // fillWalletRequest fills the outgoing request, and onWalletResponse handles the answer.
        walletLoader.sendRequest(this::fillWalletRequest, this::onWalletResponse);
    }

    /**
     * Inquiry points whitelist
     */
    public void queryPointOpenFlag() {
        if (AccountUtils.isGuestMode()) {
            pointWhitelistLiveData.postValue(new PointWhitelistInfo(-1, ResourceUtil.getString(R.string.mc_def_string_still)));
            return;
        }
        // Guest mode skips the request and posts flag -1 with the default text, the same pair a
        // failed response produces.
        pointOpenFlagLoader.sendRequest(2, null, this::onPointOpenFlagResponse);
    }

    /**
     * Query subscription List
     * @param index query range of the request
     */
    public void querySubscriptionList(int index) {
        MyCenterLog.info(TAG, "querySubscriptionList");

        if (!featureSupport.isSupport("vipV2")) {
            return;
        }

        if (subscriptionLoader == null) {
            subscriptionLoader = new SubscriptionLoader();
        }

        // The same index reaches both the request filler and the response handler; index 1 selects
        // one ServiceInfoCache timestamp slot and any other value selects the other.
        subscriptionLoader.sendRequest(
                2,
                request -> prepareSubscriptionRequest(index, request),
                response -> onSubscriptionResponse(index, response));
    }

    /**
     * Inquire about the interface of the work space
     */
    public void queryWorkSpace() {
        // Returns early only while both answers are held; updateWorkSpaceState clears both once it
        // has used them, and clearWorkSpaceState clears them too, so after either a new pair of
        // requests can go out.
        if (shopAssistantSuccess != null && campaignHasList != null) {
            MyCenterLog.debug(TAG, "queryWorkSpace, Don't requests again");
            return;
        }
        shopAssistantLoader.sendRequest(null, this::onShopAssistantResponse);
        // The two requests run independently; whichever answer arrives second completes the merge
        // in updateWorkSpaceState.
        campaignListLoader.query(null, this::onCampaignListResponse);
    }

    public void clearMedalCount() {
        if (medalCountLiveData != null) {
            medalCountLiveData.postValue(null);
        }
    }

    public void clearWorkSpaceState() {
        MyCenterLog.info(TAG, "clearValue...");
        shopAssistantSuccess = null;
        campaignHasList = null;
    }

    public void resetFirstWalletQuery() {
        firstWalletQuery = true;
    }

    public MutableLiveData<Boolean> getWorkSpaceFlag() {
        return workSpaceLiveData;
    }

    public MutableLiveData<String> getCouponCountLiveData() {
        return couponCountLiveData;
    }

    public MutableLiveData<String> getHcoinLiveData() {
        if (hcoinLiveData == null) {
            hcoinLiveData = new MutableLiveData<>();
        }
        return hcoinLiveData;
    }

    public SafeLiveData<Integer> getMedalCountLiveData() {
        if (medalCountLiveData == null) {
            medalCountLiveData = new SafeLiveData<>();
        }
        return medalCountLiveData;
    }

    public SingleLiveData<List<WalletItemInfo>> getWalletLiveData() {
        if (walletLiveData == null) {
            walletLiveData = new SingleLiveData<>();
        }
        return walletLiveData;
    }

    public MutableLiveData<PointWhitelistInfo> getPointWhitelistLiveData() {
        return pointWhitelistLiveData;
    }

    public MutableLiveData<List<SubscriptionItem>> getSubscriptionLiveData() {
        return subscriptionLiveData;
    }

    private void prepareSubscriptionRequest(int queryRange, SubscriptionRequest request) {
        fillSubscriptionRequest(request, queryRange);
    }

    private void onSubscriptionResponse(int queryRange, SubscriptionResponse response) {
        MyCenterLog.info(TAG, "querySubscriptionList response：" + response.isCacheData());
        // On status "0" the cache timestamp for this range is updated, and items are posted only
        // when the service list is non-empty, so an empty list leaves the last posted items in
        // place.
        if ("0".equals(response.getStatusCode())) {
            ServiceInfoCache.update(queryRange == 1, response.getServiceInfosTS());

            List<ServiceInfo> serviceInfoList = response.getServiceInfos();
            if (CollectionUtils.isNotEmpty(serviceInfoList)) {
                List<SubscriptionItem> items = SubscriptionItemMapper.mapToItems(serviceInfoList, response.getSubInfos());
                subscriptionLiveData.postValue(items);
            }
        } else {
            MyCenterLog.warn(TAG, "querySubscriptionList() refresh task failed.", false);
        }
    }

    private void onShopAssistantResponse(CheckShopAssistantResp shopAssistantResp) {
        shopAssistantSuccess = shopAssistantResp.isSuccess();
        updateWorkSpaceState();
    }

    private void onCampaignListResponse(CheckCampaignListResponse response) {
        // A null campaign list counts as no campaigns, the same as an empty one.
        campaignHasList = response.getCampaignList() == null ? Boolean.FALSE : !response.getCampaignList().isEmpty();
        updateWorkSpaceState();
    }

    /**
     * Does nothing until both flags are set; the lock keeps the read, compare and reset of the
     * pair in one step.
     */
    private synchronized void updateWorkSpaceState() {
        if (shopAssistantSuccess == null || campaignHasList == null) {
            return;
        }

        // The workspace shows unless both checks are negative: assistant false with campaigns true
        // gives true, and both false gives false. The LiveData is posted only when this differs
        // from the stored workspace state.
        boolean showWorkSpace = !(shopAssistantSuccess == false && campaignHasList == false);
        if (WorkSpaceHelper.isWorkspaceOpen() != showWorkSpace) {
            WorkSpaceHelper.setWorkspaceOpen(showWorkSpace);
            workSpaceLiveData.postValue(showWorkSpace);
        }

        // Clearing the pair lets the next queryWorkSpace send fresh requests.
        shopAssistantSuccess = null;
        campaignHasList = null;
    }

    private void queryBenefitPackageCount() {
        if (benefitPackageLoader == null) {
            benefitPackageLoader = new BenefitPackageLoader();
        }
        benefitPackageLoader.sendRequest(request -> request.setQueryRange(4), this::onBenefitPackageResponse);
    }

    private void queryCouponCount() {
        if (couponLoader == null) {
            couponLoader = new CouponLoader();
        }
        couponLoader.sendRequest(2, null, this::onCouponResponse);
    }

    private void fillWalletRequest(QueryMyWalletRequest queryMyWalletRequest) {
        if (!AccountUtils.isGuestMode()) {
            // Area fields are filled only for signed-in users with a cached area, and the area
            // code standard falls back to 0 when it does not parse.
            AreaJson areaJson = AreaCacheManager.getSelectedArea(TAG);
            if (areaJson != null) {
                String areaId = areaJson.getAreaID();
                areaId = AreaCacheManager.normalizeAreaId(areaId);
                queryMyWalletRequest.setAreaID(areaId);
                queryMyWalletRequest.setAreaCodeStandard(
                        StringParseUtil.parseInt(areaJson.getAreaCodeStandard(), 0));
            }
        }

        // ROM and wallet versions are set in every case, guest or not.
        queryMyWalletRequest.setRomVersion(EmuiBuildUtil.getDisplayVersion(AppContext.getContext()));
        queryMyWalletRequest.setWalletVersion(String.valueOf(getWalletAppVersion()));
    }

    private void fillSubscriptionRequest(SubscriptionRequest request, int queryRange) {
        // Set the scope field
        request.setQueryRange(queryRange);
        // Set the ServiceInfosts field
        request.setServiceInfosTS(ServiceInfoCache.getTimestamp(queryRange == 1));
        // Set servicesAppInfos fields
        List<ServiceAppInfo> serviceAppInfos = new ArrayList<>();
        // Each listed package that is installed adds one entry with its name and sign; if none is
        // installed, an empty list is sent.
        Context context = ApplicationManager.getInstance().getApplicationContext();
        for (String packageName : REQUIRED_PACKAGES) {
            if (PackageUtils.isAppInstalled(context, packageName)) {
                ServiceAppInfo serviceAppInfo = new ServiceAppInfo();
                serviceAppInfo.setPackageName(packageName);
                serviceAppInfo.setSign(com.huawei.secure.android.common.a.a(context, packageName));
                serviceAppInfos.add(serviceAppInfo);
            }
        }
        request.setServiceAppInfos(serviceAppInfos);
    }

    private int cacheMedalCount(@NonNull MedalsResponse response) {
        // The response is loaded into the shared medal data helper, and the user medal count it
        // reports is stored in preferences under medal_count_info_cache before being returned.
        MedalDataProvider medalDataHelper = MedalFactoryProvider.getProvider().getMedalDataHelper();

        medalDataHelper.setData(response, true);

        MyCenterLog.info(TAG, "getUserMedalCount:" + medalDataHelper.getUserMedalCount(null));
        int count = medalDataHelper.getUserMedalCount(null);
        PreferenceManager.getInstance().putInt("medal_count_info_cache", count);

        return count;
    }

    private int getWalletAppVersion() {
        int walletApkVersion = PackageUtils.getVersionCode(AppContext.getContext(),"com.huawei.wallet");
        MyCenterLog.info(TAG, "checkWalletAppVersion, wallet version:" + walletApkVersion);
        return walletApkVersion;
    }

    private void onWalletResponse(QueryMyWalletResponse response) {
        // The stored tip position defaults to 4 when none is saved, and 4 is also written back
        // when no item carries tips.
        int position = PreferenceManager.getInstance().getInt(MyWalletColumnView.getTipsPositionKey(), 4);
        HashMap<String, Object> cacheData = new HashMap<>();
        // A failed response changes nothing; a successful one with show off or no items posts an
        // empty list.
        if (!response.isSuccess()) {
            return;
        }

        if (!response.isShow() || response.getItems() == null) {
            getWalletLiveData().postValue(new ArrayList<>());
            return;
        }

        // On the first query with position 4, the new tips are saved and the position becomes the
        // index of the first item with non-empty tips. For tips "", "a", "b" the loop writes 4 at
        // index 0, then writes 1 and stops; with no tips anywhere, 4 stays stored.
        if (position == 4 && firstWalletQuery) {
            firstWalletQuery = false;
            saveWalletTips(response, cacheData);

            for (int i = 0; i < response.getItems().size(); i++) {
                if (!TextUtils.isEmpty(response.getItems().get(i).getTips())) {
                    PreferenceManager.getInstance().putInt(MyWalletColumnView.getTipsPositionKey(), i);

                    break;
                } else {
                    PreferenceManager.getInstance().putInt(MyWalletColumnView.getTipsPositionKey(), 4);
                }
            }
        } else {
            // Later queries compare each item's tips with the cached tips under its business key,
            // with empty and null counting as equal. The first changed item whose index is at or
            // below the stored position becomes the new position: with position 2 and item 1
            // changed, 1 is stored.
            for (int i = 0; i < response.getItems().size(); i++) {
                String cacheTips = PreferenceManager.getInstance().getString(MyWalletColumnView.getWalletKey() + response.getItems().get(i).getBusiness(), "");
                String tips = response.getItems().get(i).getTips();
                boolean equal = cacheTips.equals(tips);
                if (TextUtils.isEmpty(cacheTips) && TextUtils.isEmpty(tips)) {
                    equal = true;
                }
                if (!equal && position >= i) {
                    PreferenceManager.getInstance().putInt(MyWalletColumnView.getTipsPositionKey(), i);
                    break;
                }
            }
            // Saving only after the comparison keeps the loop above reading the previous tips.
            saveWalletTips(response, cacheData);
        }
        getWalletLiveData().postValue(response.getItems());
    }

    /**
     * Each item's tips are stored under the wallet key plus its business name, which is the key
     * onWalletResponse reads back when comparing.
     */
    private void saveWalletTips(QueryMyWalletResponse response, HashMap<String, Object> cacheData) {
        for (int i = 0; i < response.getItems().size(); i++) {
            cacheData.put(MyWalletColumnView.getWalletKey() + response.getItems().get(i).getBusiness(), response.getItems().get(i).getTips());
            PreferenceManager.getInstance().saveAll(cacheData);
        }
    }

    private void onBenefitPackageResponse(BenefitPackageListResponse response) {
        if (!response.isSuccess()) {
            return;
        }

        // The benefit total goes into the same LiveData as the coupon count, so observers see one
        // number whichever request the config chose.
        int couponCount = response.getBenefitPackageListTotalCount();
        couponCountLiveData.postValue(String.valueOf(couponCount));
    }

    private void onMedalsResponse(MedalsResponse response) {
        List<MedalInfo> medalInfoList = response.getMedalInfos();

        // A null or empty medal list leaves both the cached count and the LiveData untouched.
        if (medalInfoList == null || medalInfoList.isEmpty()) {
            return;
        }

        int count = cacheMedalCount(response);

        getMedalCountLiveData().postValue(count);
    }

    private void onCouponResponse(MyCouponListResponse response) {
        if (response.isSuccess()) {
            // Failed responses post nothing; the valid count is posted as text.
            int coupon = response.getVaildNum();
            getCouponCountLiveData().postValue(String.valueOf(coupon));
        }
    }

    private void onPointOpenFlagResponse(PointOpenFlagResponse response) {
        String pointsTxt;
        if (response.isSuccess()) {
            // The points text comes from the response even when the flag below falls back to -1.
            pointsTxt = String.valueOf(response.getPoint());
            pointOpenFlag = response.getOpenFlag();

            // only the flags 0, 1 and 2 are valid, anything else counts as failed
            if (pointOpenFlag != 0 &&
                    pointOpenFlag != 1 &&
                    pointOpenFlag != 2) {
                pointOpenFlag = -1;
            }
        } else {
            pointOpenFlag = -1;
            pointsTxt = ResourceUtil.getString(R.string.mc_def_string_still);
        }
        pointWhitelistLiveData.postValue(new PointWhitelistInfo(pointOpenFlag, pointsTxt));
    }
}
