/*
 * Full-screen preview of one video from a FileItem list passed in the arguments. onViewCreatedExt
 * wires the views, builds a VideoPlayHelper and points it at the first item's path, and the
 * lifecycle callbacks pause and release that helper. The back button, the hardware back key and a
 * delete all end in finishWithResult. It returns the list, emptied after a delete, with RESULT_OK
 * and a shared-element finish. "CROWD_TEST_PREVIEW" mode hides the toolbar and sets no back-key
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.imagepicker.R;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.secure.android.common.intent.SafeBundle;

import java.util.ArrayList;

public class VideoPreviewFragment extends BasePageFragment implements View.OnClickListener {

    private VideoPlayHelper mPlayHelper;
    private ImageView mIvThumb;
    private String mVideoPath;
    private ArrayList<FileItem> mPreviewDatas;
    private RelativeLayout mPreviewToolbar;
    private String mCrowdTestPreview;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_preview;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void onViewCreatedExt(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreatedExt(view, savedInstanceState);
        ((ViewGroup) view.findViewById(R.id.frg_video_preview_root)).setOnClickListener(this);
        mPreviewToolbar = view.findViewById(R.id.frg_video_preview_toolbar);
        View backView = view.findViewById(R.id.frg_video_preview_back);
        ImageView ivBackIcon = view.findViewById(R.id.frg_video_preview_iv_back);
        backView.setOnClickListener(this);
        ImageView ivDeleteIcon = view.findViewById(R.id.frg_video_preview_iv_delete);
        ivDeleteIcon.setOnClickListener(this);
        // In the light theme the toolbar background changes and both icons get a black tint;
        // otherwise the layout's own colors stay.
        if (EmuiUtil.isLightTheme(getContext())) {
            mPreviewToolbar.setBackgroundResource(R.color.mc_preview_toolbar);
            ivDeleteIcon.setColorFilter(getResources().getColor(R.color.mc_color_black, null));
            ivBackIcon.setColorFilter(getResources().getColor(R.color.mc_color_black, null));
        }
        VideoView video = view.findViewById(R.id.frg_video_preview_video);
        mIvThumb = view.findViewById(R.id.frg_video_preview_img);
        View playPauseView = view.findViewById(R.id.item_play_pause);
        View errorView = view.findViewById(R.id.frg_video_preview_error);
        // Created before the arguments are read, so that setMediaPath below can hand the path to
        // it.
        mPlayHelper = new VideoPlayHelper(view, video, mIvThumb, playPauseView, errorView);
        Bundle bundle = getArguments();
        // The key is spelled "priview_datas" and must match the caller's key. Only the first item
        // is previewed, and an empty or missing list leaves no video source set.
        if (bundle != null && bundle.containsKey("priview_datas")) {
            mPreviewDatas = IntentUtil.getParcelableListFromBundle(bundle, "priview_datas");
            mCrowdTestPreview = bundle.getString("CROWD_TEST_PREVIEW");
            if (mPreviewDatas != null && !mPreviewDatas.isEmpty()) {
                setMediaPath(mPreviewDatas.get(0).getFilePath());
            }
        }
        // When "not_edit_picture" is true the delete icon is hidden, leaving back as the only
        // toolbar action.
        SafeBundle safeBundle = new SafeBundle(bundle);
        if (safeBundle.getBoolean("not_edit_picture", false)) {
            ivDeleteIcon.setVisibility(View.GONE);
        }
        updateMcToolbarVis();
    }

    @Override
    public void loadData() {

    }

    @Override
    protected PageInfo createPresenter() {
        return null;
    }


    /**
     * Pairs the thumbnail with a ShareData named by getTransitionName, the same name setMediaPath
     * gave the view, so the transition can match them.
     */
    public ShareElementInfo[] getShareElements() {
        return new ShareElementInfo[]{new ShareElementInfo<>(mIvThumb, new ShareData(getTransitionName(), 0, 0))};
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.frg_video_preview_iv_delete) {
            // Once the user has ticked the dialog's checkbox, the stored preference skips the
            // confirmation and deletes at once.
            if (CommonPreferences.getInstance().getBoolean("preview_delete_no_reminder", false)) {
                clearFileItems();
            } else {
                showDeleteConfirm();
            }
        } else if (id == R.id.frg_video_preview_back) {
            finishWithResult();
        }
    }

    private void showDeleteConfirm() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity == null) {
            return;
        }
        // The positive callback deletes first and then saves the checkbox state, so ticking it
        // makes later deletes in onClick skip this dialog.
        baseActivity.showCustomDialogFull(R.string.mc_video_delete_comfirm, 0, 0,
                R.string.mc_my_campaign_delete_no_reminder, R.string.mc_my_campaign_delete, R.string.mc_cancel,
                false, null, 0, new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View customView) {
                        clearFileItems();
                        CheckBox checkBox = customView.findViewById(R.id.dialog_cb);
                        CommonPreferences.getInstance().putBoolean("preview_delete_no_reminder", checkBox.isChecked());
                    }

                    @Override
                    public void onNegativeClick(View view) {
                    }
                }, null);
    }

    private void clearFileItems() {
        // On a null or empty list nothing happens, not even closing the screen; otherwise the list
        // is emptied in place and returned as the result.
        if (mPreviewDatas != null && !mPreviewDatas.isEmpty()) {
            mPreviewDatas.clear();
            finishWithResult();
        }
    }

    private String getTransitionName() {
        // Appends "0" to the path, so "/v/a.mp4" gives "/v/a.mp40" and a null path gives "null0".
        return this.mVideoPath + "0";
    }

    private void setMediaPath(String path) {
        this.mVideoPath = path;
        // The null check matters only if this runs before onViewCreatedExt creates the helper.
        ViewCompat.setTransitionName(mIvThumb, getTransitionName());
        if (mPlayHelper != null) {
            mPlayHelper.setVideoSource(path);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateMcToolbarVis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPlayHelper != null) {
            mPlayHelper.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPlayHelper != null) {
            this.mPlayHelper.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View rootView = getView();
        // With no view, or in crowd-test mode, no key listener is set here, so the back key is not
        // handled by this fragment.
        if (rootView == null || "CROWD_TEST_PREVIEW".equals(mCrowdTestPreview)) {
            return;
        }
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(this::onKeyBack);
    }

    private boolean onKeyBack(View view, int i, KeyEvent event) {
        // Only KEYCODE_BACK on ACTION_UP is consumed; returning false passes every other key,
        // including the back key's ACTION_DOWN, to other handlers.
        if (i == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            finishWithResult();
            return true;
        }
        return false;
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // mPreviewDatas is sent as is, so after clearFileItems the extra holds an empty list, and
        // it is null if no list was passed.
        data.putExtra("result", mPreviewDatas);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, data);
            ShareElementHelper.finishAfterTransition(getActivity(), data);
        }
    }

    private void updateMcToolbarVis() {
        if (!"CROWD_TEST_PREVIEW".equals(mCrowdTestPreview)) {
            if (getActivity() == null) {
                return;
            }
            // The dp48 dimension is the top value handed to StatusBarUtil along with the
            // multi-window state; without an activity the visibility stays unchanged.
            int top = (int) getResources().getDimension(R.dimen.dp48);
            StatusBarUtil.adjustViewForStatusBar(mPreviewToolbar, top, getActivity().isInMultiWindowMode());
            mPreviewToolbar.setVisibility(View.VISIBLE);
        } else {
            mPreviewToolbar.setVisibility(View.GONE);
        }
    }
}
