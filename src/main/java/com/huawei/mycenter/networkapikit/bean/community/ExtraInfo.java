package com.huawei.mycenter.networkapikit.bean.community;

import unnamed.h5;

/**
 * Unlike most beans here, this class is not Serializable. Each annotation carries the exact key,
 * spaces and capitals included, such as "ISO Speed Ratings", and every value stays an unparsed
 * string.
 */
public class ExtraInfo {
    /** F-Number. */
    @h5(name = "F-Number")
    private String fnumer;

    /** Focal Length 35. */
    @h5(name = "Focal Length 35")
    private String focal;

    /** ISO Speed Ratings. */
    @h5(name = "ISO Speed Ratings")
    private String iso;

    /** Make. */
    @h5(name = "Make")
    private String make;

    /** Model. */
    @h5(name = "Model")
    private String model;

    /** Orientation. */
    @h5(name = "Orientation")
    private String orientation;

    /** Shutter Speed Value. */
    @h5(name = "Shutter Speed Value")
    private String speed;

    /** Exposure Time. */
    @h5(name = "Exposure Time")
    private String times;

    public String getFnumer() {
        return fnumer;
    }

    public String getFocal() {
        return focal;
    }

    /**
     * The accessors use the capitalised ISO while the field is the lowercase iso.
     */
    public String getISO() {
        return iso;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getSpeed() {
        return speed;
    }

    public String getTimes() {
        return times;
    }

    public void setFnumer(String fNumer) {
        this.fnumer = fNumer;
    }

    public void setFocal(String focal) {
        this.focal = focal;
    }

    public void setISO(String iSO) {
        this.iso = iSO;
    }

    public void setMake(String make) {
        this.make = make;
    }

    /**
     * Calling this never changes model.
     */
    public void setModel(String model) {
        // 型号不接受外部赋值
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
