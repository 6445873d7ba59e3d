/*
 * Static helpers that steer the SDK update by calling the download utility and the PlayerStatus
 * flags, and nothing here is instantiated.
 */
package com.huawei.wisevideo.util.common;

import com.huawei.hvi.ability.sdkdown.api.HiSdkDownloadUtil;
import com.huawei.wisevideo.util.log.Logger;

public final class SdkUpdateUtils {

    private SdkUpdateUtils(){

    }

    public static boolean cancelUpdate(){
        int ret = HiSdkDownloadUtil.cancel();
        // Only a return of 0 counts as cancelled and clears the updating flag, while any other
        // value leaves it set.
        if(ret == 0){
            PlayerStatus.setUpdating(false);
            Logger.i("SdkUpdateUtils", "cancelUpdate success");
            return true;
        }else{
            Logger.i("SdkUpdateUtils", "cancelUpdate fail");
            return false;
        }
    }

    public static void update(){
        PlayerStatus.doUpdate();
    }

    public static void checkUpdate(){
        // The checking flag is raised only when no update is running, and otherwise the call just
        // logs.
        if(!PlayerStatus.isUpdating()){

            PlayerStatus.setUpdateChecking(true);
        }else{
            Logger.i("SdkUpdateUtils", "sdk updating");
        }
    }
}
