/*
 * Carries the list of rule types to request and builds a cache key from that list.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;

public class AdRuleRequest extends BaseRequest {

    public static final String RULE_TYPE_SCREENOPEN = "screenOpen";
    public static final String RULE_TYPE_BANNER = "banner";
    public static final String RULE_TYPE_HOMEPAGEREC = "homePageRec";
    public static final String RULE_TYPE_COMMUNITYREC = "communityRec";

    private String[] ruleTypes;

    public String[] getRuleTypes() {
        return ruleTypes;
    }

    public void setRuleTypes(String[] ruleTypes) {
        this.ruleTypes = ruleTypes;
    }

    /**
     * Arrays.toString makes the key depend on content and order, so {"banner","screenOpen"} and
     * its reverse give different keys; a null array yields "ruleTypes=null".
     */
    @NonNull
    @Override
    public String generateCacheKey() {
        AppMethodBeat.i(21418);
        String s = "AdRuleRequest{" +
                "ruleTypes=" + Arrays.toString(ruleTypes) +
                "}";
        AppMethodBeat.o(21418);
        return s;
    }
}
