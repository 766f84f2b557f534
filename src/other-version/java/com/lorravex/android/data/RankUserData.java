/*
 * Wraps a RankData with a rank string and a win count, and getRankInt converts the rank string to
 * an Integer. setData can replace the RankData reference.
 */
package com.lorravex.android.data;

import gc.e_2;

public final class RankUserData {
    private RankData data;
    private final String rank;
    private final Integer winCnt;

    public RankUserData() {
        // Mask 7 gives null data, a null rank and a win count of 0.
        this((RankData) null, (String) null, (Integer) null, 7, (e_2) null);
    }

    public RankUserData(RankData data, String rank, Integer winCnt) {
        this.data = data;
        this.rank = rank;
        this.winCnt = winCnt;
    }

    public final RankData getData() {
        return this.data;
    }

    public final String getRank() {
        return this.rank;
    }

    // A rank containing "无" (none) counts as 0.
    public final Integer getRankInt() {
        // mc.e_2.q is called with the rank, a fixed string, false and 2. When it returns true,
        // parsing is skipped and 0 is returned.
        if (!mc.e_2.q(this.rank, "无", false, 2)) {
            String rank = this.rank;
            // A null rank becomes an empty string before parsing. Integer.parseInt accepts an
            // optional sign and decimal digits, so "12" gives 12, and any other text throws
            // NumberFormatException.
            return Integer.valueOf(Integer.parseInt(rank == null ? "" : rank));
        }
        return 0;
    }

    public final Integer getWinCnt() {
        return this.winCnt;
    }

    public final void setData(RankData data) {
        this.data = data;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public RankUserData(RankData data, String rank, Integer winCnt, int mask, e_2 marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : rank, (mask & 4) != 0 ? Integer.valueOf(0) : winCnt);
    }
}
