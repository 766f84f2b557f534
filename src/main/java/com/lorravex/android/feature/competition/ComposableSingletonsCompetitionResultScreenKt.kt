/*
 * Holds the competition result screen's back icon and back button label as composable lambdas,
 * each created once and shared.
 */
package com.lorravex.android.feature.competition

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsCompetitionResultScreenKt {
    /**
     * Held in a singleton so every composition reuses one instance.
     */
    internal val backButtonLabel: @Composable RowScope.() -> Unit = { Text("返回") }

    /**
     * Uses the same spoken description as the button label.
     */
    internal val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
}
