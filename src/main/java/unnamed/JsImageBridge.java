package unnamed;

import com.huawei.mycenter.commonkit.bean.FileItem;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * The image bridge's side that the picker's result reaches: the picked pictures and videos to upload.
 */
public interface JsImageBridge {
    void onActivityResult(int resultCode, List<FileItem> images, List<FileItem> videos)
        throws IOException, NoSuchAlgorithmException;
}
