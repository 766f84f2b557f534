/*
 * Turns profile UI effects into actions: NavigateToLogin calls the supplied callback, OpenBrowser
 * starts an ACTION_VIEW activity for the effect's url, and any other effect is ignored.
 */
package com.lorravex.android.feature.profile

import android.content.Context
import android.content.Intent
import android.net.Uri

import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(
    private val onNavigateToLogin: () -> Unit,
    private val context: Context,
) : FlowCollector<ProfileContract.UiEffect> {
    override suspend fun emit(value: ProfileContract.UiEffect) {
        when (value) {
            ProfileContract.UiEffect.NavigateToLogin -> onNavigateToLogin()

            is ProfileContract.UiEffect.OpenBrowser -> {
                // The implicit intent lets the system pick whichever installed app handles the
                // URL's scheme.
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            value.url,
                        ),
                    )
                context.startActivity(intent)
            }

            else -> {}
        }
    }
}
