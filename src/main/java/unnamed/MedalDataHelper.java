/*
 * Turns one MedalsResponse into the per-category medal lists a medal wall shows. setData stores
 * the response and must run before the getters: it copies the business list, builds the pending,
 * acquired and recommended medal lists, and reads the rank percentage and wall tip. getMedalsList
 * returns a pending bean, a my-medals bean and a recommended bean, then one bean per business, or
 * only the business matching a known service ID. Business beans mark a medal as acquired by
 * looking it up in acquiredMedals, so they reflect the last setData. release drops the response
 * and the business, acquired and recommended lists.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.medal.R;
import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.medal.BusinessEntity;
import com.huawei.mycenter.networkapikit.bean.medal.CustomBean;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkapikit.bean.response.MedalsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MedalDataHelper implements MedalDataProvider {
    /**
     * Response from the last setData; each build and query method reads it and treats null as
     * having no data.
     */
    private MedalsResponse medalsResponse;
    // 保存业务列表
    private List<BusinessEntity> businessEntities;
    // 所有已点亮勋章
    private List<AllMedalBean> acquiredMedals;
    // 所有推荐勋章
    private List<AllMedalBean> recommendedMedals;
    // 所有等待点亮
    private List<AllMedalBean> waitLightMedals;
    // 等待点亮
    private BusinessEntity waitLightBusiness;
    // 我的勋章
    private BusinessEntity myMedalBusiness;
    // 推荐勋章
    private BusinessEntity recommendedBusiness;
    /**
     * Rank percentage and wall tip are copied by setData only when it receives a non-null
     * response, otherwise they keep their earlier values.
     */
    private String rankPercentage;
    private String wallTip;

    /**
     * Acquired medals are those whose user status is 1 or 3 and whose ID has a MedalInfo. It needs
     * both lists to be non-empty; otherwise acquiredMedals is left empty.
     */
    private void buildAcquiredMedals() {
        // Without a response the previous acquired list is left as it was, unlike the missing-list
        // cases below.
        if (medalsResponse == null) {
            return;
        }
        // Clearing before the list checks ensures a response lacking user medals or medal infos
        // yields an empty list rather than the previous response's medals.
        if (acquiredMedals != null) {
            acquiredMedals.clear();
        }
        List<UserMedalInfo> userMedalInfos = medalsResponse.getUserMedalInfos();
        if (userMedalInfos == null || userMedalInfos.isEmpty()) {
            return;
        }
        List<MedalInfo> medalInfos = medalsResponse.getMedalInfos();
        if (medalInfos == null || medalInfos.isEmpty()) {
            return;
        }
        // 构建列表
        if (acquiredMedals == null) {
            // Created lazily so addAcquiredMedal, which adds to this field without a null check,
            // always finds a list; it stays null until a response carries both lists.
            acquiredMedals = new ArrayList<>(6);
        }
        acquiredMedals.clear();
        matchUserMedals(userMedalInfos, medalInfos);
    }

    /**
     * Rebuilds waitLightMedals in place from the status-2 user medals sorted by
     * MedalBeanComparator; the field is non-null after any call and ends empty when
     * queryPendingMedals returns null for a missing response or list.
     */
    private void buildWaitLightMedals() {
        if (waitLightMedals == null) {
            waitLightMedals = new ArrayList<>(0);
        }
        waitLightMedals.clear();
        List<AllMedalBean> medalStatusTwoList = queryPendingMedals();
        if (medalStatusTwoList != null && !medalStatusTwoList.isEmpty()) {
            sortMedals(medalStatusTwoList);
            waitLightMedals.addAll(medalStatusTwoList);
        }
    }

    /**
     * Returns, in response order, every non-null MedalInfo whose service ID equals serviceId; the
     * result is never null. TextUtils.equals treats two nulls as equal, so a null serviceId
     * matches medals without a service ID.
     */
    private List<MedalInfo> queryMedalsByServiceId(String serviceId) {
        List<MedalInfo> result = new ArrayList<>(0);
        if (medalsResponse == null || medalsResponse.getMedalInfos() == null) {
            MyCenterLog.info("MedalDataHelper", "queryMedalDetailByServiceId , mMedalsResponse is null, businessId : " + serviceId);
            return result;
        }
        List<MedalInfo> medalInfos = medalsResponse.getMedalInfos();
        if (medalInfos == null) {
            MyCenterLog.info("MedalDataHelper", "queryMedalDetailByServiceId , medalInfos is null, businessId : " + serviceId);
            return result;
        }
        for (MedalInfo medalInfo : medalInfos) {
            if (medalInfo == null) {
                continue;
            }
            if (TextUtils.equals(medalInfo.getServiceID(), serviceId)) {
                result.add(medalInfo);
            }
        }
        MyCenterLog.log("MedalDataHelper", "queryMedalDetailByServiceId , query same group medals info , group id :" + serviceId
                + "  list size : " + result.size(), false);
        return result;
    }

    /**
     * 获取等点亮的勋章
     *
     * @return 返回待点亮的勋章
     */
    private List<AllMedalBean> queryPendingMedals() {
        String status = "queryMedalStatusIsTwo";
        MyCenterLog.info("MedalDataHelper", status);
        if (medalsResponse == null) {
            MyCenterLog.info("MedalDataHelper", status + " , mMedalsResponse is null");
            return null;
        }
        List<UserMedalInfo> statusTwoList = medalsResponse.getUserMedalInfos();
        if (statusTwoList == null || statusTwoList.isEmpty()) {
            MyCenterLog.info("MedalDataHelper", status + " , userMedalInfos is null");
            return null;
        }
        List<MedalInfo> medalInfos = medalsResponse.getMedalInfos();
        if (medalInfos == null || medalInfos.isEmpty()) {
            MyCenterLog.info("MedalDataHelper", status + " , medalInfos is null");
            return null;
        }
        List<AllMedalBean> result = new ArrayList<>(0);
        // Only user medals with status 2 qualify; each is paired with the first MedalInfo that has
        // the same medal ID and a medal status of 0.
        for (UserMedalInfo userMedalInfo : statusTwoList) {
            if (userMedalInfo == null) {
                continue;
            }
            if (userMedalInfo.getStatus() != 2) {
                continue;
            }
            MyCenterLog.info("MedalDataHelper", "queryMedalStatusIsTwo , status == 2 ");
            for (MedalInfo medalInfo : medalInfos) {
                if (medalInfo == null) {
                    continue;
                }
                if (TextUtils.equals(medalInfo.getMedalID(), userMedalInfo.getMedalID())) {
                    MyCenterLog.info("MedalDataHelper", status + " , id == id ");
                    if (medalInfo.getMedalStatus() == 0) {
                        MyCenterLog.info("MedalDataHelper", status + " , status == status ");
                        AllMedalBean allMedalBean = new AllMedalBean();
                        allMedalBean.setMedalInfoId(medalInfo.getMedalID());
                        allMedalBean.setUserMedalInfo(userMedalInfo);
                        allMedalBean.setMedalInfo(medalInfo);
                        allMedalBean.setSnsShareInfo(null);
                        result.add(allMedalBean);
                        // The break sits inside the status check, so an ID match whose medal
                        // status is not 0 does not end the search, and a later MedalInfo with the
                        // same ID and status 0 can still be paired.
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 查询用户获得勋章
     */
    private UserMedalInfo queryUserMedalInfo(MedalInfo medalInfo) {
        if (medalsResponse == null) {
            MyCenterLog.info("MedalDataHelper", "queryUserMedalInfo , mMedalsResponse is null");
            return null;
        }
        if (acquiredMedals == null) {
            MyCenterLog.info("MedalDataHelper", "queryUserMedalInfo , mUserMedalInfos is null");
            return null;
        }
        // 查询出点亮的勋章
        if (medalInfo == null) {
            MyCenterLog.info("MedalDataHelper", "queryUserMedalInfo , medalInfo is null");
            return null;
        }
        // Returns the user record of the first acquired bean with the same medal ID, so a medal
        // counts as acquired only if buildAcquiredMedals placed it in acquiredMedals during the
        // last setData; status-2 or unmatched user medals give null.
        for (AllMedalBean bean : acquiredMedals) {
            if (bean == null) {
                continue;
            }
            UserMedalInfo userMedalInfo = bean.getUserMedalInfo();
            if (userMedalInfo == null) {
                continue;
            }
            if (TextUtils.equals(userMedalInfo.getMedalID(), medalInfo.getMedalID())) {
                return userMedalInfo;
            }
        }
        return null;
    }

    /**
     * 增加点亮勋章
     *
     * @param userMedalInfo 用户勋章的信息
     * @param medalInfo     勋章信息
     * @return 是否已加入
     */
    private boolean addAcquiredMedal(UserMedalInfo userMedalInfo, MedalInfo medalInfo) {
        if (userMedalInfo == null || medalInfo == null) {
            return false;
        }
        // Precedence groups this as (status is neither 1 nor 3) or (IDs differ): status 3 with
        // equal IDs is added, status 2 with equal IDs is rejected.
        if (userMedalInfo.getStatus() != 1 && userMedalInfo.getStatus() != 3
                || !TextUtils.equals(userMedalInfo.getMedalID(), medalInfo.getMedalID())) {
            return false;
        }
        AllMedalBean allMedalBean = new AllMedalBean();
        allMedalBean.setMedalInfoId(userMedalInfo.getMedalID());
        allMedalBean.setMedalInfo(medalInfo);
        allMedalBean.setUserMedalInfo(userMedalInfo);
        allMedalBean.setSnsShareInfo(null);
        // acquiredMedals must already exist; buildAcquiredMedals creates it before matchUserMedals
        // calls here.
        acquiredMedals.add(allMedalBean);
        return true;
    }

    /**
     * 对勋章列表排序
     */
    private void sortMedals(List<AllMedalBean> srcMedals) {
        if (srcMedals == null || srcMedals.size() <= 0) {
            return;
        }
        // Sorts in place, so the caller's list itself is reordered before buildWaitLightMedals
        // copies it into waitLightMedals.
        Collections.sort(srcMedals, new MedalBeanComparator());
    }

    /**
     * 将已点亮的勋章排到最前
     */
    private void sortAcquiredFirst(List<AllMedalBean> allMedalBeans) {
        // Removing through the iterator avoids a ConcurrentModificationException while scanning;
        // the beans left behind keep their relative order. Example: [A unlit, B lit, C unlit, D
        // lit] becomes [B and D in natural order, A, C]. Beans must be non-null, which
        // getBusinessBean guarantees.
        Iterator<AllMedalBean> iterator = allMedalBeans.iterator();
        List<AllMedalBean> temp = new ArrayList<>(2);
        while (iterator.hasNext()) {
            AllMedalBean bean = iterator.next();
            // A bean without a user record is never treated as acquired and stays where it is.
            if (bean.getUserMedalInfo() != null) {
                boolean isAcquired = bean.getUserMedalInfo().getStatus() == 1
                        || bean.getUserMedalInfo().getStatus() == 3;
                if (isAcquired) {
                    temp.add(bean);
                    iterator.remove();
                }
            }
        }
        // Only the moved beans are sorted, by AllMedalBean's natural ordering, before being
        // inserted at index 0.
        Collections.sort(temp);
        allMedalBeans.addAll(0, temp);
    }

    /**
     * Synthetic business for the my-medals category, built on first use by getMyMedalBusiness; the
     * recommended and pending categories follow the same pattern with seq -1 and -3.
     */
    private BusinessEntity createMyMedalBusiness() {
        BusinessEntity businessEntity = new BusinessEntity();
        businessEntity.setSeq(-2);
        businessEntity.setServiceID(MedalInfo.CATEGORY_MY_SERVICE_ID);
        businessEntity.setServiceName(ResourceUtil.getString(R.string.mc_my_lighted_medals));
        return businessEntity;
    }

    private BusinessEntity createRecommendedBusiness() {
        BusinessEntity businessEntity = new BusinessEntity();
        businessEntity.setSeq(-1);
        businessEntity.setServiceID(MedalInfo.CATEGORY_RECOMMENDED_ID);
        businessEntity.setServiceName(ResourceUtil.getString(R.string.mc_sub_title_suggest));
        MyCenterLog.log("MedalDataHelper", "createMyMedalsBusiness.", false);
        return businessEntity;
    }

    private BusinessEntity createWaitLightBusiness() {
        BusinessEntity businessEntity = new BusinessEntity();
        businessEntity.setSeq(-3);
        businessEntity.setServiceID(MedalInfo.CATEGORY_LIGHT_SERVICE_ID);
        businessEntity.setServiceName(ResourceUtil.getString(R.string.mc_wait_light_medal));
        return businessEntity;
    }

    /**
     * 匹配用户获取的勋章，并放入勋章数据列表
     *
     * @param statusList 用户勋章信息
     * @param infos      所有勋章的信息
     */
    private void matchUserMedals(List<UserMedalInfo> statusList, List<MedalInfo> infos) {
        // For each user medal the first MedalInfo that addAcquiredMedal accepts ends the inner
        // loop, so one bean is added per qualifying user medal even if several MedalInfos share
        // its ID, while repeated user medal entries each add their own bean.
        for (UserMedalInfo userInfo : statusList) {
            for (MedalInfo medalInfo : infos) {
                if (addAcquiredMedal(userInfo, medalInfo)) {
                    break;
                }
            }
        }
    }

    /**
     * Keeps the order of recommendList; IDs with no MedalInfo are skipped, and a missing user
     * record leaves the bean's UserMedalInfo null. User status is not checked, so acquired medals
     * can also appear here, and a repeated ID yields a repeated bean.
     */
    private void fillRecommendedMedals(List<String> recommendList, List<UserMedalInfo> userMedalInfoList,
                                       List<MedalInfo> medalInfos) {
        for (String id : recommendList) {
            UserMedalInfo userMedalInfo = findUserMedalInfo(id, userMedalInfoList);
            MedalInfo info = findMedalInfo(id, medalInfos);
            if (info != null) {
                AllMedalBean bean = new AllMedalBean();
                bean.setMedalInfo(info);
                bean.setMedalInfoId(id);
                bean.setUserMedalInfo(userMedalInfo);
                recommendedMedals.add(bean);
            }
        }
    }

    /**
     * Builds one bean per business in stored order through getBusinessBean, which searches from
     * the start, so each bean uses the first business with that service ID. Returns an empty list
     * before any business list was stored or after release.
     */
    @NonNull
    private List<CustomBean> getAllBusinessBeans() {
        MyCenterLog.info("MedalDataHelper", "getAllBusiness ");
        List<CustomBean> beans = new ArrayList<>(0);
        if (businessEntities == null) {
            return beans;
        }
        for (BusinessEntity entity : businessEntities) {
            CustomBean bean = getBusinessBean(entity.getServiceID());
            if (bean == null) {
                continue;
            }
            beans.add(bean);
        }
        return beans;
    }

    /**
     * 获取指定业务的勋章信息。
     *
     * @param serviceId 业务ID
     * @return {@link CustomBean}
     */
    private CustomBean getBusinessBean(@NonNull String serviceId) {
        MyCenterLog.info("MedalDataHelper", "getBusiness , serviceId : " + serviceId);
        if (businessEntities == null) {
            return null;
        }
        int businessCount = businessEntities.size();
        // The index matters: only the business at position 0 gets its acquired medals moved to the
        // front.
        for (int i = 0; i < businessCount; i++) {
            BusinessEntity businessEntity = businessEntities.get(i);
            if (businessEntity == null) {
                continue;
            }
            if (TextUtils.equals(serviceId, businessEntity.getServiceID())) {
                // 查询同一组的勋章
                List<MedalInfo> info = queryMedalsByServiceId(serviceId);
                List<AllMedalBean> allMedalBeans = new ArrayList<>(0);
                int acquired = 0;
                for (MedalInfo medalInfo : info) {
                    if (medalInfo == null) {
                        MyCenterLog.info("MedalDataHelper", "getBusiness , medalInfo is null");
                        continue;
                    }
                    // Medals whose medal status is 2 are left out of the business's list and of
                    // both totals.
                    if (2 == medalInfo.getMedalStatus()) {
                        MyCenterLog.info("MedalDataHelper", "getBusiness , medal status == 2");
                        continue;
                    }
                    AllMedalBean allMedalBean = new AllMedalBean();
                    UserMedalInfo userMedalInfo = queryUserMedalInfo(medalInfo);
                    if (userMedalInfo != null) {
                        acquired++;
                    }
                    allMedalBean.setMedalInfoId(medalInfo.getMedalID());
                    allMedalBean.setUserMedalInfo(userMedalInfo);
                    allMedalBean.setMedalInfo(medalInfo);
                    // 保存到整个列表
                    allMedalBeans.add(allMedalBean);
                }
                // 第一个业务中已点亮的勋章排在最前
                if (i == 0) {
                    sortAcquiredFirst(allMedalBeans);
                }
                //数据封装完成，拼装到CustomBean里面
                CustomBean customBean = new CustomBean();
                // count holds acquired medals and allCount every listed medal: four medals in the
                // service, one with status 2 and two found in acquiredMedals, give count 2 and
                // allCount 3.
                customBean.setCount(acquired);
                customBean.setAllCount(allMedalBeans.size());
                customBean.setBusinessEntity(businessEntity);
                customBean.setAllMedalBeans(allMedalBeans);
                return customBean;
            }
        }
        return null;
    }

    /**
     * Linear search for the first non-null MedalInfo with the given ID, or null; infos must not be
     * null, which initRecommendedMedals ensures before calling.
     */
    private MedalInfo findMedalInfo(String id, List<MedalInfo> infos) {
        for (MedalInfo info : infos) {
            if (info == null) {
                continue;
            }
            if (TextUtils.equals(info.getMedalID(), id)) {
                return info;
            }
        }
        return null;
    }

    /**
     * 获取我的勋章业务
     *
     * @return {@link BusinessEntity}
     */
    @NonNull
    private BusinessEntity getMyMedalBusiness() {
        MyCenterLog.info("MedalDataHelper", "getMyMedalBusiness ");
        // Created on first use and then reused; neither setData nor release replaces it.
        if (myMedalBusiness == null) {
            MyCenterLog.info("MedalDataHelper", "getMyMedalBusiness ,mMyMedalMedalBusiness is null");
            myMedalBusiness = createMyMedalBusiness();
        }
        return myMedalBusiness;
    }

    /**
     * 获取我的勋章CustomBean
     *
     * @param serviceId 业务id或null
     * @return {@link CustomBean}
     */
    @NonNull
    private CustomBean getMyMedalBean(@Nullable String serviceId) {
        MyCenterLog.info("MedalDataHelper", "getMyMedalCustomBean , serviceId :  " + serviceId);
        int lightCount = 0;
        CustomBean customBean = new CustomBean();
        // count stays 0 for this bean; callers such as getUserMedalCount read allCount, which is
        // set below to the number of listed medals.
        customBean.setCount(lightCount);
        customBean.setAllCount(lightCount);
        customBean.setBusinessEntity(getMyMedalBusiness());
        // acquiredMedals is null before any response with both user medals and medal infos, and
        // after release; an empty list is supplied so callers need not check for null.
        if (acquiredMedals == null) {
            // 没有数据需要初始化一个空的业务列表
            MyCenterLog.info("MedalDataHelper", "getMyMedalCustomBean , mUserMedalInfos  is null ");
            customBean.setAllMedalBeans(new ArrayList<AllMedalBean>(0));
            return customBean;
        }
        // An empty or null serviceId selects every acquired medal; otherwise only those whose
        // MedalInfo carries the same service ID, so five acquired medals with two in service X
        // give allCount 2 for X.
        if (TextUtils.isEmpty(serviceId)) {
            // 业务为null时显示所有已点亮勋章
            MyCenterLog.info("MedalDataHelper", "getMyMedalCustomBean , serviceId  is null ");
            customBean.setAllCount(acquiredMedals.size());
            customBean.setAllMedalBeans(acquiredMedals);
        } else {
            List<AllMedalBean> allMedalBeans = new ArrayList<>(0);
            for (AllMedalBean bean : acquiredMedals) {
                if (bean == null) {
                    continue;
                }
                MedalInfo medalInfo = bean.getMedalInfo();
                if (medalInfo == null) {
                    continue;
                }
                if (TextUtils.equals(serviceId, medalInfo.getServiceID())) {
                    allMedalBeans.add(bean);
                }
            }
            customBean.setAllCount(allMedalBeans.size());
            customBean.setAllMedalBeans(allMedalBeans);
        }
        return customBean;
    }

    /**
     * 获取推荐勋章的业务
     */
    private BusinessEntity getRecommendedBusiness() {
        if (recommendedBusiness == null) {
            recommendedBusiness = createRecommendedBusiness();
        }
        return recommendedBusiness;
    }

    /**
     * 获取推荐勋章的Bean
     *
     * @param serviceId 指定要查找的业务ID，或null
     * @return {@link CustomBean}
     */
    private CustomBean getRecommendedBean(String serviceId) {
        MyCenterLog.info("MedalDataHelper", "getRecommendedCustomBean , serviceId :  " + serviceId);
        CustomBean customBean = new CustomBean();
        customBean.setCount(0);
        customBean.setAllCount(0);
        customBean.setBusinessEntity(getRecommendedBusiness());
        // recommendedMedals is null until a response with medal infos arrives, and again after
        // release.
        if (recommendedMedals == null) {
            MyCenterLog.info("MedalDataHelper", "getRecommendedCustomBean , getRecommendedCustomBean  is null ");
            customBean.setAllMedalBeans(new ArrayList<AllMedalBean>(0));
            return customBean;
        }
        // Same filtering as the my-medals bean: an empty serviceId keeps every recommended medal,
        // otherwise only those of the matching service are kept.
        if (TextUtils.isEmpty(serviceId)) {
            MyCenterLog.info("MedalDataHelper", "getRecommendedCustomBean , serviceId  is null ");
            customBean.setAllCount(recommendedMedals.size());
            customBean.setAllMedalBeans(recommendedMedals);
        } else {
            List<AllMedalBean> allMedalBeans = new ArrayList<>(0);
            for (AllMedalBean bean : recommendedMedals) {
                if (bean == null) {
                    continue;
                }
                MedalInfo medalInfo = bean.getMedalInfo();
                if (medalInfo == null) {
                    continue;
                }
                if (TextUtils.equals(serviceId, medalInfo.getServiceID())) {
                    allMedalBeans.add(bean);
                }
            }
            customBean.setAllCount(allMedalBeans.size());
            customBean.setAllMedalBeans(allMedalBeans);
        }
        return customBean;
    }

    /**
     * Returns the first user record with the given ID whatever its status, or null; the list must
     * not be null.
     */
    private UserMedalInfo findUserMedalInfo(String medalId, List<UserMedalInfo> userMedalInfoList) {
        for (UserMedalInfo userMedalInfo : userMedalInfoList) {
            if (userMedalInfo == null) {
                continue;
            }
            if (TextUtils.equals(userMedalInfo.getMedalID(), medalId)) {
                return userMedalInfo;
            }
        }
        return null;
    }

    /**
     * 获取待点亮勋章的Bean
     *
     * @param serviceId 指定要查找的业务ID，或null
     * @return {@link CustomBean}
     */
    @NonNull
    private CustomBean getWaitLightBean(@Nullable String serviceId) {
        MyCenterLog.info("MedalDataHelper", "getWaitLightCustomBean , serviceId : " + serviceId);
        CustomBean customBean = new CustomBean();
        customBean.setCount(0);
        customBean.setAllCount(0);
        customBean.setBusinessEntity(getWaitLightBusiness());
        // waitLightMedals is non-null after any setData and is not cleared by release, so this
        // branch only applies before the first setData.
        if (waitLightMedals == null) {
            MyCenterLog.info("MedalDataHelper", "getWaitLightCustomBean , mWaitLightMedalsList is null");
            customBean.setAllMedalBeans(new ArrayList<AllMedalBean>(0));
            return customBean;
        }
        if (TextUtils.isEmpty(serviceId)) {
            MyCenterLog.info("MedalDataHelper", "getWaitLightCustomBean , serviceId is null");
            customBean.setAllCount(waitLightMedals.size());
            customBean.setAllMedalBeans(waitLightMedals);
        } else {
            List<AllMedalBean> allMedalBeans = new ArrayList<>(0);
            for (AllMedalBean bean : waitLightMedals) {
                if (bean == null) {
                    continue;
                }
                MedalInfo medalInfo = bean.getMedalInfo();
                if (medalInfo == null) {
                    continue;
                }
                // 根据业务id获取同一组的勋章
                if (TextUtils.equals(serviceId, medalInfo.getServiceID())) {
                    allMedalBeans.add(bean);
                }
            }
            customBean.setAllCount(allMedalBeans.size());
            customBean.setAllMedalBeans(allMedalBeans);
        }
        return customBean;
    }

    /**
     * 获取等待点亮的勋章业务
     *
     * @return {@link BusinessEntity}
     */
    @NonNull
    private BusinessEntity getWaitLightBusiness() {
        MyCenterLog.info("MedalDataHelper", "getWaitLightMedalBusiness ");
        if (waitLightBusiness == null) {
            MyCenterLog.info("MedalDataHelper", "getWaitLightMedalBusiness ,mWaitLightMedalBusiness is null");
            waitLightBusiness = createWaitLightBusiness();
        }
        return waitLightBusiness;
    }

    /**
     * 初始化业务
     */
    private void initBusinesses() {
        MyCenterLog.info("MedalDataHelper", "initBusiness");
        if (medalsResponse == null) {
            MyCenterLog.info("MedalDataHelper", "initBusiness , medal response is null");
            return;
        }
        List<BusinessEntity> businesses = medalsResponse.getBusinessEntities();
        // When the new response has no business list, the list stored by an earlier setData stays
        // in place; a non-empty one replaces it entirely.
        if (businesses == null || businesses.isEmpty()) {
            MyCenterLog.info("MedalDataHelper", "initBusiness , business is null or list size == 0 ");
            return;
        }
        if (businessEntities == null) {
            businessEntities = new ArrayList<>(2);
        }
        // Entries go into this class's own list, so later changes to the response's list do not
        // alter which businesses are stored.
        businessEntities.clear();
        businessEntities.addAll(businesses);
    }

    private void initPercentageAndTip() {
        if (medalsResponse != null) {
            rankPercentage = medalsResponse.getRankPercentage();
            wallTip = medalsResponse.getWallTip();
        }
    }

    private void initRecommendedMedals() {
        if (medalsResponse == null) {
            return;
        }
        List<UserMedalInfo> userMedalInfoList = medalsResponse.getUserMedalInfos();
        // A missing user list becomes empty so findUserMedalInfo can iterate it; every recommended
        // bean then carries a null UserMedalInfo.
        if (userMedalInfoList == null) {
            userMedalInfoList = new ArrayList<>(6);
        }
        List<MedalInfo> medalInfos = medalsResponse.getMedalInfos();
        // Returning before the clear below leaves the previous recommended list in place when the
        // response has no medal infos.
        if (medalInfos == null || medalInfos.isEmpty()) {
            return;
        }
        List<String> recommendMedal = medalsResponse.getRecommendMedal();
        if (recommendedMedals == null) {
            recommendedMedals = new ArrayList<>(6);
        }
        recommendedMedals.clear();
        // The list was cleared first, so a response without recommendations yields an empty list
        // rather than stale entries.
        if (recommendMedal == null || recommendMedal.isEmpty()) {
            return;
        }
        fillRecommendedMedals(recommendMedal, userMedalInfoList, medalInfos);
    }

    /**
     * The pending list, the three synthetic businesses, the percentage and the tip are kept;
     * afterwards the my-medals and recommended beans are empty and no business beans are returned
     * until setData runs again.
     */
    public void release() {
        if (medalsResponse != null) {
            medalsResponse = null;
        }
        if (businessEntities != null) {
            businessEntities.clear();
            businessEntities = null;
        }
        if (acquiredMedals != null) {
            acquiredMedals.clear();
            acquiredMedals = null;
        }
        if (recommendedMedals != null) {
            recommendedMedals.clear();
            recommendedMedals = null;
        }
        MyCenterLog.log("MedalDataHelper", "release.", false);
    }

    /**
     * 设置数据
     */
    @Override
    public void setData(MedalsResponse medalsResponse, boolean refresh) {
        MyCenterLog.log("MedalDataHelper", "setData , set data medalResponse.", false);
        // Each step reads only the stored response and handles its absence itself, so the steps do
        // not depend on one another, but the getters reflect the new data only after all have run.
        this.medalsResponse = medalsResponse;
        initBusinesses();
        buildWaitLightMedals();
        buildAcquiredMedals();
        initRecommendedMedals();
        initPercentageAndTip();
    }

    @Override
    public int getUserMedalCount(String serviceId) {
        MyCenterLog.info("MedalDataHelper", "getUserMedalCount , serviceId : " + serviceId);
        // Returns the allCount of the first bean whose business has CATEGORY_MY_SERVICE_ID, which
        // the my-medals bean supplies: the number of acquired medals, narrowed to serviceId when
        // it names a stored business. count is not used because that bean always leaves it at 0.
        List<CustomBean> beans = getMedalsList(serviceId);
        for (CustomBean bean : beans) {
            if (bean == null) {
                continue;
            }
            BusinessEntity entity = bean.getBusinessEntity();
            if (entity == null) {
                continue;
            }
            if (MedalInfo.CATEGORY_MY_SERVICE_ID.equals(entity.getServiceID())) {
                MyCenterLog.info("MedalDataHelper", "getUserMedalCount , serviceId == serviceId");
                return bean.getAllCount();
            }
        }
        return 0;
    }

    /**
     * 获取用户已拥有的勋章 + 我的勋章类型
     *
     * @param serviceId 业务id
     */
    @NonNull
    public List<CustomBean> getAcquiredMedalsList(@Nullable String serviceId) {
        MyCenterLog.info("MedalDataHelper", "getAcquiredMedalsList , serviceId : " + serviceId);
        List<CustomBean> customBeans = new ArrayList<>(2);
        // 获取不同id对应的数据
        if (!TextUtils.isEmpty(serviceId) && businessEntities != null) {
            List<String> serviceIds = new ArrayList<>(businessEntities.size());
            for (BusinessEntity entity : businessEntities) {
                if (entity == null) {
                    continue;
                }
                serviceIds.add(entity.getServiceID());
            }
            if (serviceIds.contains(serviceId)) {
                MyCenterLog.info("MedalDataHelper", "getAcquiredMedalsList , serviceIds contains serviceId ");
            } else {
                serviceId = null;
            }
        } else {
            serviceId = null;
        }
        customBeans.add(getMyMedalBean(serviceId));
        return customBeans;
    }

    /**
     * 获取所有的勋章的列表数据
     *
     * @return 勋章列表数据集
     */
    @NonNull
    public List<CustomBean> getMedalsList(@Nullable String serviceId) {
        MyCenterLog.info("MedalDataHelper", "getMedalsList , serviceId : " + serviceId);
        List<CustomBean> customBeans = new ArrayList<>(2);
        //根据业务id获取同一组的勋章数据
        if (!TextUtils.isEmpty(serviceId) && businessEntities != null) {
            List<String> serviceIds = new ArrayList<>(businessEntities.size());
            for (BusinessEntity entity : businessEntities) {
                if (entity == null) {
                    continue;
                }
                serviceIds.add(entity.getServiceID());
            }
            if (serviceIds.contains(serviceId)) {
                MyCenterLog.info("MedalDataHelper", "getMedalsList , serviceIds contains serviceId ");
                customBeans.add(getWaitLightBean(serviceId));
                customBeans.add(getMyMedalBean(serviceId));
                customBeans.add(getRecommendedBean(serviceId));
                // This lookup finds the business, because getBusinessBean skips null entries just
                // as the ID list above did.
                CustomBean customBean = getBusinessBean(serviceId);
                if (customBean != null) {
                    customBeans.add(customBean);
                }
                return customBeans;
            }
        }
        //未指定有效业务时，按顺序返回全部
        customBeans.add(getWaitLightBean(null));
        customBeans.add(getMyMedalBean(null));
        customBeans.add(getRecommendedBean(null));
        customBeans.addAll(getAllBusinessBeans());
        return customBeans;
    }

    /**
     * 获取排名百分比
     */
    public String getRankPercentage() {
        // Null until a setData call with a non-null response; release leaves it unchanged.
        return rankPercentage;
    }

    /**
     * 获取勋章墙提示语句
     */
    public String getWallTip() {
        // Same lifetime as the rank percentage: set only by setData with a non-null response.
        return wallTip;
    }
}
