/*
 * Builds a JSON string of device identifiers. Each non-empty argument becomes an object holding a
 * deviceType code and the identifier as deviceID. These objects go into a deviceInfo array in the
 * fixed order IMEI, serial number, OAID, UDID. Empty or null arguments are left out.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息 JSON 生成工具类
 * 用于生成设备信息的 JSON 格式字符串，支持多种设备类型
 */
public class DeviceInfoJson {
    /**
     * 生成设备信息 JSON
     * @param imei 设备 IMEI
     * @param serialNumber 设备序列号
     * @param oaid OAID
     * @param udid UDID
     * @return 设备信息 JSON 字符串，参数全为空则返回 null
     */
    public static String buildDeviceInfo(String imei, String serialNumber, String oaid, String udid) {
        JSONObject deviceInfo = null;
        // Null is returned only when all four arguments are null or empty. For example, imei "123"
        // with the rest null gives {"deviceInfo":[{"deviceType":"0","deviceID":"123"}]}.
        if (!(TextUtils.isEmpty(imei) && TextUtils.isEmpty(serialNumber)
                && TextUtils.isEmpty(oaid) && TextUtils.isEmpty(udid))) {
            deviceInfo = new JSONObject();
            JSONArray infoList = new JSONArray();

            try {
                // 设备类型 "0" (IMEI)
                if (!TextUtils.isEmpty(imei)) {
                    JSONObject deviceDesc = new JSONObject();
                    deviceDesc.put("deviceType", "0");
                    deviceDesc.put("deviceID", imei);
                    infoList.put(deviceDesc);
                }
                // 设备类型 "6" (序列号)
                if (!TextUtils.isEmpty(serialNumber)) {
                    JSONObject deviceDesc = new JSONObject();
                    deviceDesc.put("deviceType", "6");
                    deviceDesc.put("deviceID", serialNumber);
                    infoList.put(deviceDesc);
                }
                // 设备类型 "8" (OAID)
                if (!TextUtils.isEmpty(oaid)) {
                    JSONObject deviceDesc = new JSONObject();
                    deviceDesc.put("deviceType", "8");
                    deviceDesc.put("deviceID", oaid);
                    infoList.put(deviceDesc);
                }
                // 设备类型 "9" (UDID)
                if (!TextUtils.isEmpty(udid)) {
                    JSONObject deviceDesc = new JSONObject();
                    deviceDesc.put("deviceType", "9");
                    deviceDesc.put("deviceID", udid);
                    infoList.put(deviceDesc);
                }
                deviceInfo.put("deviceInfo", infoList);
            } catch (JSONException e) {
                // After a JSONException the object is still returned as a string instead of null,
                // because deviceInfo was already created; it lacks the deviceInfo key.
                AccountPickerLog.logError("DeviceUtil", "getDeviceInfo JSONException", true);
            }
        }
        return deviceInfo == null ? null : deviceInfo.toString();
    }
}
