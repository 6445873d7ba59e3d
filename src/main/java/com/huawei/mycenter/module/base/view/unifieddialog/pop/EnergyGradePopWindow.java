/*
 * Shows an energy grade popup from a SystemMessage whose JSON content supplies the grade. The
 * constructor fills the grade label, paints it with a vertical gradient and loads a Lottie
 * animation from the assets. show() then waits 400 ms before playing that animation together with
 * a rotate-and-fade of a frame image. The view button opens the /energylevel route and dismisses
 * the window; the cancel icon only dismisses it.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.networkapikit.bean.SystemMessage;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Locale;

import unnamed.AppDialog;
import unnamed.MyCenterLog;

public class EnergyGradePopWindow extends UnifiedPopWindow<SystemMessage> implements View.OnClickListener {
    private static final String TAG = "EnergyGradePopWindow";

    /**
     * Delay in milliseconds between show() and the start of the animations.
     */
    private static final long DELAY_TIME = 400L;

    private LottieAnimationView animView;
    private ImageView frameView;

    public EnergyGradePopWindow(@NonNull Activity activity, SystemMessage data, AppDialog listener) {
        super(activity, R.layout.pop_energy_grade, data, listener);
        initView(contentView, data);
    }

    private void initView(View contentView, SystemMessage data) {
        animView = contentView.findViewById(R.id.lottile_view);
        frameView = contentView.findViewById(R.id.iv_frame);
        HwButton btnView = contentView.findViewById(R.id.btn_view);
        btnView.setOnClickListener(this);
        ImageView cancleVIew = contentView.findViewById(R.id.image_cancle);
        cancleVIew.setOnClickListener(this);
        TextView gradeTextView = contentView.findViewById(R.id.txt_name);
        SystemMessage.Content messageContent = JsonUtil.parseObjectAs(data.getContent(), SystemMessage.Content.class);
        // When the content does not parse, the label text, the Lottie composition and the gradient
        // are all left unset; the click listeners are already attached by then.
        if (messageContent == null) {
            return;
        }
        String gradeLevel = NumberFormatUtil.formatInt(messageContent.getEnergyGrade());
        // The grade is formatted first and then placed into the resource format string using
        // Locale.ROOT.
        gradeTextView.setText(String.format(Locale.ROOT,
            activity.getResources().getString(R.string.mc_home_card_grade_level_lable), gradeLevel));

        animView.setImageAssetsFolder("images_energy_grade/");
        animView.setAnimation("energy_grade.json");
        int colorStart = activity.getResources().getColor(R.color.mc_energy_grade_start, null);
        int colorEnd = activity.getResources().getColor(R.color.mc_energy_grade_start, null);
        float textSize = gradeTextView.getTextSize();
        // The gradient runs from y 0 down to the text size in pixels, and CLAMP holds the end
        // colour below that.
        LinearGradient linearGradient = new LinearGradient(0f, 0f, 0, textSize, colorStart, colorEnd, Shader.TileMode.CLAMP);
        gradeTextView.getPaint().setShader(linearGradient);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_view:
                MyCenterLog.info(TAG, "jump to DetailPage");
                InternalJump.startUriRouter(activity, "/energylevel", null, -1);
                // falls through to dismiss the window
            case R.id.image_cancle:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // After the base show, the activity field is replaced with whichever activity the tracker
        // reports as current, so a later /energylevel jump starts from that activity.
        activity = ActivityTracker.getInstance().getCurrentActivity();
        animView.postOnAnimationDelayed(new Runnable() {
            @Override
            public void run() {
                animView.playAnimation();
                ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(frameView, "rotation", 0f, 360f);
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(frameView, "alpha", 0f, 1f);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                // The frame makes one full turn over 6000 ms with a linear interpolator and no
                // repeat, while the fade from alpha 0 to 1 takes the first 200 ms; playTogether
                // starts both at once.
                rotateAnimator.setDuration(6000);
                rotateAnimator.setRepeatCount(0);

                alphaAnimator.setInterpolator(new LinearInterpolator());
                alphaAnimator.setDuration(200);
                alphaAnimator.setRepeatCount(0);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(rotateAnimator, alphaAnimator);
                animatorSet.start();
            }
        }, DELAY_TIME);
    }
}
