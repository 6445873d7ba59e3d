/*
 * Flexible-layout card that hosts a QCardView. createView builds the view, and each bind makes
 * sure the card's quick card template is present, downloading it if missing, renders it once, then
 * binds the card's content.
 */
package com.huawei.qcardsupport.cards;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.flexiblelayout.LayoutContext;
import com.huawei.qcardsupport.qcard.QCardView;
import com.huawei.qcardsupport.qcard.TemplateManager;

public class QCard extends com.huawei.flexiblelayout.card.BaseCard<QCardData> {
    private QCardView cardView;
    /**
     * Becomes true only after a successful template check and render; while it is false, every
     * bind retries the check.
     */
    private boolean templateChecked;

    private boolean ensureTemplate(QCardData data) {
        String qCardUri = data.getQCardUri();
        if (!TemplateManager.getInstance().getCardRepository().hasCard(qCardUri)) {
            Log.w("QCard", "Quick card template not ready, and download now.");
            // A failed download returns false, so the next bind tries to fetch the template again.
            if (!TemplateManager.getInstance().getCardRepository().download(qCardUri, 1000L)) {
                Log.e("QCard", "Failed to download now, quickCard: " + qCardUri);
                return false;
            }
        }
        return cardView.renderCard(qCardUri);
    }

    @Override
    public View createView(LayoutContext flexibleLayout, ViewGroup parent) {
        cardView = new QCardView(flexibleLayout.getContext());
        return cardView;
    }

    @Override
    protected void onBindView(LayoutContext flexibleLayout, com.huawei.flexiblelayout.data.DataContext position , QCardData data) {
        // Binding before createView or with null data does nothing.
        if (cardView == null || data == null) {
            return;
        }
        if (!templateChecked) {
            templateChecked = ensureTemplate(data);
        }
        // Content is bound even when the template check failed.
        cardView.bindData(data.getContent());
    }
}
