/*
 * Returns minus half its input, rounded toward zero: -5 gives 2.
 */
package com.lorravex.android.feature.game

internal val NegateAndHalveMapper: (Int) -> Int = { value -> -value / 2 }
