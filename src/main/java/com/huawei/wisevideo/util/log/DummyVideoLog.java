/*
 * A single shared IVideoLog whose every method does nothing, so anything logged through it is
 * discarded and flush has no effect.
 */
package com.huawei.wisevideo.util.log;

final class DummyVideoLog implements IVideoLog {

    /**
     * Created once at class load; getInstance always returns this same object.
     */
    private static final IVideoLog INSTANCE = new DummyVideoLog();

    private DummyVideoLog() {

    }

    static IVideoLog getInstance() {
        return INSTANCE;
    }

    @Override
    public void debug(String tag, Object msg) {

    }

    @Override
    public void info(String tag, Object msg) {

    }

    @Override
    public void warn(String tag, Object msg) {

    }

    @Override
    public void error(String tag, Object msg) {

    }

    @Override
    public void error(String tag, Object msg, Throwable throwable) {
    }

    @Override
    public void flush() {

    }
}
