/*
 * Wraps a Java object for the page. Methods are found by name among MethodInvoker.getMethods of
 * the chosen class and run through BoundMethodInvoker with string arguments. Their names are
 * listed in the description sent back when the object is created.
 */
package com.huawei.mycenter.jssupport;

import java.lang.reflect.InvocationTargetException;

import unnamed.BoundMethodInvoker;
import unnamed.JsonException;
import unnamed.JsonObject;
import unnamed.JsonObjectList;
import unnamed.MethodInvoker;

public class JsObjectImpl implements JsObject {
    private final Class<?> mClass;
    private final Object mObject;
    private final String mId;

    /**
     * With a null class, the object's runtime class is used, so object must then be non-null. The id
     * is this wrapper's hashCode in decimal. Two wrappers with equal hashes would replace each
     * other in the bridge's map.
     */
    public JsObjectImpl(Class<?> clazz, Object object) {
        mClass = clazz != null ? clazz : object.getClass();
        mObject = object;
        mId = String.valueOf(hashCode());
    }

    public JsObjectImpl(Object object) {
        this(null, object);
    }

    /**
     * Linear scan returning the first method with the name, so of several same-named methods only
     * the first listed is reachable.
     */
    private MethodInvoker findMethod(String name) {
        for (MethodInvoker it : MethodInvoker.getMethods(mClass)) {
            if (it.getName().equals(name)) {
                return it;
            }
        }
        return null;
    }

    @Override
    public Invoker getInvoker(String name) {
        final MethodInvoker method = findMethod(name);
        if (method == null) {
            return null;
        }
        // The invoker binds the found method to this wrapper's object and hands the string
        // arguments to BoundMethodInvoker.
        return new Invoker() {
            @Override
            public Object invoke(String... args) throws IllegalAccessException, InvocationTargetException {
                return new BoundMethodInvoker(method).execute(mObject, args);
            }
        };
    }

    @Override
    public Object getObject() {
        return mObject;
    }

    @Override
    public final String getObjectId() {
        return mId;
    }

    /**
     * Produces {error: 0, type: "java", data: {engineId, objectId, methods}}, the shape the page
     * receives for a new object.
     */
    @Override
    public JsonObject toJsonObject(String engineId) throws JsonException {
        JsonObjectList methods = new JsonObjectList();
        for (MethodInvoker it : MethodInvoker.getMethods(mClass)) {
            methods.add(it.getName());
        }

        JsonObject object = new JsonObject();
        object.put("engineId", engineId);
        object.put("objectId", mId);
        object.put("methods", methods);

        JsonObject jsonObject = new JsonObject();
        jsonObject.put("error", JsCallback.O_K);
        jsonObject.put("type", "java");
        jsonObject.put("data", object);
        return jsonObject;
    }

}
