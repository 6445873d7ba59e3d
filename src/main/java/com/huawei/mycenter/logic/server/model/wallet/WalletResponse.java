/*
 * Models a wallet balance reply whose JSON keys map to fields through fastjson @JSONField names.
 * parse turns a Map or JSON string into an instance. The is* methods then classify returnCode, and
 * gethCoin and isReturnHCoin search the accInfo list for the entry whose type equals
 * AccInfo.TYPE_HCOIN. The nested AccInfo holds one account's type and a long balance, which
 * gethCoin reads as hundredths.
 */
package com.huawei.mycenter.logic.server.model.wallet;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

/**
 * 应用钱包余额返回数据
 */
@SuppressWarnings("PMD.BeanMembersShouldSerialize")
public class WalletResponse {

    private static final String CODE_SUCCESS = "0";
    private static final String CODE_ERROR_PARAMS = "1";

    @JSONField(name = "returnCode")
    private String returnCode;

    @JSONField(name = "returnDesc")
    private String returnDesc;

    @JSONField(name = "total")
    private int total;

    @JSONField(name = "accInfo")
    private List<AccInfo> accInfos;

    @JSONField(name = "totalOrders")
    private int totalOrders;

    @JSONField(name = "tipZero")
    private String tipZero;

    @JSONField(name = "tipBalance")
    private String tipBalance;

    @JSONField(name = "clientID")
    private String clientID;

    @JSONField(name = "error")
    private String error;

    /**
     * Map and String input take separate JSON paths. Any other type, null included, yields a blank
     * WalletResponse, so the fallback never returns null and isSuccess() is false.
     */
    public static WalletResponse parse(Object o) {
        WalletResponse walletResponse;
        if (o instanceof Map) {
            // The Map is turned back into JSON text and reparsed, so fastjson applies the same
            // @JSONField key mapping as for string input.
            walletResponse = JSON.parseObject(JSON.toJSONString(o), WalletResponse.class);
        } else if (o instanceof String) {
            // Malformed JSON is not caught here, so the fastjson exception reaches the caller
            // instead of the blank fallback.
            walletResponse = JSON.parseObject(o.toString(), WalletResponse.class);
        } else {
            walletResponse = new WalletResponse();
        }

        return walletResponse;
    }

    /**
     *  是否成功
     * @return 返回码为成功
     */
    public boolean isSuccess() {
        return CODE_SUCCESS.equals(returnCode);
    }

    /**
     * Calls equals on the constant, so a null returnCode gives false rather than throwing; the
     * same holds for isSuccess and isErrorToken.
     */
    public boolean isErrorParams() {
        return CODE_ERROR_PARAMS.equals(returnCode);
    }

    public boolean isErrorToken() {
        return "900200".equals(returnCode);
    }

    /**
     * Returns the first matching entry's balance divided by 100, for example balance 1234 gives
     * 12.34f. It returns 0 when the list is null or empty or has no entry of type TYPE_HCOIN, so a
     * zero result does not show whether the entry was present.
     */
    public float gethCoin() {
        if (accInfos != null && !accInfos.isEmpty()) {
            for (AccInfo accInfo : accInfos) {
                if (AccInfo.TYPE_HCOIN.equals(accInfo.getType())) {
                    return accInfo.getBalance() / 100f;
                }
            }
        }

        return 0;
    }

    /**
     * 查询账户是否返回了H币
     * @return 返回了H币
     */
    public boolean isReturnHCoin() {
        // A null list means no hCoin entry, and an empty list falls through the loop to false. Use
        // this to tell a missing entry from a zero balance, which gethCoin cannot do.
        if (accInfos == null) {
            return false;
        }
        for (AccInfo accInfo : accInfos){
            if(AccInfo.TYPE_HCOIN.equals(accInfo.getType())){
                return true;
            }
        }
        return false;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<AccInfo> getAccInfos() {
        return accInfos;
    }

    public void setAccInfos(List<AccInfo> accInfos) {
        this.accInfos = accInfos;
    }

    public int getTotalOrders() {
        return totalOrders;
    }

    public void setTotalOrders(int totalOrders) {
        this.totalOrders = totalOrders;
    }

    public String getTipZero() {
        return tipZero;
    }

    public void setTipZero(String tipZero) {
        this.tipZero = tipZero;
    }

    public String getTipBalance() {
        return tipBalance;
    }

    public void setTipBalance(String tipBalance) {
        this.tipBalance = tipBalance;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * One element of the accInfo array. TYPE_HCOIN is private but still readable by the enclosing
     * WalletResponse, whose hCoin lookups compare each type against it.
     */
    public static class AccInfo {
        private static final String TYPE_HCOIN = "0000";

        @JSONField(name = "type")
        private String type;

        @JSONField(name = "balance")
        private long balance;

        public String getType() {
            return type;
        }

        public long getBalance() {
            return balance;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }
    }
}
