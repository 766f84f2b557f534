package com.lorravex.android.feature.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500

/**
 * AvatarPickerBottomSheet 中复用的 composable lambda 单例。
 */
@Suppress("ClassName", "MemberVisibilityCanBePrivate")
public object ComposableSingletonsAvatarPickerBottomSheetKt {
    /**
     * Initialized once with the object, so every caller gets that same lambda object.
     */
    internal val closeIcon = @Composable {
        // A non-null contentDescription makes accessibility services announce this icon. With null,
        // the icon would be treated as decorative and left unlabeled.
        Icon(Icons.Default.Close, contentDescription = "关闭", tint = gemGray500)
    }
}
