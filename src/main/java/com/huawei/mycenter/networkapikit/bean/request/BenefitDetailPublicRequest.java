/*
 * The same benefit detail request as its parent, except that needAuth reports that no
 * authentication is needed.
 */
package com.huawei.mycenter.networkapikit.bean.request;

public class BenefitDetailPublicRequest extends BenefitDetailRequest {
    @Override
    public boolean needAuth() {
        return false;
    }
}
