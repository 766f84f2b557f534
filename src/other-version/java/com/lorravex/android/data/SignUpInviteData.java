/*
 * Immutable pairing of an integer invite id with its SignUpInviteInfoData; the constructor rejects
 * a null groupArr with an exception naming that parameter.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpInviteData {

    private final int inviteId;

    private final SignUpInviteInfoData groupArr;

    public SignUpInviteData(int inviteId, SignUpInviteInfoData groupArr) {
        Intrinsics.checkNotNullParameter(groupArr, "groupArr");
        this.inviteId = inviteId;
        this.groupArr = groupArr;
    }

    public final SignUpInviteInfoData getGroupArr() {
        return groupArr;
    }

    public final int getInviteId() {
        return inviteId;
    }
}
