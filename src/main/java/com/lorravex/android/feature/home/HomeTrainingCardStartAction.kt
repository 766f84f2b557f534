/*
 * Wraps a start callback, and invoking it just calls that callback.
 */
package com.lorravex.android.feature.home

internal class HomeTrainingCardStartAction(
    private val onStart: () -> Unit,
) {
    operator fun invoke() {
        onStart()
    }
}
