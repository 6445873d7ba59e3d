package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a screen reports to analytics when it is shown and left: its page id and name, the view
 * that shows it, its step in a flow, and custom parameters.
 */
public class PageInfo {
    private String pageId;

    private String pageName;

    private String activityViewName;

    private int pageStep;

    private int isVisitor;

    private String category;

    private int delayday;

    private final Map<String, String> customParams = new LinkedHashMap<>();

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getActivityViewName() {
        return activityViewName;
    }

    public void setActivityViewName(String activityViewName) {
        this.activityViewName = activityViewName;
    }

    public int getPageStep() {
        return pageStep;
    }

    public void setPageStep(int pageStep) {
        this.pageStep = pageStep;
    }

    public int getIsVisitor() {
        return isVisitor;
    }

    public void setIsVisitor(int isVisitor) {
        this.isVisitor = isVisitor;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getDelayday() {
        return delayday;
    }

    public void setDelayday(int delayday) {
        this.delayday = delayday;
    }

    public void addCustomParam(String key, String value) {
        customParams.put(key, value);
    }

    public Map<String, String> getCustomParams() {
        return customParams;
    }
}
