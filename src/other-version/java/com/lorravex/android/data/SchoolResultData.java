/*
 * Holds a list of SchoolData with a separate total count; both can be replaced through setters,
 * and the list must be non-null in the constructor and in setData alike.
 */
package com.lorravex.android.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolResultData {

    private int total;

    private List<SchoolData> data;

    public SchoolResultData(int total, List<SchoolData> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // total is stored as given and is never compared with data.size(), so it can differ from
        // the list length.
        this.total = total;
        this.data = data;
    }

    public final List<SchoolData> getData() {
        return data;
    }

    public final int getTotal() {
        return total;
    }

    public final void setData(List<SchoolData> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
