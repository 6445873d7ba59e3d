/*
 * Level-up popup for a SystemMessage whose JSON content holds a grade and a grade name. onBind
 * parses that content and picks a style set by grade. When the grade's page style exists, it
 * starts a downloaded Lottie animation plus a frame animation and loads the rounded background
 * picture. It then colours the title and paints a vertical gradient on the name. The button opens
 * either the privilege-center tab or the member privilege page and then dismisses. show switches
 * the activity to the tracker's current one for later clicks.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.networkapikit.bean.SystemMessage;
import com.huawei.mycenter.networkapikit.bean.pagestyle.PopWindowStyle;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.BackgroundFrameAnimator;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.File;
import java.io.IOException;

import unnamed.GradeHelper;
import unnamed.DialogDismissCallback;
import unnamed.DownloadListener;
import unnamed.McDownloadManager;
import unnamed.MyCenterLog;
import unnamed.PrivilegeJumpUtil;
import unnamed.AppDialog;
import unnamed.SysCfgManager;

public class LevelIncreasePopWindow extends UnifiedPopWindow<SystemMessage> implements View.OnClickListener, DialogDismissCallback {
    private static final String TAG = "LevelPopupWindow";

    /**
     * Positions in both style arrays mean the same thing across grades: 1 is the congratulation
     * colour, 2 the name gradient colour array, 3 the button background and 5 the frame animation
     * array, and these are the indices onBind reads.
     */
    private static final int[] level1Styles = {R.drawable.huawei_level_1, R.color.mc_huawei_level_1_congratulation,
            R.array.mc_huawei_level_1_name_colors,
            R.drawable.selector_huawei_level_1_button, R.string.mc_huawei_level_1_ani_folder,
            R.array.level_1_animation_list, R.color.mc_huawei_level_1_icon_name};
    private static final int[] level2Styles = {R.drawable.shape_huawei_level_2, R.color.mc_huawei_level_2_congratulation,
            R.array.mc_huawei_level_2_name_colors,
            R.drawable.selector_huawei_level_2_button, R.string.mc_huawei_level_2_ani_folder,
            R.array.level_1_animation_list, R.color.mc_huawei_level_2_icon_name};

    private LottieAnimationView animationView;
    private ImageView frameView;
    private HwTextView congratulationView;

    private HwTextView nameView;

    private ImageView bgView;

    private HwButton getButton;

    public LevelIncreasePopWindow(@NonNull Activity activity, SystemMessage data, AppDialog appDialog) {
        super(activity, R.layout.pop_level_increase, data, appDialog);
        // initView looks views up in contentView, so it can only run after the super constructor
        // has returned.
        initView(contentView);
    }

    private void initView(View view) {
        // 背景框
        CardView cardView = view.findViewById(R.id.card_view);
        // Turning off outline clipping lets children draw past the card's rounded outline.
        cardView.setClipToOutline(false);

        animationView = view.findViewById(R.id.lottile_view);
        frameView = view.findViewById(R.id.iv_frame);
        congratulationView = view.findViewById(R.id.txt_congratulation);
        nameView = view.findViewById(R.id.txt_name);
        bgView = view.findViewById(R.id.bg);

        // Here contentView is the same view that was passed in from the constructor.
        ImageView imageCancel = contentView.findViewById(R.id.image_cancle);
        imageCancel.setOnClickListener(this);
        getButton = contentView.findViewById(R.id.btn_get);
        getButton.setOnClickListener(this);
        // The popup registers itself as the dismiss callback, and onResult only logs.
        setListener(this);
    }

    /**
     * An empty animation URL skips the Lottie part, but the frame animation is still scheduled.
     */
    private void startAnimation(String arial, int animationListRes) {
        if (!TextUtils.isEmpty(arial)) {
            animationView.setRenderMode(RenderMode.HARDWARE);
            // 延时200ms开启动画
            animationView.postDelayed(() -> {
                try {
                    String fileName = animationView.getContext().getFilesDir().getCanonicalPath();
                    String jsonPath = McDownloadManager.getFilePath(fileName, arial);
                    McDownloadManager.getInstance().downloadToPath(arial, jsonPath, new DownloadListener() {
                        @Override
                        public void onDownloadFailed(Throwable th) {
                            MyCenterLog.info(TAG, "startAnimation, download json error: onDownloadFailed");
                        }

                        @Override
                        public void onDownloadSuccess(String path) {
                            // The downloaded file's text is loaded as Lottie JSON and played; a
                            // failed download only logs.
                            animationView.setAnimationFromJson(
                                    FileUtil.readFileContent(new File(path)), null);
                            animationView.playAnimation();
                        }

                        @Override
                        public void onDownloadProgress(int process, long total) {
                        }
                    });
                } catch (IOException e) {
                    MyCenterLog.info(TAG, "startAnimation, getFilePath error: IOException");
                }
            }, 200);
        }
        // The frame animation starts 1200 ms later and does not depend on whether the Lottie
        // download succeeded.
        frameView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] resources = getResourceIds(activity.getResources(), animationListRes);
                new BackgroundFrameAnimator(frameView, resources, 30,
                        false).resume();
            }
        }, 1200);
    }

    /**
     * Each entry of the typed array becomes its resource id, or -1 if it has none, so a 3-item
     * array gives an int[3]. recycle returns the TypedArray to the framework.
     */
    private int[] getResourceIds(Resources res, int typeRes) {
        TypedArray tyArray = res.obtainTypedArray(typeRes);
        int[] drawableResIds = new int[tyArray.length()];
        for (int i = 0; i < drawableResIds.length; i++) {
            drawableResIds[i] = tyArray.getResourceId(i, -1);
        }
        tyArray.recycle();
        return drawableResIds;
    }

    @Override
    public void onBind(SystemMessage data) {
        super.onBind(data);
        if (data == null) {
            return;
        }

        // The content is a JSON string; if it fails to parse, nothing is styled.
        SystemMessage.Content content = JsonUtil.parseObjectAs(data.getContent(), SystemMessage.Content.class);
        if (content == null) {
            return;
        }
        int grade = content.getGrade();
        String currentName = content.getGradeName();
        // Resources are only touched while the activity is alive, so a destroyed activity leaves
        // the default layout.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        int textColorRes;
        int iconNameColorRes;
        int buttonBgRes;
        int animationListRes;
        Resources resources = activity.getResources();
        // Grade 2 uses level1Styles and any other grade, for example 3, uses level2Styles.
        if (grade == 2) {
            textColorRes = level1Styles[1];
            iconNameColorRes = level1Styles[2];
            buttonBgRes = level1Styles[3];
            animationListRes = level1Styles[5];
        } else {
            textColorRes = level2Styles[1];
            iconNameColorRes = level2Styles[2];
            buttonBgRes = level2Styles[3];
            animationListRes = level2Styles[5];
        }

        // Without a page style for this grade, neither animation starts, because startAnimation is
        // only called here, and no background picture loads.
        PopWindowStyle pageStyle = GradeHelper
                .getPageStyleForGrade(3, PopWindowStyle.class, grade);
        if (pageStyle != null) {
            String animationUrl = pageStyle.getGradeRiseAnimation();
            String buttonBgUrl = pageStyle.getGradeRiseBgPic();
            startAnimation(animationUrl, animationListRes);
            // The dp8 dimension is converted to pixels and truncated to an int radius.
            int radius = (int) activity.getResources().getDimension(R.dimen.dp8);
            GlideUtil.loadStringWithRoundedCorners(activity, bgView, buttonBgUrl, 0, 0, radius);
        }

        congratulationView.setTextColor(resources.getColor(textColorRes, null));
        nameView.setText(currentName);
        // The colour array must have at least two entries, for the gradient's start and end.
        int[] colors = activity.getResources().getIntArray(iconNameColorRes);
        int color1 = colors[0];
        int color2 = colors[1];
        // The gradient runs from y 0 to the text size and is clamped beyond that, so at 48 px text
        // color1 is at the top and color2 at 48 px.
        LinearGradient gradient = new LinearGradient(0, 0, 0, nameView.getTextSize(), color1, color2, Shader.TileMode.CLAMP);
        nameView.getPaint().setShader(gradient);

        getButton.setBackgroundResource(buttonBgRes);
    }

    @Override
    public void onResult(AppDialog dialog) {
        MyCenterLog.debug(TAG, "onDismiss...");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The cancel icon falls through to dismiss, while any other id returns without dismissing.
        if (id == R.id.image_cancle) {
            // only dismiss
        } else if (id == R.id.btn_get) {
            MyCenterLog.info(TAG, "jump to DetailPage");
            // Devices that support the privilege-center tab get a deep link to the main page tab,
            // and the rest open the member privilege page.
            if (SysCfgManager.getInstance().isSupportPrivilegeCenterTab()) {
                InternalJump.startUriRouter(activity,
                        "hwmycenter://com.huawei.mycenter/mainpage?tab=privilege_center&from=com.huawei.mycenter", null,
                        -1);
            } else {
                PrivilegeJumpUtil.jumpMemberPrivilege(activity, 0);
            }
        } else {
            return;
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // super.show uses the activity given at construction; later button jumps use the tracker's
        // current activity.
        activity = ActivityTracker.getInstance().getCurrentActivity();
    }
}
