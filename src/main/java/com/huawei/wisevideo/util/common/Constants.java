/*
 * Collects the SDK's shared constant values in one place: log level codes, the log tag, file and
 * directory names for the player core package, shared-preference names and keys, init result
 * codes, and small enums and nested holder classes for video type, URL type, SDK flavour,
 * scenario, play mode, seek mode, play-end action and decode type. It holds no state and no logic
 * beyond the SdkType string lookup.
 */
package com.huawei.wisevideo.util.common;

public final class Constants {

    // 无脑全输出：Constants.LEVEL_DEBUG；
    // 只输出info/warn/err：Constants.LEVEL_INFO；
    // 只输出err：Constants.LEVEL_ERROR；
    // 关闭日志：Constants.LEVEL_CLOSE；
    public static final int LEVEL_DEBUG = 0;

    /**
     * The values rise as fewer messages are kept, and LEVEL_CLOSE at 10 sits above every other
     * level.
     */
    public static final int LEVEL_INFO = 1;

    public static final int LEVEL_WARN = 2;

    public static final int LEVEL_ERROR = 3;

    public static final int LEVEL_CLOSE = 10;

    public static final String TAG = "Wisevideo:";

    public static final String SETTING_PROPERT = "/setting.properties";

    public static final int VARIABLE_PARAM_NUMBER = 2;

    public static final String APPIDNAME = "WisePlayerSDK";

    public static final String APPID = "App-ID";

    /**
     * Each of these three directory names starts and ends with '/'.
     */
    public static final String APKFILEPATH = "/WisePlayerCore/";

    public static final String APKFILEPATH_BACKUP = "/WisePlayerCoreBackUp/";

    public static final String APKFILETMPPATH = "/WisePlayerCoreTmp/";

    public static final String WISEPLAYERCORE = "wiseplayercore";

    public static final String WISEPLAYERCORE_FPK = "wiseplayercore.fpk";

    public static final String INSTALLSTATE = "installstate";

    /**
     * These video type codes are strings, "0" and "1", not ints.
     */
    public static final String TYPE_COMPLETE_VIDEO = "0";

    public static final String TYPE_PREVIEW_VIDEO = "1";

    public static final String SP_PLAY_END = "play_end";

    public static final String SP_KEY_PLAY_END = "key_play_end";

    public static final String SP_DMPBASE = "dmpbase";

    /**
     * The init outcome is one of three codes: 0 for plain success, 1 for success with an API
     * mismatch, and 2 for failure.
     */
    public static final int INIT_SUCCESS = 0;

    public static final int INIT_SUCCESS_API_NOT_MATCH = 1;

    public static final int INIT_FAIL = 2;

    public static final int UPDATE_SEEK_BAR_DELAY = 500;

    public static final int EXTERNAL_SUBTITLE_ID = 100000;

    public static final String FILE_SCHEME = "file://";

    public static final long DECLARED_LENGTH_MAX = 576460752303423487L;

    public static final String CONFIG_ID = "com.huawei.himovie_player_wise";

    public static final String SP_KEY_UUID = "wiseplayer_uuid";

    public static final String PATH = "path";

    public final static String APK_FILE_VERSION = "apkversion";

    public static final String CHECK_VIDEO_SERVICE_DATE = "check_date";

    public static final String FILE_DESCRIPTOR_NOT_FOUND = "get file descriptor failed";

    public static final String DMPBASE_OPEN_FAIL = "DmpBase open fail";

    public enum VideoType{
        UNKNOWN, MP4, DASH, HLS, FLV, OFFLINE
    }

    public enum UrlType{
        URL, URL_STRING, URL_JSON
    }

    public enum SdkType{

        /**
         * Each flavour carries a lowercase string that getVal returns, for example FULL gives
         * "full".
         */
        BASE("base"), FULL("full"), FFMPEG("ffmpeg");

        /**
         * Set only by the constructor and never reassigned afterwards.
         */
        private String val;

        SdkType(String val){
            this.val = val;
        }

        public String getVal(){
            return this.val;
        }
    }


    /**
     * The private constructor means the class is never instantiated, and its members are reached
     * only statically.
     */
    private Constants(){

    }

    public static class ScenarioType{
        public static final int ONLINE = 0;
    }

    public static class PlayModeConst{
        public static final int PLAY_MODE_NORMAL = 0;
        public static final int PLAY_MODE_AUDIO_ONLY = 1;
    }

    /**
     * The four seek modes are numbered 0 to 3, starting with the previous keyframe.
     */
    public static class SeekModeConst{
        public static final int SEEK_TO_PREVIOUS_KEYFRAME = 0;
        public static final int SEEK_TO_NEXT_KEYFRAME = 1;
        public static final int SEEK_TO_PRECISION_FRAME_SYNC = 2;
        public static final int SEEK_TO_PRECISION_FRAME = 3;
    }

    public static class PlayEndAction{
        public static final int PLAY_END_NORMAL = 1;
        public static final int PLAY_END_EXCEPTION = 2;
    }

    /**
     * Decode types start at 1, so 0 matches neither of them.
     */
    public static class DecodeType{
        public static final int DECODE_TYPE_SOFTWARE = 1;
        public static final int DECODE_TYPE_HARDWARE = 2;
    }

}
