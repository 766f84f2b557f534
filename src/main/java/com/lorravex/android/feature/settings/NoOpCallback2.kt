package com.lorravex.android.feature.settings

import kotlin.jvm.functions.Function0

/** Callback that does nothing. */
private object NoOpCallback2 : Function0<Unit> {
    /**
     * Behaves like NoOpCallback: invoke has no side effects and keeps no state.
     */
    override fun invoke() {}
}
