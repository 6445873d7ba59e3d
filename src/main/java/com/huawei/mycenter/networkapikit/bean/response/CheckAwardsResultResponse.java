/*
 * Extends the award-result base with one int, currentFinished, which is separate from the
 * inherited isFinished flag and its isFinish test.
 */
package com.huawei.mycenter.networkapikit.bean.response;

public class CheckAwardsResultResponse extends BaseReceiveAllAwardResponse {
    private int currentFinished;

    public int getCurrentFinished() {
        return currentFinished;
    }

    public void setCurrentFinished(int currentFinished) {
        this.currentFinished = currentFinished;
    }
}
