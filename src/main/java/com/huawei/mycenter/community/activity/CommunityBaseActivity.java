/*
 * Base for the community pages. On every resume it checks that the community protocol is signed;
 * if not, it asks the user through ProtocolManager and finishes the page when they decline. It
 * also passes multi-window changes to an overridable hook, opens the community home page through a
 * router deep link and forwards error codes to LoadErrorReporter.
 */
package com.huawei.mycenter.community.activity;

import android.content.ActivityNotFoundException;
import android.net.Uri;

import com.huawei.mycenter.commonkit.base.view.activity.BaseFragmentActivity;
import com.huawei.mycenter.mcwebview.contract.js.v2.ICommunityProtocol;
import com.huawei.mycenter.router.core.RouteRequest;

import unnamed.LoadErrorReporter;
import unnamed.ProtocolManager;
import unnamed.MyCenterLog;
import unnamed.CommunityProtocolCallback;
import unnamed.ProtocolSignHandler;

public abstract class CommunityBaseActivity extends BaseFragmentActivity implements ICommunityProtocol {
    private static final String TAG = "CommunityBaseActivity";

    public void reportErrorCode(int errorCode) {
        LoadErrorReporter.getInstance().report(errorCode);
    }

    /**
     * Empty hook; CircleActivity overrides it to reposition its toolbar.
     */
    public void onMultiWindowChanged(boolean inMultiWindow) {
    }

    /**
     * Returns at once when the protocol is already signed. Otherwise the callback ends in either
     * onProtocolSigned or onProtocolNotSigned.
     */
    @Override
    public void checkProtocolState() {
        if (ProtocolSignHandler.isSigned()) {
            return;
        }

        ProtocolManager.getInstance().checkCommunityProtocol(this,
                new CommunityProtocolCallback() {
                    @Override
                    public void onAgreed() {
                        onProtocolSigned();
                    }

                    @Override
                    public void onDisAgreed() {
                        onProtocolNotSigned();
                    }
                });
    }

    /**
     * If no activity can handle the deep link, the error is logged and the current page stays
     * open.
     */
    @Override
    protected void openHomePage() {
        try {
            new RouteRequest(this,
                    Uri.parse("mcapp://app.example/mcjump/community/mainpage?needback=1&from=mycenter"))
                    .start();
        } catch (ActivityNotFoundException e) {
            MyCenterLog.error(TAG, "activity not found");
        }
    }

    /**
     * Exceptions from the framework call or from the hook are caught and logged as warnings
     * instead of propagating.
     */
    @Override
    public void onMultiWindowModeChanged(boolean inMultiWindow) {
        try {
            super.onMultiWindowModeChanged(inMultiWindow);
            onMultiWindowChanged(inMultiWindow);
        } catch (Exception e) {
            MyCenterLog.warn(TAG, "onMultiWindowModeChanged exception : " + e.getMessage(), true);
        }
    }

    @Override
    public void onProtocolNotSigned() {
        MyCenterLog.info(TAG, "onProtocolNotSigned...");
        // Declining the protocol closes the page.
        finish();
    }

    @Override
    public void onProtocolSigned() {
        MyCenterLog.info(TAG, "onProtocolSigned...");
        ProtocolSignHandler.handleSigned(this, true, true, TAG);
    }

    /**
     * Runs on every resume, so returning to a page checks the signature again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkProtocolState();
    }
}
