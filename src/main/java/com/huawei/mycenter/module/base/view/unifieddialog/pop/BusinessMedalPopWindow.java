/*
 * Shows a list of medals in a pop-up ViewPager, one page per AllMedalBean. Each page plays a
 * Lottie animation whose image slots are filled at runtime with the medal icon and rendered point
 * and energy reward bitmaps. The adapter is built only in show(). In share mode the page
 * transformer plays each page's animation once it settles in the centre; otherwise
 * onLightMedalResult plays the current page and switches the adapter to share behaviour. Each page
 * view is tagged with its Integer position, which the transformer and playFirstPageAnimation both
 * look up.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieImageAsset;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.module.base.view.widget.clipviewpager.ClipPageTransformer;
import com.huawei.mycenter.networkapikit.bean.PrivilegeAttr;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserProgressGot;
import com.huawei.mycenter.networkapikit.bean.response.LightMedalResponse;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.IoUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import unnamed.AppDialog;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import unnamed.MyCenterLog;
import com.bumptech.glide.request.transition.Transition;

/**
 * 活动勋章弹窗
 */
public class BusinessMedalPopWindow extends BaseMedalPopWindow implements View.OnClickListener {
    private static final String TAG = "BusinessMedalPopWindow";
    /**
     * Found in initView during construction; show() attaches the adapter to it later.
     */
    private ViewPager viewPager;

    // 识别是否为勋章分享页
    private boolean shareMode;

    public BusinessMedalPopWindow(@NonNull Activity context, List<AllMedalBean> data, boolean share, AppDialog listener) {
        super(context, R.layout.pop_light_medal, data, listener);
        // Must be assigned before initView, which passes it to the page transformer as its
        // auto-play flag.
        this.shareMode = share;
        initView(contentView);
    }

    /**
     * Does nothing when the window has no data; otherwise hands the medal to the inherited
     * shareMedal.
     */
    private void shareLightMedal(MedalInfo medalInfo) {
        MyCenterLog.info(TAG, "shared medal");
        if (data == null) {
            return;
        }
        shareMedal(2, medalInfo);
    }

    /**
     * Returns null for a zero value, so the matching Lottie image slot gets no bitmap. The hint
     * string is prefixed to the text the layout already holds. The number is formatted through
     * NumberFormatUtil, and both texts get the highlight gradient before the snapshot.
     */
    private static Bitmap createPrivilegeBitmap(Context context, int width, int height, int hintRes, int value) {
        if (value == 0) {
            return null;
        }
        View growthView = LayoutInflater.from(context).inflate(R.layout.pop_light_medal_privilege, null);

        TextView privilege = growthView.findViewById(R.id.txt_medal_privilege);
        TextView grouthValueTv = growthView.findViewById(R.id.txt_medal_privilege_value);

        String privilegeValue = context.getString(hintRes) + privilege.getText();
        privilege.setText(privilegeValue);
        grouthValueTv.setText(NumberFormatUtil.formatInt(value));

        applyHighlightGradient(privilege);
        applyHighlightGradient(grouthValueTv);

        return createSnapshotBitmap(growthView, width, height);
    }

    private void initView(View view) {
        MyCenterLog.debug(TAG, "initView");
        viewPager = view.findViewById(R.id.viewpager);

        // The dp16 dimension comes back in pixels and becomes the transformer's corner radius.
        float roundingRadius = viewPager.getContext()
            .getResources()
            .getDimension(R.dimen.dp16);
        viewPager.setPageTransformer(true, new MedalPageTransformer(roundingRadius, shareMode));

        ImageView closeIcon = view.findViewById(R.id.pop_close);
        closeIcon.setOnClickListener(this);
    }

    /**
     * Same band as the growth gradient: from 20% of textSize to textSize, yellow to orange. It is
     * static so the static bitmap factory can call it.
     */
    private static void applyHighlightGradient(TextView textView) {
        int startColor = Color.parseColor("#FFDF5F");
        int endColor = Color.parseColor("#FF9014");
        float textSize = textView.getPaint().getTextSize();
        LinearGradient linearGradient = new LinearGradient(0, textSize * 0.2f, 0, textSize, startColor, endColor, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    /**
     * The delegate is installed before the animation is set, so Lottie asks it for each image
     * asset while loading the composition. image_1 gets the point bitmap, image_2 the energy
     * bitmap, and image_4 the medal icon. Any other id, or a missing icon, is decoded from assets.
     */
    private static void updateLottieView(LottieAnimationView lottieView, int point, int energy, @Nullable Bitmap medalBitmap,
        int index) {
        Context context = lottieView.getContext();
        lottieView.setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                int width = asset.getWidth();
                int height = asset.getHeight();
                Log.i(TAG, "updateLottieView2...");

                Bitmap result = null;
                switch (asset.getId()) {
                    case "image_1":
                        MyCenterLog.debug(TAG, "updateLottieView: fetchBitmap, assetID = IMG_ID_POINT");
                        result = createPrivilegeBitmap(context, width, height, R.string.mc_membership_point_mp, point);
                        break;
                    case "image_2":
                        MyCenterLog.debug(TAG, "updateLottieView: fetchBitmap, assetID = IMG_ID_ENERGY");
                        result = createPrivilegeBitmap(context, width, height, R.string.mc_energy_value, energy);
                        break;
                    case "image_4":
                        MyCenterLog.debug(TAG, "updateLottieView: fetchBitmap, assetID = IMG_ID_MEDAL");
                        if (medalBitmap != null) {
                            // Stretches the icon to the slot's exact width×height without keeping
                            // aspect ratio: a 200×100 icon in a 150×150 slot is distorted. Filter
                            // false skips smoothing.
                            result = Bitmap.createScaledBitmap(medalBitmap, width, height, false);
                            break;
                        }
                        MyCenterLog.debug(TAG, "updateLottieView: fetchBitmap, IMG_ID_MEDAL == null");
                        // 勋章图片为空时按默认方式从assets加载
                    default:
                        MyCenterLog.debug(TAG, "updateLottieView: fetchBitmap, default");
                        InputStream is = null;
                        // The path is asset.getDirName() followed by asset.getFileName(). An IOException leaves
                        // result null, and the stream is closed either way.
                        try {
                            is = context.getAssets().open(asset.getDirName() + asset.getFileName());
                            result = BitmapFactory.decodeStream(is);
                        } catch (IOException e) {
                            MyCenterLog.info(TAG, "open assets error");
                        } finally {
                            IoUtils.closeQuietly(TAG, is);
                        }
                        break;
                }
                return result;
            }
        });
        String JSON_FILE_NAME = "businessMedal.json";
        String json = FileUtil.readFromAssets(JSON_FILE_NAME);
        // With empty or missing JSON the view keeps the delegate but gets no animation.
        if (TextUtils.isEmpty(json)) {
            MyCenterLog.info(TAG, "updateLottieView, lottie_json_file readFromAssert is null");
            return;
        }
        // The cache key includes the page index (page 2 gives "businessMedal.json2"), so each page
        // has its own cache entry instead of sharing one composition.
        lottieView.setAnimationFromJson(json, JSON_FILE_NAME + index);
        lottieView.setImageAssetsFolder("medal");
    }

    /**
     * Unlike the AT_MOST version in the device-bind base, UNSPECIFIED lets the view measure to its
     * natural content size with no cap. layout then forces it into width×height regardless.
     */
    private static Bitmap createSnapshotBitmap(View view, int width, int height) {
        view.setDrawingCacheEnabled(true);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, width, height);
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    @Override
    public void onLightMedalResult(LightMedalResponse response, AllMedalBean info) {
        // The parent handles the response first. Playback only happens if show() has already
        // installed a MedalPagerAdapter.
        super.onLightMedalResult(response, info);
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter instanceof MedalPagerAdapter) {
            ((MedalPagerAdapter) pagerAdapter).playFirstPageAnimation(viewPager);
        }
    }

    @Override
    public void dismiss() {
        MyCenterLog.debug(TAG, "dismiss");
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Clicks that ViewClickUtil reports as rapid are dropped before the id check.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        if (v.getId() == R.id.pop_close) {
            dismiss();
        }
    }

    @Override
    public void show() {
        MyCenterLog.debug(TAG, "show");
        // The window re-targets the tracker's current activity instead of the constructor's. If
        // that activity is destroyed, it returns without building the adapter or showing.
        this.activity = ActivityTracker.getInstance()
            .getCurrentActivity();
        if (this.activity.isDestroyed()) {
            MyCenterLog.debug(TAG, "show, isDestroyed");
            return;
        }

        // A fresh adapter is built on each show. An offscreen limit equal to the medal count keeps
        // every page instantiated, so findViewWithTag can reach any page and swiping does not
        // rebuild animations; with 3 medals the limit is 3.
        if (data instanceof List) {
            List<AllMedalBean> medals = (List<AllMedalBean>) data;
            MedalPagerAdapter pagerAdapter = new MedalPagerAdapter(medals);
            viewPager.setOffscreenPageLimit(medals.size());
            viewPager.setAdapter(pagerAdapter);
        }
        super.show();
    }

    /**
     * Adds animation triggering to the clipping transform. autoPlay is fixed at construction from
     * shareMode.
     */
    static class MedalPageTransformer extends ClipPageTransformer {
        private boolean autoPlay;

        MedalPageTransformer(float roundingRadius, boolean isAutoPlay) {
            super(roundingRadius);
            this.autoPlay = isAutoPlay;
        }

        /**
         * The end tag is tested for non-null, and the listener sets it to false on start. So once
         * a page has started, the transformer never starts it again. Only an idle view at progress
         * 0 is played, and each play attaches a listener that removes itself on end or cancel.
         */
        private void playForward(@NonNull View page, LottieAnimationView lottieView) {
            // 如果已经播放结束就不播放
            if (page.getTag(R.id.lottie_animation_tag_end) != null) {
                return;
            }
            if (lottieView.getProgress() == 0 && !lottieView.isAnimating()) {
                MyCenterLog.debug(TAG, "forwardAnimation, position:" + page.getTag());
                lottieView.addAnimatorListener(new MedalAnimatorListener(page));
                lottieView.playAnimation();
            }
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            super.transformPage(page, position);

            LottieAnimationView lottieView = page.findViewById(R.id.pop_light_lottie);
            if (position == 0 && autoPlay) {
                if (((Integer) page.getTag()) == 0) {
                    // 如果第一页，需要延迟播放
                    page.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playForward(page, lottieView);
                        }
                    }, 400); // 延时400ms
                } else {
                    playForward(page, lottieView);
                }
            }
        }
    }

    /**
     * Records start and end in view tags that playForward reads. Cancel is treated like end, so a
     * cancelled page is not replayed. Removing itself keeps listeners from piling up on the
     * LottieAnimationView.
     */
    static class MedalAnimatorListener implements Animator.AnimatorListener {
        View view;

        MedalAnimatorListener(View page) {
            this.view = page;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            view.setTag(R.id.lottie_animation_tag_start, true);
            view.setTag(R.id.lottie_animation_tag_end, false);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            view.setTag(R.id.lottie_animation_tag_start, false);
            view.setTag(R.id.lottie_animation_tag_end, true);
            LottieAnimationView lottieView = view.findViewById(R.id.pop_light_lottie);
            lottieView.removeAnimatorListener(this);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            view.setTag(R.id.lottie_animation_tag_start, false);
            view.setTag(R.id.lottie_animation_tag_end, true);
            LottieAnimationView lottieView = view.findViewById(R.id.pop_light_lottie);
            lottieView.removeAnimatorListener(this);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /**
     * shared starts as shareMode, and playFirstPageAnimation turns it true. That changes the
     * button text of pages bound afterwards and what every page's button does when clicked.
     */
    class MedalPagerAdapter extends PagerAdapter {
        boolean shared;
        List<AllMedalBean> medals;

        MedalPagerAdapter(List<AllMedalBean> data) {
            this.medals = data;
            this.shared = shareMode;
        }

        /**
         * Wires one page. The icon loads asynchronously while texts are filled right away. A null
         * MedalInfo skips the icon, so the page has no animation.
         */
        private void bindItem(View view, AllMedalBean info, int position) {
            LottieAnimationView lottieView = view.findViewById(R.id.pop_light_lottie);
            HwTextView hintView = view.findViewById(R.id.pop_hint);
            HwTextView nameView = view.findViewById(R.id.pop_name);
            HwTextView descriptionView = view.findViewById(R.id.pop_description);
            HwTextView subDescriptionView = view.findViewById(R.id.pop_sub_description);
            HwButton shareButton = view.findViewById(R.id.pop_medal_share);
            Context context = view.getContext();
            // Button text is fixed at bind time. playFirstPageAnimation rewrites it only on the
            // current page.
            shareButton.setText(context.getString(shared ? R.string.mc_medal_light_share : R.string.mc_light_medals));

            MedalInfo medalInfo = info.getMedalInfo();
            if (medalInfo != null) {
                loadIcon(context, medalInfo, lottieView, hintView, position);
            }
            updateTexts(info, nameView, descriptionView, subDescriptionView);

            // shared is read at click time, not bind time, so after playFirstPageAnimation every
            // page's button shares. A null MedalInfo makes the click a no-op.
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (medalInfo == null) {
                        return;
                    }
                    if (shared) {
                        shareLightMedal(info.getMedalInfo());
                    } else {
                        // 点亮、佩戴、脱下
                        clickLightMedal(info.getMedalInfo());
                    }
                }
            });
        }

        /**
         * Loads the light icon through Glide into a custom target. Success passes the bitmap and
         * failure passes null, which makes the Lottie medal slot fall back to the asset image.
         * Until one of these fires, the page has no animation set; clearing does nothing.
         */
        private void loadIcon(Context context, MedalInfo info, LottieAnimationView lottieView, TextView hintView,
            int position) {
            String lightIconURL = info.getLightIconURL();

            Target target = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    applyIcon(info, bitmap, lottieView, hintView, position);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    applyIcon(info, null, lottieView, hintView, position);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            };
            GlideUtil.loadBitmapIntoTarget(context, target, lightIconURL);
        }

        private void applyIcon(MedalInfo info, Bitmap bitmap, LottieAnimationView lottieView, TextView hintView,
            int position) {
            updateLottie(info, bitmap, lottieView, position);
        }

        /**
         * Returns early, leaving even the name unset, when either info object is null. The first
         * two rule entries drive the texts: rules [A, B, C] set the description to A and show B in
         * the sub-description, and C is ignored. A single entry leaves the sub-description
         * INVISIBLE, keeping its space. Null entries are skipped by index, so [null, B] leaves the
         * description untouched but shows B.
         */
        private void updateTexts(AllMedalBean info, HwTextView nameView, HwTextView descriptionView,
            HwTextView subDescriptionView) {
            MedalInfo medalInfo = info.getMedalInfo();
            UserMedalInfo userMedalInfo = info.getUserMedalInfo();
            MyCenterLog.debug(TAG, "updateData , update data");
            if (medalInfo == null) {
                MyCenterLog.debug(TAG, "updateData , medal info is null");
                return;
            }
            if (userMedalInfo == null) {
                MyCenterLog.debug(TAG, "updateData , user medal info is null");
                return;
            }
            MyCenterLog.warn(TAG, "updateData , update auto pop data.", false);
            String medalName = medalInfo.getName();
            nameView.setText(medalName);

            List<UserProgressGot> userProgressGots = userMedalInfo.getUserProgressGot();
            if (userProgressGots == null || userProgressGots.isEmpty()) {
                MyCenterLog.debug(TAG, "updateData , userProgressGots is null");
                return;
            }

            for (int i = 0; i < userProgressGots.size(); i++) {
                UserProgressGot user = userProgressGots.get(i);
                if (user == null) {
                    continue;
                }
                if (i == 0) {
                    MyCenterLog.debug(TAG, "updateData , set description");
                    descriptionView.setText(user.getRuleName());
                    subDescriptionView.setVisibility(View.INVISIBLE);
                } else if (i == 1) {
                    MyCenterLog.debug(TAG, "updateData , set subDescription ");
                    subDescriptionView.setVisibility(View.VISIBLE);
                    subDescriptionView.setText(user.getRuleName());
                }
            }
        }

        /**
         * Sums points and energy over privileges of type 2 only. For example, two such entries
         * with points 10 and 20 and energy 5 and 0 give 30 points and 5 energy. An attribute that
         * parses to null adds nothing, and a zero total yields a null bitmap for that slot.
         */
        private void updateLottie(MedalInfo info, @Nullable Bitmap bitmap, LottieAnimationView lottieView, int position) {
            List<PrivilegeInfo> privilegesInfos = info.getPrivilegesInfos();
            int pointValue = 0;
            int energyValue = 0;
            if (privilegesInfos != null) {
                for (PrivilegeInfo infos : privilegesInfos) {
                    int type = infos.getType();
                    if (type == 2) {
                        PrivilegeAttr privilegeAttr =
                            JsonUtil.parseObjectAs(infos.getElePriAttr(), PrivilegeAttr.class);
                        if (privilegeAttr != null) {
                            pointValue = pointValue + privilegeAttr.getPoint();
                            energyValue = energyValue + privilegeAttr.getEnergy();
                        }
                    }
                }
            }

            updateLottieView(lottieView, pointValue, energyValue, bitmap, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager destroy and re-create every page on
            // notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            // A null list gives an empty pager instead of failing.
            return medals == null ? 0 : medals.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // Inflated with a null root; container.addView then gives it the pager's layout
            // params.
            View itemView = inflater.inflate(R.layout.pop_light_media_item, null);
            AllMedalBean info = medals.get(position);
            bindItem(itemView, info, position);
            // The tag is an Integer, which matches both the transformer's cast and findViewWithTag
            // with the autoboxed current item.
            itemView.setTag(position);
            container.addView(itemView);
            return itemView;
        }

        /**
         * Plays the current page directly, without the transformer's tag or progress checks. It
         * then flips shared, so a second call returns at once.
         */
        void playFirstPageAnimation(ViewPager viewPager) {
            if (shared) {
                return;
            }

            // Uses the pager's current page view.
            View firstPage = viewPager.findViewWithTag(viewPager.getCurrentItem());
            // Null when the current page has not been instantiated yet; in that case nothing
            // changes and shared stays false.
            if (firstPage == null) {
                return;
            }
            MyCenterLog.debug(TAG, "LottieAnimationView playAnimation");
            LottieAnimationView lottieView = firstPage.findViewById(R.id.pop_light_lottie);
            lottieView.playAnimation();

            HwButton shareButton = firstPage.findViewById(R.id.pop_medal_share);
            Context context = firstPage.getContext();
            shareButton.setText(context.getString(R.string.mc_medal_light_share));
            HwTextView hintView = firstPage.findViewById(R.id.pop_hint);
            hintView.setText(context.getString(R.string.mc_congratulation));

            shared = true;
        }
    }
}
