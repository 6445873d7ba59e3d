package com.huawei.mycenter.community.view.behavior;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares the profile header's follow-button offsets with the name and button behaviors. The page
 * stores one offset per button state (1 follow, 2 release blacklist), binds the button and the
 * name frame, and every state change tells the behaviors where the button now ends up.
 */
public class PersonalNameScrollHost {
    private final List<ScrollOffsetListener> listeners = new ArrayList<>();
    private final SparseIntArray offsets = new SparseIntArray();
    private View targetView;
    private View personalInfoView;
    private int state = 1;

    public void setScrollOffsetListener(ScrollOffsetListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * @param action the button state the offset belongs to
     * @param maxEnd the end margin the button keeps (already applied to its layout by the page)
     * @param offset the button's horizontal shift once the header is collapsed
     */
    public void setOffset(int action, int maxEnd, int offset) {
        offsets.put(action, offset);
    }

    public void bindViews(View target, View personalInfo) {
        targetView = target;
        personalInfoView = personalInfo;
        notifyListeners();
    }

    public void setState(int state) {
        this.state = state;
        notifyListeners();
    }

    public void release() {
        listeners.clear();
        targetView = null;
        personalInfoView = null;
    }

    private void notifyListeners() {
        if (targetView == null) {
            return;
        }
        ScrollOffsetInfo info = new ScrollOffsetInfo(offsets.get(state), targetView.getLeft(), targetView,
            personalInfoView);
        for (ScrollOffsetListener listener : new ArrayList<>(listeners)) {
            listener.onScrollOffsetChanged(info);
        }
    }

    public interface ScrollOffsetListener {
        void onScrollOffsetChanged(ScrollOffsetInfo info);
    }

    /**
     * The button's shift for the current state, its expanded x, and the views the behaviors move.
     */
    public static class ScrollOffsetInfo {
        private final int offsetX;
        private final float originX;
        private final View targetView;
        private final View personalInfoView;

        ScrollOffsetInfo(int offsetX, float originX, View targetView, View personalInfoView) {
            this.offsetX = offsetX;
            this.originX = originX;
            this.targetView = targetView;
            this.personalInfoView = personalInfoView;
        }

        public int getOffsetX() {
            return offsetX;
        }

        public int getAnchorOffset() {
            return offsetX;
        }

        public float getOriginX() {
            return originX;
        }

        /**
         * Where the button starts once the header is collapsed.
         */
        public float getStartOffset() {
            return originX + offsetX;
        }

        public View getTargetView() {
            return targetView;
        }

        public View getNameView() {
            return targetView;
        }

        public View getPersonalInfoView() {
            return personalInfoView;
        }
    }
}
