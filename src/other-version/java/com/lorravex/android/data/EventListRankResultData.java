/*
 * Groups a list of EventListRankData entries with three summary integers: count, best achievement
 * and total score. All of them are fixed at construction.
 */
package com.lorravex.android.data;

import java.util.List;

import n7.e_2;

public final class EventListRankResultData {
    private final int bestAchievement;
    private final int count;
    private final List<EventListRankData> dataArr;
    private final int totalScore;

    public EventListRankResultData(List<EventListRankData> dataArr, int count, int bestAchievement, int totalScore) {
        // Only dataArr goes through e_2.h, because the three ints are primitives and cannot be
        // null.
        e_2.h(dataArr, "dataArr");
        this.dataArr = dataArr;
        this.count = count;
        this.bestAchievement = bestAchievement;
        this.totalScore = totalScore;
    }

    public final int getBestAchievement() {
        return this.bestAchievement;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Returns the same list reference the constructor received; no copy is made here.
     */
    public final List<EventListRankData> getDataArr() {
        return this.dataArr;
    }

    public final int getTotalScore() {
        return this.totalScore;
    }
}
