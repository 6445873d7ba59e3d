package com.huawei.mycenter.community.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.CommunitySearchActivity;
import com.huawei.mycenter.community.bean.PublishPostConsts;
import com.huawei.mycenter.community.util.PublishPermissionStore;
import com.huawei.mycenter.community.vm.PublishPermissionClient;
import com.huawei.mycenter.networkapikit.bean.PublishPermissionInfo;

import unnamed.ContentHost;
import unnamed.CoordinatorCallback;
import unnamed.MyCenterLog;

/**
 * The community home: the recommend and follow tabs, the search icon that opens the community
 * search, and the publish button, shown while the server lets the user publish. With
 * "KEY_IS_SHOW_IMG_BACK_BTN" set a back button closes the host.
 */
public class CommunityHomeFragment extends Fragment implements CoordinatorCallback {
    private static final String TAG = "CommunityHomeFragment";

    private final PublishPermissionClient publishPermissionClient = new PublishPermissionClient();

    private FloatingActionButton publishButton;

    private boolean canPublish;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View back = view.findViewById(R.id.img_back);
        Bundle args = getArguments();
        if (args != null && args.getBoolean("KEY_IS_SHOW_IMG_BACK_BTN", false)) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(v -> requireActivity().finish());
        }
        ViewPager2 pager = view.findViewById(R.id.viewpager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    CommunityRecommendFragment recommend = new CommunityRecommendFragment();
                    recommend.setOnInitListener(CommunityHomeFragment.this::onTabListInit);
                    return recommend;
                }
                CommunityConcernFragment concern = new CommunityConcernFragment();
                concern.setOnInitListener(CommunityHomeFragment.this::onTabListInit);
                return concern;
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        TabLayout tabs = view.findViewById(R.id.community_tabs);
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(
                position == 0 ? R.string.mc_community_recommend : R.string.mc_community_follow)).attach();
        view.findViewById(R.id.img_search).setOnClickListener(this::openSearch);
        publishButton = view.findViewById(R.id.fab_posting);
        publishButton.setOnClickListener(v -> openPublish());
        refreshPublishPermission();
    }

    /**
     * A tab hands in its list and the padding that list wants; the host activity lays it out.
     */
    private void onTabListInit(Fragment tab, RecyclerView list, int left, int top, int right, int bottom) {
        if (getActivity() instanceof ContentHost) {
            ((ContentHost) getActivity()).setContentPadding(list, left, top, right, bottom);
        }
    }

    /**
     * Asks the server whether the user may publish, and shows the publish button when so.
     */
    public void refreshPublishPermission() {
        publishPermissionClient.send(request -> { }, response -> {
            PublishPermissionInfo info = response.getPublishPermissionInfo();
            if (!response.isSuccess() || info == null) {
                MyCenterLog.warn(TAG, "publish permission unknown: " + response.getResultCode());
                return;
            }
            PublishPermissionStore.setUserPublishFlag(info.getUserPublishFlag());
            canPublish = info.getPublishFlag() == 1;
            View view = getView();
            if (view != null) {
                view.post(this::onCoordinatorLayoutUp);
            }
        });
    }

    /**
     * Opens the community search, whose search icon takes over this one ("searchImage").
     */
    private void openSearch(View searchIcon) {
        Intent intent = new Intent(requireActivity(), CommunitySearchActivity.class);
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), searchIcon,
                "searchImage").toBundle());
    }

    private void openPublish() {
        if (PublishPermissionStore.isCreditLow()) {
            MyCenterLog.info(TAG, "user credit low, no permission to publish");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("scene", PublishPostConsts.SCENE_COMMUNITY_FRAGMENT);
        InternalJump.startUriRouter(requireActivity(), "/mcjump/community/publishpost", bundle, 260);
    }

    @Override
    public void onCoordinatorLayoutDown() {
        if (publishButton != null) {
            publishButton.hide();
        }
    }

    @Override
    public void onCoordinatorLayoutUp() {
        if (publishButton != null && canPublish) {
            publishButton.show();
        }
    }
}
