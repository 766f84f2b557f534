/*
 * Supplies a composable lambda that draws the default back arrow, tinted with the design system's
 * gray, so a screen can pass it straight into a navigation icon slot.
 */
package com.lorravex.android.feature.eventresults

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray800

object EventResultsScreenKt {
    // Back arrow shown in the screen's navigation button
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "\u8fd4\u56de",
            tint = gemGray800
        )
    }
}
