/*
 * Parsed form of the JSON extension string on an interaction message;
 * InteractMsgInfo.setMsgExtensionInfo builds one through JsonUtil. Flat fields cover circle,
 * column, question, answer, award, topic, focus type and redirect data. Four nested static classes
 * hold comment, original comment, up-comment and post details. Each field is annotated with its
 * remote key, and the accessors only copy values, so which fields are filled depends entirely on
 * the incoming JSON. Several keys recur at different levels and land in separate fields:
 * contentType, contentThumb, imgURL, redirectURL and awardValue, plus contentID, which appears in
 * two nested classes.
 */
package com.huawei.mycenter.networkapikit.bean.msg;

import unnamed.RemoteFieldName;

/**
 * There is no explicit constructor, so the implicit no-arg one is used. Unset int fields read as 0
 * and String or object fields as null, so a contentType or focusType of 0 can mean either an
 * absent key or a real 0. Nested getters return the held object itself, so changes made through
 * them affect this instance.
 */
public class MsgExtensionInfo {

    /**
     *  圈子ID
     */
    @RemoteFieldName(name = "circleID")
    private String msgExtensionCircleID;

    /**
     *  圈子标题
     */
    @RemoteFieldName(name = "circleTitle")
    private String msgExtensionCircleTitle;
    /**
     *板块ID
     */
    @RemoteFieldName(name = "columnID")
    private String msgExtensionColumnID;

    /**
     *内容类型
     */
    @RemoteFieldName(name = "contentType")
    private int msgExtensionContentType;

    /**
     *问题ID
     */
    @RemoteFieldName(name = "questionId")
    private String msgExtensionQuestionId;

    /**
     *问题标题
     */
    @RemoteFieldName(name = "questionTitle")
    private String msgExtensionQuestionTitle;

    /**
     * 回答的answerId
     */
    @RemoteFieldName(name = "answerId")
    private String msgExtensionAnswerId;

    /**
     *回答的内容
     */
    @RemoteFieldName(name = "answerContent")
    private String msgExtensionAnswerContent;

    /**
     *鼓励积分
     */
    @RemoteFieldName(name = "awardValue")
    private String msgExtensionAwardValue;

    /**
     * 话题标题
     */
    @RemoteFieldName(name = "topicTitle")
    private String msgExtensionTopicTitle;

    /**
     *关注类型
     */
    @RemoteFieldName(name = "focusType")
    private int msgExtensionfocusType;

    /**
     *跳转地址
     */
    @RemoteFieldName(name = "redirectURL")
    private String msgExtensionRedirectURL;

    /**
     * Nested comment details from the commentInfo key; the field stays null unless a value is set,
     * so callers check it before reading its fields.
     */
    @RemoteFieldName(name = "commentInfo")
    private CommentInfo msgExtensionCommentInfo;

    /**
     * Details under oriCommentInfo; its contentID uses the same key name as CommentInfo's but is
     * held in a separate object and field.
     */
    @RemoteFieldName(name = "oriCommentInfo")
    private OriCommentInfo msgExtensionOriCommentInfo;

    /**
     * Details under upCommentInfo, which carries its own contentType, redirectURL and awardValue
     * apart from the top-level fields with the same keys. Readers must pick the level that matches
     * what they show.
     */
    @RemoteFieldName(name = "upCommentInfo")
    private UpCommentInfo msgExtensionUpCommentInfo;

    /**
     * Post details under postInfo; like the other nested fields it stays null unless set.
     */
    @RemoteFieldName(name = "postInfo")
    private PostInfo msgExtensionPostInfo;

    public String getMsgExtensionAnswerContent() {
        return msgExtensionAnswerContent;
    }

    public String getMsgExtensionAnswerId() {
        return msgExtensionAnswerId;
    }

    /**
     * The award value is kept as a String, exactly as set. Callers that need a number must parse
     * it and handle null or non-numeric text.
     */
    public String getMsgExtensionAwardValue() {
        return msgExtensionAwardValue;
    }

    /**
     * Circle ID and title are independent fields; nothing ensures that both are set together.
     */
    public String getMsgExtensionCircleID() {
        return msgExtensionCircleID;
    }

    public String getMsgExtensionCircleTitle() {
        return msgExtensionCircleTitle;
    }

    public String getMsgExtensionColumnID() {
        return msgExtensionColumnID;
    }

    public CommentInfo getMsgExtensionCommentInfo() {
        return msgExtensionCommentInfo;
    }

    public int getMsgExtensionContentType() {
        return msgExtensionContentType;
    }

    public OriCommentInfo getMsgExtensionOriCommentInfo() {
        return msgExtensionOriCommentInfo;
    }

    public PostInfo getMsgExtensionPostInfo() {
        return msgExtensionPostInfo;
    }

    public String getMsgExtensionQuestionId() {
        return msgExtensionQuestionId;
    }

    public String getMsgExtensionQuestionTitle() {
        return msgExtensionQuestionTitle;
    }

    public String getMsgExtensionRedirectURL() {
        return msgExtensionRedirectURL;
    }

    public String getMsgExtensionTopicTitle() {
        return msgExtensionTopicTitle;
    }

    public UpCommentInfo getMsgExtensionUpCommentInfo() {
        return msgExtensionUpCommentInfo;
    }

    /**
     * The getter and setter keep the field's lowercase f in focusType, so a rename has to cover
     * the field and both accessors together.
     */
    public int getMsgExtensionfocusType() {
        return msgExtensionfocusType;
    }

    public void setMsgExtensionAnswerContent(String msgExtensionAnswerContent) {
        this.msgExtensionAnswerContent = msgExtensionAnswerContent;
    }

    public void setMsgExtensionAnswerId(String msgExtensionAnswerId) {
        this.msgExtensionAnswerId = msgExtensionAnswerId;
    }

    public void setMsgExtensionAwardValue(String msgExtensionAwardValue) {
        this.msgExtensionAwardValue = msgExtensionAwardValue;
    }

    public void setMsgExtensionCircleID(String msgExtensionCircleID) {
        this.msgExtensionCircleID = msgExtensionCircleID;
    }

    public void setMsgExtensionCircleTitle(String msgExtensionCircleTitle) {
        this.msgExtensionCircleTitle = msgExtensionCircleTitle;
    }

    public void setMsgExtensionColumnID(String msgExtensionColumnID) {
        this.msgExtensionColumnID = msgExtensionColumnID;
    }

    /**
     * Replaces the whole nested object; nothing is merged with the fields of an earlier one.
     */
    public void setMsgExtensionCommentInfo(CommentInfo msgExtensionCommentInfo) {
        this.msgExtensionCommentInfo = msgExtensionCommentInfo;
    }

    public void setMsgExtensionContentType(int msgExtensionContentType) {
        this.msgExtensionContentType = msgExtensionContentType;
    }

    public void setMsgExtensionOriCommentInfo(OriCommentInfo msgExtensionOriCommentInfo) {
        this.msgExtensionOriCommentInfo = msgExtensionOriCommentInfo;
    }

    public void setMsgExtensionPostInfo(PostInfo msgExtensionPostInfo) {
        this.msgExtensionPostInfo = msgExtensionPostInfo;
    }

    public void setMsgExtensionQuestionId(String msgExtensionQuestionId) {
        this.msgExtensionQuestionId = msgExtensionQuestionId;
    }

    public void setMsgExtensionQuestionTitle(String msgExtensionQuestionTitle) {
        this.msgExtensionQuestionTitle = msgExtensionQuestionTitle;
    }

    public void setMsgExtensionRedirectURL(String msgExtensionRedirectURL) {
        this.msgExtensionRedirectURL = msgExtensionRedirectURL;
    }

    public void setMsgExtensionTopicTitle(String msgExtensionTopicTitle) {
        this.msgExtensionTopicTitle = msgExtensionTopicTitle;
    }

    public void setMsgExtensionUpCommentInfo(UpCommentInfo msgExtensionUpCommentInfo) {
        this.msgExtensionUpCommentInfo = msgExtensionUpCommentInfo;
    }

    public void setMsgExtensionfocusType(int msgExtensionfocusType) {
        this.msgExtensionfocusType = msgExtensionfocusType;
    }

    /**
     * Comment details: content ID, comment ID, comment text, reply ID and an anonymization value,
     * all held as Strings.
     */
    public static class CommentInfo {
        /**
         *评论的contentID
         */
        @RemoteFieldName(name = "contentID")
        private String msgExtensionContentID;
        /**
         *评论的commentID
         */
        @RemoteFieldName(name = "commentID")
        private String msgExtensionCommentID;
        /**
         *评论的内容
         */
        @RemoteFieldName(name = "commentCon")
        private String msgExtensionCommentCon;
        /**
         *回复ID
         */
        @RemoteFieldName(name = "replyID")
        private String msgExtensionReplyID;

        /**
         * Held as a String, not a boolean; the class does not interpret its value.
         */
        @RemoteFieldName(name = "anonymization")
        private String anonymization;

        public String getAnonymization() {
            return anonymization;
        }

        public String getMsgExtensionCommentCon() {
            return msgExtensionCommentCon;
        }

        public String getMsgExtensionCommentID() {
            return msgExtensionCommentID;
        }

        public String getMsgExtensionContentID() {
            return msgExtensionContentID;
        }

        public String getMsgExtensionReplyID() {
            return msgExtensionReplyID;
        }

        public void setAnonymization(String anonymization) {
            this.anonymization = anonymization;
        }

        public void setMsgExtensionCommentCon(String msgExtensionCommentCon) {
            this.msgExtensionCommentCon = msgExtensionCommentCon;
        }

        public void setMsgExtensionCommentID(String msgExtensionCommentID) {
            this.msgExtensionCommentID = msgExtensionCommentID;
        }

        public void setMsgExtensionContentID(String msgExtensionContentID) {
            this.msgExtensionContentID = msgExtensionContentID;
        }

        public void setMsgExtensionReplyID(String msgExtensionReplyID) {
            this.msgExtensionReplyID = msgExtensionReplyID;
        }
    }

    /**
     * Holds the same contentID key as CommentInfo, plus the keys oriCommentCon, oriCommentID and
     * atReplyID.
     */
    public static class OriCommentInfo {
        /**
         * 原评论内容
         */
        @RemoteFieldName(name = "oriCommentCon")
        private String msgExtensionOriCommentoriCommentCon;

        /**
         * 原文内容ID
         */
        @RemoteFieldName(name = "contentID")
        private String msgExtensionOriCommentContentID;
        /**
         *原评论ID
         */
        @RemoteFieldName(name = "oriCommentID")
        private String msgExtensionOriCommentCommentID;

        /**
         *被@回复的ID
         */
        @RemoteFieldName(name = "atReplyID")
        private String msgExtensionOriCommentAtReplyID;

        public String getMsgExtensionOriCommentAtReplyID() {
            return msgExtensionOriCommentAtReplyID;
        }

        public String getMsgExtensionOriCommentCommentID() {
            return msgExtensionOriCommentCommentID;
        }

        public String getMsgExtensionOriCommentContentID() {
            return msgExtensionOriCommentContentID;
        }

        /**
         * The getter name repeats oriComment to match the field
         * msgExtensionOriCommentoriCommentCon; it returns the oriCommentCon value.
         */
        public String getMsgExtensionOriCommentoriCommentCon() {
            return msgExtensionOriCommentoriCommentCon;
        }

        public void setMsgExtensionOriCommentAtReplyID(String msgExtensionOriCommentAtReplyID) {
            this.msgExtensionOriCommentAtReplyID = msgExtensionOriCommentAtReplyID;
        }

        public void setMsgExtensionOriCommentCommentID(String msgExtensionOriCommentCommentID) {
            this.msgExtensionOriCommentCommentID = msgExtensionOriCommentCommentID;
        }

        public void setMsgExtensionOriCommentContentID(String msgExtensionOriCommentContentID) {
            this.msgExtensionOriCommentContentID = msgExtensionOriCommentContentID;
        }

        public void setMsgExtensionOriCommentoriCommentCon(String msgExtensionOriCommentoriCommentCon) {
            this.msgExtensionOriCommentoriCommentCon = msgExtensionOriCommentoriCommentCon;
        }
    }

    /**
     * Post summary: a post ID, a shortened content text and an image URL, all kept as the Strings
     * they were set with.
     */
    public static class PostInfo {
        /**
         *帖子ID
         */
        @RemoteFieldName(name = "postID")
        private String msgExtensionPostID;

        /**
         *帖子内容缩略
         */
        @RemoteFieldName(name = "contentThumb")
        private String msgExtensionContentThumb;


        /**
         * The remote key imgURL is also used in UpCommentInfo; the two are separate fields on
         * separate objects.
         */
        @RemoteFieldName(name = "imgURL")
        private String msgExtensionImgURL;

        public String getMsgExtensionContentThumb() {
            return msgExtensionContentThumb;
        }

        public String getMsgExtensionImgURL() {
            return msgExtensionImgURL;
        }

        public String getMsgExtensionPostID() {
            return msgExtensionPostID;
        }

        public void setMsgExtensionContentThumb(String msgExtensionContentThumb) {
            this.msgExtensionContentThumb = msgExtensionContentThumb;
        }

        public void setMsgExtensionImgURL(String msgExtensionImgURL) {
            this.msgExtensionImgURL = msgExtensionImgURL;
        }

        public void setMsgExtensionPostID(String msgExtensionPostID) {
            this.msgExtensionPostID = msgExtensionPostID;
        }
    }

    /**
     * Content summary with an ID under the key id, plus a thumb, an int contentType, an image, a
     * redirect and an award. The last four mirror top-level keys but are read independently of
     * them.
     */
    public static class UpCommentInfo {
        /**
         * 内容ID
         */
        @RemoteFieldName(name = "id")
        private String msgExtensionUpCommentInfoID;


        /**
         * 内容缩略
         */
        @RemoteFieldName(name = "contentThumb")
        private String msgExtensionUpCommentInfoContentThumb;

        /**
         * Declared as an int, so an absent contentType reads as 0 here as well.
         */
        @RemoteFieldName(name = "contentType")
        private int msgExtensionUpCommentInfoContentType;

        /**
         * 内容封面图
         */
        @RemoteFieldName(name = "imgURL")
        private String msgExtensionUpCommentInfoImgURL;

        /**
         * 跳转地址
         */
        @RemoteFieldName(name = "redirectURL")
        private String msgExtensionUpCommentInfoContentRedirectURL;

        /**
         * 奖励
         */
        @RemoteFieldName(name = "awardValue")
        private String msgExtensionUpCommentInfoContentAwardValue;

        /**
         * The getter names for the award and redirect values insert Content to follow their field
         * names, though their remote keys are plain awardValue and redirectURL.
         */
        public String getMsgExtensionUpCommentInfoContentAwardValue() {
            return msgExtensionUpCommentInfoContentAwardValue;
        }

        public String getMsgExtensionUpCommentInfoContentRedirectURL() {
            return msgExtensionUpCommentInfoContentRedirectURL;
        }

        public String getMsgExtensionUpCommentInfoContentThumb() {
            return msgExtensionUpCommentInfoContentThumb;
        }

        public int getMsgExtensionUpCommentInfoContentType() {
            return msgExtensionUpCommentInfoContentType;
        }

        /**
         * Read from the key id, unlike the contentID key used by CommentInfo and OriCommentInfo.
         */
        public String getMsgExtensionUpCommentInfoID() {
            return msgExtensionUpCommentInfoID;
        }

        public String getMsgExtensionUpCommentInfoImgURL() {
            return msgExtensionUpCommentInfoImgURL;
        }

        public void setMsgExtensionUpCommentInfoContentAwardValue(
                String msgExtensionUpCommentInfoContentAwardValue) {
            this.msgExtensionUpCommentInfoContentAwardValue =
                    msgExtensionUpCommentInfoContentAwardValue;
        }

        public void setMsgExtensionUpCommentInfoContentRedirectURL(
                String msgExtensionUpCommentInfoContentRedirectURL) {
            this.msgExtensionUpCommentInfoContentRedirectURL =
                    msgExtensionUpCommentInfoContentRedirectURL;
        }

        public void setMsgExtensionUpCommentInfoContentThumb(String msgExtensionUpCommentInfoContentThumb) {
            this.msgExtensionUpCommentInfoContentThumb = msgExtensionUpCommentInfoContentThumb;
        }

        public void setMsgExtensionUpCommentInfoContentType(int msgExtensionUpCommentInfoContentType) {
            this.msgExtensionUpCommentInfoContentType = msgExtensionUpCommentInfoContentType;
        }

        public void setMsgExtensionUpCommentInfoID(String msgExtensionUpCommentInfoID) {
            this.msgExtensionUpCommentInfoID = msgExtensionUpCommentInfoID;
        }

        public void setMsgExtensionUpCommentInfoImgURL(String msgExtensionUpCommentInfoImgURL) {
            this.msgExtensionUpCommentInfoImgURL = msgExtensionUpCommentInfoImgURL;
        }
    }
}
