/*
 * Plain holder for one analytics row, with a getter and setter per column except _id, which has
 * only a setter and cannot be read back from the bean. Numeric fields default to 0 and strings to
 * null until set.
 */
package com.daltavo.frame_ui.analyse;

/**
 * 统计表 analyse 的一行
 */
public class AnalyseBean {

    private int _id;
    private String page;
    private String event;
    private long startTime; // 开始时间||点击时间
    private long endTime; // 结束时间
    private long timestamp;
    private String sessionId;

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
