/*
 * Acts as a lazy initializer: it keeps the component it was given, ignores the qualifier and
 * parameters, and on invoke passes the component to yb.d_2.e, then asks the result for the
 * AppPreferences class with two null arguments.
 */
package com.lorravex.android.ui.login;

import android.content.ComponentCallbacks;

import de.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import storage.AppPreferences;

// Looks up the AppPreferences instance when the lazy value is first read
public final class PreferencesProvider extends Lambda implements Function0 {

    public final ComponentCallbacks component;

    public PreferencesProvider(ComponentCallbacks component, a_2 qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return yb.d_2.e(component).a(Reflection.getOrCreateKotlinClass(
                AppPreferences.class), null, null);
    }
}
