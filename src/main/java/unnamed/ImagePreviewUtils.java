package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.mycenter.community.activity.PhotoViewActivity;
import com.huawei.mycenter.networkapikit.bean.community.Image;
import com.huawei.mycenter.networkapikit.bean.community.ImageFile;
import com.huawei.mycenter.util.JsonUtil;

import java.util.Collections;

/**
 * Shows the signed-in user's avatar full screen in the photo viewer; without a photo nothing opens.
 */
public final class ImagePreviewUtils {
    private ImagePreviewUtils() {
    }

    public static void showAvatar(Activity activity) {
        String url = AccountService.getInstance().getUserPhotoUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageFile file = new ImageFile();
        file.setDownloadURL(url);
        Image image = new Image();
        image.setOriginalImageFile(file);
        image.setPreviewImageFile(file);
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putExtra("image_list", JsonUtil.toJson(Collections.singletonList(image)));
        intent.putExtra("image_index", 0);
        activity.startActivity(intent);
    }
}
