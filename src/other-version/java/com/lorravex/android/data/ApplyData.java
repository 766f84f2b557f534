/*
 * Holds one immutable application record: an id, start and end dates kept as plain strings, a PDF
 * URL and an int status. The three strings must be non-null when the object is built. None of the
 * values is parsed or range-checked.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyData {
    private final int id;
    private final String startDate;

    private final String endDate;
    private final String pdfUrl;
    private final int status;

    public ApplyData(int id, String startDate, String endDate, String pdfUrl, int status) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(pdfUrl, "pdfUrl");
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.pdfUrl = pdfUrl;
        this.status = status;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final int getId() {
        return id;
    }

    public final String getPdfUrl() {
        return pdfUrl;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final int getStatus() {
        return status;
    }
}
