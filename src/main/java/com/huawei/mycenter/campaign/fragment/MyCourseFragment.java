/*
 * Shows the user's course sets in a vertical recycler with a fixed footer tip, loading them
 * through a presenter and using its own image and text for the empty state. onInitView creates the
 * presenter, attaches this view and starts loadData, which asks the presenter for the list.
 * Results arrive through onCourseListLoaded and go to the adapter built in onContentViewCreated.
 * onDestroy detaches the presenter so it stops reporting to a destroyed fragment.
 */
package com.huawei.mycenter.campaign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.campaign.R;
import com.huawei.mycenter.campaign.adapter.MyCourseAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.commonkit.base.view.fragment.LazyFragment;
import com.huawei.mycenter.networkapikit.bean.CourseSetInfo;

import java.util.List;

import unnamed.PageInfo;
import unnamed.MyCoursePresenter;
import unnamed.MyCourseView;

public class MyCourseFragment extends LazyFragment implements MyCourseView {
    private MyCourseAdapter adapter;
    private MyCoursePresenter presenter;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        // Fixed identifiers that the page tracker reports for this page.
        PageInfo trackHelper = new PageInfo();
        trackHelper.setActivityViewName("MyCourseFragment");
        trackHelper.setPageId("0225");
        trackHelper.setPageName("my_part_course_page");
        trackHelper.setPageStep(2);
        return trackHelper;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @Override
    public void onInitView() {
        super.onInitView();
        // The presenter must exist and be attached before loadData runs, because loadData skips
        // loading while the presenter is null.
        presenter = new MyCoursePresenter();
        presenter.attachView(this);
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Guards calls that arrive before onInitView has created the presenter; such calls load
        // nothing.
        if (presenter != null) {
            presenter.loadCourseList();
        }
    }

    @Override
    public void showEmpty() {
        super.showEmpty();

        // Runs after super.showEmpty, so the shared empty view then gets this page's image and
        // message in place of the inherited ones.
        ImageView ivEmptyImg = emptyView.findViewById(R.id.iv_empty_img);
        ivEmptyImg.setImageResource(R.drawable.icon_no_curriculum);

        TextView txtEmptyMsg = emptyView.findViewById(R.id.txt_empty_msg);
        txtEmptyMsg.setText(R.string.mc_my_course_empty);
    }

    @Override
    public void onContentViewCreated(View root, Bundle savedInstanceState) {
        super.onContentViewCreated(root, savedInstanceState);
        XRecyclerView courseRecycler = root.findViewById(R.id.rv_my_course);
        BaseLinearLayoutManager linearLayoutManager = new BaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        courseRecycler.setLayoutManager(linearLayoutManager);
        adapter = new MyCourseAdapter(getContext(), this);
        courseRecycler.setAdapter(adapter);

        // Inflated with no parent, so any layout params in the footer's root XML are not applied.
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_my_course_footer, null);
        TextView tv6Months = footerView.findViewById(R.id.tv_6_months);
        // "6" is passed as the format argument of the keep-tip string.
        tv6Months.setText(getResources().getString(R.string.mc_my_course_keep_tip_val, "6"));
        courseRecycler.addFooterView(footerView);
    }

    @Override
    public void onCourseListLoaded(List<CourseSetInfo> courseSetInfos) {
        // adapter is only set in onContentViewCreated; a result arriving earlier is dropped.
        if (adapter != null) {
            adapter.setData(courseSetInfos);
        }
    }

    /**
     * Detaching here keeps the presenter from holding or calling this fragment after it is
     * destroyed.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if(presenter != null) {
            presenter.detachView();
        }
    }
}
