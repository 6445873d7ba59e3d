/*
 * Shows a community post whose body is a shared link. It binds the link title, target URI, package
 * name and circle id from a PostWrapper, and shows an icon taken from the post image or, failing
 * that, from the shared app's icon. Tapping the link row opens the URI. bindPost fills the fields
 * that onClick later reads, so a tap before any bind finds an empty path and only logs. Other
 * clicks go to the parent view.
 */
package com.huawei.mycenter.community.columnview;

import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.networkapikit.bean.community.PostContent;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.ShareApkInfo;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Map;

import unnamed.MyCenterLog;

public class UriTxtPostDetailView extends PostDetailView {
    private HwTextView linkTitle;

    private String shareUriPath;

    private String shareAppPkg;

    private String circleId;

    private ImageView linkIcon;

    public UriTxtPostDetailView(Context context) {
        super(context);

        // The link row gets this class as its click listener here, and onClick tells it apart from
        // other views by its id.
        linkIcon = rootView.findViewById(com.huawei.mycenter.community.R.id.iv_link_icon);
        linkTitle = rootView.findViewById(com.huawei.mycenter.community.R.id.tv_link_title);
        rootView.findViewById(com.huawei.mycenter.community.R.id.ll_link).setOnClickListener(this);

        // Only horizontal padding is set, so the item keeps zero top and bottom padding whatever
        // the layout declares.
        LinearLayout llItem = rootView.findViewById(com.huawei.mycenter.community.R.id.ll_item);
        final int pagePadding = ResourceUtil.getDimensionPixelSize(R.dimen.page_margin_right_left);
        llItem.setPadding(pagePadding, 0, pagePadding, 0);
    }

    @Override
    public int getLayoutId() {
        return com.huawei.mycenter.community.R.layout.layout_post_detail_uritxt;
    }

    /**
     * Hides the icon for a null or empty URL instead of letting the loader show a placeholder.
     * Otherwise it makes the icon visible again, because an earlier bind may have hidden it.
     */
    private void loadLinkIcon(String url) {
        if (TextUtils.isEmpty(url)) {
            MyCenterLog.info("UriTxtPostDetailView", "loadImages(), url is null");
            linkIcon.setVisibility(View.GONE);
            return;
        }

        linkIcon.setVisibility(View.VISIBLE);
        // The URL doubles as the transition name, so each distinct image gets its own
        // shared-element name.
        ViewCompat.setTransitionName(linkIcon, url);
        GlideImageLoader.loadImage(getContext(), linkIcon, url, R.drawable.mc_img_place_holder_48,
                R.drawable.mc_img_place_holder_48);
    }

    @Override
    public void bindPost(PostWrapper postWrapper) {
        // A null wrapper leaves every field and view as the previous bind set them.
        if (postWrapper == null) {
            return;
        }
        super.bindPost(postWrapper);

        // Without a circle, circleId keeps whatever an earlier bind stored; it is read only for
        // the click log.
        if (postWrapper.getCircle() != null) {
            circleId = postWrapper.getCircle().getCircleId();
        }

        PostContent postContent = postWrapper.getPostContent();
        if (postContent != null) {
            Map<String, String> extensions = postContent.getExtensions();
            // Each value is read by key and may be null. A missing shareUriPath makes a later tap
            // log only the empty-path message.
            if (extensions != null) {
                shareUriPath = extensions.get("shareUriPath");
                linkTitle.setText(extensions.get("shareUriTitle"));
                shareAppPkg = extensions.get("shareAppPkg");
            }

            // Fall back to the shared app's icon when the post has no image
            String imageUrl = postWrapper.getOriginalImageUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                ShareApkInfo shareApkInfo = postContent.getShareApkInfo();
                if (shareApkInfo != null) {
                    imageUrl = shareApkInfo.getIconUrl();
                }
            }
            // Reached only when post content exists, so with no content the icon keeps its
            // previous state.
            loadLinkIcon(imageUrl);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.huawei.mycenter.community.R.id.ll_link) {
            // Starts as the empty-path message and is replaced either on launch or when no
            // activity handles the URI, so exactly one line is logged per tap on the link row.
            String err = "click share link , jump failed . link path is empty.";
            if (!TextUtils.isEmpty(shareUriPath)) {
                // NEW_TASK lets the view's context start an activity even when that context is not
                // an activity. CLEAR_TASK, which needs NEW_TASK, clears any existing task of the
                // target before it starts.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUriPath))
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    getContext().startActivity(intent);
                    err = "click share link: opened " + shareAppPkg + " from circle " + circleId;
                } catch (ActivityNotFoundException e) {
                    err = "click share link: no app for " + shareUriPath;
                }
            }
            MyCenterLog.info("UriTxtPostDetailView", err);
        } else {
            super.onClick(view);
        }
    }
}
