package com.lorravex.android.feature.settings

import androidx.compose.runtime.Composable

/**
 * AvatarPickerBottomSheet 中复用的 composable lambda 单例。
 */
@Suppress("ClassName", "MemberVisibilityCanBePrivate")
public object ComposableSingletonsAvatarPickerBottomSheetKt {
    /**
     * This refers to the single top-level instance, which is initialized once. Every caller gets
     * that same lambda object.
     */
    internal val `lambda-1`: @Composable () -> Unit = AvatarPickerBottomSheetLambda1
}
