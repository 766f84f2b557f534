package com.lorravex.android.data;

import android.view.View;

import com.lorravex.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a class entry with an id and a title, both required, plus an optional group title and
 * school title and a selection flag. The View overloads of the title getters return a string
 * resource when a title is null or empty. The is...Null checks use the same empty test.
 */
public final class ClassData {
    private final String id;
    private final String title;

    private final String groupTitle;

    private final String schoolTitle;

    /**
     * A nullable Boolean that can be changed later. It stays null if the main constructor receives
     * null.
     */
    private Boolean isSelect;
    public ClassData(String id, String title, String groupTitle, String schoolTitle, Boolean isSelect) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.groupTitle = groupTitle;
        this.schoolTitle = schoolTitle;
        this.isSelect = isSelect;
    }

    /**
     * Default-argument path: if mask bit 16 is set, isSelect becomes FALSE. With mask 16 and a
     * null isSelect the flag is FALSE; with mask 0 the null is kept. All other arguments pass
     * through.
     */
    public /* synthetic */ ClassData(String id, String title, String groupTitle, String schoolTitle, Boolean isSelect, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, title, groupTitle, schoolTitle, (mask & 16) != 0 ? Boolean.FALSE : isSelect);
    }

    public final String getGroupTitle() {
        return this.groupTitle;
    }

    /**
     * Returns the data_tip14 string from the view's context when groupTitle is null or empty, for
     * example "" gives the resource text. Otherwise it returns the stored title.
     */
    public final String getGroupTitle(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.groupTitle == null || this.groupTitle.length() == 0) {
            String string = view.getContext().getString(R.string.data_tip14);
            Intrinsics.checkNotNullExpressionValue(string, "view.context.getString(R.string.data_tip14)");
            return string;
        }
        return this.groupTitle;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSchoolTitle() {
        return this.schoolTitle;
    }

    /**
     * Same rule as the group getter, but the fallback is data_tip13.
     */
    public final String getSchoolTitle(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.schoolTitle == null || this.schoolTitle.length() == 0) {
            String string = view.getContext().getString(R.string.data_tip13);
            Intrinsics.checkNotNullExpressionValue(string, "view.context.getString(R.string.data_tip13)");
            return string;
        }
        return this.schoolTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * True exactly when getGroupTitle(View) would use its fallback.
     */
    public final boolean isGroupNull() {
        return this.groupTitle == null || this.groupTitle.length() == 0;
    }

    public final boolean isSchoolNull() {
        return this.schoolTitle == null || this.schoolTitle.length() == 0;
    }

    public final Boolean isSelect() {
        return this.isSelect;
    }

    public final void setSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }

}
