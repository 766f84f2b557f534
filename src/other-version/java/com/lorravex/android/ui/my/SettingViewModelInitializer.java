/*
 * Resolves SettingViewModel for MySettingFragment's lazy property. On invoke, Koin returns the
 * instance kept in the owner's ViewModelStore, creating it on the first call.
 */
package com.lorravex.android.ui.my;

import androidx.lifecycle.ViewModelStoreOwner;

import viewmodel.SettingViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class SettingViewModelInitializer extends Lambda implements Function0<SettingViewModel> {
    public final ViewModelStoreOwner owner;

    public SettingViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public SettingViewModel invoke() {
        // Both the qualifier and the parameters are null, so the default SettingViewModel
        // definition is used with no extra arguments.
        return (SettingViewModel) ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(SettingViewModel.class), null);
    }
}
