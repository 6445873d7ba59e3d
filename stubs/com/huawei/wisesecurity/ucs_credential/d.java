package com.huawei.wisesecurity.ucs_credential;

/**
 * Stand-in for the credential SDK's parameter-type helper: the packed TEE parameter types hold one
 * 4-bit type per slot, slot 0 in the lowest bits.
 */
public final class d {
    private d() {
    }

    public static int a(int paramTypes, int index) {
        return (paramTypes >> (index * 4)) & 0xF;
    }
}
