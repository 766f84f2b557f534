/*
 * Holds the top bar's back arrow icon as one composable lambda stored in an object, so the same
 * lambda instance is shared instead of being recreated on each use.
 */
package com.lorravex.android.feature.training

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray800

object ComposableSingletonsTrainingListScreen {
  /** Back arrow icon of the top bar. */
  internal val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = "返回",
        tint = gemGray800,
    )
  }
}
