/*
 * Holds a benefit-list reply as a tree of plain mutable objects. The top-level object carries one
 * benefit description, a follow status, and two lists for the user's cards and coupons. Each
 * nested static class models one node below it. Data moves only through paired getters and
 * setters, which store and return the exact reference passed in, so lists and nested objects are
 * shared with whoever set or reads them rather than copied. Nothing is computed, validated or
 * initialized: reference fields start as null and int fields as 0 until a setter runs, and no call
 * order is required.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;

import java.util.List;

/**
 * Adds four payload fields to whatever BaseResponse carries. There is no constructor logic, so a
 * freshly created instance has a null benefit, null lists and a follow status of 0.
 */
public class BenefitListResponse extends BaseResponse {

    /**
     * A single benefit object, not a list. It stays null until setBenefitInfo is called, so code
     * reading getBenefitInfo has to handle a missing benefit before reaching into its fields.
     */
    private BenefitInfoBean benefitInfo;
    /**
     * Kept as a raw int with no constants or range check here. A response whose setter never ran
     * reports 0, which cannot be told apart from an explicit 0.
     */
    private int followStatus;
    /**
     * The default is null, not an empty list. A reply that never set this field gives a null from
     * the getter, so loops over it need a null guard.
     */
    private List<UserCardInfoListBean> userCardInfoList;
    /**
     * Same null-by-default rule as the card list above. The element type is the user-held coupon
     * class, not the coupon-batch class nested in BenefitInfoBean.
     */
    private List<UserCouponInfoListBean> userCouponInfoList;

    /**
     * Returns the stored reference directly, so changes made through the returned object are
     * visible to every other holder of this response.
     */
    public BenefitInfoBean getBenefitInfo() {
        return benefitInfo;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    /**
     * Returns the live list itself. Adding or removing entries through it changes what every later
     * caller of this getter sees.
     */
    public List<UserCardInfoListBean> getUserCardInfoList() {
        return userCardInfoList;
    }

    public List<UserCouponInfoListBean> getUserCouponInfoList() {
        return userCouponInfoList;
    }

    /**
     * Accepts null and replaces any earlier benefit wholesale; nothing is merged.
     */
    public void setBenefitInfo(BenefitInfoBean benefitInfo) {
        this.benefitInfo = benefitInfo;
    }

    /**
     * Any int is accepted, including negatives, because no range is enforced.
     */
    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    /**
     * Stores the caller's list itself, so later edits the caller makes to that list show through
     * getUserCardInfoList.
     */
    public void setUserCardInfoList(List<UserCardInfoListBean> userCardInfoList) {
        this.userCardInfoList = userCardInfoList;
    }

    public void setUserCouponInfoList(List<UserCouponInfoListBean> userCouponInfoList) {
        this.userCouponInfoList = userCouponInfoList;
    }

    /**
     * A static nested type, so it can be created without a BenefitListResponse and keeps no link
     * back to one. It describes one benefit together with its card offers and coupon-batch offers.
     */
    public static class BenefitInfoBean {

        /**
         * The identifier is held as plain text with no format check. An empty string and null are
         * both stored as given.
         */
        private String id;
        private String countryCode;
        private String name;
        private String brand;
        /**
         * All time fields in this class are raw strings. No parsing happens here, so comparing or
         * ordering them means converting them first, and malformed text is stored unchanged.
         */
        private String createTime;
        private String updateTime;
        private String activeTime;
        private String expireTime;
        private String iconURL;
        /**
         * Both are plain ints with no constants defined in this class. Their meaning comes from
         * whoever reads them, and an unset value reads as 0.
         */
        private int status;
        private int type;
        /**
         * Nested sharing text and icon; null when never set, so callers must check before calling
         * its getters.
         */
        private ShareInfoBean shareInfo;
        /**
         * Uses the shared AppInfo type from servicekit, whereas coupon batches below carry their
         * own AppInfoBeanX. Code handling both app descriptions needs a separate path for each
         * type.
         */
        private AppInfo appInfo;
        /**
         * These are two independent ints. Nothing here ties the current value to the preset one,
         * so a watchQuata larger than presetWatchQuota is kept as is.
         */
        private int watchQuata;
        private int presetWatchQuota;
        /**
         * An int rather than a boolean. Nothing restricts it to two values, so callers compare it
         * against whatever values they expect.
         */
        private int allowWatch;
        private String providerIconURL;
        /**
         * The page body is one string. The type, content-type and style ints that accompany it are
         * stored separately, and nothing checks that they agree with the text.
         */
        private String pageContent;
        private int pageType;
        private int ratingAllowed;
        private int commentAllowed;
        private int pageContentType;
        private int pageContentStyle;
        /**
         * The countdown is described by a flag, a seconds value and two time strings, all stored
         * independently. For example, countDownSeconds of 60 with start and end times an hour
         * apart is kept exactly as given; nothing derives one from the other.
         */
        private int showCountDown;
        private int countDownSeconds;
        private String countDownStartTime;
        private String countDownEndTime;
        /**
         * Two free-text strings, stored without any parsing of amounts they may contain.
         */
        private String discountInfo;
        private String discountInfoExtra;
        /**
         * Only stored. Nothing in this class sorts benefits or lists by it, so any ordering has to
         * be applied by callers.
         */
        private int displaySequence;
        /**
         * Both lists are null until set, not empty. Callers iterating cardInfoList or
         * coupBatchList need a null guard.
         */
        private List<CardInfoListBean> cardInfoList;
        private List<CoupBatchListBean> coupBatchList;
        private String title;
        private String providerName;
        private String providerDesc;

        public String getId() {
            return id;
        }

        /**
         * Returns the servicekit AppInfo reference without copying, or null when unset.
         */
        public AppInfo getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getName() {
            return name;
        }

        public String getBrand() {
            return brand;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getIconURL() {
            return iconURL;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public ShareInfoBean getShareInfo() {
            return shareInfo;
        }

        /**
         * Returns 0 when the quota was never set, the same as an explicit zero.
         */
        public int getWatchQuata() {
            return watchQuata;
        }

        public int getPresetWatchQuota() {
            return presetWatchQuota;
        }

        public int getAllowWatch() {
            return allowWatch;
        }

        public String getProviderIconURL() {
            return providerIconURL;
        }

        public String getPageContent() {
            return pageContent;
        }

        public int getPageType() {
            return pageType;
        }

        public int getRatingAllowed() {
            return ratingAllowed;
        }

        public int getCommentAllowed() {
            return commentAllowed;
        }

        public int getPageContentType() {
            return pageContentType;
        }

        public int getPageContentStyle() {
            return pageContentStyle;
        }

        public int getShowCountDown() {
            return showCountDown;
        }

        /**
         * Returns the stored seconds without counting down. The value does not change over time on
         * its own.
         */
        public int getCountDownSeconds() {
            return countDownSeconds;
        }

        public String getCountDownStartTime() {
            return countDownStartTime;
        }

        public String getCountDownEndTime() {
            return countDownEndTime;
        }

        public String getDiscountInfo() {
            return discountInfo;
        }

        public String getDiscountInfoExtra() {
            return discountInfoExtra;
        }

        public int getDisplaySequence() {
            return displaySequence;
        }

        /**
         * Returns the live list or null. Edits through it alter this benefit for every holder.
         */
        public List<CardInfoListBean> getCardInfoList() {
            return cardInfoList;
        }

        /**
         * Same live-or-null behavior as getCardInfoList. The elements are coupon batches, not
         * user-held coupons.
         */
        public List<CoupBatchListBean> getCoupBatchList() {
            return coupBatchList;
        }

        public String getTitle() {
            return title;
        }

        public String getProviderName() {
            return providerName;
        }

        public String getProviderDesc() {
            return providerDesc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setIconURL(String iconURL) {
            this.iconURL = iconURL;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setShareInfo(ShareInfoBean shareInfo) {
            this.shareInfo = shareInfo;
        }

        /**
         * Accepts any int, including negative values, because no bound is checked.
         */
        public void setWatchQuata(int watchQuata) {
            this.watchQuata = watchQuata;
        }

        public void setPresetWatchQuota(int presetWatchQuota) {
            this.presetWatchQuota = presetWatchQuota;
        }

        public void setAllowWatch(int allowWatch) {
            this.allowWatch = allowWatch;
        }

        public void setProviderIconURL(String providerIconURL) {
            this.providerIconURL = providerIconURL;
        }

        public void setPageContent(String pageContent) {
            this.pageContent = pageContent;
        }

        public void setPageType(int pageType) {
            this.pageType = pageType;
        }

        public void setRatingAllowed(int ratingAllowed) {
            this.ratingAllowed = ratingAllowed;
        }

        public void setCommentAllowed(int commentAllowed) {
            this.commentAllowed = commentAllowed;
        }

        public void setPageContentType(int pageContentType) {
            this.pageContentType = pageContentType;
        }

        public void setPageContentStyle(int pageContentStyle) {
            this.pageContentStyle = pageContentStyle;
        }

        public void setShowCountDown(int showCountDown) {
            this.showCountDown = showCountDown;
        }

        /**
         * There is no lower or upper bound, so a negative count is stored as given.
         */
        public void setCountDownSeconds(int countDownSeconds) {
            this.countDownSeconds = countDownSeconds;
        }

        public void setCountDownStartTime(String countDownStartTime) {
            this.countDownStartTime = countDownStartTime;
        }

        public void setCountDownEndTime(String countDownEndTime) {
            this.countDownEndTime = countDownEndTime;
        }

        public void setDiscountInfo(String discountInfo) {
            this.discountInfo = discountInfo;
        }

        public void setDiscountInfoExtra(String discountInfoExtra) {
            this.discountInfoExtra = discountInfoExtra;
        }

        public void setDisplaySequence(int displaySequence) {
            this.displaySequence = displaySequence;
        }

        /**
         * Stores the caller's list reference, so both sides see later changes to it.
         */
        public void setCardInfoList(List<CardInfoListBean> cardInfoList) {
            this.cardInfoList = cardInfoList;
        }

        public void setCoupBatchList(List<CoupBatchListBean> coupBatchList) {
            this.coupBatchList = coupBatchList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public void setProviderDesc(String providerDesc) {
            this.providerDesc = providerDesc;
        }

        /**
         * Holds three strings describing a share entry. Like the other nested classes here, it
         * does not override equals or hashCode, so two instances with the same text are still
         * unequal under equals.
         */
        public static class ShareInfoBean {

            private String title;
            private String content;
            private String iconURL;

            /**
             * Returns null when no title was set.
             */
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
         * One card offered within a benefit. Its field names match those of
         * UserCardInfoListBean.CardInfoBean, but the two are separate types, so moving data
         * between them means copying each field by hand.
         */
        public static class CardInfoListBean {

            /**
             * Three independent ints. Nothing keeps userRemainNum at or below remainNum, and no
             * count is ever decremented here.
             */
            private int limitType;
            private int remainNum;
            private int userRemainNum;
            private String id;
            private String title;
            private String subTitle;
            private String description;
            private String detailImageURL;
            /**
             * A single opaque string. It is not parsed or split here, so any structure inside it
             * is handled by callers.
             */
            private String extensions;
            private String activeTime;
            private String expireTime;

            /**
             * These display and usage markers are ints, not booleans, and no values are defined
             * for them in this class.
             */
            private int used;
            private int isShowInList;
            private int showCardCode;
            private int showWallet;
            private String walletImageURL;
            private int isRiskControl;
            private int status;
            /**
             * Stored separately from remainNum. A card with remainNum 0 and isRunOut 0 is kept as
             * is, because nothing derives one field from the other.
             */
            private int isRunOut;
            private String iconURL;

            public int getLimitType() {
                return limitType;
            }

            public int getRemainNum() {
                return remainNum;
            }

            public int getUserRemainNum() {
                return userRemainNum;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getDescription() {
                return description;
            }

            public String getDetailImageURL() {
                return detailImageURL;
            }

            public String getExtensions() {
                return extensions;
            }

            public String getActiveTime() {
                return activeTime;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public int getUsed() {
                return used;
            }

            public int getIsShowInList() {
                return isShowInList;
            }

            public int getShowCardCode() {
                return showCardCode;
            }

            public int getShowWallet() {
                return showWallet;
            }

            public String getWalletImageURL() {
                return walletImageURL;
            }

            public int getIsRiskControl() {
                return isRiskControl;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Reports only what was set and does not look at remainNum.
             */
            public int getIsRunOut() {
                return isRunOut;
            }

            public String getIconURL() {
                return iconURL;
            }

            public void setLimitType(int limitType) {
                this.limitType = limitType;
            }

            /**
             * Any int is accepted; the value is not decremented or checked against userRemainNum.
             */
            public void setRemainNum(int remainNum) {
                this.remainNum = remainNum;
            }

            public void setUserRemainNum(int userRemainNum) {
                this.userRemainNum = userRemainNum;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDetailImageURL(String detailImageURL) {
                this.detailImageURL = detailImageURL;
            }

            public void setExtensions(String extensions) {
                this.extensions = extensions;
            }

            public void setActiveTime(String activeTime) {
                this.activeTime = activeTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setUsed(int used) {
                this.used = used;
            }

            public void setIsShowInList(int isShowInList) {
                this.isShowInList = isShowInList;
            }

            public void setShowCardCode(int showCardCode) {
                this.showCardCode = showCardCode;
            }

            public void setShowWallet(int showWallet) {
                this.showWallet = showWallet;
            }

            public void setWalletImageURL(String walletImageURL) {
                this.walletImageURL = walletImageURL;
            }

            public void setIsRiskControl(int isRiskControl) {
                this.isRiskControl = isRiskControl;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setIsRunOut(int isRunOut) {
                this.isRunOut = isRunOut;
            }

            public void setIconURL(String iconURL) {
                this.iconURL = iconURL;
            }
        }

        /**
         * One coupon batch offered by a benefit. Its app description uses the nested AppInfoBeanX
         * type rather than the servicekit AppInfo used by BenefitInfoBean.
         */
        public static class CoupBatchListBean {

            private int couponType;
            /**
             * The amount is kept as text while its kind is an int. A denomination such as "10.5"
             * is stored exactly as written and is never converted to a number here.
             */
            private int denoType;
            private String denomination;
            private int remainNum;
            private int status;
            private String title;
            private String subTitle;
            /**
             * Null until set. It is of type AppInfoBeanX, so an AppInfoBeanXX from a user coupon
             * cannot be assigned here without copying its fields.
             */
            private AppInfoBeanX appInfo;
            private String coupBatchId;
            /**
             * Eligibility and limit values are plain ints that are only stored. Nothing here
             * compares them with any user data.
             */
            private int leastGrade;
            private int timesLimit;
            private int userWayToGet;
            /**
             * A wallet status for the batch, separate from showWallet and from the walletStatus
             * field on user coupons.
             */
            private int pushWalletStatus;
            /**
             * Provider name and provider id are independent strings, and nothing checks that they
             * refer to the same provider.
             */
            private String provider;
            private String providerId;
            private int isMarkdown;
            private String activeTime;
            private String expireTime;
            private int isRunOut;
            private int limitType;
            private int showWallet;
            /**
             * Symbol and unit are kept apart from denomination. Joining them into a single amount
             * string is left to callers.
             */
            private String symbol;
            private String unit;
            private int userRemainNum;

            public int getCouponType() {
                return couponType;
            }

            public int getDenoType() {
                return denoType;
            }

            /**
             * Returns the raw amount text, or null if unset.
             */
            public String getDenomination() {
                return denomination;
            }

            public int getRemainNum() {
                return remainNum;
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
             * Returns the nested app description or null, so chained calls need a null check.
             */
            public AppInfoBeanX getAppInfo() {
                return appInfo;
            }

            public String getCoupBatchId() {
                return coupBatchId;
            }

            public int getLeastGrade() {
                return leastGrade;
            }

            public int getTimesLimit() {
                return timesLimit;
            }

            public int getUserWayToGet() {
                return userWayToGet;
            }

            public int getPushWalletStatus() {
                return pushWalletStatus;
            }

            public String getProvider() {
                return provider;
            }

            public String getProviderId() {
                return providerId;
            }

            public int getIsMarkdown() {
                return isMarkdown;
            }

            public String getActiveTime() {
                return activeTime;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public int getIsRunOut() {
                return isRunOut;
            }

            public int getLimitType() {
                return limitType;
            }

            public int getShowWallet() {
                return showWallet;
            }

            public String getSymbol() {
                return symbol;
            }

            public String getUnit() {
                return unit;
            }

            public int getUserRemainNum() {
                return userRemainNum;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public void setDenoType(int denoType) {
                this.denoType = denoType;
            }

            public void setDenomination(String denomination) {
                this.denomination = denomination;
            }

            /**
             * Accepts any int, including negatives.
             */
            public void setRemainNum(int remainNum) {
                this.remainNum = remainNum;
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

            public void setAppInfo(AppInfoBeanX appInfo) {
                this.appInfo = appInfo;
            }

            public void setCoupBatchId(String coupBatchId) {
                this.coupBatchId = coupBatchId;
            }

            public void setLeastGrade(int leastGrade) {
                this.leastGrade = leastGrade;
            }

            public void setTimesLimit(int timesLimit) {
                this.timesLimit = timesLimit;
            }

            public void setUserWayToGet(int userWayToGet) {
                this.userWayToGet = userWayToGet;
            }

            public void setPushWalletStatus(int pushWalletStatus) {
                this.pushWalletStatus = pushWalletStatus;
            }

            public void setProvider(String provider) {
                this.provider = provider;
            }

            public void setProviderId(String providerId) {
                this.providerId = providerId;
            }

            public void setIsMarkdown(int isMarkdown) {
                this.isMarkdown = isMarkdown;
            }

            public void setActiveTime(String activeTime) {
                this.activeTime = activeTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setIsRunOut(int isRunOut) {
                this.isRunOut = isRunOut;
            }

            public void setLimitType(int limitType) {
                this.limitType = limitType;
            }

            public void setShowWallet(int showWallet) {
                this.showWallet = showWallet;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUserRemainNum(int userRemainNum) {
                this.userRemainNum = userRemainNum;
            }

            /**
             * Identifies an app by id, package name, a sha256 string and a list of versions. The
             * hash text is only stored; nothing computes or compares it here.
             */
            public static class AppInfoBeanX {

                private String appID;
                private String packageName;
                private String sha256;
                /**
                 * Null by default. Each element carries its own icon and intents.
                 */
                private List<AppVersionsBeanX> appVersions;
                private String iconURL;

                public String getAppID() {
                    return appID;
                }

                public String getPackageName() {
                    return packageName;
                }

                public String getSha256() {
                    return sha256;
                }

                /**
                 * Returns the live list or null, and applies no filtering by version.
                 */
                public List<AppVersionsBeanX> getAppVersions() {
                    return appVersions;
                }

                public String getIconURL() {
                    return iconURL;
                }

                public void setAppID(String appID) {
                    this.appID = appID;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }

                public void setSha256(String sha256) {
                    this.sha256 = sha256;
                }

                public void setAppVersions(List<AppVersionsBeanX> appVersions) {
                    this.appVersions = appVersions;
                }

                public void setIconURL(String iconURL) {
                    this.iconURL = iconURL;
                }

                /**
                 * One version entry. Nothing in this type picks the entry that matches any
                 * installed version; callers scan the list and compare versionCode themselves.
                 */
                public static class AppVersionsBeanX {

                    private int versionCode;
                    private String iconURL;
                    /**
                     * Zero or more intents for this version, null when unset, with no order or
                     * priority defined here.
                     */
                    private List<IntentBeanX> intent;

                    public int getVersionCode() {
                        return versionCode;
                    }

                    public String getIconURL() {
                        return iconURL;
                    }

                    public List<IntentBeanX> getIntent() {
                        return intent;
                    }

                    public void setVersionCode(int versionCode) {
                        this.versionCode = versionCode;
                    }

                    public void setIconURL(String iconURL) {
                        this.iconURL = iconURL;
                    }

                    public void setIntent(List<IntentBeanX> intent) {
                        this.intent = intent;
                    }

                    /**
                     * Four raw fields describing an intent. Nothing here builds a platform Intent
                     * from them or validates action and url, and flag is held as text, not as a
                     * number.
                     */
                    public static class IntentBeanX {

                        private int intentType;
                        private String action;
                        private String url;
                        private String flag;

                        public int getIntentType() {
                            return intentType;
                        }

                        public String getAction() {
                            return action;
                        }

                        /**
                         * Returns the url string unchecked, which may be null or empty.
                         */
                        public String getUrl() {
                            return url;
                        }

                        public String getFlag() {
                            return flag;
                        }

                        public void setIntentType(int intentType) {
                            this.intentType = intentType;
                        }

                        public void setAction(String action) {
                            this.action = action;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }

                        public void setFlag(String flag) {
                            this.flag = flag;
                        }

                    }
                }
            }
        }
    }

    /**
     * A coupon the user already holds. It shares many field names with CoupBatchListBean, but the
     * two are distinct types that are never linked automatically.
     */
    public static class UserCouponInfoListBean {

        /**
         * Matches a batch only by string equality done by callers. Nothing here looks up the
         * corresponding entry in BenefitInfoBean.coupBatchList.
         */
        private String coupBatchId;
        private int couponType;
        private String title;
        private String subTitle;
        /**
         * These time strings, like expDate and effDate below, are stored without parsing. This
         * class uses effDate and expDate where other beans use activeTime and expireTime.
         */
        private String createTime;
        private String sendTime;
        private String expDate;
        private String effDate;
        private String iconURL;
        /**
         * Held as given, and uniqueness is not checked across the list.
         */
        private String uniqueId;
        /**
         * Two separate ints, status and useState, are kept on each coupon, and nothing keeps them
         * consistent with each other.
         */
        private int status;
        private int denoType;
        /**
         * The amount is text, as in CoupBatchListBean, and is never converted here.
         */
        private String denomination;
        private String unit;
        private String symbol;
        private String provider;
        private String providerId;
        private int showWallet;
        /**
         * A wallet status specific to the held coupon, independent of showWallet and of the
         * batch's pushWalletStatus.
         */
        private int walletStatus;
        private int isMarkdown;
        private int useState;
        /**
         * Uses the AppInfoBeanXX type, which is distinct from AppInfoBeanX even though its fields
         * match.
         */
        private AppInfoBeanXX appInfo;

        public String getCoupBatchId() {
            return coupBatchId;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getExpDate() {
            return expDate;
        }

        public String getEffDate() {
            return effDate;
        }

        public String getIconURL() {
            return iconURL;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public int getStatus() {
            return status;
        }

        public int getDenoType() {
            return denoType;
        }

        public String getDenomination() {
            return denomination;
        }

        public String getUnit() {
            return unit;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getProvider() {
            return provider;
        }

        public String getProviderId() {
            return providerId;
        }

        public int getShowWallet() {
            return showWallet;
        }

        public int getWalletStatus() {
            return walletStatus;
        }

        public int getIsMarkdown() {
            return isMarkdown;
        }

        public int getUseState() {
            return useState;
        }

        /**
         * Returns the nested app description or null.
         */
        public AppInfoBeanXX getAppInfo() {
            return appInfo;
        }

        public void setCoupBatchId(String coupBatchId) {
            this.coupBatchId = coupBatchId;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        /**
         * Stores the effective-date text unchanged, with no check that it comes before expDate.
         */
        public void setEffDate(String effDate) {
            this.effDate = effDate;

        }

        public void setIconURL(String iconURL) {
            this.iconURL = iconURL;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setDenoType(int denoType) {
            this.denoType = denoType;
        }

        public void setDenomination(String denomination) {
            this.denomination = denomination;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public void setShowWallet(int showWallet) {
            this.showWallet = showWallet;
        }

        public void setWalletStatus(int walletStatus) {
            this.walletStatus = walletStatus;
        }

        public void setIsMarkdown(int isMarkdown) {
            this.isMarkdown = isMarkdown;
        }

        public void setUseState(int useState) {
            this.useState = useState;
        }

        public void setAppInfo(AppInfoBeanXX appInfo) {
            this.appInfo = appInfo;
        }


        /**
         * Has the same fields as AppInfoBeanX, but is a separate nested type. Shared handling code
         * would need both overloads or a field-by-field copy.
         */
        public static class AppInfoBeanXX {

            private String appID;
            private String packageName;
            private String sha256;
            /**
             * Null until set, holding AppVersionsBeanXX entries.
             */
            private List<AppVersionsBeanXX> appVersions;
            private String iconURL;

            public String getAppID() {
                return appID;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getSha256() {
                return sha256;
            }

            /**
             * Returns the live list or null.
             */
            public List<AppVersionsBeanXX> getAppVersions() {
                return appVersions;
            }

            public String getIconURL() {
                return iconURL;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public void setSha256(String sha256) {
                this.sha256 = sha256;
            }

            public void setAppVersions(List<AppVersionsBeanXX> appVersions) {
                this.appVersions = appVersions;
            }

            public void setIconURL(String iconURL) {
                this.iconURL = iconURL;
            }

            /**
             * One version entry with its own icon and intents. Choosing among entries is left to
             * callers.
             */
            public static class AppVersionsBeanXX {

                private int versionCode;
                private String iconURL;
                /**
                 * Null by default, with no ordering imposed.
                 */
                private List<IntentBeanXX> intent;

                public int getVersionCode() {
                    return versionCode;
                }

                public String getIconURL() {
                    return iconURL;
                }

                public List<IntentBeanXX> getIntent() {
                    return intent;
                }

                public void setVersionCode(int versionCode) {
                    this.versionCode = versionCode;
                }

                public void setIconURL(String iconURL) {
                    this.iconURL = iconURL;
                }

                public void setIntent(List<IntentBeanXX> intent) {
                    this.intent = intent;
                }

                /**
                 * Mirrors IntentBeanX field for field; the strings are kept without validation.
                 */
                public static class IntentBeanXX {

                    private int intentType;
                    private String action;
                    private String url;
                    private String flag;

                    public int getIntentType() {
                        return intentType;
                    }

                    public String getAction() {
                        return action;
                    }

                    /**
                     * Returns the stored url, possibly null.
                     */
                    public String getUrl() {
                        return url;
                    }

                    public String getFlag() {
                        return flag;
                    }

                    public void setIntentType(int intentType) {
                        this.intentType = intentType;
                    }

                    public void setAction(String action) {
                        this.action = action;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setFlag(String flag) {
                        this.flag = flag;
                    }
                }
            }
        }
    }

    /**
     * A card the user has received. It keeps its own card id, number and time strings next to a
     * nested CardInfoBean that holds a second pair of time strings; the two pairs are never
     * reconciled.
     */
    public static class UserCardInfoListBean {

        /**
         * Stored independently of cardInfo.id. Nothing ensures the two identifiers match.
         */
        private String cardID;
        /**
         * The card number is plain text, stored and returned as given.
         */
        private String cardNo;
        private String uniqueID;
        /**
         * A raw time string, not parsed.
         */
        private String receiveTime;
        /**
         * The user-level active and expire times may differ from the nested card's; each getter
         * returns only its own field.
         */
        private String activeTime;
        private String expireTime;
        /**
         * Null until set, so a chained call such as getCardInfo().getTitle() needs a null check
         * first.
         */
        private CardInfoBean cardInfo;

        public String getCardID() {
            return cardID;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getUniqueID() {
            return uniqueID;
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

        /**
         * Returns the nested card reference without copying.
         */
        public CardInfoBean getCardInfo() {
            return cardInfo;
        }

        public void setCardID(String cardID) {
            this.cardID = cardID;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setUniqueID(String uniqueID) {
            this.uniqueID = uniqueID;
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

        /**
         * Accepts null and replaces any previous card description.
         */
        public void setCardInfo(CardInfoBean cardInfo) {
            this.cardInfo = cardInfo;
        }

        /**
         * Describes the card behind a user-held entry. Its fields repeat those of CardInfoListBean
         * but as a separate type, so instances of the two are not interchangeable.
         */
        public static class CardInfoBean {

            private String id;
            private int status;
            /**
             * The limit and remaining counts are independent ints. Nothing decrements them or
             * keeps userRemainNum within remainNum.
             */
            private int limitType;
            private int remainNum;
            private int userRemainNum;
            /**
             * Set separately from the counts, so it is not derived from remainNum.
             */
            private int isRunOut;
            private String title;
            private String subTitle;
            private String description;
            private String iconURL;
            private String detailImageURL;
            private String activeTime;
            private String expireTime;
            private String walletImageURL;
            /**
             * An opaque string that is not parsed here.
             */
            private String extensions;
            private int showWallet;
            private int isShowInList;
            private int isRiskControl;
            /**
             * These markers are ints with no defined values in this class; each reads 0 until set.
             */
            private int used;
            private int showCardCode;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public int getLimitType() {
                return limitType;
            }

            public int getRemainNum() {
                return remainNum;
            }

            public int getUserRemainNum() {
                return userRemainNum;
            }

            public int getIsRunOut() {
                return isRunOut;
            }

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getDescription() {
                return description;
            }

            public String getIconURL() {
                return iconURL;
            }

            public String getDetailImageURL() {
                return detailImageURL;
            }

            public String getActiveTime() {
                return activeTime;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public String getWalletImageURL() {
                return walletImageURL;
            }

            public String getExtensions() {
                return extensions;
            }

            public int getShowWallet() {
                return showWallet;
            }

            public int getIsShowInList() {
                return isShowInList;
            }

            public int getIsRiskControl() {
                return isRiskControl;
            }

            public int getUsed() {
                return used;
            }

            public int getShowCardCode() {
                return showCardCode;
            }

            /**
             * Any string, including null, replaces the card id without checking it against the
             * outer cardID.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setLimitType(int limitType) {
                this.limitType = limitType;
            }

            public void setRemainNum(int remainNum) {
                this.remainNum = remainNum;
            }

            public void setUserRemainNum(int userRemainNum) {
                this.userRemainNum = userRemainNum;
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

            public void setDescription(String description) {
                this.description = description;
            }

            public void setIconURL(String iconURL) {
                this.iconURL = iconURL;
            }

            public void setDetailImageURL(String detailImageURL) {
                this.detailImageURL = detailImageURL;
            }

            public void setActiveTime(String activeTime) {
                this.activeTime = activeTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setWalletImageURL(String walletImageURL) {
                this.walletImageURL = walletImageURL;
            }

            public void setExtensions(String extensions) {
                this.extensions = extensions;
            }

            public void setShowWallet(int showWallet) {
                this.showWallet = showWallet;
            }

            public void setIsShowInList(int isShowInList) {
                this.isShowInList = isShowInList;
            }

            public void setIsRiskControl(int isRiskControl) {
                this.isRiskControl = isRiskControl;
            }

            public void setUsed(int used) {
                this.used = used;
            }

            /**
             * Accepts any int. It is the last of the plain setters, and nothing in this class
             * reacts to any of their values.
             */
            public void setShowCardCode(int showCardCode) {
                this.showCardCode = showCardCode;
            }
        }
    }
}
