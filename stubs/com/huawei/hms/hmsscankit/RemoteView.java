package com.huawei.hms.hmsscankit;

/*
 * Stand-in for the HMS Core SDK (RemoteView), which no registry serves: only the members that this app calls.
 */
public class RemoteView {
    private Object onResultCallback;

    public void setOnResultCallback(Object p0) {
        this.onResultCallback = p0;
    }

    public void onCreate(android.os.Bundle p0) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void resumeContinuouslyScan() {
    }

    public void pauseContinuouslyScan() {
    }

    public static class Builder {
    }
}
