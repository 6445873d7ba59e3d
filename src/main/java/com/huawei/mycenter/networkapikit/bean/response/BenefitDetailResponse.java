/*
 * Holds a benefit-detail response as a tree of plain, mutable beans. The top level adds one
 * benefit record, an integer status and two lists of per-user card and coupon entries to whatever
 * BaseResponse carries. Values move only through setters that store the argument and getters that
 * return it, with no validation, copying, parsing or derived values anywhere. Several nested
 * classes repeat identical field sets under different names. No call order is required: any field
 * may be read before it is set, giving 0 for ints and null for objects.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;

import java.util.List;

/**
 * Inherits its common response fields from BaseResponse. The four fields declared here are
 * independent of each other and of the parent, so setting one never changes another. With no
 * declared constructor, Java supplies a public no-argument one, which leaves every field at its
 * default.
 */
public class BenefitDetailResponse extends BaseResponse {
    /**
     * A single nested record rather than a list. It is null until setBenefitInfo runs, so a chain
     * such as getBenefitInfo().getCardInfoList() needs a null check at each level.
     */
    private BenefitInfoBean benefitInfo;

    /**
     * Plain int with no initializer, so an unpopulated instance reports 0; nothing here tells an
     * explicit 0 apart from a value that was never set.
     */
    private int followStatus;
    /**
     * Both lists are null, not empty, until their setters run, so iterating one on a fresh
     * instance without a null check throws NullPointerException.
     */
    private List<UserCardInfoListBean> userCardInfoList;
    private List<UserCouponInfoListBean> userCouponInfoList;

    /**
     * Returns the stored object itself, so changes made through it are seen by every later reader
     * of this response.
     */
    public BenefitInfoBean getBenefitInfo() {
        return benefitInfo;
    }

    /**
     * Returns the raw int exactly as stored; no mapping to named states exists in this class.
     */
    public int getFollowStatus() {
        return followStatus;
    }

    /**
     * Hands out the live list: adding or removing elements through the returned reference changes
     * this response's contents.
     */
    public List<UserCardInfoListBean> getUserCardInfoList() {
        return userCardInfoList;
    }

    /**
     * Same behaviour as the card list getter: the returned reference is the one given to
     * setUserCouponInfoList, or null if that was never called.
     */
    public List<UserCouponInfoListBean> getUserCouponInfoList() {
        return userCouponInfoList;
    }

    public void setBenefitInfo(BenefitInfoBean benefitInfo) {
        this.benefitInfo = benefitInfo;
    }

    /**
     * Accepts any int, including negatives, with no range check.
     */
    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    /**
     * Stores the argument as given, including null, and makes no defensive copy, so whoever passed
     * the list can still change what this response holds.
     */
    public void setUserCardInfoList(List<UserCardInfoListBean> userCardInfoList) {
        this.userCardInfoList = userCardInfoList;
    }

    /**
     * Replaces the previous reference outright; elements of an earlier list are not merged into
     * the new one.
     */
    public void setUserCouponInfoList(List<UserCouponInfoListBean> userCouponInfoList) {
        this.userCouponInfoList = userCouponInfoList;
    }

    /**
     * One element of the user's card list: identifiers and three time strings at this level, with
     * the card's descriptive data in the nested CardInfoBean. The times are kept as raw strings
     * and never parsed here, so any ordering or expiry check must convert them first, since String
     * comparison is lexical.
     */
    public static class UserCardInfoListBean {
        /**
         * uniqueID, cardID and cardNo are stored separately, and no link between them is enforced;
         * any of them may be null independently of the others.
         */
        private String uniqueID;
        private String cardID;
        private String cardNo;
        private String receiveTime;
        /**
         * activeTime and expireTime also appear inside CardInfoBean. The two copies are stored
         * separately and nothing keeps them equal, so a reader has to choose which one it relies
         * on.
         */
        private String activeTime;
        private String expireTime;
        /**
         * Null until setCardInfo runs; getCardInfo creates no default object.
         */
        private CardInfoBean cardInfo;

        /**
         * The accessor keeps the capital-D spelling getUniqueID, unlike getUniqueId in
         * UserCouponInfoListBean, so code handling both kinds must call different names.
         */
        public String getUniqueID() {
            return uniqueID;
        }

        public String getCardID() {
            return cardID;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public CardInfoBean getCardInfo() {
            return cardInfo;
        }

        /**
         * Overwrites any previous value without comparison; setting the same id twice is harmless.
         */
        public void setUniqueID(String uniqueID) {
            this.uniqueID = uniqueID;
        }

        public void setCardID(String cardID) {
            this.cardID = cardID;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setCardInfo(CardInfoBean cardInfo) {
            this.cardInfo = cardInfo;
        }

        /**
         * Has the same twenty fields, with the same names and types, as
         * BenefitInfoBean.CardInfoListBean, but the two are unrelated classes. An instance of one
         * cannot be assigned to the other, and converting needs a field-by-field copy.
         */
        public static class CardInfoBean {
            private String title;
            private String description;
            private String iconURL;
            private String id;
            private int status;
            /**
             * isRiskControl, isRunOut, showCardCode, showWallet, used and isShowInList are ints
             * rather than booleans, so they accept any integer; an unset one reads as 0 and the
             * class imposes no range.
             */
            private int isRiskControl;
            private int isRunOut;
            private String subTitle;
            /**
             * extensions is held as one opaque String; any structure inside it is not interpreted
             * by this class.
             */
            private String extensions;
            private int limitType;
            private int showCardCode;
            private String walletImageURL;
            private int showWallet;
            private String activeTime;
            private String expireTime;
            private String detailImageURL;
            private int used;
            /**
             * userRemainNum and remainNum are independent ints. No check ties one to the other or
             * keeps either non-negative, so a value set to -1 is returned as -1.
             */
            private int userRemainNum;
            private int remainNum;
            private int isShowInList;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            /**
             * Returns the icon string unchanged; it is not checked for a scheme or resolved
             * against anything.
             */
            public String getIconURL() {
                return iconURL;
            }

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public int getIsRiskControl() {
                return isRiskControl;
            }

            public int getIsRunOut() {
                return isRunOut;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getExtensions() {
                return extensions;
            }

            public int getLimitType() {
                return limitType;
            }

            public int getShowCardCode() {
                return showCardCode;
            }

            public String getWalletImageURL() {
                return walletImageURL;
            }

            public int getShowWallet() {
                return showWallet;
            }

            public String getActiveTime() {
                return activeTime;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public String getDetailImageURL() {
                return detailImageURL;
            }

            public int getUsed() {
                return used;
            }

            public int getUserRemainNum() {
                return userRemainNum;
            }

            public int getRemainNum() {
                return remainNum;
            }

            public int getIsShowInList() {
                return isShowInList;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setIconURL(String iconURL) {
                this.iconURL = iconURL;
            }

            /**
             * The id is a String here, so ids compare with equals and not with ==, which tests
             * only reference identity.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setIsRiskControl(int isRiskControl) {
                this.isRiskControl = isRiskControl;
            }

            public void setIsRunOut(int isRunOut) {
                this.isRunOut = isRunOut;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setExtensions(String extensions) {
                this.extensions = extensions;
            }

            public void setLimitType(int limitType) {
                this.limitType = limitType;
            }

            public void setShowCardCode(int showCardCode) {
                this.showCardCode = showCardCode;
            }

            public void setWalletImageURL(String walletImageURL) {
                this.walletImageURL = walletImageURL;
            }

            public void setShowWallet(int showWallet) {
                this.showWallet = showWallet;
            }

            public void setActiveTime(String activeTime) {
                this.activeTime = activeTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setDetailImageURL(String detailImageURL) {
                this.detailImageURL = detailImageURL;
            }

            public void setUsed(int used) {
                this.used = used;
            }

            public void setUserRemainNum(int userRemainNum) {
                this.userRemainNum = userRemainNum;
            }

            public void setRemainNum(int remainNum) {
                this.remainNum = remainNum;
            }

            public void setIsShowInList(int isShowInList) {
                this.isShowInList = isShowInList;
            }
        }
    }

    /**
     * Central record of the response: descriptive scalars, several time strings, one AppInfo, a
     * ShareInfoBean and two child lists. It uses the imported AppInfo type, whereas coupon batches
     * below carry their own AppInfoBeanX, so app data in this record and in those batches comes in
     * two different types.
     */
    public static class BenefitInfoBean {
        private String id;
        private int type;
        private String name;
        private String title;
        private String discountInfo;
        private String discountInfoExtra;
        /**
         * countDownEndTime, countDownStartTime and countDownSeconds are three separate fields, and
         * none is computed from another. A start and end five minutes apart can coexist with
         * countDownSeconds still 0, so a consumer must decide which one to trust.
         */
        private String countDownEndTime;
        private String countDownStartTime;
        /**
         * presetWatchQuota and watchQuata are separate ints; no setter adjusts one when the other
         * changes.
         */
        private int presetWatchQuota;
        private int watchQuata;
        private String providerName;
        private int status;
        private String providerDesc;
        /**
         * ratingAllowed, commentAllowed, allowWatch and showCountDown are int flags with no
         * enforced range; an unset flag reads as 0.
         */
        private int ratingAllowed;
        private int commentAllowed;
        private String createTime;
        private String updateTime;
        private String iconURL;
        private String providerIconURL;
        private int allowWatch;
        private String countryCode;
        /**
         * pageContent is a plain String. pageContentType and pageContentStyle are stored beside
         * it, but nothing in this class reads the three together.
         */
        private String pageContent;
        private int showCountDown;
        private String activeTime;
        private String expireTime;
        private String brand;
        private int pageContentType;
        private int pageContentStyle;
        /**
         * Nested object, null unless set; getShareInfo returns it without creating a default.
         */
        private ShareInfoBean shareInfo;
        private int pageType;
        private AppInfo appInfo;
        private int displaySequence;

        /**
         * Both child lists are null until set, and their setters store the given references
         * without copying.
         */
        private List<CardInfoListBean> cardInfoList;

        private List<CoupBatchListBean> coupBatchList;

        public String getId() {
            return id;
        }

        /**
         * Returns the stored int as is; this class never branches on type, so no field becomes
         * required or ignored because of its value.
         */
        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getDiscountInfo() {
            return discountInfo;
        }

        public String getDiscountInfoExtra() {
            return discountInfoExtra;
        }

        public String getCountDownEndTime() {
            return countDownEndTime;
        }

        public int getPresetWatchQuota() {
            return presetWatchQuota;
        }

        /**
         * The getter and setter names match the field spelling watchQuata exactly. Renaming the
         * field without renaming the accessors, or the other way round, breaks that pairing.
         */
        public int getWatchQuata() {
            return watchQuata;
        }

        public String getProviderName() {
            return providerName;
        }

        /**
         * Independent of the nested cards' and batches' own status fields; changing this value
         * does not touch them.
         */
        public int getStatus() {
            return status;
        }

        public String getProviderDesc() {
            return providerDesc;
        }

        public int getRatingAllowed() {
            return ratingAllowed;
        }

        public int getCommentAllowed() {
            return commentAllowed;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getIconURL() {
            return iconURL;
        }

        public String getProviderIconURL() {
            return providerIconURL;
        }

        public int getAllowWatch() {
            return allowWatch;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getPageContent() {
            return pageContent;
        }

        public int getShowCountDown() {
            return showCountDown;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getBrand() {
            return brand;
        }

        public int getPageContentType() {
            return pageContentType;
        }

        public int getPageContentStyle() {
            return pageContentStyle;
        }

        public ShareInfoBean getShareInfo() {
            return shareInfo;
        }

        public int getPageType() {
            return pageType;
        }

        /**
         * Returns the live list, so sorting or filtering it in place changes what later readers of
         * this record see.
         */
        public List<CardInfoListBean> getCardInfoList() {
            return cardInfoList;
        }

        public List<CoupBatchListBean> getCoupBatchList() {
            return coupBatchList;
        }

        /**
         * Returns the imported AppInfo object, or null if setAppInfo was never called.
         */
        public AppInfo getAppInfo() {
            return appInfo;
        }

        public int getDisplaySequence() {
            return displaySequence;
        }

        /**
         * displaySequence is a plain int. This class neither sorts by it nor checks it for
         * uniqueness, so two records with equal values are both kept as given.
         */
        public void setDisplaySequence(int displaySequence) {
            this.displaySequence = displaySequence;
        }

        public void setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDiscountInfo(String discountInfo) {
            this.discountInfo = discountInfo;
        }

        public void setDiscountInfoExtra(String discountInfoExtra) {
            this.discountInfoExtra = discountInfoExtra;
        }

        public void setCountDownEndTime(String countDownEndTime) {
            this.countDownEndTime = countDownEndTime;
        }

        public void setPresetWatchQuota(int presetWatchQuota) {
            this.presetWatchQuota = presetWatchQuota;
        }

        public void setWatchQuata(int watchQuata) {
            this.watchQuata = watchQuata;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setProviderDesc(String providerDesc) {
            this.providerDesc = providerDesc;
        }

        public void setRatingAllowed(int ratingAllowed) {
            this.ratingAllowed = ratingAllowed;
        }

        public void setCommentAllowed(int commentAllowed) {
            this.commentAllowed = commentAllowed;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setIconURL(String iconURL) {
            this.iconURL = iconURL;
        }

        public void setProviderIconURL(String providerIconURL) {
            this.providerIconURL = providerIconURL;
        }

        public void setAllowWatch(int allowWatch) {
            this.allowWatch = allowWatch;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setPageContent(String pageContent) {
            this.pageContent = pageContent;
        }

        public void setShowCountDown(int showCountDown) {
            this.showCountDown = showCountDown;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setPageContentType(int pageContentType) {
            this.pageContentType = pageContentType;
        }

        public void setPageContentStyle(int pageContentStyle) {
            this.pageContentStyle = pageContentStyle;
        }

        public void setShareInfo(ShareInfoBean shareInfo) {
            this.shareInfo = shareInfo;
        }

        public void setPageType(int pageType) {
            this.pageType = pageType;
        }

        public void setCardInfoList(List<CardInfoListBean> cardInfoList) {
            this.cardInfoList = cardInfoList;
        }

        public void setCoupBatchList(List<CoupBatchListBean> coupBatchList) {
            this.coupBatchList = coupBatchList;
        }

        /**
         * Returns the start string as stored. It is never compared with countDownEndTime, so a
         * start later than the end is accepted unchanged.
         */
        public String getCountDownStartTime() {
            return countDownStartTime;
        }

        public void setCountDownStartTime(String countDownStartTime) {
            this.countDownStartTime = countDownStartTime;
        }

        /**
         * Reads countDownSeconds even though its declaration comes later. Java instance fields are
         * visible throughout the class body regardless of position, so this returns 0 until the
         * setter runs.
         */
        public int getCountDownSeconds() {
            return countDownSeconds;
        }

        public void setCountDownSeconds(int countDownSeconds) {
            this.countDownSeconds = countDownSeconds;
        }

        /**
         * Declared after its accessors, yet it defaults to 0 and is part of every BenefitInfoBean
         * like the fields above.
         */
        private int countDownSeconds;

        /**
         * Three strings with no validation; any may be null, so a consumer must handle a share
         * record with parts missing.
         */
        public static class ShareInfoBean {
            private String title;
            private String content;
            private String iconURL;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getIconURL() {
                return iconURL;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIconURL(String iconURL) {
                this.iconURL = iconURL;
            }
        }

        /**
         * Same field set as UserCardInfoListBean.CardInfoBean. Adding a field to one is not
         * reflected in the other, so the two must be edited together wherever they are expected to
         * match.
         */
        public static class CardInfoListBean {
            private String title;
            private String description;
            private String iconURL;
            private String id;
            private int status;
            private int isRiskControl;
            private int isRunOut;
            private String subTitle;
            private String extensions;
            private int limitType;
            private int showCardCode;
            private String walletImageURL;
            private int showWallet;
            private String activeTime;
            private String expireTime;
            private String detailImageURL;
            /**
             * used, userRemainNum and remainNum are independent ints: setting used to 1 does not
             * lower either remaining count.
             */
            private int used;
            private int userRemainNum;
            private int remainNum;
            private int isShowInList;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getIconURL() {
                return iconURL;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns this card's own status, unrelated to the enclosing BenefitInfoBean status.
             */
            public int getStatus() {
                return status;
            }

            public int getIsRiskControl() {
                return isRiskControl;
            }

            public int getIsRunOut() {
                return isRunOut;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getExtensions() {
                return extensions;
            }

            public int getLimitType() {
                return limitType;
            }

            public int getShowCardCode() {
                return showCardCode;
            }

            public String getWalletImageURL() {
                return walletImageURL;
            }

            public int getShowWallet() {
                return showWallet;
            }

            public String getActiveTime() {
                return activeTime;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public String getDetailImageURL() {
                return detailImageURL;
            }

            public int getUsed() {
                return used;
            }

            public int getUserRemainNum() {
                return userRemainNum;
            }

            public int getRemainNum() {
                return remainNum;
            }

            public int getIsShowInList() {
                return isShowInList;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setIconURL(String iconURL) {
                this.iconURL = iconURL;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setIsRiskControl(int isRiskControl) {
                this.isRiskControl = isRiskControl;
            }

            public void setIsRunOut(int isRunOut) {
                this.isRunOut = isRunOut;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setExtensions(String extensions) {
                this.extensions = extensions;
            }

            public void setLimitType(int limitType) {
                this.limitType = limitType;
            }

            public void setShowCardCode(int showCardCode) {
                this.showCardCode = showCardCode;
            }

            public void setWalletImageURL(String walletImageURL) {
                this.walletImageURL = walletImageURL;
            }

            public void setShowWallet(int showWallet) {
                this.showWallet = showWallet;
            }

            public void setActiveTime(String activeTime) {
                this.activeTime = activeTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setDetailImageURL(String detailImageURL) {
                this.detailImageURL = detailImageURL;
            }

            public void setUsed(int used) {
                this.used = used;
            }

            public void setUserRemainNum(int userRemainNum) {
                this.userRemainNum = userRemainNum;
            }

            public void setRemainNum(int remainNum) {
                this.remainNum = remainNum;
            }

            public void setIsShowInList(int isShowInList) {
                this.isShowInList = isShowInList;
            }
        }

        /**
         * Describes one coupon batch inside the benefit record: display strings, amount fields,
         * limits and a nested AppInfoBeanX. Amounts and times are Strings while limits and counts
         * are ints. No method converts between them or checks one against another.
         */
        public static class CoupBatchListBean {
            private String title;
            private String subTitle;
            private int status;
            /**
             * symbol, denomination and unit are three separate strings. This class never joins
             * them, so building a display amount is up to the reader, and any part may be null.
             */
            private String symbol;
            /**
             * denomination is a String, not a number, so arithmetic needs an explicit parse, which
             * can throw on non-numeric text.
             */
            private String denomination;
            private String expireTime;
            private String activeTime;
            /**
             * limitType, timesLimit, remainNum and userRemainNum are stored as given. A remainNum
             * of 0 alongside an isRunOut of 0 is accepted, since nothing keeps these fields
             * consistent.
             */
            private int limitType;
            private int remainNum;
            private int timesLimit;
            private String unit;
            private String coupBatchId;
            private int couponType;
            private int leastGrade;
            private int showWallet;
            private int pushWalletStatus;
            private int denoType;
            private int userRemainNum;
            private int userWayToGet;
            private int isMarkdown;
            private String providerId;
            private String provider;
            /**
             * Declared after the other scalars, with accessors placed apart from the rest, yet it
             * behaves like them: an int defaulting to 0.
             */
            private int isRunOut;
            /**
             * Typed as the nested AppInfoBeanX, not the imported AppInfo used by BenefitInfoBean.
             */
            private AppInfoBeanX appInfo;

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public int getStatus() {
                return status;
            }

            public String getSymbol() {
                return symbol;
            }

            public String getDenomination() {
                return denomination;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public String getActiveTime() {
                return activeTime;
            }

            public int getLimitType() {
                return limitType;
            }

            public int getRemainNum() {
                return remainNum;
            }

            public int getTimesLimit() {
                return timesLimit;
            }

            public String getUnit() {
                return unit;
            }

            /**
             * coupBatchId is the String that user coupons carry under the same name. No object
             * reference connects them, so matching is by case-sensitive String equality.
             */
            public String getCoupBatchId() {
                return coupBatchId;
            }

            public int getCouponType() {
                return couponType;
            }

            public int getLeastGrade() {
                return leastGrade;
            }

            public int getShowWallet() {
                return showWallet;
            }

            public int getPushWalletStatus() {
                return pushWalletStatus;
            }

            public int getDenoType() {
                return denoType;
            }

            public int getUserRemainNum() {
                return userRemainNum;
            }

            public int getUserWayToGet() {
                return userWayToGet;
            }

            public int getIsMarkdown() {
                return isMarkdown;
            }

            public String getProviderId() {
                return providerId;
            }

            public String getProvider() {
                return provider;
            }

            /**
             * Returns the nested app object or null; no fallback to the benefit record's AppInfo
             * happens here.
             */
            public AppInfoBeanX getAppInfo() {
                return appInfo;
            }

            public int getIsRunOut() {
                return isRunOut;
            }

            public void setIsRunOut(int isRunOut) {
                this.isRunOut = isRunOut;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public void setDenomination(String denomination) {
                this.denomination = denomination;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setActiveTime(String activeTime) {
                this.activeTime = activeTime;
            }

            public void setLimitType(int limitType) {
                this.limitType = limitType;
            }

            public void setRemainNum(int remainNum) {
                this.remainNum = remainNum;
            }

            public void setTimesLimit(int timesLimit) {
                this.timesLimit = timesLimit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setCoupBatchId(String coupBatchId) {
                this.coupBatchId = coupBatchId;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public void setLeastGrade(int leastGrade) {
                this.leastGrade = leastGrade;
            }

            public void setShowWallet(int showWallet) {
                this.showWallet = showWallet;
            }

            public void setPushWalletStatus(int pushWalletStatus) {
                this.pushWalletStatus = pushWalletStatus;
            }

            public void setDenoType(int denoType) {
                this.denoType = denoType;
            }

            public void setUserRemainNum(int userRemainNum) {
                this.userRemainNum = userRemainNum;
            }

            public void setUserWayToGet(int userWayToGet) {
                this.userWayToGet = userWayToGet;
            }

            public void setIsMarkdown(int isMarkdown) {
                this.isMarkdown = isMarkdown;
            }

            public void setProviderId(String providerId) {
                this.providerId = providerId;
            }

            public void setProvider(String provider) {
                this.provider = provider;
            }

            public void setAppInfo(AppInfoBeanX appInfo) {
                this.appInfo = appInfo;
            }

            /**
             * Field set identical to UserCouponInfoListBean.AppInfoBeanXX, down to its nested
             * versions and intents, yet the classes are distinct and not interchangeable.
             */
            public static class AppInfoBeanX {
                private String appID;
                private String packageName;
                private String iconURL;
                /**
                 * sha256 is kept as an unchecked String; nothing here verifies its length or
                 * format or compares it with anything.
                 */
                private String sha256;
                /**
                 * List of version records, null until set. Elements stay in the caller's order,
                 * and this class never sorts them by versionCode.
                 */
                private List<AppVersionsBeanX> appVersions;

                public String getAppID() {
                    return appID;
                }

                public String getPackageName() {
                    return packageName;
                }

                public String getIconURL() {
                    return iconURL;
                }

                public String getSha256() {
                    return sha256;
                }

                /**
                 * Returns the same list reference that was set, so edits through it affect this
                 * object.
                 */
                public List<AppVersionsBeanX> getAppVersions() {
                    return appVersions;
                }

                public void setAppID(String appID) {
                    this.appID = appID;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }

                public void setIconURL(String iconURL) {
                    this.iconURL = iconURL;
                }

                public void setSha256(String sha256) {
                    this.sha256 = sha256;
                }

                public void setAppVersions(List<AppVersionsBeanX> appVersions) {
                    this.appVersions = appVersions;
                }

                /**
                 * Pairs a versionCode with its own icon and list of intents; nothing links this
                 * icon to the iconURL of the enclosing app record.
                 */
                public static class AppVersionsBeanX {
                    private String iconURL;
                    /**
                     * versionCode is an int that no method compares, so choosing a matching
                     * version is left to the reader.
                     */
                    private int versionCode;
                    private List<IntentBeanX> intent;

                    public String getIconURL() {
                        return iconURL;
                    }

                    public int getVersionCode() {
                        return versionCode;
                    }

                    /**
                     * Returns the intent list or null; an app version with no intents cannot be
                     * told apart from one whose list was never set unless the caller checks for
                     * null versus empty.
                     */
                    public List<IntentBeanX> getIntent() {
                        return intent;
                    }

                    public void setIconURL(String iconURL) {
                        this.iconURL = iconURL;
                    }

                    public void setVersionCode(int versionCode) {
                        this.versionCode = versionCode;
                    }

                    public void setIntent(List<IntentBeanX> intent) {
                        this.intent = intent;
                    }

                    /**
                     * Four values stored verbatim: action, flag and url as Strings and intentType
                     * as an int. Which of them apply for a given intentType is not decided in this
                     * class.
                     */
                    public static class IntentBeanX {
                        private String action;
                        /**
                         * flag is a String, not an int, so any numeric use needs a parse outside
                         * this class.
                         */
                        private String flag;
                        private int intentType;
                        private String url;

                        public String getAction() {
                            return action;
                        }

                        public String getFlag() {
                            return flag;
                        }

                        public int getIntentType() {
                            return intentType;
                        }

                        public String getUrl() {
                            return url;
                        }

                        public void setAction(String action) {
                            this.action = action;
                        }

                        public void setFlag(String flag) {
                            this.flag = flag;
                        }

                        public void setIntentType(int intentType) {
                            this.intentType = intentType;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }
                    }
                }
            }
        }
    }

    /**
     * One coupon held by the user. It repeats several batch fields (coupBatchId, denomination,
     * symbol, unit, denoType, couponType, isMarkdown) but names its validity window effDate and
     * expDate instead of activeTime and expireTime. Code reading both kinds must therefore map
     * those names by hand.
     */
    public static class UserCouponInfoListBean {
        /**
         * uniqueId is spelled with a lowercase d here, unlike uniqueID in UserCardInfoListBean,
         * and its accessors follow that spelling.
         */
        private String uniqueId;
        private String providerId;
        private String provider;
        private String effDate;
        private String expDate;
        private int isMarkdown;
        private int couponType;
        /**
         * A plain String with no link to a CoupBatchListBean object, so pairing a user coupon with
         * its batch means comparing strings.
         */
        private String coupBatchId;
        private int denoType;
        private String denomination;
        private int status;
        private String title;
        private String subTitle;
        /**
         * useState, status and walletStatus are three separate ints with no enforced relation;
         * each defaults to 0 when unset.
         */
        private int useState;
        private String iconURL;
        private int showWallet;
        private String symbol;
        /**
         * createTime and sendTime are stored as strings and never compared, so a send time earlier
         * than the create time is kept as given.
         */
        private String createTime;
        private String sendTime;
        private int walletStatus;
        private String unit;
        /**
         * Uses the nested AppInfoBeanXX rather than AppInfoBeanX or the imported AppInfo.
         */
        private AppInfoBeanXX appInfo;

        public String getUniqueId() {
            return uniqueId;
        }

        public String getProviderId() {
            return providerId;
        }

        public String getProvider() {
            return provider;
        }

        /**
         * Returns effDate unparsed; whether the coupon is currently valid is not worked out here.
         */
        public String getEffDate() {
            return effDate;
        }

        public String getExpDate() {
            return expDate;
        }

        public int getIsMarkdown() {
            return isMarkdown;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getCoupBatchId() {
            return coupBatchId;
        }

        public int getDenoType() {
            return denoType;
        }

        public String getDenomination() {
            return denomination;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        /**
         * Returns the raw int; no method combines it with status or walletStatus.
         */
        public int getUseState() {
            return useState;
        }

        public String getIconURL() {
            return iconURL;
        }

        public int getShowWallet() {
            return showWallet;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public int getWalletStatus() {
            return walletStatus;
        }

        public String getUnit() {
            return unit;
        }

        public AppInfoBeanXX getAppInfo() {
            return appInfo;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public void setIsMarkdown(int isMarkdown) {
            this.isMarkdown = isMarkdown;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setCoupBatchId(String coupBatchId) {
            this.coupBatchId = coupBatchId;
        }

        public void setDenoType(int denoType) {
            this.denoType = denoType;
        }

        public void setDenomination(String denomination) {
            this.denomination = denomination;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setUseState(int useState) {
            this.useState = useState;
        }

        public void setIconURL(String iconURL) {
            this.iconURL = iconURL;
        }

        public void setShowWallet(int showWallet) {
            this.showWallet = showWallet;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setWalletStatus(int walletStatus) {
            this.walletStatus = walletStatus;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setAppInfo(AppInfoBeanXX appInfo) {
            this.appInfo = appInfo;
        }

        /**
         * Same five fields as AppInfoBeanX in a different class. Values cannot pass between the
         * two without copying each field, including rebuilding appVersions with the matching
         * version type.
         */
        public static class AppInfoBeanXX {
            private String appID;
            private String packageName;
            private String iconURL;
            private String sha256;
            private List<AppVersionsBeanXX> appVersions;

            public String getAppID() {
                return appID;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getIconURL() {
                return iconURL;
            }

            public String getSha256() {
                return sha256;
            }

            /**
             * Returns the live list of AppVersionsBeanXX, or null if it was never set.
             */
            public List<AppVersionsBeanXX> getAppVersions() {
                return appVersions;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public void setIconURL(String iconURL) {
                this.iconURL = iconURL;
            }

            public void setSha256(String sha256) {
                this.sha256 = sha256;
            }

            public void setAppVersions(List<AppVersionsBeanXX> appVersions) {
                this.appVersions = appVersions;
            }

            /**
             * Counterpart of AppVersionsBeanX on the user-coupon side. Its intent list holds
             * IntentBeanXX, so passing a list of IntentBeanX to setIntent does not compile.
             */
            public static class AppVersionsBeanXX {
                private String iconURL;
                private int versionCode;
                private List<IntentBeanXX> intent;

                public String getIconURL() {
                    return iconURL;
                }

                public int getVersionCode() {
                    return versionCode;
                }

                public List<IntentBeanXX> getIntent() {
                    return intent;
                }

                public void setIconURL(String iconURL) {
                    this.iconURL = iconURL;
                }

                public void setVersionCode(int versionCode) {
                    this.versionCode = versionCode;
                }

                /**
                 * Stores the given list without copying; a later change to that list by its owner
                 * shows up here.
                 */
                public void setIntent(List<IntentBeanXX> intent) {
                    this.intent = intent;
                }

                /**
                 * Same four fields as IntentBeanX; intentType reads 0 and the strings read null
                 * when never set.
                 */
                public static class IntentBeanXX {
                    private String action;
                    private String flag;
                    private int intentType;
                    private String url;

                    public String getAction() {
                        return action;
                    }

                    public String getFlag() {
                        return flag;
                    }

                    public int getIntentType() {
                        return intentType;
                    }

                    /**
                     * Returns the url string unchanged; it is not parsed or checked for a scheme
                     * here.
                     */
                    public String getUrl() {
                        return url;
                    }

                    public void setAction(String action) {
                        this.action = action;
                    }

                    public void setFlag(String flag) {
                        this.flag = flag;
                    }

                    public void setIntentType(int intentType) {
                        this.intentType = intentType;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }
        }
    }
}
