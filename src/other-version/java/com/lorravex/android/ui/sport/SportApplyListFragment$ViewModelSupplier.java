/*
 * Resolves an ApplyListViewModel for SportApplyListFragment from the scope it is built with. The
 * fragment passes itself as that scope.
 */
package com.lorravex.android.ui.sport;

import d1.v_2;

import fc.a_2;

import ga.ApplyListViewModel;

import gc.g_2;
import gc.j_2;

public final class SportApplyListFragment$ViewModelSupplier extends g_2 implements a_2 {
    /**
     * The fragment that owns the supplier. d() resolves from it each time it is called.
     */
    public final v_2 scope;

    public SportApplyListFragment$ViewModelSupplier(v_2 koinScope, de.a_2 parametersDefinition, a_2 function0) {
        super(0);
        this.scope = koinScope;
    }

    // Resolves the view model for the owner.
    @Override
    public Object d() {
        return sd.a_2.a(this.scope, null, j_2.a(ApplyListViewModel.class), null);
    }
}
