/*
 * Computes this app's mobile and wifi byte counts on lower API levels by reading a kernel traffic
 * stats file, then derives hotspot totals and hands everything to the shared calculation in
 * BaseTrafficManager. handleTrafficInfo sums the rows first and then calls
 * calcuteStartAndLastValue. After that it picks the hotspot values and finally calls
 * calcuteTrafficAndNotifyCallback, in that order.
 */
package com.huawei.hvi.ability.util.network;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.ArrayUtils;
import com.huawei.hvi.ability.util.MathUtils;
import com.huawei.hvi.ability.util.TrafficFileReaderUtils;

import java.util.ArrayList;

/**
 * TrafficByFile file manager
 *
 */
public final class TrafficByFile extends BaseTrafficManager {

    private static final String TAG = "TrafficByFile";

    private static final TrafficByFile INSTANCE = new TrafficByFile();

    private static final String TRAFFIC_INFO_PATH = "/proc/net/xt_qtaguid/stats";

    private static final String TRAFFIC_TYPE_MOBILE = "rmnet";

    private static final String TRAFFIC_TYPE_WIFI = "wlan";

    private static final String SPLITTER = ",";

    private TrafficByFile() {
    }

    public static TrafficByFile getInstance() {
        Logger.i(TAG, "getInstance");
        return INSTANCE;
    }

    @Override
    protected void handleTrafficInfo() {
        long receiveBytesMobileL = 0L;
        long sendBytesMobileL = 0L;
        long receiveBytesWifiL = 0L;
        long sendBytesWifiL = 0L;

        // Rows are read with this app's uid and the comma splitter; each kept row is expected to
        // hold interface, received bytes and sent bytes.
        ArrayList<String> list = TrafficFileReaderUtils.readTxtFile(TRAFFIC_INFO_PATH, String.valueOf(myUid), SPLITTER);
        for (int i = 0; i < list.size(); i++) {
            String line = list.get(i);
            String[] tokens = line.split(SPLITTER);

            // 检查列表是否为空
            if (ArrayUtils.isEmpty(tokens) || tokens.length < 3) {
                continue;
            }

            // Interface names containing the mobile prefix count as mobile and those containing
            // the wifi prefix count as wifi; all others are ignored, and unparsable numbers add 0.
            // Example: "wlan0,300,100" adds 300 received and 100 sent wifi bytes.
            if (tokens[0].contains(TRAFFIC_TYPE_MOBILE)) {
                receiveBytesMobileL += MathUtils.parseLong(tokens[1], 0L);
                sendBytesMobileL += MathUtils.parseLong(tokens[2], 0L);
            } else if (tokens[0].contains(TRAFFIC_TYPE_WIFI)) {
                receiveBytesWifiL += MathUtils.parseLong(tokens[1], 0L);
                sendBytesWifiL += MathUtils.parseLong(tokens[2], 0L);
            }
        }

        // 计算初始无线网络收发流量数值
        calcuteStartAndLastValue(receiveBytesMobileL, sendBytesMobileL, receiveBytesWifiL, sendBytesWifiL);
        boolean isHotspot = NetworkStartup.getInstance().isSoftAp();
        long receiveBytesHotSpot;
        long sendBytesHotSpot;
        // The first run reports zero hotspot traffic and clears the inherited flag, so later runs
        // accumulate.
        if (isFirstHotSpot) {
            isFirstHotSpot = false;
            receiveBytesHotSpot = 0;
            sendBytesHotSpot = 0;
        } else if (isHotspot) {
            long receiveBytesW;
            long sendBytesW;
            // While a hotspot is active, the wifi growth since the stored last values is credited
            // to the hotspot. Example: last wifi received 1000, now 1500, last hotspot 200 gives
            // 700.
            receiveBytesW = receiveBytesWifiL - lastReceiveBytesWifiL;
            sendBytesW = sendBytesWifiL - lastSendBytesWifiL;
            receiveBytesHotSpot = lastReceiveBytesHotSpotL + receiveBytesW;
            sendBytesHotSpot = lastSendBytesHotSpotL + sendBytesW;
        } else {
            // Without a hotspot, the hotspot totals stay at their last values.
            receiveBytesHotSpot = lastReceiveBytesHotSpotL;
            sendBytesHotSpot = lastSendBytesHotSpotL;
        }

        // 计算最终收发流量数值，计算初始到结束的收发流量，计算实时收发流量，定时上报
        calcuteTrafficAndNotifyCallback(receiveBytesMobileL, sendBytesMobileL,
            receiveBytesWifiL, sendBytesWifiL, receiveBytesHotSpot, sendBytesHotSpot);
    }
}
