/*
 * Orders WifiInfo entries by newer time first, breaking ties by higher rssi first, with nulls
 * after every non-null entry; the constructor argument is ignored.
 */
package unnamed;

import com.huawei.location.nlp.network.request.wifi.WifiInfo;

import java.util.Comparator;

class WifiInfoComparator implements Comparator {
    WifiInfoComparator(WifiInfoCollector collector) {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        WifiInfo wifiInfo = (WifiInfo) obj;
        WifiInfo wifiInfo2 = (WifiInfo) obj2;
        if (wifiInfo == null && wifiInfo2 == null) {
            return 0;
        }
        if (wifiInfo == null) {
            return 1;
        }
        if (wifiInfo2 == null) {
            return -1;
        }
        // E.g. equal times with rssi -50 and -70 return -1, so -50 comes first.
        if (wifiInfo.getTime() > wifiInfo2.getTime()
                || wifiInfo.getTime() == wifiInfo2.getTime() && wifiInfo.getRssi() > wifiInfo2.getRssi()) {
            return -1;
        }
        if (wifiInfo.getTime() == wifiInfo2.getTime() && wifiInfo.getRssi() == wifiInfo2.getRssi()) {
            return 0;
        }
        return 1;
    }
}
