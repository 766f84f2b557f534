/*
 * Wraps a non-null list of SportCompetitionData with a finished_count; the count is stored as
 * given and is neither derived from nor checked against the list.
 */
package com.lorravex.android.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SportCompetitionResultData {

    private final int finished_count;

    private final List<SportCompetitionData> list;

    public SportCompetitionResultData(List<SportCompetitionData> list, int finished_count) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.finished_count = finished_count;
    }

    public final int getFinished_count() {
        return finished_count;
    }

    public final List<SportCompetitionData> getList() {
        return list;
    }
}
