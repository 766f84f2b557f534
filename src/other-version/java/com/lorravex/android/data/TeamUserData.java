/*
 * Immutable user profile for a team member, holding ids and a sign-up count as ints and name,
 * mobile, school name and avatar as strings. TeamMemberData refers to one of these through its
 * userArr.
 */
package com.lorravex.android.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TeamUserData {
    private final String avatar;
    private final int checkInId;
    private final String mobile;
    /**
     * Gson fills name from either "userName" or "name" in the JSON and writes it back as
     * "userName".
     */
    @SerializedName(alternate = {"name"}, value = "userName")
    private final String name;
    private final String schoolName;
    private final int signUpCnt;
    private final int uid;

    /**
     * All four string arguments must be non-null, while the int fields have no range check, so
     * zero or negative ids are kept.
     */
    public TeamUserData(int checkInId, String name, String mobile, int signUpCnt, String schoolName, int uid, String avatar) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(schoolName, "schoolName");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.checkInId = checkInId;
        this.name = name;
        this.mobile = mobile;
        this.signUpCnt = signUpCnt;
        this.schoolName = schoolName;
        this.uid = uid;
        this.avatar = avatar;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final int getCheckInId() {
        return this.checkInId;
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

    public final int getSignUpCnt() {
        return this.signUpCnt;
    }

    public final int getUid() {
        return this.uid;
    }
}
