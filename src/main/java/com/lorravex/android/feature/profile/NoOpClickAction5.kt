/*
 * A private callback taking no arguments that performs no action.
 */
package com.lorravex.android.feature.profile

private object NoOpClickAction5 : () -> Unit {
    override fun invoke() {
    }
}
