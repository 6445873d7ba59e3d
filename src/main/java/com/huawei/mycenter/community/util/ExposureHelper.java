package com.huawei.mycenter.community.util;

import java.util.List;

/**
 * What a list tells about its rows for exposure reporting: the rows, the event and its page.
 */
public final class ExposureHelper {
    private ExposureHelper() {
    }

    public interface ExposureSource {
        List<?> getItems();

        String getExposureEvent();

        String getPageId();

        String getPageName();
    }
}
