package com.huawei.mycenter.common;

/**
 * Whether the account was signed out while the app was away, so the home page starts over when
 * it comes back.
 */
public final class LoginOutState {
    private static final LoginOutState INSTANCE = new LoginOutState();

    private volatile boolean loginOut;

    private LoginOutState() {
    }

    public static LoginOutState getInstance() {
        return INSTANCE;
    }

    public boolean isLoginOut() {
        return loginOut;
    }

    public void setLoginOut(boolean loginOut) {
        this.loginOut = loginOut;
    }
}
