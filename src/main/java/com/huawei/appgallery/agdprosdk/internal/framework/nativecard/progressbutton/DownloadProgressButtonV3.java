/*
 * Builds a download button from an inflated layout holding an install Button, a ProgressBar and a
 * percentage TextView, and shows either the button or the bar and text depending on an integer
 * state. setState stores the state and calls updateView, which shows the bar and text for state 1
 * and the button with a state-specific string otherwise. The percentage shown is read back from
 * the ProgressBar, so whatever sets the bar's value must do so before updateView runs. State,
 * progress and the quick-open label are saved through ButtonSavedState.
 */
package com.huawei.appgallery.agdprosdk.internal.framework.nativecard.progressbutton;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.appgallery.agdprosdk.R;

public class DownloadProgressButtonV3 extends RelativeLayout {
    /**
     * Stays -1 only until initViews sets 0 during construction.
     */
    public int state = -1;
    public int progress = -1;
    public Button installButton;
    public ProgressBar progressBar;
    public TextView progressText;
    public String text;
    /**
     * Context kept from construction and used for the string lookups in updateView.
     */
    public Context context;

    public DownloadProgressButtonV3(Context context) {
        super(context);
        initViews(context);
    }

    public DownloadProgressButtonV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DownloadProgressButtonV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void updateView() {
        // Case mapping: 2 shows resume, 4 installing, 5 open and 1 the progress views; 0, 3 and
        // any other value fall through to the install label.
        switch (state) {
            case 2:
                showButtonText(context.getString(R.string.agdpro_resume));
                break;
            case 4:
                showButtonText(context.getString(R.string.agdpro_installing));
                break;
            case 5:
                showButtonText(context.getString(R.string.agdpro_open));
                break;
            case 1:
                installButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.VISIBLE);
                // The percentage comes from the bar's current value, e.g. a bar at 37 shows "37%";
                // this class never sets the bar.
                progress = progressBar.getProgress();
                progressText.setText(progress + "%");
                break;
            default:
                showButtonText(context.getString(R.string.agdpro_install));
                break;

        }
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this view as parent for layout params but attached by addView, which
        // leaves a single wrapper child.
        View view = inflater.inflate(getLayoutId(), this, false);
        addView(view);
        this.context = context;
        installButton = view.findViewById(R.id.btn_install);
        progressBar = view.findViewById(R.id.progressbar);
        progressText = view.findViewById(R.id.tv_progress);
        // Child views keep the visibility given in the layout until setState or updateView runs.
        state = 0;
    }

    public final void showButtonText(String buttonText) {
        installButton.setVisibility(View.VISIBLE);
        installButton.setText(buttonText);
        progressBar.setVisibility(View.GONE);
        progressText.setVisibility(GONE);
    }

    /**
     * The only label stored in the text field, so it is the one written to saved state.
     */
    public void showQuickOpen(){
        text = context.getString(R.string.agdpro_quick_open);
        showButtonText(text);
    }

    /**
     * Called from the constructors, so an override runs before any subclass fields are
     * initialized.
     */
    public int getLayoutId() {
        return R.layout.agd_progress_install;
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Restores the fields only; the child views change when updateView next runs.
        ButtonSavedState savedState = (ButtonSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());


        this.state = savedState.state;
        this.progress = savedState.progress;
        this.text = savedState.text;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new ButtonSavedState(superState, progress, state, text);
    }


    /**
     * Always refreshes the views, even when the state is unchanged.
     */
    public void setState(int state) {
        this.state = state;
        updateView();
    }

    /**
     * Fields are written as progress, state, text and read back in the order written.
     */
    public static class ButtonSavedState extends BaseSavedState {
        public static final Creator<ButtonSavedState> CREATOR = new Creator<ButtonSavedState>() {
            @Override
            public ButtonSavedState createFromParcel(Parcel in) {
                return new ButtonSavedState(in);
            }

            @Override
            public ButtonSavedState[] newArray(int size) {
                return new ButtonSavedState[size];
            }
        };
        public String text;
        public int state;
        public int progress;

        public ButtonSavedState(Parcelable superState, int progress, int state, String text) {
            super(superState);
            this.progress = progress;
            this.state = state;
            this.text = text;
        }

        public ButtonSavedState(Parcel in) {
            super(in);
            progress = in.readInt();
            state = in.readInt();
            text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(progress);
            out.writeInt(state);
            out.writeString(text);
        }
    }


}
