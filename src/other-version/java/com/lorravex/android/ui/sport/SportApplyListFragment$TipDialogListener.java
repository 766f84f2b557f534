/*
 * Result callback for the "tipDialog" key registered by SportApplyListFragment. It ignores both
 * the request key and the result bundle.
 */
package com.lorravex.android.ui.sport;

import fc.p_2;

import gc.g_2;

import xb.n_2;

public final class SportApplyListFragment$TipDialogListener extends g_2 implements p_2 {
    /**
     * One shared instance is used for every registration, since the callback keeps no state.
     */
    public static final SportApplyListFragment$TipDialogListener INSTANCE = new SportApplyListFragment$TipDialogListener();

    public SportApplyListFragment$TipDialogListener() {
        super(2);
    }

    // The tip dialog's result needs no handling.
    @Override
    public Object g(Object requestKey, Object bundle) {
        return n_2.a;
    }
}
