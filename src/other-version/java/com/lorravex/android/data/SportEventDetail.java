/*
 * Serializable bundle for one event: a SportCompetitionData summary, its list of projects, age and
 * gender breakdowns, and team user data. Every part may be null, and only data can be replaced
 * after construction, through setData.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.List;

public final class SportEventDetail implements Serializable {

    private final EventDetailAge ageArr;

    private SportCompetitionData data;

    private final EventDetailAge genderArr;

    private final List<SportEventApplyProjectArrData> projectArr;

    private final TeamUserData userArr;

    public SportEventDetail() {
        // mask 31 sets bits 1 through 16, so all five arguments are replaced by null.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * ageArr and genderArr share the EventDetailAge type. The third argument fills ageArr and the
     * fourth genderArr, so swapping them still compiles but mixes the two breakdowns.
     */
    public SportEventDetail(SportCompetitionData sportEvent, List<SportEventApplyProjectArrData> list, EventDetailAge eventDetailAge, EventDetailAge genderDetailAge, TeamUserData sportEventTeam) {
        this.data = sportEvent;
        this.projectArr = list;
        this.ageArr = eventDetailAge;
        this.genderArr = genderDetailAge;
        this.userArr = sportEventTeam;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SportEventDetail(SportCompetitionData sportCompetitionData, List list, EventDetailAge eventDetailAge, EventDetailAge genderDetailAge, TeamUserData sportEventTeam, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The raw List is passed unchecked to the typed constructor, so its element type is not
        // verified here.
        this((mask & 1) != 0 ? null : sportCompetitionData, (mask & 2) != 0 ? null : list, (mask & 4) != 0 ? null : eventDetailAge, (mask & 8) != 0 ? null : genderDetailAge, (mask & 16) != 0 ? null : sportEventTeam);
    }

    public final EventDetailAge getAgeArr() {
        return this.ageArr;
    }

    public final SportCompetitionData getData() {
        return this.data;
    }

    public final EventDetailAge getGenderArr() {
        return this.genderArr;
    }

    public final List<SportEventApplyProjectArrData> getProjectArr() {
        return this.projectArr;
    }

    public final TeamUserData getUserArr() {
        return this.userArr;
    }

    public final void setData(SportCompetitionData sportEvent) {
        this.data = sportEvent;
    }
}
