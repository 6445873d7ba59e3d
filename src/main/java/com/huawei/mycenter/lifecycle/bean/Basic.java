package com.huawei.mycenter.lifecycle.bean;

import com.huawei.mycenter.lifecycle.ValueType;

/**
 * A primitive value sent on the bus's basic channel, tagged with its ValueType.
 */
public class Basic {
    private final ValueType type;

    private short shortValue;

    private int intValue;

    private long longValue;

    private float floatValue;

    private double doubleValue;

    private char charValue;

    private String stringValue;

    private boolean booleanValue;

    public Basic(ValueType type) {
        this.type = type;
    }

    public ValueType getType() {
        return type;
    }

    public short getShortValue() {
        return shortValue;
    }

    public void setShortValue(short shortValue) {
        this.shortValue = shortValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public long getLongValue() {
        return longValue;
    }

    public void setLongValue(long longValue) {
        this.longValue = longValue;
    }

    public float getFloatValue() {
        return floatValue;
    }

    public void setFloatValue(float floatValue) {
        this.floatValue = floatValue;
    }

    public double getDoubleValue() {
        return doubleValue;
    }

    public void setDoubleValue(double doubleValue) {
        this.doubleValue = doubleValue;
    }

    public char getCharValue() {
        return charValue;
    }

    public void setCharValue(char charValue) {
        this.charValue = charValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public boolean isBooleanValue() {
        return booleanValue;
    }

    public void setBooleanValue(boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    /**
     * The value of this Basic's own type, as text for the bus log.
     */
    public String printValue() {
        switch (type) {
            case SHORT:
                return type + ":" + shortValue;
            case INT:
                return type + ":" + intValue;
            case LONG:
                return type + ":" + longValue;
            case FLOAT:
                return type + ":" + floatValue;
            case DOUBLE:
                return type + ":" + doubleValue;
            case CHAR:
                return type + ":" + charValue;
            case STRING:
                return type + ":" + stringValue;
            case BOOLEAN:
                return type + ":" + booleanValue;
            default:
                return String.valueOf(type);
        }
    }
}
