/*
 * A mutable holder for one feedback record: summary, content, an int selected-log value, the image
 * and video list kept as a single string, and a task id, each with a plain getter and setter.
 */
package unnamed;

/**
 * 反馈数据
 */
public class FeedbackDao {
    private String summary;
    private String content;
    private int selectedLog;
    private String imageVideoList;
    private String taskId;

    public String getContent() {
        return content;
    }

    public String getImageVideoList() {
        return imageVideoList;
    }

    public int getSelectedLog() {
        return selectedLog;
    }

    public String getSummary() {
        return summary;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageVideoList(String imageVideoList) {
        this.imageVideoList = imageVideoList;
    }

    public void setSelectedLog(int selectedLog) {
        this.selectedLog = selectedLog;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        // The labels carry an m prefix and put the task id first, so the text follows neither the
        // field names nor the declaration order; null strings print as null.
        return "FeedbackDao{" +
                "mTaskId='" + taskId + '\'' +
                ", mSummary='" + summary + '\'' +
                ", mContent='" + content + '\'' +
                ", mSelectedLog=" + selectedLog +
                ", mImageVideoList='" + imageVideoList + '\'' +
                '}';
    }
}
