/*
 * Builds the PdfViewModel for MyPdfFragment's lazy property by asking Koin for the instance stored
 * in the owner's ViewModelStore, creating it there on the first request.
 */
package com.lorravex.android.ui.my;

import androidx.lifecycle.ViewModelStoreOwner;

import viewmodel.PdfViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class PdfViewModelInitializer extends Lambda implements Function0<PdfViewModel> {
    public final ViewModelStoreOwner owner;

    public PdfViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public PdfViewModel invoke() {
        // No qualifier and no parameters are passed, so Koin uses its default PdfViewModel
        // definition without injected arguments.
        return (PdfViewModel) ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(PdfViewModel.class), null);
    }
}
