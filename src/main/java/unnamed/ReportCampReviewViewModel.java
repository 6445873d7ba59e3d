package unnamed;

/**
 * Sends a campaign review to the server; the reply is only logged.
 */
public class ReportCampReviewViewModel extends ReportReviewViewModel {
    private final ReportCampReviewApi reviewApi = new ReportCampReviewApi();

    @Override
    public void reportComment(String campaignId) {
        reviewApi.sendRequest(request -> request.setCampaignID(campaignId),
            response -> MyCenterLog.info("ReportCampReviewViewModel", "reportComment, success: " + response.isSuccess()));
    }
}
