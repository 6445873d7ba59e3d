package unnamed;

import com.huawei.mycenter.protocol.export.protocol.bean.cache.AccountSignRecord;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecord;
import com.huawei.mycenter.protocol.export.protocol.bean.js.ThirdSignRecord;

import java.util.List;

/**
 * 协议签署接口
 *
 */
public interface ProtocolSignManager {
    /**
     * 当前配置是否签署协议
     *
     * @return 是否签署
     */
    boolean hasSigned();

    /**
     * 当前配置是否签署指定协议
     *
     * @param type 协议类型
     * @return true：已签署， false：未签署
     */
    boolean isSignedFor(int type);

    /**
     * 重置所有签署记录
     */
    void reset();

    /**
     * 设置签署协议状态
     *
     * @param state 签署协议状态
     */
    void setSignState(int state);

    /**
     * 清除所有签署记录
     */
    void clearSignRecords();

    /**
     * 当前签署协议是否有效
     *
     * @return true：有效，false：需要签约
     */
    boolean isSignValid();

    /**
     * 获取当前已签署记录数量
     *
     * @return 签约数量
     */
    int getSignCount();

    /**
     * 获取三方签约记录
     *
     * @return 签约记录列表
     */
    List<ThirdSignRecord> getThirdSignRecords();

    /**
     * 获取当前签约记录
     *
     * @return 当前签约记录
     */
    Object getSignInfo();

    /**
     * 获取当前账号签约记录
     *
     * @return 当前账号签约记录
     */
    AccountSignRecord getAccountSignRecord();

    /**
     * 获取当前用户签约记录
     *
     * @param agreementProtocol 协议类型
     * @return 当前用户签约记录
     */
    SignRecord getSignRecord(AgreementProtocol agreementProtocol);

    /**
     * Unlike the other members, this declares no contract here. It returns nothing, so callers
     * read any refreshed state through the query methods above.
     */
    void refresh();
}
