/*
 * Screen for editing content-preference tags, split into a selected list and an optional list.
 * ContentPreferencesViewModel is created in onPreInit and asked to reload in onCreate and
 * loadData. Its tag result is observed and passed to handleTagResponse, which copies both lists
 * and then updates the views. Two TagAdapter instances read the activity's lists directly. Tapping
 * a tag removes it from its list at once and sends a remove or add request through the view model.
 * Pending requests are cancelled in onStop.
 */
package com.huawei.mycenter.module.other.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.networkapikit.bean.common.RecommendTag;
import com.huawei.mycenter.networkapikit.bean.response.UserTagManageResponse;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewModelFactory;
import unnamed.MyCenterLog;
import unnamed.ContentPreferencesViewModel;
import unnamed.PageInfo;

public class ContentPreferencesActivity extends BaseActivity {
    private static final String TAG = "ContentPreferencesActivity";

    private View layoutContent;
    private View selectedEmptyHint;
    private TextView optionalTagTitle;
    private TextView optionalTagHint;
    private RecyclerView optionalRecycler;
    /**
     * This list and optionalTags are shared with the adapters, which read them directly. Every
     * change made through copyTags or onTagClicked must be followed by notifyDataSetChanged.
     */
    private final ArrayList<RecommendTag> selectedTags = new ArrayList<>();
    private final ArrayList<RecommendTag> optionalTags = new ArrayList<>();
    private ContentPreferencesActivity.TagAdapter selectedAdapter;
    private ContentPreferencesActivity.TagAdapter optionalAdapter;
    private ContentPreferencesViewModel viewModel;

    /**
     * Created once; later calls keep the same instance. onCreate uses viewModel without a null
     * check, so this must have run before that point.
     */
    private void initViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelFactory.get(this, ContentPreferencesViewModel.class);
        }
    }

    /**
     * onPreInit
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onPreInit(Bundle savedInstanceState) {
        super.onPreInit(savedInstanceState);
        initViewModel();
    }

    /**
     * initPageContent
     */
    @Override
    protected void initPageContent() {
        MyCenterLog.debug(TAG, "initViews");
        applyBackgroundColor();

        this.layoutContent = this.findViewById(R.id.layout_content);
        this.selectedEmptyHint = this.findViewById(R.id.view_empty);
        this.optionalTagTitle = this.findViewById(R.id.tv_optional_tag);
        this.optionalTagHint = this.findViewById(R.id.tv_optional_tag_hint);

        RecyclerView selectedRecycler = this.findViewById(R.id.rv_select_tags);
        this.setFlexLayoutManager(selectedRecycler);
        this.selectedAdapter = new ContentPreferencesActivity.TagAdapter(true);
        selectedRecycler.setAdapter(this.selectedAdapter);

        this.optionalRecycler = this.findViewById(R.id.rv_optional_tags);
        this.setFlexLayoutManager(this.optionalRecycler);
        this.optionalAdapter = new ContentPreferencesActivity.TagAdapter(false);
        this.optionalRecycler.setAdapter(this.optionalAdapter);
    }

    /**
     * loadData
     */
    @Override
    public void loadData() {
        // Null-guarded, unlike onCreate, which calls resetTags as well.
        if (viewModel != null) {
            viewModel.resetTags();
        }
    }

    /**
     * getTitleResId
     *
     * @return int
     */
    @Override
    protected int getTitleResId() {
        return R.string.content_preferences;
    }

    /**
     * createPageReporter
     *
     * @return PageInfo
     */
    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    /**
     * getWidthAdjustedView
     *
     * @return View
     */
    @Override
    protected View getWidthAdjustedView() {
        return this.layoutContent;
    }

    /**
     * getLayoutResId
     *
     * @return int
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_content_preferences;
    }

    /**
     * onCreate
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reload is requested and then the tag result is observed with this activity as owner;
        // every emitted result goes to handleTagResponse.
        viewModel.resetTags();
        viewModel.getTagResult().observe(this, tagResult -> {
            handleTagResponse(tagResult);
        });
    }

    /**
     * On success both lists are replaced. Status "1080" is only logged. Any other failure is
     * logged and shows a toast. refreshTagViews runs in every case, so a failure redraws the lists
     * as they were before.
     */
    private void handleTagResponse(UserTagManageResponse response) {
        if (response.isSuccess()) {
            MyCenterLog.debug(TAG, "queryTag success");
            copyTags(selectedTags, response.getSelectTags());
            copyTags(optionalTags, response.getOptionalTags());
        } else if ("1080".equals(response.getStatusCode())) {
            MyCenterLog.info(TAG, "queryTag fail: " + response.getStatusCode() + response.getResultMessage());
        } else {
            MyCenterLog.info(TAG, "queryTag fail: " + response.getStatusCode() + response.getResultMessage());
            ToastUtils.showShortToastById(R.string.mc_toast_action_wrong);
        }
        refreshTagViews();
    }

    /**
     * onStop
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel != null) {
            // Cancels outstanding view-model requests whenever the screen stops.
            viewModel.cancelRequests();
        }
    }

    /**
     * setFlexLayoutManager
     *
     * @param recyclerView RecyclerView
     */
    private void setFlexLayoutManager(RecyclerView recyclerView) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    /**
     * copyTags
     *
     * @param dest    List
     * @param objects List
     */
    private void copyTags(@NonNull List<RecommendTag> dest, @Nullable List<RecommendTag> objects) {
        // A null source leaves dest unchanged, while an empty source clears it. For example, a
        // null optional list keeps the previous optional tags on screen.
        if (objects == null) {
            return;
        }
        dest.clear();
        dest.addAll(objects);
    }

    /**
     * refreshTagViews
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshTagViews() {
        // When both lists are empty, the page-level empty view is shown. Otherwise content is
        // shown. For example, no selected tags and 3 optional tags shows the selected-empty hint
        // and the whole optional section.
        boolean optionalEmpty = CollectionUtils.isEmpty(this.optionalTags);
        boolean selectedEmpty = CollectionUtils.isEmpty(this.selectedTags);
        if (optionalEmpty && selectedEmpty) {
            this.showEmptyView();
        } else {
            this.showContentView();
            if (this.layoutContent != null) {
                this.layoutContent.setVisibility(View.VISIBLE);
            }

            if (this.selectedEmptyHint != null) {
                this.selectedEmptyHint.setVisibility(selectedEmpty ? View.VISIBLE : View.GONE);
            }

            // The optional title, hint and list are shown or hidden together.
            int visibility = optionalEmpty ? View.GONE : View.VISIBLE;
            if (this.optionalTagTitle != null) {
                this.optionalTagTitle.setVisibility(visibility);
            }

            if (this.optionalTagHint != null) {
                this.optionalTagHint.setVisibility(visibility);
            }

            if (this.optionalRecycler != null) {
                this.optionalRecycler.setVisibility(visibility);
            }

            if (this.selectedAdapter != null) {
                this.selectedAdapter.notifyDataSetChanged();
            }

            if (this.optionalAdapter != null) {
                this.optionalAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * isSelectedMode chooses which shared list is shown, which icon is used, and whether a tap
     * sends removeTag or addTag.
     */
    class TagAdapter extends RecyclerView.Adapter<ContentPreferencesActivity.TagAdapter.TagViewHolder> {
        private final boolean isSelectedMode;

        /**
         * TagAdapter
         *
         * @param isSelectedMode boolean
         */
        public TagAdapter(boolean isSelectedMode) {
            this.isSelectedMode = isSelectedMode;
        }

        private ArrayList<RecommendTag> currentTags() {
            return this.isSelectedMode ? ContentPreferencesActivity.this.selectedTags :
                    ContentPreferencesActivity.this.optionalTags;
        }

        /**
         * onTagClicked
         *
         * @param index int
         * @param view  View
         */
        private void onTagClicked(int index, View view) {
            // Checked in order: rapid taps are dropped, then a disconnected network shows a toast,
            // then a stale index is ignored.
            if (ViewClickUtil.isRapidClick()) {
                return;
            }
            if (NetworkUtils.isNetworkDisconnected()) {
                ToastUtils.showShortToastById(R.string.mc_no_network_error);
                return;
            }
            // The position is captured at bind time and the list may shrink before the tap, so an
            // index past the end is ignored.
            if (index >= currentTags().size()) {
                return;
            }

            // The id is read before removal. The tag leaves only this adapter's list, and the
            // other list is not updated here.
            String tagId = currentTags().get(index).getTagID();
            currentTags().remove(index);
            notifyDataSetChanged();
            if (isSelectedMode) {
                viewModel.removeTag(tagId);
            } else {
                viewModel.addTag(tagId);
            }
        }

        /**
         * getItemCount
         *
         * @return int
         */
        @Override
        public int getItemCount() {
            return this.currentTags().size();
        }

        /**
         * onBindViewHolder
         *
         * @param holder   TagViewHolder
         * @param position int
         */
        @Override
        public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
            holder.tagName.setText(this.currentTags().get(position).getTagName());
            holder.icon.setImageResource(this.isSelectedMode ? R.drawable.ic_close : R.drawable.ic_add);
            // The listener keeps the position from bind time; onTagClicked checks it against the
            // current list size.
            holder.itemView.setOnClickListener(view -> {
                this.onTagClicked(position, view);
            });
        }

        /**
         * onCreateViewHolder
         *
         * @param parent   ViewGroup
         * @param viewType int
         * @return TagViewHolder
         */
        @NonNull
        @Override
        public ContentPreferencesActivity.TagAdapter.TagViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_tag, parent, false);
            return new ContentPreferencesActivity.TagAdapter.TagViewHolder(view);
        }

        class TagViewHolder extends RecyclerView.ViewHolder {
            View itemView;
            TextView tagName;
            ImageView icon;

            public TagViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                this.tagName = itemView.findViewById(R.id.tv_tag);
                this.icon = itemView.findViewById(R.id.img);
            }
        }
    }
}
