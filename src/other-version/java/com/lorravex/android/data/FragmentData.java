/*
 * Describes one fragment to show: its FragmentType, an argument Bundle, and an optional listener
 * typed l_2 over SportTaskData and n_2. Type and listener are fixed, while setBundle can replace
 * the bundle.
 */
package com.lorravex.android.data;

import android.os.Bundle;

import fc.l_2;

import fragment.FragmentType;

import n7.e_2;

import xb.n_2;

public final class FragmentData {
    private Bundle bundle;
    private final l_2<SportTaskData, n_2> mNextClickListener;
    private final FragmentType type;

    public FragmentData(FragmentType type, Bundle bundle, l_2<? super SportTaskData, n_2> mNextClickListener) {
        e_2.h(type, "type");
        e_2.h(bundle, "bundle");
        this.type = type;
        this.bundle = bundle;
        // The parameter has a wildcard super bound, and the cast narrows it to the field's exact
        // type. Because of erasure, nothing checks this cast at runtime.
        this.mNextClickListener = (l_2<SportTaskData, n_2>) mNextClickListener;
    }

    public final Bundle getBundle() {
        return this.bundle;
    }

    public final l_2<SportTaskData, n_2> getMNextClickListener() {
        return this.mNextClickListener;
    }

    public final FragmentType getType() {
        return this.type;
    }

    public final void setBundle(Bundle bundle) {
        e_2.h(bundle, "<set-?>");
        this.bundle = bundle;
    }

    // Bit 4 of mask drops the listener to null.
    public FragmentData(FragmentType type, Bundle bundle, l_2 mNextClickListener, int mask, gc.e_2 marker) {
        // For example, a mask of 4 gives a null listener while type and bundle pass through
        // unchanged. No other mask bit has any effect here.
        this(type, bundle, (mask & 4) != 0 ? null : mNextClickListener);
    }
}
