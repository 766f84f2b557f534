/*
 * Wraps a non-null list of SportTaskData with an int finished_count. The count is stored as given
 * and is not derived from the list.
 */
package com.lorravex.android.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TaskResultData {
    private final int finished_count;
    private final List<SportTaskData> list;

    public TaskResultData(List<SportTaskData> list, int finished_count) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.finished_count = finished_count;
    }

    public final int getFinished_count() {
        return this.finished_count;
    }

    public final List<SportTaskData> getList() {
        return this.list;
    }
}
