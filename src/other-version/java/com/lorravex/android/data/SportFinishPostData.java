/*
 * Immutable record of a status code, a total score and a next challenge time.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

public final class SportFinishPostData {

    private final String nextChallengeTime;

    private final Integer statusCode;

    private final Integer totalScore;

    public SportFinishPostData(Integer statusCode, Integer totalScore, String nextChallengeTime) {
        // Only nextChallengeTime must be non-null. statusCode and totalScore are boxed and may be
        // null, so unboxing them without a check can throw.
        Intrinsics.checkNotNullParameter(nextChallengeTime, "nextChallengeTime");
        this.statusCode = statusCode;
        this.totalScore = totalScore;
        this.nextChallengeTime = nextChallengeTime;
    }

    public final String getNextChallengeTime() {
        return nextChallengeTime;
    }

    public final Integer getStatusCode() {
        return statusCode;
    }

    public final Integer getTotalScore() {
        return totalScore;
    }
}
