/*
 * Receives HMS push callbacks: a new token is posted on the RxBus as a PushTokenEvent, and each
 * message starts a fresh AutoUpgradeWorker on a background thread, so each message gets its own
 * worker state.
 */
package com.huawei.mycenter.crowdtest.module.pm.service;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.util.ThreadUtil;

import unnamed.PushTokenEvent;

/**
 * 推送消息接收服务，收到推送后触发众测应用自动升级流程
 */
public class PushMessageService extends HmsMessageService {

    /**
     * 推送消息获取token
     *
     * @param token token
     */
    @Override
    public void onNewToken(String token) {
        RxBus.getInstance().post(new PushTokenEvent(token));
    }

    private void processMessage(RemoteMessage message){
        AutoUpgradeWorker autoUpgradeWorker = new AutoUpgradeWorker(PushMessageService.this);
        autoUpgradeWorker.onPushMessageReceived(message);
    }

    /**
     * 推送消息处理
     * @param message 推送返回数据
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // The worker is created inside the background task, so sign-in and requests start off the
        // callback thread.
        ThreadUtil.runOrScheduleBackground(()->processMessage(message));
    }
}
