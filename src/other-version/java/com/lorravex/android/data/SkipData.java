/*
 * Serializable holder of two fixed ints, type and number, and four nullable strings, groupId,
 * date, homeWorkId and title, which can be changed later through setters.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class SkipData implements Serializable {

    private String date;

    private String groupId;
    private String homeWorkId;
    private final int number;
    private String title;
    private final int type;

    /**
     * No argument is null-checked, so any of the four strings may be stored as null.
     */
    public SkipData(int type, int number, String groupId, String date, String homeWorkId, String title) {
        this.type = type;
        this.number = number;
        this.groupId = groupId;
        this.date = date;
        this.homeWorkId = homeWorkId;
        this.title = title;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SkipData(int type, int number, String groupId, String date, String homeWorkId, String title, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 4, 8, 16 and 32 are tested, so type and number always pass through unchanged;
        // for example mask 12 (4 + 8) nulls groupId and date while homeWorkId and title keep their
        // arguments.
        this(type, number, (mask & 4) != 0 ? null : groupId, (mask & 8) != 0 ? null : date, (mask & 16) != 0 ? null : homeWorkId, (mask & 32) != 0 ? null : title);
    }

    public final String getDate() {
        return this.date;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getHomeWorkId() {
        return this.homeWorkId;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void setHomeWorkId(String homeWorkId) {
        this.homeWorkId = homeWorkId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
