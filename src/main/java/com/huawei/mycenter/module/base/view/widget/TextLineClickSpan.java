/*
 * Turns a span of text into a link that opens a given activity class from the hosting activity. A
 * click first passes a rapid-click check; jumpToActivity then builds an explicit Intent with the
 * optional action and extras and starts it either plainly or for a result, and can finish the host
 * afterwards. updateDrawState draws the span without an underline, in a functional blue read from
 * the host activity.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;

import unnamed.MyCenterLog;

/**
 * Description:文字点击后，跳到指定界面
 */
public class TextLineClickSpan extends ClickableSpan {
    private Class<?> targetActivity;
    private Activity activity;
    private Bundle extras = null;
    private String action = null;
    private boolean useResult = false;
    private int requestCode = 0;
    private boolean finishAfterJump = false;

    public TextLineClickSpan(Activity activity, Class<?> cls) {
        this.activity = activity;
        this.targetActivity = cls;
    }

    private void jumpToActivity() {
        // If either the host or the target class is missing, a click does nothing.
        if (targetActivity != null && activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, targetActivity);
            if (null != action) {
                intent.setAction(action);
            }
            if (null != extras) {
                intent.putExtras(extras);
            }
            boolean ret;
            // With useResult set, the target's result returns to the host under requestCode.
            if (useResult) {
                ret = JumpUtil.jumpForResult(activity, intent, requestCode);
            } else {
                ret = JumpUtil.jump(activity, intent);
            }
            MyCenterLog.log("TextLineClickSpan", "jumpToAnotherAcitivity,"+ret, false);
            // Whether the host finishes depends only on finishAfterJump, not on ret.
            if (finishAfterJump) {
                activity.finish();
            }
        }
    }

    /**
     * 设置跳转到下一个界面时Intent中想要设置的Action
     * @param action 传给下一界面的Action
     */
    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        // Clicks that ViewClickUtil judges too close to the previous one are dropped, so a double
        // tap does not open the target twice.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }

        jumpToActivity();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // 去除文字的下划线效果
        ds.setUnderlineText(false);
        // The color is read through activity, so the span needs a non-null activity whenever it is
        // drawn.
        ds.setColor(activity.getColor(R.color.emui_functional_blue));
    }
}
