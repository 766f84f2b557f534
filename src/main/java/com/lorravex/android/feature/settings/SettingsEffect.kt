/*
 * One-off settings events; the only case requests navigation to login.
 */
package com.lorravex.android.feature.settings

sealed interface SettingsEffect {
    data object NavigateToLogin : SettingsEffect
}
