/*
 * Shows one picture in a zoomable PhotoView, taking its path from a FileItem stored in the
 * fragment arguments under "priview_datas". The picture is fetched in onContentViewCreated. A path
 * starting with "http" loads as a URL, any other path loads as a local File, and a failed load
 * shows a white shape. Taps on the picture go to the FullScreenListener when one is set.
 */
package com.huawei.mycenter.crowdtest.module.feedback.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.util.IntentUtil;

import java.io.File;

import unnamed.PageInfo;
import unnamed.FullScreenListener;

public class PicturePreviewFragment extends BaseFragment {

    private PhotoView photoView;

    /**
     * Read at click time, so it may be set before or after the view exists; while it is null, taps
     * do nothing.
     */
    private FullScreenListener fullScreenListener;

    public void setFullScreenListener(FullScreenListener listener) {
        this.fullScreenListener = listener;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_picture_preview;
    }

    private void loadPicture(String path) {
        // The prefix test also matches "https"; anything else, such as a path like
        // /storage/pic.jpg, is wrapped in a File.
        if (path.startsWith("http")) {
            Glide.with(context).load(path).apply(new RequestOptions().error(R.drawable.shape_white)).into(photoView);
        } else {
            Glide.with(context).load(new File(path)).apply(new RequestOptions().error(R.drawable.shape_white)).into(photoView);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        photoView = view.findViewById(R.id.photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullScreenListener != null) {
                    fullScreenListener.onFullScreen(v);
                }
            }
        });
        Bundle arguments = getArguments();
        // Without this key nothing is loaded and the PhotoView keeps no picture.
        if (arguments != null && arguments.containsKey("priview_datas")) {
            FileItem imageItemInfo = (FileItem) IntentUtil.getBundleParcelable(arguments, "priview_datas");
            loadPicture(imageItemInfo.getFilePath());
        }
    }
}
