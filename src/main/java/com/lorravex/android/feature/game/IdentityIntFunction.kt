/*
 * Returns its Int argument unchanged, so 5 maps to 5.
 */
package com.lorravex.android.feature.game

internal val IdentityIntFunction: (Int) -> Int = { value -> value }
