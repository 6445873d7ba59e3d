package com.huawei.hvi.ability.util.concurrent;

/**
 * 空Cancel，实现链式调用等情况，cancel不做任何处理，canceled永远返回false。
 */
final class EmptyCancelable implements Cancelable {
    /**
     * It holds no state, so one shared instance serves every caller. WorkerThreadImpl returns it
     * when it has no usable looper.
     */
    private static EmptyCancelable instance = new EmptyCancelable();
    private EmptyCancelable() {
        // do nothing
    }

    /**
     * 获取空Cancelable实体。
     * @return EmptyCancel
     */
    static EmptyCancelable get(){
        return instance;
    }

    /**
     * do nothing.
     */
    @Override
    public void cancel() {
        // do nothing
    }

    /**
     * 一直返回false
     * @return always false
     */
    @Override
    public boolean isCanceled() {
        return false;
    }
}
