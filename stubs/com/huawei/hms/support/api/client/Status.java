package com.huawei.hms.support.api.client;

/*
 * Stand-in for the HMS Core SDK's Status, which no registry serves: the code (0 for success) and message
 * of a kit call, with the intent that resolves it when the user must act.
 */

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class Status {
    public static final Status SUCCESS = new Status(0, "success");

    public static final Status FAILURE = new Status(1, "failure");

    private final int statusCode;

    private final String statusMessage;

    private final PendingIntent resolution;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getErrorString() {
        return statusMessage == null ? "status " + statusCode : statusMessage;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    /** Starts the resolution's activity for a result. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (resolution != null) {
            activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }
}
