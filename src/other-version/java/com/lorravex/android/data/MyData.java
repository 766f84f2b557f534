/*
 * Immutable record of five strings: date, count, duration, expend and group_count. Every
 * constructor argument goes through e_2.h with its name.
 */
package com.lorravex.android.data;

import n7.e_2;

public final class MyData {
    /**
     * No numeric parsing is done, so each getter returns exactly the string passed in.
     */
    private final String count;private final String date;private final String duration;private final String expend;private final String group_count;public MyData(String date, String count, String duration, String expend, String group_count){e_2.h(date,"date");
    e_2.h(count,"count");
    e_2.h(duration,"duration");
    e_2.h(expend,"expend");
    e_2.h(group_count,"group_count");
    this.date=date;this.count=count;this.duration=duration;this.expend=expend;this.group_count=group_count;}
    public final String getCount(){return this.count;}
    public final String getDate(){return this.date;}
    public final String getDuration(){return this.duration;}
    public final String getExpend(){return this.expend;}
    public final String getGroup_count(){return this.group_count;}
}
