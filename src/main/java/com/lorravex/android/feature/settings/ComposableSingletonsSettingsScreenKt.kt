package com.lorravex.android.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * SettingsScreen 中复用的 composable lambda 单例。
 */
@Suppress("ClassName", "MemberVisibilityCanBePrivate")
public object ComposableSingletonsSettingsScreenKt {
    /**
     * The suffix in each name does not match the SettingsScreenLambda number: lambda-10 holds
     * SettingsScreenLambda2 and lambda-2 holds SettingsScreenLambda5. Look up the value, not the
     * suffix. Only entries typed RowScope take a receiver.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = SettingsScreenLambda1

    internal val `lambda-10`: @Composable RowScope.() -> Unit = SettingsScreenLambda2

    internal val `lambda-11`: @Composable () -> Unit = SettingsScreenLambda3

    internal val `lambda-12`: @Composable RowScope.() -> Unit = SettingsScreenLambda4

    internal val `lambda-2`: @Composable RowScope.() -> Unit = SettingsScreenLambda5

    internal val `lambda-3`: @Composable RowScope.() -> Unit = SettingsScreenLambda6

    internal val `lambda-4`: @Composable RowScope.() -> Unit = SettingsScreenLambda7

    internal val `lambda-5`: @Composable () -> Unit = SettingsScreenLambda8

    internal val `lambda-6`: @Composable () -> Unit = SettingsScreenLambda9

    internal val `lambda-7`: @Composable () -> Unit = SettingsScreenLambda10

    internal val `lambda-8`: @Composable () -> Unit = SettingsScreenLambda11

    internal val `lambda-9`: @Composable () -> Unit = SettingsScreenLambda12
}
