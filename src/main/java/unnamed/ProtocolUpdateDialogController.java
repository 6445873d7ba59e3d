/*
 * Shows a dialog asking the user to sign an updated protocol, and reports the user's choice.
 * create stores the protocol, sign type, page info and listener. showProtocolDialog then builds a
 * fresh dialog fragment and inflates a layout chosen by fragment kind and font scale. It fills the
 * title, content and notice from a BaseDialogView chosen by sign type, and shows the dialog under
 * a tag. Agree and cancel clicks, whether they come through the builder callback or through the
 * layout's own buttons, report the click, notify the listener and dismiss. A static tag list,
 * shared by every instance, records which tags are showing.
 */
package unnamed;

import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.dialog.dialogfragment.AlertDialogFragment;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.bean.ProtocolPageInfo;
import com.huawei.mycenter.protocol.export.protocol.view.dialog.base.BaseDialogView;
import com.huawei.mycenter.util.FontScaleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 协议更新签署对话框
 */
public class ProtocolUpdateDialogController implements SignProtocolDialog {
    private static final String TAG = "ProtocolUpdateDialog";

    /**
     * Shared by all controllers: showProtocolDialog adds the tag and dismissDialog removes it, so
     * isTagShown tells whether a dialog with that tag is currently up.
     */
    private static List<String> shownTags = new ArrayList<>(1);

    /**
     * Inflated layout that becomes the dialog's custom view; it is inflated again on each show.
     */
    protected View dialogRootView;

    /**
     * Text provider from ProtocolViewFactory for the current protocol; when it is null,
     * showProtocolDialog stops before showing.
     */
    private BaseDialogView dialogView;

    private CommonDialogFragment updateDialog;
    private AgreementProtocol protocolType;
    private SignType signType;
    private ProtocolPageInfo pageInfo;
    private ProtocolAgreementListener listener;

    /**
     * The click handlers set this before dismissing, so that dismissDialog knows whether to bring
     * the host activity back to the front.
     */
    private boolean agreed = false;

    /**
     * Reused across shows; resetBuilder restores its defaults before a dialog is rebuilt.
     */
    private CommonDialogFragment.Builder dialogBuilder = new CommonDialogFragment.Builder();

    private ProtocolUpdateDialogController(AgreementProtocol protocol, SignType signType,
                                          ProtocolPageInfo pageInfo, ProtocolAgreementListener listener) {
        // The builder defaults must be in place before ensureDialog builds a fragment from it.
        resetBuilder();

        init(protocol, signType, pageInfo, listener);
    }

    /**
     * Dismisses any dialog left from an earlier show and resets the builder. It then builds a new
     * fragment and hooks this controller into its lifecycle, so a repeated show does not reuse a
     * dismissed fragment.
     */
    private void ensureDialog() {
        if (updateDialog != null) {
            MyCenterLog.info(TAG, "hasCreateDialog, mUpdateDialog isn't null.");
            dismissDialog();
            resetBuilder();
        } 
        
        if (updateDialog == null) {
            updateDialog = dialogBuilder.build();
        } 

        updateDialog.setLifecycleCallback(this);
        updateDialog.setNeedDismiss(true);
    }

    private void dismissDialog() {
        if (updateDialog == null) {
            MyCenterLog.warn(TAG, "mUpdateDialog is null.");
            return;
        }
        
        MyCenterLog.info(TAG, "dismissAllowingStateLoss...");
        // The tag is removed first, so isTagShown reports false as soon as dismissal starts.
        shownTags.remove(updateDialog.getTag());
        if (agreed) {
            // 同意后将页面重新调到前台
            try {
                Activity activity = updateDialog.getActivity();
                // REORDER_TO_FRONT brings the existing instance of the host activity forward
                // instead of stacking a new one. A failed jump is only logged, and dismissal still
                // goes ahead.
                if (activity != null) {
                    MyCenterLog.info(TAG, "dialog dismiss, resume activity " + activity.getLocalClassName());
                    Intent intent = new Intent(activity, activity.getClass());
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    JumpUtil.jumpInternal(activity, intent);
                }
            } catch (ActivityNotFoundException e) {
                MyCenterLog.printError(TAG, "ActivityNotFoundException", false);
            } catch (NullPointerException e) {
                MyCenterLog.info(TAG, "dialog dismiss, resume activity failed, null pointer exception occurs");
            }
        }

        // Allowing state loss lets dismissal run after the host has saved its state. Clearing the
        // field makes the next ensureDialog build a new fragment.
        updateDialog.dismissAllowingStateLoss();
        updateDialog = null;
    }

    public static boolean isTagShown(String tag) {
        return shownTags.contains(tag);
    }

    /**
     * The only way to obtain a controller; each call gives independent state except for the shared
     * tag list.
     */
    public static ProtocolUpdateDialogController create(AgreementProtocol protocol, SignType signType,
                                                       ProtocolPageInfo pageInfo, ProtocolAgreementListener listener) {
        return new ProtocolUpdateDialogController(protocol, signType, pageInfo, listener);
    }

    /**
     * Called before each rebuild so that no earlier title or message id carries over. Cancelable
     * is turned off so the user has to answer through the buttons.
     */
    private void resetBuilder() {
        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitleRes(0);
        dialogBuilder.setTextRes(0);
    }

    /**
     * Used by the event layout, which carries its own buttons. Labels are upper-cased with an
     * English locale, so the casing does not depend on the device locale. Clicks go to onClick.
     */
    private void setupButtons(View dialogRootView) {
        TextView cancelBtn = dialogRootView.findViewById(R.id.dlg_proto_cancel);
        TextView agreeBtn = dialogRootView.findViewById(R.id.dlg_proto_agree);
        cancelBtn.setText(ResourceUtil.getString(R.string.mc_cancel).toUpperCase(Locale.ENGLISH));
        agreeBtn.setText(ResourceUtil.getString(R.string.mc_notice_agree).toUpperCase(Locale.ENGLISH));

        cancelBtn.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);
    }

    private void initDialogView(@NonNull FragmentActivity activity, View dialogRootView,
                                AgreementProtocol protocol, SignType signType) {
        // The factory result depends on the protocol. A null result leaves the layout unfilled,
        // and showProtocolDialog then stops.
        dialogView = ProtocolViewFactory.createDialogView(activity, protocol);

        if (dialogView != null) {
            String mainTitle;
            CharSequence title;
            CharSequence content;
            // Each sign type takes its three texts from different getters; for example,
            // CHANGE_USER takes the title from getTertiaryText, the body from getNoticeText and
            // the notice from getFootnote. Any other type logs an error and dismisses before the
            // layout is filled.
            switch (signType) {
                case FIRST_SIGNING:
                    mainTitle = dialogView.getButtonText();
                    title = dialogView.getTitle();
                    content = dialogView.getMessage();
                    break;
                case CHANGE_USER_PRIVACY:
                    mainTitle = dialogView.getPrimaryText();
                    title = dialogView.getPositiveText();
                    content = dialogView.getNegativeText();
                    break;
                case CHANGE_USER:
                    mainTitle = dialogView.getTertiaryText();
                    title = dialogView.getNoticeText();
                    content = dialogView.getFootnote();
                    break;
                case CHANGE_PRIVACY:
                    mainTitle = dialogView.getSecondaryText();
                    title = dialogView.getCheckBoxText();
                    content = dialogView.getNeutralText();
                    break;
                default: 
                    MyCenterLog.error(TAG, "initDialogView, signType is invalid.");
                    dismiss();
                    return;
            }
            // A text view is hidden when its text is empty, so a sign type that supplies no title
            // collapses that row.
            TextView dialogTitle = dialogRootView.findViewById(R.id.dlg_proto_title);
            if (!TextUtils.isEmpty(mainTitle)) {
                dialogTitle.setText(mainTitle);
            }
            ViewUtils.setVisibleOrGone(dialogTitle, !TextUtils.isEmpty(mainTitle));

            TextView dialogContent = dialogRootView.findViewById(R.id.dlg_proto_content);
            if (!TextUtils.isEmpty(title)) {
                dialogContent.setText(title);
                // Only a SpannableStringBuilder gets the link movement method, which makes the
                // spans inside it clickable; plain text stays static.
                if (title instanceof SpannableStringBuilder) {
                    dialogContent.setMovementMethod(CustomLinkMovementMethod.getInstance());
                }
            }
            ViewUtils.setVisibleOrGone(dialogContent, !TextUtils.isEmpty(title));

            TextView notice = dialogRootView.findViewById(R.id.dlg_proto_notice);
            // The notice is checked only for null, not for emptiness, so an empty string still
            // leaves the notice view visible.
            if (content != null) {
                notice.setText(content);
                if (content instanceof SpannableStringBuilder) {
                    notice.setMovementMethod(CustomLinkMovementMethod.getInstance());
                }
            }
            ViewUtils.setVisibleOrGone(notice, content != null);
            
            // Runs after the texts are filled, so that labels from a TextResourceProvider override
            // the defaults set in setupButtons or buildDialogView.
            updateButtonTexts();
        } else {
            MyCenterLog.error(TAG, "initDialogView, getDialogView is null.");
        }

    }

    private void reportClick(View view) {
        // The pressed button's text is reported as the agree text. Missing page info reports an
        // empty page id and name.
        String agreeText = (view instanceof TextView) ? ((TextView) view).getText().toString() : "";
        String pageId = "";
        String pageName = "";
        if (pageInfo != null) {
            pageId = pageInfo.getPageId();
            pageName = pageInfo.getPageName();
        }
        AgreementReporter.reportAgreementClick(protocolType, signType, agreeText, pageId, pageName);
    }

    private void buildDialogView(@NonNull FragmentActivity activity) {
        int layoutId;
        // The type of the built fragment decides the wiring. An AlertDialogFragment uses the
        // builder's confirm and cancel buttons with this controller as the callback. Other
        // fragments use a layout whose own buttons call onClick. Each branch has a large-font
        // layout variant.
        if (updateDialog instanceof AlertDialogFragment) {
            layoutId = FontScaleUtils.isLargeFont(activity) ? R.layout.dialog_protocol_huge : R.layout.dialog_protocol;
            dialogRootView = View.inflate(activity, layoutId, null);
            dialogBuilder.setConfirmButtonText(ResourceUtil.getString(R.string.mc_notice_agree).toUpperCase(Locale.ENGLISH));
            dialogBuilder.setCancelButtonText(ResourceUtil.getString(R.string.mc_cancel).toUpperCase(Locale.ENGLISH));
            dialogBuilder.setCallback(this);
        } else {
            layoutId = FontScaleUtils.isLargeFont(activity) ? R.layout.dialog_protocol_event_huge_font : R.layout.dialog_protocol_event;
            dialogRootView = View.inflate(activity, layoutId, null);
            setupButtons(dialogRootView);
        }

        // Must follow inflation, because initDialogView looks up its text views inside
        // dialogRootView.
        initDialogView(activity, dialogRootView, protocolType, signType);
        
        dialogBuilder.setCustomView(dialogRootView);
    }

    private void updateButtonTexts() {
        // Only a provider that implements TextResourceProvider overrides the labels: the label
        // resource goes to cancel and the hint resource to agree. Alert fragments get the labels
        // through the builder; others get them directly on the layout buttons.
        if (dialogView instanceof TextResourceProvider) {
            if (updateDialog != null) {
                TextResourceProvider resourceProvider = (TextResourceProvider) dialogView;
                String cancel = ResourceUtil.getString(resourceProvider.getLabelRes()).toUpperCase(Locale.ENGLISH);
                String agree = ResourceUtil.getString(resourceProvider.getHintRes()).toUpperCase(Locale.ENGLISH);
                if (updateDialog instanceof AlertDialogFragment) {
                    if (dialogBuilder != null) {
                        dialogBuilder.setCancelButtonText(cancel);
                        dialogBuilder.setConfirmButtonText(agree);
                    }
                } else {
                    if (dialogRootView != null) {
                        TextView cancelBtn = dialogRootView.findViewById(R.id.dlg_proto_cancel);
                        TextView agreeBtn = dialogRootView.findViewById(R.id.dlg_proto_agree);
                        cancelBtn.setText(cancel);
                        agreeBtn.setText(agree);
                    }
                }
            }
        }
    }

    private void init(AgreementProtocol protocol, SignType signType, ProtocolPageInfo pageInfo,
                      ProtocolAgreementListener listener) {
        this.protocolType = protocol;
        this.signType = signType;
        this.pageInfo = pageInfo;
        this.listener = listener;
    }

    @Override
    public void onNegativeClick(View view) {
        // Cleared before dismiss, so dismissDialog does not bring the activity forward.
        agreed = false;
        MyCenterLog.info(TAG, "disagreement, agree:" + protocolType.name());
        reportClick(view);
        if (listener != null) {
            listener.onDisAgreed();
        }
        dismiss();
    }

    @Override
    public void onPositiveClick(View view) {
        // Must be set before dismiss, because dismissDialog reads it to bring the host activity
        // back to the front.
        agreed = true;
        MyCenterLog.info(TAG, "agreement, agree:" + protocolType.name());
        reportClick(view);
        if (listener != null) {
            listener.onAgreed();
        }
        dismiss();
    }

    @Override
    public void onPrepare() {
        MyCenterLog.info(TAG, "onCreateDialog");
    }

    /**
     * No work is needed on these lifecycle events.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void dismiss() {
        dismissDialog();
    }

    /**
     * The order matters: ensureDialog builds the fragment first, because buildDialogView picks the
     * layout from the fragment's type. Nothing is shown when the activity or sign type is missing,
     * when the fragment is already showing, or when the factory gave no dialog view.
     */
    public void showProtocolDialog(FragmentActivity activity, String tag) {
        if (activity == null) {
            MyCenterLog.error(TAG, "showProtocolDialog, activity is null.");
            return;
        } else if (signType == null) {
            MyCenterLog.error(TAG, "showProtocolDialog, signType is null.");
            return;
        }
        
        ensureDialog();
        if (updateDialog == null || updateDialog.isShowing()) {
            MyCenterLog.error(TAG, "show, mUpdateDialog:" + updateDialog);
            return;
        }

        MyCenterLog.info(TAG, "showProtocolDialog...");
        // 刷新dialogView
        buildDialogView(activity);
        
        if (dialogView == null) {
            MyCenterLog.error(TAG, "showProtocolDialog, baseDialogView is null.");
            return;
        }
        
        if (updateDialog != null) {
            updateDialog.show(activity.getSupportFragmentManager(), tag);
        }
        // Duplicates are skipped, so a tag is listed once however many dialogs use it.
        if (!isTagShown(tag)) {
            shownTags.add(tag);
        }
    }

    @Override
    public void onClick(View v) {
        // Routes the event layout's own buttons by view id; any other id is ignored.
        int id = v.getId();
        if (id == R.id.dlg_proto_cancel) {
            onNegativeClick(v);
        } else if (id == R.id.dlg_proto_agree) {
            onPositiveClick(v);
        }
    }
}
