package unnamed;

import java.util.LinkedHashMap;

/**
 * Reports a benefit card shown in the rewards centre's benefit lists (a welfare-centre page event).
 */
public final class BenefitReporter {
    private BenefitReporter() {
    }

    public static void report(String benefitId, String benefitName, String relatedType, int position, int exposureType) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("relatedId", benefitId);
        params.put("relatedName", benefitName);
        params.put("relatedType", relatedType);
        params.put("appOrder", String.valueOf(position));
        params.put("exposureType", String.valueOf(exposureType));
        MyCenterAnalytics.reportWelfareCenterPage("BENEFITCENTER_BENEFIT_FLASH", params);
    }
}
