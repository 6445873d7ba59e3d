package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * js 社区接口
 *
 */
public interface JSCommunity extends ICommunityProtocol {

    /**
     * 是否支持社区
     * @return boolean
     */
    boolean isSupportCommunity();

    /**
     * 是否支持社区私信
     * @return boolean
     */
    boolean isSupportCommunityPrivateMsg();

    /**
     * 社区评论数变化
     * @param commentNumber 评论数
     */
    void updateCommentNum(String commentNumber);

    /**
     * 写回答完成回调
     */
    void onWriteAnswerComplete(String viewId, String locationParam);

    /**
     *  改变关注社区的状态
     * @param circleId
     * @param addFocus true: 关注社区  false：取消关注社区
     */
    void changeCircleJoinStatus(String circleId, boolean addFocus);

    /**
     * 是否过了匿名化提醒的期限时间
     */
    boolean overAnonymizationRemideTime();

    /**
     * 显示匿名化提醒弹框
     */
    void showAnonymizationRemideDialog();

    /*
     * 重置匿名化发帖计时器
     */
    void resetAnonymousPostTimer();
}
