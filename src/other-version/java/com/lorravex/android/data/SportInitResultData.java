/*
 * Immutable result holder that bundles three SportInitData sections with an int duration and a
 * nextChallengeTime string. The constructor sets every field once, and getters only read them
 * back.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

public final class SportInitResultData {

    private final SportInitData groupIntegralArr;

    private final SportInitData singleIntegralArr;

    private final SportInitData singleRaceArr;

    private final int duration;

    private final String nextChallengeTime;

    /**
     * Arguments come in race, single integral, group integral order, which differs from the field
     * declaration order, so positional callers must follow this signature. A null for any of the
     * three sections or for nextChallengeTime makes Intrinsics throw before any field is set.
     */
    public SportInitResultData(SportInitData singleRaceArr, SportInitData singleIntegralArr, SportInitData groupIntegralArr, int duration, String nextChallengeTime) {
        Intrinsics.checkNotNullParameter(singleRaceArr, "singleRaceArr");
        Intrinsics.checkNotNullParameter(singleIntegralArr, "singleIntegralArr");
        Intrinsics.checkNotNullParameter(groupIntegralArr, "groupIntegralArr");
        Intrinsics.checkNotNullParameter(nextChallengeTime, "nextChallengeTime");
        this.singleRaceArr = singleRaceArr;
        this.singleIntegralArr = singleIntegralArr;
        this.groupIntegralArr = groupIntegralArr;
        this.duration = duration;
        this.nextChallengeTime = nextChallengeTime;
    }

    public final SportInitData getGroupIntegralArr() {
        return this.groupIntegralArr;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getNextChallengeTime() {
        return this.nextChallengeTime;
    }

    public final SportInitData getSingleIntegralArr() {
        return this.singleIntegralArr;
    }

    public final SportInitData getSingleRaceArr() {
        return this.singleRaceArr;
    }
}
