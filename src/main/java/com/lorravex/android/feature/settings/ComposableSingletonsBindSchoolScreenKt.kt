package com.lorravex.android.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * BindSchoolScreen 中复用的 composable lambda 单例。
 */
@Suppress("ClassName", "MemberVisibilityCanBePrivate")
public object ComposableSingletonsBindSchoolScreenKt {
    internal val `lambda-1`: @Composable () -> Unit = BindSchoolScreenLambda1

    internal val `lambda-2`: @Composable () -> Unit = BindSchoolScreenLambda2

    /**
     * Only lambda-3 and lambda-4 take a RowScope receiver. Swapping one with a no-receiver entry
     * changes its type and breaks callers.
     */
    internal val `lambda-3`: @Composable RowScope.() -> Unit = BindSchoolScreenLambda3

    internal val `lambda-4`: @Composable RowScope.() -> Unit = BindSchoolScreenLambda4

    internal val `lambda-5`: @Composable () -> Unit = BindSchoolScreenLambda5
}
