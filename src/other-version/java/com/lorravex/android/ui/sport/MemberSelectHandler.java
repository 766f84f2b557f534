package com.lorravex.android.ui.sport;

import com.lorravex.android.data.TeamMemberData;

import fc.Function1;

import gc.Lambda;

import xb.Unit;

/**
 * Item callback for TeamMemberAdapter. It accepts a TeamMemberData and returns Unit without any
 * other effect.
 */
public final class MemberSelectHandler extends Lambda implements Function1 {
    public static final MemberSelectHandler INSTANCE = new MemberSelectHandler();

    public MemberSelectHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TeamMemberData it = (TeamMemberData) obj;
        n7.e_2.h(it, "it");
        return Unit.a;
    }
}
