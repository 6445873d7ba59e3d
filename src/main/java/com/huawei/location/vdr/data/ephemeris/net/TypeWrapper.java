/*
 * Wraps one type string in a field annotated with the alias "type".
 */
package com.huawei.location.vdr.data.ephemeris.net;

import unnamed.NameAlias;

public class TypeWrapper {
    @NameAlias("type")
    private String type;

    public TypeWrapper(String type) {
        this.type = type;
    }
}
