package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Reports that the user reviewed a campaign; the campaign module supplies the class.
 */
public abstract class ReportReviewViewModel extends ViewModel {
    public abstract void reportComment(String campaignId);
}
