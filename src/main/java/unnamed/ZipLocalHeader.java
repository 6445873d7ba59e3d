/*
 * A ZIP header preset with the local file header signature, plus a zip64 flag that callers set and
 * read.
 */
package unnamed;

public class ZipLocalHeader extends ZipHeader {
    private boolean zip64;

    public ZipLocalHeader() {
        setSignature(ZipConstants.LOCAL_FILE_HEADER);
    }

    public boolean getZip64() {
        return zip64;
    }

    public void setZip64(boolean zip64) {
        this.zip64 = zip64;
    }
}
