package com.huawei.wisevideo.util.common;

/**
 * Thrown when no playback engine can be created for a source.
 */
public class WisePlayerCreateException extends RuntimeException {
    public WisePlayerCreateException(String message) {
        super(message);
    }
}
