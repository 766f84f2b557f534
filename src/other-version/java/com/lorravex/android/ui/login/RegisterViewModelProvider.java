package com.lorravex.android.ui.login;

import account.RegisterViewModel;

import d1.v_2;

import de.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the RegisterViewModel for the given owner when the lazy value is first read
public final class RegisterViewModelProvider extends Lambda implements Function0 {

    public final v_2 scope;

    public RegisterViewModelProvider(v_2 scope, a_2 qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        // Runs at most once per fragment through the SYNCHRONIZED Lazy, and every later
        // getViewModel() call returns this same instance.
        return sd.a_2.a(scope,
                null, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), null);
    }

}
