/*
 * Turns an annotated parameter object into an STEOperation for a soft TEE command. gen reads every
 * declared field that carries SoftTEEParamAttribute into a TreeMap keyed by order. genSTEOperation
 * then packs the type codes through setParamTypes and adds each entry as a memory or value
 * parameter at its order index. Orders must run 0, 1, 2 and so on without gaps, with at most four;
 * memory params need a byte[] and value params an int[2].
 */
package com.huawei.wisesecurity.ucs.credential.softtee.param;

import com.huawei.ste.STEOperation;
import com.huawei.ste.STEParameterMem;
import com.huawei.ste.STEParameterValue;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.common.log.LogUcs;
import com.huawei.wisesecurity.ucs_credential.ParamTypes;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;
import java.util.TreeMap;

/**
 * SoftTEEParamGenerator
 *
 */
public class SoftTEEParamGenerator {
    private final static String TAG = "StructGenerator";

    public static STEOperation gen(Object paramStruct) throws UcsException {
        if (paramStruct == null) {
            throw new UcsException(1001L,
                    "SoftTEEParamGenerator get null param");
        }
        Map<Integer, ParamAttribute> paramAttributeMap = new TreeMap<>();
        for (Field field : paramStruct.getClass().getDeclaredFields()) {
            try {
                // Private fields are made accessible before they are read; this runs for every
                // declared field, whether annotated or not.
                AccessController.doPrivileged((PrivilegedAction<Void>) () -> {
                    field.setAccessible(true);
                    return null;
                });
                if (field.isAnnotationPresent(SoftTEEParamAttribute.class)) {
                    for (Annotation annotation : field.getDeclaredAnnotations()) {
                        if (annotation.annotationType().equals(SoftTEEParamAttribute.class)) {
                            SoftTEEParamAttribute paramType = (SoftTEEParamAttribute) annotation;
                            // A duplicate order replaces the earlier map entry, and because
                            // getDeclaredFields has no fixed order, which field survives is not
                            // defined.
                            paramAttributeMap.put(paramType.order(),
                                    new ParamAttribute(field.get(paramStruct), paramType.STEParameterType()));
                        }
                    }
                }
            } catch (Exception e) {
                String errStr = "gen STEOperation for field (" + field.getName() + ") get exception : " + e.getMessage();
                LogUcs.e(TAG, errStr);
                // Any reflection failure, such as an IllegalAccessException from field.get, stops
                // generation with code 2001 and names the field.
                throw new UcsException(2001L, errStr);
            }
        }
        return genSTEOperation(paramAttributeMap);
    }

    private static STEOperation genSTEOperation(Map<Integer, ParamAttribute> paramAttributeMap) throws UcsException {
        try {
            STEOperation operation = new STEOperation();
            setParamTypes(operation, paramAttributeMap);
            // TreeMap iterates keys in ascending order, so params are added starting with slot 0.
            for (Map.Entry<Integer, ParamAttribute> entry : paramAttributeMap.entrySet()) {
                ParamAttribute attribute = entry.getValue();
                if (UcsSoftTEEParamUtil.isMemParam(attribute.paramType)) {
                    if (!(attribute.content instanceof byte[])) {
                        throw new UcsException(1001L,
                                "SoftTEE mem param type error");
                    }
                    // The buffer length is the array's own length, e.g. 2048 for the request-JWS
                    // output slot.
                    operation.setParamMem(new STEParameterMem(attribute.paramType, (byte[]) attribute.content,
                            ((byte[]) attribute.content).length), entry.getKey());
                } else if (UcsSoftTEEParamUtil.isValueParam(attribute.paramType)) {
                    if (!(attribute.content instanceof int[])) {
                        throw new UcsException(1001L,
                                "SoftTEE value param type error");
                    }
                    int[] value = (int[]) attribute.content;
                    // A value param carries exactly two ints, which are passed as the parameter's
                    // two values.
                    if (value.length != UcsSoftTEEParamUtil.VALUE_PARAM_ARRAY_SIZE) {
                        throw new UcsException(1001L,
                                "SoftTEE value param size error");
                    }
                    operation.setParamValue(new STEParameterValue(attribute.paramType, value[0], value[1]), entry.getKey());
                } else {
                    throw new UcsException(1001L, "unsupported param type : " + attribute.paramType);
                }
            }
            return operation;
        } catch (Exception e) {
            // Any Exception caught here is rethrown with code 2001 and its message appended.
            throw new UcsException(2001L, "genStructBytes get exception : " + e.getMessage());
        }
    }

    private static void setParamTypes(STEOperation operation, Map<Integer, ParamAttribute> paramAttributeMap) throws UcsException {
        // More than PARAM_SIZE (4) entries cannot fit into the four packed slots.
        if (paramAttributeMap.size() > UcsSoftTEEParamUtil.PARAM_SIZE) {
            throw new UcsException(1001L, "get too many softTEE param");
        }

        int[] tmpParamTypeArray = UcsSoftTEEParamUtil.getInitializedParamTypeArray();
        // With n entries, keys 0 to n-1 must all be present: orders {0,1,2} pass and leave slot 3
        // as 0, while {0,2} fails because 1 is missing.
        for (int i = 0; i < paramAttributeMap.size(); i++) {
            if (!paramAttributeMap.containsKey(i)) {
                throw new UcsException(1001L, "SoftTEE param order error");
            }
            tmpParamTypeArray[i] = paramAttributeMap.get(i).paramType;
        }

        operation.setParamTypes(ParamTypes.pack(tmpParamTypeArray[UcsSoftTEEParamUtil.PARAM_ZERO],
                tmpParamTypeArray[UcsSoftTEEParamUtil.PARAM_FIRST],
                tmpParamTypeArray[UcsSoftTEEParamUtil.PARAM_SECOND],
                tmpParamTypeArray[UcsSoftTEEParamUtil.PARAM_THIRD]));
    }

    /**
     * Pairs a field's value with its declared STE parameter type until genSTEOperation consumes
     * it.
     */
    private final static class ParamAttribute {
        private final Object content;
        private final int paramType;

        public ParamAttribute(Object content, int paramType) {
            this.content = content;
            this.paramType = paramType;
        }
    }
}
