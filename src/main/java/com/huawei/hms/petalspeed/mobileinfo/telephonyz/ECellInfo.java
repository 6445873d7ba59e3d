/*
 * Turns Android telephony readings (CellInfo objects, legacy CellLocation objects and
 * SignalStrength snapshots) into the app's DataCellInfo and DataSignalStrength beans. There is one
 * enum constant per radio technology, plus TYPE_OTHER for anything unrecognised. The static entry
 * points pick a constant from the CellInfo subclass (typeOf) or from the integer network type the
 * system reports (fromNetworkType), then call that constant's parse method. After parsing they
 * stamp the bean with an actual network type and with a network mode from
 * MobileInfoManager.getInstance(): a per-subscription mode for a non-negative subId, the general
 * cellular mode for a negative one. Signal values come from per-technology CellSignalStrength
 * lists on Q and later, from SignalStrength getters called by reflection on older platforms, or
 * from the signal attached to a CellInfo. Identity parsers return an empty bean tagged only with
 * networkType when given null or the wrong subclass.
 */
package com.huawei.hms.petalspeed.mobileinfo.telephonyz;

import android.content.Context;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.huawei.hms.petalspeed.mobileinfo.api.MobileInfoManager;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataCellInfo;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataSignalStrength;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each constant carries two integers. networkType tags every bean the constant creates.
 * fallbackType is what toDataCellInfo and cellInfoToSignalStrength record as the actual network
 * when the system-reported type maps to a different constant. For example, a CellInfoLte seen
 * while the system reports a type that fromNetworkType maps elsewhere is recorded with TYPE_LTE's
 * fallbackType, 13.
 */
public enum ECellInfo {
    /**
     * Handles GSM cells. fromNetworkType maps system types 1, 2 and 16 here, and the fallbackType
     * 16 is one of those values.
     */
    TYPE_GSM(21, 16) {
        @Override
        @NonNull
        public DataCellInfo parseCellInfo(@Nullable CellInfo cellInfo) {
            // A null or non-GSM CellInfo yields an empty bean rather than an exception.
            if (!(cellInfo instanceof CellInfoGsm)) {
                return createEmptyCellInfo();
            }
            CellIdentityGsm cellIdentityGsm = ((CellInfoGsm) cellInfo).getCellIdentity();
            // The bean is keyed by location area code and cell id, and the cell id is also stored
            // on its own as ci.
            DataCellInfo dataCellInfo = new DataCellInfo(this.networkType, cellIdentityGsm.getLac(), cellIdentityGsm.getCid());
            dataCellInfo.setCi(cellIdentityGsm.getCid());
            dataCellInfo.setPsc(cellIdentityGsm.getPsc());
            // getArfcn exists only from Android N (API 24), so on older platforms the ARFCN field
            // keeps the bean's default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dataCellInfo.setArfcn(cellIdentityGsm.getArfcn());
            }
            dataCellInfo.setMcc(cellIdentityGsm.getMcc());
            dataCellInfo.setMnc(cellIdentityGsm.getMnc());
            return dataCellInfo;
        }

        @Override
        @NonNull
        public DataCellInfo parseCellLocation(@Nullable CellLocation cellLocation) {
            // Legacy CellLocation path: only LAC and CID are available, so PSC, ARFCN, MCC and MNC
            // stay at their defaults.
            if (!(cellLocation instanceof GsmCellLocation)) {
                return createEmptyCellInfo();
            }
            GsmCellLocation gsm = (GsmCellLocation) cellLocation;
            int ci = gsm.getCid();
            int ln = gsm.getLac();
            DataCellInfo dataCellInfo = new DataCellInfo(this.networkType, ln, ci);
            dataCellInfo.setCi(ci);
            return dataCellInfo;
        }

        @Override
        public DataSignalStrength parseSignalStrength(@NonNull SignalStrength signalStrength) {
            DataSignalStrength dataSignalStrength = createEmptySignalStrength();
            // getCellSignalStrengths exists only from Q (API 29); toDataSignalStrength sends older
            // platforms to parseLegacySignalStrength instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return dataSignalStrength;
            }
            List<CellSignalStrengthGsm> signalStrengthList = signalStrength.getCellSignalStrengths(CellSignalStrengthGsm.class);
            // The list is empty when the snapshot holds no GSM measurement, and then the empty
            // bean is returned. Otherwise only the first entry is used.
            if (signalStrengthList.isEmpty()) {
                return dataSignalStrength;
            }
            return fillGsmStrength((CellSignalStrengthGsm) signalStrengthList.get(0), dataSignalStrength);
        }

        // Precondition: cellInfo must be a CellInfoGsm, because the cast is unchecked.
        // cellInfoToSignalStrength meets this by choosing the constant through typeOf on the same
        // object.
        @Override
        @NonNull
        public DataSignalStrength parseCellInfoSignal(@NonNull CellInfo cellInfo) {
            return fillGsmStrength(((CellInfoGsm) cellInfo).getCellSignalStrength(), createEmptySignalStrength());
        }

        @Override
        public DataSignalStrength parseLegacySignalStrength(@NonNull SignalStrength signalStrength) {
            DataSignalStrength dataSignalStrength = createEmptySignalStrength();
            // On Q and later this returns the empty bean, since toDataSignalStrength uses
            // parseSignalStrength there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return dataSignalStrength;
            }
            return fillReflectedStrength(signalStrength, dataSignalStrength);
        }

        // Shared by the list path and the CellInfo path, so both fill rssi (from getDbm), level
        // and asu the same way. Level comes from CellInfoCompat.getLevel.
        private DataSignalStrength fillGsmStrength(@NonNull CellSignalStrengthGsm cellSignalStrength, DataSignalStrength dataSignalStrength) {
            int rssi = cellSignalStrength.getDbm();
            int level = CellInfoCompat.getLevel(cellSignalStrength);
            int asu = cellSignalStrength.getAsuLevel();
            dataSignalStrength.setRssi(rssi);
            dataSignalStrength.setLevel(level);
            dataSignalStrength.setAsu(asu);
            return dataSignalStrength;
        }

        // Reads getDbm and getAsuLevel on the concrete SignalStrength class by reflection. The
        // setters run in order, so if a later lookup throws, the fields already set stay filled
        // and the rest keep their defaults. The failure is only logged, never rethrown.
        private DataSignalStrength fillReflectedStrength(@NonNull SignalStrength signalStrength, DataSignalStrength dataSignalStrength) {
            try {
                dataSignalStrength.setRssi(((Integer) signalStrength.getClass().getMethod("getDbm", new Class[0]).invoke(signalStrength, new Object[0])).intValue());
                dataSignalStrength.setLevel(CellInfoCompat.getSignalLevel(signalStrength));
                dataSignalStrength.setAsu(((Integer) signalStrength.getClass().getMethod("getAsuLevel", new Class[0]).invoke(signalStrength, new Object[0])).intValue());
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                LogManager.i(ECellInfo.TAG, "getSignalData:  getSignalData  failed !!!");
            }
            return dataSignalStrength;
        }
    },
    /**
     * Handles CDMA cells. System types 4, 5, 6, 7, 12 and 14 map here, and fallbackType is 4.
     */
    TYPE_CDMA(22, 4) {
        @Override
        @NonNull
        public DataCellInfo parseCellInfo(@Nullable CellInfo cellInfo) {
            if (!(cellInfo instanceof CellInfoCdma)) {
                return createEmptyCellInfo();
            }
            CellIdentityCdma cellIdentityCdma = ((CellInfoCdma) cellInfo).getCellIdentity();
            // Unlike GSM, the bean's two key values are the system id and the base station id; the
            // network id appears only in its own field.
            DataCellInfo dataCellInfo = new DataCellInfo(this.networkType, cellIdentityCdma.getSystemId(), cellIdentityCdma.getBasestationId());
            dataCellInfo.setCdmaBid(cellIdentityCdma.getBasestationId());
            dataCellInfo.setCdmaNid(cellIdentityCdma.getNetworkId());
            dataCellInfo.setCdmaSid(cellIdentityCdma.getSystemId());
            return dataCellInfo;
        }

        @Override
        @NonNull
        public DataCellInfo parseCellLocation(@Nullable CellLocation cellLocation) {
            if (!(cellLocation instanceof CdmaCellLocation)) {
                return createEmptyCellInfo();
            }
            CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
            // CdmaCellLocation exposes the same three ids as CellIdentityCdma, so both CDMA
            // identity paths fill the same fields.
            int sid = cdmaCellLocation.getSystemId();
            int bid = cdmaCellLocation.getBaseStationId();
            int nid = cdmaCellLocation.getNetworkId();
            DataCellInfo dataCellInfo = new DataCellInfo(this.networkType, sid, bid);
            dataCellInfo.setCdmaBid(bid);
            dataCellInfo.setCdmaNid(nid);
            dataCellInfo.setCdmaSid(sid);
            return dataCellInfo;
        }

        @Override
        public DataSignalStrength parseSignalStrength(@NonNull SignalStrength signalStrength) {
            DataSignalStrength dataSignalStrength = createEmptySignalStrength();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return dataSignalStrength;
            }
            List<CellSignalStrengthCdma> signalStrengthList = signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
            if (signalStrengthList.isEmpty()) {
                return dataSignalStrength;
            }
            return fillCdmaStrength((CellSignalStrengthCdma) signalStrengthList.get(0), dataSignalStrength);
        }

        @Override
        @NonNull
        public DataSignalStrength parseCellInfoSignal(@NonNull CellInfo cellInfo) {
            DataSignalStrength dataSignalStrength = createEmptySignalStrength();
            return fillCdmaStrength(((CellInfoCdma) cellInfo).getCellSignalStrength(), dataSignalStrength);
        }

        @Override
        public DataSignalStrength parseLegacySignalStrength(@NonNull SignalStrength signalStrength) {
            // There is no API-level check here; toDataSignalStrength only calls this below Q.
            return fillReflectedStrength(signalStrength, createEmptySignalStrength());
        }

        // Besides rssi, level and asu, CDMA records the Ec/Io value from getCdmaEcio in evdoEcio
        // and the EVDO SNR in sinr.
        private DataSignalStrength fillCdmaStrength(@NonNull CellSignalStrengthCdma cellSignalStrength, DataSignalStrength dataSignalStrength) {
            int rssi = cellSignalStrength.getDbm();
            int snr = cellSignalStrength.getEvdoSnr();
            int level = CellInfoCompat.getLevel(cellSignalStrength);
            int asu = cellSignalStrength.getAsuLevel();
            dataSignalStrength.setEvdoEcio(cellSignalStrength.getCdmaEcio());
            dataSignalStrength.setRssi(rssi);
            dataSignalStrength.setSinr(snr);
            dataSignalStrength.setLevel(level);
            dataSignalStrength.setAsu(asu);
            return dataSignalStrength;
        }

        // Same reflection pattern as GSM, extended with getCdmaEcio and getEvdoSnr. The five
        // setters run in this order, so a missing getter later in the chain leaves the earlier
        // values in place.
        private DataSignalStrength fillReflectedStrength(@NonNull SignalStrength signalStrength, DataSignalStrength dataSignalStrength) {
            try {
                dataSignalStrength.setRssi(((Integer) signalStrength.getClass().getMethod("getDbm", new Class[0]).invoke(signalStrength, new Object[0])).intValue());
                dataSignalStrength.setLevel(CellInfoCompat.getSignalLevel(signalStrength));
                dataSignalStrength.setAsu(((Integer) signalStrength.getClass().getMethod("getAsuLevel", new Class[0]).invoke(signalStrength, new Object[0])).intValue());
                dataSignalStrength.setEvdoEcio(((Integer) signalStrength.getClass().getMethod("getCdmaEcio", new Class[0]).invoke(signalStrength, new Object[0])).intValue());
                dataSignalStrength.setSinr(((Integer) signalStrength.getClass().getMethod("getEvdoSnr", new Class[0]).invoke(signalStrength, new Object[0])).intValue());
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                LogManager.i(ECellInfo.TAG, "getSignalData:  getSignalData  failed !!!");
            }
            return dataSignalStrength;
        }
    },
    /**
     * Handles WCDMA cells. System types 3, 8, 9, 10 and 15 map here, and fallbackType is 3.
     */
    TYPE_WCDMA(31, 3) {
        @Override
        @NonNull
        public DataCellInfo parseCellInfo(@Nullable CellInfo cellInfo) {
            if (!(cellInfo instanceof CellInfoWcdma)) {
                return createEmptyCellInfo();
            }
            CellIdentityWcdma cellIdentityWcdma = ((CellInfoWcdma) cellInfo).getCellIdentity();
            DataCellInfo dataCellInfo = new DataCellInfo(this.networkType, cellIdentityWcdma.getLac(), cellIdentityWcdma.getCid());
            dataCellInfo.setCi(cellIdentityWcdma.getCid());
            dataCellInfo.setPsc(cellIdentityWcdma.getPsc());
            dataCellInfo.setMcc(cellIdentityWcdma.getMcc());
            dataCellInfo.setMnc(cellIdentityWcdma.getMnc());
            // The UARFCN goes into the same arfcn field GSM uses, behind the same N guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dataCellInfo.setArfcn(cellIdentityWcdma.getUarfcn());
            }
            return dataCellInfo;
        }

        @Override
        @NonNull
        public DataCellInfo parseCellLocation(@Nullable CellLocation cellLocation) {
            // WCDMA shares GsmCellLocation with GSM in the legacy API, so this parsing matches
            // GSM's apart from the networkType tag.
            if (!(cellLocation instanceof GsmCellLocation)) {
                return createEmptyCellInfo();
            }
            GsmCellLocation gsm = (GsmCellLocation) cellLocation;
            int ci = gsm.getCid();
            int ln = gsm.getLac();
            DataCellInfo dataCellInfo = new DataCellInfo(this.networkType, ln, ci);
            dataCellInfo.setCi(ci);
            return dataCellInfo;
        }

        @Override
        public DataSignalStrength parseSignalStrength(@NonNull SignalStrength signalStrength) {
            DataSignalStrength dataSignalStrength = createEmptySignalStrength();
            // The list lookup runs only on Q and later; otherwise the empty bean is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                List<CellSignalStrengthWcdma> signalStrengthList = signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
                if (signalStrengthList.isEmpty()) {
                    return dataSignalStrength;
                }
                return fillWcdmaStrength((CellSignalStrengthWcdma) signalStrengthList.get(0), dataSignalStrength);
            }
            return dataSignalStrength;
        }

        @Override
        @NonNull
        public DataSignalStrength parseCellInfoSignal(@NonNull CellInfo cellInfo) {
            DataSignalStrength dataSignalStrength = createEmptySignalStrength();
            return fillWcdmaStrength(((CellInfoWcdma) cellInfo).getCellSignalStrength(), dataSignalStrength);
        }

        @Override
        public DataSignalStrength parseLegacySignalStrength(@NonNull SignalStrength signalStrength) {
            return fillReflectedStrength(signalStrength, createEmptySignalStrength());
        }

        private DataSignalStrength fillWcdmaStrength(@NonNull CellSignalStrengthWcdma cellSignalStrength, DataSignalStrength dataSignalStrength) {
            int rssi = cellSignalStrength.getDbm();
            int level = CellInfoCompat.getLevel(cellSignalStrength);
            int asuLevel = cellSignalStrength.getAsuLevel();
            dataSignalStrength.setRssi(rssi);
            dataSignalStrength.setLevel(level);
            dataSignalStrength.setAsu(asuLevel);
            return dataSignalStrength;
        }

        // Adds getWcdmaRscp to the shared reflected getters. RSCP goes into its own wcdmaRscp
        // field rather than rsrp.
        private DataSignalStrength fillReflectedStrength(@NonNull SignalStrength signalStrength, DataSignalStrength dataSignalStrength) {
            try {
                dataSignalStrength.setRssi(((Integer) signalStrength.getClass().getMethod("getDbm", new Class[0]).invoke(signalStrength, new Object[0])).intValue());
                dataSignalStrength.setLevel(CellInfoCompat.getSignalLevel(signalStrength));
                dataSignalStrength.setAsu(((Integer) signalStrength.getClass().getMethod("getAsuLevel", new Class[0]).invoke(signalStrength, new Object[0])).intValue());
                dataSignalStrength.setWcdmaRscp(((Integer) signalStrength.getClass().getMethod("getWcdmaRscp", new Class[0]).invoke(signalStrength, new Object[0])).intValue());
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                LogManager.i(ECellInfo.TAG, "getSignalData:  getSignalData  failed !!!");
            }
            return dataSignalStrength;
        }
    },
    /**
     * Handles TD-SCDMA, for system type 17 only, and fallbackType is also 17. Below Q every path
     * except parseCellLocation returns an empty bean, and the legacy signal reader is empty on all
     * versions.
     */
    TYPE_TD_SCDMA(32, 17) {
        @Override
        @NonNull
        public DataCellInfo parseCellInfo(@Nullable CellInfo cellInfo) {
            // CellInfoTdscdma exists only from Q, so the version check must come before the
            // instanceof test.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return createEmptyCellInfo();
            }
            if (!(cellInfo instanceof CellInfoTdscdma)) {
                return createEmptyCellInfo();
            }
            CellIdentityTdscdma cellIdentityTdscdma = ((CellInfoTdscdma) cellInfo).getCellIdentity();
            DataCellInfo dataCellInfo = new DataCellInfo(this.networkType, cellIdentityTdscdma.getLac(), cellIdentityTdscdma.getCid());
            dataCellInfo.setCi(cellIdentityTdscdma.getCid());
            // This identity class gives MCC and MNC only as strings. They are converted through
            // StringUtil with Integer.MIN_VALUE passed as the default.
            dataCellInfo.setMnc(StringUtil.stringToInteger(cellIdentityTdscdma.getMncString(), Integer.MIN_VALUE));
            dataCellInfo.setMcc(StringUtil.stringToInteger(cellIdentityTdscdma.getMccString(), Integer.MIN_VALUE));
            // No N guard is needed here, because the whole method is already limited to Q and
            // later.
            dataCellInfo.setArfcn(cellIdentityTdscdma.getUarfcn());
            return dataCellInfo;
        }

        @Override
        @NonNull
        public DataCellInfo parseCellLocation(@Nullable CellLocation cellLocation) {
            if (!(cellLocation instanceof GsmCellLocation)) {
                return createEmptyCellInfo();
            }
            GsmCellLocation gsm = (GsmCellLocation) cellLocation;
            int ci = gsm.getCid();
            int ln = gsm.getLac();
            DataCellInfo dataCellInfo = new DataCellInfo(this.networkType, ln, ci);
            dataCellInfo.setCi(ci);
            return dataCellInfo;
        }

        @Override
        public DataSignalStrength parseSignalStrength(@NonNull SignalStrength signalStrength) {
            DataSignalStrength dataSignalStrength = createEmptySignalStrength();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return dataSignalStrength;
            }
            List<CellSignalStrengthTdscdma> signalStrengthList = signalStrength.getCellSignalStrengths(CellSignalStrengthTdscdma.class);
            if (signalStrengthList.isEmpty()) {
                return dataSignalStrength;
            }
            return fillTdscdmaStrength((CellSignalStrengthTdscdma) signalStrengthList.get(0), dataSignalStrength);
        }

        @Override
        @NonNull
        public DataSignalStrength parseCellInfoSignal(@NonNull CellInfo cellInfo) {
            DataSignalStrength dataSignalStrength = createEmptySignalStrength();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return dataSignalStrength;
            }
            return fillTdscdmaStrength(((CellInfoTdscdma) cellInfo).getCellSignalStrength(), dataSignalStrength);
        }

        @Override
        public DataSignalStrength parseLegacySignalStrength(@NonNull SignalStrength signalStrength) {
            // No reflected getters are used for TD-SCDMA, so signal reads below Q always come back
            // empty.
            return createEmptySignalStrength();
        }

        // RSCP from getRscp is stored in the rsrp field, while rssi comes from getDbm.
        @RequiresApi(Build.VERSION_CODES.Q)
        private DataSignalStrength fillTdscdmaStrength(@NonNull CellSignalStrengthTdscdma strength, DataSignalStrength dataSignalStrength) {
            int rssi = strength.getDbm();
            int rsrp = strength.getRscp();
            int level = CellInfoCompat.getLevel(strength);
            int asu = strength.getAsuLevel();
            dataSignalStrength.setRssi(rssi);
            dataSignalStrength.setRsrp(rsrp);
            dataSignalStrength.setLevel(level);
            dataSignalStrength.setAsu(asu);
            return dataSignalStrength;
        }
    },
    /**
     * Handles LTE. System type 13 maps here and is also the fallbackType. Identity is keyed by TAC
     * and CI, and CI is stored as eci.
     */
    TYPE_LTE(4, 13) {
        @Override
        @NonNull
        public DataCellInfo parseCellInfo(@Nullable CellInfo cellInfo) {
            if (!(cellInfo instanceof CellInfoLte)) {
                return createEmptyCellInfo();
            }
            CellIdentityLte cellIdentityLte = ((CellInfoLte) cellInfo).getCellIdentity();
            DataCellInfo dataCellInfo = new DataCellInfo(this.networkType, cellIdentityLte.getTac(), cellIdentityLte.getCi());
            dataCellInfo.setEci(cellIdentityLte.getCi());
            // getBands needs R (API 30) and getEarfcn needs N, hence two separate guards in one
            // method.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                dataCellInfo.setBands(cellIdentityLte.getBands());
            }
            dataCellInfo.setPci(cellIdentityLte.getPci());
            dataCellInfo.setMcc(cellIdentityLte.getMcc());
            dataCellInfo.setMnc(cellIdentityLte.getMnc());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dataCellInfo.setArfcn(cellIdentityLte.getEarfcn());
            }
            return dataCellInfo;
        }

        @Override
        @NonNull
        public DataCellInfo parseCellLocation(@Nullable CellLocation cellLocation) {
            if (!(cellLocation instanceof GsmCellLocation)) {
                return createEmptyCellInfo();
            }
            GsmCellLocation gsm = (GsmCellLocation) cellLocation;
            int ci = gsm.getCid();
            int ln = gsm.getLac();
            DataCellInfo dataCellInfo = new DataCellInfo(this.networkType, ln, ci);
            // In the legacy path the GSM-style CID is used as the LTE cell id and stored as eci,
            // not ci.
            dataCellInfo.setEci(ci);
            return dataCellInfo;
        }

        @Override
        public DataSignalStrength parseSignalStrength(@NonNull SignalStrength signalStrength) {
            DataSignalStrength dataSignalStrength = createEmptySignalStrength();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return dataSignalStrength;
            }
            List<CellSignalStrengthLte> cellStrengthList = signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
            if (cellStrengthList.isEmpty()) {
                return dataSignalStrength;
            }
            // Only the first LTE entry is read; the null check guards against a null element in
            // the list.
            CellSignalStrengthLte cellSignalStrengthLte = (CellSignalStrengthLte) cellStrengthList.get(0);
            if (cellSignalStrengthLte != null) {
                int rssi = cellSignalStrengthLte.getRssi();
                // Non-negative values, except the Integer.MAX_VALUE unavailable marker, are treated
                // as ASU and converted to dBm
                if (rssi >= 0 && rssi != Integer.MAX_VALUE) {
                    // For example, a reading of 20 becomes 2 * 20 - 113 = -73, while a reading of
                    // -85 passes through unchanged.
                    rssi = (rssi * 2) - 113;
                }
                dataSignalStrength.setRssi(rssi);
                dataSignalStrength.setRsrp(cellSignalStrengthLte.getRsrp());
                dataSignalStrength.setRsrq(cellSignalStrengthLte.getRsrq());
                // The bean's sinr field takes the RSSNR value.
                dataSignalStrength.setSinr(cellSignalStrengthLte.getRssnr());
                dataSignalStrength.setLevel(CellInfoCompat.getLevel(cellSignalStrengthLte));
                dataSignalStrength.setAsu(cellSignalStrengthLte.getAsuLevel());
                dataSignalStrength.setCqi(cellSignalStrengthLte.getCqi());
            }
            return dataSignalStrength;
        }

        @Override
        @NonNull
        public DataSignalStrength parseCellInfoSignal(@NonNull CellInfo cellInfo) {
            DataSignalStrength dataSignalStrength = createEmptySignalStrength();
            CellSignalStrengthLte cellInfoLte = ((CellInfoLte) cellInfo).getCellSignalStrength();
            // From O the getters are read directly. getRssi exists only from Q, so on O through P
            // the rssi field is filled with RSRP instead. Below O the values are scraped from
            // toString().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int rssi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? cellInfoLte.getRssi() : cellInfoLte.getRsrp();
                dataSignalStrength.setRssi(rssi);
                dataSignalStrength.setRsrp(cellInfoLte.getRsrp());
                dataSignalStrength.setRsrq(cellInfoLte.getRsrq());
                dataSignalStrength.setSinr(cellInfoLte.getRssnr());
                dataSignalStrength.setLevel(CellInfoCompat.getLevel(cellInfoLte));
                dataSignalStrength.setCqi(cellInfoLte.getCqi());
            } else {
                // Older platforms: read the values from the toString() output
                String signalStrengthText = cellInfoLte.toString();
                // Groups 1 to 5 of this pattern fill rssi, rsrp, rsrq, sinr and cqi, in that
                // order.
                Pattern mPattern = Pattern.compile("CellSignalStrengthLte: ss=(-?\\d+) rsrp=(-?\\d+) rsrq=(-?\\d+) rssnr=(-?\\d+) cqi=(-?\\d+) ta=(-?\\d+)");
                Matcher signalStrengthMatcher = mPattern.matcher(signalStrengthText);
                // If the text does not match, those five fields keep the empty bean's defaults.
                if (signalStrengthMatcher.find()) {
                    int rssi = StringUtil.stringToInteger(signalStrengthMatcher.group(1), Integer.MIN_VALUE);
                    int rsrp = StringUtil.stringToInteger(signalStrengthMatcher.group(2), Integer.MIN_VALUE);
                    int rsrq = StringUtil.stringToInteger(signalStrengthMatcher.group(3), Integer.MIN_VALUE);
                    int sinr = StringUtil.stringToInteger(signalStrengthMatcher.group(4), Integer.MIN_VALUE);
                    int cqi = StringUtil.stringToInteger(signalStrengthMatcher.group(5), Integer.MIN_VALUE);
                    dataSignalStrength.setRssi(rssi);
                    dataSignalStrength.setRsrp(rsrp);
                    dataSignalStrength.setRsrq(rsrq);
                    dataSignalStrength.setSinr(sinr);
                    dataSignalStrength.setCqi(cqi);
                    dataSignalStrength.setAsu(cellInfoLte.getAsuLevel());
                }
                // Level comes from the CellSignalStrengthLte object itself, not from the parsed
                // text, so it is set whether or not the pattern matched.
                dataSignalStrength.setLevel(CellInfoCompat.getLevel(cellInfoLte));
            }
            // This runs on both branches, so asu is filled even when the pattern does not match.
            dataSignalStrength.setAsu(cellInfoLte.getAsuLevel());
            return dataSignalStrength;
        }

        @Override
        public DataSignalStrength parseLegacySignalStrength(@NonNull SignalStrength signalStrength) {
            DataSignalStrength dataSignalStrength = createEmptySignalStrength();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return dataSignalStrength;
            }
            return fillReflectedStrength(signalStrength, dataSignalStrength);
        }

        // Pre-Q LTE values are read by reflection through getLteRsrp, getLteRsrq, getLteRssnr,
        // getLteCqi and getAsuLevel. Every value is first held in a local and stored only after
        // all lookups succeed. A failing lookup therefore leaves the whole bean at its defaults,
        // unlike the GSM, CDMA and WCDMA readers.
        private DataSignalStrength fillReflectedStrength(@NonNull SignalStrength signalStrength, DataSignalStrength dataSignalStrength) {
            try {
                int rssi = ((Integer) signalStrength.getClass().getMethod("getLteRsrp", new Class[0]).invoke(signalStrength, new Object[0])).intValue();
                int rsrp = ((Integer) signalStrength.getClass().getMethod("getLteRsrp", new Class[0]).invoke(signalStrength, new Object[0])).intValue();
                int rsrq = ((Integer) signalStrength.getClass().getMethod("getLteRsrq", new Class[0]).invoke(signalStrength, new Object[0])).intValue();
                int sinr = ((Integer) signalStrength.getClass().getMethod("getLteRssnr", new Class[0]).invoke(signalStrength, new Object[0])).intValue();
                int level = CellInfoCompat.getSignalLevel(signalStrength);
                int cqi = ((Integer) signalStrength.getClass().getMethod("getLteCqi", new Class[0]).invoke(signalStrength, new Object[0])).intValue();
                int asuLevel = ((Integer) signalStrength.getClass().getMethod("getAsuLevel", new Class[0]).invoke(signalStrength, new Object[0])).intValue();
                dataSignalStrength.setRssi(rssi);
                dataSignalStrength.setRsrp(rsrp);
                dataSignalStrength.setRsrq(rsrq);
                dataSignalStrength.setSinr(sinr);
                dataSignalStrength.setLevel(level);
                dataSignalStrength.setCqi(cqi);
                dataSignalStrength.setAsu(asuLevel);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                LogManager.w(ECellInfo.TAG, "getSignalData  fail !!");
            }
            return dataSignalStrength;
        }
    },
    /**
     * Handles NR. System type 20 maps here and is also the fallbackType. The NR cell id is a long,
     * so the bean is built and filled with long ids.
     */
    TYPE_NR(5, 20) {
        @Override
        @NonNull
        public DataCellInfo parseCellInfo(@Nullable CellInfo cellInfo) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return createEmptyCellInfo();
            }
            if (!(cellInfo instanceof CellInfoNr)) {
                return createEmptyCellInfo();
            }
            // getCellIdentity on CellInfoNr is declared to return the general CellIdentity, hence
            // the cast to CellIdentityNr.
            CellIdentityNr cellIdentityNr = (CellIdentityNr) ((CellInfoNr) cellInfo).getCellIdentity();
            long ci = cellIdentityNr.getNci();
            DataCellInfo dataCellInfo = new DataCellInfo(this.networkType, cellIdentityNr.getTac(), ci);
            dataCellInfo.setNci(ci);
            dataCellInfo.setArfcn(cellIdentityNr.getNrarfcn());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                dataCellInfo.setBands(cellIdentityNr.getBands());
            }
            dataCellInfo.setPci(cellIdentityNr.getPci());
            // MCC and MNC come as strings and are converted with Integer.MIN_VALUE as the default,
            // as in TD-SCDMA.
            dataCellInfo.setMcc(StringUtil.stringToInteger(cellIdentityNr.getMccString(), Integer.MIN_VALUE));
            dataCellInfo.setMnc(StringUtil.stringToInteger(cellIdentityNr.getMncString(), Integer.MIN_VALUE));
            return dataCellInfo;
        }

        @Override
        @NonNull
        public DataCellInfo parseCellLocation(@Nullable CellLocation cellLocation) {
            if (!(cellLocation instanceof GsmCellLocation)) {
                return createEmptyCellInfo();
            }
            GsmCellLocation gsm = (GsmCellLocation) cellLocation;
            int ci = gsm.getCid();
            int ln = gsm.getLac();
            // The int CID from GsmCellLocation is widened to long to fit the NR id fields.
            DataCellInfo dataCellInfo = new DataCellInfo(this.networkType, ln, (long) ci);
            dataCellInfo.setNci((long) ci);
            return dataCellInfo;
        }

        @Override
        public DataSignalStrength parseSignalStrength(@NonNull SignalStrength signalStrength) {
            DataSignalStrength dataSignalStrength = createEmptySignalStrength();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return dataSignalStrength;
            }
            List<CellSignalStrengthNr> list = signalStrength.getCellSignalStrengths(CellSignalStrengthNr.class);
            // findFirst turns an empty list into null, which leads to the empty bean being
            // returned.
            CellSignalStrengthNr nr = (CellSignalStrengthNr) list.stream().findFirst().orElse(null);
            if (nr == null) {
                return dataSignalStrength;
            }
            return fillNrStrength(nr, dataSignalStrength);
        }

        @Override
        @NonNull
        public DataSignalStrength parseCellInfoSignal(@NonNull CellInfo cellInfo) {
            DataSignalStrength dataSignalStrength = createEmptySignalStrength();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return dataSignalStrength;
            }
            return fillNrStrength((CellSignalStrengthNr) ((CellInfoNr) cellInfo).getCellSignalStrength(), dataSignalStrength);
        }

        @Override
        public DataSignalStrength parseLegacySignalStrength(@NonNull SignalStrength signalStrength) {
            // There is no pre-Q source for NR values, so the legacy reader is always empty.
            return createEmptySignalStrength();
        }

        // SS-RSRP also fills rssi, because no separate RSSI is read for NR. The SS values fill the
        // generic rsrp, rsrq and sinr fields and are also passed to setNrData together with the
        // three CSI values.
        @RequiresApi(api = Build.VERSION_CODES.Q)
        private DataSignalStrength fillNrStrength(@NonNull CellSignalStrengthNr cellSignalStrengthNr, DataSignalStrength dataSignalStrength) {
            int ssRsrp = cellSignalStrengthNr.getSsRsrp();
            int ssRsrq = cellSignalStrengthNr.getSsRsrq();
            int ssSinr = cellSignalStrengthNr.getSsSinr();
            int level = CellInfoCompat.getLevel(cellSignalStrengthNr);
            int asu = cellSignalStrengthNr.getAsuLevel();
            dataSignalStrength.setLevel(level);
            dataSignalStrength.setRsrp(ssRsrp);
            dataSignalStrength.setRsrq(ssRsrq);
            dataSignalStrength.setSinr(ssSinr);
            dataSignalStrength.setRssi(ssRsrp);
            dataSignalStrength.setAsu(asu);
            dataSignalStrength.setNrData(ssRsrp, ssRsrq, ssSinr, cellSignalStrengthNr.getCsiRsrp(), cellSignalStrengthNr.getCsiRsrq(), cellSignalStrengthNr.getCsiSinr());
            return dataSignalStrength;
        }
    },
    /**
     * Catch-all for null, unrecognised CellInfo classes and unmapped system types, with
     * networkType 0 and fallbackType 0. Every method returns an empty bean, and three of them log
     * its enum type at debug level.
     */
    TYPE_OTHER(0, 0) {
        @Override
        @NonNull
        public DataCellInfo parseCellInfo(@Nullable CellInfo cellInfo) {
            DataCellInfo dataCellInfo = createEmptyCellInfo();
            LogManager.d(ECellInfo.TAG, "dataCellInfo type: " + dataCellInfo.getEnumType());
            return dataCellInfo;
        }

        @Override
        @NonNull
        public DataCellInfo parseCellLocation(@Nullable CellLocation cellLocation) {
            return createEmptyCellInfo();
        }

        @Override
        public DataSignalStrength parseSignalStrength(@NonNull SignalStrength signalStrength) {
            DataSignalStrength strength = createEmptySignalStrength();
            LogManager.d(ECellInfo.TAG, "dataSignalStrength type: " + strength.getEnumType());
            return strength;
        }

        @Override
        @NonNull
        public DataSignalStrength parseCellInfoSignal(@NonNull CellInfo cellInfo) {
            return createEmptySignalStrength();
        }

        @Override
        public DataSignalStrength parseLegacySignalStrength(@NonNull SignalStrength signalStrength) {
            DataSignalStrength strength = createEmptySignalStrength();
            LogManager.d(ECellInfo.TAG, "dataSignalStrength type: " + strength.getEnumType());
            return strength;
        }
    };

    /**
     * Log tag used by every LogManager call in this enum.
     */
    public static final String TAG = "ECellInfo_z";
    /**
     * Network type recorded as the actual network when the system-reported type maps to a
     * different constant than the parsed CellInfo.
     */
    public final int fallbackType;
    /**
     * Tag passed to every DataCellInfo and DataSignalStrength this constant creates, both the
     * empty ones and the filled ones.
     */
    public int networkType = 0;

    /**
     * For example, TYPE_GSM(21, 16) gives networkType 21 and fallbackType 16.
     */
    ECellInfo(int networkType, int fallbackType2) {
        this.networkType = networkType;
        this.fallbackType = fallbackType2;
    }

    /**
     * Classifies the CellInfo by its class, parses its identity, then decides the actual network
     * type. Example: a CellInfoGsm while the system reports 2 gives fromNetworkType(2) = TYPE_GSM,
     * a match, so actual is 2. The same cell with system type 13 maps to TYPE_LTE, a mismatch, so
     * actual becomes TYPE_GSM.fallbackType, 16.
     */
    @NonNull
    public static DataCellInfo toDataCellInfo(@NonNull Context context, @Nullable CellInfo cellInfo, int networkTypeFromSystem, int subId) {
        ECellInfo cell = typeOf(cellInfo);
        DataCellInfo dataCellInfo = cell.parseCellInfo(cellInfo);
        int actual = fromNetworkType(networkTypeFromSystem) == cell ? networkTypeFromSystem : cell.fallbackType;
        dataCellInfo.setActualNetwork(actual);
        // The per-subscription mode is used only on N and later with a non-negative subId. A
        // negative subId takes the general cellular mode on all versions. On pre-N devices with
        // subId >= 0 neither branch runs, and the network mode is left unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && subId >= 0) {
            dataCellInfo.setNetworkMode(MobileInfoManager.getInstance().getConnectivityManagerCompat().getSubNetworkMode(subId, actual));
        }
        if (subId < 0) {
            dataCellInfo.setNetworkMode(MobileInfoManager.getInstance().getConnectivityManagerCompat().getCellularMode());
        }
        return dataCellInfo;
    }

    @Nullable
    public static DataSignalStrength toDataSignalStrength(Context context, int networkTypeFromSystem, @NonNull SignalStrength signalStrength, int subId) {
        DataSignalStrength ds;
        ECellInfo cell = fromNetworkType(networkTypeFromSystem);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ds = cell.parseSignalStrength(signalStrength);
        } else {
            ds = cell.parseLegacySignalStrength(signalStrength);
        }
        // The null check covers the two signal parsers that carry no @NonNull annotation. The
        // network-mode rules are the same as in toDataCellInfo.
        if (ds != null) {
            ds.setActualNetwork(networkTypeFromSystem);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && subId >= 0) {
                ds.setNetworkMode(MobileInfoManager.getInstance().getConnectivityManagerCompat().getSubNetworkMode(subId, networkTypeFromSystem));
            }
            if (subId < 0) {
                ds.setNetworkMode(MobileInfoManager.getInstance().getConnectivityManagerCompat().getCellularMode());
            }
        }
        return ds;
    }

    /**
     * Maps the integer network type reported by the system onto a constant. Each listed value
     * picks one constant, and any other value, including 0 and negatives, yields TYPE_OTHER. The
     * CellInfo entry points compare this result with typeOf to decide between the system value and
     * fallbackType.
     */
    public static ECellInfo fromNetworkType(int networkTypeFromSystem) {
        switch (networkTypeFromSystem) {
            case 1:
            case 2:
            case 16:
                return TYPE_GSM;
            case 3:
            case 8:
            case 9:
            case 10:
            case 15:
                return TYPE_WCDMA;
            case 4:
            case 5:
            case 6:
            case 7:
            case 12:
            case 14:
                return TYPE_CDMA;
            case 13:
                return TYPE_LTE;
            case 17:
                return TYPE_TD_SCDMA;
            case 20:
                return TYPE_NR;
            default:
                return TYPE_OTHER;
        }
    }

    /**
     * Reads the signal attached to a CellInfo rather than to a SignalStrength snapshot. The
     * constant comes from typeOf, so parseCellInfoSignal always receives its own subclass and its
     * unchecked cast holds. Actual-network and mode rules match toDataCellInfo; for example, a
     * CellInfoCdma with system type 13 is recorded as 4.
     */
    @NonNull
    public static DataSignalStrength cellInfoToSignalStrength(@NonNull Context context, @NonNull CellInfo cellInfo, int networkTypeFromSystem, int subId) {
        ECellInfo cell = typeOf(cellInfo);
        int actual = fromNetworkType(networkTypeFromSystem) == cell ? networkTypeFromSystem : cell.fallbackType;
        DataSignalStrength ds = typeOf(cellInfo).parseCellInfoSignal(cellInfo);
        ds.setActualNetwork(actual);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && subId >= 0) {
            ds.setNetworkMode(MobileInfoManager.getInstance().getConnectivityManagerCompat().getSubNetworkMode(subId, actual));
        }
        if (subId < 0) {
            ds.setNetworkMode(MobileInfoManager.getInstance().getConnectivityManagerCompat().getCellularMode());
        }
        return ds;
    }

    /**
     * Classifies by runtime class, not by the system-reported type. Null and unknown subclasses
     * give TYPE_OTHER.
     */
    public static ECellInfo typeOf(@Nullable CellInfo cellInfo) {
        if (cellInfo == null) {
            return TYPE_OTHER;
        }
        if (cellInfo instanceof CellInfoLte) {
            return TYPE_LTE;
        }
        if (cellInfo instanceof CellInfoGsm) {
            return TYPE_GSM;
        }
        if (cellInfo instanceof CellInfoWcdma) {
            return TYPE_WCDMA;
        }
        if (cellInfo instanceof CellInfoCdma) {
            return TYPE_CDMA;
        }
        // CellInfoTdscdma and CellInfoNr exist only from Q, so below Q the remaining checks are
        // skipped and TYPE_OTHER is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return TYPE_OTHER;
        }
        if (cellInfo instanceof CellInfoTdscdma) {
            return TYPE_TD_SCDMA;
        }
        if (cellInfo instanceof CellInfoNr) {
            return TYPE_NR;
        }
        return TYPE_OTHER;
    }

    /**
     * A bean carrying only this constant's networkType; this is the fallback result of every
     * identity parser.
     */
    public DataCellInfo createEmptyCellInfo() {
        return new DataCellInfo(this.networkType);
    }

    /**
     * Reads identity fields from a CellInfo. Implementations accept null or a mismatched subclass
     * and return createEmptyCellInfo().
     */
    @NonNull
    public abstract DataCellInfo parseCellInfo(@Nullable CellInfo cellInfo);

    /**
     * Same contract for the legacy CellLocation API. The GSM, WCDMA, TD-SCDMA, LTE and NR
     * constants all accept GsmCellLocation, while CDMA needs CdmaCellLocation.
     */
    @NonNull
    public abstract DataCellInfo parseCellLocation(@Nullable CellLocation cellLocation);

    /**
     * Reads the signal strength embedded in a CellInfo. The argument must already be this
     * constant's subclass, as typeOf guarantees, because implementations cast it without checking.
     */
    @NonNull
    public abstract DataSignalStrength parseCellInfoSignal(@NonNull CellInfo cellInfo);

    /**
     * Pre-Q reader over a SignalStrength snapshot. GSM, CDMA, WCDMA and LTE use reflection, while
     * TD-SCDMA, NR and OTHER return an empty bean.
     */
    public abstract DataSignalStrength parseLegacySignalStrength(@NonNull SignalStrength signalStrength);

    /**
     * Q-and-later reader over a SignalStrength snapshot, using the first entry of the matching
     * CellSignalStrength list. Every implementation returns an empty bean below Q or when no entry
     * exists.
     */
    public abstract DataSignalStrength parseSignalStrength(@NonNull SignalStrength signalStrength);

    /**
     * Signal counterpart of createEmptyCellInfo; every signal parser starts from one of these and
     * fills it in place.
     */
    public DataSignalStrength createEmptySignalStrength() {
        return new DataSignalStrength(this.networkType);
    }
}
