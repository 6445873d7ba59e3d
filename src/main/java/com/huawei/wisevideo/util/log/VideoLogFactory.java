/*
 * Picks the IVideoLog implementation: the no-argument form returns the AndroidVideoLog instance,
 * the file-name form returns a ComplexVideoLog instance.
 */
package com.huawei.wisevideo.util.log;

final class VideoLogFactory {
    private VideoLogFactory() {

    }

    static IVideoLog getVideoLogInstance() {
        return AndroidVideoLog.getInstance();
    }

    /**
     * Synchronized on the class, so concurrent callers of this form obtain their ComplexVideoLog
     * one at a time.
     */
    static synchronized IVideoLog getVideoLogInstance(String fileName) {
        return ComplexVideoLog.getInstance(fileName);
    }
}
