package com.lorravex.android.feature.settings

import kotlin.jvm.functions.Function0

/** Callback that does nothing. */
private object NoOpCallback3 : Function0<Unit> {
    /**
     * Stateless object; invoke returns Unit and changes nothing, however often called.
     */
    override fun invoke() {}
}
