/*
 * Fixes the name, preference key and five-day refresh period of the C1 soft-TEE component file.
 */
package com.huawei.wisesecurity.ucs.credential.keycomponent;

public class LocalCDNFileC1 extends LocalCDNFile {

    @Override
    public String getFileName() {
        return "ucssoftteecomponent.jws";
    }

    @Override
    public long getPeriod() {
        // 60,000 ms × 60 × 24 × 5 = 432,000,000 ms, which still fits in an int before widening to
        // long.
        return 60_000 * 60 * 24 * 5;
    }

    @Override
    public String getSpKey() {
        return "ucssoftteecomponent";
    }
}
