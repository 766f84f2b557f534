/*
 * Maps each Int to itself, for example -3 to -3.
 */
package com.lorravex.android.feature.game

internal val IdentityIntMapper: (Int) -> Int = { value -> value }
