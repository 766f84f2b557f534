/*
 * Summarizes a training period as six strings: total duration, consecutive days, total days, days
 * without activity, and the earliest and latest times. ReportResultData holds one of these as
 * processArr.
 */
package com.lorravex.android.data;

import n7.e_2;

public final class ReportProcessData {
    private final String continueDays;
    private final String earliestTime;
    private final String latestTime;
    private final String noMotionDays;
    private final String totalDays;
    private final String totalDurations;

    /**
     * Every argument goes through e_2.h before any field is assigned. The order is totalDurations,
     * continueDays, totalDays, noMotionDays, earliestTime, latestTime, and because all six are
     * Strings, a swapped pair still compiles.
     */
    public ReportProcessData(String totalDurations, String continueDays, String totalDays, String noMotionDays, String earliestTime, String latestTime) {
        e_2.h(totalDurations, "totalDurations");
        e_2.h(continueDays, "continueDays");
        e_2.h(totalDays, "totalDays");
        e_2.h(noMotionDays, "noMotionDays");
        e_2.h(earliestTime, "earliestTime");
        e_2.h(latestTime, "latestTime");
        this.totalDurations = totalDurations;
        this.continueDays = continueDays;
        this.totalDays = totalDays;
        this.noMotionDays = noMotionDays;
        this.earliestTime = earliestTime;
        this.latestTime = latestTime;
    }

    /**
     * The value is returned as text, so a caller that needs a number has to parse it.
     */
    public final String getContinueDays() {
        return this.continueDays;
    }

    public final String getEarliestTime() {
        return this.earliestTime;
    }

    public final String getLatestTime() {
        return this.latestTime;
    }

    public final String getNoMotionDays() {
        return this.noMotionDays;
    }

    public final String getTotalDays() {
        return this.totalDays;
    }

    public final String getTotalDurations() {
        return this.totalDurations;
    }
}
