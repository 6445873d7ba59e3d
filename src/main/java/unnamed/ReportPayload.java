/*
 * Models one reported event as a tree of plain fields: the top-level event id, source, timestamp,
 * visitor flag and string parameter map, plus three nested objects for device, account and coupon
 * data. The top-level fields and CouponInfo start empty and are filled only through setters, while
 * ClickDeviceInfo and AccountInfo fill most of their fields in their own constructors from device
 * helpers and stored preferences. The public string constants are key names; several match the
 * field names here, such as ts, devInfo, accInfo and custInfo.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.mycenter.networkkit.bean.common.DeviceInfo;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.util.JsonUtil;

import java.util.Map;

public class ReportPayload {
    public static final String EVENT_ID = "eventId";
    public static final String CLICK_TYPE = "clickType";
    public static final String TASK_STATUS = "taskStatus";
    public static final String TS = "ts";
    public static final String DEV_INFO = "devInfo";
    public static final String ACC_INFO = "accInfo";
    public static final String IS_VISITOR = "isVisitor";
    public static final String PARAMS = "params";
    public static final String CUST_INFO = "custInfo";
    /**
     * Built once, when the class is first initialized, and shared by every ClickDeviceInfo
     * afterwards. Reading only the String constants above does not trigger that, because they are
     * compile-time constants and are inlined where they are used.
     */
    private static final DeviceInfo DEVICE_INFO =
        DeviceInfo.createDeviceInfo(AppContext.getContext(), true, true, true, true);
    public static final String HAS_REWARD = "hasReward";
    public static final String TASK_ID = "taskId";
    public static final String TASK_NAME = "taskName";
    public static final String UPLOAD_TYPE = "uploadType";
    public static final String TASK_APP_NAME = "taskAppName";
    public static final String TASK_APP_VERSION_NAME = "taskAppVersionName";
    public static final String RECRUIT_STATUS = "recruitStatus";
    public static final String SUBMIT_STATUS = "submitStatus";
    public static final String UPGRADE_VERSION = "upgradeVersion";
    private String eventId;
    private String from;
    private String ts;
    private String isVisitor;
    private CouponInfo custInfo;
    private AccountInfo accInfo;
    private ClickDeviceInfo devInfo;
    /**
     * Package-private, unlike the other fields, so code in the same package can reach it directly
     * as well as through the accessors.
     */
    Map<String, String> params;

    public ReportPayload() {
    }

    public AccountInfo getAccInfo() {
        return this.accInfo;
    }

    public CouponInfo getCustInfo() {
        return this.custInfo;
    }

    public ClickDeviceInfo getDevInfo() {
        return this.devInfo;
    }

    public String getEventId() {
        return this.eventId;
    }

    public String getFrom() {
        return this.from;
    }

    public String getIsVisitor() {
        return this.isVisitor;
    }

    public Map<String, String> getParams() {
        return this.params;
    }

    public String getTs() {
        return this.ts;
    }

    public void setAccInfo(AccountInfo accInfo) {
        this.accInfo = accInfo;
    }

    public void setCustInfo(CouponInfo custInfo) {
        this.custInfo = custInfo;
    }

    public void setDevInfo(ClickDeviceInfo devInfo) {
        this.devInfo = devInfo;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIsVisitor(String isVisitor) {
        this.isVisitor = isVisitor;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    /**
     * Captures device details at construction time; later changes on the device are not reflected
     * unless a setter is called.
     */
    public static class ClickDeviceInfo {
        private String devideId;
        private String brand;
        private String manufacturer;
        private String deviceName;
        private String emuiVer;
        private String extchanel;
        private String ip;
        private String countryCode;

        /**
         * Chooses devideId by nested checks and falls back to the empty string. For example, when
         * AccountUtils.isGuestMode() returns true the id stays empty. When it returns false and
         * the device check fails while GrsHelper.isEurope() is false, the value from
         * PhoneDeviceInfo.getUdidOrEmpty() is used. When the device check passes, both
         * OverseasHelper.isChina() and AppOpsReporter.isEnabled() must be true; otherwise the id
         * stays empty.
         */
        public ClickDeviceInfo() {
            String tempDeviceID = "";
            if (!AccountUtils.isGuestMode()) {
                if (HuaweiDeviceChecker.isHuaweiDevice()) {
                    if (OverseasHelper.isChina() && AppOpsReporter.isEnabled()) {
                        tempDeviceID = DeviceIdProvider.getDeviceIdInfo().getIdValue();
                    }
                } else if (!GrsHelper.isEurope()) {
                    tempDeviceID = PhoneDeviceInfo.getUdidOrEmpty();
                }
            }
            // ip is not assigned here, so it remains null until setIp is called.
            this.devideId = tempDeviceID;
            // Brand, device name and emuiVer come from the shared DEVICE_INFO, so every instance
            // reports the same values for them.
            this.brand = ReportPayload.DEVICE_INFO.getTerminalBrand();
            this.deviceName = ReportPayload.DEVICE_INFO.getTerminalType();
            this.emuiVer = ReportPayload.DEVICE_INFO.getVersion();
            this.extchanel = PhoneDeviceInfo.getExtChannel();
            this.manufacturer = Build.MANUFACTURER;
            this.countryCode = GrsHelper.getIssueCountryCode();
        }

        public String getBrand() {
            return this.brand;
        }

        public String getCountryCode() {
            return this.countryCode;
        }

        public String getDeviceName() {
            return this.deviceName;
        }

        public String getDevideId() {
            return this.devideId;
        }

        public String getEmuiVer() {
            return this.emuiVer;
        }

        public String getExtchanel() {
            return this.extchanel;
        }

        public String getIp() {
            return this.ip;
        }

        public String getManufacturer() {
            return this.manufacturer;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDevideId(String devideId) {
            this.devideId = devideId;
        }

        public void setEmuiVer(String emuiVer) {
            this.emuiVer = emuiVer;
        }

        public void setExtchanel(String extchanel) {
            this.extchanel = extchanel;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }
    }

    public static class CouponInfo {
        private String couponId;
        private String money;

        public CouponInfo() {
        }

        public String getCouponId() {
            return this.couponId;
        }

        public String getMoney() {
            return this.money;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * growthValue, actLevel and grade are always non-null after construction, with the empty
     * string meaning the value is unknown; userId is left null for the caller to set.
     */
    public static class AccountInfo {
        private String growthValue, actLevel, grade;
        private String userId;

        /**
         * Reads two stored values: a JSON string that is parsed into grade data, and an integer
         * that becomes actLevel.
         */
        public AccountInfo() {
            String energyStr =
                CommonPreferences.getInstance().getString("mc_huawei_level_info", "");
            int actLevelInt;
            // A stored value of another type throws ClassCastException, which is logged and
            // treated like a missing value, so construction does not fail.
            try {
                actLevelInt = PreferenceManager.getInstance().getInt("energy_value", -1);
            } catch (ClassCastException cce) {
                MyCenterLog.warn("ClickEventReportInfo#AccInfo",
                    "ClassCastException, The value of energy_value is not integer type");
                actLevelInt = -1;
            }
            // The sentinel -1 becomes the empty string, while 7 becomes "7". A value that really
            // is stored as -1 is therefore also reported as empty.
            actLevel = (actLevelInt == -1 ? "" : String.valueOf(actLevelInt));
            // An empty or absent JSON string skips parsing and yields null, so both growthValue
            // and grade become empty below.
            UserMcGradeInfo mInfo =
                (TextUtils.isEmpty(energyStr) ? null : JsonUtil.parseObjectAs(energyStr, UserMcGradeInfo.class));
            if (mInfo != null) {
                // The score is converted with String.valueOf, so a numeric 120 becomes "120".
                this.growthValue = String.valueOf(mInfo.getMcscore());
                // The parsed data may carry no current grade; in that case grade is set to the
                // empty string rather than left null.
                if (mInfo.getCurrentGrade() != null) {
                    this.grade = mInfo.getCurrentGrade().getGradeName();
                } else {
                    this.grade = "";
                }
            } else {
                this.growthValue = "";
                this.grade = "";
            }
        }

        public String getActLevel() {
            return this.actLevel;
        }

        public String getGrade() {
            return this.grade;
        }

        public String getGrowthValue() {
            return this.growthValue;
        }

        public String getUserId() {
            return this.userId;
        }

        public void setActLevel(String actLevel) {
            this.actLevel = actLevel;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setGrowthValue(String growthValue) {
            this.growthValue = growthValue;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
