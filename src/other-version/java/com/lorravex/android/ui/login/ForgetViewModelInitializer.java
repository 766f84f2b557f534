package com.lorravex.android.ui.login;

import account.ForgetViewModel;

import d1.v_2;

import de.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the ForgetViewModel for the given owner when the lazy value is first read
public final class ForgetViewModelInitializer extends Lambda implements Function0 {

    public final v_2 scope;

    public ForgetViewModelInitializer(v_2 scope, a_2 qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        // Runs at most once per fragment through the SYNCHRONIZED Lazy; later getViewModel() calls
        // reuse this result.
        return sd.a_2.a(scope,
                null, Reflection.getOrCreateKotlinClass(ForgetViewModel.class), null);
    }

}
