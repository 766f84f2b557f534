/*
 * Bundles one report: a ReportUerData for the person, two ReportPreData sets of measurements
 * (preArr and afterArr) and a ReportProcessData summary.
 */
package com.lorravex.android.data;

import n7.e_2;

public final class ReportResultData {
    private final ReportPreData afterArr;
    private final ReportUerData baseArr;
    private final ReportPreData preArr;
    private final ReportProcessData processArr;

    /**
     * All four parts go through e_2.h. preArr and afterArr share a type, so swapping them in a
     * call still compiles.
     */
    public ReportResultData(ReportUerData baseArr, ReportPreData preArr, ReportPreData afterArr, ReportProcessData processArr) {
        e_2.h(baseArr, "baseArr");
        e_2.h(preArr, "preArr");
        e_2.h(afterArr, "afterArr");
        e_2.h(processArr, "processArr");
        this.baseArr = baseArr;
        this.preArr = preArr;
        this.afterArr = afterArr;
        this.processArr = processArr;
    }

    public final ReportPreData getAfterArr() {
        return this.afterArr;
    }

    public final ReportUerData getBaseArr() {
        return this.baseArr;
    }

    public final ReportPreData getPreArr() {
        return this.preArr;
    }

    public final ReportProcessData getProcessArr() {
        return this.processArr;
    }
}
