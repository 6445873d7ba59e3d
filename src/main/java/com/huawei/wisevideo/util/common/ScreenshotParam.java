package com.huawei.wisevideo.util.common;

/**
 * Request for a screenshot of the playing video, handed to the engine as a property.
 */
public class ScreenshotParam {
}
