/*
 * Serializable pair linking one competition entry with one project entry; both references are
 * final and either may be null.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class SportEventApplyDataArrData implements Serializable {

    private final SportEventApplyCompetitionArrData competitionArr;

    private final SportEventApplyProjectArrData projectArr;

    public SportEventApplyDataArrData() {
        // mask 3 sets bits 1 and 2, so the no-arg constructor yields an object with both
        // competitionArr and projectArr null.
        this(null, null, 3,null);
    }

    /**
     * Neither argument is null-checked, so callers of the getters must allow for null.
     */
    public SportEventApplyDataArrData(SportEventApplyCompetitionArrData sportEventApplyCompetitionArrData, SportEventApplyProjectArrData sportEventApplyProjectArrData) {
        this.competitionArr = sportEventApplyCompetitionArrData;
        this.projectArr = sportEventApplyProjectArrData;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SportEventApplyDataArrData(SportEventApplyCompetitionArrData sportEventApplyCompetitionArrData, SportEventApplyProjectArrData sportEventApplyProjectArrData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : sportEventApplyCompetitionArrData, (mask & 2) != 0 ? null : sportEventApplyProjectArrData);
    }

    public final SportEventApplyCompetitionArrData getCompetitionArr() {
        return this.competitionArr;
    }

    public final SportEventApplyProjectArrData getProjectArr() {
        return this.projectArr;
    }
}
