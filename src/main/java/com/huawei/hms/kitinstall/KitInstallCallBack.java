package com.huawei.hms.kitinstall;

import android.os.Bundle;

/**
 * Hears the outcome of a kit install operation: 0 for success, else the code that
 * KitInstallCode gives, with the data that came with it.
 */
public interface KitInstallCallBack {
    void callBack(int status, Bundle data);
}
