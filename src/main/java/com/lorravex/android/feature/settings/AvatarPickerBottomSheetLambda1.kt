package com.lorravex.android.feature.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500

internal val AvatarPickerBottomSheetLambda1 = @Composable {
    // A non-null contentDescription makes accessibility services announce this icon. With null,
    // the icon would be treated as decorative and left unlabeled.
    Icon(Icons.Default.Close, contentDescription = "关闭", tint = gemGray500)
}
