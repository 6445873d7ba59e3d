/*
 * Translates a fixed set of six system property keys to alternative key names through a static
 * table that is filled once when the class loads. mapProperty returns null for any key not in the
 * table.
 */
package unnamed;

import java.util.HashMap;

public class PropertyMapper {
    private static final HashMap<String, String> propertyMap = new HashMap<>();

    static {
        propertyMap.put("ro.hw.vendor", "msc.sys.vendor");
        propertyMap.put("ro.hw.country", "msc.sys.country");
        propertyMap.put("ro.config.hw_optb", "msc.config.optb");
        propertyMap.put("hw.wifipro.dns_fail_count", "mscw.wifipro.dns_fail_count");
        propertyMap.put("hw.wifipro.uid_dns_fail_count", "mscw.wifipro.uid_dns_fail_count");
        propertyMap.put("ro.config.hw_tint", "msc.config.tint");
    }

    public static String mapProperty(String key) {
        return propertyMap.get(key);
    }
}
