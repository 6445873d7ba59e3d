package com.huawei.hms.petalspeed.mobileinfo.api;

import android.content.Context;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.petalspeed.mobileinfo.SafeContextCompatProxy;
import com.huawei.hms.petalspeed.mobileinfo.SubscriptionTool;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataCellInfo;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataNeighborCellInfo;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataSignalStrength;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataSimInfo;
import com.huawei.hms.petalspeed.mobileinfo.statusinfo.SIMCard;
import com.huawei.hms.petalspeed.mobileinfo.telephonyz.ECellInfo;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Cell, signal and SIM data of the default data SIM, read from the telephony manager. Each read
 * that lacks a permission or a SIM gives null.
 */
public class TelephonyManagerCompat {
    public static final String LOG_TAG = "TelephonyManagerCompat";

    /** ServiceState's NR state when an LTE cell has a 5G (non-standalone) leg connected. */
    private static final int NR_STATE_CONNECTED = 3;

    private final Context context;

    private final Executor executor = Executors.newSingleThreadExecutor();

    public TelephonyManagerCompat(Context context) {
        this.context = context;
    }

    @Nullable
    public SIMCard getDefaultSimcard() {
        return SubscriptionTool.getSimCard(context);
    }

    @NonNull
    public DataSimInfo getSimInfo(@Nullable SIMCard simCard) {
        DataSimInfo info = new DataSimInfo();
        TelephonyManager manager = managerFor(simCard);
        if (manager != null) {
            info.setSimCarrierName(manager.getSimOperatorName());
            info.setOperatorName(manager.getNetworkOperatorName());
        }
        return info;
    }

    /**
     * The registered (serving) cell of the default data SIM.
     */
    @Nullable
    public DataCellInfo getMainCellInfo() {
        TelephonyManager manager = managerFor(getDefaultSimcard());
        if (manager == null) {
            return null;
        }
        try {
            List<CellInfo> cells = manager.getAllCellInfo();
            if (cells != null) {
                for (CellInfo cell : cells) {
                    if (cell.isRegistered()) {
                        return ECellInfo.toDataCellInfo(context, cell, manager.getDataNetworkType(), subId());
                    }
                }
            }
        } catch (SecurityException e) {
            LogManager.i(LOG_TAG, "getMainCellInfo: no permission");
        }
        return null;
    }

    /**
     * Asks the radio for fresh cell data; mainCallback gets the serving cell, neighborCallback the
     * others. Without API 29 or a permission both get null at once.
     */
    public void getMainCellInfoAsyn(@Nullable SIMCard simCard, final IDataCallback<DataCellInfo> mainCallback,
        final IDataCallback<List<DataNeighborCellInfo>> neighborCallback) {
        final TelephonyManager manager = managerFor(simCard);
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            mainCallback.callback(null);
            neighborCallback.callback(null);
            return;
        }
        try {
            manager.requestCellInfoUpdate(executor, new TelephonyManager.CellInfoCallback() {
                @Override
                public void onCellInfo(@NonNull List<CellInfo> cells) {
                    DataCellInfo main = null;
                    List<DataNeighborCellInfo> neighbors = new ArrayList<>();
                    for (CellInfo cell : cells) {
                        if (cell.isRegistered() && main == null) {
                            main = ECellInfo.toDataCellInfo(context, cell, manager.getDataNetworkType(), subId());
                        } else {
                            neighbors.add(new DataNeighborCellInfo(
                                ECellInfo.toDataCellInfo(context, cell, manager.getDataNetworkType(), subId()),
                                ECellInfo.cellInfoToSignalStrength(context, cell, manager.getDataNetworkType(),
                                    subId())));
                        }
                    }
                    mainCallback.callback(main);
                    neighborCallback.callback(neighbors);
                }

                @Override
                public void onError(int errorCode, @Nullable Throwable detail) {
                    LogManager.i(LOG_TAG, "getMainCellInfoAsyn: error " + errorCode);
                    mainCallback.callback(null);
                    neighborCallback.callback(null);
                }
            });
        } catch (SecurityException e) {
            LogManager.i(LOG_TAG, "getMainCellInfoAsyn: no permission");
            mainCallback.callback(null);
            neighborCallback.callback(null);
        }
    }

    /**
     * The signal strength of the default data SIM; the radio answers at once from API 28 on, so
     * the wait bound is not needed there.
     */
    @Nullable
    public DataSignalStrength getSignalData(long timeout, TimeUnit unit) {
        TelephonyManager manager = managerFor(getDefaultSimcard());
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        try {
            SignalStrength strength = manager.getSignalStrength();
            if (strength == null) {
                return null;
            }
            return ECellInfo.toDataSignalStrength(context, manager.getDataNetworkType(), strength, subId());
        } catch (SecurityException e) {
            LogManager.i(LOG_TAG, "getSignalData: no permission");
            return null;
        }
    }

    /**
     * Whether subscription subId is on LTE with a 5G leg connected (non-standalone 5G).
     */
    public boolean isNsaNetwork(int subId, int networkType) {
        if (networkType != TelephonyManager.NETWORK_TYPE_LTE) {
            return false;
        }
        TelephonyManager manager = (TelephonyManager) SafeContextCompatProxy.getSystemService(context,
            Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            ServiceState state = manager.createForSubscriptionId(subId).getServiceState();
            if (state == null) {
                return false;
            }
            Object nrState = ServiceState.class.getMethod("getNrState").invoke(state);
            return nrState instanceof Integer && (Integer) nrState == NR_STATE_CONNECTED;
        } catch (ReflectiveOperationException | RuntimeException e) {
            LogManager.i(LOG_TAG, "isNsaNetwork: not readable");
            return false;
        }
    }

    private int subId() {
        return SubscriptionTool.getDefaultDataSubId(context);
    }

    @Nullable
    private TelephonyManager managerFor(@Nullable SIMCard simCard) {
        TelephonyManager manager = (TelephonyManager) SafeContextCompatProxy.getSystemService(context,
            Context.TELEPHONY_SERVICE);
        if (manager == null || simCard == null) {
            return null;
        }
        int subId = SubscriptionTool.getSubId(context, simCard.slotIndex);
        return subId < 0 ? manager : manager.createForSubscriptionId(subId);
    }
}
