package com.huawei.wisevideo.entity;

/**
 * Video HDR Type
 *
 */
public enum HdrVideoType {
    
    /**
    * unrecognized
    */
    VIDEO_HDR_UNRECOGNIZED(0),
    
    /**
    * video HDR Disabled
    */
    VIDEO_HDR_DISABLED(1),
    
    /**
    * video HDR Vivid
    */
    VIDEO_HDR_VIVID(2),
    
    /**
    * video HDR HDR10
    */
    VIDEO_HDR_HDR10(3),
    
    /**
    * video HDR HLG
    */
    VIDEO_HDR_HLG(4);
    
    private int value;
    
    private HdrVideoType(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return this.value;
    }
    
    /**
    * get the HdrVideoType of a value
    * @param value value
    * @return HdrVideoType, VIDEO_HDR_UNRECOGNIZED for unknown values
    */
    public static HdrVideoType valueOf(int value) {
        switch (value) {
            case 1:
                return VIDEO_HDR_DISABLED;
            case 2:
                return VIDEO_HDR_VIVID;
            case 3:
                return VIDEO_HDR_HDR10;
            case 4:
                return VIDEO_HDR_HLG;
            default:
                return VIDEO_HDR_UNRECOGNIZED;
        }
    }
}
