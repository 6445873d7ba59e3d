/*
 * Wraps one TopicDetailPage, which holds a page's content along with a string for its content type
 * and a style string. The nested class is static, so a page can exist without a wrapper. Nothing
 * here interprets the three strings.
 */
package com.huawei.mycenter.networkapikit.bean.community;

public class TopicDetailExtensions {
    private TopicDetailPage topicDetailPage;

    /**
     * Returns null until setTopicDetailPage is called, so callers must check before reading the
     * page's fields.
     */
    public TopicDetailPage getTopicDetailPage() {
        return topicDetailPage;
    }

    public void setTopicDetailPage(TopicDetailPage topicDetailPage) {
        this.topicDetailPage = topicDetailPage;
    }

    public static class TopicDetailPage {
        //pageContentType 页面返回数据类型
        private String pageContentType;
        //页面内容
        private String pageContent;
        //内容样式
        private String pageContentStyle;

        public String getPageContent() {
            return pageContent;
        }

        public String getPageContentStyle() {
            return pageContentStyle;
        }

        public String getPageContentType() {
            return pageContentType;
        }

        public void setPageContent(String pageContent) {
            this.pageContent = pageContent;
        }

        public void setPageContentStyle(String pageContentStyle) {
            this.pageContentStyle = pageContentStyle;
        }

        public void setPageContentType(String pageContentType) {
            this.pageContentType = pageContentType;
        }
    }
}
