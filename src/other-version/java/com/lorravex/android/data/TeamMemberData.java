/*
 * Immutable member entry pairing an int id and an int type with a TeamUserData. The constructor
 * throws if userArr is null, so getUserArr returns the object that was passed in.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

public final class TeamMemberData {
    private final int id;
    private final int type;
    private final TeamUserData userArr;

    public TeamMemberData(int id, int type, TeamUserData userArr) {
        Intrinsics.checkNotNullParameter(userArr, "userArr");
        this.id = id;
        this.type = type;
        this.userArr = userArr;
    }

    public final int getId() {
        return this.id;
    }

    public final int getType() {
        return this.type;
    }

    public final TeamUserData getUserArr() {
        return this.userArr;
    }
}
