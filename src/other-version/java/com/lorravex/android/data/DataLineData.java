package com.lorravex.android.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a required, non-null list of chart points.
 */
public final class DataLineData {

    private final List<SportLineData> chart;
    public DataLineData(List<SportLineData> list) {
        Intrinsics.checkNotNullParameter(list, "chart");
        this.chart = list;
    }

    public final List<SportLineData> getChart() {
        return this.chart;
    }
}
