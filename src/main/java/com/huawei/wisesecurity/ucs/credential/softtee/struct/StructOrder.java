package com.huawei.wisesecurity.ucs.credential.softtee.struct;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 使用注解，来定义struct字段的顺序, 例如
 *
 * @StructOrder(buffSize = 1024, order = 0)
 * byte[] packageName;
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface StructOrder {
    // 字段在struct中的顺序
    int order();
    // 字段在struct中为byte[]时，定义其长度
    // 定长结构中，如果实际数组长度超过buffsize会抛出异常，否则整个struct会出现内存错乱
    int buffSize();
}
