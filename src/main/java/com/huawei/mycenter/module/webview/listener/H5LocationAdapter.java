/*
 * Routes area updates from the router's H5 location service into the JS course bridge, pushing
 * each area both as the selected area and as the source of coordinates. One shared instance is
 * exposed through the router provider.
 */
package com.huawei.mycenter.module.webview.listener;

import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.module.base.js.JSCourseImp;
import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.router.annotation.RouterService;

import unnamed.H5LocationService;
import unnamed.MyCenterLog;

@RouterService
public class H5LocationAdapter implements H5LocationService {

    private static final String TAG = "JSCourseImp_H5LocationAdapter";

    private static volatile H5LocationAdapter instance;

    /**
     * get H5LocationAdapter instance.
     *
     * @return H5LocationAdapter instance
     */
    @RouterProvider
    public static H5LocationAdapter getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second null check inside the lock stops two threads from creating
        // separate instances.
        if (instance == null) {
            synchronized (H5LocationAdapter.class) {
                if (instance == null) {
                    instance = new H5LocationAdapter();
                }
            }
        }
        return instance;
    }

    @Override
    public void updateH5Location(AreaJson areaJson) {
        // areaJson must be non-null, because it is dereferenced for logging before anything else.
        MyCenterLog.info(TAG, "updateH5Location " + areaJson.toAreaString());
        JSCourseImp.setSelectedArea(areaJson);
        JSCourseImp.setLocationLongitudeAndLatitude(areaJson);
    }
}
