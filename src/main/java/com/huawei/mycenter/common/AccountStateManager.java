/*
 * Process-wide holder of account and app state: login, initialization, agreement, visibility and
 * account-checked flags plus the current AccountInfo. One lazily created instance is shared
 * through getInstance. reset clears every field except agreed, which ActivityTracker clears
 * separately through setAgreed(false) once all activities are gone.
 */
package com.huawei.mycenter.common;

import androidx.annotation.Nullable;

import com.huawei.mycenter.servicekit.bean.AccountInfo;

public class AccountStateManager {
    /**
     * Zero-length array used only as the monitor for instance creation.
     */
    private static final byte[] LOCK = new byte[0];

    private boolean loggedIn = false;

    private boolean initialized = false;

    private boolean agreed = false;

    // 应用可见
    private boolean visible = false;

    private AccountInfo accountInfo = null;

    private boolean accountChecked = false;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile AccountStateManager instance;

    private AccountStateManager() {
    }

    public static AccountStateManager getInstance(){
        if(instance == null){
            synchronized (LOCK) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if(instance == null){
                    instance = new AccountStateManager();
                }
            }
        }
        return instance;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isAccountChecked() {
        return accountChecked;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * agreed is left as it is here; callers that need it cleared must call setAgreed(false).
     */
    public void reset(){
        this.loggedIn = false;
        this.initialized = false;
        this.visible = false;
        this.accountInfo = null;
        this.accountChecked = false;
    }

    public void setAccountInfo(@Nullable AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setReserved(boolean isDummyLogin) {
        // 空实现
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setAccountChecked(boolean accountChecked) {
        this.accountChecked = accountChecked;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
