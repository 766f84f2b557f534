/*
 * Serializable holder for a category id, a number string and a Long time, each of which may be
 * null. The five-argument constructor turns mask bits into nulls.
 */
package com.lorravex.android.data;

import gc.e_2;

import java.io.Serializable;

public final class LevelInfoData implements Serializable {
    private final String primaryCategoryId;
    private final String number;
    private final Long time;

    public LevelInfoData() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields start as null.
        this(null, null, null, 7, (gc.e_2) null);
    }

    public final String getPrimaryCategoryId() {
        return this.primaryCategoryId;
    }

    public final String getNumber() {
        return this.number;
    }

    /**
     * Returns a boxed Long, which is null for a default instance; unboxing it without a check
     * throws NullPointerException.
     */
    public final Long getTime() {
        return this.time;
    }

    public LevelInfoData(String primaryCategoryId, String number, Long time) {
        this.primaryCategoryId = primaryCategoryId;
        this.number = number;
        this.time = time;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public LevelInfoData(String primaryCategoryId, String number, Long time, int mask, e_2 marker) {
        this((mask & 1) != 0 ? null : primaryCategoryId, (mask & 2) != 0 ? null : number, (mask & 4) != 0 ? null : time);
    }
}
