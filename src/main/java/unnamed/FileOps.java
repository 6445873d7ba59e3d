package unnamed;

import java.io.File;

/**
 * Thin wrapper around some basic file operations.
 */
class FileOps {
    public boolean fileExists(File file) {
        return file.exists();
    }

    public File toFile(String path) {
        return new File(path);
    }

    /**
     * Returns 0 when the file does not exist or cannot be read.
     */
    public long fileLength(File file) {
        return file.length();
    }
}
