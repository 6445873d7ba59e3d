/*
 * Receives each new push token from the HMS push service, logs the event without the token, and
 * posts the token on the RxBus as a PushTokenEvent.
 */
package com.huawei.mycenter.accountkit.service;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.mycenter.common.util.RxBus;

import unnamed.MyCenterLog;
import unnamed.PushTokenEvent;

/**
 * 接收token消息
 */
public class MyHmsMessageService extends HmsMessageService {
    @Override
    public void onNewToken(String token) {
        MyCenterLog.info("MyHmsMessageService", "onNewToken");
        RxBus.getInstance().post(new PushTokenEvent(token));
    }
}
