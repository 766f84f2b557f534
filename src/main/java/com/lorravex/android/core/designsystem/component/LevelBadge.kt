/*
 * Builds a composable lambda that shows a given badge string as small, bold, white, padded text.
 */
package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite

/**
 * Each call builds a new lambda around the given string, and the text sets no background of its
 * own.
 */
internal fun levelBadge(levelBadge: String): @Composable () -> Unit = {
  Text(
    text = levelBadge,
    modifier = Modifier
        .padding(horizontal = 8.dp, vertical = 4.dp),
    color = gemWhite,
    fontSize = 12.sp,
    fontWeight = FontWeight.Bold,
  )
}
