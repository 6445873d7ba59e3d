/*
 * Holds photo shooting details as strings: aperture, focal length, ISO, make, model, orientation,
 * shutter speed and exposure time. Each field is tied by an annotation to a name that contains
 * spaces or a hyphen, such as "ISO Speed Ratings". Unlike the sibling beans, it is not
 * Serializable. Accessor names do not all follow the field names; for example, iso is read and
 * written only through getISO and setISO.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import unnamed.RemoteFieldName;

public class ExtraInfo {
    /** F-Number. */
    @RemoteFieldName(name = "F-Number")
    private String fnumer;

    /** Focal Length 35. */
    @RemoteFieldName(name = "Focal Length 35")
    private String focal;

    /** ISO Speed Ratings. */
    @RemoteFieldName(name = "ISO Speed Ratings")
    private String iso;

    /** Make. */
    @RemoteFieldName(name = "Make")
    private String make;

    /** Model. */
    @RemoteFieldName(name = "Model")
    private String model;

    /** Orientation. */
    @RemoteFieldName(name = "Orientation")
    private String orientation;

    /** Shutter Speed Value. */
    @RemoteFieldName(name = "Shutter Speed Value")
    private String speed;

    /** Exposure Time. */
    @RemoteFieldName(name = "Exposure Time")
    private String times;

    /**
     * The accessor keeps the field's spelling, fnumer, so callers must use getFnumer and
     * setFnumer.
     */
    public String getFnumer() {
        return fnumer;
    }

    public String getFocal() {
        return focal;
    }

    /**
     * Reads the iso field; the upper-case accessor name is the only way in.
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
     * The argument is discarded, so getModel never returns a value passed here and stays null
     * unless the field is filled without this setter.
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
