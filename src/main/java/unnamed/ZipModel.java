/*
 * Holds the in-memory description of a zip archive: its file, the header list, the
 * end-of-central-directory record, zip64 record and locator, digital signature, and split
 * settings. The constructor fills every object field except zipFile with a fresh empty object, so
 * those getters return non-null unless a setter passes null. clone is a plain shallow
 * Object.clone, so a copy shares the header list and all record objects with the original.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZipModel implements Cloneable {

    private File zipFile;
    private List<ZipLocalHeader> fileHeaders;
    private EndOfCentralDirectoryRecord endOfCentralDirectoryRecord;
    private ZipEndOfCentralDirectory zip64EndOfCentralDirectoryRecord;
    private MemberPrivilegeInfo digitalSignature;
    private MediaTrackInfo zip64EndOfCentralDirectoryLocator;
    /**
     * Defaults to false through the Java field default, since the constructor does not set it.
     */
    private boolean splitArchive;
    private boolean zip64Format;
    /**
     * The constructor starts this at -1, and setSplitLength overwrites it without any check.
     */
    private long splitLength;

    public ZipModel() {
        this.fileHeaders = new ArrayList<>();
        this.endOfCentralDirectoryRecord = new EndOfCentralDirectoryRecord();
        this.zip64EndOfCentralDirectoryRecord = new ZipEndOfCentralDirectory();
        this.digitalSignature = new MemberPrivilegeInfo();
        this.zip64EndOfCentralDirectoryLocator = new MediaTrackInfo();
        this.zip64Format = false;
        this.splitLength = -1L;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy is shallow: the header list, records and zipFile are shared, not duplicated.
        return super.clone();
    }

    /**
     * @return the zipFile
     */
    public File getZipFile() {
        return zipFile;
    }

    /**
     * @param zipFile the zipFile to set
     */
    public void setZipFile(File zipFile) {
        this.zipFile = zipFile;
    }

    /**
     * @return the fileHeaders
     */
    public List<ZipLocalHeader> getFileHeaders() {
        // The live list is returned, not a copy, and there is no setter, so headers are added or
        // removed through this reference, and clones see the change too.
        return fileHeaders;
    }

    /**
     * @return the splitArchive
     */
    public boolean isSplitArchive() {
        return splitArchive;
    }

    /**
     * @param splitArchive the splitArchive to set
     */
    public void setSplitArchive(boolean splitArchive) {
        this.splitArchive = splitArchive;
    }

    /**
     * @return the EndOfCentralDirectoryRecord
     */
    public EndOfCentralDirectoryRecord getEndOfCentralDirectoryRecord() {
        return endOfCentralDirectoryRecord;
    }

    public ZipEndOfCentralDirectory getZip64EndOfCentralDirectoryRecord() {
        return zip64EndOfCentralDirectoryRecord;
    }

    /**
     * @param endOfCentralDirectoryRecord the EndOfCentralDirectoryRecord to set
     */
    public void setEndOfCentralDirectoryRecord(EndOfCentralDirectoryRecord endOfCentralDirectoryRecord) {
        this.endOfCentralDirectoryRecord = endOfCentralDirectoryRecord;
    }

    public void setZip64EndOfCentralDirectoryRecord(ZipEndOfCentralDirectory zip64EndOfCentralDirectoryRecord) {
        this.zip64EndOfCentralDirectoryRecord = zip64EndOfCentralDirectoryRecord;
    }

    public MemberPrivilegeInfo getDigitalSignature() {
        return digitalSignature;
    }

    public void setDigitalSignature(MemberPrivilegeInfo digitalSignature) {
        this.digitalSignature = digitalSignature;
    }

    public MediaTrackInfo getZip64EndOfCentralDirectoryLocator() {
        return zip64EndOfCentralDirectoryLocator;
    }

    public void setZip64EndOfCentralDirectoryLocator(MediaTrackInfo zip64EndOfCentralDirectoryLocator) {
        this.zip64EndOfCentralDirectoryLocator = zip64EndOfCentralDirectoryLocator;
    }

    public boolean isZip64Format() {
        return zip64Format;
    }

    public void setZip64Format(boolean zip64Format) {
        this.zip64Format = zip64Format;
    }

    public long getSplitLength() {
        return splitLength;
    }

    public void setSplitLength(long splitLength) {
        this.splitLength = splitLength;
    }
}
