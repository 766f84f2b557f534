package com.lorravex.android.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the list of per-day counts, which must be non-null.
 */
public final class CntResultData {

    private final List<CntData> days;
    public CntResultData(List<CntData> list) {
        Intrinsics.checkNotNullParameter(list, "days");
        this.days = list;
    }

    public final List<CntData> getDays() {
        return this.days;
    }
}
