package unnamed;

import com.huawei.mycenter.commonkit.bean.FileItem;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Receives the picker's result: the result code and the chosen images and videos.
 */
public interface ImagePickerCallback {
    void onActivityResult(int resultCode, List<FileItem> images, List<FileItem> videos)
        throws IOException, NoSuchAlgorithmException;
}
