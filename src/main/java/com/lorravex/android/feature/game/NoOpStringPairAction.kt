/*
 * Holds a file-private two-String callback that discards both arguments.
 */
package com.lorravex.android.feature.game

private val NoOpStringPairAction: (String, String) -> Unit = { _, _ -> }
