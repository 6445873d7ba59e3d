/*
 * Request body for the remote configuration service, carrying custom and user attribute lists
 * under the names in their @Field tags.
 */
package unnamed;

import com.huawei.agconnect.common.api.BaseRequest;
import com.huawei.agconnect.https.annotation.Field;

import java.util.List;
import java.util.Map;

public class RemoteConfigRequest extends BaseRequest {

    @Field("customAttributes")
    private List<Map<String, String>> customAttributes;

    @Field("userAttributes")
    private List<Map<String, String>> userAttributes;

    /**
     * Every instance identifies itself with the agconnect-remoteconfig service name and a fixed
     * SDK version, set through BaseRequest.
     */
    public RemoteConfigRequest() {
        setSdkServiceName("agconnect-remoteconfig");
        setSdkVersion("1.9.1.303");
    }

    public void setAppId(String appId) {

    }

    public void setAppVersion(String appVersion) {

    }

    public void setTimestamp(long ts) {

    }

    public void setPackageName(String packageName) {

    }

    public void setRegion(String region) {

    }

    public void setLanguage(String language) {

    }

    public void setCountry(String country) {

    }

    public void setProfileId(String profileId) {

    }

    public void setInstanceId(String instanceId) {

    }

    /**
     * Stores the list reference as given, so a null leaves the field null and the request does not
     * copy the list.
     */
    public void setCustomAttributes(List<Map<String, String>> customAttributes) {
        this.customAttributes = customAttributes;
    }

    public void setUserAttributes(List<Map<String, String>> userAttributes) {
        this.userAttributes = userAttributes;
    }
}
