/*
 * Collects report fields for one location API call in a ReportBuilder and passes them on when the
 * call finishes. The Builder fills in the transaction ID, package, app version code and API name.
 * build wraps that same ReportBuilder, and reportSuccess or reportError completes it.
 */
package unnamed;

import com.huawei.hms.location.api.request.BaseLocationReq;
import com.huawei.location.lite.common.report.ReportBuilder;

public class LocationReport {
    private ReportBuilder reportBuilder;

    public LocationReport(ReportBuilder reportBuilder) {
        this.reportBuilder = reportBuilder;
    }

    /**
     * Sets the result code and cost time, passes the builder to l and then m in that order, and
     * finally calls setCallTime. reportError skips that last step.
     */
    public void reportSuccess(String resultCode) {
        reportBuilder.setResult(resultCode);
        reportBuilder.setCostTime();
        com.huawei.location.lite.common.report.a.h().l(reportBuilder);
        com.huawei.location.lite.common.report.a.h().m(reportBuilder);
        reportBuilder.setCallTime();
    }

    public void reportError(String errorCode) {
        reportBuilder.setErrorCode(errorCode);
        reportBuilder.setCostTime();
        com.huawei.location.lite.common.report.a.h().l(reportBuilder);
        com.huawei.location.lite.common.report.a.h().m(reportBuilder);
    }

    public static class Builder {
        private ReportBuilder report;

        public Builder() {
            report = new ReportBuilder();
        }

        public Builder withRequest(BaseLocationReq request) {
            // A null request leaves the transaction, package and version fields unset instead of
            // failing.
            if (request != null) {
                report.setTransactionID(request.getLocTransactionId());
                report.setPackage(request.getPackageName());
                report.setCpAppVersion(String.valueOf(VersionUtils.getVersionCode(request.getPackageName())));
            }
            return this;
        }

        public Builder withApiName(String apiName) {
            report.setApiName(apiName);
            return this;
        }

        public LocationReport build() {
            return new LocationReport(report);
        }
    }
}
