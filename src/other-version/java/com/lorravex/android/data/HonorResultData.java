/*
 * Pairs one HonorLevelData with a list of HonorData entries. Both constructor arguments go through
 * e_2.h before they are stored.
 */
package com.lorravex.android.data;

import java.util.List;

import n7.e_2;

public final class HonorResultData {
    private final HonorLevelData level;private final List<HonorData> sports;public HonorResultData(HonorLevelData level, List<HonorData> sports) { e_2.h(level, "level");
e_2.h(sports, "sports");
this.level = level;this.sports = sports;
}
public final HonorLevelData getLevel() { return this.level; }
public final List<HonorData> getSports() { return this.sports; }
}
