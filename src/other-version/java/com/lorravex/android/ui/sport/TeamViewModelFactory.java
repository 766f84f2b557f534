/*
 * A zero-argument function that produces a SportTeamViewModel on demand. It keeps the owner passed
 * in and, when invoked, returns sd.a_2.a called with that owner, the SportTeamViewModel Kotlin
 * class and nulls; SportTeamFragment wraps it in a synchronized Lazy.
 */
package com.lorravex.android.ui.sport;

import d1.v_2;

import de.a_2;

import kotlin.jvm.functions.Function0;

import ga.SportTeamViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TeamViewModelFactory extends Lambda implements Function0 {
    public final v_2 scope;

    /**
     * qualifier and parameters are accepted but not stored, so invoke always passes null in their
     * places.
     */
    public TeamViewModelFactory(v_2 owner, a_2 qualifier, Function0 parameters) {
        super(0);
        this.scope = owner;
    }

    @Override
    public final Object invoke() {
        return sd.a_2.a(this.scope, null, Reflection.getOrCreateKotlinClass(SportTeamViewModel.class), null);
    }
}
