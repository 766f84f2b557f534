package com.lorravex.android.feature.settings

import kotlin.jvm.functions.Function0

/** Callback that does nothing. */
private object NoOpCallback : Function0<Unit> {
    /**
     * Single shared instance; calling invoke any number of times has no effect.
     */
    override fun invoke() {}
}
