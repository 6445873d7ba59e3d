/*
 * Mutable data holder for a member privilege record, adding status, expiry time and version to
 * what BaseMediaInfo carries. Each field has a plain getter and setter with no checks.
 */
package unnamed;

/**
 * 会员特权信息
 */
public class MemberPrivilegeInfo extends BaseMediaInfo {

    /**
     * 状态
     */
    private int status;

    /**
     * 过期时间
     */
    private long expireTime;

    /**
     * 会员版本
     */
    private int version;

    public int getStatus() {
        return status;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getVersion() {
        return version;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
