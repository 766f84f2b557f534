/*
 * Serializable question entry holding an id, an optional index, its content pieces, its answer
 * options, and the id of a previously chosen option. id and both lists must be non-null when
 * constructed. Only index and the isSelect flag can change afterwards, through setIndex and
 * setSelect.
 */
package com.lorravex.android.data;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectData implements Serializable {
    private final List<SubjectContentData> contentArr;
    /**
     * index is nullable and mutable through setIndex.
     */
    private Integer index;
    private boolean isSelect;
    private final String id;
    private final List<SubjectOptionsData> optionArr;
    /**
     * selfSelectOptionId may be null and is final, so nothing in this class changes it after
     * construction.
     */
    private final Integer selfSelectOptionId;

    public SubjectData(String id, Integer index, List<SubjectContentData> contentArr, List<SubjectOptionsData> optionArr, Integer selfSelectOptionId, boolean isSelect) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentArr, "contentArr");
        Intrinsics.checkNotNullParameter(optionArr, "optionArr");
        this.id = id;
        this.index = index;
        this.contentArr = contentArr;
        this.optionArr = optionArr;
        this.selfSelectOptionId = selfSelectOptionId;
        this.isSelect = isSelect;
    }

    public final List<SubjectContentData> getContentArr() {
        return this.contentArr;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getIndex() {
        return this.index;
    }

    public final List<SubjectOptionsData> getOptionArr() {
        return this.optionArr;
    }

    public final Integer getSelfSelectOptionId() {
        return this.selfSelectOptionId;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setIndex(Integer index) {
        this.index = index;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
