package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * Calendar bridge. All times are unix timestamps in a long. queryCalendarEvent returns the
 * matching row count, or 0 if none match. deleteCalendarEvent returns the rows affected, or a
 * negative value on failure. addCampaignToCalendar requests calendar permission itself.
 */
public interface JSCalendar {
    /**
     * 拉起日历权限授权
     */
    void requestCalendarPermission();

    /**
     * 默认添加手机内置日历
     * @return  true ：默认添加手机内置日历
     */
    boolean isDefaultAddCalendar();

    /**
     * 查看是否开通了日历的权限
     */
    boolean hasCalendarPermission();

    /**
     * 查询是否存在于系统日历中
     * @param title     标题:日历事件标题
     * @param desc      内容:日历事件描述
     * @param start      查询时间:unix时间戳
     * @param subjectId   :问题ID
     * @return 事件行数(如果存在事件)  0(不存在)
     */
    int queryCalendarEvent(String title, String desc , long start, String subjectId);

    /**
     * 删除系统日历
     * @param title     标题:日历事件标题
     * @param desc      内容:日历事件描述
     * @param remindTime      删除时间:delete+unix时间戳
     * @param subjectId   :问题ID
     * @return   影响本地数据库行数: 成功 负数：失败
     */
    int deleteCalendarEvent(String title, String desc ,long remindTime, String subjectId);

    /**
     * 添加系统日历
     * @param title     日历事件标题
     * @param desc      日历事件描述
     * @param calendarTime     插入日历的时间:unix时间戳
     * @param subjectId   问题ID
     */
    int  addCalendarEvent(String title, String desc ,long calendarTime,String subjectId);

    /**
     *
     * @param title     日历事件标题
     * @param desc     日历事件描述
     * @param calendarTime     插入日历的时间:unix时间戳
     * @param subjectId  问题ID
     * 添加日历行程到系统日历，加上主动申请了内置日历权限 ；
     * 针对问卷Json：
     * {
     * 　　"subjectId":"123456",
     * 　　“calendar”：
     * 　　　　　{
     * 　　　　　　　"calendarTitle":"等候邀请",
     * 　　　　　　　"calendarDescription":"邀请时间：10月1日 第一阶段：未来设计团队到现场访谈（约一个小时）第二阶段：开展专题论坛，有机会参与共创（约2小时）论坛主题未来设计团队理解的全球设计未来趋势",
     *          "calendarTime":163597400
     * 　　　　　}
     * }
     */
    void addCampaignToCalendar(String title, String desc ,long calendarTime,String subjectId);
}
