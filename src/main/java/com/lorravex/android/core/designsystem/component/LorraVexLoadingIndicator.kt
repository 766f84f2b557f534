package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary

/** The app's small spinner. */
@Composable
fun LorraVexLoadingIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier.size(32.dp), color = gemPrimary, strokeWidth = 3.dp)
}
