/*
 * Immutable team record holding a signUpId, a captain flag kept as a string, a startMotion int, a
 * SignUpInviteInfoData group and the member list. The constructor rejects null for the flag, the
 * group and the list.
 */
package com.lorravex.android.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeamInfoData {
    private final SignUpInviteInfoData groupArr;
    private final List<TeamMemberData> memberArr;
    private final int signUpId;
    private final String isCaptain;
    private final int startMotion;

    public TeamInfoData(int signUpId, String isCaptain, int startMotion, SignUpInviteInfoData groupArr, List<TeamMemberData> memberArr) {
        Intrinsics.checkNotNullParameter(isCaptain, "isCaptain");
        Intrinsics.checkNotNullParameter(groupArr, "groupArr");
        Intrinsics.checkNotNullParameter(memberArr, "memberArr");
        this.signUpId = signUpId;
        this.isCaptain = isCaptain;
        this.startMotion = startMotion;
        this.groupArr = groupArr;
        this.memberArr = memberArr;
    }

    public final SignUpInviteInfoData getGroupArr() {
        return this.groupArr;
    }

    public final List<TeamMemberData> getMemberArr() {
        return this.memberArr;
    }

    public final int getSignUpId() {
        return this.signUpId;
    }

    public final int getStartMotion() {
        return this.startMotion;
    }

    /**
     * Turns the string flag into a boolean where only exactly "1" counts as captain, so "0",
     * "true" or " 1" all give false.
     */
    public final boolean isCap() {
        return this.isCaptain.equals("1");
    }

    public final String isCaptain() {
        return this.isCaptain;
    }
}
