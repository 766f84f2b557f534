/*
 * Pairs a list of SubjectData questions with one SubjectHeadData header, and the getters return
 * the stored references unchanged.
 */
package com.lorravex.android.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Questions plus their header record. Both are required, and an empty questionArr is accepted.
 */
public final class SubjectResultData {
    private final SubjectHeadData homeworkArr;
    private final List<SubjectData> questionArr;

    public SubjectResultData(List<SubjectData> questionArr, SubjectHeadData homeworkArr) {
        // The null checks run in this order, so when both arguments are null the thrown error
        // names questionArr.
        Intrinsics.checkNotNullParameter(questionArr, "questionArr");
        Intrinsics.checkNotNullParameter(homeworkArr, "homeworkArr");
        this.questionArr = questionArr;
        this.homeworkArr = homeworkArr;
    }

    public final SubjectHeadData getHomeworkArr() {
        return this.homeworkArr;
    }

    public final List<SubjectData> getQuestionArr() {
        return this.questionArr;
    }
}
