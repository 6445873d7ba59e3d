/*
 * Carries a user's per-app preference switches as string codes, with each annotated field mapped
 * through RemoteFieldName to its remote key. Seventeen of the nineteen fields start at
 * UNSET_CONFIG "0", so a fresh object reports those switches as not yet chosen; the two nickname
 * fields start null instead. The public constants name the codes that callers compare against or
 * store: "1" and "2" mostly mean yes/on and no/off, with the anonymity pair reversed. Getters and
 * setters do no conversion or checking, so a caller must handle three states ("0", "1", "2") plus
 * any other string a setter was given.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import unnamed.RemoteFieldName;

public class AppUserConfig {
    /**
     * Default for most switch fields until a setter runs; it marks "not chosen", distinct from
     * both "1" and "2", so code testing only for "2" will treat an unset switch as on.
     */
    public static final String UNSET_CONFIG = "0";
    /**
     * Opt-out code for receiveImMsg; its opt-in partner RECEIVE_MESSAGE on the next line is "1".
     */
    public static final String NOT_RECEIVE_MESSAGE = "2";
    public static final String RECEIVE_MESSAGE = "1";
    /**
     * Only the show code has a constant here; per the field comment, "2" hides the medal list. It
     * equals RECEIVE_MESSAGE and FOCUS_IM in value, so a stored "1" cannot tell which constant set
     * it.
     */
    public static final String SHOW_MEDAL_LIST = "1";
    /**
     * Codes for focusPublicNumber: FOCUS_IM "1" follows, NOT_FOCUS_IM "2" does not.
     */
    public static final String FOCUS_IM = "1";
    public static final String NOT_FOCUS_IM = "2";
    /**
     * Code for taking part in inRank; per the field comment, "2" opts out but has no constant.
     */
    public static final String JOIN_RANGE = "1";
    /**
     * Codes for reportBIData: LOG_REPORT "1" reports and NOT_LOG_REPORT "2" does not.
     */
    public static final String NOT_LOG_REPORT = "2";
    public static final String LOG_REPORT = "1";
    /**
     * Polarity is reversed in this pair: NOT_ANONYMOUS is "1" and ANONYMOUS is "2", unlike the
     * other pairs where "1" is the enabled side. Storing ANONYMOUS therefore writes "2", the same
     * code that means off elsewhere.
     */
    public static final String NOT_ANONYMOUS = "1";
    public static final String ANONYMOUS = "2";
    /**
     * Generic on/off codes for the push message switches: "1" turns a switch on and "2" turns it
     * off, matching the field comments.
     */
    public static final String PUSH_MSG_SWITCH_ENABLE = "1";
    public static final String PUSH_MSG_SWITCH_DISABLE = "2";
    /**
     * Codes for crowdTestReply: "1" replies and "2" does not.
     */
    public static final String CROWD_TEST_REPLY_ENABLE = "1";
    public static final String CROWD_TEST_REPLY_DISABLE = "2";
    /**
     * General switch codes with the same values as the push pair; they fit the ad switch fields,
     * whose comments also use 1 for on and 2 for off.
     */
    public static final String SWITCH_STATUS_ENABLE = "1";
    public static final String SWITCH_STATUS_DISABLE = "2";

    /**
     * “是否愿意接收IM消息给开发者、论坛公告、官方发送的站内信和CP发送的信息”（*），未设置时默认为0； 1表示接收消息，2表示不愿意接收消息
     */
    @RemoteFieldName(name = "bReceiveImMsg")
    private String receiveImMsg = UNSET_CONFIG;

    /**
     * “是否愿意在个人主页勋章列表处显示勋章（*）”，未设置时默认为0； 1表示显示勋章列表，2表示不显示勋章列表
     */
    @RemoteFieldName(name = "showMedalList")
    private String showMedalList = UNSET_CONFIG;

    /**
     * “是否愿意关注发布的公众号”（*），未设置时默认为0； 1表示关注，2表示不关注
     */
    @RemoteFieldName(name = "bFocusPublicNumber")
    private String focusPublicNumber = UNSET_CONFIG;

    /**
     * “是否参与个人成就值提交及排行”（*），未设置时默认为0； 1表示参与，2表示不参加
     */
    @RemoteFieldName(name = "bInRank")
    private String inRank = UNSET_CONFIG;

    /**
     * “是否愿意把匿名使用情况告知本应用” （*），未设置时默认为0； 1表示愿意，2表示不愿意
     */
    @RemoteFieldName(name = "bReportBIData")
    private String reportBIData = UNSET_CONFIG;

    /**
     * “我是否接受应用推荐消息”，，未设置时默认为0； 1表示愿意，2表示不愿意
     */
    @RemoteFieldName(name = "bRcvRcmd")
    private String rcvRecommend = UNSET_CONFIG;

    /**
     * “是否主动接收参与产品众测回复 ”（*），未设置时默认为0； 1表示是，2表示否
     */
    @RemoteFieldName(name = "crowdTestReply")
    private String crowdTestReply = UNSET_CONFIG;

    /**
     * "广告总开关(1 打开 2 关闭)"，未设置时默认为0
     */
    @RemoteFieldName(name = "personalAdSwitch")
    private String personalAdSwitch = UNSET_CONFIG;

    /**
     * 全开关下自有广告开关(1 打开 2 关闭)
     */
    private String hwPersonalAdSwitch = UNSET_CONFIG;

    /**
     * 全开关下第三方广告开关(1 打开 2 关闭)
     */
    private String thirdPersonalAdSwitch = UNSET_CONFIG;

    /**
     * 服务信息推送服务开关(1 打开 2 关闭)
     */
    @RemoteFieldName(name = "serviceMsgSwitch")
    private String serviceMsgSwitch = UNSET_CONFIG;

    /**
     * APP我的订阅推送服务开关(1 打开 2 关闭)
     */
    @RemoteFieldName(name = "subscriptionMsgSwitch")
    private String subscriptionMsgSwitch = UNSET_CONFIG;

    /**
     * APP互动消息推送服务开关(1 打开 2 关闭)
     */
    @RemoteFieldName(name = "interactMsgSwitch")
    private String interactMsgSwitch = UNSET_CONFIG;

    /**
     * APP内容推荐推送服务开关(1 打开 2 关闭)
     */
    @RemoteFieldName(name = "contentMsgSwitch")
    private String contentMsgSwitch = UNSET_CONFIG;

    /**
     * APP交易信息推送服务开关(1 打开 2 关闭)
     */
    @RemoteFieldName(name = "transactionMsgSwitch")
    private String transactionMsgSwitch = UNSET_CONFIG;

    /**
     * APP活动通知推送服务开关(1 打开 2 关闭)
     */
    @RemoteFieldName(name = "campaignMsgSwitch")
    private String campaignMsgSwitch = UNSET_CONFIG;

    /**
     * 个人信息营销通知(CN)推送服务开关(1 打开 2 关闭)
     */
    @RemoteFieldName(name = "cnMarketingNoticeSwitch")
    private String cnMarketingNoticeSwitch = UNSET_CONFIG;

    /**
     * 是否允许发帖显示昵称
     */
    @RemoteFieldName(name = "allowShowPostNickName")
    private String allowShowPostNickName;

    /**
     * 是否允许论坛回复显示昵称
     */
    @RemoteFieldName(name = "allowShowCommentNickName")
    private String allowShowCommentNickName;

    /**
     * Returns null until set, because this field and allowShowPostNickName have no initializer,
     * unlike the switch fields that start at "0".
     */
    public String getAllowShowCommentNickName() {
        return allowShowCommentNickName;
    }

    public String getAllowShowPostNickName() {
        return allowShowPostNickName;
    }

    public String getCampaignMsgSwitch() {
        return campaignMsgSwitch;
    }

    public String getCnMarketingNoticeSwitch() {
        return cnMarketingNoticeSwitch;
    }

    public String getContentMsgSwitch() {
        return contentMsgSwitch;
    }

    public String getCrowdTestReply() {
        return crowdTestReply;
    }

    public String getFocusPublicNumber() {
        return focusPublicNumber;
    }

    public String getHwPersonalAdSwitch() {
        return hwPersonalAdSwitch;
    }

    public String getInRank() {
        return inRank;
    }

    public String getInteractMsgSwitch() {
        return interactMsgSwitch;
    }

    /**
     * Master ad switch; hwPersonalAdSwitch and thirdPersonalAdSwitch are separate fields, and this
     * getter does not combine their values.
     */
    public String getPersonalAdSwitch() {
        return personalAdSwitch;
    }

    public String getRcvRecommend() {
        return rcvRecommend;
    }

    /**
     * Returns "0" on a fresh object, so callers must handle unset as its own state next to "1" and
     * "2".
     */
    public String getReceiveImMsg() {
        return receiveImMsg;
    }

    public String getReportBIData() {
        return reportBIData;
    }

    public String getServiceMsgSwitch() {
        return serviceMsgSwitch;
    }

    public String getShowMedalList() {
        return showMedalList;
    }

    public String getSubscriptionMsgSwitch() {
        return subscriptionMsgSwitch;
    }

    public String getThirdPersonalAdSwitch() {
        return thirdPersonalAdSwitch;
    }

    public String getTransactionMsgSwitch() {
        return transactionMsgSwitch;
    }

    /**
     * Stores the value exactly as given; null and strings other than the documented codes are
     * accepted without check, as with every setter here.
     */
    public void setAllowShowCommentNickName(String allowShowCommentNickName) {
        this.allowShowCommentNickName = allowShowCommentNickName;
    }

    public void setAllowShowPostNickName(String allowShowPostNickName) {
        this.allowShowPostNickName = allowShowPostNickName;
    }

    public void setCampaignMsgSwitch(String campaignMsgSwitch) {
        this.campaignMsgSwitch = campaignMsgSwitch;
    }

    public void setCnMarketingNoticeSwitch(String cnMarketingNoticeSwitch) {
        this.cnMarketingNoticeSwitch = cnMarketingNoticeSwitch;
    }

    public void setContentMsgSwitch(String contentMsgSwitch) {
        this.contentMsgSwitch = contentMsgSwitch;
    }

    public void setCrowdTestReply(String crowdTestReply) {
        this.crowdTestReply = crowdTestReply;
    }

    public void setFocusPublicNumber(String focusPublicNumber) {
        this.focusPublicNumber = focusPublicNumber;
    }

    public void setHwPersonalAdSwitch(String hwPersonalAdSwitch) {
        this.hwPersonalAdSwitch = hwPersonalAdSwitch;
    }

    public void setInRank(String inRank) {
        this.inRank = inRank;
    }

    public void setInteractMsgSwitch(String interactMsgSwitch) {
        this.interactMsgSwitch = interactMsgSwitch;
    }

    public void setPersonalAdSwitch(String personalAdSwitch) {
        this.personalAdSwitch = personalAdSwitch;
    }

    public void setRcvRecommend(String rcvRecommend) {
        this.rcvRecommend = rcvRecommend;
    }

    public void setReceiveImMsg(String receiveImMsg) {
        this.receiveImMsg = receiveImMsg;
    }

    public void setReportBIData(String reportBIData) {
        this.reportBIData = reportBIData;
    }

    public void setServiceMsgSwitch(String serviceMsgSwitch) {
        this.serviceMsgSwitch = serviceMsgSwitch;
    }

    public void setShowMedalList(String showMedalList) {
        this.showMedalList = showMedalList;
    }

    public void setSubscriptionMsgSwitch(String subscriptionMsgSwitch) {
        this.subscriptionMsgSwitch = subscriptionMsgSwitch;
    }

    public void setThirdPersonalAdSwitch(String thirdPersonalAdSwitch) {
        this.thirdPersonalAdSwitch = thirdPersonalAdSwitch;
    }

    public void setTransactionMsgSwitch(String transactionMsgSwitch) {
        this.transactionMsgSwitch = transactionMsgSwitch;
    }
}
