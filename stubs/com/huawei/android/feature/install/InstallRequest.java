package com.huawei.android.feature.install;

/*
 * Stand-in for the dynamic-feature SDK's install request, which no registry serves: the modules to
 * install.
 */

import com.huawei.android.feature.install.localinstall.FeatureLocalInstallRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstallRequest {
    private final List<FeatureLocalInstallRequest> modules;

    private InstallRequest(List<FeatureLocalInstallRequest> modules) {
        this.modules = Collections.unmodifiableList(new ArrayList<>(modules));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<FeatureLocalInstallRequest> getModules() {
        return modules;
    }

    /** Builds a request. */
    public static class Builder {
        private final List<FeatureLocalInstallRequest> modules = new ArrayList<>();

        public Builder addModule(FeatureLocalInstallRequest module) {
            modules.add(module);
            return this;
        }

        public InstallRequest build() {
            return new InstallRequest(modules);
        }
    }
}
