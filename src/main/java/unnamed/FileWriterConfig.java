/*
 * Mutable holder for a file's name, path, writer and append flag. open starts as true, and no
 * method here changes it.
 */
package unnamed;

import java.io.BufferedWriter;

public class FileWriterConfig {
    // 文件名
    private String fileName;
    // 文件路径
    private String filePath;
    // bufferedWriter
    private BufferedWriter writer;
    // 文件是否可用
    private boolean open = true;
    // 追加写
    private boolean append;

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public BufferedWriter getWriter() {
        return writer;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isAppend() {
        return append;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setAppend(boolean append) {
        this.append = append;
    }

    /**
     * The writer is stored as given; nothing here opens, flushes or closes it.
     */
    public void setWriter(BufferedWriter writer) {
        this.writer = writer;
    }
}
