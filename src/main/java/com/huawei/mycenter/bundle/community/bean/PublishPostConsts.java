/*
 * Shared constants for post publishing: scene names, numeric code strings, request and result
 * codes, length limits, saved-state keys, argument keys and media settings. The class holds no
 * state or behaviour; every value is a compile-time constant.
 */
package com.huawei.mycenter.bundle.community.bean;

public class PublishPostConsts {
     //帖子场景
    public static final String SCENE_COMMUNITY_FRAGMENT = "CommunityFragment";
    public static final String SCENE_PERSONAL_ACTIVITY = "CommunityPersonalActivity";
    public static final String SCENE_TOPIC_ACTIVITY = "TopicActivity";
    public static final String SCENE_CIRCLE_ACTIVITY = "CircleActivity";
    public static final String SCENE_COMMUNITY_JUMP_UTIL = "CommunityJumpUtil";
    public static final String SCENE_CHOOSE_TOPIC_FIRST = "scene_choose_topic_first";

    /**
     * These codes are strings, so matching them needs equals with a string, not an int comparison.
     */
    public static final String BAND_POST="18014";
    public static final String NOT_REAL_NAME="1037";
    public static final String CIRCLE_NOT_EXIT="18001";
    public static final String CIRCLE_OFF_LINE="18002";
    public static final String NO_SPEAKING="18003";
    public static final String DIFF_SCENATIO="18015";
    public static final String TOPIC_NOT_EXIT="18016";
    public static final String VOTE_SERVER_ERROR="101";
    public static final String VOTE_CREATE_FAILED="18037";
    public static final String VOTE_RISK_CONTROL="18039";
    public static final String VOTE_CONTENT_AUDIT_FAILED="18040";
    public static final String VOTE_EXPIRE_TIME_INVALID="18044";
    /**
     * Request code 1003 is distinct from RESULT_CHOOSE_TOPIC 1002, so results for the two can be
     * told apart.
     */
    public static final int REQUEST_VOTE_EDIT = 1003;
    public static final String CHOOSE_CIRCLE_HINT= "遇见和你兴趣相投的人";
    public static final int MAX_TITLE_WORDS_NUM = 20;
    public static final int MAX_NUM_CONTENT = 1000;
    public static final int SHOW_MAX_NUM_CONTENT = 900 ;
    public static final String LANGUAGE_ZH = "zh";
    //选择话题
    public static final int RECOMMEND_TOPIC_LIMIT=3;
    public static final int RESULT_CHOOSE_TOPIC=1002;
    /**
     * Each saved-state key equals its own constant name, so the keys stay unique as long as the
     * names do.
     */
    public static final String KEY_OUT_STATE_IS_NO_CIRCLE_TOPIC ="KEY_OUT_STATE_IS_NO_CIRCLE_TOPIC";
    public static final String KEY_OUT_STATE_IS_CHOOSE_TOPIC_FIRST ="KEY_OUT_STATE_IS_CHOOSE_TOPIC_FIRST";
    public static final String KEY_SAVE_DIS_TAGS_INFO ="KEY_SAVE_DIS_TAGS_INFO";
    public static final String KEY_SAVE_IMAGE_ITEM_INFO ="KEY_SAVE_IMAGE_ITEM_INFO";
    public static final String KEY_SAVE_CUS_TAGS_INFO ="KEY_SAVE_CUS_TAGS_INFO";
    //记录发帖类型
    public static final String ARG_POST_ID="postID";
    public static final String ARG_SCENE = "scene";//场景
    public static final String ARG_CIRCLE_INFO = "circleInfo";//圈子信息
    public static final String KEY_MODE = "key_mode";

    public static final int NOT_VOTE_POST_FLAG = 0;
    public static final int VIDEO_ITEM_NUM= 1;
    /**
     * 100*1024 is 102400, folded into a constant at compile time.
     */
    public static final int HD_SIZE =100*1024;
    public static final String VIDEO_NAME = "mcVideo5_1.mp4";
    public static final int COVER_TIP_SHOW_TIME = 3000;
    public static final int PUBLISH_TOAST_DELAY = 300;
}
