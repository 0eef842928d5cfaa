/*
 * Plain, unpersisted holder for one calendar list entry. It carries calendar-style event strings
 * (ids, title, start and end dates and times, repeat rules, all-day flag, location, duration, url,
 * path) alongside optional links to a ScheduleDetailJson, BackLogDetailJson or BirthdayDetailJson
 * and to lunar, sky and almanac data, so one list item can carry any of these sources. Every value
 * is stored as set, with no parsing or checks.
 */
package com.galbedex.photo.lib.db.entity;

public class CalendarEvent {
    private String calendar_id; //日历的ID
    private String title; //日历标题
    /**
     * dtstart and dtend hold dates while startTime and endTime hold times, all as strings whose
     * format is set by whoever fills them.
     */
    private String dtstart; //开始日期
    private String startTime; //开始时间
    private String dtend; //结束日期
    private String endTime; //结束时间
    private String description; //日历描述
    private String rrule;//开启重复时的描述
    /**
     * rrule, ruleString and rdate all carry repeat information as raw strings; this class neither
     * interprets nor cross-checks them.
     */
    private String ruleString;//开启重复时的描述
    private String rdate;//开启重复时的描述
    private String allDay; //是否是全天事件
    private String location;//事件的地点
    private String duration; //持续时间 PT1H表示1小时事件
    private String url;
    private String path;
    /**
     * min, isToday, event_id and itemCanClick have package-private access, so classes in this
     * package can read and write them directly without the accessors.
     */
    String min;
    boolean isToday; //是否是今天
    String event_id; //事件ID

    /**
     * These links are independent; nothing here checks how many of appSchedule, backlog and
     * birthday are set at once.
     */
    private ScheduleDetailJson appSchedule;
    private BackLogDetailJson backlog;
    private BirthdayDetailJson birthday;

    /**
     * lunar, sky and dao are optional, and their getters return null until set.
     */
    private LunarJson2 lunar;

    private SkyDataJson sky;

    private DaoAlmanacJson dao;

    /**
     * Starts true, so an entry is clickable unless setItemCanClick(false) is called.
     */
    boolean itemCanClick = true;

    public String getAllDay() {
        return allDay;
    }

    public ScheduleDetailJson getAppSchedule() {
        return appSchedule;
    }

    public BackLogDetailJson getBacklog() {
        return backlog;
    }

    public BirthdayDetailJson getBirthday() {
        return birthday;
    }

    public String getCalendar_id() {
        return calendar_id;
    }

    public DaoAlmanacJson getDao() {
        return dao;
    }

    public String getDescription() {
        return description;
    }

    public String getDtend() {
        return dtend;
    }

    public String getDtstart() {
        return dtstart;
    }

    public String getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getLocation() {
        return location;
    }

    public LunarJson2 getLunar() {
        return lunar;
    }

    public String getMin() {
        return min;
    }

    public String getPath() {
        return path;
    }

    public String getRdate() {
        return rdate;
    }

    public String getRrule() {
        return rrule;
    }

    public String getRuleString() {
        return ruleString;
    }

    public SkyDataJson getSky() {
        return sky;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isItemCanClick() {
        return itemCanClick;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setAllDay(String allDay) {
        this.allDay = allDay;
    }

    public void setAppSchedule(ScheduleDetailJson appSchedule) {
        this.appSchedule = appSchedule;
    }

    public void setBacklog(BackLogDetailJson backlog) {
        this.backlog = backlog;
    }

    public void setBirthday(BirthdayDetailJson birthday) {
        this.birthday = birthday;
    }

    public void setCalendar_id(String calendar_id) {
        this.calendar_id = calendar_id;
    }


    public void setDao(DaoAlmanacJson dao) {
        this.dao = dao;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDtend(String dtend) {
        this.dtend = dtend;
    }

    public void setDtstart(String dtstart) {
        this.dtstart = dtstart;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setItemCanClick(boolean itemCanClick) {
        this.itemCanClick = itemCanClick;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLunar(LunarJson2 lunar) {
        this.lunar = lunar;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRdate(String rdate) {
        this.rdate = rdate;
    }

    public void setRrule(String rrule) {
        this.rrule = rrule;
    }

    public void setRuleString(String ruleString) {
        this.ruleString = ruleString;
    }

    public void setSky(SkyDataJson sky) {
        this.sky = sky;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Prints the string fields from calendar_id through path but leaves out url, min, isToday,
     * event_id, itemCanClick and every linked object, so two entries that differ only in those
     * print the same; null fields appear as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "CalendarEvent{" +
                "calendar_id='" + calendar_id + '\'' +
                ", title='" + title + '\'' +
                ", dtstart='" + dtstart + '\'' +
                ", startTime='" + startTime + '\'' +
                ", dtend='" + dtend + '\'' +
                ", endTime='" + endTime + '\'' +
                ", description='" + description + '\'' +
                ", rrule='" + rrule + '\'' +
                ", ruleString='" + ruleString + '\'' +
                ", rdate='" + rdate + '\'' +
                ", allDay='" + allDay + '\'' +
                ", location='" + location + '\'' +
                ", duration='" + duration + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
