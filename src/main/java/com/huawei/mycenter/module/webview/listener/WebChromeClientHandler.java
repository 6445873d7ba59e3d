package com.huawei.mycenter.module.webview.listener;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;

import com.huawei.mycenter.module.base.view.widget.KeyValueItem;
import com.huawei.mycenter.util.JsonUtil;

import java.lang.ref.WeakReference;

/**
 * Chrome client that holds its owner (page or view) weakly, and hands each console message on
 * together with the key-value item that a JSON message (an object with key, name and value)
 * carries; a plain text message comes with a null item.
 */
public abstract class WebChromeClientHandler<T> extends WebChromeClient {
    private final WeakReference<T> weakReference;

    protected final String tag;

    public WebChromeClientHandler(T owner, String tag) {
        this.weakReference = new WeakReference<>(owner);
        this.tag = tag;
    }

    public WeakReference<T> getWeakReference() {
        return weakReference;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage == null || consoleMessage.message() == null) {
            return onConsoleMessageError();
        }
        String message = consoleMessage.message().trim();
        KeyValueItem item = message.startsWith("{") ? JsonUtil.fromJson(message, KeyValueItem.class) : null;
        return onConsoleMessage(consoleMessage, item);
    }

    /**
     * @param keyValueItem the item a JSON message carries, or null for any other message
     * @return true when the message is handled here
     */
    protected abstract boolean onConsoleMessage(@NonNull ConsoleMessage consoleMessage, KeyValueItem keyValueItem);

    /**
     * A console event without a message.
     *
     * @return true when it is handled here
     */
    protected boolean onConsoleMessageError() {
        return true;
    }
}
