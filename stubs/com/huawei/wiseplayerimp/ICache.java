package com.huawei.wiseplayerimp;

/*
 * Stand-in for the video player SDK (ICache), which no registry serves: only the members that this app calls.
 */

public class ICache {
    private int totalCachedSize;
    private int cachedURLs;

    public void addURL(String p0, String p1, int p2) {
    }

    public int getCachedSize(String p0) {
        return 0;
    }

    public int getTotalCachedSize() {
        return totalCachedSize;
    }

    public int getCachedURLs() {
        return cachedURLs;
    }

    public boolean initCache(String p0, int p1, int p2) {
        return false;
    }

    public void removeURL(String p0) {
    }

    public void stop() {
    }

    public void start() {
    }

    public void setURL(String p0, String p1) {
    }

    public void clearURL(String p0, String p1) {
    }
}
