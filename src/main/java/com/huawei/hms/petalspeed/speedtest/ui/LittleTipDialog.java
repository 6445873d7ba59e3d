/*
 * Shows a full-screen tip dialog whose inner panel is backed by the matching slice of a screenshot
 * of the host activity, and reports its showing and closing as page events. The constructor
 * reports event 1, then initViews inflates the layout and stretches the window to the screen size.
 * Only when the context is an Activity does it capture the screen, then wait for the first layout
 * pass to crop the part under the centred panel. Closing with the close button, or any key press
 * while showing, reports event 2 through reportTipEvent.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.hms.network.speedtest.common.ui.utils.BitmapUtil;
import com.huawei.hms.network.speedtest.common.ui.utils.DisplayUtil;
import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;

import java.util.LinkedHashMap;

/**
 * class LittleTipDialog
 *
 */
public class LittleTipDialog extends Dialog {
    public static final String TAG = "LittleTipDialog";
    public RelativeLayout closeButton;
    public RelativeLayout containerLayout;
    public ImageView backgroundView;
    public Context context;

    /**
     * constructor
     *
     * @param context context
     */
    public LittleTipDialog(Context context) {
        super(context, R.style.DialogTheme);
        // The context must be stored before initViews runs, because the Activity check there reads
        // this field.
        this.context = context;
        // event 1: tip popup shown
        reportTipEvent(1);
        initViews();
    }

     private void initViews() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_little_tip, null);
        containerLayout = dialogView.findViewById(R.id.ll_contain);
        backgroundView = dialogView.findViewById(R.id.im_bg);
        closeButton = dialogView.findViewById(R.id.littletip_close);
        setContentView(dialogView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The window is sized to the whole screen so the screenshot crop below lines up with
        // screen coordinates.
        params.width = DisplayUtil.getScreenWidth();
        params.height = DisplayUtil.getScreenHeight();
        dialogWindow.setAttributes(params);
        // When the context is not an Activity, no screenshot is taken and the background keeps
        // whatever the layout supplies.
        if (context instanceof Activity) {
            Bitmap screenshot = BitmapUtil.activityShot((Activity) context, 0, 0,
                DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight());
            // The container's width and height are zero until it has been measured, so the crop
            // waits for a global layout pass.
            containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int popW = containerLayout.getWidth();
                        int popH = containerLayout.getHeight();
                        // The crop origin assumes the panel is centred on screen: for a 1080x2340
                        // screen and a 900x600 panel, x = (1080-900)/2 = 90 and y = (2340-600)/2 =
                        // 870.
                        Bitmap scrollBitmap = BitmapUtil.creatBimap(screenshot, (DisplayUtil.getScreenWidth() - popW)
                            / 2, (DisplayUtil.getScreenHeight() - popH) / 2, popW, popH);
                        backgroundView.setImageBitmap(scrollBitmap);
                        // The listener removes itself so the crop runs once; left in place, every
                        // later layout pass would crop and set the bitmap again.
                        containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // event 2: tip popup closed
                reportTipEvent(2);
                dismiss();
            }
        });
    }

    private void reportTipEvent(int enventId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pageid", "0206");
        map.put("pagename", "tips_pop");
        map.put("activity", "");
        map.put("step", "");
        // The package name comes from the context held by ContextHolder, not from the dialog's own
        // context.
        map.put("sourcePackageName", ContextHolder.getContext().getPackageName());
        ReportManager.getInstance().reportPage("tips_pop", map, enventId);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        LogManager.e(TAG, "onKeyDown");
        // The close event is reported only while the dialog is showing; the super call still runs,
        // so default key handling goes on for every key.
        if (this.isShowing()) {
            reportTipEvent(2);
        }
        return super.onKeyDown(keyCode, event);
    }
}
