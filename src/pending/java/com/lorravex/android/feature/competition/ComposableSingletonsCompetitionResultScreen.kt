package com.lorravex.android.feature.competition

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts below are to generic function types, which cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$CompetitionResultScreenKt` {
    /**
     * Held in a singleton so every composition reuses one instance; the fixed key names its group
     * and tracked = false skips recomposition tracking.
     */
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1684260948,
            tracked = false,
        ) { row: RowScope, composer: Composer, changed: Int ->
            CompetitionResultScreenLambda1(
                row = row,
                composer = composer,
                changed = changed,
            )
        } as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -514520601,
            tracked = false,
        ) { composer: Composer, changed: Int ->
            CompetitionResultScreenLambda2(
                composer = composer,
                changed = changed,
            )
        } as Function2<Composer, Int, Unit>
}
