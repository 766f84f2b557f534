package com.lorravex.android.feature.myregistrations

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray800

// Composable-singleton lambda: back-arrow icon content
val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = "返回",
        tint = gemGray800,
    )
}
