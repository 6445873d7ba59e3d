package unnamed;

/**
 * Folders under the app's files directory.
 */
public final class PathConstants {
    /**
     * Where the guided-task style archives are unpacked, one folder per style.
     */
    public static final String UNZIP_DIR_SUFFIX = "/guide/style/";

    private PathConstants() {
    }
}
