/*
 * Fragment that lists device images in a four-column grid for picking. When the view is
 * initialised it reads the images on an RxJava io thread, then on the main thread installs an
 * ImageAdapter that reports selections to the host. The host is the attaching context when it
 * implements SelectionCallback. Detaching clears the host and disposes the pending load.
 */
package com.huawei.mycenter.imagepicker.fragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.customize.GridSpacingDecoration;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.imagepicker.adapter.ImageAdapter;

import java.util.List;

import unnamed.PageInfo;
import unnamed.MediaLoader;
import unnamed.SelectionCallback;

/**
 * ImageFragment
 *
 */
public class ImageFragment extends BaseFragment {
    /**
     * Null when the attaching context does not implement SelectionCallback; it is handed to the
     * adapter as it is.
     */
    private SelectionCallback host;
    private RecyclerView recyclerView;
    private Disposable subscription;

    /**
     * onViewCreated
     *
     * @param view view
     * @param savedInstanceState savedState
     */
    @Override
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.picker_list);
        // Four cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new GridSpacingDecoration(20, 20, 0, 0));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SelectionCallback) {
            host = (SelectionCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;

        // Disposing drops a load still running, so its result never sets an adapter on a detached
        // fragment.
        if (subscription != null) {
            subscription.dispose();
        }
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
        return R.layout.fragment_image_picker;
    }

    @Override
    public void onInitView() {
        super.onInitView();
        // Without an activity nothing is loaded and the grid stays empty.
        Activity activity = getActivity();
        if (activity != null) {
            subscription = Observable
                    .create(new ImageFileSource(activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<FileItem>>() {
                        @Override
                        public void accept(List<FileItem> video) throws Exception {
                            // recyclerView must already be set when the list arrives; each result
                            // installs a new adapter in place of any earlier one.
                            recyclerView.setAdapter(new ImageAdapter(video, host));
                        }
                    });
        }
    }

    /**
     * Emits one list of images matching MIME_TYPES and never completes, so the subscription lasts
     * until it is disposed.
     */
    private static class ImageFileSource implements ObservableOnSubscribe<List<FileItem>> {
        private Activity activity;
        private String[] MIME_TYPES = new String[] {"image/jpeg", "image/png", "image/jpg", "image/gif"};

        ImageFileSource(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void subscribe(ObservableEmitter<List<FileItem>> emitter) throws Exception {
            emitter.onNext(MediaLoader.getAllImages(activity, MIME_TYPES));
        }
    }

    @Override
    public void loadData() {
        // do nothing
    }
}
