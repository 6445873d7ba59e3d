/*
 * Wraps an RxTimer so that a counted run of ticks can be paused and resumed. start records count,
 * period and start time and sets the remaining budget to count times period; pause subtracts the
 * elapsed time and disposes the timer; resume restarts the range at the first unfinished tick. A
 * count of zero or less runs an open-ended interval whose remaining time is negative, so pause
 * stops it rather than pausing it.
 */
package com.huawei.mycenter.util;

import unnamed.MyCenterLog;

public class MultiRxTimer {

    RxTimer timer;

    long count;

    long period;

    RxTimer.TickListener callback;

    long remainTime;

    long startTime;

    private boolean paused = false;

    public MultiRxTimer() {
        this.timer = new RxTimer();
        reset();
    }

    private void reset() {
        // -1 marks no active run; resume returns on a non-positive remainTime, so it does nothing
        // after stop().
        this.count = -1;
        this.period = -1;
        this.startTime = -1;
        this.remainTime = -1;
        this.callback = null;
    }

    public void pause() {
        MyCenterLog.debug("MultiRxTimer", "pause, isPause:" + paused);

        if (paused) {
            return;
        }

        // Time since start() or resume() is subtracted from the remaining budget.
        this.remainTime -= System.currentTimeMillis() - startTime;

        MyCenterLog.debug("MultiRxTimer", "pause, remainTime is " + remainTime);

        if (remainTime > 0) {
            paused = true;
            timer.dispose();
        } else {
            stop();
        }
    }

    public void resume() {
        MyCenterLog.debug("MultiRxTimer", "resume, remainTime is " + remainTime + ", isPause:" + paused);

        if (remainTime <= 0 || !paused) {
            return;
        }

        // Integer math: count 10, period 1000 ms and 3500 ms left give start 6, initDelay 500 and
        // loopCount 4, so ticks resume at 7 after 500 ms.
        long start = (count*period - remainTime) / period;  //总次数-剩余次数;

        long initDelay = remainTime % period;

        long loopCount = count - start;

        paused = false;
        startTime = System.currentTimeMillis();

        timer.startIntervalRange(start + 1, loopCount, initDelay, period, callback);
    }

    public void start(long count, long period, RxTimer.TickListener callback) {
        MyCenterLog.debug("MultiRxTimer", "start, count is " + count + " ,period is " + period);

        this.count = count;
        this.period = period;
        this.callback = callback;
        startTime = System.currentTimeMillis();

        paused = false;
        if (count > 0) {
            remainTime = count*period;
            timer.startIntervalRange(1, this.count, period, this.period, callback);
        } else {
            remainTime = -1;
            timer.startInterval(period, callback);
        }
    }

    public void stop() {
        MyCenterLog.debug("MultiRxTimer", "stop");
        reset();
        timer.dispose();
    }
}
