package com.huawei.hvi.ability.util.concurrent;

/**
 * A task as the executors see it: its id and the queue statistics they record before it runs.
 */
interface RunnableHandle extends Runnable {
    long getId();

    void recordQueueNum(int queueNum);

    void recordSubmitTime();
}
