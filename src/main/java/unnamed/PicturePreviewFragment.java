/*
 * Full-screen fragment that shows one picture, taken from its arguments, in a zoomable PhotoView.
 * It loads http paths by URL and any other path as a local file through Glide. Taps on the image
 * go to a FullScreenListener, which is read only at click time, so it may be registered before or
 * after the view is created.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.util.IntentUtil;

import java.io.File;

/**
 * 全屏预览单张图片
 */
public class PicturePreviewFragment extends BasePageFragment {
    private PhotoView photoView;
    private FullScreenListener listener;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_picture_preview;
    }

    @Override
    protected void onViewCreatedExt(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreatedExt(view, savedInstanceState);
        photoView = view.findViewById(R.id.photoView);
        // The listener field is read on each tap, so setOnFullScreenListener can be called at any
        // time; while none is set, taps are ignored.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener !=null) {
                    listener.onFullScreen(v);
                }
            }
        });

        Bundle bundle = getArguments();
        // Without arguments or the preview key there is nothing to show, and the view stays empty;
        // a null parcelable is skipped the same way below.
        if (bundle ==null|| !bundle.containsKey("priview_datas")) {
            return;
        }
        FileItem item = (FileItem) IntentUtil.getBundleParcelable(bundle, "priview_datas");
        if(item != null) {
            loadImage(item.getFilePath());
        }
    }

    @Override
    public void loadData() {

    }

    private void loadImage(String path) {
        String url = path;
        RequestBuilder<Drawable> load = null;
        // Any path starting with http, https included, is treated as a URL; anything else, such as
        // a storage path, is wrapped in a File.
        if (url.startsWith("http")) {
            load = Glide.with(context).load(url);
        } else {

            load = Glide.with(context)
                    .load(new File(path));
        }

        // On load failure the plain white shape drawable is shown in place of the picture.
        load.apply(new RequestOptions().error(R.drawable.shape_white))
                .into(photoView);
    }

    public void setOnFullScreenListener(FullScreenListener listener) {
        this.listener = listener;
    }
}
