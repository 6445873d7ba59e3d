/*
 * Factory contract for building a JsObject; construction may fail with reflective exceptions.
 */
package com.huawei.mycenter.jssupport;

import java.lang.reflect.InvocationTargetException;

public interface JsObjectFactory {
    JsObject buildInstance() throws IllegalAccessException, InstantiationException, InvocationTargetException, NoSuchMethodException;
}
