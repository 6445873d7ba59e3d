/*
 * Holds a service's target class, fixed at construction, plus an enabled flag that starts false
 * and a tag that starts null until their setters run.
 */
package unnamed;

public class ServiceMetadata {
    private Class<?> targetClass;
    private boolean enabled;
    private String tag;

    public ServiceMetadata(Class<?> tClass) {
        this.targetClass = tClass;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }


    public String getTag() {
        return tag;
    }

    public boolean isEnabled() {
        return enabled;
    }


    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public void setTag(String cTag) {
        this.tag = cTag;
    }
}
