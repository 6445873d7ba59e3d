package com.huawei.android.feature.install.localinstall;

/*
 * Stand-in for the dynamic-feature SDK's local install request, which no registry serves: a module name,
 * the module file and the SHA-256 (hex) that the file must have.
 */

public class FeatureLocalInstallRequest {
    private final String moduleName;

    private final String filePath;

    private final String sha256;

    public FeatureLocalInstallRequest(String moduleName, String filePath, String sha256) {
        this.moduleName = moduleName;
        this.filePath = filePath;
        this.sha256 = sha256;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSha256() {
        return sha256;
    }
}
