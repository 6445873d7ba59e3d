package unnamed;

import com.huawei.mycenter.common.bean.AreaJson;

/**
 * Hands the area that the user picked on to the web pages (registered as "H5LocationService").
 */
public interface H5LocationService {
    void updateH5Location(AreaJson areaJson);
}
