/*
 * Holds the fields of a ZIP end-of-central-directory record: disk numbers, entry counts, the
 * central directory's size and offset, and the archive comment. The constructor sets the record's
 * signature through BaseMediaInfo.
 */
package unnamed;

public class ZipEndOfCentralDirectory extends BaseMediaInfo {
    /**
     * Starts as empty, and setComment ignores null, so getComment never returns null.
     */
    private String comment = "";

    private int diskNumber;

    private int diskWithCentralDirectory;

    /**
     * Stored as long so that values up to the format's unsigned 32-bit range stay non-negative.
     */
    private long centralDirectoryOffset;

    private long centralDirectorySize;

    private int totalEntries;

    private int entriesOnDisk;

    public ZipEndOfCentralDirectory() {
        setSignature(ZipConstants.END_OF_CENTRAL_DIRECTORY);
    }

    public String getComment() {
        return comment;
    }

    public int getDiskNumber() {
        return diskNumber;
    }

    public int getDiskWithCentralDirectory() {
        return diskWithCentralDirectory;
    }

    public long getCentralDirectoryOffset() {
        return centralDirectoryOffset;
    }

    public long getCentralDirectorySize() {
        return centralDirectorySize;
    }

    public int getTotalEntries() {
        return totalEntries;
    }

    public int getEntriesOnDisk() {
        return entriesOnDisk;
    }

    public void setComment(String comment) {
        if (null != comment) {
            this.comment = comment;
        }
    }

    public void setDiskNumber(int diskNumber) {
        this.diskNumber = diskNumber;
    }

    public void setDiskWithCentralDirectory(int diskWithCentralDirectory) {
        this.diskWithCentralDirectory = diskWithCentralDirectory;
    }

    public void setCentralDirectoryOffset(long centralDirectoryOffset) {
        this.centralDirectoryOffset = centralDirectoryOffset;
    }

    public void setCentralDirectorySize(long centralDirectorySize) {
        this.centralDirectorySize = centralDirectorySize;
    }

    public void setReserved(int reserved) {

    }

    public void setTotalEntries(int totalEntries) {
        this.totalEntries = totalEntries;
    }

    public void setEntriesOnDisk(int entriesOnDisk) {
        this.entriesOnDisk = entriesOnDisk;
    }
}
