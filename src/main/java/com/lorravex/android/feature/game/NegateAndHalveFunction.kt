/*
 * Negates then halves, truncating toward zero: 7 gives -3.
 */
package com.lorravex.android.feature.game

internal val NegateAndHalveFunction: (Int) -> Int = { value -> -value / 2 }
