/*
 * Describes one vote as a serializable bean: identifier, title and description, type, anonymity,
 * user identifier, create, expire and update times, status, result visibility, voter count, a
 * voted flag, the option list and extra fields. Apart from isEmpty, each method only reads or
 * writes one field. Codes come in two types: anonymous is a String, while type, status,
 * hiddenResult and hasVoted are Integer and may be null.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;
import java.util.List;

/**
 * VoteProfile
 *
 */
public class VoteProfile implements Serializable {
    /**
     * Kept fixed so earlier serialized profiles remain readable.
     */
    private static final long serialVersionUID = -6418884262172212332L;

    /**
     * 单选投票
     */
    public static final String VOTE_TYPE_SINGLE = "0";

    /**
     * 多选投票
     */
    public static final String VOTE_TYPE_MULTI = "1";

    /**
     * 公开投票
     */
    public static final String VOTE_ANONYMITY_PUBLIC = "0";

    /**
     * 匿名投票
     */
    public static final String VOTE_ANONYMITY_ANONYMOUS = "1";

    /**
     * 选项类型为文本
     */
    public static final int VOTE_TYPE_TEXT = 1;

    /**
     * 选项类型为图片
     */
    public static final int VOTE_TYPE_IMAGE = 2;

    /**
     * 选项未投票状态
     */
    public static final int NOT_VOTED = 0;

    /**
     * 选项已投票状态
     */
    public static final int HAS_VOTED = 1;

    /**
     * 不隐藏投票结果
     */
    public static final int VOTE_RESULT_PUBLIC = 0;

    /**
     * 隐藏投票结果
     */
    public static final int VOTE_RESULT_ANONYMOUS = 1;

    /**
     * Status codes 1 to 4. Comparing an Integer field with one of these int constants unboxes it,
     * so when status is null, getStatus() == VOTE_STATUS_VOTING throws NullPointerException.
     */
    public static final int VOTE_STATUS_VERIFYING = 1;

    public static final int VOTE_STATUS_VOTING = 2;

    public static final int VOTE_STATUS_ENDED = 3;

    public static final int VOTE_STATUS_VERIFY_FAILED = 4;


    private String voteID;
    private String title;
    private String description;
    /**
     * Integer rather than int so an absent value stays null; isEmpty depends on that, since an int
     * field would always read 0.
     */
    private Integer type;
    /**
     * A String, so comparing it with String codes needs equals rather than ==.
     */
    private String anonymous;
    private String userID;
    /**
     * Times are kept as raw Strings; this class neither parses nor validates them.
     */
    private String createTime;
    private String expireTime;
    private String updateTime;
    private Integer status;
    private Integer hiddenResult;
    private Integer votersCount;
    private Integer hasVoted;
    /**
     * The getter and setter pass this list by reference, so callers share it with this object.
     */
    private List<OptionProfile> optionProfileList;

    private String nickName;
    private String extensions;
    private String scenes;
    private MultiSelect multiSelect;

    public String getAnonymous() {
        return anonymous;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getExtensions() {
        return extensions;
    }

    /**
     * Returns the boxed value, which is null when never set, so unbox it only after a null check.
     */
    public Integer getHasVoted() {
        return hasVoted;
    }

    public Integer getHiddenResult() {
        return hiddenResult;
    }

    public MultiSelect getMultiSelect() {
        return multiSelect;
    }

    public String getNickName() {
        return nickName;
    }

    public List<OptionProfile> getOptionProfileList() {
        return optionProfileList;
    }

    public String getScenes() {
        return scenes;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserID() {
        return userID;
    }

    public String getVoteID() {
        return voteID;
    }

    public Integer getVotersCount() {
        return votersCount;
    }

    /**
     * 判断VoteProfile是否为空
     *
     * @return 判断结果boolean
     */
    public boolean isEmpty() {
        // True only when voteID, expireTime, type and votersCount are all null. Other fields are
        // not consulted, so a profile with just a title set still counts as empty, while
        // setVotersCount(0) alone makes it non-empty.
        return voteID == null && expireTime == null && type == null && votersCount == null;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public void setHasVoted(Integer hasVoted) {
        this.hasVoted = hasVoted;
    }

    public void setHiddenResult(Integer hiddenResult) {
        this.hiddenResult = hiddenResult;
    }

    public void setMultiSelect(MultiSelect multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOptionProfileList(List<OptionProfile> optionProfileList) {
        this.optionProfileList = optionProfileList;
    }

    public void setScenes(String scenes) {
        this.scenes = scenes;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setVoteID(String voteID) {
        this.voteID = voteID;
    }

    public void setVotersCount(Integer votersCount) {
        this.votersCount = votersCount;
    }
}
