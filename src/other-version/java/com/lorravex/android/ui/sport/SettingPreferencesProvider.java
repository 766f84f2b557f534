/*
 * Looks up SettingPreferences for the component behind the stored callbacks each time it is
 * invoked. invoke hands the ComponentCallbacks to d_2.e, then asks the result for the
 * SettingPreferences Kotlin class with two null arguments.
 */
package com.lorravex.android.ui.sport;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import storage.SettingPreferences;

import yb.d_2;

/**
 * 设置首选项提供者.
 */
public final class SettingPreferencesProvider extends Lambda
        implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public SettingPreferencesProvider(ComponentCallbacks componentCallbacks,
                                      de.a_2 qualifier,
                                      Function0 parameters) {
        // Arity 0 matches Function0, so a Lazy can call invoke with no arguments.
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.componentCallbacks;
        return d_2.e(callbacks).a(Reflection.getOrCreateKotlinClass(SettingPreferences.class), null, null);
    }
}
