/*
 * A one-argument function shared as INSTANCE: it casts each item to TeamMemberData, passes it to
 * n7.e_2.h and returns Unit with no other effect, and SportTeamFragment gives it to
 * TeamMemberAdapter.
 */
package com.lorravex.android.ui.sport;

import com.lorravex.android.data.TeamMemberData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MemberSelectHandler extends Lambda implements Function1 {
    public static final MemberSelectHandler INSTANCE = new MemberSelectHandler();

    public MemberSelectHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        TeamMemberData it = (TeamMemberData) item;
        n7.e_2.h(it, "it");
        return Unit.INSTANCE;
    }
}
