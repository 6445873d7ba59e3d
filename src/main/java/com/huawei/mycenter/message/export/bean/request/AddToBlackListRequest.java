/*
 * Subtype of BlackListBaseRequest that adds no members and carries only the inherited blackUid.
 */
package com.huawei.mycenter.message.export.bean.request;

public class AddToBlackListRequest extends BlackListBaseRequest {
}
