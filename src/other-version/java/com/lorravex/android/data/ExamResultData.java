/*
 * Wraps a list of ExamData records. The constructor passes the list to e_2.h and keeps the same
 * reference.
 */
package com.lorravex.android.data;

import java.util.List;

import n7.e_2;

public final class ExamResultData {
    private final List<ExamData> list;

    public ExamResultData(List<ExamData> list) {
        e_2.h(list, "list");
        this.list = list;
    }

    public final List<ExamData> getList() {
        return this.list;
    }
}
