package com.huawei.wisesecurity.ucs.credential.softtee.param;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * define annotation to read the order and type of the SoftTEE param
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SoftTEEParamAttribute {
    /**
     * Slot index. Orders across a class must be unique and cover 0..n-1 with n at most 4.
     */
    int order();

    /**
     * Must be a type accepted by UcsSoftTEEParamUtil.isMemParam or isValueParam.
     */
    int STEParameterType();
}
