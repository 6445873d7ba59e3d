/*
 * Declares the instant-messaging operations an app can call. Each request method returns a Task
 * that completes once the HMS service answers. The two setters register listeners that receive
 * pushed messages and connection-state updates. The generic Callback delivers an int code together
 * with a typed payload. In ImClientImpl, login settles its Task only if both listeners are already
 * registered when the service answers, so they should be set before login is called.
 */
package com.huawei.hms.support.api.im.client;

import com.huawei.hms.support.api.im.result.AllConversationItemsResp;
import com.huawei.hms.support.api.im.result.ConnectionCallbackResp;
import com.huawei.hms.support.api.im.result.ImOutIntent;
import com.huawei.hms.support.api.im.result.UnreadMessagesCountResp;
import com.huawei.hms.support.api.module.entity.IMVoidEntity;
import com.huawei.hms.support.api.module.entity.MessageInfo;
import com.huawei.hms.support.api.module.internal.AllConversationItemReq;
import com.huawei.hms.support.api.module.internal.DelMessagesReq;
import com.huawei.hms.support.api.module.internal.IMLoginReq;
import com.huawei.hms.support.api.module.internal.UiIntentForMessageReq;

import com.huawei.hmf.tasks.Task;

/**
 * Implemented by ImClientImpl, which turns each Task-returning method into a TaskApiCall handed to
 * doWrite and keeps both callbacks in public fields that the login call reads.
 */
public interface ImClient {
    /**
     * 设置消息回调接口，用于通知应用侧收到消息
     *
     * @param callback 消息接收回调接口
     */
    void setMessageCallback(Callback<MessageInfo> callback);

    /**
     * 登录Huawei ID，登录后获取连接状态结果
     */
    Task<IMVoidEntity> login(IMLoginReq req);


    /**
     * 登出Huawei ID账号
     */
    Task<IMVoidEntity> logout();

    /**
     * 通过登录账号，获取通道连接的状态
     */
    Task<ConnectionCallbackResp> getConnectionStatus();

    /**
     * 查询当前账号所有会话列表
     */
    Task<AllConversationItemsResp> getAllConversationItems(AllConversationItemReq req);

    /**
     * 查询当前账号的所有未读消息，并返回未读消息数量
     */
    Task<UnreadMessagesCountResp> getAllUnreadMsgCount();

    /**
     * 删除指定会话消息列表
     */
    Task<IMVoidEntity> delMessages(DelMessagesReq req);

    /**
     * 获取点击消息后 打开聊天窗口的意图
     */
    Task<ImOutIntent> getUiIntentForMessage(UiIntentForMessageReq req);

    /**
     * 设置通道状态回调函数接口
     */
    void setConnectionCallback(Callback<ConnectionCallbackResp> mCallback);

    /**
     * 通用回调接口
     */
    public interface Callback<T> {
        /**
         * 回调接口
         */
        void onResult(int code, T callbackResp);
    }

}
