package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.UserInfo;
import com.huawei.mycenter.util.glide.GlideImageLoader;

/**
 * Shows a community user in a row: avatar (the default one until it loads), certification icon when
 * the user has one, and nickname.
 */
public final class UserViewBinder {
    private UserViewBinder() {
    }

    public static void bindUserInfo(Context context, UserInfo userInfo, ImageView avatarView, ImageView certifyView,
            TextView nameView) {
        GlideImageLoader.loadImage(context, avatarView, userInfo.getAvatar(), R.drawable.ic_svg_emui_avatar,
                R.drawable.ic_svg_emui_avatar);
        String certifyUrl = userInfo.getCertifyImgURL();
        certifyView.setVisibility(TextUtils.isEmpty(certifyUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(certifyUrl)) {
            GlideImageLoader.load(context, certifyView, certifyUrl);
        }
        nameView.setText(userInfo.getNickName());
    }
}
