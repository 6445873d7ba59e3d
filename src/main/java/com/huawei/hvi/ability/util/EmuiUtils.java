package com.huawei.hvi.ability.util;

/**
 * The maker of the device that the app runs on.
 */
public final class EmuiUtils {
    private EmuiUtils() {
    }

    /**
     * Whether the device is one of the maker's own or its former sub-brand's.
     *
     * @return true for either
     */
    public static boolean isHuaweiOrHonorDevice() {
        return DeviceInfoUtils.isHuaweiDevice() || DeviceInfoUtils.isHonorDevice();
    }
}
