/*
 * Holds the parsed home-page configuration reply as a tree of plain beans. The top-level response
 * carries a few scalar settings and a list of columns. Each column carries display settings and a
 * list of items, and each item carries the many text, image, time and flag values one entry can
 * show. Every method is a bare getter or setter with no validation or copying, so unset fields
 * read as null, zero or false. Lists and nested objects are stored and returned by reference, so
 * the code that fills the tree and the code that reads it share the same lists.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import androidx.annotation.DrawableRes;

import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;

import java.util.List;

import unnamed.RemoteFieldName;

/**
 * Extends BaseResponse, so the inherited members sit next to the home-page fields below; none of
 * them are touched here.
 */
public class HomePageCfgResponse extends BaseResponse {
    /**
     * Kept as an unparsed string; any comparison or ordering of its value is left to the caller.
     */
    private String entriesTS;

    /**
     * The explicit 0 equals the int default, so a response whose value was never set also reads 0.
     */
    private int hmsDestination = 0;

    /**
     * 是否是缓存数据
     */
    private boolean justCache = false;

    /**
     * There is no empty-list default: it stays null until setPageClomun runs, so callers must test
     * for null before iterating.
     */
    private List<ColumInfo> pageClomun;

    /**
     * 请求时间戳
     */
    private long requestTime;

    /**
     * Stored exactly as set, with no trimming or case change.
     */
    private String terminalBrand;

    public String getEntriesTS() {
        return entriesTS;
    }

    /**
     * Returns 0 both when the reply set 0 and when nothing was set.
     */
    public int getHmsDestination() {
        return hmsDestination;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing columns through the result
     * changes this response.
     */
    public List<ColumInfo> getPageClomun() {
        return pageClomun;
    }

    /**
     * Primitive long, so an unset value reads as 0 rather than null; callers cannot tell an unset
     * value from an explicit 0.
     */
    public long getRequestTime() {
        return requestTime;
    }

    public String getTerminalBrand() {
        return terminalBrand;
    }

    /**
     * The boolean getter uses the is prefix while the setter is setJustCache, the usual bean pair
     * for a boolean field.
     */
    public boolean isJustCache() {
        return justCache;
    }

    public void setEntriesTS(String entriesTS) {
        this.entriesTS = entriesTS;
    }

    public void setHmsDestination(int hmsDestination) {
        this.hmsDestination = hmsDestination;
    }

    /**
     * Only this setter changes the flag; nothing else in the class sets it to true.
     */
    public void setJustCache(boolean justCache) {
        this.justCache = justCache;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show up here;
     * passing null clears the columns.
     */
    public void setPageClomun(List<ColumInfo> pageClomun) {
        this.pageClomun = pageClomun;
    }

    /**
     * Accepts any long, including negative values; no check ties it to the clock.
     */
    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setTerminalBrand(String terminalBrand) {
        this.terminalBrand = terminalBrand;
    }

    /**
     * One column of the page: layout and button settings as strings and ints, plus its own item
     * list in childInfos.
     */
    public static class ColumInfo {
        private String backGrdPic;
        private String buttonColor;
        private String buttonTxt;
        /**
         * Null until set, like pageClomun, so a column with no items may hold either null or an
         * empty list, and readers must handle both.
         */
        private List<ColumItemInfo> childInfos;
        private String columnId;
        private String columnModule;
        /**
         * Defaults to 0 when unset, so a type of 0 cannot be told apart from a missing type.
         */
        private int columnType;
        private String name;
        /**
         * An int here, while ColumItemInfo keeps its seq as a String, so sorting columns and
         * sorting items need different comparisons.
         */
        private int seq;
        /**
         * Stored as a String although named like a number; a caller parsing it must handle null
         * and text that is not numeric.
         */
        private String slideOffset;
        /**
         * Also a String, so the same null and parse handling applies as for slideOffset and
         * turnTime.
         */
        private String stayTime;
        private String turnTime;

        public String getBackGrdPic() {
            return this.backGrdPic;
        }

        public String getButtonColor() {
            return this.buttonColor;
        }

        public String getButtonTxt() {
            return this.buttonTxt;
        }

        /**
         * Hands back the stored item list directly, so mutations through it change this column.
         */
        public List<ColumItemInfo> getChildInfos() {
            return this.childInfos;
        }

        public String getColumnId() {
            return this.columnId;
        }

        public String getColumnModule() {
            return this.columnModule;
        }

        /**
         * Returns the raw int; callers that switch on it need a branch for 0 and for unknown
         * values.
         */
        public int getColumnType() {
            return this.columnType;
        }

        public String getName() {
            return this.name;
        }

        public int getSeq() {
            return this.seq;
        }

        public String getSlideOffset() {
            return this.slideOffset;
        }

        public String getStayTime() {
            return this.stayTime;
        }

        public String getTurnTime() {
            return this.turnTime;
        }

        public void setBackGrdPic(String backGrdPic) {
            this.backGrdPic = backGrdPic;
        }

        public void setButtonColor(String buttonColor) {
            this.buttonColor = buttonColor;
        }

        public void setButtonTxt(String buttonTxt) {
            this.buttonTxt = buttonTxt;
        }

        /**
         * Stores the reference as given, so the same list object may then be shared with the code
         * that built it.
         */
        public void setChildInfos(List<ColumItemInfo> childInfos) {
            this.childInfos = childInfos;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public void setColumnModule(String columnModule) {
            this.columnModule = columnModule;
        }

        public void setColumnType(int columnType) {
            this.columnType = columnType;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * No range check: negative and duplicate sequence numbers are accepted, so any ordering
         * built on them must break ties itself.
         */
        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setSlideOffset(String slideOffset) {
            this.slideOffset = slideOffset;
        }

        public void setStayTime(String stayTime) {
            this.stayTime = stayTime;
        }

        /**
         * Like the other timing setters, it keeps the text unparsed, so an invalid value only
         * surfaces where it is read and converted.
         */
        public void setTurnTime(String turnTime) {
            this.turnTime = turnTime;
        }
    }

    /**
     * One entry inside a column, holding text, image address, time, count and flag fields side by
     * side; any field never set keeps its Java default of null, 0 or false.
     */
    public static class ColumItemInfo {
        /**
         * A compile-time constant: code that reads ANONYMOUS has the value 2 inlined, so changing
         * it requires rebuilding those callers too.
         */
        public static final int ANONYMOUS = 2;

        /**
         * 活动可参与时间
         */
        private String activeTime;

        /**
         * 广告描述
         */
        private String adDescStr;

        /**
         * 广告图标地址
         */
        private String adIconUrl;

        /**
         * 广告id
         */
        private String adId;

        /**
         * 广告图片地址
         */
        private String adImgUrl;

        /**
         * 广告标题
         */
        private String adTitleStr;

        /**
         * 算法Id
         */
        private String algId;

        /**
         * 是否匿名
         */
        private int anonymous;

        /**
         * 应用信息
         */
        private AppInfo appInfo;

        /**
         * 参与截止时间
         */
        private String attendEndTime;

        /**
         * 参与开始时间
         */
        private String attendStartTime;

        /**
         * 头像
         */
        private String avatar;

        /**
         * 按钮文案
         */
        private String btnContent;

        /**
         * 业务域
         */
        private String bussinessModule;

        /**
         * 活动描述
         */
        private String camDesc;

        /**
         * 活动名称
         */
        private String camName;

        /**
         * 活动类型
         */
        private int campaignType;

        /**
         * 卡片名称
         */
        private String cardName;

        /**
         * 卡片副标题，默认为空
         */
        private String cardSubTitle;

        /**
         * 栏目图标
         */
        @RemoteFieldName(name = "iconUrl")
        private String colunmIconUrl;

        /**
         * 是否允许评论
         */
        private String commentAllowed;

        /**
         * 内容
         */
        private String content;

        /**
         * 内容网址
         */
        private String contentUrl;

        /**
         * 默认栏目图标资源id
         */
        private int defaultColumnIconId;

        /**
         * 描述
         */
        private String desc;

        /**
         * 描述网址
         */
        private String descUrl;

        /**
         * 元素id
         */
        private String elementId;

        /**
         * 结束时间
         */
        private String endTime;

        /**
         * 过期时间
         */
        private String expireTime;

        /**
         * 等级列表
         */
        private List<Integer> grades;

        /**
         * H5页面地址
         */
        private String h5URL;

        /**
         * 华为等级图标
         */
        private String huaweiGradeIcons;

        /**
         * 图标比例
         */
        private String iconRatio;

        /**
         * 是否置顶
         */
        private int isTop;

        /**
         * 跳转文案颜色
         */
        private String jumpColor;

        /**
         * 跳转文案
         */
        private String jumpTxt;

        /**
         * 最低等级
         */
        private int leastGrade;

        /**
         * 点赞数
         */
        private int likeCount;

        /**
         * 点赞状态
         */
        private int likeStatus;

        /**
         * 长图地址
         */
        private String longPicUrl;

        /**
         * 主标题
         */
        private String mainTitle;

        /**
         * 名称
         */
        private String name;

        /**
         * 昵称
         */
        private String nickName;

        /**
         * 普通图片地址
         */
        private String normalPicUrl;

        /**
         * 页面图片地址
         */
        private String pagePicUrl;

        /**
         * 图片地址
         */
        private String picUrl;

        /**
         * 提供商图标URL
         */
        private String providerIconURL;

        /**
         * 关联id
         */
        private String relatedId;

        /**
         * 关联类型
         */
        private int relatedType;

        /**
         * 是否本人发起
         */
        private int selfFlag;

        /**
         * 序号
         */
        private String seq;

        /**
         * 分享信息
         */
        private ShareInfo shareInfo;

        /**
         * 是否展示评价统计
         */
        private String showReviewStatistic;

        /**
         * 开始时间
         */
        private String startTime;

        /**
         * 副标题
         */
        private String subTitle;

        /**
         * 标签
         */
        private String tags;

        /**
         * 提示
         */
        private String tips;

        /**
         * 顶部图标地址
         */
        private String topIconUrl;

        /**
         * The plain and New variants of the under and upper layer pictures are four independent
         * fields. Setting one never fills another, so a reader that wants a fallback must choose
         * it itself.
         */
        private String underLayerPic;

        private String underLayerPicNew;

        private String upperLayerPic;

        private String upperLayerPicNew;

        /**
         * Named with the is prefix, so the getter is isOutDefault() and the setter is
         * setOutDefault; it defaults to false.
         */
        private boolean isOutDefault;

        public String getActiveTime() {
            return this.activeTime;
        }

        public String getAdDescStr() {
            return this.adDescStr;
        }

        public String getAdIconUrl() {
            return this.adIconUrl;
        }

        public String getAdId() {
            return this.adId;
        }

        public String getAdImgUrl() {
            return this.adImgUrl;
        }

        public String getAdTitleStr() {
            return this.adTitleStr;
        }

        public String getAlgId() {
            return this.algId;
        }

        /**
         * Returns the raw int without mapping it; the class constant ANONYMOUS has the same int
         * type for direct comparison.
         */
        public int getAnonymous() {
            return this.anonymous;
        }

        /**
         * Returns the stored AppInfo object itself, or null if none was set.
         */
        public AppInfo getAppInfo() {
            return this.appInfo;
        }

        public String getAttendEndTime() {
            return this.attendEndTime;
        }

        public String getAttendStartTime() {
            return this.attendStartTime;
        }

        public String getAvatar() {
            return this.avatar;
        }

        public String getBtnContent() {
            return this.btnContent;
        }

        public String getBussinessModule() {
            return this.bussinessModule;
        }

        public String getCamDesc() {
            return this.camDesc;
        }

        public String getCamName() {
            return this.camName;
        }

        public int getCampaignType() {
            return this.campaignType;
        }

        public String getCardName() {
            return this.cardName;
        }

        public String getCardSubTitle() {
            return this.cardSubTitle;
        }

        /**
         * Reads colunmIconUrl, the field whose RemoteFieldName annotation gives it the name
         * iconUrl; the Java name and that remote name differ.
         */
        public String getColunmIconUrl() {
            return this.colunmIconUrl;
        }

        public String getCommentAllowed() {
            return this.commentAllowed;
        }

        public String getContent() {
            return this.content;
        }

        public String getContentUrl() {
            return this.contentUrl;
        }

        /**
         * Returns 0 if never set; 0 is not a valid Android resource id, so callers can use it to
         * detect a missing default icon.
         */
        public int getDefaultColumnIconId() {
            return this.defaultColumnIconId;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getDescUrl() {
            return this.descUrl;
        }

        public String getElementId() {
            return this.elementId;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getExpireTime() {
            return this.expireTime;
        }

        /**
         * Hands out the stored list of Integer; its elements are boxed, so an element may be null,
         * and unboxing that element would throw.
         */
        public List<Integer> getGrades() {
            return this.grades;
        }

        public String getH5URL() {
            return this.h5URL;
        }

        public String getHuaweiGradeIcons() {
            return this.huaweiGradeIcons;
        }

        public String getIconRatio() {
            return this.iconRatio;
        }

        /**
         * An int flag rather than a boolean; callers decide what each value means, and an unset
         * value reads as 0.
         */
        public int getIsTop() {
            return this.isTop;
        }

        public String getJumpColor() {
            return this.jumpColor;
        }

        public String getJumpTxt() {
            return this.jumpTxt;
        }

        public int getLeastGrade() {
            return this.leastGrade;
        }

        /**
         * Plain int with no lower bound enforced, so any count the setter received, even a
         * negative one, comes back unchanged.
         */
        public int getLikeCount() {
            return this.likeCount;
        }

        public int getLikeStatus() {
            return this.likeStatus;
        }

        public String getLongPicUrl() {
            return this.longPicUrl;
        }

        public String getMainTitle() {
            return this.mainTitle;
        }

        public String getName() {
            return this.name;
        }

        public String getNickName() {
            return this.nickName;
        }

        public String getNormalPicUrl() {
            return this.normalPicUrl;
        }

        public String getPagePicUrl() {
            return this.pagePicUrl;
        }

        public String getPicUrl() {
            return this.picUrl;
        }

        public String getProviderIconURL() {
            return this.providerIconURL;
        }

        public String getRelatedId() {
            return this.relatedId;
        }

        public int getRelatedType() {
            return this.relatedType;
        }

        public int getSelfFlag() {
            return this.selfFlag;
        }

        /**
         * Returns the String form of the sequence; numeric ordering requires parsing, because
         * lexical order differs, e.g. "10" sorts before "9".
         */
        public String getSeq() {
            return this.seq;
        }

        /**
         * Returns the shared ShareInfo object, not a copy.
         */
        public ShareInfo getShareInfo() {
            return this.shareInfo;
        }

        public String getShowReviewStatistic() {
            return this.showReviewStatistic;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public String getSubTitle() {
            return this.subTitle;
        }

        public String getTags() {
            return this.tags;
        }

        public String getTips() {
            return this.tips;
        }

        public String getTopIconUrl() {
            return this.topIconUrl;
        }

        public String getUnderLayerPic() {
            return this.underLayerPic;
        }

        public String getUnderLayerPicNew() {
            return this.underLayerPicNew;
        }

        public String getUpperLayerPic() {
            return this.upperLayerPic;
        }

        public String getUpperLayerPicNew() {
            return this.upperLayerPicNew;
        }

        /**
         * Reads the isOutDefault field, which is false unless setOutDefault(true) was called.
         */
        public boolean isOutDefault() {
            return this.isOutDefault;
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

        /**
         * Stores any int; no check limits it to ANONYMOUS or to any other value.
         */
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

        /**
         * Accepts null, which makes getCardName return null.
         */
        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardSubTitle(String cardSubTitle) {
            this.cardSubTitle = cardSubTitle;
        }

        /**
         * Writes the field that the annotation ties to the remote name iconUrl.
         */
        public void setColunmIconUrl(String colunmIconUrl) {
            this.colunmIconUrl = colunmIconUrl;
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

        /**
         * DrawableRes lets Android lint flag callers that pass a non-drawable resource id; the
         * value itself is stored without any runtime check.
         */
        public void setDefaultColumnIconId(@DrawableRes int defaultColumnIconId) {
            this.defaultColumnIconId = defaultColumnIconId;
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
         * Keeps the caller's list reference; passing null leaves getGrades returning null.
         */
        public void setGrades(List<Integer> grades) {
            this.grades = grades;
        }

        /**
         * Stored as given, with no URL format check.
         */
        public void setH5URL(String h5URL) {
            this.h5URL = h5URL;
        }

        public void setHuaweiGradeIcons(String huaweiGradeIcons) {
            this.huaweiGradeIcons = huaweiGradeIcons;
        }

        public void setIconRatio(String iconRatio) {
            this.iconRatio = iconRatio;
        }

        /**
         * Stores the int as given; nothing restricts it to two values.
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
         * The parameter is named outDefault, so the bare isOutDefault on the left can only mean
         * the field, and no this prefix is needed.
         */
        public void setOutDefault(boolean outDefault) {
            isOutDefault = outDefault;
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

        public void setRelatedType(int relatedType) {
            this.relatedType = relatedType;
        }

        public void setSelfFlag(int selfFlag) {
            this.selfFlag = selfFlag;
        }

        /**
         * Accepts any string, including empty or non-numeric text, since seq is not parsed here.
         */
        public void setSeq(String seq) {
            this.seq = seq;
        }

        /**
         * Keeps the reference, so changes the caller later makes to that ShareInfo remain visible
         * through getShareInfo.
         */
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

        /**
         * Sets only the plain under picture; underLayerPicNew keeps its own value.
         */
        public void setUnderLayerPic(String underLayerPic) {
            this.underLayerPic = underLayerPic;
        }

        public void setUnderLayerPicNew(String underLayerPicNew) {
            this.underLayerPicNew = underLayerPicNew;
        }

        public void setUpperLayerPic(String upperLayerPic) {
            this.upperLayerPic = upperLayerPic;
        }

        /**
         * Sets only the New upper picture; upperLayerPic is left as it was.
         */
        public void setUpperLayerPicNew(String upperLayerPicNew) {
            this.upperLayerPicNew = upperLayerPicNew;
        }
    }
}
