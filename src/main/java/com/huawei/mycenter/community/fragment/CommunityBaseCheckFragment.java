package com.huawei.mycenter.community.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.mcwebview.contract.js.v2.ICommunityProtocol;
import com.huawei.mycenter.util.UriSafeUtil;

import java.lang.ref.WeakReference;

import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import unnamed.MyCenterLog;
import unnamed.CommunityProtocolCallback;
import unnamed.ProtocolManager;
import unnamed.ProtocolSignHandler;

/**
 * Checks the community protocol whenever the fragment's visibility changes and routes the user's
 * answer to the two handlers below. A page without a cached answer shows the loading view on its
 * first load.
 */
public abstract class CommunityBaseCheckFragment extends BaseHomeFragment implements ICommunityProtocol {
    private static final String TAG = "CommunityBaseCheckFragment";
    private WeakReference<Context> weakContext;

    /**
     * Whether a cached answer of the page's first load is stored, which the load shows at once.
     */
    protected boolean hasCacheData() {
        return false;
    }

    /**
     * Without a cached answer the loading view shows until the first load's answer replaces it.
     */
    @Override
    public void onLazyInit() {
        if (!hasCacheData()) {
            showLoading();
        }
        super.onLazyInit();
    }

    @Override
    protected void onUiVisible(boolean isVisible) {
        checkProtocolState();
    }

    @Override
    public void checkProtocolState() {
        if (ProtocolSignHandler.isSigned()) {
            /* 社区协议已签署 */
            return;
        }

        ProtocolManager.getInstance().checkCommunityProtocol(getActivity(), new CommunityProtocolCallback() {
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

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Held weakly so a detached fragment does not keep the activity alive.
        weakContext = new WeakReference<>(context);
    }

    @Override
    public void onProtocolNotSigned() {
        // Nothing happens if the fragment was never attached or the context has been collected.
        if (weakContext == null || weakContext.get() == null) {
            MyCenterLog.e(TAG, "mContext = null !");
            return;
        }
        Context context = weakContext.get();
        Intent intent = new Intent();
        intent.setClassName(context, "com.huawei.mycenter.module.main.view.HomeActivity");
        Uri uri = Uri.parse("hwmycenter://com.huawei.mycenter/mainpage?from=com.huawei.mycenter");
        // The home page opens only when the URI passes the validity check.
        if (UriSafeUtil.isUriValid(uri)) {
            intent.setData(uri);
            JumpUtil.jumpInternal(context, intent);
        }
    }

    @Override
    public void onProtocolSigned() {
        // Skipped when the fragment was never attached.
        if (weakContext != null) {
            ProtocolSignHandler.handleSigned(weakContext.get(), true, true, TAG);
        }
    }
}
