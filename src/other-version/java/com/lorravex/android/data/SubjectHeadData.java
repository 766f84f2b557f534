/*
 * Immutable header holding an id, start and end time strings, and an int duration. The constructor
 * rejects a null id, startTime or endTime. duration is stored as given and is not computed from
 * the two times.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectHeadData {
    private final int duration;
    private final String endTime;
    private final String id;
    private final String startTime;

    public SubjectHeadData(String id, String startTime, String endTime, int duration) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getStartTime() {
        return this.startTime;
    }
}
