/*
 * Shows a circle's square page: a cover video plus two item groups, filled from
 * CircleSquareViewModel for the circle id given in the arguments. onContentViewCreated reads the
 * circle id and custom color, tints both item views, starts the request and observes the response
 * for as long as the view lifecycle lasts. The request is cancelled in onStop and sent again in
 * onStart if no response has arrived. The video player is released in onDestroy, and replayVideo
 * and pauseVideo let the host control playback.
 */
package com.huawei.mycenter.community.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.bean.response.CircleSquareDetailResponse;
import com.huawei.mycenter.community.util.CircleDetailParser;
import com.huawei.mycenter.community.view.NovaItemView;
import com.huawei.mycenter.networkapikit.bean.community.CircleSquareItemInfo;
import com.huawei.mycenter.player.CoverVideoView;
import unnamed.CollectionUtils;
import com.huawei.secure.android.common.intent.b;

import java.util.List;

import unnamed.CircleSquareViewModel;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;

public class CircleSquareFragment extends BaseFragment {
    public static final String FRAGMENT_TAG = CircleSquareFragment.class.getSimpleName();
    public static final String EXTRA_CIRCLE_ID = "circleId";
    public static final String EXTRA_CUSTOM_COLOR = "customColor";
    /**
     * A group is shown only with at least this many items; a group of one item is skipped.
     */
    public static final int MIN_ITEM_COUNT = 2;

    private static final String TAG = "CircleSquareFragment";

    private CoverVideoView mCoverVideoView;
    private String mCircleId;
    private int mCustomColor;
    private CircleSquareViewModel mViewModel;
    /**
     * Set by onStop after cancelling and cleared by every onStart, so only a start that follows a
     * stop can resend the request.
     */
    private boolean mRequestCancelled;

    /**
     * The arguments set here are read back in onContentViewCreated.
     */
    public static CircleSquareFragment newInstance(String circleId, int customColor) {
        CircleSquareFragment circleSquareFragment = new CircleSquareFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_CIRCLE_ID, circleId);
        args.putInt(EXTRA_CUSTOM_COLOR, customColor);
        circleSquareFragment.setArguments(args);
        return circleSquareFragment;
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_square;
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        b safeIntent = new b(getArguments());
        mCircleId = safeIntent.o(EXTRA_CIRCLE_ID);
        mCustomColor = safeIntent.g(EXTRA_CUSTOM_COLOR);

        mCoverVideoView = view.findViewById(R.id.mc_video_view);
        NovaItemView viewNovaNewProduct = view.findViewById(R.id.nova_new_product);
        viewNovaNewProduct.setCustomColor(mCustomColor);
        NovaItemView viewNovaStarMan = view.findViewById(R.id.nova_star_man);
        viewNovaStarMan.setCustomColor(mCustomColor);
        initViewModel();
        // The request starts before observe is called; LiveData still hands an already set value
        // to an observer that becomes active, so an early response is not lost.
        mViewModel.requestData();
        mViewModel.getDetailLiveData().observe(getViewLifecycleOwner(), new Observer<CircleSquareDetailResponse>() {
            @Override
            public void onChanged(CircleSquareDetailResponse data) {
                if (mCoverVideoView == null || viewNovaNewProduct == null || viewNovaStarMan == null) {
                    return;
                }
                // A failed response leaves every view as it was.
                if (!data.isSuccess()) {
                    MyCenterLog.e(TAG, "CircleSquare, onFailed");
                    return;
                }
                MyCenterLog.i(TAG, "CircleSquare, success");

                List<CircleSquareItemInfo> videoGroup = data.getVideoGroup();
                if (CollectionUtils.isNotEmpty(videoGroup)) {
                    // Only the first video entry is used; its detail string supplies the view
                    // size, video URL and cover image through CircleDetailParser, and the player
                    // is reset before they are set.
                    int i = 0;
                    CircleSquareItemInfo square = videoGroup.get(i);
                    String detailInfo = square.getDetailInfo();
                    mCoverVideoView.reset();
                    mCoverVideoView.setViewSize(CircleDetailParser.parseViewSize(detailInfo));
                    mCoverVideoView.setVideoData(CircleDetailParser.parseVideoUrl(detailInfo),
                            CircleDetailParser.getImageUrl(detailInfo));
                }

                List<CircleSquareItemInfo> firstData = data.getFirstGeneralGroup();
                // A group with too few items leaves its view without a title or data, e.g. a
                // single-item list is ignored.
                if (isLegalData(firstData)) {
                    viewNovaNewProduct.setTitle(ResourceUtil.getString(R.string.mc_community_nova_new_product_new));
                    viewNovaNewProduct.setData(firstData);
                }

                List<CircleSquareItemInfo> secondData = data.getSecondGeneralGroup();
                if (isLegalData(secondData)) {
                    viewNovaStarMan.setTitle(ResourceUtil.getString(R.string.mc_community_nova_star_man));
                    viewNovaStarMan.setData(secondData);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A request cancelled on stop is sent again if no response has arrived yet.
        if (mRequestCancelled && mViewModel != null && mViewModel.getDetailLiveData().getValue() == null) {
            mViewModel.requestData();
        }
        mRequestCancelled = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mViewModel != null) {
            mViewModel.cancelRequest();
            mRequestCancelled = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCoverVideoView != null) {
            mCoverVideoView.release();
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * The null and empty check comes before size is read: null or one item gives false, two or
     * more give true.
     */
    private boolean isLegalData(List<CircleSquareItemInfo> itemInfos) {
        return CollectionUtils.isNotEmpty(itemInfos) && itemInfos.size() >= MIN_ITEM_COUNT;
    }

    /**
     * The ViewModel is scoped to this fragment, so it is created once and reused when the view is
     * recreated; the circle id is set again on every call.
     */
    private void initViewModel() {
        if (mViewModel == null) {
            mViewModel = new ViewModelProvider(this,
                    new ViewModelProvider.NewInstanceFactory()).get(CircleSquareViewModel.class);
        }
        mViewModel.setCircleId(mCircleId);
    }

    /**
     * Both playback calls do nothing before the view has been created.
     */
    public void replayVideo() {
        if (mCoverVideoView != null) {
            mCoverVideoView.replay();
        }
    }

    public void pauseVideo() {
        if (mCoverVideoView != null) {
            mCoverVideoView.pauseVideo();
        }
    }
}
