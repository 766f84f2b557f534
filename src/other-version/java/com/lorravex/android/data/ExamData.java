/*
 * Describes one exam or homework entry: ids, titles, a remark, start and end times, a duration, an
 * optional status code and an optional TaskPostData. Every value is fixed at construction and read
 * back unchanged through getters. Times and duration are kept as text, with no parsing or ordering
 * check between start and end.
 */
package com.lorravex.android.data;

import n7.e_2;

public final class ExamData {
    private final String duration;
    private final String endTime;
    private final String groupId;
    private final String groupTitle;
    private final String homeworkId;
    private final String remark;
    private final String startTime;
    private final Integer status;
    private final String title;
    private final TaskPostData post;

    /**
     * Eight String arguments go through e_2.h in parameter order before any field is assigned.
     * status and post are the only ones left out, and being an Integer and an object reference
     * they may hold null.
     */
    public ExamData(String homeworkId, String remark, String groupTitle, String groupId, String title, String startTime, String endTime, String duration, Integer status, TaskPostData post) {
        e_2.h(homeworkId, "homeworkId");
        e_2.h(remark, "remark");
        e_2.h(groupTitle, "groupTitle");
        e_2.h(groupId, "groupId");
        e_2.h(title, "title");
        e_2.h(startTime, "startTime");
        e_2.h(endTime, "endTime");
        e_2.h(duration, "duration");
        this.homeworkId = homeworkId;
        this.remark = remark;
        this.groupTitle = groupTitle;
        this.groupId = groupId;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.status = status;
        this.post = post;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getGroupTitle() {
        return this.groupTitle;
    }

    public final String getHomeworkId() {
        return this.homeworkId;
    }

    /**
     * May return null, since post is not passed to e_2.h in the constructor.
     */
    public final TaskPostData getPost() {
        return this.post;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    /**
     * Returns a boxed Integer that can be null; unboxing it to int without a check throws
     * NullPointerException.
     */
    public final Integer getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }
}
