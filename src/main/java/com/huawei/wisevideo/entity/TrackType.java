package com.huawei.wisevideo.entity;

/**
 * Kind of a media track; ALL_TYPE stands for every kind at once.
 */
public enum TrackType {
    VIDEO_TYPE, AUDIO_TYPE, SUBTITLE_TYPE, ALL_TYPE
}
