/*
 * Pages through messages by cursor: msgType, msgCursor and msgLimit are sent under the names given
 * in RemoteFieldName. Only the first page, which is sent without a cursor, is marked for page
 * caching.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.networkkit.bean.request.IPageRequest;

import unnamed.RemoteFieldName;

public class MsgListRequest extends BaseRequest implements IPageRequest {

    /*
     * 消息分类
     */
    @RemoteFieldName(name = "msgType")
    private int msgType;

    /*
     * 首次查询时， 不传入
     * 当查询多页数据时，传入上次返回的值
     */
    @RemoteFieldName(name = "msgCursor")
    private String msgCursor;

    /*
     * 本页消息数量
     */
    @RemoteFieldName(name = "msgLimit")
    private int msgLimit;

    public String getMsgCursor() {
        return msgCursor;
    }

    public int getMsgLimit() {
        return msgLimit;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * True when msgCursor is null or empty, which is the first query; any later page that carries
     * the returned cursor is not page-cached.
     */
    @Override
    public boolean isNeedCachePageReq() {
        return TextUtils.isEmpty(msgCursor);
    }

    public void setMsgCursor(String msgCursor) {
        this.msgCursor = msgCursor;
    }

    public void setMsgLimit(int msgLimit) {
        this.msgLimit = msgLimit;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example key for a first page with type 1, no cursor and limit 20:
        // "MsgListRequest{msgType=1, msgCursor='null', msgLimit=20}".
        return "MsgListRequest{"
                + "msgType=" + msgType
                + ", msgCursor='" + msgCursor + '\''
                + ", msgLimit=" + msgLimit
                + '}';
    }
}
