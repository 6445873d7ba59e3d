package unnamed;

/**
 * All the supported zip versions.
 */
public enum ZipVersion {
    /**
     * Default version.
     */
    DEFAULT(10),
    /**
     * File is compressed using Deflate compression.
     */
    DEFLATE_COMPRESSED(20),
    /**
     * File uses ZIP64 format extensions.
     */
    ZIP_64_FORMAT(45),
    /**
     * File is AES encrypted.
     */
    AES_ENCRYPTED(51);

    /**
     * Version number tied to each feature, e.g. 20 for Deflate, 45 for ZIP64.
     */
    private final int version;

    ZipVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }
}
