/*
 * Serializable project entry with title, content, rules, rank, sign-up count, and start and end
 * dates stored as strings. Three getters turn those dates into display text. Only id and type have
 * setters.
 */
package com.lorravex.android.data;

import builders.StringBuilders;

import java.io.Serializable;
import java.util.List;

import utils.DateUtils;

public final class SportEventApplyProjectArrData implements Serializable {

    private String content;

    private String endTime;

    private int id;

    private int isSignUp;
    private int isStart;

    /**
     * Typed Object, so the kind of value it holds is decided by whatever fills it.
     */
    private Object rank;

    private List<SportEventRule> ruleContentArr;

    private int signUpCnt;

    private String startTime;
    private String title;
    private  int type;


    public final String getContent() {
        return this.content;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getEndTimeStr() {
        String endTime = this.endTime;
        if(endTime == null){
            endTime = "";
        }
        // A null endTime is parsed as "". The date is read with pattern yyyy-MM-dd, divided by
        // 1000, and formatted with a year-and-month pattern whose month has no leading zero.
        return DateUtils.format(DateUtils.parse(endTime,"yyyy-MM-dd")/1000,"yyyy年M月");
    }

    public final int getId() {
        return this.id;
    }

    public final Object getRank() {
        return this.rank;
    }

    public final List<SportEventRule> getRuleContentArr() {
        return this.ruleContentArr;
    }

    public final int getSignUpCnt() {
        return this.signUpCnt;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    /**
     * Mirrors getEndTimeStr, using startTime.
     */
    public final String getStartTimeStr() {
        String startTime = this.startTime;
        if(startTime == null){
            startTime = "";
        }
        return DateUtils.format(DateUtils.parse(startTime,"yyyy-MM-dd")/1000,"yyyy年M月");
    }

    public final String getTimeStr() {
        // Builds a fixed label, then the start date as yyyy.MM.dd, a spaced hyphen, and the end
        // date as MM.dd without a year, so a range spanning two years shows only the start year.
        StringBuilder sb = StringBuilders.newBuilder("竞赛时间 ");
        String startTime =  this.startTime;
        if(startTime == null){
            startTime = "";
        }
        sb.append(DateUtils.format(DateUtils.parse(startTime,"yyyy-MM-dd")/1000,"yyyy.MM.dd"));
        sb.append(" - ");
        String endTime =  this.endTime;
        if(endTime == null){
            endTime = "";
        }
        sb.append(DateUtils.format(DateUtils.parse(endTime,"yyyy-MM-dd")/1000,"MM.dd"));
        return sb.toString();
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * isSignUp and isStart return the raw int, not a boolean, so callers compare the value
     * themselves.
     */
    public final int isSignUp() {
        return this.isSignUp;
    }

    public final int isStart() {
        return this.isStart;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
