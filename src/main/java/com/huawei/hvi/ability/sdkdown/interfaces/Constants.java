package com.huawei.hvi.ability.sdkdown.interfaces;

/**
 * 常量类
 *
 */
public interface Constants {
    /**
     * 播放器下载任务名称
     */
    String DOWNLOAD_TASK_NAME = "VideoSdkDownloadTask";

    /**
     * 播放器 key 值
     */
    String PLAYER_SDK = "player_sdk";

    /**
     * 播放器描述信息key值
     */
    String PLAYER_DESC = "player_desc";

    /**
     * 默认分配存储空间 50Mb
     */
    int DEFAULT_STORAGE = 50 * 1024 * 1024;

    /**
     * 一天的毫秒数
     */
    long ONE_DAY = 1000 * 60 * 60 * 24;
}
