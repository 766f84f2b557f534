/*
 * Supplies a dismiss callback that does nothing when invoked.
 */
package com.lorravex.android.feature.game

internal val GameScreenDismissNoOp: () -> Unit = {}
