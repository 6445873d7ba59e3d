/*
 * Appends a timestamp to a log.txt file under a log directory. It also holds a private routine
 * that stores a URL-decoded access token from a text field in the FAQ SDK, then asks
 * SdkProblemManager for the unread count, which UnreadListener shows as a toast. INSTANCE is
 * created eagerly, and init() copies it into the volatile instance field.
 */
package com.huawei.phoneservice.feedbackcommon.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.annotation.Keep;

import com.huawei.phoneservice.faq.base.util.FaqLogger;
import com.huawei.phoneservice.faq.base.util.FaqSdk;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import kotlin.text.StringsKt;

@Keep
public final class Feedback {

    public static final String TAG = "Feedback";

    private static volatile Feedback instance;

    private Feedback() {

    }

    public static final Feedback INSTANCE = new Feedback();

    /**
     * Always returns INSTANCE, so repeated calls return the same object.
     */
    public final Feedback init() {
        if (instance == null) {
            instance = INSTANCE;
        }
        return instance;
    }

    /**
     * Uses logPath alone or logPath plus the SDK's logServerPath value, e.g. base "logs" and
     * sub-path "fb" give logs/fb/log.txt; an IOException while creating or writing is logged and
     * swallowed.
     */
    public void createLogs(String logPath) {
        File logDir;
        String logServerPath = FaqSdk.getSdk().getSdk("logServerPath");
        // a configured sub-path that walks up the tree is ignored
        if (TextUtils.isEmpty(logServerPath) || StringsKt.contains(logServerPath, "../", false)) {
            logDir = new File(logPath);
        } else {
            logDir = new File(logPath + File.separator + logServerPath);
        }
        FileWriter fileWriter = null;
        BufferedWriter filesLogWriter = null;
        try {
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            File filesLog = new File(logDir, "log.txt");
            if (!filesLog.exists()) {
                filesLog.createNewFile();
            }
            // Append mode: each call adds the current epoch milliseconds after earlier entries,
            // with no separator.
            fileWriter = new FileWriter(filesLog, true);
            filesLogWriter = new BufferedWriter(fileWriter);
            filesLogWriter.write(String.valueOf(System.currentTimeMillis()));
        } catch (IOException exception) {
            Log.e(TAG, "  create log file Exception  ");
        } finally {
            // The buffered writer is closed first so its buffer reaches the file writer before
            // that one closes.
            if (filesLogWriter != null) {
                try {
                    filesLogWriter.close();
                } catch (final IOException iOException) {
                    Log.e(TAG, iOException.getMessage());
                }
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (final IOException iOException) {
                    Log.e(TAG, iOException.getMessage());
                }
            }
        }
    }

    private void unReadMessage(final Activity context, EditText editText) {
        try {
            // An empty field skips decoding and saves a null token.
            String accessToken = TextUtils.isEmpty(editText.getText().toString()) ? null : editText.getText().toString();
            if (!TextUtils.isEmpty(accessToken)) {
                // "a%2Bb+c" decodes to "a+b c"; a malformed escape throws
                // IllegalArgumentException, caught below, and then no token is saved and no
                // request is made.
                accessToken = URLDecoder.decode(accessToken, "UTF-8");
            }
            FaqSdk.getSdk().saveSdk("accessToken", accessToken);
            SdkProblemManager.getManager().getUnread(context, null, new UnreadListener(context));
        } catch (UnsupportedEncodingException e) {
            FaqLogger.e(TAG, e.getMessage());
        } catch (IllegalArgumentException e) {
            FaqLogger.e(TAG, e.getMessage());
        }
    }

}
