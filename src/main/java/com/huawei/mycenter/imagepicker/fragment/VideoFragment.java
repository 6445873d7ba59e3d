/*
 * Shows the device's MP4 videos in a four-column grid so the user can pick them. When the fragment
 * is attached, it keeps the host activity as the selection callback if the activity implements it.
 * When the view is initialised, a loader queries the videos on an IO thread and hands the list to
 * the main thread, where it becomes the adapter's data. Detaching clears the callback and disposes
 * the pending query.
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
import com.huawei.mycenter.imagepicker.adapter.VideoAdapter;

import java.util.List;

import unnamed.PageInfo;
import unnamed.MediaLoader;
import unnamed.SelectionCallback;

public class VideoFragment extends BaseFragment {

    private RecyclerView recyclerView;

    private SelectionCallback callback;

    private Disposable disposable;

    @Override
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.picker_list);

        // Four items per row; the grid is filled once the background query delivers its list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new GridSpacingDecoration(20, 20, 0, 0));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement SelectionCallback, callback stays null and the adapter is
        // built with null.
        if (context instanceof SelectionCallback) {
            callback = (SelectionCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the callback and disposing the subscription stops a late query result from
        // reaching setAdapter after the fragment has left its activity.
        this.callback = null;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected boolean hasTitleBar() { return false; }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    public int getLayoutId() { return R.layout.fragment_image_picker; }

    @Override
    public void onInitView() {
        super.onInitView();

        // Without an activity there is nothing to query with, so no loader starts and the list
        // stays empty.
        if (getActivity() == null) return;

        // Query video files in the background, then show them on the main thread
        disposable = Observable.create(new VideoLoader(getActivity()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<List<FileItem>>() {
                @Override
                public void accept(List<FileItem> fileItems) throws Exception {
                    // Each emission replaces the adapter and passes the callback as it is at that
                    // moment.
                    recyclerView.setAdapter(new VideoAdapter(fileItems, callback));
                }
            });
    }

    @Override
    public void loadData() {

    }

    /**
     * Emits a single list of videos, limited to the MIME types set in the constructor.
     */
    private static class VideoLoader implements ObservableOnSubscribe<List<FileItem>> {

        private String[] mimeTypes;
        private Activity activity;

        VideoLoader(Activity activity) {
            this.mimeTypes = new String[]{"video/mp4"};
            this.activity = activity;
        }

        @Override
        public void subscribe(ObservableEmitter<List<FileItem>> emitter) throws Exception {

            // Runs on the IO scheduler because of subscribeOn, so the media query stays off the
            // main thread.
            emitter.onNext(MediaLoader.getAllVideos(activity, mimeTypes));
        }
    }
}
