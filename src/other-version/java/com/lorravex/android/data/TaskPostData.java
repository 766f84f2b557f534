/*
 * Immutable pair of a nullable Integer count and a nullable Integer score. SportTaskData holds one
 * as its post.
 */
package com.lorravex.android.data;

public final class TaskPostData {
    private final Integer count;
    private final Integer score;

    public TaskPostData(Integer count, Integer score) {
        this.count = count;
        this.score = score;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final Integer getScore() {
        return this.score;
    }
}
