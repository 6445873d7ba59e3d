/*
 * Supplies the recommend tab with paged posts, the banner, ad rules, and a combined bundle of
 * topics, hot circles and creator rules. The banner response is kept as JSON in preferences. Its
 * update timestamp is sent with each request, and on an unchanged timestamp or a failed call the
 * cached copy is posted instead. The bundle is a MediatorLiveData over the topic, circle and
 * creator-rule holders. It emits only once all three hold a value, and then again on every later
 * change to any of them. onPostsShown starts those three requests together, and their answers may
 * arrive in any order.
 */
package com.huawei.mycenter.community.vm;

import unnamed.PreferenceManager;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.advertise.AdDisplayChecker;
import com.huawei.mycenter.community.bean.request.CreatorRuleRequest;
import com.huawei.mycenter.community.bean.response.CreatorRuleResponse;
import com.huawei.mycenter.community.util.CommunityUtil;
import com.huawei.mycenter.community.util.RecommendDataUtil;
import com.huawei.mycenter.networkapikit.bean.exposure.handler.ReportUnperceiveOperHandler;
import com.huawei.mycenter.networkapikit.bean.response.AdRuleResponse;
import com.huawei.mycenter.networkapikit.bean.response.CircleListResponse;
import com.huawei.mycenter.networkapikit.bean.response.CommunityBannerResponse;
import com.huawei.mycenter.networkapikit.bean.response.PostListResponse;
import com.huawei.mycenter.community.bean.response.TopicListResponse;
import com.huawei.mycenter.util.ChangeLiveData;
import com.huawei.mycenter.util.JsonUtil;

import unnamed.AdRuleRepository;
import unnamed.MyCenterLog;

public class RecommendViewModel extends AndroidViewModel {
    private static final String TAG = "RecommendViewModel";

    /**
     * Preference key for the banner response, serialised whole as JSON; cacheBanner writes it and
     * getCachedBanner reads it.
     */
    private static final String COMMUNITY_BANNER_CACHE_KEY = "community_banner_cache";

    /**
     * These four holders are CommunityHookLiveData instances kept under the ChangeLiveData type,
     * which the getters return.
     */
    private ChangeLiveData<PostListResponse> postListLiveData = new CommunityHookLiveData<>();

    private ChangeLiveData<CommunityBannerResponse> communityBannerLiveData = new CommunityHookLiveData<>();

    private ChangeLiveData<TopicListResponse> topicListLiveData = new CommunityHookLiveData<>();

    private ChangeLiveData<CircleListResponse> circleListLiveData = new CommunityHookLiveData<>();

    private ConcernViewModel.PostListApi postListClient = new ConcernViewModel.PostListApi();

    private CommunityBannerClient communityBannerClient = new CommunityBannerClient();

    private ConcernViewModel.TopicListApi topicListClient = new ConcernViewModel.TopicListApi();

    private CircleListApi circleListClient = new CircleListApi();

    private AdRuleRepository adRuleClient = new AdRuleRepository();

    private MutableLiveData<AdRuleResponse> adRuleLiveData = new MutableLiveData<>();

    private final CreatorRuleApi creatorRuleClient = new CreatorRuleApi();

    private final MutableLiveData<CreatorRuleResponse> creatorRuleLiveData = new MutableLiveData<>();

    /**
     * Combines the three sources below into one RecommendBundle, so the screen places topics,
     * circles and creator rules in one pass instead of three.
     */
    private final MediatorLiveData<RecommendDataUtil.RecommendBundle> bundleLiveData = new MediatorLiveData<>();

    public RecommendViewModel(@NonNull Application application) {
        super(application);
        // Every change to any source re-runs postBundle, so whichever answer comes last triggers
        // the first emission.
        bundleLiveData.addSource(topicListLiveData, response -> postBundle());
        bundleLiveData.addSource(circleListLiveData, response -> postBundle());
        bundleLiveData.addSource(creatorRuleLiveData, response -> postBundle());
    }

    /**
     * The topics, hot circles and creator rules go out together, once all three have answered.
     */
    private void postBundle() {
        // Any null value holds the bundle back. For example, if topics and circles have answered
        // but creator rules have not, nothing is emitted. A source that posts a null response also
        // keeps the bundle from going out.
        if (topicListLiveData.getValue() != null && circleListLiveData.getValue() != null
                && creatorRuleLiveData.getValue() != null) {
            // setValue is used here because MediatorLiveData runs source callbacks on the main
            // thread. The bundle always pairs the newest value of each source.
            bundleLiveData.setValue(new RecommendDataUtil.RecommendBundle(topicListLiveData.getValue(),
                    circleListLiveData.getValue(), creatorRuleLiveData.getValue()));
        }
    }

    public LiveData<RecommendDataUtil.RecommendBundle> getBundleLiveData() {
        return bundleLiveData;
    }

    /**
     * Once the first posts are shown, asks for what goes between them: topics, hot circles and the
     * recommend list's creator rules.
     */
    public void onPostsShown() {
        // All three requests leave at once without waiting on each other; postBundle joins their
        // answers.
        queryTopicList();
        queryCircleList();
        // Creator rules are requested for the recommend page type, and the answer feeds the bundle
        // through creatorRuleLiveData.
        creatorRuleClient.sendWithPolicy(0, request -> request.setPageType(CreatorRuleRequest.PAGE_TYPE_RECOMMEND),
                response -> creatorRuleLiveData.postValue(response));
    }

    /**
     * Overwrites any earlier entry, so only the latest successful, changed banner is kept.
     */
    private void cacheBanner(CommunityBannerResponse response) {
        String responseJson = JsonUtil.toJson(response);
        PreferenceManager.getInstance().putString(COMMUNITY_BANNER_CACHE_KEY, responseJson);
    }

    /**
     * Returns null when nothing is stored, since the read defaults to an empty string that skips
     * parsing; otherwise it returns whatever JsonUtil parses from the stored text.
     */
    public static CommunityBannerResponse getCachedBanner() {
        final String cache = PreferenceManager.getInstance().getString(COMMUNITY_BANNER_CACHE_KEY, "");

        CommunityBannerResponse responseCache = null;
        if (!TextUtils.isEmpty(cache)) {
            responseCache = JsonUtil.fromJson(cache, CommunityBannerResponse.class);
        }
        return responseCache;
    }

    /**
     * Yields null when no banner is cached, which queryBanner then sends as the request's update
     * timestamp.
     */
    private String getCachedBannerUpdateTs() {
        final CommunityBannerResponse cache = getCachedBanner();
        String updateTs = null;
        if (cache != null) {
            updateTs = cache.getUpdateTS();
        }
        return updateTs;
    }

    public MutableLiveData<AdRuleResponse> getAdRuleLiveData() {
        return adRuleLiveData;
    }

    /**
     * Asks for a page of 20 posts after the given cursor with query range 7. It also attaches the
     * exposure data ReportUnperceiveOperHandler has cached.
     */
    public void queryPostList(String cursor) {
        postListClient.sendWithPolicy(2, request -> {
            request.setLimit(20);
            request.setCursor(cursor);
            request.setQueryRange(7);
            request.setExposeData(ReportUnperceiveOperHandler.getInstance().getCacheExposureDatas());
        }, response -> postListLiveData.postValue(response));
    }

    /**
     * When ads are hidden no request is sent, so adRuleLiveData keeps its previous value, which is
     * null if it was never set.
     */
    public void queryAdRule(String[] adTypes) {
        MyCenterLog.info(TAG, "queryAdrule -- ");
        if (AdDisplayChecker.shouldHideAds()) {
            return;
        }
        adRuleClient.query(request -> {
            // A null adTypes leaves the rule types unset on the request instead of setting null.
            if (adTypes != null) {
                request.setRuleTypes(adTypes);
            }
        }, response -> adRuleLiveData.postValue(response));
    }

    public ChangeLiveData<CommunityBannerResponse> getCommunityBannerLiveData() {
        return communityBannerLiveData;
    }

    public ChangeLiveData<CircleListResponse> getCircleListLiveData() {
        return circleListLiveData;
    }

    public ChangeLiveData<PostListResponse> getPostListLiveData() {
        return postListLiveData;
    }

    public ChangeLiveData<TopicListResponse> getTopicListLiveData() {
        return topicListLiveData;
    }

    /**
     * The cached timestamp is read before sending, so the server can tell whether the client's
     * copy is current.
     */
    public void queryBanner() {
        final String updateTs = getCachedBannerUpdateTs();

        communityBannerClient.sendWithPolicy(2, request -> {
            request.setUpdateTS(updateTs);
            request.setType(CommunityUtil.getBannerType());
        }, response -> {
            CommunityBannerResponse bannerResponse = response;
            if (response.isSuccess()) {
                // Reads the cached timestamp again when the answer arrives, so the comparison uses
                // the cache as it stands at that moment.
                final String updateTsCache = getCachedBannerUpdateTs();
                String message = null;
                // An unchanged update timestamp means the cached banner is still current
                if (response.getUpdateTS() != null && response.getUpdateTS().equals(updateTsCache)) {
                    bannerResponse = getCachedBanner();
                    message = "BannerPicListHandler,use cache.";
                } else {
                    // Also reached when the server's timestamp is null, because null never
                    // matches, so such a response replaces the cache.
                    cacheBanner(response);
                    message = "BannerPicListHandler,update cache.";
                }
                MyCenterLog.info(TAG, message);
            } else {
                // Logs the failure code and message from the failed response before falling back.
                MyCenterLog.error(TAG, "BannerPicListHandler,errcode" + bannerResponse.getResultCode()
                        + ",msg:" + response.getResultMessage());
                MyCenterLog.info(TAG, "BannerPicListHandler,error occured,use cache.");
                // If nothing was ever cached this is null, and null is what gets posted.
                bannerResponse = getCachedBanner();
            }
            // Posts the fresh response, the cached copy or null, whichever the branches above
            // chose.
            communityBannerLiveData.postValue(bannerResponse);
        });
    }

    /**
     * Query range 0 for hot circles; the answer feeds the bundle through circleListLiveData.
     */
    public void queryCircleList() {
        circleListClient.sendWithPolicy(0, request -> request.setQueryRange(0),
                response -> circleListLiveData.postValue(response));

    }

    /**
     * Fetches the first 20 topics with range 0, no circle and no cursor; the answer feeds the
     * bundle.
     */
    public void queryTopicList() {
        topicListClient.sendWithPolicy(0, request -> {
            request.setTopicQueryRange(0);
            request.setTopicCircleID(null);
            request.setCursor(null);
            request.setLimit(20);
        }, response -> topicListLiveData.postValue(response));

    }
}
