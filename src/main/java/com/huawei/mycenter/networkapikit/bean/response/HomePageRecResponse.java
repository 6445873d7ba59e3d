/*
 * Holds a home-page recommendation reply. On top of BaseResponse it keeps one list of
 * ColumItemInfo elements, and each element is a flat holder of picture, link, like, campaign and
 * ad data. No method here computes anything: each getter hands back its stored field and each
 * setter replaces it, with no copying or checks. Unset fields keep Java's defaults: null for
 * objects, 0 for ints and false for the boolean. Lists and nested objects are returned by
 * reference, so editing what getPageElements() or getGrades() returns changes what every other
 * holder of this response sees. Several fields that read like flags, times or counts are kept as
 * strings, so parsing them is left to the caller.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;

import java.util.List;

/**
 * The only state of its own is pageElements, which stays null until setPageElements is called, so
 * a caller must handle a null list as well as an empty one.
 */
public class HomePageRecResponse extends BaseResponse {
    /**
     * 首页推荐内容bean
     */
    private List<ColumItemInfo> pageElements;

    /**
     * Returns the stored list itself, not a copy, in whatever order it was built.
     */
    public List<ColumItemInfo> getPageElements() {
        return pageElements;
    }

    /**
     * Replaces the list reference outright: passing null clears it, and nothing is merged with an
     * earlier list.
     */
    public void setPageElements(List<ColumItemInfo> pageElements) {
        this.pageElements = pageElements;
    }

    /**
     * Static nested, so it can be built without an outer HomePageRecResponse instance. Each
     * accessor reads or writes exactly one field of the same name, and nothing ties one field's
     * value to another's.
     */
    public static class ColumItemInfo {
        /**
         * Public constant holding 2 that shares its name with the anonymous int field below; an
         * element whose anonymous value was never set reads 0 and so does not equal it.
         */
        public static final int ANONYMOUS = 2;

        private String elementId;

        /**
         * Kept as a String, so any ordering a caller does by seq compares text unless the caller
         * parses it first: "10" sorts before "9".
         */
        private String seq;

        /**
         * Plain int with no default of its own: an element that never had it set reads 0, which
         * cannot be told apart from an explicit 0.
         */
        private int relatedType;

        private String relatedId;

        /**
         * The under and upper layer pictures each come as an older field and a New field, and all
         * four are independent; getUnderLayerPicNew never falls back to getUnderLayerPic or the
         * other way round, so choosing between them is up to the caller.
         */
        private String underLayerPic;

        private String upperLayerPic;

        private String underLayerPicNew;

        private String upperLayerPicNew;

        /**
         * Stored as a raw int with no range check; an unset value reads 0.
         */
        private int selfFlag;

        /**
         * picUrl, pagePicUrl, longPicUrl, iconUrl and normalPicUrl are separate strings, and this
         * class never picks one of them when another is missing.
         */
        private String picUrl;

        private String pagePicUrl;

        private String longPicUrl;

        /**
         * Nested object returned by reference; it stays null unless set, so reaching into it needs
         * a null check first.
         */
        private AppInfo appInfo;

        private String iconUrl;

        private String normalPicUrl;

        /**
         * A ratio kept as text; a caller that needs a number must parse it and handle null or
         * malformed text itself.
         */
        private String iconRatio;

        /**
         * The list is stored and returned as the same reference, so changes made through
         * getGrades() show up in this element.
         */
        private List<Integer> grades;

        private String tips;

        /**
         * avatar and nickName are independent strings; setting one leaves the other unchanged.
         */
        private String avatar;

        private String nickName;

        /**
         * 用户是否点赞
         */
        private int likeStatus;

        /**
         * 点赞数量
         */
        private int likeCount;

        /**
         * 是否置顶
         */
        private int isTop;

        private String contentUrl;

        /**
         * A single String rather than a list, so any splitting into separate tags happens outside
         * this class.
         */
        private String tags;

        private String mainTitle;

        private String subTitle;
        /**
         * 普通文字
         */
        private String content;

        /**
         * The field name keeps the upper-case URL, and its getter and setter match that spelling
         * exactly.
         */
        private String providerIconURL;

        private String descUrl;

        private String h5URL;
        /**
         * 是否是外层通用模板
         */
        private boolean isOutDefault;

        /**
         * 按钮名称
         */
        private String pageButtonName;

        /**
         * 跳转文字
         */
        private String jumpTxt;

        private String desc;
        /**
         * 跳转文字颜色
         */
        private String jumpColor;

        /**
         * adId and algId are opaque strings, stored and returned unchanged.
         */
        private String adId;
        private String algId;
        private String topIconUrl;
        /**
         * Nested share data returned by reference and null when absent.
         */
        private ShareInfo shareInfo;
        private String huaweiGradeIcons;
        /**
         * Plain int that reads 0 when never set, next to the grade-icon string above it, which is
         * kept as text.
         */
        private int leastGrade;
        /**
         * Time values in this class are plain strings: nothing here parses them, and nothing
         * checks that a start comes before an end.
         */
        private String endTime;

        private String cardName;
        private String cardSubTitle;

        private String btnContent;

        /**
         * 活动
         */
        private String activeTime;
        /**
         * The campaign fields from camDesc to startTime are independent strings and ints. Only
         * campaignType and anonymous are numeric, and both read 0 when unset.
         */
        private String camDesc;
        private int campaignType;
        private String camName;
        private int anonymous;
        private String attendEndTime;
        private String attendStartTime;
        private String bussinessModule;
        /**
         * Kept as a String rather than a boolean, so deciding which texts mean true is up to the
         * caller.
         */
        private String commentAllowed;
        private String expireTime;
        private String name;
        /**
         * Also a String flag, not a boolean; a null value and an empty string are distinct states
         * here.
         */
        private String showReviewStatistic;
        private String startTime;

        /**
         * 广告位
         */
        private String adDescStr;
        /**
         * The ad fields from adDescStr to adTitleStr are plain strings with no link to adId; each
         * can be set or left null on its own.
         */
        private String adIconUrl;
        private String adImgUrl;
        private String adTitleStr;

        public String getActiveTime() {
            return activeTime;
        }

        public String getAdDescStr() {
            return adDescStr;
        }

        public String getAdIconUrl() {
            return adIconUrl;
        }

        public String getAdId() {
            return adId;
        }

        public String getAdImgUrl() {
            return adImgUrl;
        }

        public String getAdTitleStr() {
            return adTitleStr;
        }

        public String getAlgId() {
            return algId;
        }

        /**
         * Returns the raw int. With the field unset the result is 0, so getAnonymous() ==
         * ANONYMOUS gives false; it gives true only after setAnonymous(2).
         */
        public int getAnonymous() {
            return anonymous;
        }

        public AppInfo getAppInfo() {
            return appInfo;
        }

        public String getAttendEndTime() {
            return attendEndTime;
        }

        public String getAttendStartTime() {
            return attendStartTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBtnContent() {
            return btnContent;
        }

        public String getBussinessModule() {
            return bussinessModule;
        }

        public String getCamDesc() {
            return camDesc;
        }

        public String getCamName() {
            return camName;
        }

        public int getCampaignType() {
            return campaignType;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardSubTitle() {
            return cardSubTitle;
        }

        public String getCommentAllowed() {
            return commentAllowed;
        }

        public String getContent() {
            return content;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public String getDesc() {
            return desc;
        }

        public String getDescUrl() {
            return descUrl;
        }

        public String getElementId() {
            return elementId;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        /**
         * Returns the stored list or null, never an empty list made up here.
         */
        public List<Integer> getGrades() {
            return grades;
        }

        public String getH5URL() {
            return h5URL;
        }

        public String getHuaweiGradeIcons() {
            return huaweiGradeIcons;
        }

        public String getIconRatio() {
            return iconRatio;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        /**
         * Returns an int, not a boolean, so callers must compare it against whatever value they
         * treat as pinned.
         */
        public int getIsTop() {
            return isTop;
        }

        public String getJumpColor() {
            return jumpColor;
        }

        public String getJumpTxt() {
            return jumpTxt;
        }

        public int getLeastGrade() {
            return leastGrade;
        }

        /**
         * Returns the stored count without any floor; a negative value set earlier comes back as
         * is.
         */
        public int getLikeCount() {
            return likeCount;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public String getLongPicUrl() {
            return longPicUrl;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNormalPicUrl() {
            return normalPicUrl;
        }

        public String getPageButtonName() {
            return pageButtonName;
        }

        public String getPagePicUrl() {
            return pagePicUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getProviderIconURL() {
            return providerIconURL;
        }

        public String getRelatedId() {
            return relatedId;
        }

        public int getRelatedType() {
            return relatedType;
        }

        public int getSelfFlag() {
            return selfFlag;
        }

        public String getSeq() {
            return seq;
        }

        public ShareInfo getShareInfo() {
            return shareInfo;
        }

        public String getShowReviewStatistic() {
            return showReviewStatistic;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTags() {
            return tags;
        }

        public String getTips() {
            return tips;
        }

        public String getTopIconUrl() {
            return topIconUrl;
        }

        public String getUnderLayerPic() {
            return underLayerPic;
        }

        public String getUnderLayerPicNew() {
            return underLayerPicNew;
        }

        public String getUpperLayerPic() {
            return upperLayerPic;
        }

        public String getUpperLayerPicNew() {
            return upperLayerPicNew;
        }

        /**
         * Boolean accessor for the isOutDefault field; it reads false on an element where it was
         * never set.
         */
        public boolean isOutDefault() {
            return isOutDefault;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public void setAdDescStr(String adDescStr) {
            this.adDescStr = adDescStr;
        }

        public void setAdIconUrl(String adIconUrl) {
            this.adIconUrl = adIconUrl;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdImgUrl(String adImgUrl) {
            this.adImgUrl = adImgUrl;
        }

        public void setAdTitleStr(String adTitleStr) {
            this.adTitleStr = adTitleStr;
        }

        public void setAlgId(String algId) {
            this.algId = algId;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public void setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
        }

        public void setAttendEndTime(String attendEndTime) {
            this.attendEndTime = attendEndTime;
        }

        public void setAttendStartTime(String attendStartTime) {
            this.attendStartTime = attendStartTime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBtnContent(String btnContent) {
            this.btnContent = btnContent;
        }

        public void setBussinessModule(String bussinessModule) {
            this.bussinessModule = bussinessModule;
        }

        public void setCamDesc(String camDesc) {
            this.camDesc = camDesc;
        }

        public void setCamName(String camName) {
            this.camName = camName;
        }

        public void setCampaignType(int campaignType) {
            this.campaignType = campaignType;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardSubTitle(String cardSubTitle) {
            this.cardSubTitle = cardSubTitle;
        }

        public void setCommentAllowed(String commentAllowed) {
            this.commentAllowed = commentAllowed;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }

        public void setElementId(String elementId) {
            this.elementId = elementId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        /**
         * Keeps the caller's list itself, so later changes the caller makes to that list are seen
         * through getGrades().
         */
        public void setGrades(List<Integer> grades) {
            this.grades = grades;
        }

        public void setH5URL(String h5URL) {
            this.h5URL = h5URL;
        }

        public void setHuaweiGradeIcons(String huaweiGradeIcons) {
            this.huaweiGradeIcons = huaweiGradeIcons;
        }

        public void setIconRatio(String iconRatio) {
            this.iconRatio = iconRatio;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        /**
         * Stores any int; nothing restricts it to 0 or 1.
         */
        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setJumpColor(String jumpColor) {
            this.jumpColor = jumpColor;
        }

        public void setJumpTxt(String jumpTxt) {
            this.jumpTxt = jumpTxt;
        }

        public void setLeastGrade(int leastGrade) {
            this.leastGrade = leastGrade;
        }

        /**
         * No range check: a negative count is stored and later returned unchanged.
         */
        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setLongPicUrl(String longPicUrl) {
            this.longPicUrl = longPicUrl;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNormalPicUrl(String normalPicUrl) {
            this.normalPicUrl = normalPicUrl;
        }

        /**
         * The parameter is named outDefault, so the assignment reaches the isOutDefault field
         * without this; the is/set pair follows the usual boolean bean pattern.
         */
        public void setOutDefault(boolean outDefault) {
            isOutDefault = outDefault;
        }

        public void setPageButtonName(String pageButtonName) {
            this.pageButtonName = pageButtonName;
        }

        public void setPagePicUrl(String pagePicUrl) {
            this.pagePicUrl = pagePicUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setProviderIconURL(String providerIconURL) {
            this.providerIconURL = providerIconURL;
        }

        public void setRelatedId(String relatedId) {
            this.relatedId = relatedId;
        }

        /**
         * Stores the type as given; no check ties it to relatedId being present.
         */
        public void setRelatedType(int relatedType) {
            this.relatedType = relatedType;
        }

        public void setSelfFlag(int selfFlag) {
            this.selfFlag = selfFlag;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public void setShareInfo(ShareInfo shareInfo) {
            this.shareInfo = shareInfo;
        }

        public void setShowReviewStatistic(String showReviewStatistic) {
            this.showReviewStatistic = showReviewStatistic;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTopIconUrl(String topIconUrl) {
            this.topIconUrl = topIconUrl;
        }

        public void setUnderLayerPic(String underLayerPic) {
            this.underLayerPic = underLayerPic;
        }

        public void setUnderLayerPicNew(String underLayerPicNew) {
            this.underLayerPicNew = underLayerPicNew;
        }

        public void setUpperLayerPic(String upperLayerPic) {
            this.upperLayerPic = upperLayerPic;
        }

        public void setUpperLayerPicNew(String upperLayerPicNew) {
            this.upperLayerPicNew = upperLayerPicNew;
        }
    }
}
