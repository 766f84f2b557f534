/*
 * Supplies a SportSettingViewModel on demand. invoke passes the stored owner and the view model's
 * Kotlin class, with two nulls, to sd.a_2.a and returns its result, so a Lazy can defer the
 * lookup.
 */
package com.lorravex.android.ui.sport;

import d1.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.SportSettingViewModel;

/**
 * 运动设置视图模型提供者.
 */
public final class SportSettingViewModelProvider extends Lambda implements Function0 {
    public final v_2 scope;

    @Override
    public Object invoke() {
        return sd.a_2.a(this.scope, null,
                Reflection.getOrCreateKotlinClass(SportSettingViewModel.class),
                null);
    }

    public SportSettingViewModelProvider(v_2 owner, de.a_2
                                                 qualifier, Function0 parameters) {
        // Arity 0 matches Function0, and only the owner is stored for invoke.
        super(0);
        this.scope = owner;
    }
}
