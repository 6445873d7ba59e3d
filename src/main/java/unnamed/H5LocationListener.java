/*
 * Callback through which a located AreaJson is handed to the H5 page.
 */
package unnamed;

import com.huawei.mycenter.common.bean.AreaJson;

/**
 * 调用H5暴露的接口回调函数, 把定位到的位置信息传递给H5进行解析
 */
public interface H5LocationListener {
    void updateH5Location(AreaJson location);
}
