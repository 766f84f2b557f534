package com.lorravex.android.feature.competition

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Kept as ComposableLambda: a cast to a plain function type fails its arity check at run time.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$CompetitionResultScreenKt` {
    /**
     * Held in a singleton so every composition reuses one instance; the fixed key names its group
     * and tracked = false skips recomposition tracking.
     */
    internal var lambda_1: ComposableLambda =
        composableLambdaInstance(
            key = -1684260948,
            tracked = false,
        ) { row: RowScope, composer: Composer, changed: Int ->
            CompetitionResultScreenLambda1(
                row = row,
                composer = composer,
                changed = changed,
            )
        }

    internal var lambda_2: ComposableLambda =
        composableLambdaInstance(
            key = -514520601,
            tracked = false,
        ) { composer: Composer, changed: Int ->
            CompetitionResultScreenLambda2(
                composer = composer,
                changed = changed,
            )
        }
}
