/*
 * Immutable record of two flags, a minimum count, today's total, age and gender titles, and a best
 * achievement; no argument is null-checked.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SportInitData {

    private final boolean challengeFlag;

    private final String ageTitle;
    private final int bestAchievement;

    private final String genderTitle;
    private final boolean finishFlag;

    private final int minNumbers;

    /**
     * The only boxed number here, so getTodayGrandTotal can return null where the int getters
     * cannot.
     */
    private  final Integer todayGrandTotal;

    public SportInitData(boolean challengeFlag, boolean finishFlag, int minNumbers, Integer todayGrandTotal, String ageTitle, String genderTitle, int bestAchievement) {
        this.challengeFlag = challengeFlag;
        this.finishFlag = finishFlag;
        this.minNumbers = minNumbers;
        this.todayGrandTotal = todayGrandTotal;
        this.ageTitle = ageTitle;
        this.genderTitle = genderTitle;
        this.bestAchievement = bestAchievement;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SportInitData(boolean challengeFlag, boolean finishFlag, int minNumbers, Integer todayGrandTotal, String ageTitle, String genderTitle, int bestAchievement, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 16, 32 and 64 are tested, so the first four arguments always pass through. For
        // example, mask 96 (32 + 64) nulls genderTitle and sets bestAchievement to 0, while
        // ageTitle keeps its argument.
        this(challengeFlag, finishFlag, minNumbers, todayGrandTotal, (mask & 16) != 0 ? null : ageTitle, (mask & 32) != 0 ? null : genderTitle, (mask & 64) != 0 ? 0 : bestAchievement);
    }

    public final String getAgeTitle() {
        return this.ageTitle;
    }

    public final int getBestAchievement() {
        return this.bestAchievement;
    }

    public final boolean getChallengeFlag() {
        return this.challengeFlag;
    }

    public final boolean getFinishFlag() {
        return this.finishFlag;
    }

    public final String getGenderTitle() {
        return this.genderTitle;
    }

    public final int getMinNumbers() {
        return this.minNumbers;
    }


    public final Integer getTodayGrandTotal() {
        return this.todayGrandTotal;
    }
}
