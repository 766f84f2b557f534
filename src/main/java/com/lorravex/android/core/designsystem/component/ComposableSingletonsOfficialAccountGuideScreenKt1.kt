package com.lorravex.android.core.designsystem.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The second argument is the accessibility content description; capturing nothing lets one
 * instance serve every caller.
 */
internal val composableSingletonsOfficialAccountGuideScreenLambda1: @Composable (() -> Unit) =
    composableLambdaInstance(1429940506, false, @Composable { Icon(Icons.Default.ArrowBack, "返回") }) as @Composable (() -> Unit)
