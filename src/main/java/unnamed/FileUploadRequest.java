/*
 * An HTTP PUT request whose body is streamed from a local file: setFile stores the path, and
 * openInputStream, overriding HttpRequest2, opens a FileInputStream on it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * 上传文件的请求
 *
 */
public class FileUploadRequest extends HttpRequest2 {
    private File file = new File("");

    /**
     * 构造函数
     *
     * @param url 请求的url地址
     */
    public FileUploadRequest(@NonNull String url) {
        super(Method.PUT, url);
    }

    /**
     * 打开一个具体的文件
     *
     * @return 读取文件的数据流，注意最后要关闭该文件流
     */
    @Override
    @Nullable
    protected InputStream openInputStream() {
        // Both a missing file and a failed open yield null rather than an exception, so callers
        // must handle a null stream.
        if (!file.exists()) {
            MyCenterLog.error("UploadRequest", "file not exist");
            return null;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException fe) {
            MyCenterLog.error("UploadRequest", "file open failed");
        }
        return fileInputStream;
    }

    /**
     * 设置文件
     *
     * @param file 上传文件的name
     * @return 当前请求
     */
    public FileUploadRequest setFile(@NonNull String file) {
        // The argument is used as a file path; returning this allows chaining after the
        // constructor.
        this.file = new File(file);
        return this;
    }
}
