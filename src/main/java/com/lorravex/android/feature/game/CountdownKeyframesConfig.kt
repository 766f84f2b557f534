package com.lorravex.android.feature.game

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec

// Scales 1 -> 1.2 -> 1 over 900 ms for each countdown tick.
internal val CountdownKeyframesConfig: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit =
    {
        durationMillis = 900
        1f at 0 using FastOutSlowInEasing
        1.2f at 450 using FastOutSlowInEasing
        1f at 900
    }
