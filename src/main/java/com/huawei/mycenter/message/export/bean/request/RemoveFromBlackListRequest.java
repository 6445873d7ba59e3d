/*
 * Subtype of BlackListBaseRequest with no members of its own, so only the inherited blackUid is
 * sent.
 */
package com.huawei.mycenter.message.export.bean.request;

public class RemoveFromBlackListRequest extends BlackListBaseRequest {
}
