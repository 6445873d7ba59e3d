/*
 * Holds shared constants for post publishing: server result codes, intent and saved-state keys,
 * scene names, dialog kinds, content limits and request codes. The class has no methods or state.
 */
package com.huawei.mycenter.community.bean;

public class PublishPostConsts {
    /**
     * The result codes are Strings, so they must be compared with equals against the response code
     * and not parsed as numbers.
     */
    public static final String CIRCLE_NOT_EXIT = "18001";
    public static final String CIRCLE_OFF_LINE = "18002";
    public static final String NO_SPEAKING = "18003";
    public static final String BAND_POST = "18014";
    public static final String TOPIC_NOT_EXIT = "18016";
    public static final String DIFF_SCENATIO = "18015";
    public static final String VOTE_CREATE_FAILED = "18037";
    public static final String VOTE_RISK_CONTROL = "18039";
    public static final String VOTE_CONTENT_AUDIT_FAILED = "18040";
    public static final String VOTE_EXPIRE_TIME_INVALID = "18044";
    public static final String VOTE_SERVER_ERROR = "101";
    public static final String NOT_REAL_NAME = "1037";

    public static final String VIDEO_NAME = "mcVideo5_1.mp4";
    public static final String LANGUAGE_ZH = "zh";
    public static final String ARG_POST_ID = "postID";
    public static final String SUCCESS_STATUS_CODE = "0";
    /**
     * MAX_NUM_CONTENT is 1000 and SHOW_MAX_NUM_CONTENT is 900, so the second threshold is reached
     * 100 characters before the first.
     */
    public static final int MAX_TITLE_WORDS_NUM = 20;
    public static final int MAX_NUM_CONTENT = 1000;
    public static final int SHOW_MAX_NUM_CONTENT = 900;
    public static final int VIDEO_ITEM_NUM = 1;

    /**
     * SAVE_DIALOG_TYPE is the key whose value is one of the DIALOG_ constants below. Those values
     * are 1 to 4 and distinct, so a switch on them never overlaps.
     */
    public static final String SAVE_DIALOG_TYPE = "save_dialog_type";
    public static final int DIALOG_PUBLISH = 2;
    public static final int DIALOG_KEEP_DRAFT = 3;
    public static final int DIALOG_DRAFT = 1;
    /**
     * 绑定手机号
     */
    public static final int DIALOG_BIND_PHONE = 4;

    public static final String KEY_MODE = "key_mode";
    /**
     * 100 * 1024 evaluates to 102400.
     */
    public static final int HD_SIZE = 100 * 1024;
    public static final String KEY_SAVE_IMAGE_ITEM_INFO = "KEY_SAVE_IMAGE_ITEM_INFO";
    public static final String KEY_SAVE_CUS_TAGS_INFO = "KEY_SAVE_CUS_TAGS_INFO";
    public static final String KEY_SAVE_DIS_TAGS_INFO = "KEY_SAVE_DIS_TAGS_INFO";

    public static final int PUBLISH_TOAST_DELAY = 300;

    public static final String CHOOSE_CIRCLE_HINT = "遇见和你兴趣相投的人";

    public static final String KEY_OUT_STATE_IS_CHOOSE_TOPIC_FIRST = "KEY_OUT_STATE_IS_CHOOSE_TOPIC_FIRST";

    public static final String KEY_OUT_STATE_IS_NO_CIRCLE_TOPIC = "KEY_OUT_STATE_IS_NO_CIRCLE_TOPIC";

    /**
     * ARG_SCENE is the key, and the SCENE_ strings that follow are its values.
     */
    public static final String ARG_SCENE = "scene";

    public static final String SCENE_TOPIC_ACTIVITY = "TopicActivity";

    public static final String SCENE_CIRCLE_ACTIVITY = "CircleActivity";

    public static final String SCENE_CHOOSE_TOPIC_FIRST = "scene_choose_topic_first";

    public static final String SCENE_COMMUNITY_JUMP_UTIL = "CommunityJumpUtil";

    public static final String SCENE_COMMUNITY_FRAGMENT = "CommunityFragment";

    public static final String SCENE_PERSONAL_ACTIVITY = "CommunityPersonalActivity";

    public static final int COVER_TIP_SHOW_TIME = 3000;

    public static final String ARG_CIRCLE_INFO = "circleInfo";

    /**
     * 1002 and 1003 are distinct, so results from choosing a topic and from editing a vote can be
     * told apart.
     */
    public static final int RESULT_CHOOSE_TOPIC = 1002;

    public static final int REQUEST_VOTE_EDIT = 1003;

    //不是投票帖标志位
    public static final int NOT_VOTE_POST_FLAG = 0;

    /**
     * 推荐的最大标签数.
     */
    public static final int RECOMMEND_TOPIC_LIMIT = 3;

}
