/*
 * Immutable triple of ints, sportType, day and bestScore, stored exactly as passed with no range
 * checks.
 */
package com.lorravex.android.data;

public final class SportData {

    private final int bestScore;
    private final int day;
    private final int sportType;

    public SportData(int sportType, int day, int bestScore) {
        this.sportType = sportType;
        this.day = day;
        this.bestScore = bestScore;
    }

    public final int getBestScore() {
        return this.bestScore;
    }

    public final int getDay() {
        return this.day;
    }

    public final int getSportType() {
        return this.sportType;
    }
}
