/*
 * Immutable record of group and school names, a person's name, mobile and avatar, an age title, an
 * edit flag and two user counts. Only getters follow the constructor, so values are fixed once
 * built.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpInviteInfoData {

    private final String ageTitle;

    private final String avatar;

    /**
     * canEdit is an int, not a boolean, and nothing here restricts it to 0 or 1.
     */
    private final int canEdit;
    /**
     * Both counts are stored as given; nothing requires currentUserCnt to stay at or below
     * totalUserCnt.
     */
    private final int currentUserCnt;

    private final String groupName;

    private final String mobile;

    private final String name;

    private final String schoolName;
    private final int totalUserCnt;

    public SignUpInviteInfoData(String groupName, int canEdit, String ageTitle, String avatar, int currentUserCnt, int totalUserCnt, String name, String mobile, String schoolName) {
        // Every String argument is checked before any field is assigned, so a null throws and no
        // half-built object results; the three ints need no check.
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(ageTitle, "ageTitle");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(schoolName, "schoolName");
        this.groupName = groupName;
        this.canEdit = canEdit;
        this.ageTitle = ageTitle;
        this.avatar = avatar;
        this.currentUserCnt = currentUserCnt;
        this.totalUserCnt = totalUserCnt;
        this.name = name;
        this.mobile = mobile;
        this.schoolName = schoolName;
    }

    public final String getAgeTitle() {
        return this.ageTitle;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final int getCanEdit() {
        return this.canEdit;
    }

    public final int getCurrentUserCnt() {
        return this.currentUserCnt;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final int getTotalUserCnt() {
        return this.totalUserCnt;
    }
}
