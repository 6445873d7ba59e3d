package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.mycenter.guidetaskkit.R;
import com.huawei.mycenter.guidetaskkit.data.bean.StepInfo;

/**
 * How a guide step's window is laid out: the view with the arrow, the description and the back
 * action, stacked away from the target, with the arrow over the target's centre. Text position
 * types: 1 description starts at the arrow, 2 centred on it, 3 ends at it; 0 and 4 are full-screen
 * guides whose description sits in the middle.
 */
public abstract class GuideLayoutStyle {
    private final Rect screenRect;

    private final int layoutId;

    protected GuideLayoutStyle(Rect screenRect, int layoutId) {
        this.screenRect = screenRect;
        this.layoutId = layoutId;
    }

    public View createGuideView(Context context) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * Guide above the target: arrow at the bottom, description above it, action above that.
     */
    public void layoutAboveTarget(RelativeLayout.LayoutParams arrowParams, RelativeLayout.LayoutParams desParams,
        RelativeLayout.LayoutParams actionParams) {
        arrowParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        desParams.addRule(RelativeLayout.ABOVE, R.id.iv_guide_arrow);
        actionParams.addRule(RelativeLayout.ABOVE, R.id.txt_guide_description);
    }

    /**
     * Guide below the target: arrow at the top, description below it, action below that.
     */
    public void layoutBelowTarget(RelativeLayout.LayoutParams arrowParams, RelativeLayout.LayoutParams desParams,
        RelativeLayout.LayoutParams actionParams) {
        arrowParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        desParams.addRule(RelativeLayout.BELOW, R.id.iv_guide_arrow);
        actionParams.addRule(RelativeLayout.BELOW, R.id.txt_guide_description);
    }

    public void alignToTarget(StepInfo stepInfo, int textPosType, Rect targetRect,
        RelativeLayout.LayoutParams arrowParams, RelativeLayout.LayoutParams desParams) {
        if (textPosType == 0 || textPosType == 4) {
            arrowParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            desParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            return;
        }
        int arrowWidth = Math.max(arrowParams.width, 0);
        arrowParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        arrowParams.setMarginStart(Math.max(0, targetRect.centerX() - screenRect.left - arrowWidth / 2));
        if (textPosType == 1) {
            desParams.addRule(RelativeLayout.ALIGN_START, R.id.iv_guide_arrow);
        } else if (textPosType == 3) {
            desParams.addRule(RelativeLayout.ALIGN_END, R.id.iv_guide_arrow);
        } else {
            desParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
    }
}
