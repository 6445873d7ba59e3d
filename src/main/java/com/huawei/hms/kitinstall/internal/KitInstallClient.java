package com.huawei.hms.kitinstall.internal;

import com.huawei.hms.common.HuaweiApiInterface;

import java.util.List;
import java.util.Map;

import com.huawei.hmf.tasks.Task;

/**
 * 接口汇集类，所有的接口都会写在此处
 */
interface KitInstallClient extends HuaweiApiInterface {
    /**
     * getFileUri
     *
     * @param paramJson paramJson
     * @return Task<KitInstallOutBean>
     */
    Task<KitInstallOutBean> getFileUri(String paramJson);

    /**
     * installAndValidKits
     *
     * @param paramJson paramJson
     * @return Task<KitInstallOutBean>
     */
    Task<KitInstallOutBean> installAndValidKits(List<String> paramJson);

    /**
     * doInstallKits
     *
     * @param paramJson paramJson
     * @return Task<KitInstallOutBean>
     */
    Task<KitInstallOutBean> doInstallKits(List<String> paramJson);

    /**
     * doValidKits
     *
     * @param kitsJson kitsJson
     * @return Task<KitInstallOutBean>
     */
    Task<KitInstallOutBean> doValidKits(Map<String, Integer> kitsJson);

    /**
     * queryAllKits
     *
     * @return Task<KitInstallOutBean>
     */
    Task<KitInstallOutBean> queryAllKits();

    /**
     * Receives the raw result string of one call. The implementation in this package only logs it
     * together with the operation name.
     */
    interface Callback {
        /**
         * notify
         *
         * @param result result
         */
        void notify(String result);
    }
}
