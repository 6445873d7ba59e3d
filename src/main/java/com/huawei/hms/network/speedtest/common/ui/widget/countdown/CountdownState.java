/*
 * Saved view state for the countdown, holding the running flag, the target duration and the
 * remaining time alongside the parent state, so CommonCountdownView can write them out and restore
 * them.
 */
package com.huawei.hms.network.speedtest.common.ui.widget.countdown;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * 自定义控件-倒计时-状态
 *
 */
public class CountdownState extends View.BaseSavedState {

    public boolean isRunning;
    public long targetDuration;
    public long currentDuration;
    public static final Parcelable.Creator<CountdownState> CREATOR = new Parcelable.Creator<CountdownState>() {

        @Override
        public CountdownState createFromParcel(Parcel source) {
            return new CountdownState(source);
        }

        @Override
        public CountdownState[] newArray(int size) {
            return new CountdownState[size];
        }
    };

    /**
     * 从parcel中恢复状态
     *
     * @param parcel
     */
    public CountdownState(Parcel parcel) {
        super(parcel);
        // Fields are read in the same order writeToParcel writes them; the flag is stored as an
        // int, 1 for true.
        this.isRunning = parcel.readInt() == 1;
        this.targetDuration = parcel.readLong();
        this.currentDuration = parcel.readLong();
    }

    /**
     * 保存状态
     *
     * @param state
     */
    public CountdownState(Parcelable state) {
        // Wraps the parent state; the caller fills in the three fields before writing.
        super(state);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isRunning ? 1 : 0);
        dest.writeLong(this.targetDuration);
        dest.writeLong(this.currentDuration);
    }

}
