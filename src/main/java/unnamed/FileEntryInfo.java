/*
 * Media info extended with create, access and modify times plus an int flags field, all exposed
 * through plain getters and setters.
 */
package unnamed;

public class FileEntryInfo extends BaseMediaInfo {
    /**
     * All four fields start at -1 and keep that value until their setter runs, so -1 means no
     * value was supplied.
     */
    private long createTime = -1l;

    private long accessTime = -1l;

    private long modifyTime = -1l;

    private int flags = -1;

    public long getCreateTime() {
        return createTime;
    }

    public int getFlags() {
        return flags;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public long getAccessTime() {
        return accessTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }
}
