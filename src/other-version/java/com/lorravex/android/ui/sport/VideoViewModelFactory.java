/*
 * Zero-argument function behind SportVideoFragment's synchronized Lazy: invoke returns sd.a_2.a
 * applied to the stored owner and the SportVideoViewModel Kotlin class, with null for the other
 * two arguments.
 */
package com.lorravex.android.ui.sport;

import d1.v_2;

import de.a_2;

import kotlin.jvm.functions.Function0;

import ga.SportVideoViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VideoViewModelFactory extends Lambda implements Function0 {
    public final v_2 scope;

    /**
     * qualifier and parameters are ignored, so every invoke passes only the owner and the class.
     */
    public VideoViewModelFactory(v_2 owner, a_2 qualifier, Function0 parameters) {
        super(0);
        this.scope = owner;
    }

    @Override
    public final Object invoke() {
        return sd.a_2.a(this.scope, null, Reflection.getOrCreateKotlinClass(SportVideoViewModel.class), null);
    }
}
