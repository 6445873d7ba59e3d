/*
 * Reuses every PrivilegeDetailRequest field and its cache key, overriding only needAuth so that it
 * returns false.
 */
package com.huawei.mycenter.networkapikit.bean.request;

/**
 * 不需要鉴权的权益详情请求
 */
public class PrivilegeDetailPublicRequest extends PrivilegeDetailRequest {

    @Override
    public boolean needAuth() {
        return false;
    }

}
