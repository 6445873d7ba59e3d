/*
 * Reads device region data: the region system property, falling back to an empty string, and the
 * raw text of a fixed custom bin file.
 */
package unnamed;

import com.huawei.mycenter.util.FileUtil;

import java.io.File;

public class RegionUtils {
    /**
     * 获取系统prop文件里面的区域信息
     *
     * @return 区域信息
     */
    public static String getProductRegion() {
        return EmuiBuildUtil.getSystemProperty("ro.product.locale.region", "");
    }

    /**
     * 获取custom.bin的json
     *
     * @return json字符串
     */
    public static String getCustomBinData() {
        return FileUtil.readFileContent(new File("/data/custom.bin"));
    }

}
