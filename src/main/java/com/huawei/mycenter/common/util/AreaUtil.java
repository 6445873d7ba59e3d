/*
 * Turns stored area JSON into AreaJson objects and reads an area tree from a file whose path is
 * kept in CommonPreferences. parseAreaJson falls back to AreaJson.buildDefault when the input is
 * empty, cannot be parsed or has no area ID. loadAreaInfo returns the whole tree for an empty
 * code; otherwise it searches the tree depth-first for a matching city code.
 */
package com.huawei.mycenter.common.util;

import android.text.TextUtils;

import com.huawei.mycenter.networkapikit.bean.AreaInfo;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.JsonUtil;

import java.io.File;
import java.util.List;

import unnamed.JsonException;
import unnamed.JsonParser;
import unnamed.MyCenterLog;
import unnamed.CommonPreferences;

public class AreaUtil {

    public static AreaJson parseAreaJson(String tag, String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                AreaJson areaJson = JsonParser.parseObjectAs(json, AreaJson.class);
                // A parsed object without an area ID counts as invalid and falls through to the
                // default.
                if (!TextUtils.isEmpty(areaJson.getAreaID())) {
                    return areaJson;
                }
            } catch (JsonException e) {
                MyCenterLog.logWarning(tag, "buildAreaJson, error");
            }
        }
        // Reached on empty input, on a parse error and on a missing ID alike, so this warning is
        // logged in each of those cases.
        MyCenterLog.logWarning(tag, "buildAreaJson, error: json string is empty");
        return AreaJson.buildDefault();
    }

    public static AreaInfo loadAreaInfo(String provinceCode) {
        String areaFilePath = CommonPreferences.getInstance().getString("area_json_file", "");
        // When no path is configured, or FileUtil rejects the path, null is returned and no file
        // is read.
        if (TextUtils.isEmpty(areaFilePath) || !FileUtil.isSafePath(areaFilePath)) {
            return null;
        }
        String safePath = FileUtil.filterAllowedChars(areaFilePath);
        // The whole file is read and parsed as a single root AreaInfo.
        AreaInfo areas = JsonUtil.parseObjectAs(FileUtil.readFileContent(new File(safePath)), AreaInfo.class);
        if (TextUtils.isEmpty(provinceCode)) {
            return areas;
        } else {
            return findAreaInfo(provinceCode, areas);
        }
    }

    /**
     * Searches depth-first in pre-order: the node is checked before its children, and the first
     * match in child order wins; an empty code, a null node or a childless node that does not
     * match gives null.
     */
    private static AreaInfo findAreaInfo(String provinceCode, AreaInfo parent) {
        if (TextUtils.isEmpty(provinceCode) || parent == null) {
            return null;
        }
        if (provinceCode.equals(parent.getCityCode())) {
            return parent;
        }

        List<AreaInfo> childInfos = parent.getChildInfos();

        if (childInfos == null || childInfos.isEmpty()) {
            return null;
        }
        for (AreaInfo info : childInfos) {
            if (provinceCode.equals(parent.getCityCode())) {
                return parent;
            }
            // Recurses into each child and returns the first non-null result.
            AreaInfo find = findAreaInfo(provinceCode, info);
            if (find != null) {
                return find;
            }
        }
        return null;
    }
}
