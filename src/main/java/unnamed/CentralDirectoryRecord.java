/*
 * Holds the fields of a ZIP central directory entry on top of ZipHeader: disk number, offset,
 * entry count, extra data and comment. The constructor sets the central directory signature.
 * Equality and hashing do not look at most of these fields. They rely on the ZipHeader equality
 * plus one sort key, which is the extended offset when extended info is present and the plain
 * offset otherwise.
 */
package unnamed;

import java.util.Objects;

public class CentralDirectoryRecord extends ZipHeader {

    private int diskNumber;

    private long offset;

    private int entryCount;

    private byte[] extraData;

    private String comment;

    public CentralDirectoryRecord() {
        this.setSignature(ZipConstants.CENTRAL_DIRECTORY);
    }

    /**
     * Picks the offset that equals and hashCode use. For example, a plain offset of 100 with an
     * extended offset of 5000 gives 5000; with no extended info it gives 100.
     */
    private long resolveSortKey(CentralDirectoryRecord centralDirectoryRecord) {
        return ((null != centralDirectoryRecord.getExtendedInfo())
                ? centralDirectoryRecord.getExtendedInfo().getExtendedOffset()
                : centralDirectoryRecord.getOffset());
    }

    public int getEntryCount() {
        return entryCount;
    }

    public byte[] getExtraData() {
        return extraData;
    }

    public String getComment() {
        return comment;
    }

    public long getOffset() {
        return offset;
    }

    public int getDiskNumber() {
        return diskNumber;
    }

    public void setEntryCount(int entryCount) {
        this.entryCount = entryCount;
    }

    public void setExtraData(byte[] extraData) {
        this.extraData = extraData;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setReserved(int reserved) {

    }

    public void setReservedData(byte[] reservedData) {
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setDiskNumber(int diskNumber) {
        this.diskNumber = diskNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so an instance of a subclass never equals a
        // CentralDirectoryRecord.
        if (obj == null || CentralDirectoryRecord.class != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CentralDirectoryRecord other = (CentralDirectoryRecord) obj;

        // Records that match in ZipHeader but differ only in entry count, comment or extra data
        // still count as equal if their keys match.
        return resolveSortKey(this) == resolveSortKey(other);
    }

    @Override
    public int hashCode() {
        // Hashes the name together with the same key that equals compares.
        return Objects.hash(getName(), resolveSortKey(this));
    }

    @Override
    public String toString() {
        return getName();
    }

}
