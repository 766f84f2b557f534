/*
 * Supplies the HonorViewModel for a fragment's lazy property. When invoked, it asks Koin for the
 * instance held in the owner's ViewModelStore, which Koin creates there on the first request and
 * returns on later ones.
 */
package com.lorravex.android.ui.my;

import androidx.lifecycle.ViewModelStoreOwner;

import viewmodel.HonorViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class HonorViewModelInitializer extends Lambda implements Function0<HonorViewModel> {
    public final ViewModelStoreOwner owner;

    public HonorViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public HonorViewModel invoke() {
        // A null qualifier and null parameters select the default Koin definition for
        // HonorViewModel, with no injected arguments.
        return (HonorViewModel) ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(HonorViewModel.class), null);
    }
}
