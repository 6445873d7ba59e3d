package com.huawei.mycenter.lifecycle;

/**
 * SHORT               short/Short
 * INT                 int/Integer
 * FLOAT               float/Float
 * DOUBLE              double/Double
 * LONG                long/Long
 * BOOLEAN             boolean/Boolean
 * CHAR                char/Character
 * STRING              String
 */
public enum ValueType {
    /**
     * SIGNAL carries no payload; it is what Publisher.sendSignal sends.
     */
    SHORT, INT, FLOAT, DOUBLE, LONG, BOOLEAN, CHAR, STRING, SIGNAL, UNDEFINED
}
